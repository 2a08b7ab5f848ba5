package core;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen
{
  private Graphics graphics;
  private Vector slots = new Vector();
  private boolean paused;
  private boolean attacking;
  private boolean bugPanelActive;
  private boolean brandCMode;
  private int tab;
  private boolean paused2;
  private Sprite digitSprite;
  private Sprite arrowSprite;
  private Sprite cursorSprite2;
  private Sprite buttonBg1;
  private int screenWidth;
  private int screenHeight2;
  private int originX;
  private int originY;
  private int panelLeft;
  private int panelTop;
  private int scrollOffset;
  private int arrowOffset;
  private int animMode;
  private int frameTime;
  private int blinkTime;
  private int animTimer;
  private AnimSprite avatarLeft;
  private AnimSprite armorSlot;
  private AnimSprite avatarRight;
  private AnimSprite helmetSlot;
  private AnimSprite badgeEffect;
  private AnimSprite starSprite2;
  private Sprite frameSprite2;
  private Sprite selectSprite;
  private Image accessoryImage;
  private Image altAvatar;
  private Image rightImage;
  private Image checkImage;
  private Image cornerImageRight;
  private Image bottomIcon;
  private Image momoImage;
  private Image centerPlaceholderImage;
  private Image dressPic4;
  private Image buttonBgImage;
  private Image eggHint;
  private Image altLabelIcon;
  private Image alertIcon;
  private Image altIcon;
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
  private int selectedIndex;
  private boolean armed;
  private boolean animating2;
  private boolean eggDone;
  private boolean accessoryDone;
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
  static int[] cardCounts = new int[21];
  private int[][] availability;

  private void drawGridPanel()
  {
    if (this.animating2)
    {
      drawSmallPanel(2, 0);
      this.graphics.drawImage(this.brandImage2, (this.screenWidth - this.brandImage2.getWidth()) / 2, this.panelTop + 14, 0);

      for (int i = 0; i < 5; i++) {
        this.graphics.drawImage(this.gridTile, this.panelLeft + 12, this.panelTop + 44 + i * 25, 0);
      }
      this.graphics.drawImage(this.eggSlot0Image, this.panelLeft + 23 + (26 - this.eggSlot0Image.getWidth()) / 2, this.panelTop + 31 + (23 - this.eggSlot0Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.eggSlot1Image, this.panelLeft + 69 + (26 - this.eggSlot1Image.getWidth()) / 2, this.panelTop + 31 + (23 - this.eggSlot1Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.bugSlot2Image, this.panelLeft + 118, this.panelTop + 38, 0);
      this.graphics.drawImage(this.eggSlot3Image, this.panelLeft + 23 + (26 - this.eggSlot3Image.getWidth()) / 2, this.panelTop + 56 + (23 - this.eggSlot3Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.eggSlot4Image, this.panelLeft + 69 + (26 - this.eggSlot4Image.getWidth()) / 2, this.panelTop + 56 + (23 - this.eggSlot4Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.bugSlot5Image, this.panelLeft + 118, this.panelTop + 63, 0);
      this.graphics.drawImage(this.eggSlot6Image, this.panelLeft + 23 + (26 - this.eggSlot6Image.getWidth()) / 2, this.panelTop + 81 + (23 - this.eggSlot6Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.eggSlot7Image, this.panelLeft + 69 + (26 - this.eggSlot7Image.getWidth()) / 2, this.panelTop + 81 + (23 - this.eggSlot7Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.bugSlot8Image, this.panelLeft + 118, this.panelTop + 88, 0);
      this.graphics.drawImage(this.eggSlot9Image, this.panelLeft + 23 + (26 - this.eggSlot9Image.getWidth()) / 2, this.panelTop + 106 + (23 - this.eggSlot9Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.eggSlot10Image, this.panelLeft + 69 + (26 - this.eggSlot10Image.getWidth()) / 2, this.panelTop + 106 + (23 - this.eggSlot10Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.bugSlot11Image, this.panelLeft + 118, this.panelTop + 113, 0);
      this.graphics.drawImage(this.eggSlot12Image, this.panelLeft + 23 + (26 - this.eggSlot12Image.getWidth()) / 2, this.panelTop + 131 + (23 - this.eggSlot12Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.eggSlot13Image, this.panelLeft + 69 + (26 - this.eggSlot13Image.getWidth()) / 2, this.panelTop + 131 + (23 - this.eggSlot13Image.getHeight()) / 2, 0);
      this.graphics.drawImage(this.bottomImage, this.panelLeft + 118, this.panelTop + 138, 0);
      this.graphics.drawImage(this.buttonBgImage, (this.screenWidth - this.buttonBgImage.getWidth()) / 2, this.panelTop + 157, 0);

      this.cursorSprite2.setFrame(1);

      this.cursorSprite2.setPosition((this.screenWidth - this.cursorSprite2.getWidth()) / 2, this.panelTop + 157 + (this.buttonBgImage.getHeight() - this.cursorSprite2.getHeight()) / 2);
      this.cursorSprite2.paint(this.graphics);
    }
  }

  private void drawItemPanel2()
  {
    if (this.brandCMode)
    {
      drawPanel(1, 2);

      this.starSprite2.setPosition(this.originX, this.originY);
      this.starSprite2.paint(this.graphics);
      this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);

      ItemInfo.drawNumber(this.graphics, this.digitSprite, this.selectedIndex + 1, this.originX + 22, this.originY + 28, 1, 24, true);
      ItemInfo.drawNumber(this.graphics, this.digitSprite, 5, this.originX + 26, this.originY + 28, 1, 0, true);
      if (this.armed)
      {
        if (this.selectedIndex == 0)
        {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.originX + 105 + this.arrowOffset, this.originY + 37);
          this.arrowSprite.paint(this.graphics);
        }
        else if (this.selectedIndex == 4)
        {
          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.originX + 59 - this.arrowOffset, this.originY + 37);
          this.arrowSprite.paint(this.graphics);
        }
        else
        {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.originX + 105 + this.arrowOffset, this.originY + 37);
          this.arrowSprite.paint(this.graphics);

          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.originX + 59 - this.arrowOffset, this.originY + 37);
          this.arrowSprite.paint(this.graphics);
        }
        // Top-left corners of the five item cells on the current page
        int[][] pos = { { 11, 72 }, { 63, 72 }, { 115, 72 }, { 11, 133 }, { 63, 133 } };

        for (int i = 0; i < 5; i++)
        {
          if (this.availability[(i + this.selectedIndex * 5)][this.tab] == 1)
          {
            switch (i) {
            case 0:
              if (this.tab == 0)
              {
                this.avatarLeft.setPosition(this.originX + pos[i][0] + (50 - this.avatarLeft.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.avatarLeft.getHeight()) / 2 - 5);

                this.avatarLeft.paint(this.graphics);
              }
              else {
                this.graphics.drawImage(this.cornerImageRight, this.originX + pos[i][0] + (50 - this.cornerImageRight.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.cornerImageRight.getHeight()) / 2 - 3, 0);

              }

              break;
            case 1:
              if (this.tab == 0)
              {
                this.armorSlot.setPosition(this.originX + pos[i][0] + (50 - this.armorSlot.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.armorSlot.getHeight()) / 2 - 5);

                this.armorSlot.paint(this.graphics);
              }
              else {
                this.graphics.drawImage(this.bottomIcon, this.originX + pos[i][0] + (50 - this.bottomIcon.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.bottomIcon.getHeight()) / 2 - 3, 0);

              }

              break;
            case 2:
              if (this.tab == 0)
              {
                this.avatarRight.setPosition(this.originX + pos[i][0] + (50 - this.avatarRight.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.avatarRight.getHeight()) / 2 - 5);

                this.avatarRight.paint(this.graphics);
              }
              else {
                this.graphics.drawImage(this.momoImage, this.originX + pos[i][0] + (50 - this.momoImage.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.momoImage.getHeight()) / 2 - 3, 0);

              }

              break;
            case 3:
              if (this.tab == 0)
              {
                this.helmetSlot.setPosition(this.originX + pos[i][0] + (50 - this.helmetSlot.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.helmetSlot.getHeight()) / 2 - 5);

                this.helmetSlot.paint(this.graphics);
              }
              else {
                this.graphics.drawImage(this.centerPlaceholderImage, this.originX + pos[i][0] + (50 - this.centerPlaceholderImage.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.centerPlaceholderImage.getHeight()) / 2 - 3, 0);

              }

              break;
            case 4:
              if (this.tab == 0)
              {
                this.badgeEffect.setPosition(this.originX + pos[i][0] + (50 - this.badgeEffect.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.badgeEffect.getHeight()) / 2 - 5);

                this.badgeEffect.paint(this.graphics);
              }
              else {
                this.graphics.drawImage(this.dressPic4, this.originX + pos[i][0] + (50 - this.dressPic4.getWidth()) / 2, this.originY + pos[i][1] + (52 - this.dressPic4.getHeight()) / 2 - 3, 0);
              }

            }

          }
          else
          {
            this.frameSprite2.setFrame(1);
            this.frameSprite2.setPosition(this.originX + pos[i][0], this.originY + pos[i][1]);
            this.frameSprite2.paint(this.graphics);

            this.graphics.drawImage(this.categoryImage, this.originX + 18, this.originY + 112, 0);
            this.graphics.drawImage(this.bannerRight, this.originX + 70, this.originY + 112, 0);
            this.graphics.drawImage(this.caption3, this.originX + 122, this.originY + 112, 0);
            this.graphics.drawImage(this.caption4, this.originX + 18, this.originY + 171, 0);
            this.graphics.drawImage(this.caption5, this.originX + 70, this.originY + 171, 0);
          }
        }

        this.graphics.drawImage(this.checkImage, this.originX + 100, this.originY + 130, 0);
      }

      this.graphics.setClip(this.originX + 8, this.originY + 27, 160, 36);

      if (this.accessoryImage != null) {
        this.graphics.drawImage(this.accessoryImage, this.originX + 35 + this.scrollOffset, this.originY + 40, 0);
      }

      this.graphics.drawImage(this.altAvatar, this.originX + 76 + this.scrollOffset, this.originY + 40, 0);

      if (this.rightImage != null) {
        this.graphics.drawImage(this.rightImage, this.originX + 119 + this.scrollOffset, this.originY + 40, 0);
      }

      this.graphics.setClip(0, 0, this.screenWidth, this.screenHeight2);
    }
  }

  private void drawChoicePanel()
  {
    if (this.attacking & !this.armed)
    {
      drawPanel(1, 2);

      if (collectFirstCards().size() > 0) {
        GameUtil.drawFrame(this.graphics, this.originX + 63, this.originY + 43, 50, 52, 163, 237, 85, 1, 3);
      }

      this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);
      if (collectFirstCards().size() > 0)
        ItemInfo.drawNumber(this.graphics, this.digitSprite, this.selectedIndex + 1, this.originX + 22, this.originY + 28, 1, 24, true);
      else {
        ItemInfo.drawNumber(this.graphics, this.digitSprite, 0, this.originX + 22, this.originY + 28, 1, 24, true);
      }
      ItemInfo.drawNumber(this.graphics, this.digitSprite, collectFirstCards().size(), this.originX + 26, this.originY + 28, 1, 0, true);
      if (collectFirstCards().size() > 0)
      {
        if (((this.selectedIndex == 0 ? 1 : 0) & (collectFirstCards().size() == 2 ? 1 : 0)) != 0)
        {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.originX + 113 + this.arrowOffset, this.originY + 63);
          this.arrowSprite.paint(this.graphics);
        }
        else if (((this.selectedIndex == 1 ? 1 : 0) & (collectFirstCards().size() == 2 ? 1 : 0)) != 0)
        {
          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.originX + 52 - this.arrowOffset, this.originY + 63);
          this.arrowSprite.paint(this.graphics);
        }
        else if (collectFirstCards().size() > 2)
        {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.originX + 113 + this.arrowOffset, this.originY + 63);
          this.arrowSprite.paint(this.graphics);

          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.originX + 52 - this.arrowOffset, this.originY + 63);
          this.arrowSprite.paint(this.graphics);
        }
      }

      this.graphics.drawImage(this.checkImage, this.originX + 10, this.originY + 131, 0);

      this.graphics.drawImage(this.cornerImageRight, this.originX + 10, this.originY + 149, 0);

      if (this.armorSlot != null) {
        this.graphics.drawImage(this.categoryImage, (this.screenWidth - this.categoryImage.getWidth()) / 2, this.originY + 98, 0);

        if (this.scrollOffset == 0) {
          this.graphics.drawImage(this.wordImage, this.originX + 45, this.originY + 149, 0);
          if (this.wordImage2 != null) this.graphics.drawImage(this.wordImage2, this.originX + 45 + 23, this.originY + 149, 0);

          ItemInfo item;
          if ((item = (ItemInfo)collectFirstCards().elementAt(this.selectedIndex)).kind == 3) {
            ItemInfo.drawNumber(this.graphics, this.digitSprite, 20, this.originX + 119, this.originY + 149, 1, 0, true);

          }
          else if (item.kind == 4) {
            ItemInfo.drawNumber(this.graphics, this.digitSprite, 40, this.originX + 119, this.originY + 149, 1, 0, true);

          }
          else if (item.kind == 5) {
            ItemInfo.drawNumber(this.graphics, this.digitSprite, 1, this.originX + 95, this.originY + 149, 1, 0, true);

          }
          else if (item.kind == 6) {
            ItemInfo.drawNumber(this.graphics, this.digitSprite, 3, this.originX + 95, this.originY + 149, 1, 0, true);

          }
          else if (item.kind == 7) {
            ItemInfo.drawNumber(this.graphics, this.digitSprite, 6, this.originX + 95, this.originY + 149, 1, 0, true);
          }

          ItemInfo.drawNumber(this.graphics, this.digitSprite, cardCounts[item.kind], this.originX + 46, this.originY + 131, 1, 17, true);
        }

      }

      this.graphics.setClip(this.originX + 8, this.originY + 27, 160, 98);

      if (this.avatarLeft != null) {
        this.avatarLeft.setPosition(this.originX + 11 + (50 - this.avatarLeft.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.avatarLeft.getHeight()) / 2);

        this.avatarLeft.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.accessoryImage, this.originX + 11 + (50 - this.accessoryImage.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.accessoryImage.getHeight()) / 2, 0);
      }

      if (this.armorSlot != null) {
        this.armorSlot.setPosition(this.originX + 63 + (50 - this.armorSlot.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.armorSlot.getHeight()) / 2);

        this.armorSlot.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.altAvatar, this.originX + 62 + (50 - this.altAvatar.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.altAvatar.getHeight()) / 2, 0);
      }

      if (this.avatarRight != null) {
        this.avatarRight.setPosition(this.originX + 116 + (50 - this.avatarRight.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.avatarRight.getHeight()) / 2);

        this.avatarRight.paint(this.graphics);
      } else {
        this.graphics.drawImage(this.rightImage, this.originX + 116 + (50 - this.rightImage.getWidth()) / 2 + this.scrollOffset, this.originY + 43 + (52 - this.rightImage.getHeight()) / 2, 0);
      }

      this.graphics.setClip(0, 0, this.screenWidth, this.screenHeight2);

      if (collectFirstCards().size() > 0) {
        this.bottomSprite.setPosition((this.screenWidth - this.bottomSprite.getWidth()) / 2, this.originY + 176);

        this.bottomSprite.paint(this.graphics);

        this.cursorSprite2.setFrame(1);
        this.cursorSprite2.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.cursorSprite2.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.cursorSprite2.getHeight()) / 2);

        this.cursorSprite2.paint(this.graphics);
      } else {
        this.buttonBg1.setPosition((this.screenWidth - this.buttonBg1.getWidth()) / 2, this.originY + 176);

        this.buttonBg1.paint(this.graphics);

        this.cursorSprite2.setFrame(0);
        this.cursorSprite2.setPosition(this.buttonBg1.getX() + (this.buttonBg1.getWidth() - this.cursorSprite2.getWidth()) / 2, this.buttonBg1.getY() + (this.buttonBg1.getHeight() - this.cursorSprite2.getHeight()) / 2);

        this.cursorSprite2.paint(this.graphics);
      }
    }
  }

  private void drawDetailPanel()
  {
    if (this.bugPanelActive)
    {
      drawPanel(1, 1);

      this.starSprite2.setPosition(this.originX, this.originY);
      this.starSprite2.paint(this.graphics);
      this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);
      if (this.selectedIndex != 2)
      {
        this.graphics.drawImage(this.accessoryImage, this.originX + 30, this.originY + 40, 0);
        this.graphics.drawImage(this.altAvatar, this.originX + 30 + this.accessoryImage.getWidth() + 2, this.originY + 40, 0);
      }
      else if (!this.eggDone) {
        this.graphics.drawImage(this.altIcon, this.originX + 30, this.originY + 40, 0);
        this.graphics.drawImage(this.altAvatar, this.originX + 30 + this.altIcon.getWidth() + 2, this.originY + 40, 0);
      } else if (!this.accessoryDone) {
        this.graphics.drawImage(this.altIcon, this.originX + 30, this.originY + 40, 0);
        this.graphics.drawImage(this.altAvatar, this.originX + 30 + this.altIcon.getWidth() + 2, this.originY + 40, 0);
      }

      this.graphics.drawImage(this.rightImage, this.originX + 74, this.originY + 67, 0);

      this.graphics.drawImage(this.checkImage, this.originX + 9, this.originY + 125, 0);

      this.graphics.drawImage(this.cornerImageRight, this.originX + 9, this.originY + 139, 0);

      this.graphics.drawImage(this.bottomIcon, this.originX + 8, this.originY + 154, 0);

      this.graphics.drawImage(this.momoImage, this.originX + 100, this.originY + 130, 0);

      if (this.eggDone & this.accessoryDone & this.eggHint != null) {
        this.graphics.drawImage(this.eggHint, this.originX + 43, this.originY + 153, 0);
      }

      for (int i = 0; i < 2; i++)
      {
        if (this.selectedIndex == i) {
          this.selectSprite.setFrame(0);
          this.selectSprite.setPosition(this.originX + 18 + i * 90, this.originY + 54);

          this.selectSprite.paint(this.graphics);
        } else if (((this.eggDone & i == 0 ? 1 : 0) | (this.accessoryDone & i == 1 ? 1 : 0)) != 0) {
          this.frameSprite2.setFrame(0);
          this.frameSprite2.setPosition(this.originX + 18 + i * 90, this.originY + 54);

          this.frameSprite2.paint(this.graphics);
        }
        else {
          this.frameSprite2.setFrame(1);
          this.frameSprite2.setPosition(this.originX + 18 + i * 90, this.originY + 54);

          this.frameSprite2.paint(this.graphics);
        }

      }

      if (this.eggDone) {
        this.badgeEffect.setPosition(this.originX + 18 + (50 - this.badgeEffect.getWidth()) / 2, this.originY + 54 + (52 - this.badgeEffect.getHeight()) / 2);

        this.badgeEffect.paint(this.graphics);

        this.graphics.drawImage(this.altLabelIcon, this.originX + 44, this.originY + 125, 0);
      }

      if (this.accessoryDone) {
        this.graphics.drawImage(this.buttonBgImage, this.originX + 108 + (50 - this.buttonBgImage.getWidth()) / 2, this.originY + 54 + (52 - this.buttonBgImage.getHeight()) / 2, 0);

        if (this.alertIcon != null) {
          this.graphics.drawImage(this.alertIcon, this.originX + 45, this.originY + 139, 0);
        }
      }
      if (this.selectedIndex == 2) {
        this.bottomSprite.setPosition((this.screenWidth - this.bottomSprite.getWidth()) / 2, this.originY + 176);

        this.bottomSprite.paint(this.graphics);

        this.cursorSprite2.setFrame(1);
        this.cursorSprite2.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.cursorSprite2.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.cursorSprite2.getHeight()) / 2);
      }
      else
      {
        this.buttonBg1.setPosition((this.screenWidth - this.buttonBg1.getWidth()) / 2, this.originY + 176);

        this.buttonBg1.paint(this.graphics);

        this.cursorSprite2.setFrame(0);
        this.cursorSprite2.setPosition(this.buttonBg1.getX() + (this.buttonBg1.getWidth() - this.cursorSprite2.getWidth()) / 2, this.buttonBg1.getY() + (this.buttonBg1.getHeight() - this.cursorSprite2.getHeight()) / 2);
      }

      this.cursorSprite2.paint(this.graphics);
    }
  }
}
