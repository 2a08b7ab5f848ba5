package core;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen {
    private Graphics graphics;
    private Vector slots = new Vector<>();
    private Vector cards = new Vector<>();
    private Vector bugEntries = new Vector<>();
    private Vector pending = new Vector<>();
    private Vector accEntries;
    private boolean brandBMode;
    private int tab;
    private boolean paused2;
    private Sprite cursorSprite;
    private Sprite digitSprite;
    private Sprite closeIcon;
    private Sprite arrowSprite;
    private Sprite arrowDownSprite;
    private Sprite cursorSprite2;
    private Sprite buttonBg1;
    private Image badgeDim;
    private Image badgeLit;
    private int screenWidth;
    private int screenHeight2;
    private int originX;
    private int originY;
    private short counterValue;
    private int scrollOffset;
    private int arrowOffset;
    private AnimSprite avatarLeft;
    private AnimSprite armorSlot;
    private AnimSprite avatarRight;
    private Image accessoryImage;
    private Image altAvatar;
    private Image rightImage;
    private Image checkImage;
    private Image cornerImageRight;
    private Image bottomIcon;
    private Image momoImage;
    private Image centerPlaceholderImage;
    private Image dressPic4;
    private Image categoryImage;
    private Image bannerRight;
    private Image wordImage;
    private Image wordImage2;
    private Image brandImage;
    private Sprite bottomSprite;
    private int selectedIndex;
    private boolean armed;
    private boolean autoAdvance;
    static int[] cardCounts = new int[21];
    private int[] dressPrices;
    private int[] bugPrices;
    private int[] goodsPrices;
    private int[] bugIds;

    private void drawPanel() {
        if (this.brandBMode) {
            this.drawPanelFrame(1, 0);
            this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);
            NumberPainter.drawNumber(this.graphics, this.digitSprite, this.selectedIndex + 1, this.originX + 22, this.originY + 28, 1, 24, true);
            switch (this.tab) {
                case 0:
                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 19, this.originX + 26, this.originY + 28, 1, 0, true);
                    break;
                case 1:
                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 25, this.originX + 26, this.originY + 28, 1, 0, true);
                    break;
                case 2:
                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 21, this.originX + 26, this.originY + 28, 1, 0, true);
            }
            if (this.armed & !this.autoAdvance) {
                this.arrowSprite.setTransform(2);
                this.arrowSprite.setPosition(this.originX + 113 + this.arrowOffset, this.originY + 63);
                this.arrowSprite.paint(this.graphics);
                this.arrowSprite.setTransform(0);
                this.arrowSprite.setPosition(this.originX + 52 - this.arrowOffset, this.originY + 63);
                this.arrowSprite.paint(this.graphics);
            } else if (this.armed & this.autoAdvance & this.tab == 2 && ((this.selectedIndex < 8) | (this.selectedIndex > 17))) {
                this.arrowDownSprite.setTransform(2);
                this.arrowDownSprite.setPosition(this.originX + 101 + this.arrowOffset, this.originY + 156);
                this.arrowDownSprite.paint(this.graphics);
                this.arrowDownSprite.setTransform(0);
                this.arrowDownSprite.setPosition(this.originX + 50 - this.arrowOffset, this.originY + 156);
                this.arrowDownSprite.paint(this.graphics);
            }
            if (this.armed) {
                switch (this.tab) {
                    case 0:
                        if ((this.selectedIndex == 3) | (this.selectedIndex == 7) | (this.selectedIndex == 11) | (this.selectedIndex == 15) | (this.selectedIndex == 17) | (this.selectedIndex == 18)) {
                            this.graphics.drawImage(this.badgeLit, this.originX + 116, this.originY + 127, 0);
                        } else {
                            this.graphics.drawImage(this.badgeDim, this.originX + 116, this.originY + 127, 0);
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, this.bugPrices[this.bugIds[this.selectedIndex]], this.originX + 132, this.originY + 131, 1, 0, true);
                        this.graphics.drawImage(this.dressPic4, this.originX + 120, this.originY + 147, 0);
                        this.graphics.drawImage(this.cornerImageRight, this.originX + 13, this.originY + 147, 0);
                        this.graphics.drawImage(this.centerPlaceholderImage, this.originX + 18 + this.cornerImageRight.getWidth(), this.originY + 147, 0);
                        this.graphics.drawImage(this.checkImage, this.originX + 85, this.originY + 147, 0);
                        this.graphics.drawImage(this.bottomIcon, this.originX + 13, this.originY + 131, 0);
                        // count the owned entries of the selected bug
                        int bugId = this.bugIds[this.selectedIndex];
                        int bugCount = 0;
                        for (int i = 0; i < this.bugEntries.size(); i++) {
                            BugEntry entry = (BugEntry) this.bugEntries.elementAt(i);
                            if (entry.bugId == bugId) {
                                bugCount++;
                            }
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, bugCount, this.originX + 50, this.originY + 132, 1, 17, true);
                        this.graphics.drawImage(this.momoImage, this.originX + 90, this.originY + 131, 0);
                        this.graphics.drawImage(this.categoryImage, this.originX + 57, this.originY + 99, 0);
                        this.graphics.drawImage(this.bannerRight, this.originX + 83, this.originY + 99, 0);
                        break;
                    case 1:
                        this.graphics.drawImage(this.checkImage, this.originX + 11, this.originY + 151, 0);
                        this.graphics.drawImage(this.cornerImageRight, this.originX + 13, this.originY + 131, 0);
                        // count the owned entries of the selected accessory
                        int accessoryCount = 0;
                        for (int i = 0; i < this.accEntries.size(); i++) {
                            AccessoryEntry entry = (AccessoryEntry) this.accEntries.elementAt(i);
                            if (entry.index == this.selectedIndex) {
                                accessoryCount++;
                            }
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, accessoryCount, this.originX + 50, this.originY + 132, 1, 17, true);
                        if (((this.selectedIndex == 0) | (this.selectedIndex == 1) | (this.selectedIndex == 2) | (this.selectedIndex == 5) | (this.selectedIndex == 6) | (this.selectedIndex == 7) | (this.selectedIndex == 10) | (this.selectedIndex == 11) | (this.selectedIndex == 12) | (this.selectedIndex == 15) | (this.selectedIndex == 16) | (this.selectedIndex == 17))) {
                            this.graphics.drawImage(this.badgeDim, this.originX + 116, this.originY + 127, 0);
                        } else {
                            this.graphics.drawImage(this.badgeLit, this.originX + 116, this.originY + 127, 0);
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, this.dressPrices[this.selectedIndex], this.originX + 132, this.originY + 131, 1, 0, true);
                        this.graphics.drawImage(this.momoImage, this.originX + 90, this.originY + 131, 0);
                        this.graphics.drawImage(this.categoryImage, (this.screenWidth - this.categoryImage.getWidth()) / 2, this.originY + 99, 0);
                        if (this.scrollOffset == 0) {
                            if (this.selectedIndex < 5) {
                                this.graphics.drawImage(this.wordImage, this.originX + 46, this.originY + 151, 0);
                                this.graphics.drawImage(this.wordImage2, this.originX + 81, this.originY + 151, 0);
                            } else if (this.selectedIndex < 20) {
                                this.graphics.drawImage(this.wordImage, this.originX + 91, this.originY + 151, 0);
                                this.graphics.drawImage(this.wordImage2, this.originX + 46, this.originY + 151, 0);
                            } else if (this.selectedIndex < 24) {
                                this.graphics.drawImage(this.wordImage, this.originX + 46, this.originY + 151, 0);
                                this.graphics.drawImage(this.wordImage2, this.originX + 92, this.originY + 151, 0);
                            } else if (this.selectedIndex == 24) {
                                this.graphics.drawImage(this.wordImage, this.originX + 46, this.originY + 151, 0);
                            }
                        }
                        break;
                    case 2:
                        this.graphics.drawImage(this.checkImage, this.originX + 10, this.originY + 114, 0);
                        if ((this.selectedIndex == 2) | (this.selectedIndex == 6) | (this.selectedIndex == 7) | (this.selectedIndex == 11) | (this.selectedIndex == 12) | (this.selectedIndex == 16) | (this.selectedIndex == 17) | (this.selectedIndex == 20)) {
                            this.graphics.drawImage(this.badgeLit, this.originX + 116, this.originY + 127, 0);
                        } else {
                            this.graphics.drawImage(this.badgeDim, this.originX + 116, this.originY + 127, 0);
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, this.goodsPrices[this.selectedIndex], this.originX + 132, this.originY + 131, 1, 0, true);
                        this.graphics.drawImage(this.bottomIcon, this.originX + 13, this.originY + 131, 0);
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, cardCounts[this.selectedIndex], this.originX + 50, this.originY + 132, 1, 17, true);
                        this.graphics.drawImage(this.momoImage, this.originX + 90, this.originY + 131, 0);
                        this.graphics.drawImage(this.cornerImageRight, this.originX + 12, this.originY + 157, 0);
                        GameUtil.drawFrame(this.graphics, this.originX + 62, this.originY + 155, 38, 16, 122, 155, 173, 1, 3);
                        NumberPainter.drawNumber(this.graphics, this.cursorSprite, this.counterValue, this.originX + 83, this.originY + 157, 1, 17, true);
                        this.graphics.drawImage(this.categoryImage, (this.screenWidth - this.categoryImage.getWidth()) / 2, this.originY + 99, 0);
                        if (this.scrollOffset == 0) {
                            if (this.selectedIndex < 3) {
                                this.graphics.drawImage(this.wordImage, this.originX + 45, this.originY + 114, 0);
                                if (this.wordImage2 != null) {
                                    this.graphics.drawImage(this.wordImage2, this.originX + 68, this.originY + 114, 0);
                                }
                                this.closeIcon.setPosition((this.screenWidth - this.categoryImage.getWidth()) / 2 + this.categoryImage.getWidth() - 11, this.originY + 100);
                                this.closeIcon.paint(this.graphics);
                                NumberPainter.drawNumber(this.graphics, this.digitSprite, 10, this.closeIcon.getX() + this.closeIcon.getWidth() + 2, this.originY + 99, 1, 0, true);
                            } else if (this.selectedIndex < 5) {
                                this.graphics.drawImage(this.wordImage, this.originX + 45, this.originY + 114, 0);
                                if (this.selectedIndex == 3) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 20, this.originX + 126, this.originY + 114, 1, 17, true);
                                } else if (this.selectedIndex == 4) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 40, this.originX + 126, this.originY + 114, 1, 17, true);
                                }
                                this.closeIcon.setPosition((this.screenWidth - this.categoryImage.getWidth()) / 2 + this.categoryImage.getWidth() - 11, this.originY + 100);
                                this.closeIcon.paint(this.graphics);
                                NumberPainter.drawNumber(this.graphics, this.digitSprite, 10, this.closeIcon.getX() + this.closeIcon.getWidth() + 2, this.originY + 99, 1, 0, true);
                            } else if (this.selectedIndex < 8) {
                                this.graphics.drawImage(this.wordImage, this.originX + 45, this.originY + 114, 0);
                                if (this.selectedIndex == 5) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 1, this.originX + 98, this.originY + 114, 1, 17, true);
                                } else if (this.selectedIndex == 6) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 3, this.originX + 98, this.originY + 114, 1, 17, true);
                                } else if (this.selectedIndex == 7) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 6, this.originX + 98, this.originY + 114, 1, 17, true);
                                }
                                this.closeIcon.setPosition((this.screenWidth - this.categoryImage.getWidth()) / 2 + this.categoryImage.getWidth() - 11, this.originY + 100);
                                this.closeIcon.paint(this.graphics);
                                NumberPainter.drawNumber(this.graphics, this.digitSprite, 10, this.closeIcon.getX() + this.closeIcon.getWidth() + 2, this.originY + 99, 1, 0, true);
                            } else if (this.selectedIndex < 13) {
                                this.graphics.drawImage(this.wordImage, this.originX + 69, this.originY + 114, 0);
                                if (this.wordImage2 != null) {
                                    this.graphics.drawImage(this.wordImage2, this.originX + 45, this.originY + 114, 0);
                                }
                            } else if (this.selectedIndex < 18) {
                                this.graphics.drawImage(this.wordImage, this.originX + 69, this.originY + 114, 0);
                                if (this.wordImage2 != null) {
                                    this.graphics.drawImage(this.wordImage2, this.originX + 45, this.originY + 114, 0);
                                }
                            } else if (this.selectedIndex < 21) {
                                this.graphics.drawImage(this.wordImage, this.originX + 45, this.originY + 114, 0);
                                if (this.wordImage2 != null) {
                                    this.graphics.drawImage(this.wordImage2, this.originX + 68, this.originY + 114, 0);
                                }
                            }
                        }
                }
            }
            this.graphics.setClip(this.originX + 8, this.originY + 27, 160, 98);
            if (this.tab == 1) {
                if (this.accessoryImage != null) {
                    this.graphics.drawImage(this.accessoryImage, this.originX + 11 + (50 - this.accessoryImage.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.accessoryImage.getHeight()) / 2, 0);
                }
                this.graphics.drawImage(this.altAvatar, this.originX + 63 + (50 - this.altAvatar.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.altAvatar.getHeight()) / 2, 0);
                if (this.rightImage != null) {
                    this.graphics.drawImage(this.rightImage, this.originX + 116 + (50 - this.rightImage.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.rightImage.getHeight()) / 2, 0);
                }
            } else {
                if (this.avatarLeft != null) {
                    this.avatarLeft.setPosition(this.originX + 11 + (50 - this.avatarLeft.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.avatarLeft.getHeight()) / 2);
                    this.avatarLeft.paint(this.graphics);
                } else {
                    this.graphics.drawImage(this.accessoryImage, this.originX + 11 + (50 - this.accessoryImage.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.accessoryImage.getHeight()) / 2, 0);
                }
                this.armorSlot.setPosition(this.originX + 63 + (50 - this.armorSlot.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.armorSlot.getHeight()) / 2);
                this.armorSlot.paint(this.graphics);
                if (this.avatarRight != null) {
                    this.avatarRight.setPosition(this.originX + 116 + (50 - this.avatarRight.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.avatarRight.getHeight()) / 2);
                    this.avatarRight.paint(this.graphics);
                } else {
                    this.graphics.drawImage(this.rightImage, this.originX + 116 + (50 - this.rightImage.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.rightImage.getHeight()) / 2, 0);
                }
            }
            if (this.tab == 2 && ((this.selectedIndex == 8) & (cardCounts[8] > 0) | (this.selectedIndex == 9) & (cardCounts[9] > 0) | (this.selectedIndex == 10) & (cardCounts[10] > 0) | (this.selectedIndex == 11) & (cardCounts[11] > 0) | (this.selectedIndex == 12) & (cardCounts[12] > 0) | (this.selectedIndex == 13) & (cardCounts[13] > 0) | (this.selectedIndex == 14) & (cardCounts[14] > 0) | (this.selectedIndex == 15) & (cardCounts[15] > 0) | (this.selectedIndex == 16) & (cardCounts[16] > 0) | (this.selectedIndex == 17) & (cardCounts[17] > 0)) && this.scrollOffset == 0) {
                this.graphics.drawImage(this.centerPlaceholderImage, this.originX + 63 + (52 - this.centerPlaceholderImage.getWidth()) / 2, this.originY + 43 + (50 - this.centerPlaceholderImage.getHeight()), 0);
            }
            this.graphics.setClip(0, 0, this.screenWidth, this.screenHeight2);
            if (!(this.armed & (this.tab < 2)) && !(this.armed & this.autoAdvance & (this.tab == 2))) {
                this.buttonBg1.setPosition((this.screenWidth - this.buttonBg1.getWidth()) / 2, this.originY + 176);
                this.buttonBg1.paint(this.graphics);
                this.cursorSprite2.setFrame(4);
                this.cursorSprite2.setPosition(this.buttonBg1.getX() + (this.buttonBg1.getWidth() - this.cursorSprite2.getWidth()) / 2, this.buttonBg1.getY() + (this.buttonBg1.getHeight() - this.cursorSprite2.getHeight()) / 2);
                this.cursorSprite2.paint(this.graphics);
            } else {
                this.bottomSprite.setPosition((this.screenWidth - this.bottomSprite.getWidth()) / 2, this.originY + 176);
                this.bottomSprite.paint(this.graphics);
                this.cursorSprite2.setFrame(5);
                this.cursorSprite2.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.cursorSprite2.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.cursorSprite2.getHeight()) / 2);
                this.cursorSprite2.paint(this.graphics);
            }
        }
    }

}
