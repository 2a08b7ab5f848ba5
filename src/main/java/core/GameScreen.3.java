package core;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen {
    
    private Graphics graphics;

    private Vector slots = new Vector();
    private Vector bugEntries = new Vector();
    private Vector bubbles = new Vector();
    private Vector accEntries;

    private boolean attacking;
    private boolean bugPanelActive;
    private boolean accessoryPanelActive;
    private boolean brandBMode;
    private boolean bonusReady;
    private boolean brandCMode;

    private int tab;

    private boolean dialogOpen;
    private boolean dialogBack;
    private boolean dialogNext;
    private boolean paused2;
    private boolean active2;
    private boolean flashing;
    private boolean dirty;
    private boolean ready;

    private Sprite digitSprite;
    private Sprite counterDigits;
    private Sprite optionSprite;
    private Sprite arrowSprite;
    private Sprite cursorSprite2;
    private Sprite buttonBg1;
    private Sprite buttonBg2;
    private Sprite starSprite2;
    private Sprite frameSprite;
    private Image brandFrame;
    private Image brandImage3;
    private Image badgeDim;

    private Sprite cursorSprite3;

    private int screenWidth;
    private int screenHeight;
    static int baseY;
    private int originX;

    private int originY;
    private int buttonX;
    private int contentY;
    private int baseX;
    private int baseY2;
    private int panelLeft;
    private int panelTop;
    private short counterValue;
    private int arrowOffset;
    private int frameCounter2;
    private int frameTime;
    private int blinkTime;
    private int clickCount;
    private int comboCount;

    private int musicId;
    private AnimSprite avatarLeft;
    private AnimSprite armorSlot;
    private AnimSprite avatarRight;
    private AnimSprite helmetSlot;

    private AnimSprite badgeEffect;
    private AnimSprite starSprite;
    private Sprite frameSprite2;
    private Sprite selectSprite;
    private Sprite selectSprite2;
    private Image accessoryImage;
    private Image altAvatar;
    private Image rightImage;
    private Image checkImage;
    private Image cornerImageRight;
    private Image bottomIcon;
    private Image momoImage;
    private Image centerPlaceholderImage;
    private Image dressPic4;
    private Image eggPreview;
    private Image buttonBgImage;
    private Image eggHint;
    
    private Image altLabelIcon;
    private Image alertIcon;
    private Image dressImage;
    private Image altIcon;
    private Image bugDressImage;
    private Image hideawayImage;
    private Image categoryImage;
    private Image bannerRight;
    private Image caption3;
    private Image caption4;
    private Image caption5;
    private Image wordImage;
    private Image wordImage2;
    private Image brandImage;
    private Image brandImage2;
    private Sprite bottomSprite;

    private Sprite bottomSprite2;
    private int selectedIndex;
    private int itemIndex;
    private int bugIndex2;
    private int dressIndex;
    private boolean armed;
    private boolean autoAdvance;
    private boolean bonusMode;
    private boolean animating;
    private boolean dressRemoved;
    private boolean buttonPressed;
    private boolean animating2;
    private boolean accessoryDone;
    private boolean centerReady;
    private int bugType;
    private int cellWidth;
    private int cellHeight;
    private int dressSlot;
    private int animFrame;
    private int layoutMode;
    private Image panelImage6;
    private Image panelImage7;
    private Image infoImage1;
    private Image infoImage2;
    private Image teachImage;
    private int[] flagStates;

    private void updateMovingLayers() {
        // Occasionally spawn a new bubble, capped at 40 on screen
        if ((GameUtil.randomInt(0, 20) == 5) & bubbles.size() < 40) {
            bubbles.addElement(new DriftingSprite(getSprite(GameUtil.randomInt(1, 4)), 0, 0));
            frameCounter2++;
            if ((frameCounter2 > 100)) {
                frameCounter2 = 0;
                System.gc();
            }
        }
        for (int i = 0; i < bubbles.size(); i++) {
            DriftingSprite bubble = (DriftingSprite) bubbles.elementAt(i);
            bubble.paint(graphics);
            // Drop bubbles that have left the screen at the top or left
            if (bubble.sprite.getX() < -bubble.sprite.getWidth() | bubble.sprite.getY() < -bubble.sprite.getHeight()) {
                bubbles.removeElementAt(bubbles.indexOf(bubble));
            }
        }
    }

    private void drawPanel(int type, int colorIndex) {
        final int[][] colors = {{255, 179, 81, 248, 101, 28}, {63, 180, 238, 36, 143, 196}, {12, 233, 147, 0, 185, 113}, {198, 134, 252, 153, 84, 211}};
        final int[][] tabColors = {{255, 179, 96}, {147, 219, 255}, {163, 237, 85}, {255, 191, 197}};
        switch (type) {
            case 1: {
                GameUtil.fillRoundRect(graphics, (screenWidth - 176) / 2, baseY + (screenHeight - 200) / 2, 176, 200, 255, 255, 255, 1, 9);
                GameUtil.fillRoundRect(graphics, (screenWidth - 168) / 2, baseY + (screenHeight - 192) / 2, 168, 192, colors[colorIndex][0], colors[colorIndex][1], colors[colorIndex][2], 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 166) / 2, baseY + (screenHeight - 190) / 2, 166, 190, colors[colorIndex][3], colors[colorIndex][4], colors[colorIndex][5], 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 162) / 2, baseY + (screenHeight - 186) / 2, 162, 186, colors[colorIndex][0], colors[colorIndex][1], colors[colorIndex][2], 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 160) / 2, baseY + (screenHeight - 184) / 2, 160, 184, 219, 228, 233, 1, 5);
                break;
            }
            case 2: {
                GameUtil.fillRoundRect(graphics, (screenWidth - 128) / 2, baseY + (screenHeight - 128) / 2, 128, 128, 255, 255, 255, 1, 9);
                GameUtil.fillRoundRect(graphics, (screenWidth - 120) / 2, baseY + (screenHeight - 120) / 2, 120, 120, 115, 250, 215, 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 118) / 2, baseY + (screenHeight - 118) / 2, 118, 118, 54, 167, 180, 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 114) / 2, baseY + (screenHeight - 114) / 2, 114, 114, 115, 250, 215, 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 112) / 2, baseY + (screenHeight - 112) / 2, 112, 112, 219, 228, 233, 1, 5);
                graphics.setClip((screenWidth - 128) / 2 + 8, baseY + (screenHeight - 128) / 2 + 27, 112, 93);
                GameUtil.fillRoundRect(graphics, (screenWidth - 112) / 2, baseY + (screenHeight - 112) / 2, 112, 112, 255, 255, 255, 1, 5);
                graphics.setClip(0, baseY, screenWidth, screenHeight);
                break;
            }
        }
        if (type != 2) {
            if (brandCMode) {
                graphics.setColor(255, 255, 255);
                graphics.fillRect(originX + 8, originY + 27, 160, 36);
                if (armed) {
                    GameUtil.fillRoundRect(graphics, originX + 72, originY + 33, 33, 23, tabColors[tab][0], tabColors[tab][1], tabColors[tab][2], 1, 3);
                }
                for (int i = 0; i < 2; i++) {
                    if (tab == i) {
                        optionSprite.setFrame(0);
                    } else {
                        optionSprite.setFrame(1);
                    }
                    optionSprite.setPosition(originX + 151 + (i << 3), originY + 11);
                    optionSprite.paint(graphics);
                }
                if (!armed) {
                    if (tab == 0) {
                        arrowSprite.setTransform(Sprite.TRANS_MIRROR);
                        arrowSprite.setPosition(originX + 123 + arrowOffset, originY + 12);
                        arrowSprite.paint(graphics);
                    } else {
                        arrowSprite.setTransform(Sprite.TRANS_NONE);
                        arrowSprite.setPosition(originX + 42 - arrowOffset, originY + 12);
                        arrowSprite.paint(graphics);
                    }
                }
                counterDigits.setFrame(0);
                counterDigits.setPosition(originX + 22, originY + 31);
                counterDigits.paint(graphics);
            } else if (accessoryPanelActive | bugPanelActive) {
                graphics.setColor(255, 255, 255);
                if (accessoryPanelActive & tab == 1) {
                    graphics.fillRect(originX + 8, originY + 27, 160, 98);
                } else {
                    graphics.fillRect(originX + 8, originY + 27, 160, 124);
                }
            } else {
                graphics.setColor(255, 255, 255);
                graphics.fillRect(originX + 8, originY + 27, 160, 98);
                if (armed) {
                    if (brandBMode & tab == 0 | bonusReady & tab == 0 & bugEntries.size() != 0) {
                        GameUtil.fillRoundRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[0][0], tabColors[0][1], tabColors[0][2], 1, 3);
                    } else if (brandBMode & tab == 1 | bonusReady & tab == 1 & accEntries.size() != 0) {
                        GameUtil.fillRoundRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[1][0], tabColors[1][1], tabColors[1][2], 1, 3);
                    } else if (brandBMode & tab == 2 | bonusReady & tab == 2 & collectCards().size() != 0) {
                        GameUtil.fillRoundRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[2][0], tabColors[2][1], tabColors[2][2], 1, 3);
                    } else if (bonusReady & tab == 3 & collectUnits().size() != 0) {
                        GameUtil.fillRoundRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[3][0], tabColors[3][1], tabColors[3][2], 1, 3);
                    }
                }
                counterDigits.setFrame(0);
                counterDigits.setPosition(originX + 22, originY + 31);
                counterDigits.paint(graphics);
                if (brandBMode) {
                    for (int i = 0; i < 3; i++) {
                        if (tab == i) {
                            optionSprite.setFrame(0);
                        } else {
                            optionSprite.setFrame(1);
                        }
                        optionSprite.setPosition(originX + 143 + (i << 3), originY + 11);
                        optionSprite.paint(graphics);
                    }
                    if (!armed) {
                        if (tab == 0) {
                            arrowSprite.setTransform(Sprite.TRANS_MIRROR);
                            arrowSprite.setPosition(originX + 123 + arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                        } else if (tab == 2) {
                            arrowSprite.setTransform(Sprite.TRANS_NONE);
                            arrowSprite.setPosition(originX + 42 - arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                        } else {
                            arrowSprite.setTransform(Sprite.TRANS_MIRROR);
                            arrowSprite.setPosition(originX + 123 + arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                            arrowSprite.setTransform(Sprite.TRANS_NONE);
                            arrowSprite.setPosition(originX + 42 - arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                        }
                    }
                } else if (bonusReady) {
                    for (int i = 0; i < 4; i++) {
                        if (tab == i) {
                            optionSprite.setFrame(0);
                        } else {
                            optionSprite.setFrame(1);
                        }
                        optionSprite.setPosition(originX + 135 + (i << 3), originY + 11);
                        optionSprite.paint(graphics);
                    }
                    if (!armed) {
                        if (tab == 0) {
                            arrowSprite.setTransform(Sprite.TRANS_MIRROR);
                            arrowSprite.setPosition(originX + 123 + arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                        } else if (tab == 3) {
                            arrowSprite.setTransform(Sprite.TRANS_NONE);
                            arrowSprite.setPosition(originX + 42 - arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                        } else {
                            arrowSprite.setTransform(Sprite.TRANS_MIRROR);
                            arrowSprite.setPosition(originX + 123 + arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                            arrowSprite.setTransform(Sprite.TRANS_NONE);
                            arrowSprite.setPosition(originX + 42 - arrowOffset, originY + 12);
                            arrowSprite.paint(graphics);
                        }
                    }
                }
            }
        }
    }

    private void drawSmallPanel(int type, int colorIndex) {
        final int[][] tabColors = {{255, 179, 96}, {147, 219, 255}, {163, 237, 85}, {255, 191, 197}};
        switch (type) {
            case 1: {
                GameUtil.fillRoundRect(graphics, (screenWidth - 176) / 2, baseY + (screenHeight - 150) / 2, 176, 150, 255, 255, 255, 1, 9);
                GameUtil.fillRoundRect(graphics, (screenWidth - 168) / 2, baseY + (screenHeight - 142) / 2, 168, 142, 63, 180, 238, 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 166) / 2, baseY + (screenHeight - 140) / 2, 166, 140, 36, 143, 196, 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 162) / 2, baseY + (screenHeight - 136) / 2, 162, 136, 63, 180, 238, 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 160) / 2, baseY + (screenHeight - 134) / 2, 160, 134, 219, 228, 233, 1, 5);
                graphics.setColor(255, 255, 255);
                graphics.fillRect(baseX + 8, baseY2 + 27, 160, 92);
                if (bugPanelActive & armed & bugEntries.size() > 0 | bugPanelActive & autoAdvance & accEntries.size() > 0 | (accessoryPanelActive & (armed | autoAdvance) & collectUnits().size() > 0 | accessoryPanelActive & bonusMode & collectLastCards().size() > 0)) {
                    GameUtil.fillRoundRect(graphics, baseX + 62, baseY2 + 43, 50, 52, tabColors[colorIndex][0], tabColors[colorIndex][1], tabColors[colorIndex][2], 1, 3);
                }
                counterDigits.setFrame(0);
                counterDigits.setPosition(baseX + 22, baseY2 + 31);
                counterDigits.paint(graphics);
                break;
            }
            case 2: {
                GameUtil.fillRoundRect(graphics, (screenWidth - 176) / 2, baseY + (screenHeight - 181) / 2, 176, 181, 255, 255, 255, 1, 9);
                GameUtil.fillRoundRect(graphics, (screenWidth - 168) / 2, baseY + (screenHeight - 173) / 2, 168, 173, 54, 167, 180, 1, 5);
                GameUtil.fillRoundRect(graphics, (screenWidth - 160) / 2, baseY + (screenHeight - 165) / 2, 160, 165, 255, 255, 255, 1, 5);
                graphics.setColor(219, 228, 233);
                graphics.fillRect(panelLeft + 8, panelTop + 28, 160, 129);
                break;
            }
        }
    }

    private void drawCharacter() {
        if (dialogOpen) {
            drawPanel(2, 0);
            graphics.drawImage(brandFrame, (screenWidth - brandFrame.getWidth()) / 2, contentY + 9, 0);
            graphics.drawImage(panelImage6, (screenWidth - panelImage6.getWidth()) / 2, contentY + 35, 0);
            if (panelImage7 != null) {
                if (accessoryPanelActive) {
                    graphics.drawImage(panelImage7, buttonX + 44, contentY + 48, 0);
                } else {
                    graphics.drawImage(panelImage7, (screenWidth - panelImage7.getWidth()) / 2, contentY + 40 + panelImage6.getHeight(), 0);
                }
            }
            if (comboCount != 0 & bonusReady) {
                graphics.drawImage(badgeDim, buttonX + 63, contentY + 48, 0);
                NumberPainter.drawNumber(graphics, digitSprite, comboCount, buttonX + 79, contentY + 51, 1, 0, true);
            }
            // One centred button, or two side by side with the chosen one on the left
            switch (clickCount) {
                case 0: {
                    buttonBg2.setPosition((screenWidth - buttonBg2.getWidth()) / 2, contentY + 104);
                    buttonBg2.paint(graphics);
                    cursorSprite2.setFrame(1);
                    cursorSprite2.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - cursorSprite2.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - cursorSprite2.getHeight()) / 2);
                    cursorSprite2.paint(graphics);
                    break;
                }
                case 2:
                case 1: {
                    if (layoutMode == 0) {
                        buttonBg2.setPosition(buttonX + 21, contentY + 104);
                        buttonBg2.paint(graphics);
                        buttonBg1.setPosition(buttonX + 73, contentY + 104);
                        buttonBg1.paint(graphics);
                        cursorSprite2.setFrame(1);
                        cursorSprite2.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - cursorSprite2.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - cursorSprite2.getHeight()) / 2);
                        cursorSprite2.paint(graphics);
                        cursorSprite2.setFrame(2);
                        cursorSprite2.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - cursorSprite2.getHeight()) / 2);
                        cursorSprite2.paint(graphics);
                    } else {
                        buttonBg1.setPosition(buttonX + 21, contentY + 104);
                        buttonBg1.paint(graphics);
                        buttonBg2.setPosition(buttonX + 73, contentY + 104);
                        buttonBg2.paint(graphics);
                        cursorSprite2.setFrame(0);
                        cursorSprite2.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - cursorSprite2.getHeight()) / 2);
                        cursorSprite2.paint(graphics);
                        cursorSprite2.setFrame(3);
                        cursorSprite2.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - cursorSprite2.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - cursorSprite2.getHeight()) / 2);
                        cursorSprite2.paint(graphics);
                    }
                    break;
                }
            }
        }
    }

    private void drawTeachHint() {
        // Show the second tutorial page once, the first time units are available
        if (collectUnits().size() > 0 & flagStates[1] == 0) {
            teachImage = null;
            flagStates[1] = 1;
            teachImage = GameUtil.loadImage("/images/teacher/teach2.png");
            active2 = true;
        }
        if (active2) {
            drawPanel(2, 0);
            graphics.drawImage(brandImage3, (screenWidth - brandImage3.getWidth()) / 2, contentY + 9, 0);
            graphics.drawImage(teachImage, (screenWidth - teachImage.getWidth()) / 2, contentY + 32, 0);
            buttonBg2.setPosition((screenWidth - buttonBg2.getWidth()) / 2, contentY + 104);
            buttonBg2.paint(graphics);
            cursorSprite2.setFrame(1);
            cursorSprite2.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - cursorSprite2.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - cursorSprite2.getHeight()) / 2);
            cursorSprite2.paint(graphics);
        }
    }

    private void resetAll() {
        this.avatarLeft = null;
        this.armorSlot = null;
        this.avatarRight = null;
        this.helmetSlot = null;
        this.badgeEffect = null;
        this.starSprite = null;
        this.accessoryImage = null;
        this.altAvatar = null;
        this.rightImage = null;
        this.checkImage = null;
        this.cornerImageRight = null;
        this.bottomIcon = null;
        this.momoImage = null;
        this.centerPlaceholderImage = null;
        this.hideawayImage = null;
        this.dressPic4 = null;
        this.eggPreview = null;
        this.buttonBgImage = null;
        this.eggHint = null;
        this.altLabelIcon = null;
        this.alertIcon = null;
        this.dressImage = null;
        this.altIcon = null;
        this.bugDressImage = null;
        this.frameSprite2 = null;
        this.selectSprite = null;
        this.selectSprite2 = null;
        this.armed = false;
        this.autoAdvance = false;
        this.bonusMode = false;
        this.animating = false;
        this.buttonPressed = false;
        this.dressRemoved = false;
        this.animating2 = false;
        this.accessoryDone = false;
        this.centerReady = false;
        this.categoryImage = null;
        this.bannerRight = null;
        this.wordImage = null;
        this.wordImage2 = null;
        this.caption3 = null;
        this.caption4 = null;
        this.caption5 = null;
        this.brandImage = null;
        this.brandImage2 = null;
        this.bottomSprite = null;
        this.bottomSprite2 = null;
        this.tab = 0;
        this.selectedIndex = 0;
        this.itemIndex = 0;
        this.bugIndex2 = 0;
        this.dressIndex = 0;
        this.counterValue = 0;
        this.animFrame = 0;
        this.layoutMode = 0;
        this.bugType = 0;
        this.cellWidth = 0;
        this.cellHeight = 0;
        this.dressSlot = 0;
    }

    private void resetPartial() {
        this.avatarLeft = null;
        this.armorSlot = null;
        this.avatarRight = null;
        this.helmetSlot = null;
        this.badgeEffect = null;
        this.starSprite = null;
        this.accessoryImage = null;
        this.altAvatar = null;
        this.rightImage = null;
        this.checkImage = null;
        this.cornerImageRight = null;
        this.bottomIcon = null;
        this.momoImage = null;
        this.centerPlaceholderImage = null;
        this.dressPic4 = null;
        this.eggPreview = null;
        this.buttonBgImage = null;
        this.eggHint = null;
        this.altLabelIcon = null;
        this.alertIcon = null;
        this.dressImage = null;
        this.altIcon = null;
        this.bugDressImage = null;
        this.frameSprite2 = null;
        this.selectSprite = null;
        this.selectSprite2 = null;
        this.armed = false;
        this.autoAdvance = false;
        this.bonusMode = false;
        this.animating = false;
        this.buttonPressed = false;
        this.dressRemoved = false;
        this.animating2 = false;
        this.accessoryDone = false;
        this.centerReady = false;
        this.categoryImage = null;
        this.bannerRight = null;
        this.wordImage = null;
        this.wordImage2 = null;
        this.caption3 = null;
        this.caption4 = null;
        this.caption5 = null;
        this.bottomSprite2 = null;
        this.selectedIndex = 0;
        this.itemIndex = 0;
        this.bugIndex2 = 0;
        this.dressIndex = 0;
        this.counterValue = 0;
        this.animFrame = 0;
        this.layoutMode = 0;
        this.bugType = 0;
        this.cellWidth = 0;
        this.cellHeight = 0;
        this.dressSlot = 0;
    }

    private void clearImagesA() {
        this.panelImage6 = null;
        this.panelImage7 = null;
    }

    private void clearImagesB() {
        this.infoImage1 = null;
        this.infoImage2 = null;
    }

    private void drawProgressBar() {
       if(paused2){
        frameSprite.setPosition((screenWidth - frameSprite.getWidth()) / 2, baseY + (screenHeight - frameSprite.getHeight()) / 2);
        frameSprite.paint(graphics);
        // One segment for every 20 points, up to five
        for (int i = 1; i < 6; i++) {
            if (i * 20 <= musicId) {
                starSprite2.setFrame(i - 1);
                starSprite2.setPosition(frameSprite.getX() + 14 + i * 6, frameSprite.getY() + 6);
                starSprite2.paint(graphics);
            }
        }
        }
    }

}
