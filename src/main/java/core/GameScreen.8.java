package core;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

   public final class GameScreen
{
  static int[] cardCounts = new int[21];
    private Graphics graphics;
    private Vector slots = new Vector();
    private Vector bugEntries = new Vector();
  private Vector accEntries;
  private boolean paused;
  private boolean active;
  private boolean attacking;
  private boolean bugPanelActive;
  private boolean accessoryPanelActive;
  private boolean bonusReady;
  private int tab;
  private boolean paused2;
  private boolean active2;
  private boolean ready;
  private Sprite digitSprite;
  private Sprite arrowSprite;
  private Sprite cursorSprite2;
  private int screenWidth;
  private int screenHeight2;
  private int baseX;
  private int baseY2;
  private int scrollOffset;
  private int arrowOffset;
  private int bugIndex;
  private int clickCount;
  private int comboCount;
  private int musicId;
  private int lastTime;
  private int dialogChoice;
  private AnimSprite avatarLeft;
  private AnimSprite armorSlot;
  private AnimSprite avatarRight;
  private Image accessoryImage;
  private Image altAvatar;
  private Image rightImage;
  private Image momoImage;
  private Image centerPlaceholderImage;
  private Image dressPic4;
  private Image eggPreview;
  private Image buttonBgImage;
  private Image eggHint;
  private Image bugDressImage;
  private Image categoryImage;
  private Image bannerRight;
  private Image wordImage;
  private Image wordImage2;
  private Image brandImage2;
  private Sprite bottomSprite;
  private Sprite bottomSprite2;
  private int selectedIndex;
  private int itemIndex;
  private int bugIndex2;
  private int dressIndex;
  private boolean autoAdvance;
  private boolean bonusMode;
  private boolean accessoryDone;
  private boolean animating2;
  private Image eggSlot0Image;
  private Image eggSlot1Image;
  private Image bugSlot2Image;
  private Image eggSlot3Image;
  private Image eggSlot4Image;
  private Image bugSlot5Image;
  private Image eggSlot6Image;
  private Image eggSlot7Image;
  private Image bugSlot8Image;
  private Image eggSlot9Image;
  private Image eggSlot10Image;
  private Image bugSlot11Image;
  private Image eggSlot12Image;
  private Image eggSlot13Image;
  private Image bottomImage;

  private Image gridTile;

  private void drawBugPanel()
  {
    if ((this.bugPanelActive & this.autoAdvance))
    {
      drawSmallPanel(1, 1);

      this.graphics.drawImage(this.brandImage2, (this.screenWidth - this.brandImage2.getWidth()) / 2, this.baseY2 + 9, 0);

      if (this.accEntries.size() > 0)
        ItemInfo.drawNumber(this.graphics, this.digitSprite, 1 + this.dressIndex, this.baseX + 22, this.baseY2 + 28, 1, 24, true);
      else {
        ItemInfo.drawNumber(this.graphics, this.digitSprite, 0, this.baseX + 22, this.baseY2 + 28, 1, 24, true);
      }
      ItemInfo.drawNumber(this.graphics, this.digitSprite, this.accEntries.size(), this.baseX + 26, this.baseY2 + 28, 1, 0, true);

      if (this.accEntries.size() > 1) {
        if (((this.dressIndex == 0 ? 1 : 0) & (this.accEntries.size() == 2 ? 1 : 0)) != 0) {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.baseX + 113 + this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        } else if (((this.dressIndex == 1 ? 1 : 0) & (this.accEntries.size() == 2 ? 1 : 0)) != 0) {
          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.baseX + 52 - this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        } else {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.baseX + 113 + this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);

          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.baseX + 52 - this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        }

      }

      int i;
      if (this.animating2) {
        i = ((Enemy)this.bugEntries.elementAt(this.bugIndex2)).level;
        if (i != 99) {
          this.graphics.drawImage(this.bugDressImage, (this.screenWidth - this.bugDressImage.getWidth()) / 2, this.baseY2 + 100, 0);
        }

      }

      this.graphics.setClip(this.baseX + 8, this.baseY2 + 27, 160, 92);
      if (this.avatarLeft != null) {
        this.avatarLeft.setPosition(this.baseX + 10 + (50 - this.avatarLeft.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.avatarLeft.getHeight()) / 2);
        this.avatarLeft.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.centerPlaceholderImage, this.baseX + 10 + (50 - this.centerPlaceholderImage.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.centerPlaceholderImage.getHeight()) / 2, 0);
      }

