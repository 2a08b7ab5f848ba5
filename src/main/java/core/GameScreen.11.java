package core;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;
import unnamed.RewardDialog;

public final class GameScreen {

    private GameCanvas2 canvas;
    private Graphics graphics;

    private Vector slots = new Vector();
    private Vector cards = new Vector();
    private Vector bugEntries = new Vector();
    private Vector pending = new Vector();
    private Vector itemEntries;

    private boolean active;

    private boolean attacking;
    private boolean bugPanelActive;
    private boolean accessoryPanelActive;
    private boolean brandBMode;
    private boolean bonusReady;
    private boolean brandCMode;
    private int tab;

    private boolean cheatMode;

    private boolean dialogOpen;
    private boolean dialogBack;
    private boolean dialogNext;
    private boolean paused2;
    private boolean winPending;
    private boolean ready;

    private AnimSprite heroSprite;
    private AnimSprite specialSprite;
    private Sprite softKeySprite;
    private Sprite sideSprite;
    private Image blinkImage;
    private Sprite overlaySprite;

    private int screenWidth;
    private int screenHeight;

    private int screenHeight2;

    static int baseY;

    private int originY;

    private int rotation;
    private int scrollOffset;
    private int frameCounter;
    private int arrowOffset;
    private int scrollOffset2;
    private int comboCount2;

    private int animMode;
    private int frameTime;
    private int blinkTime;
    private int animTimer;
    private int animTicks;
    private int holdTime;
    private int bugIndex;
    private int clickCount;
    private int comboCount;

    private int lastTime;
    private int dialogChoice;

    private AnimSprite prevItemSprite;
    private AnimSprite currentItemSprite;
    private AnimSprite nextItemSprite;
    private Image prevEmptyImage;
    private Image currentEmptyImage;
    private Image nextEmptyImage;
    private Image itemImage;
    private Image itemWordImage;
    private Image itemWordDetailImage;

    private int selectedIndex;
    private int bugIndex2;
    private int dressIndex;
    private boolean armed;
    private boolean autoAdvance;
    private boolean bonusMode;
    private int bugType;
    
    private int cellWidth;
    private int rowCount;
    private Image eggSlot12Image;
    private Image eggSlot13Image;
    private Image bottomImage;
    private int coinTotal;
    private int currentGoal;

    private int[][] availability;

