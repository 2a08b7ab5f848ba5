package core;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen {
	private Graphics graphics;
	private Sprite bottomSprite;
	private Sprite buttonBg1;
	private Image buttonBgImage;
	private Image categoryImage;
	private Sprite cursorSprite;
	private Sprite digitSprite;
	private Sprite arrowSprite;
	private Sprite arrowDownSprite;
	private Sprite cursorSprite2;
	private Image checkImage;
	private Image cornerImageRight;
	private Image bottomIcon;
	private Image momoImage;
	private Image centerPlaceholderImage;
	private Image eggPreview;
	private Image wordImage;
	private Image wordImage2;
	private Image bannerRight;
	private Image badgeDim;
	private Image dressPic4;
	private Image brandImage;
	private int[] dressPrices;
	private Vector slots = new Vector<>();
	private Vector bugEntries = new Vector<>();
	private Vector pending = new Vector<>();
	static int[] cardCounts = new int[21];
	private int[] goodsPrices;
	private int[] bugCounts;
	private int[] eggPrices;
	private int[] bugPrices;
	private int[] multipliersA;
	private Vector accEntries;
	private Image altAvatar;
	private AnimSprite armorSlot;
	private Image accessoryImage;
	private AnimSprite avatarLeft;
	private Image rightImage;
	private AnimSprite avatarRight;
	private int screenWidth;
	private int screenHeight;
	private int originX;
	private int screenHeight2;
	private short counterValue;
	private int scrollOffset;
	private int arrowOffset;
	private int comboCount;
	private boolean paused;
	private int tab;
	private boolean bonusReady;

	private int selectedIndex;
	private boolean armed;
	private boolean autoAdvance;
	private int animFrame;

	private void paint() {
		if (bonusReady) {
			drawPanel(1, 1);
			// 各标签页列表的最大下标
			int[] sizes = { bugEntries.size() - 1, accEntries.size() - 1,
					collectCards().size() - 1, collectUnits().size() - 1 };
			graphics.drawImage(brandImage,
					(screenWidth - brandImage.getWidth()) / 2, screenHeight + 9, 0);

			if (sizes[tab] + 1 <= 0) {
				NumberPainter.drawNumber(graphics, digitSprite, selectedIndex,
						originX + 22, screenHeight + 28, 1, 24, true);
			} else {
				NumberPainter.drawNumber(graphics, digitSprite,
						selectedIndex + 1, originX + 22, screenHeight + 28, 1,
						24, true);
			}
			NumberPainter.drawNumber(graphics, digitSprite,
					sizes[tab] + 1, originX + 26, screenHeight + 28, 1, 0, true);
			if ((armed) & (!autoAdvance)) {
				if (sizes[tab] > 0) {
					if ((selectedIndex == 0) & (sizes[tab] == 1)) {
						arrowSprite.setTransform(2);
						arrowSprite.setPosition(originX + 113 + arrowOffset,
								screenHeight + 63);
						arrowSprite.paint(graphics);
					} else if (((selectedIndex == 1) & (sizes[tab] == 1))) {
						arrowSprite.setTransform(0);
						arrowSprite.setPosition(originX + 52 - arrowOffset,
								screenHeight + 63);
						arrowSprite.paint(graphics);
					} else {
						arrowSprite.setTransform(2);
						arrowSprite.setPosition(originX + 113 + arrowOffset,
								screenHeight + 63);
						arrowSprite.paint(graphics);
						arrowSprite.setTransform(0);
						arrowSprite.setPosition(originX + 52 - arrowOffset,
								screenHeight + 63);
						arrowSprite.paint(graphics);
					}
				}
			} else if (((armed) & (autoAdvance)) & (tab == 3)) {
				Token token = (Token) collectUnits()
						.elementAt(selectedIndex);
				if (bugCounts[token.token] > 1) {
					arrowDownSprite.setTransform(2);
					arrowDownSprite.setPosition(originX + 101 + arrowOffset,
							screenHeight + 156);
					arrowDownSprite.paint(graphics);
					arrowDownSprite.setTransform(0);
					arrowDownSprite.setPosition(originX + 50 - arrowOffset,
							screenHeight + 156);
					arrowDownSprite.paint(graphics);
				}
			}
			if (armed) {
				switch (tab) {
				case 0:
					if (bugEntries.size() > 0) {
						Enemy enemy = (Enemy) bugEntries.elementAt(selectedIndex);
						NumberPainter.drawNumber(graphics, digitSprite,
								multipliersA[enemy.type] * 100,
								originX + 49, screenHeight + 132, 1, 0, true);
						if (((enemy.type == 3) | (enemy.type == 4)
								| (enemy.type == 8) | (enemy.type == 9)
								| (enemy.type == 13) | (enemy.type == 14)
								| (enemy.type == 18) | (enemy.type == 19)
								| (enemy.type == 21) | (enemy.type == 22))) {
							NumberPainter.drawNumber(graphics, digitSprite,
									bugPrices[enemy.type] * 200, originX + 132,
									screenHeight + 131, 1, 0, true);
						} else {
							NumberPainter.drawNumber(graphics, digitSprite,
									bugPrices[enemy.type] / 5, originX + 132,
									screenHeight + 131, 1, 0, true);
						}
						graphics.drawImage(centerPlaceholderImage, originX + 18
								+ cornerImageRight.getWidth(),
								screenHeight + 147, 0);
						if (dressPic4 != null) {
							graphics.drawImage(dressPic4, originX + 125
									+ (43 - dressPic4.getWidth()) / 2, screenHeight
									+ 142
									+ (43 - dressPic4.getHeight()) / 2, 0);
						}
						graphics.drawImage(categoryImage, originX + 57, screenHeight + 99, 0);
						graphics.drawImage(bannerRight, originX + 83, screenHeight + 99, 0);
					} else {
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 49, screenHeight + 132, 1, 0, true);
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 132, screenHeight + 132, 1, 0, true);
					}
					graphics.drawImage(buttonBgImage, originX + 40, screenHeight + 27, 0);
					NumberPainter.drawNumber(graphics, digitSprite, 25, originX + 98, screenHeight + 28, 1, 0, true);
					graphics.drawImage(badgeDim, originX + 116, screenHeight + 127, 0);
					graphics.drawImage(checkImage, originX + 13, screenHeight + 131, 0);
					graphics.drawImage(bottomIcon, originX + 90, screenHeight + 131, 0);
					graphics.drawImage(cornerImageRight, originX + 13, screenHeight + 147, 0);
					graphics.drawImage(momoImage, originX + 94, screenHeight + 147, 0);
					break;
				case 1:
					if (accEntries.size() > 0) {
						IntRecord intRecord = (IntRecord) accEntries.elementAt(selectedIndex);
						if ((intRecord.value == 3 | intRecord.value == 4
								| intRecord.value == 8 | intRecord.value == 9
								| intRecord.value == 13 | intRecord.value == 14)
								| (intRecord.value > 18)
								& (intRecord.value < 25)) {
							NumberPainter.drawNumber(graphics, digitSprite,
									dressPrices[intRecord.value] * 200, originX + 132,
									screenHeight + 131, 1, 0, true);
						} else {
							NumberPainter.drawNumber(graphics, digitSprite,
									dressPrices[intRecord.value] / 5, originX + 132,
									screenHeight + 131, 1, 0, true);
						}
						graphics.drawImage(categoryImage, (screenWidth - categoryImage.getWidth()) / 2, screenHeight + 98, 0);
						NumberPainter.drawNumber(graphics, digitSprite, 1, originX + 48, screenHeight + 132, 1, 17, true);
						if (scrollOffset == 0) {
							if (intRecord.value < 5) {
								graphics.drawImage(wordImage, originX + 46, screenHeight + 150, 0);
								graphics.drawImage(wordImage2, originX + 81, screenHeight + 150, 0);
							} else if (intRecord.value < 20) {
								graphics.drawImage(wordImage, originX + 91, screenHeight + 150, 0);
								graphics.drawImage(wordImage2, originX + 46, screenHeight + 150, 0);
							} else if (intRecord.value < 24) {
								graphics.drawImage(wordImage, originX + 46, screenHeight + 150, 0);
								graphics.drawImage(wordImage2, originX + 92, screenHeight + 150, 0);
							} else if (intRecord.value == 24) {
								graphics.drawImage(wordImage, originX + 46, screenHeight + 150, 0);
							}
						}
					} else {
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 132, screenHeight + 132, 1, 0, true);
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 48, screenHeight + 132, 1, 17, true);
					}
					graphics.drawImage(buttonBgImage, originX + 40, screenHeight + 27, 0);
					NumberPainter.drawNumber(graphics, digitSprite, 50,
							originX + 98, screenHeight + 28, 1, 0, true);
					graphics.drawImage(checkImage, originX + 11,
							screenHeight + 131, 0);
					graphics.drawImage(cornerImageRight, originX + 90,
							screenHeight + 131, 0);
					graphics.drawImage(badgeDim, originX + 116,
							screenHeight + 127, 0);
					graphics.drawImage(bottomIcon, originX + 11,
							screenHeight + 150, 0);
					break;
				case 2:
					if (collectCards().size() > 0) {
						NumberPainter itemInfo = (NumberPainter) collectCards()
								.elementAt(selectedIndex);
						if ((itemInfo.id == 2 | itemInfo.id == 6
								| itemInfo.id == 7 | itemInfo.id == 11
								| itemInfo.id == 12 | itemInfo.id == 16
								| itemInfo.id == 17 | itemInfo.id == 20)) {
							NumberPainter.drawNumber(graphics, digitSprite,
									goodsPrices[itemInfo.id] * 200,
									originX + 132, screenHeight + 131, 1, 0, true);
						} else {
							NumberPainter.drawNumber(graphics, digitSprite,
									goodsPrices[itemInfo.id] / 5,
									originX + 132, screenHeight + 131, 1, 0, true);
						}
						graphics.drawImage(categoryImage, (screenWidth - categoryImage.getWidth()) / 2, screenHeight + 98, 0);
						NumberPainter.drawNumber(graphics, digitSprite, cardCounts[itemInfo.id],
								originX + 48, screenHeight + 132, 1, 17, true);
						if (scrollOffset == 0) {
							if (itemInfo.id < 3) {
								graphics.drawImage(wordImage, originX + 45, screenHeight + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 68, screenHeight + 150, 0);
							} else if (itemInfo.id < 5) {
								graphics.drawImage(wordImage, originX + 45, screenHeight + 150, 0);
								if (itemInfo.id == 3) {
									NumberPainter.drawNumber(graphics, digitSprite, 20, originX + 126, screenHeight + 150, 1, 17, true);
								} else if (itemInfo.id == 4) {
									NumberPainter.drawNumber(graphics, digitSprite, 40, originX + 126, screenHeight + 150, 1, 17, true);
								}
							} else if (itemInfo.id < 8) {
								graphics.drawImage(wordImage, originX + 45, screenHeight + 150, 0);
								if (itemInfo.id == 5) {
									NumberPainter.drawNumber(graphics, digitSprite, 1, originX + 98, screenHeight + 150, 1, 17, true);
								} else if (itemInfo.id == 6) {
									NumberPainter.drawNumber(graphics, digitSprite, 3, originX + 98, screenHeight + 150, 1, 17, true);
								} else if (itemInfo.id == 7) {
									NumberPainter.drawNumber(graphics, digitSprite, 6, originX + 98, screenHeight + 150, 1, 17, true);
								}
							} else if (itemInfo.id < 13) {
								graphics.drawImage(wordImage, originX + 69, screenHeight + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 45, screenHeight + 150, 0);
							} else if (itemInfo.id < 18) {
								graphics.drawImage(wordImage, originX + 69, screenHeight + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 45, screenHeight + 150, 0);
							} else if (itemInfo.id < 21) {
								graphics.drawImage(wordImage, originX + 45, screenHeight + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 68, screenHeight + 150, 0);
							}
						}
					} else {
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 132, screenHeight + 132, 1, 0, true);
					}
					graphics.drawImage(checkImage, originX + 11,
							screenHeight + 131, 0);
					graphics.drawImage(cornerImageRight, originX + 90,
							screenHeight + 131, 0);
					graphics.drawImage(badgeDim, originX + 116,
							screenHeight + 127, 0);
					graphics.drawImage(bottomIcon, originX + 11,
							screenHeight + 150, 0);
					break;
				case 3:
					Token token = (Token) collectUnits()
							.elementAt(selectedIndex);
					graphics.drawImage(checkImage, originX + 11, screenHeight + 131, 0);
					NumberPainter.drawNumber(graphics, digitSprite, bugCounts[token.token], originX + 48, screenHeight + 132, 1, 17, true);
					graphics.drawImage(cornerImageRight, originX + 90, screenHeight + 131, 0);
					graphics.drawImage(badgeDim, originX + 116, screenHeight + 127, 0);
					NumberPainter.drawNumber(graphics, digitSprite, eggPrices[token.token], originX + 134, screenHeight + 132, 1, 0, true);
					graphics.drawImage(bottomIcon, originX + 11, screenHeight + 113, 0);
					graphics.drawImage(momoImage, originX + 12, screenHeight + 157, 0);
					GameUtil.drawBox(graphics, originX + 62, screenHeight + 155, 38, 16, 122, 155, 173, 1, 3);
					NumberPainter.drawNumber(graphics, cursorSprite, counterValue, originX + 82, screenHeight + 158, 1, 17, true);
					if (collectUnits().size() > 0) {
						graphics.drawImage(centerPlaceholderImage, originX + 70, screenHeight + 113, 0);
						graphics.drawImage(wordImage, originX + 43, screenHeight + 112, 0);
					}
					break;
				default:
					break;
				}
			}

			graphics.setClip(originX + 8, screenHeight + 27, 160, 98);
			if (((tab == 0) | (tab == 2))) {
				if (avatarLeft != null) {
					avatarLeft.setPosition(originX + 11 + (50 - avatarLeft.getWidth()) / 2
							+ scrollOffset, screenHeight + 43
							+ (52 - avatarLeft.getHeight()) / 2);
					avatarLeft.paint(graphics);
				} else {
					graphics.drawImage(accessoryImage, originX + 11 + (50 - accessoryImage.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - accessoryImage.getHeight()) / 2, 0);
				}
				if (armorSlot != null) {
					armorSlot.setPosition(originX + 63 + (50 - armorSlot.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - armorSlot.getHeight()) / 2);
					armorSlot.paint(graphics);
				} else {
					graphics.drawImage(altAvatar, originX + 63 + (50 - altAvatar.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - altAvatar.getHeight()) / 2, 0);
				}
				if (avatarRight != null) {
					avatarRight.setPosition(originX + 116 + (50 - avatarRight.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - avatarRight.getHeight()) / 2);
					avatarRight.paint(graphics);
				} else {
					graphics.drawImage(rightImage, originX + 116 + (50 - rightImage.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - rightImage.getHeight()) / 2, 0);
				}
				Enemy enemy;
				if (tab == 0 & scrollOffset == 0 & armed
						&& (enemy = (Enemy) bugEntries.elementAt(selectedIndex)).active) {
					graphics.drawImage(eggPreview, originX + 63 + 50 - eggPreview.getWidth(), screenHeight + 43 + 52 - eggPreview.getHeight(), 0);
				}
			} else {
				if (accessoryImage != null) {
					graphics.drawImage(accessoryImage, originX + 11 + (50 - accessoryImage.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - accessoryImage.getHeight()) / 2, 0);
				}
				if (altAvatar != null) {
					graphics.drawImage(altAvatar, originX + 63 + (50 - altAvatar.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - altAvatar.getHeight()) / 2, 0);
				}
				if (rightImage != null) {
					graphics.drawImage(rightImage, originX + 116 + (50 - rightImage.getWidth()) / 2 + scrollOffset, screenHeight + 43 + (52 - rightImage.getHeight()) / 2, 0);
				}
			}
			graphics.setClip(0, 0, screenWidth, screenHeight2);
			switch (tab) {
			case 0:
				if (bugEntries.size() > 0) {
					Enemy enemy = (Enemy) bugEntries.elementAt(selectedIndex);
					if (armed & autoAdvance) {
						if (animFrame == 0) {
							bottomSprite.setPosition(originX + 43, screenHeight + 176);
							bottomSprite.paint(graphics);
							cursorSprite2.setFrame(9);
							cursorSprite2.setPosition(originX
									+ 43
									+ ((bottomSprite.getWidth() - cursorSprite2.getWidth()) / 2),
									screenHeight + 176
											+ (bottomSprite.getHeight() - cursorSprite2.getHeight()) / 2);
							cursorSprite2.paint(graphics);
							buttonBg1.setPosition(originX + 97,
									screenHeight + 176);
							buttonBg1.paint(graphics);
							if (enemy.active) {
								cursorSprite2.setFrame(14);
							} else {
								cursorSprite2.setFrame(6);
							}
							cursorSprite2.setPosition(originX
									+ 97
									+ ((buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2),
									screenHeight
											+ 176
											+ (buttonBg1.getHeight() - cursorSprite2.getHeight())
											/ 2);
							cursorSprite2.paint(graphics);
						} else if (animFrame == 1) {
							buttonBg1.setPosition(originX + 43,
									screenHeight + 176);
							buttonBg1.paint(graphics);
							cursorSprite2.setFrame(8);
							cursorSprite2.setPosition(originX
									+ 43
									+ ((buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2),
									screenHeight + 176
											+ (buttonBg1.getHeight() - cursorSprite2.getHeight()) / 2);
							cursorSprite2.paint(graphics);
							bottomSprite.setPosition(originX + 97,
									screenHeight + 176);
							bottomSprite.paint(graphics);
							if (enemy.active) {
								cursorSprite2.setFrame(15);
							} else {
								cursorSprite2.setFrame(7);
							}
							cursorSprite2.setPosition(originX
									+ 97
									+ ((bottomSprite.getWidth() - cursorSprite2.getWidth()) / 2),
									screenHeight
											+ 176
											+ (bottomSprite.getHeight() - cursorSprite2.getHeight())
											/ 2);
							cursorSprite2.paint(graphics);
						}
					} else {
						buttonBg1.setPosition(originX + 43, screenHeight + 176);
						buttonBg1.paint(graphics);
						cursorSprite2.setFrame(8);
						cursorSprite2.setPosition(originX
								+ 43
								+ ((buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2),
								screenHeight + 176
										+ (buttonBg1.getHeight() - cursorSprite2.getHeight()) / 2);
						cursorSprite2.paint(graphics);
						buttonBg1.setPosition(originX + 97, screenHeight + 176);
						buttonBg1.paint(graphics);
						if (enemy.active) {
							cursorSprite2.setFrame(14);
						} else {
							cursorSprite2.setFrame(6);
						}
						cursorSprite2.setPosition(originX
								+ 97
								+ ((buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2),
								screenHeight
										+ 176
										+ (buttonBg1.getHeight() - cursorSprite2.getHeight()) / 2);
						cursorSprite2.paint(graphics);
					}
				}
				break;
			case 1:
			case 3:
				if (((tab == 1) & (accEntries.size() > 0))
						| ((tab == 3) & (collectUnits().size() > 0))) {
					if ((armed & autoAdvance) & (tab < 3)
							| (tab == 3) & (armed & autoAdvance)) {
						bottomSprite.setPosition(
								(screenWidth - bottomSprite.getWidth()) / 2,
								screenHeight + 176);
						bottomSprite.paint(graphics);
						cursorSprite2.setFrame(9);
						cursorSprite2.setPosition(bottomSprite.getX()
								+ ((bottomSprite.getWidth() - cursorSprite2
										.getWidth()) / 2), bottomSprite.getY()
								+ ((bottomSprite.getHeight() - cursorSprite2
										.getHeight()) / 2));
						cursorSprite2.paint(graphics);
					} else {
						buttonBg1.setPosition(
								(screenWidth - buttonBg1.getWidth()) / 2,
								screenHeight + 176);
						buttonBg1.paint(graphics);
						cursorSprite2.setFrame(8);
						cursorSprite2.setPosition(buttonBg1.getX()
								+ ((buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2),
								buttonBg1.getY()
										+ ((buttonBg1.getHeight() - cursorSprite2
												.getHeight()) / 2));
						cursorSprite2.paint(graphics);
					}
				}
				break;
			case 2:
				if (collectCards().size() > 0) {
					NumberPainter itemInfo = (NumberPainter) collectCards().elementAt(selectedIndex);
					if ((armed) & ((autoAdvance) | ((itemInfo.id > 7) & (itemInfo.id < 18)))) {
						bottomSprite.setPosition((screenWidth - bottomSprite.getWidth()) / 2, screenHeight + 176);
						bottomSprite.paint(graphics);
						if (((itemInfo.id > 7) & (itemInfo.id < 18))) {
							cursorSprite2.setFrame(11);
						} else {
							cursorSprite2.setFrame(9);
						}
						cursorSprite2.setPosition(bottomSprite.getX() + ((bottomSprite.getWidth() - cursorSprite2.getWidth()) / 2), bottomSprite.getY() + ((bottomSprite.getHeight() - cursorSprite2.getHeight()) / 2));
						cursorSprite2.paint(graphics);
					} else {
						buttonBg1.setPosition((screenWidth - buttonBg1.getWidth()) / 2, screenHeight + 176);
						buttonBg1.paint(graphics);
						if (((itemInfo.id > 7) & (itemInfo.id < 18))) {
							cursorSprite2.setFrame(10);
						} else {
							cursorSprite2.setFrame(8);
						}
						cursorSprite2.setPosition(buttonBg1.getX() + ((buttonBg1.getWidth() - cursorSprite2.getWidth()) / 2), buttonBg1.getY() + ((buttonBg1.getHeight() - cursorSprite2.getHeight()) / 2));
						cursorSprite2.paint(graphics);
					}
				}
				break;
			default:
				break;
			}
		}
	}
}