      if (this.armorSlot != null) {
        this.armorSlot.setPosition(this.baseX + 62 + (50 - this.armorSlot.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.armorSlot.getHeight()) / 2);
        this.armorSlot.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.dressPic4, this.baseX + 62 + (50 - this.dressPic4.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.dressPic4.getHeight()) / 2, 0);
      }

      if (this.avatarRight != null) {
        this.avatarRight.setPosition(this.baseX + 112 + (50 - this.avatarRight.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.avatarRight.getHeight()) / 2);
        this.avatarRight.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.eggPreview, this.baseX + 112 + (50 - this.eggPreview.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.eggPreview.getHeight()) / 2, 0);
      }

      this.graphics.setClip(0, 0, this.screenWidth, this.screenHeight2);

      this.bottomSprite.setPosition((this.screenWidth - this.bottomSprite.getWidth()) / 2, this.baseY2 + 127);
      this.bottomSprite.paint(this.graphics);

      if (this.accEntries.size() > 0) {
        this.cursorSprite2.setFrame(1);
      }
      else {
        this.cursorSprite2.setFrame(3);
      }
      this.cursorSprite2.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.cursorSprite2.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.cursorSprite2.getHeight()) / 2);
      this.cursorSprite2.paint(this.graphics);
    }
  }

  private void drawItemPanel() {
    if ((this.accessoryPanelActive & this.bonusMode))
    {
      drawSmallPanel(1, 2);

      this.graphics.drawImage(this.brandImage2, (this.screenWidth - this.brandImage2.getWidth()) / 2, this.baseY2 + 9, 0);

      if (collectLastCards().size() > 0)
        ItemInfo.drawNumber(this.graphics, this.digitSprite, 1 + this.itemIndex, this.baseX + 22, this.baseY2 + 28, 1, 24, true);
      else {
        ItemInfo.drawNumber(this.graphics, this.digitSprite, 0, this.baseX + 22, this.baseY2 + 28, 1, 24, true);
      }
      ItemInfo.drawNumber(this.graphics, this.digitSprite, collectLastCards().size(), this.baseX + 26, this.baseY2 + 28, 1, 0, true);
      int i;
      if (collectLastCards().size() > 0) {
        this.graphics.drawImage(this.eggHint, (this.screenWidth - this.eggHint.getWidth()) / 2, this.baseY2 + 99, 0);
        i = ((ValueHolder)collectLastCards().elementAt(this.itemIndex)).value;
        ItemInfo.drawNumber(this.graphics, this.digitSprite, cardCounts[i], this.baseX + 94, this.baseY2 + 100, 1, 17, true);
      }

      if (collectLastCards().size() > 1) {
        if (((this.itemIndex == 0 ? 1 : 0) & (collectLastCards().size() == 2 ? 1 : 0)) != 0) {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.baseX + 113 + this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        } else if (((this.itemIndex == 1 ? 1 : 0) & (collectLastCards().size() == 2 ? 1 : 0)) != 0) {
          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.baseX + 52 - this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        } else {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.baseX + 113 + this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);

          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.baseX + 52 - this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        }

      }

      this.graphics.setClip(this.baseX + 8, this.baseY2 + 27, 160, 92);
      if (this.avatarLeft != null) {
        this.avatarLeft.setPosition(this.baseX + 10 + (50 - this.avatarLeft.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.avatarLeft.getHeight()) / 2);
        this.avatarLeft.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.momoImage, this.baseX + 10 + (50 - this.momoImage.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.momoImage.getHeight()) / 2, 0);
      }

      if (this.armorSlot != null) {
        this.armorSlot.setPosition(this.baseX + 62 + (50 - this.armorSlot.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.armorSlot.getHeight()) / 2);
        this.armorSlot.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.centerPlaceholderImage, this.baseX + 62 + (50 - this.centerPlaceholderImage.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.centerPlaceholderImage.getHeight()) / 2, 0);
      }

      if (this.avatarRight != null) {
        this.avatarRight.setPosition(this.baseX + 112 + (50 - this.avatarRight.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.avatarRight.getHeight()) / 2);
        this.avatarRight.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.dressPic4, this.baseX + 112 + (50 - this.dressPic4.getWidth()) / 2 + this.scrollOffset, this.baseY2 + 43 + (52 - this.dressPic4.getHeight()) / 2, 0);
      }

      this.graphics.setClip(0, 0, this.screenWidth, this.screenHeight2);

      this.bottomSprite2.setPosition((this.screenWidth - this.bottomSprite2.getWidth()) / 2, this.baseY2 + 127);
      this.bottomSprite2.paint(this.graphics);

      if (collectLastCards().size() > 0) {
        this.cursorSprite2.setFrame(1);
      }
      else {
        this.cursorSprite2.setFrame(3);
      }
      this.cursorSprite2.setPosition(this.bottomSprite2.getX() + (this.bottomSprite2.getWidth() - this.cursorSprite2.getWidth()) / 2, this.bottomSprite2.getY() + (this.bottomSprite2.getHeight() - this.cursorSprite2.getHeight()) / 2);
      this.cursorSprite2.paint(this.graphics);
    }
  }

  private void clearEggImages() {
    this.eggSlot0Image = null;
    this.eggSlot1Image = null;
    this.bugSlot2Image = null;
    this.eggSlot3Image = null;
    this.eggSlot4Image = null;
    this.bugSlot5Image = null;
    this.eggSlot6Image = null;
    this.eggSlot7Image = null;
    this.bugSlot8Image = null;
    this.eggSlot9Image = null;
    this.eggSlot10Image = null;
    this.bugSlot11Image = null;
    this.eggSlot12Image = null;
    this.eggSlot13Image = null;
    this.bottomImage = null;

    this.gridTile = null;
    this.brandImage2 = null;
  }

  private void loadEggImages() {
    clearEggImages();

    // picture numbers per book item (row = item id - 8)
    int[][] arrayOfInt = { { 0, 1, 0, 1, 2, 1, 0, 4, 2, 3, 4, 3, 5, 7, 4 }, { 6, 6, 5, 6, 7, 6, 7, 9, 7, 9, 11, 8, 10, 13, 9 }, { 12, 12, 10, 12, 13, 11, 14, 16, 12, 14, 17, 13, 16, 25, 14 }, { 18, 19, 15, 18, 21, 16, 19, 23, 17, 10, 22, 18, 22, 28, 19 }, { 24, 25, 20, 24, 28, 21, 26, 29, 22, 27, 29, 23, 28, 29, 24 }, { 0, 0, 0, 7, 7, 1, 13, 13, 2, 7, 13, 3, 13, 19, 4 }, { 1, 1, 5, 2, 8, 6, 8, 14, 7, 8, 20, 8, 14, 20, 9 }, { 9, 14, 10, 9, 9, 11, 9, 15, 12, 15, 21, 13, 21, 27, 14 }, { 14, 15, 15, 10, 16, 16, 16, 22, 17, 16, 28, 18, 22, 27, 19 }, { 17, 22, 20, 22, 23, 21, 23, 23, 22, 23, 29, 23, 29, 29, 24 } };

    if (this.bonusReady) {
      ItemInfo itemInfo = (ItemInfo)collectCards().elementAt(this.selectedIndex);
      this.brandImage2 = ImageLoader.loadImage("/images/goods/item" + itemInfo.id + ".png");
      this.gridTile = ImageLoader.loadImage("/images/inbook.png");

      this.eggSlot0Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][0] + ".png");
      this.eggSlot1Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][1] + ".png");
      this.eggSlot3Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][3] + ".png");
      this.eggSlot4Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][4] + ".png");
      this.eggSlot6Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][6] + ".png");
      this.eggSlot7Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][7] + ".png");
      this.eggSlot9Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][9] + ".png");
      this.eggSlot10Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][10] + ".png");
      this.eggSlot12Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][12] + ".png");
      this.eggSlot13Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][13] + ".png");

      if (itemInfo.id - 8 < 5) {
        this.bugSlot2Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][2] + ".png");
        this.bugSlot5Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][5] + ".png");
        this.bugSlot8Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][8] + ".png");
        this.bugSlot11Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][11] + ".png");

        this.bottomImage = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][14] + ".png");
      } else {
        this.bugSlot2Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][2] + ".png");
        this.bugSlot5Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][5] + ".png");
        this.bugSlot8Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][8] + ".png");
        this.bugSlot11Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][11] + ".png");
        this.bottomImage = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][14] + ".png");
      }
    }
    else if (this.accessoryPanelActive) {
      ItemInfo itemInfo = (ItemInfo)collectMidCards().elementAt(this.selectedIndex);
      this.brandImage2 = ImageLoader.loadImage("/images/goods/item" + itemInfo.id + ".png");
      this.gridTile = ImageLoader.loadImage("/images/inbook.png");

      this.eggSlot0Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][0] + ".png");
      this.eggSlot1Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][1] + ".png");
      this.eggSlot3Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][3] + ".png");
      this.eggSlot4Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][4] + ".png");
      this.eggSlot6Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][6] + ".png");
      this.eggSlot7Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][7] + ".png");
      this.eggSlot9Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][9] + ".png");
      this.eggSlot10Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][10] + ".png");
      this.eggSlot12Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][12] + ".png");
      this.eggSlot13Image = ImageLoader.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.id - 8)][13] + ".png");

      if (itemInfo.id - 8 < 5) {
        this.bugSlot2Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][2] + ".png");
        this.bugSlot5Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][5] + ".png");
        this.bugSlot8Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][8] + ".png");
        this.bugSlot11Image = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][11] + ".png");

        this.bottomImage = ImageLoader.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.id - 8)][14] + ".png");
      } else {
        this.bugSlot2Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][2] + ".png");
        this.bugSlot5Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][5] + ".png");
        this.bugSlot8Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][8] + ".png");
        this.bugSlot11Image = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][11] + ".png");
        this.bottomImage = ImageLoader.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.id - 8)][14] + ".png");
      }
    }

    this.buttonBgImage = ImageLoader.loadImage("/images/botton_bg2.png");
  }

  private void loadItemImages() {
    this.accessoryImage = null;
    this.altAvatar = null;
    this.rightImage = null;
    this.categoryImage = null;
    this.wordImage = null;
    this.wordImage2 = null;
    this.avatarLeft = null;
    this.armorSlot = null;
    this.avatarRight = null;

    ItemInfo itemInfo;
    if (this.selectedIndex - 1 >= 0) {
      itemInfo = (ItemInfo)collectFirstCards().elementAt(this.selectedIndex - 1);
      this.avatarLeft = AnimSprite.load("item" + (itemInfo.id + 1), "/newsprite/");
    } else if (collectFirstCards().size() > 2) {
      itemInfo = (ItemInfo)collectFirstCards().elementAt(collectFirstCards().size() - 1);
      this.avatarLeft = AnimSprite.load("item" + (itemInfo.id + 1), "/newsprite/");
    } else {
      this.accessoryImage = ImageLoader.loadImage("/images/empty.png");
    }

    if (collectFirstCards().size() > 0) {
      itemInfo = (ItemInfo)collectFirstCards().elementAt(this.selectedIndex);
      this.armorSlot = AnimSprite.load("item" + (itemInfo.id + 1), "/newsprite/");

      this.categoryImage = ImageLoader.loadImage("/images/goods/item" + itemInfo.id + ".png");

      if (itemInfo.id < 3) {
        this.wordImage = ImageLoader.loadImage("/images/goods/item_word0.png");
        this.wordImage2 = ImageLoader.loadImage("/images/goods/item_word_" + (itemInfo.id + 1) + ".png");
      } else if (itemInfo.id < 5) {
        this.wordImage = ImageLoader.loadImage("/images/goods/item_word1.png");
      } else if (itemInfo.id < 8)
        this.wordImage = ImageLoader.loadImage("/images/goods/item_word2.png");
    }
    else {
      this.altAvatar = ImageLoader.loadImage("/images/empty.png");
    }

    if (this.selectedIndex + 1 < collectFirstCards().size()) {
      itemInfo = (ItemInfo)collectFirstCards().elementAt(this.selectedIndex + 1);
      this.avatarRight = AnimSprite.load("item" + (itemInfo.id + 1), "/newsprite/");
    }
    else if (collectFirstCards().size() > 2) {
      itemInfo = (ItemInfo)collectFirstCards().elementAt(0);
      this.avatarRight = AnimSprite.load("item" + (itemInfo.id + 1), "/newsprite/");
    }
    else {
      this.rightImage = ImageLoader.loadImage("/images/empty.png");
    }
  }

  private void loadBugImages() {
    this.categoryImage = null;
    this.bannerRight = null;
    this.accessoryImage = null;

    Enemy enemy = (Enemy)this.slots.elementAt(this.bugIndex);

    this.categoryImage = ImageLoader.loadImage("/images/bug/cate_a" + (1 + enemy.type / 5) + ".png");
    this.bannerRight = ImageLoader.loadImage("/images/bug/orga" + enemy.type + ".png");
    if (enemy.level != 99)
      this.accessoryImage = ImageLoader.loadImage("/images/acc/dress" + enemy.level + ".png");
  }

  private void updateInfoImage()
  {
    this.altAvatar = null;
    if (this.bugPanelActive) {
      switch (this.selectedIndex) {
      case 0:
        this.altAvatar = ImageLoader.loadImage("/images/information/sys1c.png");
        return;
      case 1:
        this.altAvatar = ImageLoader.loadImage("/images/information/sys1d.png");
        return;
      case 2:
        if (this.animating2)
        {
          if (!this.accessoryDone)
            this.altAvatar = ImageLoader.loadImage("/images/information/sys1d.png");
        }
        else
          this.altAvatar = ImageLoader.loadImage("/images/information/sys1c.png");

        break;
      }
    }
    else if (this.accessoryPanelActive)
      switch (this.selectedIndex) {
      case 0:
      case 1:
        this.altAvatar = ImageLoader.loadImage("/images/information/sys1e.png");
        return;
      case 2:
        this.altAvatar = ImageLoader.loadImage("/images/information/sys1s.png");
        return;
      case 3:
        if (((!this.animating2 ? 1 : 0) | (!this.accessoryDone ? 1 : 0)) != 0)
          this.altAvatar = ImageLoader.loadImage("/images/information/sys1e.png");
        break;
      }
  }
}