    private void paintScene() {
       frameCounter++;
       if(frameCounter>800)
      	frameCounter = 0;
        graphics.setColor(0, 0, 0);
        graphics.fillRect(0, 0, screenWidth, screenHeight2);
        rotation++;
        if(rotation > 1)
        {
            rotation = 0;
            scrollOffset2++;
        }
        if(scrollOffset2 % 5 == 0)
            arrowOffset = 1;
        else
            arrowOffset = 0;
        if(scrollOffset2 > screenHeight + screenHeight / 2)
            scrollOffset2 = -screenHeight / 2;
        graphics.setColor(13, 52, 107);
        graphics.fillRect(0, baseY, screenWidth, screenHeight);
        GameUtil.drawGradient(graphics, 13, 52, 107, 16, 99, 158, -screenHeight / 2 + scrollOffset2, screenWidth, screenHeight / 2);
        GameUtil.drawGradient(graphics, 16, 99, 158, 13, 52, 107, scrollOffset2, screenWidth, screenHeight / 2);
        if(comboCount2 != 0)
        {
            if(comboCount2 == 1)
            {
                if(brandCMode)
                    scrollOffset -= 6;
                else
                    scrollOffset -= 10;
            } else
            if(comboCount2 == 2)
            {
                if(brandCMode)
                    scrollOffset += 6;
                else
                    scrollOffset += 10;
            }
            if(scrollOffset > 25 | scrollOffset < -25 | scrollOffset > 16 & brandCMode | scrollOffset < -16 & brandCMode)
            {
                comboCount2 = 0;
                scrollOffset = 0;
                switch(tab)
                {
                case 0: // '\0'
                    if(brandBMode)
                        loadModeImages();
                    else
                    if(bonusReady)
                        loadCurrentItems();
                    else
                    if(brandCMode)
                        loadCategoryImages();
                    else
                    if(attacking)
                        loadItemImages();
                    break;

                case 1: // '\001'
                    if(brandBMode)
                        loadModeImages();
                    else
                    if(bonusReady)
                        loadCurrentItems();
                    else
                    if(brandCMode)
                        loadCategoryImages();
                    break;

                case 2: // '\002'
                    if(brandBMode)
                        loadModeImages();
                    else
                    if(bonusReady)
                        loadCurrentItems();
                    break;

                case 3: // '\003'
                    if(bonusReady)
                        loadCurrentItems();
                    break;
                }
                if(accessoryPanelActive & (armed | autoAdvance | bonusMode) | bugPanelActive & (armed | autoAdvance))
                    loadPreviews();
                if(accessoryPanelActive & tab == 1)
                {
                    // reload the previous, current and next item previews around the selection
                    prevItemSprite = null;
                    currentItemSprite = null;
                    nextItemSprite = null;
                    prevEmptyImage = null;
                    currentEmptyImage = null;
                    nextEmptyImage = null;
                    itemImage = null;
                    itemWordImage = null;
                    itemWordDetailImage = null;
                    if(selectedIndex - 1 >= 0)
                    {
                        ItemInfo iteminfo = (ItemInfo)collectMidCards().elementAt(selectedIndex - 1);
                        prevItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo.id + 1).toString(), "/newsprite/");
                    } else
                    if(collectMidCards().size() > 2)
                    {
                        ItemInfo iteminfo1 = (ItemInfo)collectMidCards().elementAt(collectMidCards().size() - 1);
                        prevItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo1.id + 1).toString(), "/newsprite/");
                    } else
                    {
                        prevEmptyImage = GameUtil.loadImage("/images/empty.png");
                    }
                    if(collectMidCards().size() > 0)
                    {
                        ItemInfo iteminfo2 = (ItemInfo)collectMidCards().elementAt(selectedIndex);
                        currentItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo2.id + 1).toString(), "/newsprite/");
                        itemImage = GameUtil.loadImage((new StringBuffer()).append("/images/goods/item").append(iteminfo2.id).append(".png").toString());
                        if(iteminfo2.id < 13)
                        {
                            itemWordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                            itemWordDetailImage = GameUtil.loadImage("/images/goods/item_word3a.png");
                        } else
                        if(iteminfo2.id < 18)
                        {
                            itemWordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                            itemWordDetailImage = GameUtil.loadImage("/images/goods/item_word3b.png");
                        }
                    } else
                    {
                        currentEmptyImage = GameUtil.loadImage("/images/empty.png");
                    }
                    if(selectedIndex + 1 < collectMidCards().size())
                    {
                        ItemInfo iteminfo3 = (ItemInfo)collectMidCards().elementAt(selectedIndex + 1);
                        nextItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo3.id + 1).toString(), "/newsprite/");
                    } else
                    if(collectMidCards().size() > 2)
                    {
                        ItemInfo iteminfo4 = (ItemInfo)collectMidCards().elementAt(0);
                        nextItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo4.id + 1).toString(), "/newsprite/");
                    } else
                    {
                        nextEmptyImage = GameUtil.loadImage("/images/empty.png");
                    }
                }
            }
        }
        updateMovingLayers();
        refreshUnlocks();
        drawSlots();
        drawBubbles();
        updateAttack();
        drawHud();
        // occasionally spawn one floating object and let it drift off screen
        if((GameUtil.random(0, 2000) == 5) & (pending.size() <= 0))
            pending.addElement(new FloatingObject(GameUtil.random(1, 2)));
        if(pending.size() > 0)
        {
            FloatingObject floating = (FloatingObject)pending.elementAt(0);
            floating.paint(graphics);
            int y = floating.getY();
            if(y < -floating.sprite.getHeight())
                pending.removeElementAt(pending.indexOf(floating));
        }
        drawProgressBar();
        drawCharacter();
        drawInfo();
        drawMessage();
        drawPanels();
        drawItemList();
        drawCardList();
        drawBugList();
        drawSelection();
        if((brandBMode | bonusReady & tab == 3 & collectUnits().size() > 0 | bonusReady & tab == 0 & slots.size() > 0 | bonusReady & tab == 1 & itemEntries.size() > 0
                | bonusReady & tab == 2 & collectCards().size() > 0 | brandCMode) & !armed && frameCounter % 30 > 5)
            graphics.drawImage(blinkImage, (screenWidth - blinkImage.getWidth()) / 2, originY + 136, 0);
        drawDialog();
        drawBackPrompt();
        drawNextPrompt();
        drawPauseMenu();
        drawEffects();
        drawNotices();
        drawButtons();
        drawCursor();
        drawOverlay();
        graphics.setClip((screenWidth - heroSprite.getWidth()) / 2, baseY + screenHeight - heroSprite.getHeight() - 10, heroSprite.getWidth(), heroSprite.getHeight() + 10);
        heroSprite.setPosition((screenWidth - heroSprite.getWidth()) / 2, baseY + screenHeight - heroSprite.getHeight() + frameTime);
        heroSprite.paint(graphics);
        // the side sprite is drawn mirrored on the right and plain on the left
        sideSprite.setTransform(2);
        if(Math.abs(scrollOffset2 % 3) == 0)
            sideSprite.setPosition(screenWidth / 2 + 19, baseY + screenHeight - 35 + frameTime);
        else
            sideSprite.setPosition(screenWidth / 2 + 18, baseY + screenHeight - 35 + frameTime);
        sideSprite.paint(graphics);
        sideSprite.setTransform(0);
        if(Math.abs(scrollOffset2 % 3) == 0)
            sideSprite.setPosition(screenWidth / 2 - 31, baseY + screenHeight - 35 + frameTime);
        else
            sideSprite.setPosition(screenWidth / 2 - 30, baseY + screenHeight - 35 + frameTime);
        sideSprite.paint(graphics);
        if(++animTimer > 0)
        {
            if(animMode == 1)
            {
                heroSprite.nextFrame();
                if(heroSprite.frame == 0)
                {
                    if(heroSprite.animation - 6 > 6)
                        heroSprite.setAnimation(0);
                    else
                        heroSprite.setAnimation(heroSprite.animation - 6);
                    animMode = 0;
                }
            } else
            if(animMode == 2)
            {
                // step the hero animation backwards
                heroSprite.frame = (heroSprite.frame - 1 + heroSprite.frameData.length / 4) % (heroSprite.frameData.length / 4);
                if(heroSprite.frame == 0)
                {
                    if(heroSprite.animation - 8 < 0)
                        heroSprite.setAnimation(6);
                    else
                        heroSprite.setAnimation(heroSprite.animation - 8);
                    animMode = 0;
                }
            }
            animTimer = 0;
        }
        graphics.setClip(0, 0, screenWidth, baseY + screenHeight);
        if(blinkTime == 1)
        {
            frameTime += 10;
            if(heroSprite.y > baseY + screenHeight + 10)
            {
                blinkTime = 0;
                frameTime = heroSprite.getHeight() + 10;
            }
        } else
        if(blinkTime == 2)
        {
            frameTime -= 5;
            if(heroSprite.y <= baseY + screenHeight - heroSprite.getHeight())
            {
                blinkTime = 0;
                frameTime = 0;
            }
        }
        int elapsed = 0;
        if(lastTime != 0)
        {
            elapsed = GameUtil.now() - lastTime;
            lastTime = GameUtil.now();
        }
        dialogChoice += elapsed;
        if(dialogChoice > 180)
        {
            dialogChoice = 0;
            saveProgress();
        }
        if(!cheatMode)
        {
            if(!brandBMode & !bonusReady & !attacking & !brandCMode & !active & !accessoryPanelActive & !bugPanelActive & !winPending)
            {
                softKeySprite.setFrame(0);
                softKeySprite.setPosition(0, baseY + screenHeight - softKeySprite.getHeight());
                softKeySprite.paint(graphics);
            }
            if(brandBMode | bonusReady | attacking | brandCMode | active | accessoryPanelActive | bugPanelActive)
            {
                softKeySprite.setFrame(1);
                softKeySprite.setPosition(screenWidth - softKeySprite.getWidth(), baseY + screenHeight - softKeySprite.getHeight());
                softKeySprite.paint(graphics);
            }
        } else
        {
            specialSprite.paint(graphics);
            if(++animTicks > 0)
            {
                specialSprite.nextFrame();
                if(specialSprite.frame == 0 & specialSprite.animation == 5)
                    specialSprite.setAnimation(0);
                animTicks = 0;
            }
        }
        drawTeachHint();
        graphics.setClip(0, baseY, screenWidth, screenHeight);
    }

    private void showRewardDialog() {
        RewardDialog dialog = new RewardDialog(graphics, canvas, canvas);
        dialog.show();
        if(dialog.getAmount() != -1)
        {
            if(dialog.getType() == 3)
                currentGoal += dialog.getAmount();
            else
            if(dialog.getType() == 1)
                coinTotal += dialog.getAmount();
        }
        saveProgress();
    }
}
