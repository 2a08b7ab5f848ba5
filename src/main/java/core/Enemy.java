/*
 * Models one wandering creature on the game field: it walks between targets in twelve directions,
 * loses fullness over real seconds at a rate set by its type, and adds Egg objects to
 * GameScreen.fieldEggs from a queue or on a timer. The type, 0 to 24, indexes three per-type
 * tables for capacity, hunger rate and laying interval. updateAndPaint runs once per frame; it
 * moves the sprite, picks new targets through moveNext, paints, lays eggs, steps the animation and
 * applies hunger. save and the stream constructor carry the same seven values in the same order,
 * and setDress attaches clothing sprites to the body sprite.
 */
package core;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;

import unnamed.AnimSprite;

public final class Enemy {
	AnimSprite sprite;
	private AnimSprite dressSprite;
	int screenWidth;
	int screenHeight;
	int type;
	int dressId;
	/**
	 * Current food level, from maxFullness down to 0. At 0 the creature stops moving and stops
	 * timed laying, and no further hunger is applied.
	 */
	int fullness;
	int layInterval;
	boolean stored;
	int maxFullness;
	/**
	 * Second stamps from GameUtil.currentTimeSeconds. A value of 0 means unset, which keeps hunger
	 * (lastUpdateTime) or timed laying (lastLayTime) from running.
	 */
	int lastUpdateTime;
	int lastLayTime;
	/**
	 * Interval for the next timed egg only; when it is below layInterval it is used once and then
	 * reset to layInterval.
	 */
	int nextLayInterval;
	private int[] fullnessTable;
	private int[] hungerTable;
	private int[] layIntervalTable;
	private int dressSlot;
	int animTick;
	int reserved;
	int targetX;
	int targetY;
	int moveTick;
	/**
	 * Movement steps happen when moveTick exceeds this value, so 3 moves every fourth frame, 2
	 * every third frame and 0 every frame.
	 */
	int moveInterval;
	int waitTimer;
	boolean nearTarget;
	int pathSteps;
	/**
	 * Per-move distances along each axis, never negative; the direction comes from comparing the
	 * position with the target.
	 */
	float stepX;
	float stepY;
	/**
	 * 7 while wandering freely; values below 7 count down a run of forced moves that turns the
	 * creature away from the screen edge.
	 */
	int state;
	int animDelay;
	int pendingEggs;
	private int eggTick;
	/**
	 * Sub-pixel position; the sprite is placed at its truncated value.
	 */
	float posX;
	float posY;

	public Enemy(int type, boolean useNewSprite) {
		super();
		this.screenWidth = MainCanvas.configWidth;
		this.screenHeight = MainCanvas.configHeight;
		this.dressId = 99;
		this.fullnessTable = new int[] { 5, 5, 5, 5, 5, 8, 8, 8, 20, 20, 10, 10, 10, 25, 25, 30, 30, 30, 30, 30, 50, 50, 50,
				50, 50 };
		this.hungerTable = new int[] { 3, 3, 3, 3, 3, 4, 4, 5, 6, 6, 5, 6, 6, 7, 8, 5, 9, 9, 10, 12, 8, 15, 15, 18, 18 };
		this.layIntervalTable = new int[] { 20, 20, 20, 15, 10, 30, 30, 20, 15, 10, 30, 30, 20, 15, 10, 60, 30, 20, 15, 10,
				60, 30, 20, 15, 10 };
		this.moveInterval = 3;
		this.state = 7;
		this.animDelay = 3;
		this.pendingEggs = 0;
		this.type = type;
		// Capacity is the table value times 100. Type 8 gives 2000, and at hungerTable[8] = 6 per
		// second a full creature empties in about 333 seconds.
		this.maxFullness = this.fullnessTable[type] * 100;
		this.layInterval = this.layIntervalTable[type];
		this.nextLayInterval = this.layInterval;
		this.fullness = this.maxFullness;
		if (this.fullness > 0) {
			this.lastUpdateTime = GameUtil.currentTimeSeconds();
			this.lastLayTime = GameUtil.currentTimeSeconds();
		}

		// A new creature keeps dressId 99, so setup ends with no dress attached.
		this.setup(useNewSprite, false);
	}

