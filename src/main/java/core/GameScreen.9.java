package core;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen {

	private Graphics graphics;

	private Vector slots = new Vector<>();
	private Vector bugEntries = new Vector<>();
	private Vector pending = new Vector<>();
	private Vector accEntries;

	private boolean active;
	private boolean brandBMode;
	private boolean bonusReady;
	private boolean brandCMode;
	private int tab;
	private boolean ready;
	private boolean flashing;
	private boolean paused;

	private AnimSprite lightSprite2;

	private Sprite controlSprite;
	private Sprite digitSprite;
	private Sprite counterDigits;
	private Sprite arrowSprite;

	private int screenWidth;
	private int screenHeight;
	static int baseY = 0;
	private int originX;
	private int originY;
	private int buttonX;
	private int contentY;
	private int arrowOffset;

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
	private Image eggHint;
	private Image dressPic4;
	private Image hintImage;
	private Image altLabelIcon;
	private Image altIcon;
	private Image categoryImage;
	private Image bannerRight;
	private Image caption3;
	private Image caption4;
	private Image caption5;
	private Image wordImage;
	private Image wordImage2;
	private Image brandImage;

	private int categoryIndex;
	private int animFrame;
	private int cursorX;
	private int cursorY;
	private int labelX;
	private int labelY;
	private int visibleItems;
	private int[][] availability;

	private static final String SPRITE_PACK = "/newsprite/";

	private void loadCategoryImages() {
		accessoryImage = null;
		altAvatar = null;
		rightImage = null;

		cornerImageRight = null;
		bottomIcon = null;
		momoImage = null;
		eggHint = null;

		dressPic4 = null;

		avatarLeft = null;
		armorSlot = null;
		avatarRight = null;
		helmetSlot = null;
		badgeEffect = null;
		categoryImage = null;
		bannerRight = null;
		caption3 = null;
		caption4 = null;
		caption5 = null;
		if (tab == 0) {
			if (categoryIndex - 1 >= 0) {
				accessoryImage = ImageLoader.loadImage("/images/bug/cate_a"
						+ categoryIndex + ".png");
			}

			altAvatar = ImageLoader.loadImage("/images/bug/cate_a"
					+ (categoryIndex + 1) + ".png");

			if (categoryIndex + 1 < 5) {
				rightImage = ImageLoader.loadImage("/images/bug/cate_a"
						+ (categoryIndex + 2) + ".png");
			}

			for (int i = 0; i < 5; i++) {
				if (availability[i + categoryIndex * 5][tab] == 1) {
					switch (i) {
					case 0:
						String storeName;
						avatarLeft = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							categoryIndex * 5 ).toString(),SPRITE_PACK);
						break;

					case 1:
						armorSlot = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							categoryIndex * 5) .toString(),SPRITE_PACK);
						break;
					case 2:
						avatarRight = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							categoryIndex * 5).toString(),SPRITE_PACK);
						break;
					case 3:
						helmetSlot = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							categoryIndex * 5) .toString(),SPRITE_PACK);
						break;
					case 4:
						badgeEffect = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							categoryIndex * 5) .toString(),SPRITE_PACK);
						break;
					}
				}

			}

			categoryImage = ImageLoader.loadImage("/images/bug/orga"
					+ (categoryIndex * 5) + ".png");

			bannerRight = ImageLoader.loadImage("/images/bug/orga"
					+ (1 + categoryIndex * 5) + ".png");

			caption3 = ImageLoader.loadImage("/images/bug/orga"
					+ (2 + categoryIndex * 5) + ".png");

			caption4 = ImageLoader.loadImage("/images/bug/orga"
					+ (3 + categoryIndex * 5) + ".png");

			caption5 = ImageLoader.loadImage("/images/bug/orga"
					+ (4 + categoryIndex * 5) + ".png");

		} else if (tab == 1) {

			if (categoryIndex - 1 >= 0) {
				accessoryImage = ImageLoader.loadImage("/images/acc/cate_b"
						+ categoryIndex + ".png");
			}

			altAvatar = ImageLoader.loadImage("/images/acc/cate_b"
					+ (categoryIndex + 1) + ".png");

			if (categoryIndex + 1 < 5) {
				rightImage = ImageLoader.loadImage("/images/acc/cate_b"
						+ (categoryIndex + 2) + ".png");
			}

			for (int i = 0; i < 5; i++) {
				if (availability[i + categoryIndex * 5][tab] == 1) {
					switch (i) {
					case 0:
						cornerImageRight = ImageLoader
								.loadImage("/images/acc/dress_pic"
										+ (0 + categoryIndex * 5) + ".png");

						break;
					case 1:

						bottomIcon = ImageLoader.loadImage("/images/acc/dress_pic"
								+ (1 + categoryIndex * 5) + ".png");
						break;

					case 2:
						momoImage = ImageLoader.loadImage("/images/acc/dress_pic"
								+ (2 + categoryIndex * 5) + ".png");
						break;

					case 3:

						eggHint = ImageLoader.loadImage("/images/acc/dress_pic"
								+ (3 + categoryIndex * 5) + ".png");
						break;

					case 4:

						dressPic4 = ImageLoader.loadImage("/images/acc/dress_pic"
								+ (4 + categoryIndex * 5) + ".png");
						break;
					}
				}

			}

			categoryImage = ImageLoader.loadImage("/images/acc/dress"
					+ (0 + categoryIndex * 5) + ".png");

			bannerRight = ImageLoader.loadImage("/images/acc/dress"
					+ (1 + categoryIndex * 5) + ".png");

			caption3 = ImageLoader.loadImage("/images/acc/dress"
					+ (2 + categoryIndex * 5) + ".png");

			caption4 = ImageLoader.loadImage("/images/acc/dress"
					+ (3 + categoryIndex * 5) + ".png");

			caption5 = ImageLoader.loadImage("/images/acc/dress"
					+ (4 + categoryIndex * 5) + ".png");
		}
	}

	private void loadSlotImages() {

		brandImage = null;
		categoryImage = null;
		bannerRight = null;
		wordImage = null;
		wordImage2 = null;
		accessoryImage = null;
		altAvatar = null;
		rightImage = null;

		avatarLeft = null;
		armorSlot = null;
		avatarRight = null;

		categoryIndex = 0;
		if (this.brandBMode == true) {

			switch (tab) {
			case 2:
				brandImage = ImageLoader.loadImage("/images/brand_b1.png");
				avatarLeft = AnimSprite.create("item21",SPRITE_PACK);
				armorSlot = AnimSprite.create("item1",SPRITE_PACK);
				avatarRight = AnimSprite.create("item2",SPRITE_PACK);

				categoryImage = ImageLoader.loadImage("/images/goods/item0.png");
				wordImage = ImageLoader.loadImage("/images/goods/item_word1.png");

				break;
			case 0:
				brandImage = ImageLoader.loadImage("/images/brand_b2.png");

				avatarLeft = AnimSprite.create("store22",SPRITE_PACK);

				armorSlot = AnimSprite.create("store0",SPRITE_PACK);

				avatarRight = AnimSprite.create("store1",SPRITE_PACK);

				categoryImage = ImageLoader.loadImage("/images/bug/cate_a1.png");

				bannerRight = ImageLoader.loadImage("/images/bug/orga0.png");

				break;
			case 1:
				brandImage = ImageLoader.loadImage("/images/brand_b3.png");

				accessoryImage = ImageLoader.loadImage("/images/acc/dress_pic24.png");

				altAvatar = ImageLoader.loadImage("/images/acc/dress_pic0.png");

				rightImage = ImageLoader.loadImage("/images/acc/dress_pic1.png");

				categoryImage = ImageLoader.loadImage("/images/acc/dress0.png");

				wordImage = ImageLoader.loadImage("/images/acc/dress_word0.png");

				wordImage2 = ImageLoader.loadImage("/images/acc/dress_0.png");

				break;
			}
		} else if (this.bonusReady) {
			switch (tab) {

			case 3:
				brandImage = ImageLoader.loadImage("/images/brand_a4.png");

				if (this.collectUnits().size() > 2) {
					Token egg = (Token) this.collectUnits().elementAt(
							collectUnits().size() - 1);
					accessoryImage = ImageLoader.loadImage("/images/egg/egg" + egg.value + ".png");
				} else
					accessoryImage = ImageLoader.loadImage("/images/empty.png");

				if (this.collectUnits().size() > 0) {
					Token egg = (Token) this.collectUnits().elementAt(0);
					altAvatar = ImageLoader.loadImage("/images/egg/egg" + egg.value + ".png");
				} else
					altAvatar = ImageLoader.loadImage("/images/empty.png");

				if (this.collectUnits().size() > 1) {
					Token egg = (Token) this.collectUnits().elementAt(1);
					rightImage = ImageLoader.loadImage("/images/egg/egg" + egg.value + ".png");
				} else
					rightImage = ImageLoader.loadImage("/images/empty.png");

				break;

			case 1:
				brandImage = ImageLoader.loadImage("/images/brand_a3.png");

				if (this.accEntries.size() > 2) {
					IntRecord _i = (IntRecord) this.accEntries
							.elementAt(accEntries.size() - 1);
					accessoryImage = ImageLoader.loadImage("/images/acc/dress_pic" + _i.value + ".png");
				} else
					accessoryImage = ImageLoader.loadImage("/images/empty.png");

				if (this.accEntries.size() > 0) {
					IntRecord _i = (IntRecord) this.accEntries.elementAt(0);
					altAvatar = ImageLoader.loadImage("/images/acc/dress_pic" + _i.value + ".png");
				} else
					altAvatar = ImageLoader.loadImage("/images/empty.png");

				if (this.accEntries.size() > 1) {
					IntRecord _i = (IntRecord) this.accEntries.elementAt(1);
					rightImage = ImageLoader.loadImage("/images/acc/dress_pic" + _i.value + ".png");
				} else
					rightImage = ImageLoader.loadImage("/images/empty.png");
				break;

			case 0:
				brandImage = ImageLoader.loadImage("/images/brand_a2.png");

				if (this.bugEntries.size() > 2) {
					Enemy _b = (Enemy) this.bugEntries
							.elementAt(bugEntries.size() - 1);
					avatarLeft = AnimSprite.create("store" + _b.type,SPRITE_PACK);
				} else
					accessoryImage = ImageLoader.loadImage("/images/empty.png");

				if (this.bugEntries.size() > 0) {
					Enemy _b = (Enemy) this.bugEntries.elementAt(0);
					armorSlot = AnimSprite.create("store" + _b.type,SPRITE_PACK);
				} else
					altAvatar = ImageLoader.loadImage("/images/empty.png");

				if (this.bugEntries.size() > 1) {
					Enemy _b = (Enemy) this.bugEntries.elementAt(1);
					avatarRight = AnimSprite.create("store" + _b.type,SPRITE_PACK);
				} else
					rightImage = ImageLoader.loadImage("/images/empty.png");

				break;

			case 2:
				brandImage = ImageLoader.loadImage("/images/brand_a1.png");

				if (this.collectCards().size() > 2) {
					ItemInfo item = (ItemInfo) this.collectCards().elementAt(
							collectCards().size() - 1);
					avatarLeft = AnimSprite.create("item"	+ (item.index + 1),SPRITE_PACK);
				} else
					accessoryImage = ImageLoader.loadImage("/images/empty.png");

				if (this.collectCards().size() > 0) {
					ItemInfo item = (ItemInfo) this.collectCards().elementAt(0);
					armorSlot = AnimSprite.create("item" 	+ (item.index + 1),SPRITE_PACK);
				} else
					altAvatar = ImageLoader.loadImage("/images/empty.png");

				if (this.collectCards().size() > 1) {
					ItemInfo item = (ItemInfo) this.collectCards().elementAt(1);
					avatarRight = AnimSprite.create("item"		+ (item.index + 1),SPRITE_PACK);
				} else
					rightImage = ImageLoader.loadImage("/images/empty.png");

				break;
			}

		} else if (this.brandCMode == true) {

			switch (tab) {
			case 0:
				brandImage = ImageLoader.loadImage("/images/brand_c1.png");

				altAvatar = ImageLoader.loadImage("/images/bug/cate_a1.png");

				rightImage = ImageLoader.loadImage("/images/bug/cate_a2.png");

				break;
			case 1:
				brandImage = ImageLoader.loadImage("/images/brand_c2.png");

				altAvatar = ImageLoader.loadImage("/images/acc/cate_b1.png");

				rightImage = ImageLoader.loadImage("/images/acc/cate_b2.png");
				break;
			}
		}
	}

	private void loadDetailImages() {
		 resetPartial();

		switch (tab) {
		case 0:
			accessoryImage = ImageLoader.loadImage("/images/information/sys1.png");

			altAvatar = ImageLoader.loadImage("/images/information/sys1e.png");

			rightImage = ImageLoader.loadImage("/images/join_d.png");

			// 提示
			checkImage = ImageLoader.loadImage("/images/information/hint21.png");

			cornerImageRight = ImageLoader.loadImage("/images/information/hint8.png");

			bottomIcon = ImageLoader.loadImage("/images/momo.png");

			hintImage = ImageLoader.loadImage("/images/information/hint1.png");

			altLabelIcon = ImageLoader.loadImage("/images/information/sys11.png");

			altIcon = ImageLoader.loadImage("/images/qq.png");
			
			frameSprite2 = ImageLoader.loadSprite("/images/frame_c.png", 2, 1);

			selectSprite = ImageLoader.loadSprite("/images/frame_s.png", 2, 1);
			
			selectSprite.setPosition(originX+66, originY+97);
			
			selectSprite2 = ImageLoader.loadSprite("/images/select.png", 2, 1);



			starSprite = AnimSprite.create("star2",SPRITE_PACK);

			lightSprite2 = AnimSprite.create("light2",SPRITE_PACK);
			lightSprite2.setSequence(0);
			break;

		case 1:

			if (this.collectMidCards().size() > 2) {
				ItemInfo item = (ItemInfo) this.collectMidCards()
						.elementAt(collectMidCards().size() - 1);
				avatarLeft = AnimSprite.create("item"	+ (item.index + 1),SPRITE_PACK);

			} else {
				accessoryImage = ImageLoader.loadImage("/images/empty.png");
			}

			if (this.collectMidCards().size() > 0) {
				ItemInfo item = (ItemInfo) this.collectMidCards().elementAt(0);

				armorSlot = AnimSprite.create("item"+ (item.index + 1),SPRITE_PACK);

				categoryImage = ImageLoader.loadImage("/images/goods/item" + item.index + ".png");

				if (item.index < 13)
					wordImage2 = ImageLoader.loadImage("/images/goods/item_word3a.png");

				else if (item.index < 18)
					wordImage2 = ImageLoader.loadImage("/images/goods/item_word3b.png");
			} else
				altAvatar = ImageLoader.loadImage("/images/empty.png");

			if (this.collectMidCards().size() > 1) {
				ItemInfo item = (ItemInfo) this.collectMidCards().elementAt(1);
				avatarRight = AnimSprite.create("item"	+ (item.index + 1),SPRITE_PACK);

			} else
				rightImage = ImageLoader.loadImage("/images/empty.png");

			// 提示
			checkImage = ImageLoader.loadImage("/images/information/hint0.png");

			wordImage = ImageLoader.loadImage("/images/goods/item_word3.png");

			break;
		}
	}

	private void loadTeacherImage() {
		if (this.animFrame < 12)
			accessoryImage = ImageLoader.loadImage("/images/teacher/teach"
					+ (this.animFrame + 3) + ".png");
	}

	private void drawTeacher() {
		if (this.flashing == true) {
			this.drawPanel(2, 0);

			this.counterDigits.setFrame(0);
			this.counterDigits.setPosition(this.buttonX + 22, this.contentY + 31);
			this.counterDigits.paint(graphics);
			graphics.drawImage(brandImage, (this.screenWidth - brandImage.getWidth()) / 2, this.contentY + 9, 0);

			ItemInfo.drawNumber(this.graphics, this.digitSprite,animFrame + 1, this.buttonX + 22, this.contentY + 28, 1,24, true);
			ItemInfo.drawNumber(this.graphics, this.digitSprite,12, this.buttonX + 26, this.contentY + 28, 1,0, true);
			
			//向右移动箭头
					this.arrowSprite.setTransform(2);         
					this.arrowSprite.setPosition(this.buttonX + 109+this.arrowOffset,this.contentY + 62);
					this.arrowSprite.paint(this.graphics);
					
					//向左移动箭头
					this.arrowSprite.setTransform(0);         
					this.arrowSprite.setPosition(this.buttonX + 8-this.arrowOffset,this.contentY + 62);
					this.arrowSprite.paint(this.graphics);

			graphics.drawImage(accessoryImage,
					(this.screenWidth - accessoryImage.getWidth()) / 2, this.contentY + 45, 0);
			
			this.controlSprite.setFrame(1);
			this.controlSprite.setPosition(this.screenWidth - this.controlSprite.getWidth(), ((baseY + this.screenHeight) - this.controlSprite.getHeight()));
			this.controlSprite.paint(this.graphics);
			
		}

	}

}
