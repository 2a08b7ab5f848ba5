package core;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen {

    private boolean active;
    private boolean armed;
    private boolean paused;
    private boolean autoAdvance;
    static boolean musicLoaded;
    static boolean hasPendingChange;

    private Graphics graphics;

    private int attempts, blinkTime, tab, selectedIndex, bugIndex, dialogChoice;

    private int[] bugCounts;
    static int[] cardCounts = new int[21];

    private AnimSprite camera, badgeEffect;
    private Sprite goldFont, digitSprite, counterDigits, arrowSprite2, glassIcon, frameSprite2, selectSprite;
    private Image faceImage, accessoryImage, bottomIcon, categoryImage, bannerRight;

    private int[][] availability; // per index: [0] unit seen, [1] entry seen
    private int[] rateValues;

    private Vector slots = new Vector<>();
    private Vector pending = new Vector<>();
    private Vector bugEntries = new Vector<>();
    private Vector accEntries;
    private Vector bubbles = new Vector<>();
    public static Vector effects = new Vector<>();

    private boolean paused2;
    private boolean active2;
    private boolean brandBMode;
    private boolean brandCMode;
    private boolean attacking;
    private boolean dialogOpen;

    private Vector collectUnits() {
        Vector out = new Vector();
        for(int x = 0; x < 30; ++x) {
            if(this.bugCounts[x] > 0) {
                out.addElement(new Token(this, x));
            }
        }

        return out;
    }

    private Vector collectCards() {
        Vector out = new Vector();
        for(int i = 0; i < 21; ++i) {
            if(this.cardCounts[i] > 0) {
                out.addElement(new NumberPainter(this, i));
            }
        }

        return out;
    }

    private Vector collectFirstCards() {
        Vector out = new Vector();
        for(int x = 0; x < 8; ++x) {
            if(this.cardCounts[x] > 0) {
                out.addElement(new NumberPainter(this, x));
            }
        }

        return out;
    }

    private Vector collectMidCards() {
        Vector out = new Vector();
        for(int x = 8; x < 18; ++x) {
            if(this.cardCounts[x] > 0) {
                out.addElement(new NumberPainter(this, x));
            }
        }

        return out;
    }

    private Vector collectLastCards() {
        Vector out = new Vector();
        for(int x = 18; x < 21; ++x) {
            if(this.cardCounts[x] > 0) {
                out.addElement(new ValueHolder(this, x));
            }
        }

        return out;
    }

    private void refreshUnlocks() {
        this.sortSlots();

        for(int x = 0; x < 25; ++x) {
            int y;
            if(this.availability[x][0] == 0) {
                for(y = 0; y < this.bugEntries.size(); ++y) {
                    Enemy ob = (Enemy)this.bugEntries.elementAt(y);
                    if(ob.level == x) {
                        this.availability[x][0] = 1;
                    }
                }
            }

            if(this.availability[x][1] == 0) {
                for(y = 0; y < this.accEntries.size(); ++y) {
                    IntRecord ob = (IntRecord)this.accEntries.elementAt(y);
                    if(ob.value == x) {
                        this.availability[x][1] = 1;
                    }
                }
            }
        }
    }

    private void sortEvents() {
        for(int i = 0; i < this.accEntries.size(); ++i) {
            for(int j = 0; j < this.accEntries.size() - i - 1; ++j) {
                IntRecord ob = (IntRecord)this.accEntries.elementAt(j);
                IntRecord ob2 = (IntRecord)this.accEntries.elementAt(j + 1);
                if(ob.value > ob2.value) {
                    this.accEntries.setElementAt(ob, j + 1);
                    this.accEntries.setElementAt(ob2, j);
                }
            }
        }
    }

    private void updateEffects() {
        if(effects.size() > 0) {
            int i = 0;

            while(true) {
                if(i < effects.size()) {
                    Egg ob = (Egg)effects.elementAt(i);
                    ++ob.spare;
                    if(ob.spare % 15 == 7 | ob.spare % 15 == 0) {
                        --ob.posX;
                        ++ob.posY;
                    }

                    ob.sprite.setPosition(ob.posX, ob.posY);
                    if(!ob.hatched) {
                        ob.sprite.paint(this.graphics);
                    }

                    if(ob.spare > 300) {
                        ob.animate(this.graphics, this.camera);
                        if(ob.animate(this.graphics, this.camera) == 2) {
                            ++this.bugCounts[ob.type];
                            this.attempts += this.rateValues[ob.type];
                            effects.removeElementAt(effects.indexOf(ob));
                        }
                    }

                    ++i;
                    continue;
                }

                return;
            }
        }
    }

    // Points at each unit with no hp left, clamping the marker to the screen edges.
    private void drawBubbles() {
        if(!this.active) {
            for(int i = 0; i < this.slots.size(); ++i) {
                Enemy ob = (Enemy)this.slots.elementAt(i);
                if(ob.hp <= 0) {
                    Sprite sc = this.arrowSprite2;
                    if(ob.sprite.x <= this.faceImage.getWidth() / 2) {
                        if(ob.sprite.x + ob.sprite.width() / 2 <= 0) {
                            sc.setFrame(1);
                            sc.setPosition(0, ob.sprite.y + (ob.sprite.height() - sc.getHeight()) / 2);
                            sc.paint(this.graphics);
                            sc.setFrame(0);
                            sc.setPosition(7, ob.sprite.y + (ob.sprite.height() - sc.getHeight()) / 2 - 11);
                            sc.paint(this.graphics);
                        } else {
                            sc.setFrame(1);
                            sc.setPosition(ob.sprite.x + 10, ob.sprite.y + 6);
                            sc.paint(this.graphics);
                            sc.setFrame(0);
                            sc.setPosition(ob.sprite.x + 10 + 7, ob.sprite.y + 6 - 11);
                            sc.paint(this.graphics);
                        }

                        if(ob.sprite.y <= this.faceImage.getHeight() + 7) {
                            this.graphics.drawImage(this.faceImage, 0, 0, 0);
                        } else {
                            this.graphics.drawImage(this.faceImage, 0, ob.sprite.y - this.faceImage.getHeight() - 7, 0);
                        }
                    } else if(ob.sprite.x >= ob.screenWidth - this.faceImage.getWidth() / 2) {
                        if(ob.sprite.x + ob.sprite.width() / 2 >= ob.screenWidth) {
                            sc.setFrame(1);
                            sc.setPosition(ob.screenWidth - sc.getWidth(), ob.sprite.y + (ob.sprite.height() - sc.getHeight()) / 2);
                            sc.paint(this.graphics);
                            sc.setFrame(0);
                            sc.setPosition(ob.screenWidth - sc.getWidth() - 7, ob.sprite.y + (ob.sprite.height() - sc.getHeight()) / 2 - 11);
                            sc.paint(this.graphics);
                        } else {
                            sc.setFrame(1);
                            sc.setPosition(ob.sprite.x + 10, ob.sprite.y + 6);
                            sc.paint(this.graphics);
                            sc.setFrame(0);
                            sc.setPosition(ob.sprite.x + 10 - 7, ob.sprite.y + 6 - 11);
                            sc.paint(this.graphics);
                        }

                        if(ob.sprite.y <= this.faceImage.getHeight() + 7) {
                            this.graphics.drawImage(this.faceImage, ob.screenWidth - this.faceImage.getWidth(), 0, 0);
                        } else {
                            this.graphics.drawImage(this.faceImage, ob.screenWidth - this.faceImage.getWidth(), ob.sprite.y - this.faceImage.getHeight() - 7, 0);
                        }
                    } else if(ob.sprite.y <= this.faceImage.getHeight() + 7) {
                        this.graphics.drawImage(this.faceImage, ob.sprite.x + ob.sprite.width() / 2 - this.faceImage.getWidth() / 2, 0, 0);
                    } else {
                        sc.setFrame(1);
                        sc.setPosition(ob.sprite.x + 10, ob.sprite.y + 6);
                        sc.paint(this.graphics);
                        sc.setFrame(0);
                        sc.setPosition(ob.sprite.x + 10, ob.sprite.y + 6 - 11);
                        sc.paint(this.graphics);
                        this.graphics.drawImage(this.faceImage, ob.sprite.x + ob.sprite.width() / 2 - this.faceImage.getWidth() / 2, ob.sprite.y - this.faceImage.getHeight() - 7, 0);
                    }
                }
            }
        }
    }

    private void drawSlots() {
        for(int k = 0; k < this.slots.size(); ++k) {
            Enemy ob = (Enemy)this.slots.elementAt(k);
            if(this.bugIndex == k & this.active || this.bugIndex == k & this.attacking & this.armed) {
                ob.updateAndPaint(this.graphics, true, true);
            } else {
                ob.updateAndPaint(this.graphics, false, false);
            }
        }

    }

    private void updateAttack() {
        if(this.attacking & this.armed) {
            for(int i = 0; i < this.slots.size(); ++i) {
                Enemy enemy = (Enemy)this.slots.elementAt(i);
                if(i == this.bugIndex) {
                    NumberPainter card = (NumberPainter)this.collectFirstCards().elementAt(this.selectedIndex);
                    AnimSprite effect = this.badgeEffect;
                    Image eggImage = this.bottomIcon;
                    int cardIndex = card.index;
                    Sprite counterDigits = this.counterDigits;
                    Sprite goldFont = this.goldFont;
                    effect.setPosition(enemy.sprite.x, enemy.sprite.y);
                    effect.paint(this.graphics);
                    if(cardIndex < 3) {
                        this.graphics.drawImage(eggImage, enemy.sprite.x + (enemy.sprite.width() - eggImage.getWidth()) / 2, enemy.sprite.y + enemy.sprite.height(), 0);
                        this.graphics.setColor(97, 220, 255);
                        this.graphics.fillRect(enemy.sprite.x + (enemy.sprite.width() - eggImage.getWidth()) / 2 + 1, enemy.sprite.y + enemy.sprite.height() + 1, (int)(58.0 / enemy.maxHp * enemy.hp), 4);
                        this.graphics.setColor(0, 198, 255);
                        this.graphics.fillRect(enemy.sprite.x + (enemy.sprite.width() - eggImage.getWidth()) / 2 + 1, enemy.sprite.y + enemy.sprite.height() + 5, (int)(58.0 / enemy.maxHp * enemy.hp), 7);
                        counterDigits.setFrame(1);
                        counterDigits.setPosition(enemy.sprite.x + (enemy.sprite.width() - eggImage.getWidth()) / 2 + 27, enemy.sprite.y + enemy.sprite.height() + 4);
                        counterDigits.paint(this.graphics);
                        NumberPainter.drawNumber(this.graphics, goldFont, enemy.maxHp, enemy.sprite.x + (enemy.sprite.width() - eggImage.getWidth()) / 2 + 32, enemy.sprite.y + enemy.sprite.height() + 2, 1, 0, true);
                        NumberPainter.drawNumber(this.graphics, goldFont, enemy.hp, enemy.sprite.x + (enemy.sprite.width() - eggImage.getWidth()) / 2 + 26, enemy.sprite.y + enemy.sprite.height() + 2, 1, 24, true);
                    }

                    if(hasPendingChange && ++enemy.reserved > 3) {
                        effect.update();
                        if(effect.state == 0) {
                            hasPendingChange = false;
                            switch(cardIndex) {
                                case 0:
                                    enemy.hp += 250;
                                    enemy.lastUpdateTime = GameUtil.currentTime();
                                    enemy.lastFireTime = GameUtil.currentTime();
                                    if(enemy.hp > enemy.maxHp) {
                                        enemy.hp = enemy.maxHp;
                                    }
                                    break;
                                case 1:
                                    enemy.hp += 800;
                                    enemy.lastUpdateTime = GameUtil.currentTime();
                                    enemy.lastFireTime = GameUtil.currentTime();
                                    if(enemy.hp > enemy.maxHp) {
                                        enemy.hp = enemy.maxHp;
                                    }
                                    break;
                                case 2:
                                    enemy.hp = enemy.maxHp;
                                    enemy.lastUpdateTime = GameUtil.currentTime();
                                    enemy.lastFireTime = GameUtil.currentTime();
                                    break;
                                case 3:
                                    enemy.reloadTimer = enemy.reloadTime - 20;
                                    if(enemy.reloadTimer <= 0) {
                                        enemy.reloadTimer = 0;
                                    }
                                    break;
                                case 4:
                                    enemy.reloadTimer = enemy.reloadTime - 40;
                                    if(enemy.reloadTimer <= 0) {
                                        enemy.reloadTimer = 0;
                                    }
                                    break;
                                case 5:
                                    enemy.pendingShots = 1;
                                    break;
                                case 6:
                                    enemy.pendingShots = 3;
                                    break;
                                case 7:
                                    enemy.pendingShots = 6;
                            }
                            --this.cardCounts[cardIndex];
                            if(this.cardCounts[cardIndex] <= 0) {
                                musicLoaded = true;
                            }
                        }

                        enemy.reserved = 0;
                    }

                    if(enemy.hp == enemy.maxHp & card.index < 3) {
                        ++this.bugIndex;
                        if(this.bugIndex > this.slots.size() - 1) {
                            this.bugIndex = 0;
                            if(this.bugIndex == 0 & enemy.hp == enemy.maxHp) {
                                this.attacking = false;
                                this.blinkTime = 2;
                                this.bugIndex = 0;
                                this.resetAll();
                            }
                        }
                    }
                }

                if(musicLoaded) {
                    musicLoaded = false;
                    --this.selectedIndex;
                    if(this.selectedIndex < 0) {
                        this.selectedIndex = 0;
                    }

                    if(this.collectFirstCards().size() <= 0) {
                        this.attacking = false;
                        this.blinkTime = 2;
                        this.bugIndex = 0;
                        this.resetAll();
                    } else {
                        this.autoAdvance = false;
                        this.armed = false;
                        this.loadItemImages();
                    }
                }

                if(!hasPendingChange & this.autoAdvance && this.collectFirstCards().size() > 0) {
                    NumberPainter card = (NumberPainter)this.collectFirstCards().elementAt(this.selectedIndex);
                    if(card.index > 2 & card.index < 8) {
                        ++this.bugIndex;
                        if(this.bugIndex > this.slots.size() - 1) {
                            this.bugIndex = 0;
                        }
                    }
                }

                if(!hasPendingChange) {
                    this.autoAdvance = false;
                }
            }
        }
    }

    // Draws the info panel of the selected unit, kept inside the screen bounds.
    private void drawUnitPanel() {
        if(this.active && this.slots.size() > 0) {
            for(int i = 0; i < this.slots.size(); ++i) {
                Enemy enemy = (Enemy)this.slots.elementAt(i);
                if(i == this.bugIndex) {
                    Sprite npcSprite = this.frameSprite2;
                    this.glassIcon.setPosition(enemy.sprite.x + (enemy.sprite.width() - this.glassIcon.getWidth()) / 2, enemy.sprite.y + (enemy.sprite.height() - this.glassIcon.getHeight()) / 2);
                    this.glassIcon.paint(this.graphics);
                    if(enemy.sprite.x <= npcSprite.getWidth() / 2) {
                        if(enemy.sprite.y <= npcSprite.getHeight() + 7) {
                            npcSprite.setPosition(0, 0);
                        } else {
                            npcSprite.setPosition(0, enemy.sprite.y - npcSprite.getHeight() - 7);
                        }

                        if(enemy.sprite.x + enemy.sprite.width() / 2 <= 0) {
                            Sprite sc = this.arrowSprite2;
                            sc.setFrame(1);
                            sc.setPosition(0, enemy.sprite.y + (enemy.sprite.height() - sc.getHeight()) / 2);
                            sc.paint(this.graphics);
                            sc.setFrame(0);
                            sc.setPosition(7, enemy.sprite.y + (enemy.sprite.height() - sc.getHeight()) / 2 - 11);
                            sc.paint(this.graphics);
                        } else {
                            this.arrowSprite2.setFrame(1);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6);
                            this.arrowSprite2.paint(this.graphics);
                            this.arrowSprite2.setFrame(0);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10 + 7, this.glassIcon.getY() + 6 - 11);
                            this.arrowSprite2.paint(this.graphics);
                        }
                    } else if(enemy.sprite.x >= enemy.screenWidth - npcSprite.getWidth() / 2) {
                        if(enemy.sprite.y <= npcSprite.getHeight() + 7) {
                            npcSprite.setPosition(enemy.screenWidth - npcSprite.getWidth(), 0);
                        } else {
                            npcSprite.setPosition(enemy.screenWidth - npcSprite.getWidth(), enemy.sprite.y - npcSprite.getHeight() - 7);
                        }

                        if(enemy.sprite.x + enemy.sprite.width() / 2 >= enemy.screenWidth) {
                            Sprite sc = this.arrowSprite2;
                            sc.setFrame(1);
                            sc.setPosition(enemy.screenWidth - sc.getWidth(), enemy.sprite.y + (enemy.sprite.height() - sc.getHeight()) / 2);
                            sc.paint(this.graphics);
                            sc.setFrame(0);
                            sc.setPosition(enemy.screenWidth - sc.getWidth() - 7, enemy.sprite.y + (enemy.sprite.height() - sc.getHeight()) / 2 - 11);
                            sc.paint(this.graphics);
                        } else {
                            this.arrowSprite2.setFrame(1);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6);
                            this.arrowSprite2.paint(this.graphics);
                            this.arrowSprite2.setFrame(0);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10 - 7, this.glassIcon.getY() + 6 - 11);
                            this.arrowSprite2.paint(this.graphics);
                        }
                    } else if(enemy.sprite.y <= npcSprite.getHeight() + 7) {
                        npcSprite.setPosition(enemy.sprite.x + enemy.sprite.width() / 2 - npcSprite.getWidth() / 2, 0);
                    } else {
                        npcSprite.setPosition(enemy.sprite.x + enemy.sprite.width() / 2 - npcSprite.getWidth() / 2, enemy.sprite.y - npcSprite.getHeight() - 7);
                        this.arrowSprite2.setFrame(1);
                        this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6);
                        this.arrowSprite2.paint(this.graphics);
                        this.arrowSprite2.setFrame(0);
                        this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6 - 11);
                        this.arrowSprite2.paint(this.graphics);
                    }

                    npcSprite.paint(this.graphics);
                    this.graphics.setColor(97, 220, 255);
                    this.graphics.fillRect(npcSprite.getX() + 48, npcSprite.getY() + 30, (int)(58.0 / enemy.maxHp * enemy.hp), 4);
                    this.graphics.setColor(0, 198, 255);
                    this.graphics.fillRect(npcSprite.getX() + 48, npcSprite.getY() + 34, (int)(58.0 / enemy.maxHp * enemy.hp), 7);
                    NumberPainter.drawNumber(this.graphics, this.goldFont, enemy.maxHp, npcSprite.getX() + 79, npcSprite.getY() + 31, 1, 0, true);
                    NumberPainter.drawNumber(this.graphics, this.goldFont, enemy.hp, npcSprite.getX() + 73, npcSprite.getY() + 31, 1, 24, true);
                    this.counterDigits.setFrame(1);
                    this.counterDigits.setPosition(npcSprite.getX() + 73, npcSprite.getY() + 33);
                    this.counterDigits.paint(this.graphics);
                    this.graphics.drawImage(this.categoryImage, npcSprite.getX() + 23, npcSprite.getY() + 14, 0);
                    this.graphics.drawImage(this.bannerRight, npcSprite.getX() + 54, npcSprite.getY() + 14, 0);
                    if(enemy.type != 99) {
                        this.graphics.drawImage(this.accessoryImage, npcSprite.getX() + 43, npcSprite.getY() + 56, 0);
                    }

                    if(enemy.hp <= 0) {
                        this.selectSprite.setFrame(1);
                    } else {
                        this.selectSprite.setFrame(0);
                    }

                    this.selectSprite.setPosition(npcSprite.getX() + 6, npcSprite.getY() + 42);
                    this.selectSprite.paint(this.graphics);
                    if(enemy.hp > 0) {
                        int cooldown = enemy.reloadTime - (GameUtil.currentTime() - enemy.lastFireTime);
                        if(cooldown < 0) {
                            cooldown = 0;
                        }

                        NumberPainter.drawNumber(this.graphics, this.digitSprite, cooldown, npcSprite.getX() + 45, npcSprite.getY() + 43, 1, 17, true);
                    }
                }
            }
        }
    }
}