	public Enemy(DataInputStream stream) {
		super();
		this.screenWidth = MainCanvas.configWidth;
		this.screenHeight = MainCanvas.configHeight;
		this.dressId = 99;
		this.fullnessTable = new int[] { 5, 5, 5, 5, 5, 8, 8, 8, 20, 20, 10, 10, 10, 25, 25, 30, 30, 30, 30, 30, 50, 50, 50,
				50, 50 };
		this.hungerTable = new int[] { 3, 3, 3, 3, 3, 4, 4, 5, 6, 6, 5, 6, 6, 7, 8, 5, 9, 9, 10, 12, 8, 15, 15, 18, 18 };
		this.layIntervalTable = new int[] { 20, 20, 20, 15, 10, 30, 30, 20, 15, 10, 30, 30, 20, 15, 10, 60, 30, 20, 15, 10,
				60, 30, 20, 15, 10 };
		this.moveInterval = 3;
		this.state = 7;
		this.animDelay = 3;
		this.pendingEggs = 0;
		// The read order must match save exactly.
		try {
			this.type = stream.readInt();
			this.dressId = stream.readInt();
			this.maxFullness = stream.readInt();
			this.fullness = stream.readInt();
			this.layInterval = stream.readInt();
			this.stored = stream.readBoolean();
			this.nextLayInterval = stream.readInt();
			// The stamps are taken at load time, so no hunger or laying is counted for the time
			// between save and load.
			if (this.fullness > 0) {
				this.lastUpdateTime = GameUtil.currentTimeSeconds();
				this.lastLayTime = GameUtil.currentTimeSeconds();
			}

			// A restored creature always uses loadById and a random position.
			this.setup(false, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void save(DataOutputStream stream) {
		try {
			stream.writeInt(this.type);
			stream.writeInt(this.dressId);
			stream.writeInt(this.maxFullness);
			stream.writeInt(this.fullness);
			stream.writeInt(this.layInterval);
			stream.writeBoolean(this.stored);
			stream.writeInt(this.nextLayInterval);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The sprite is loaded by name from /newsprite/ when useNewSprite is set, and by type id
	 * otherwise. New creatures go to a random spot at least 80 px from the sides and 60 px from
	 * top and bottom, or to the centre. Restored ones go inside margins of 30 px at each side, 75
	 * px at the top and 50 px at the bottom, allowing for the sprite size.
	 */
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
			// dressSprite is still null here; setDress below attaches the real dress.
			this.sprite.attach(this.dressSprite, this.dressSlot);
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

		this.setDress(this.dressId);
		// Setting the target equal to the position makes the first update count as an arrival, and
		// because waitTimer starts at 0 a new target is picked at once.
		this.targetX = this.sprite.x;
		this.targetY = this.sprite.y;
		this.posX = this.sprite.x;
		this.posY = this.sprite.y;
	}

	public final void updateAndPaint(Graphics graphics, boolean paused, boolean stopped) {
		++this.moveTick;
		// Movement runs only with fullness above 0 and neither flag set; otherwise the sprite is
		// just placed at the stored position.
		if (!paused & !stopped & this.fullness > 0) {
			if (this.moveTick > this.moveInterval) {
				this.moveTick = 0;
				// Each axis steps toward its target and snaps to it once less than 1 pixel
				// remains, so the float position lands exactly on the integer target and the
				// arrival test below can match.
				if (this.posX > this.targetX) {
					this.posX -= this.stepX;
					if (this.posX - this.targetX < 1) {
						this.posX = this.targetX;
					}
				} else if (this.posX < this.targetX) {
					this.posX += this.stepX;
					if (this.targetX - this.posX < 1) {
						this.posX = this.targetX;
					}
				}

				if (this.posY > this.targetY) {
					this.posY -= this.stepY;
					if (this.posY - this.targetY < 1) {
						this.posY = this.targetY;
					}
				} else if (this.posY < this.targetY) {
					this.posY += this.stepY;
					if (this.targetY - this.posY < 1) {
						this.posY = this.targetY;
					}
				}

				boolean closeEnough = GameUtil.distance(((int) this.posX), ((int) this.posY), this.targetX,
						this.targetY) < 8;
				// Within 8 px of a freely chosen target, movement slows from every frame to every
				// third frame.
				if (closeEnough & !this.nearTarget & this.state == 7) {
					this.nearTarget = true;
					this.moveInterval = 2;
				}

				if (this.targetX == this.posX && this.targetY == this.posY) {
					// On arrival, the next leg moves every frame, and the animation slows to every
					// seventh frame while waiting.
					this.moveInterval = 0;
					--this.waitTimer;
					this.animDelay = 6;
					// A new target is chosen when the wait runs out, or on every arrival while a
					// forced run is in progress.
					if (this.waitTimer <= 0 | this.state < 7) {
						this.waitTimer = GameUtil.randomInt(0, 8);
						// near the screen edges, step back instead of wandering
						if (this.sprite.x < 40 | this.sprite.x > this.screenWidth - 60 | this.sprite.y < 80
								| this.sprite.y > GameScreen.baseY + this.screenHeight - this.sprite.getHeight()
										- 60
								| this.state < 7) {
							// A forced run counts state from 7 down to 0: six moves of step 1,
							// then a step-10 move when state hits 0, which resets state to 7.
							// Forced moves always lower the facing by one, so the run turns the
							// creature through seven of the twelve directions.
							if (this.state > 0) {
								this.moveInterval = 0;
								--this.state;
								this.moveNext(true);
							}
						} else {
							this.moveNext(false);
						}

						this.nearTarget = false;
						this.animDelay = 3;
					}

					// Steps are recomputed on every arrival check; dividing each axis gap by the
					// GameUtil.distance result makes both axes reach the target after about
					// pathSteps moves. If the target did not change, both gaps are 0 and both
					// steps become 0 without dividing.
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
		// Queued eggs drop one every 26 frames at the sprite centre, whatever the paused flag or
		// fullness.
		if (this.pendingEggs > 0 & !stopped) {
			++this.eggTick;
			if (this.eggTick > 25) {
				this.eggTick = 0;
				GameScreen.fieldEggs.addElement(new Egg(GameUtil.eggType(this.type, this.dressId),
						this.sprite.x + this.sprite.getWidth() / 2,
						this.sprite.y + this.sprite.getHeight() / 2));
				--this.pendingEggs;
			}
		} else if (this.nextLayInterval < this.layInterval) {
			if (this.lastLayTime != 0
					& GameUtil.currentTimeSeconds() - this.lastLayTime > this.nextLayInterval & this.fullness > 0) {
				GameScreen.fieldEggs.addElement(new Egg(GameUtil.eggType(this.type, this.dressId),
						this.sprite.x + this.sprite.getWidth() / 2,
						this.sprite.y + this.sprite.getHeight() / 2));
				this.nextLayInterval = this.layInterval;
				this.lastLayTime = GameUtil.currentTimeSeconds();
			}
		} else {
			if (this.lastLayTime != 0
					& GameUtil.currentTimeSeconds() - this.lastLayTime > this.layInterval & this.fullness > 0) {
				GameScreen.fieldEggs.addElement(new Egg(GameUtil.eggType(this.type, this.dressId),
						this.sprite.x + this.sprite.getWidth() / 2,
						this.sprite.y + this.sprite.getHeight() / 2));
				this.lastLayTime = GameUtil.currentTimeSeconds();
			}
		}

		// The animation advances every animDelay + 1 frames: every fourth frame while walking,
		// every seventh while waiting at a target.
		++this.animTick;
		if (this.animTick > this.animDelay) {
			this.sprite.nextFrame();
			this.animTick = 0;
		}

		// Hunger applies regardless of the paused and stopped flags: elapsed whole seconds times
		// hungerTable[type], clamped at 0. For type 0 (rate 3), 10 seconds take 30 off fullness.
		if (this.fullness > 0) {
			int elapsed = 0;
			if (this.lastUpdateTime != 0) {
				elapsed = GameUtil.currentTimeSeconds() - this.lastUpdateTime;
				this.lastUpdateTime = GameUtil.currentTimeSeconds();
			}

			this.fullness -= elapsed * this.hungerTable[this.type];
			if (this.fullness < 0) {
				this.fullness = 0;
			}
		}
	}

	// picks the next target from the current facing (0..11) and turns one step either way
	public final void moveNext(boolean forced) {
		// Facings act like clock positions with vectors of length about 8: 0 is (0,-8) up, 3 is
		// (8,0) right, 6 is (0,8) down and 9 is (-8,0) left, with (±4,±7) and (±7,±4) in between.
		// The target is the sprite position plus step times the new facing's vector.
		int step;
		int turn = 0;
		// Forced moves use step 1 and leave turn at 0; the state-0 case widens the step to 10 and
		// ends the forced run.
		if (forced) {
			step = 1;
			if (this.state == 0) {
				step = 10;
				this.state = 7;
			}
		} else {
			// Free moves take a step of 6 to 8, and turn 0 lowers the facing by one while turn 1
			// raises it, wrapping between 0 and 11. For facing 3, step 7 and turn 1, the target is
			// (x+49, y+28) with facing 4.
			step = GameUtil.randomInt(6, 8);
			turn = GameUtil.randomInt(0, 1);
		}

		// An animation outside 0 to 11 leaves the target unchanged.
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

	/**
	 * Id 99 means no dress: each of slots 0 to 4 is given null. Any other id loads sprite "c" + id
	 * from /newsprite/ and attaches it to slot id / 5, so id 12 goes to slot 2; the other slots
	 * are left as they are.
	 */
	public final void setDress(int newDressId) {
		int slot = 0;
		if (newDressId == 99) {
			this.dressSprite = null;
			this.dressSlot = 0;
			while (slot < 5) {
				this.sprite.attach(this.dressSprite, slot);
				++slot;
			}

			this.dressId = 99;
		} else {
			this.dressSprite = null;
			this.dressSprite = AnimSprite.load("c" + newDressId, "/newsprite/");
			this.dressSlot = newDressId / 5;
			this.dressId = newDressId;
			this.sprite.attach(this.dressSprite, this.dressSlot);
		}
	}
}
