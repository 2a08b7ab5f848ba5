package core;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;

import unnamed.AnimSprite;

public final class Enemy {
	AnimSprite sprite;
	private AnimSprite levelSprite;
	int screenWidth;
	int screenHeight;
	int type;
	int level;
	int hp;
	int reloadTime;
	boolean active;
	int maxHp;
	int lastUpdateTime;
	int lastFireTime;
	int reloadTimer;
	private int[] hpTable;
	private int[] drainTable;
	private int[] reloadTable;
	private int row;
	int animTick;
	int reserved;
	int targetX;
	int targetY;
	int moveTick;
	int moveInterval;
	int waitTimer;
	boolean nearTarget;
	int pathSteps;
	float stepX;
	float stepY;
	int state;
	int animDelay;
	int pendingShots;
	private int bulletTick;
	float posX;
	float posY;

	public Enemy(int type, boolean useNewSprite) {
		super();
		this.screenWidth = MainCanvas.configWidth;
		this.screenHeight = MainCanvas.configHeight;
		this.level = 99;
		this.hpTable = new int[] { 5, 5, 5, 5, 5, 8, 8, 8, 20, 20, 10, 10, 10, 25, 25, 30, 30, 30, 30, 30, 50, 50, 50,
				50, 50 };
		this.drainTable = new int[] { 3, 3, 3, 3, 3, 4, 4, 5, 6, 6, 5, 6, 6, 7, 8, 5, 9, 9, 10, 12, 8, 15, 15, 18, 18 };
		this.reloadTable = new int[] { 20, 20, 20, 15, 10, 30, 30, 20, 15, 10, 30, 30, 20, 15, 10, 60, 30, 20, 15, 10,
				60, 30, 20, 15, 10 };
		this.moveInterval = 3;
		this.state = 7;
		this.animDelay = 3;
		this.pendingShots = 0;
		this.type = type;
		this.maxHp = this.hpTable[type] * 100;
		this.reloadTime = this.reloadTable[type];
		this.reloadTimer = this.reloadTime;
		this.hp = this.maxHp;
		if (this.hp > 0) {
			this.lastUpdateTime = GameUtil.currentTimeSeconds();
			this.lastFireTime = GameUtil.currentTimeSeconds();
		}

		this.setup(useNewSprite, false);
	}

	public Enemy(DataInputStream stream) {
		super();
		this.screenWidth = MainCanvas.configWidth;
		this.screenHeight = MainCanvas.configHeight;
		this.level = 99;
		this.hpTable = new int[] { 5, 5, 5, 5, 5, 8, 8, 8, 20, 20, 10, 10, 10, 25, 25, 30, 30, 30, 30, 30, 50, 50, 50,
				50, 50 };
		this.drainTable = new int[] { 3, 3, 3, 3, 3, 4, 4, 5, 6, 6, 5, 6, 6, 7, 8, 5, 9, 9, 10, 12, 8, 15, 15, 18, 18 };
		this.reloadTable = new int[] { 20, 20, 20, 15, 10, 30, 30, 20, 15, 10, 30, 30, 20, 15, 10, 60, 30, 20, 15, 10,
				60, 30, 20, 15, 10 };
		this.moveInterval = 3;
		this.state = 7;
		this.animDelay = 3;
		this.pendingShots = 0;
		try {
			this.type = stream.readInt();
			this.level = stream.readInt();
			this.maxHp = stream.readInt();
			this.hp = stream.readInt();
			this.reloadTime = stream.readInt();
			this.active = stream.readBoolean();
			this.reloadTimer = stream.readInt();
			if (this.hp > 0) {
				this.lastUpdateTime = GameUtil.currentTimeSeconds();
				this.lastFireTime = GameUtil.currentTimeSeconds();
			}

			this.setup(false, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void save(DataOutputStream stream) {
		try {
			stream.writeInt(this.type);
			stream.writeInt(this.level);
			stream.writeInt(this.maxHp);
			stream.writeInt(this.hp);
			stream.writeInt(this.reloadTime);
			stream.writeBoolean(this.active);
			stream.writeInt(this.reloadTimer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setup(boolean useNewSprite, boolean restored) {
		if (!restored) {
			if (useNewSprite) {
				this.sprite = AnimSprite.load("d" + this.type, "/newsprite/");
			} else {
				this.sprite = AnimSprite.loadById(this.type);
			}

			this.sprite.frame = 0;
			if (useNewSprite) {
				this.sprite.setPosition(GameUtil.randomInt(80, this.screenWidth - 80),
						GameUtil.randomInt(60, this.screenHeight - 60));
			} else {
				this.sprite.setPosition((this.screenWidth - this.sprite.getWidth()) / 2,
						(this.screenHeight - this.sprite.getHeight()) / 2);
			}

			this.sprite.setAnimation(0);
			this.sprite.attach(this.levelSprite, this.row);
		} else {
			if (useNewSprite) {
				this.sprite = AnimSprite.load("d" + this.type, "/newsprite/");
			} else {
				this.sprite = AnimSprite.loadById(this.type);
			}

			int x = GameUtil.randomInt(30, this.screenWidth - this.sprite.getWidth() - 30);
			int y = GameUtil.randomInt(75, this.screenHeight - this.sprite.getHeight() - 50);
			this.sprite.frame = 0;
			this.sprite.setPosition(x, y);
			this.sprite.setAnimation(0);
		}

		this.setSprites(this.level);
		this.targetX = this.sprite.x;
		this.targetY = this.sprite.y;
		this.posX = this.sprite.x;
		this.posY = this.sprite.y;
	}

	public final void updateAndPaint(Graphics graphics, boolean paused, boolean stopped) {
		++this.moveTick;
		if (!paused & !stopped & this.hp > 0) {
			if (this.moveTick > this.moveInterval) {
				this.moveTick = 0;
				if (this.posX > ((float) this.targetX)) {
					this.posX -= this.stepX;
					if (this.posX - ((float) this.targetX) < 1) {
						this.posX = (float) this.targetX;
					}
				} else if (this.posX < ((float) this.targetX)) {
					this.posX += this.stepX;
					if (((float) this.targetX) - this.posX < 1) {
						this.posX = (float) this.targetX;
					}
				}

				if (this.posY > ((float) this.targetY)) {
					this.posY -= this.stepY;
					if (this.posY - ((float) this.targetY) < 1) {
						this.posY = (float) this.targetY;
					}
				} else if (this.posY < ((float) this.targetY)) {
					this.posY += this.stepY;
					if (((float) this.targetY) - this.posY < 1) {
						this.posY = (float) this.targetY;
					}
				}

				boolean closeEnough = GameUtil.distance(((int) this.posX), ((int) this.posY), this.targetX,
						this.targetY) < 8 ? true : false;
				if (closeEnough & !this.nearTarget & this.state == 7) {
					this.nearTarget = true;
					this.moveInterval = 2;
				}

				if (this.targetX == this.posX && this.targetY == this.posY) {
					this.moveInterval = 0;
					--this.waitTimer;
					this.animDelay = 6;
					if (this.waitTimer <= 0 | this.state < 7) {
						this.waitTimer = GameUtil.randomInt(0, 8);
						Enemy self = this;
						// near the screen edges, step back instead of wandering
						if (self.sprite.x < 40 | self.sprite.x > self.screenWidth - 60 | self.sprite.y < 80
								| self.sprite.y > GameScreen.baseY + self.screenHeight - self.sprite.getHeight()
										- 60
								| self.state < 7) {
							if (self.state > 0) {
								self.moveInterval = 0;
								--self.state;
								self.moveNext(true);
							}
						} else {
							self.moveNext(false);
						}

						this.nearTarget = false;
						this.animDelay = 3;
					}

					this.pathSteps = GameUtil.distance((int) this.posX, (int) this.posY, this.targetX, this.targetY);
					if (this.posX > this.targetX) {
						this.stepX = (this.posX - this.targetX) / this.pathSteps;
					} else if (this.posX < this.targetX) {
						this.stepX = (this.targetX - this.posX) / this.pathSteps;
					} else {
						this.stepX = 0f;
					}

					if (this.posY > this.targetY) {
						this.stepY = (this.posY - this.targetY) / this.pathSteps;
					} else if (this.posY < this.targetY) {
						this.stepY = (this.targetY - this.posY) / this.pathSteps;
					} else {
						this.stepY = 0f;
					}
				}

				this.sprite.setPosition(((int) this.posX), ((int) this.posY));
			}
		} else {
			this.sprite.setPosition(((int) this.posX), ((int) this.posY));
		}

		this.sprite.paint(graphics);
		Enemy self = this;
		if (self.pendingShots > 0 & !stopped) {
			++self.bulletTick;
			if (self.bulletTick > 25) {
				self.bulletTick = 0;
				GameScreen.effects.addElement(new Egg(GameUtil.frameIndex(self.type, self.level),
						self.sprite.x + self.sprite.getWidth() / 2,
						self.sprite.y + self.sprite.getHeight() / 2));
				--self.pendingShots;
			}
		} else if (self.reloadTimer < self.reloadTime) {
			if (self.lastFireTime != 0
					& GameUtil.currentTimeSeconds() - self.lastFireTime > self.reloadTimer & self.hp > 0) {
				GameScreen.effects.addElement(new Egg(GameUtil.frameIndex(self.type, self.level),
						self.sprite.x + self.sprite.getWidth() / 2,
						self.sprite.y + self.sprite.getHeight() / 2));
				self.reloadTimer = self.reloadTime;
				self.lastFireTime = GameUtil.currentTimeSeconds();
			}
		} else {
			if (self.lastFireTime != 0
					& GameUtil.currentTimeSeconds() - self.lastFireTime > self.reloadTime & self.hp > 0) {
				GameScreen.effects.addElement(new Egg(GameUtil.frameIndex(self.type, self.level),
						self.sprite.x + self.sprite.getWidth() / 2,
						self.sprite.y + self.sprite.getHeight() / 2));
				self.lastFireTime = GameUtil.currentTimeSeconds();
			}
		}

		++this.animTick;
		if (this.animTick > this.animDelay) {
			this.sprite.nextFrame();
			this.animTick = 0;
		}

		if (this.hp > 0) {
			int oldHp = this.hp;
			Enemy enemy = this;
			int elapsed = 0;
			if (enemy.lastUpdateTime != 0) {
				elapsed = GameUtil.currentTimeSeconds() - enemy.lastUpdateTime;
				enemy.lastUpdateTime = GameUtil.currentTimeSeconds();
			}

			this.hp = oldHp - elapsed * this.drainTable[this.type];
			if (this.hp < 0) {
				this.hp = 0;
			}
		}
	}

	// picks the next target from the current facing (0..11) and turns one step either way
	public final void moveNext(boolean forced) {
		int step;
		int turn = 0;
		if (forced) {
			step = 1;
			if (this.state == 0) {
				step = 10;
				this.state = 7;
			}
		} else {
			step = GameUtil.randomInt(6, 8);
			turn = GameUtil.randomInt(0, 1);
		}

		switch (this.sprite.animation) {
		case 0: {
			this.targetY = this.sprite.y + step * -7;
			if (turn == 0) {
				this.targetX = this.sprite.x + step * -4;
				this.sprite.setAnimation(11);
			} else {
				this.targetX = this.sprite.x + (step << 2);
				this.sprite.setAnimation(1);
			}

			break;
		}
		case 1: {
			if (turn != 0) {
				this.targetX = this.sprite.x + step * 7;
				this.targetY = this.sprite.y + step * -4;
				this.sprite.setAnimation(2);
			} else {
				this.targetX = this.sprite.x;
				this.targetY = this.sprite.y + step * -8;
				this.sprite.setAnimation(0);
			}

			break;
		}
		case 2: {
			if (turn == 0) {
				this.targetX = this.sprite.x + (step << 2);
				this.targetY = this.sprite.y + step * -7;
				this.sprite.setAnimation(1);
			} else {
				this.targetX = this.sprite.x + (step << 3);
				this.targetY = this.sprite.y;
				this.sprite.setAnimation(3);
			}

			break;
		}
		case 3: {
			if (turn == 0) {
				this.targetX = this.sprite.x + step * 7;
				this.targetY = this.sprite.y + step * -4;
				this.sprite.setAnimation(2);
			} else {
				this.targetX = this.sprite.x + step * 7;
				this.targetY = this.sprite.y + (step << 2);
				this.sprite.setAnimation(4);
			}

			break;
		}
		case 4: {
			if (turn == 0) {
				this.targetX = this.sprite.x + (step << 3);
				this.targetY = this.sprite.y;
				this.sprite.setAnimation(3);
			} else {
				this.targetX = this.sprite.x + (step << 2);
				this.targetY = this.sprite.y + step * 7;
				this.sprite.setAnimation(5);
			}

			break;
		}
		case 5: {
			if (turn == 0) {
				this.targetX = this.sprite.x + step * 7;
				this.targetY = this.sprite.y + (step << 2);
				this.sprite.setAnimation(4);
			} else {
				this.targetX = this.sprite.x;
				this.targetY = this.sprite.y + (step << 3);
				this.sprite.setAnimation(6);
			}

			break;
		}
		case 6: {
			if (turn == 0) {
				this.targetX = this.sprite.x + (step << 2);
				this.targetY = this.sprite.y + step * 7;
				this.sprite.setAnimation(5);
			} else {
				this.targetX = this.sprite.x + step * -4;
				this.targetY = this.sprite.y + step * 7;
				this.sprite.setAnimation(7);
			}

			break;
		}
		case 7: {
			if (turn == 0) {
				this.targetX = this.sprite.x;
				this.targetY = this.sprite.y + (step << 3);
				this.sprite.setAnimation(6);
			} else {
				this.targetX = this.sprite.x + step * -7;
				this.targetY = this.sprite.y + (step << 2);
				this.sprite.setAnimation(8);
			}

			break;
		}
		case 8: {
			if (turn == 0) {
				this.targetX = this.sprite.x + step * -4;
				this.targetY = this.sprite.y + step * 7;
				this.sprite.setAnimation(7);
			} else {
				this.targetX = this.sprite.x + step * -8;
				this.targetY = this.sprite.y;
				this.sprite.setAnimation(9);
			}

			break;
		}
		case 9: {
			if (turn == 0) {
				this.targetX = this.sprite.x + step * -7;
				this.targetY = this.sprite.y + (step << 2);
				this.sprite.setAnimation(8);
			} else {
				this.targetX = this.sprite.x + step * -7;
				this.targetY = this.sprite.y + step * -4;
				this.sprite.setAnimation(10);
			}

			break;
		}
		case 10: {
			if (turn == 0) {
				this.targetX = this.sprite.x + step * -8;
				this.targetY = this.sprite.y;
				this.sprite.setAnimation(9);
			} else {
				this.targetX = this.sprite.x + step * -4;
				this.targetY = this.sprite.y + step * -7;
				this.sprite.setAnimation(11);
			}

			break;
		}
		case 11: {
			if (turn == 0) {
				this.targetX = this.sprite.x + step * -7;
				this.targetY = this.sprite.y + step * -4;
				this.sprite.setAnimation(10);
			} else {
				this.targetX = this.sprite.x;
				this.targetY = this.sprite.y + step * -8;
				this.sprite.setAnimation(0);
			}

			break;
		}
		}
	}

	public final void setSprites(int newLevel) {
		int slot = 0;
		if (newLevel == 99) {
			this.levelSprite = null;
			this.row = 0;
			while (slot < 5) {
				this.sprite.attach(this.levelSprite, slot);
				++slot;
			}

			this.level = 99;
		} else {
			this.levelSprite = null;
			this.levelSprite = AnimSprite.load("c" + newLevel, "/newsprite/");
			this.row = newLevel / 5;
			this.level = newLevel;
			this.sprite.attach(this.levelSprite, this.row);
		}
	}
}
