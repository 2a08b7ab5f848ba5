package core;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

import unnamed.AnimSprite;
import unnamed.SoundPlayer;

public final class GameScreen {
	public static final int TIME_PER_FRAME = 30;
	private GameCanvas2 canvas;
	private Graphics graphics;
	private SoundPlayer music;
	private RecordStore recordStore = null;
	private Vector slots = new Vector();
	private Vector cards = new Vector();
	private Vector bugEntries = new Vector();
	private Vector equipEntries = new Vector();
	private Vector accessories;
	private boolean paused;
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
	private boolean active2;
	private boolean flashing;
	private boolean dirty;
	private boolean ready;
	private AnimSprite mainSprite;
	private AnimSprite menuBar;
	private AnimSprite lightSprite2;
	private int screenHeight;
	static int baseY;
	private int originX;
	private int originY;
	private int choiceResult;
	private short counterValue;
	private int scrollOffset;
	private int pendingEvent;
	private int comboCount2;
	private int animMode;
	private int blinkTime;
	private int bugIndex;
	private int clickCount;
	private int comboCount;
	private int musicId;
	private AnimSprite avatarLeft;
	private AnimSprite armorSlot;
	private AnimSprite avatarRight;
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
	private Image dressImage;
	private Image altIcon;
	private Image bugDressImage;
	private Image hideawayImage;
	private Image brandImage;
	private Image brandImage2;
	private Sprite bottomSprite;
	private int selectedIndex;
	private int legendIndex;
	private int bugIndex2;
	private int dressIndex;
	private boolean armed;
	private boolean autoAdvance;
	private boolean bonusMode;
	private boolean animating;
	private boolean buttonPressed;
	private boolean animating2;
	private boolean accessoryDone;
	private boolean centerReady;
	private int bugType;
	private int cellWidth;
	private int cellHeight;
	private int dressSlot;
	private int animFrame;
	private int dialogChoice;
	private Image bugSlot11Image;
	private Image eggSlot12Image;
	private Image eggSlot13Image;
	private Image bottomImage;
	private Image gridTile;
	private Image imageAb;
	private Image popupImageAc;
	private int[] bugCounts;
	static int[] cardCounts = new int[21];
	private int[] flagStates;

	// Main loop: handles the pressed key, renders, and keeps each frame at about 30 ms.
	public final void runLoop() {
		while (!paused) {
			long startTime = System.currentTimeMillis();
			try {
				switch (canvas.getKeyStates()) {
					case -6:
						// opens the menu when no panel or dialog is shown
						if (!(cheatMode | brandBMode | bonusReady | attacking
								| brandCMode | active | accessoryPanelActive
								| bugPanelActive | flashing | active2)) {
							cheatMode = true;
							blinkTime = 1;
							menuBar = AnimSprite.load("menu");
							menuBar.setFrame(4);
							menuBar.setPosition(0, baseY + screenHeight
									- menuBar.getHeight());
						}
						break;

					case -7:
						// closes the topmost open panel or dialog
						if (!cheatMode & flashing) {
							flashing = false;
							brandImage = null;
							accessoryImage = null;
							blinkTime = 2;
							active2 = true;
							popupImageAc = GameUtil.loadImage("/images/information/sys26.png");
							break;
						} else if (flashing) {
							flashing = false;
							resetAll();
							break;
						} else if (active2 & (flagStates[11] == 1)) {
							active2 = false;
							popupImageAc = null;
							break;
						} else if (dialogBack) {
							dialogBack = false;
							clearImagesB();
							break;
						} else if (dialogNext) {
							dialogNext = false;
							imageAb = null;
							break;
						} else if (paused2) {
							paused2 = false;
							break;
						} else if (dialogOpen) {
							dialogOpen = false;
							clearImagesA();
							clickCount = 0;
							break;
						} else if (active) {
							active = false;
							blinkTime = 2;
							bugIndex = 0;
							resetAll();
							break;
						} else if (attacking) {
							attacking = false;
							blinkTime = 2;
							bugIndex = 0;
							resetAll();
							break;
						} else if (bugPanelActive) {
							if (armed) {
								brandImage2 = null;
								centerPlaceholderImage = null;
								dressPic4 = null;
								eggPreview = null;
								avatarLeft = null;
								armorSlot = null;
								avatarRight = null;
								dressImage = null;
								armed = false;
								bugIndex2 = 0;
								animating2 = false;
								badgeEffect = null;
								break;
							} else if (autoAdvance) {
								brandImage2 = null;
								centerPlaceholderImage = null;
								dressPic4 = null;
								eggPreview = null;
								avatarLeft = null;
								armorSlot = null;
								avatarRight = null;
								autoAdvance = false;
								dressIndex = 0;
								if (animating2) {
									Enemy enemy = (Enemy) bugEntries
											.elementAt(cellHeight);
									if (enemy.level != 99) {
										buttonBgImage = GameUtil.loadImage("/images/del2.png");
										accessoryDone = true;
										cellWidth = 99;
										animating = true;
										break;
									} else {
										accessoryDone = false;
										buttonBgImage = null;
										break;
									}
								} else {
									accessoryDone = false;
									buttonBgImage = null;
									break;
								}
							} else {
								bugPanelActive = false;
								blinkTime = 2;
								resetAll();
								break;
							}
						} else if (accessoryPanelActive) {
							if (tab == 0) {
								if (armed) {
									brandImage2 = null;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									armed = false;
									bugIndex2 = 0;
									animating2 = false;
									eggPreview = null;
									break;
								} else if (autoAdvance) {
									brandImage2 = null;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									autoAdvance = false;
									dressIndex = 0;
									accessoryDone = false;
									buttonBgImage = null;
									break;
								} else if (bonusMode) {
									brandImage2 = null;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									bonusMode = false;
									legendIndex = 0;
									centerReady = false;
									badgeEffect = null;
									break;
								} else if (ready) {
									ready = false;
									updateState();
									loadDetailImages();
									break;
								} else {
									if (animating2) {
										bugCounts[bugType]++;
									}
									if (accessoryDone) {
										bugCounts[cellWidth]++;
									}
									if (centerReady) {
										cardCounts[cellHeight]++;
									}
									accessoryPanelActive = false;
									blinkTime = 2;
									resetAll();
									break;
								}
							} else if (tab == 1) {
								if (buttonPressed) {
									buttonPressed = false;
									drawSidePanel();
									break;
								} else if (ready) {
									ready = false;
									updateState();
									loadDetailImages();
									break;
								} else {
									accessoryPanelActive = false;
									blinkTime = 2;
									resetAll();
									break;
								}
							} else {
								break;
							}
						} else if (brandBMode) {
							if (autoAdvance) {
								autoAdvance = false;
								counterValue = 0;
								break;
							} else if (armed) {
								selectedIndex = 0;
								armed = false;
								checkImage = null;
								cornerImageRight = null;
								bottomIcon = null;
								momoImage = null;
								centerPlaceholderImage = null;
								loadModeImages();
								break;
							} else {
								brandBMode = false;
								blinkTime = 2;
								resetAll();
								break;
							}
						} else if (bonusReady) {
							if (buttonPressed) {
								buttonPressed = false;
								drawSidePanel();
								break;
							} else if (autoAdvance) {
								if (tab == 3) {
									counterValue = 0;
								}
								autoAdvance = false;
								break;
							} else if (armed) {
								armed = false;
								break;
							} else {
								bonusReady = false;
								blinkTime = 2;
								resetAll();
							}
							break;
						} else if (brandCMode) {
							if (armed) {
								armed = false;
								selectedIndex = 0;
								cornerImageRight = null;
								bottomIcon = null;
								momoImage = null;
								centerPlaceholderImage = null;
								dressPic4 = null;
								drawSlots();
								break;
							} else {
								brandCMode = false;
								blinkTime = 2;
								resetAll();
								break;
							}
						} else {
							break;
						}

					case -5:
					case 53:
						if (!cheatMode) {
							choiceResult = mainSprite.getFrame();
							if (!cheatMode & flashing) {
								legendIndex++;

								if (legendIndex > 11) {
									flashing = false;
									brandImage = null;
									accessoryImage = null;
									blinkTime = 2;
									active2 = true;
									popupImageAc = GameUtil.loadImage("/images/information/sys26.png");
								}
								drawChoicePanel();
								break;
							} else if (active2) {
								active2 = false;
								popupImageAc = null;

								if (flagStates[1] == 1 & flagStates[11] == 0) {
									flagStates[11] = 1;
									active2 = true;
									popupImageAc = GameUtil.loadImage("/images/teacher/teach14.png");
									break;
								} else if (flagStates[0] == 0) {
									flagStates[0] = 1;
									flashing = true;
									brandImage = GameUtil.loadImage("/images/new0.png");
									accessoryImage = GameUtil.loadImage("/images/teacher/teach3.png");
									blinkTime = 1;
									break;
								} else if (flagStates[6] == 0) {
									flagStates[6] = 1;
									active2 = true;
									popupImageAc = GameUtil.loadImage("/images/information/sys27.png");
									break;
								} else if (flagStates[7] == 0) {
									flagStates[7] = 1;
									active2 = true;
									popupImageAc = GameUtil.loadImage("/images/information/sys28.png");
									break;
								} else if (flagStates[8] == 0) {
									flagStates[8] = 1;
									active2 = true;
									popupImageAc = GameUtil.loadImage("/images/information/sys29.png");
									break;
								} else if (flagStates[9] == 0) {
									flagStates[9] = 1;
									active2 = true;
									popupImageAc = GameUtil.loadImage("/images/teacher/teach1.png");
									animMode = 1;
									mainSprite.setFrame(mainSprite
											.getFrame() + 7);
									break;
								} else if (pendingEvent == 1) {
									if (!bugPanelActive) {
										bugPanelActive = true;
										blinkTime = 1;
										brandImage = GameUtil.loadImage("/images/brand_d.png");
										accessoryImage = GameUtil.loadImage("/images/information/sys1.png");
										altAvatar = GameUtil.loadImage("/images/information/sys1c.png");
										rightImage = GameUtil.loadImage("/images/join_d.png");
										checkImage = GameUtil.loadImage("/images/information/hint7.png");
										cornerImageRight = GameUtil.loadImage("/images/information/hint4.png");
										bottomIcon = GameUtil.loadImage("/images/information/hint3.png");
										momoImage = GameUtil.loadImage("/images/momo.png");
										altIcon = GameUtil.loadImage("/images/information/sys11.png");
										bugDressImage = GameUtil.loadImage("/images/information/sys25.png");
										hideawayImage = GameUtil.loadImage("/images/Hideaway.png");
										frameSprite2 = GameUtil.loadSprite(
												"/images/frame_c.png", 2, 1);
										selectSprite = GameUtil
												.loadSprite("/images/select.png",
														2, 1);
										starSprite = AnimSprite
												.load("star1");
										try {
											bottomSprite = new Sprite(
													Image
															.createImage("/images/botton_bg2.png"));
										} catch (Exception exception) {
										}
									}
									pendingEvent = 0;
									break;
								} else if (pendingEvent == 2) {
									if (!accessoryPanelActive) {
										accessoryPanelActive = true;
										blinkTime = 1;
										brandImage = GameUtil.loadImage("/images/brand_e.png");
										accessoryImage = GameUtil.loadImage("/images/information/sys1.png");
										altAvatar = GameUtil.loadImage("/images/information/sys1e.png");
										rightImage = GameUtil.loadImage("/images/join_d.png");
										checkImage = GameUtil.loadImage("/images/information/hint21.png");
										cornerImageRight = GameUtil.loadImage("/images/information/hint8.png");
										bottomIcon = GameUtil.loadImage("/images/momo.png");
										eggHint = GameUtil.loadImage("/images/information/hint1.png");
										altLabelIcon = GameUtil.loadImage("/images/information/sys11.png");
										altIcon = GameUtil.loadImage("/images/qq.png");
										frameSprite2 = GameUtil.loadSprite(
												"/images/frame_c.png", 2, 1);
										selectSprite = GameUtil
												.loadSprite("/images/frame_s.png", 2,
														1);
										selectSprite.setPosition(
												originX + 66,
												originY + 97);
										selectSprite2 = GameUtil
												.loadSprite("/images/select.png",
														2, 1);
										starSprite = AnimSprite
												.load("star2");
										lightSprite2 = AnimSprite
												.load("light2");
										lightSprite2.setFrame(0);
										try {
											bottomSprite = new Sprite(
													Image
															.createImage("/images/botton_bg4.png"));
										} catch (Exception exception) {
										}
									}
									pendingEvent = 0;
									break;
								} else if (pendingEvent == 3) {
									if (!brandBMode) {
										brandBMode = true;
										blinkTime = 1;
										avatarLeft = AnimSprite
												.load("store22");
										armorSlot = AnimSprite
												.load("store"
														+ selectedIndex);
										avatarRight = AnimSprite
												.load("store"
														+ (selectedIndex + 1));
										brandImage = GameUtil.loadImage("/images/brand_b2.png");
										try {
											bottomSprite = new Sprite(
													Image
															.createImage("/images/botton_bg3.png"));
										} catch (Exception exception) {
										}
									}
									pendingEvent = 0;
									break;
								} else if (pendingEvent == 4) {
									if (!bonusReady) {
										bonusReady = true;
										blinkTime = 1;
										if (bugEntries.size() > 2) {
											Enemy enemy = (Enemy) bugEntries
													.elementAt(bugEntries
															.size() - 1);
											avatarLeft = AnimSprite
													.load("store"
															+ enemy.type);
										} else {
											accessoryImage = GameUtil.loadImage("/images/empty.png");
										}
										if (bugEntries.size() > 0) {
											Enemy enemy = (Enemy) bugEntries
													.elementAt(0);
											armorSlot = AnimSprite
													.load("store"
															+ enemy.type);
										} else {
											altAvatar = GameUtil.loadImage("/images/empty.png");
										}
										if (bugEntries.size() > 1) {
											Enemy enemy = (Enemy) bugEntries
													.elementAt(1);
											avatarRight = AnimSprite
													.load("store"
															+ enemy.type);
										} else {
											rightImage = GameUtil.loadImage("/images/empty.png");
										}
										brandImage = GameUtil.loadImage("/images/brand_a2.png");
										try {
											bottomSprite = new Sprite(
													Image
															.createImage("/images/botton_bg2.png"));
										} catch (Exception exception) {
										}
									}
									pendingEvent = 0;
									break;
								} else if (flagStates[10] == 1) {
									flagStates[10] = 0;
									active2 = true;
									popupImageAc = GameUtil.loadImage("/images/information/sys29.png");
								}
								break;
							} else if (choiceResult == 2
									& flagStates[2] == 0) {
								flagStates[2] = 1;
								popupImageAc = GameUtil.loadImage("/images/teacher/teach8.png");
								active2 = true;
								pendingEvent = 1;
							} else if (choiceResult == 3
									& flagStates[3] == 0) {
								flagStates[3] = 1;
								popupImageAc = GameUtil.loadImage("/images/teacher/teach9.png");
								active2 = true;
								pendingEvent = 2;
							} else if (choiceResult == 4
									& flagStates[4] == 0) {
								flagStates[4] = 1;
								popupImageAc = GameUtil.loadImage("/images/teacher/teach10.png");
								active2 = true;
								pendingEvent = 3;
							} else if (choiceResult == 5
									& flagStates[5] == 0) {
								flagStates[5] = 1;
								popupImageAc = GameUtil.loadImage("/images/teacher/teach11.png");
								active2 = true;
								pendingEvent = 4;
							} else if (dialogBack) {
								dialogBack = false;
								clearImagesB();
							} else if (dialogNext) {
								dialogNext = false;
								imageAb = null;
							} else if (dialogOpen & (clickCount == 1)) {
								if (dialogChoice == 0) {
									processResult();
									dialogOpen = false;
									clearImagesA();
									clickCount = 0;
								} else {
									dialogOpen = false;
									clearImagesA();
									clickCount = 0;
								}
							} else if (dialogOpen & (clickCount == 0)) {
								dialogOpen = false;
								clearImagesA();
								comboCount = 0;
								if (accessoryPanelActive) {
									selectedIndex = 0;
									altAvatar = GameUtil.loadImage("/images/information/sys1e.png");
									animating2 = false;
									accessoryDone = false;
									centerReady = false;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									cellHeight = 0;
								}
							} else if (!flashing) {
								handleSelection();
							}
							break;
						}
						if (cheatMode & !flashing) {
							if (paused2) {
								paused2 = false;
								break;
							}
							switch (menuBar.getFrame()) {
								case 0:
									selectedIndex = 0;
									cheatMode = false;
									menuBar = null;
									blinkTime = 2;
									break;
								case 1:
									if (!flashing) {
										flashing = true;
										brandImage = GameUtil.loadImage("/images/new0.png");
										accessoryImage = GameUtil.loadImage("/images/teacher/teach3.png");
									}
									break;
								case 2:
									paused2 = true;
									break;
								case 3:
									processResult();
									break;
								case 4:
									saveBugRecord();
									if (music != null) {
										music.close();
										music = null;
									}
									paused = true;
									canvas.state = 2;
									System.gc();
									break;
								default:
									break;
							}
						}
						break;

					case -4:
					case 54:
						if (flashing) {
							if (legendIndex < 11) {
								legendIndex++;
							} else {
								legendIndex = 0;
							}
							drawChoicePanel();
						} else if (paused2) {
							musicId = musicId + 20;
							if (musicId > 100) {
								musicId = 100;
							}
							GameCanvas2.setVolume(musicId);
							music.setVolume(GameCanvas2.getVolume());
						} else if (dialogOpen
								& ((clickCount == 1) | (clickCount == 2))) {
							if (dialogChoice == 0) {
								dialogChoice = 1;
							} else {
								dialogChoice = 0;
							}
						} else if (brandBMode) {
							if (autoAdvance) {
								if (tab == 2
										&& ((selectedIndex < 8) | (selectedIndex > 17))) {
									if (counterValue < 99) {
										counterValue += 10;

										if (counterValue > 99) {
											counterValue = 99;
										}
										break;
									}
									counterValue = 1;
								}
								break;
							} else if (armed) {
								if (scrollOffset == 0) {
									if (tab == 0) {
										if (selectedIndex < 18) {
											selectedIndex++;
										} else {
											selectedIndex = 0;
										}
									} else if (tab == 1) {
										if (selectedIndex < 24) {
											selectedIndex++;
										} else {
											selectedIndex = 0;
										}
									} else if (tab == 2) {
										if (selectedIndex < 20) {
											selectedIndex++;
										} else {
											selectedIndex = 0;
										}
									}
									comboCount2 = 1;
								}
								break;
							} else {
								tab++;
								if (tab > 2) {
									tab = 2;
								}
								drawSlots();
								break;
							}
						} else if (bonusReady) {
							if (autoAdvance) {
								if (tab == 0) {
									if (animFrame == 0) {
										animFrame = 1;
									} else {
										animFrame = 0;
									}
									break;
								} else if (tab == 3) {
									Token token = (Token) collectUnits()
											.elementAt(selectedIndex);

									if (bugCounts[token.value] > 1) {
										if (counterValue < bugCounts[token.value]) {
											counterValue++;
										} else {
											counterValue = 1;
										}
									}
								}
								break;
							} else if (armed) {
								if (!buttonPressed && scrollOffset == 0) {
									if (tab == 0) {
										if (selectedIndex < bugEntries
												.size() - 1) {
											selectedIndex++;
											comboCount2 = 1;
											break;
										}
										if (bugEntries.size() > 2) {
											selectedIndex = 0;
											comboCount2 = 1;
										}
									} else if (tab == 1) {
										if (selectedIndex < accessories
												.size() - 1) {
											selectedIndex++;
											comboCount2 = 1;
											break;
										}
										if (accessories.size() > 2) {
											selectedIndex = 0;
											comboCount2 = 1;
										}
									} else if (tab == 2) {
										if (selectedIndex < collectCards()
												.size() - 1
												& !buttonPressed) {
											selectedIndex++;
											comboCount2 = 1;
											break;
										}
										if (collectCards().size() > 2) {
											selectedIndex = 0;
											comboCount2 = 1;
										}
									} else if (tab == 3) {
										if (selectedIndex < collectUnits()
												.size() - 1) {
											selectedIndex++;
											comboCount2 = 1;
											break;
										}
										if (collectUnits().size() > 2) {
											selectedIndex = 0;
											comboCount2 = 1;
										}
									}
								}
								break;
							} else {
								tab++;
								if (tab > 3) {
									tab = 3;
								}
								drawSlots();
								break;
							}
						} else if (attacking) {
							if (armed) {
								if (bugIndex < slots.size() - 1) {
									bugIndex++;
								} else {
									bugIndex = 0;
								}
							} else if (scrollOffset == 0) {
								if (collectAttackItems().size() > 2) {
									selectedIndex++;
									if (selectedIndex > collectAttackItems()
											.size() - 1) {
										selectedIndex = 0;
									}
									comboCount2 = 1;
								} else if ((collectAttackItems().size() == 2)
										& (selectedIndex == 0)) {
									selectedIndex++;
									comboCount2 = 1;
								}
							}
						} else if (accessoryPanelActive) {
							if (!ready) {
								if (tab == 0) {
									tab = 1;
								}
								loadDetailImages();
								brandImage = null;
								brandImage = GameUtil.loadImage("/images/new1.png");
							} else if (ready & (tab == 0)) {
								if (armed) {
									if (scrollOffset == 0) {
										if (bugIndex2 < collectUnits()
												.size() - 1) {
											bugIndex2++;
											comboCount2 = 1;
										} else if (collectUnits()
												.size() > 2) {
											bugIndex2 = 0;
											comboCount2 = 1;
										}
									}
								} else if (autoAdvance) {
									if (scrollOffset == 0) {
										if (dressIndex < collectUnits()
												.size() - 1) {
											dressIndex++;
											comboCount2 = 1;
										} else if (collectUnits()
												.size() > 2) {
											dressIndex = 0;
											comboCount2 = 1;
										}
									}
								} else if (bonusMode) {
									if (scrollOffset == 0) {
										if (legendIndex < collectLegends()
												.size() - 1) {
											legendIndex++;
											comboCount2 = 1;
										} else if (collectLegends()
												.size() > 2) {
											legendIndex = 0;
											comboCount2 = 1;
										}
									}
								} else if (selectedIndex == 0) {
									selectedIndex = 1;
								} else {
									selectedIndex = 0;
								}
								updateInfoImage();
							} else if (ready & (tab == 1) && scrollOffset == 0) {
								if (collectMidCards().size() > 2) {
									if (selectedIndex < collectMidCards()
											.size() - 1) {
										selectedIndex++;
										comboCount2 = 1;
									} else {
										selectedIndex = 0;
										comboCount2 = 1;
									}
								} else if ((collectMidCards().size() == 2)
										& (selectedIndex == 0)) {
									selectedIndex++;
									comboCount2 = 1;
								}
							}
						} else if (brandCMode) {
							if (!armed) {
								if (tab == 0) {
									tab = 1;
								} else {
									tab = 0;
								}
								drawSlots();
								break;
							} else if (scrollOffset == 0
									&& (selectedIndex < 4)) {
								selectedIndex++;
								comboCount2 = 1;
								drawPanel();
								break;
							}
							break;
						} else if (bugPanelActive) {
							if (armed) {
								if (scrollOffset == 0) {
									if (bugIndex2 < bugEntries.size() - 1) {
										bugIndex2++;
										comboCount2 = 1;
									} else if (bugEntries.size() > 2) {
										bugIndex2 = 0;
										comboCount2 = 1;
									}
								}
							} else if (autoAdvance) {
								if (scrollOffset == 0) {
									if (dressIndex < accessories.size() - 1) {
										dressIndex++;
										comboCount2 = 1;
									} else if (accessories.size() > 2) {
										dressIndex = 0;
										comboCount2 = 1;
									}
								}
							} else if (selectedIndex == 0) {
								selectedIndex = 1;
							} else {
								selectedIndex = 0;
							}
							updateInfoImage();
						} else if (active) {
							if (slots.size() > 0) {
								if (bugIndex < slots.size() - 1) {
									bugIndex++;
								} else {
									bugIndex = 0;
								}
								drawSmallPanel();
							}
						} else {
							if ((animMode == 0)
									& (!cheatMode) & (!active2)) {
								mainSprite.setFrame(mainSprite.getFrame() + 7);
								animMode = 2;
							}
						}
						break;
					case -3:
					case 52:
						if (flashing) {
							if (legendIndex > 0) {
								legendIndex--;
							} else {
								legendIndex = 11;
							}
							drawChoicePanel();
						} else if (paused2) {
							musicId = musicId - 20;
							if (musicId < 0) {
								musicId = 0;
							}
							GameCanvas2.setVolume(musicId);
							music.setVolume(GameCanvas2.getVolume());
						} else if (dialogOpen
								& ((clickCount == 1) | (clickCount == 2))) {
							if (dialogChoice == 0) {
								dialogChoice = 1;
							} else {
								dialogChoice = 0;
							}
						} else if (brandBMode) {
							if (autoAdvance) {
								if (tab == 2
										&& ((selectedIndex < 8) | (selectedIndex > 17))) {
									if (counterValue > 1) {
										counterValue--;
										break;
									}
									counterValue = 99;
								}
								break;
							} else if (armed) {
								if (scrollOffset == 0) {
									if (selectedIndex > 0) {
										selectedIndex--;
										comboCount2 = 2;
									} else {
										if (tab == 0) {
											selectedIndex = 18;
										} else if (tab == 1) {
											selectedIndex = 24;
										} else if (tab == 2) {
											selectedIndex = 20;
										}
										comboCount2 = 2;
									}
								}
								break;
							} else {
								tab--;
								if (tab < 0) {
									tab = 0;
								}
								drawSlots();
								break;
							}
						} else if (bonusReady) {
							if (autoAdvance) {
								if (tab == 0) {
									if (animFrame == 0) {
										animFrame = 1;
									} else {
										animFrame = 0;
									}
									break;
								} else if (tab == 3) {
									Token token = (Token) collectUnits()
											.elementAt(selectedIndex);

									if (bugCounts[token.value] > 1) {
										if (counterValue > 1) {
											counterValue--;
										} else {
											counterValue = (short) bugCounts[token.value];
										}
									}
								}
								break;
							} else if (armed & !dialogOpen) {
								if (buttonPressed | scrollOffset != 0) {
									break;
								}
								if (selectedIndex > 0) {
									selectedIndex--;
									comboCount2 = 2;
								} else if (tab == 0 & bugEntries.size() > 2) {
									selectedIndex = bugEntries.size() - 1;
									comboCount2 = 2;
								} else if (tab == 1 & accessories.size() > 2) {
									selectedIndex = accessories.size() - 1;
									comboCount2 = 2;
								} else if (tab == 2
										& collectCards().size() > 2) {
									selectedIndex = collectCards().size() - 1;
									comboCount2 = 2;
								} else if (tab == 3
										& collectUnits().size() > 2) {
									selectedIndex = collectUnits().size() - 1;
									comboCount2 = 2;
								}
								break;
							} else if (!armed & !autoAdvance) {
								if (tab > 0) {
									tab--;
								}
								drawSlots();
								break;
							} else {
								break;
							}
						} else if (attacking) {
							if (armed) {
								if (bugIndex > 0) {
									bugIndex--;
								} else {
									bugIndex = slots.size() - 1;
								}
							} else if (scrollOffset == 0) {
								if (collectAttackItems().size() > 2) {
									selectedIndex--;
									if (selectedIndex < 0) {
										selectedIndex = collectAttackItems()
												.size() - 1;
									}
									comboCount2 = 2;
								} else if ((collectAttackItems().size() == 2)
										& (selectedIndex == 1)) {
									selectedIndex--;
									comboCount2 = 2;
								}
							}
						} else if (accessoryPanelActive) {
							if (!ready) {
								if (tab == 1) {
									tab = 0;
								}
								loadDetailImages();
								brandImage = null;
								brandImage = GameUtil.loadImage("/images/brand_e.png");
							} else if (ready & (tab == 0)) {
								if (armed) {
									if (scrollOffset == 0) {
										if (bugIndex2 > 0) {
											bugIndex2--;
											comboCount2 = 2;
										} else if (collectUnits()
												.size() > 2) {
											bugIndex2 = collectUnits()
													.size() - 1;
											comboCount2 = 2;
										}
									}
								} else if (autoAdvance) {
									if (scrollOffset == 0) {
										if (dressIndex > 0) {
											dressIndex--;
											comboCount2 = 2;
										} else if (collectUnits()
												.size() > 2) {
											dressIndex = collectUnits()
													.size() - 1;
											comboCount2 = 2;
										}
									}
								} else if (bonusMode) {
									if (scrollOffset == 0) {
										if (legendIndex > 0) {
											legendIndex--;
											comboCount2 = 2;
										} else if (collectLegends().size() > 2) {
											legendIndex = collectLegends()
													.size() - 1;
											comboCount2 = 2;
										}
									}
								} else if (selectedIndex == 0) {
									selectedIndex = 1;
								} else {
									selectedIndex = 0;
								}
								updateInfoImage();
							} else if (ready & (tab == 1) && scrollOffset == 0) {
								if (collectMidCards().size() > 2) {
									if (selectedIndex > 0) {
										selectedIndex--;
										comboCount2 = 2;
									} else {
										selectedIndex = collectMidCards()
												.size() - 1;
										comboCount2 = 2;
									}
								} else if ((collectMidCards().size() == 2)
										& (selectedIndex == 1)) {
									selectedIndex--;
									comboCount2 = 2;
								}
							}
						} else if (brandCMode) {
							if (!armed) {
								if (tab == 0) {
									tab = 1;
								} else {
									tab = 0;
								}
								drawSlots();
								break;
							} else if (scrollOffset == 0
									&& (selectedIndex > 0)) {
								selectedIndex--;
								comboCount2 = 2;
								drawPanel();
								break;
							}
							break;
						} else if (bugPanelActive) {
							if (armed) {
								if (scrollOffset == 0) {
									if (bugIndex2 > 0) {
										bugIndex2--;
										comboCount2 = 2;
									} else if (bugEntries.size() > 2) {
										bugIndex2 = bugEntries.size() - 1;
										comboCount2 = 2;
									}
								}
							} else if (autoAdvance) {
								if (scrollOffset == 0) {
									if (dressIndex > 0) {
										dressIndex--;
										comboCount2 = 2;
									} else if (accessories.size() > 2) {
										dressIndex = accessories.size() - 1;
										comboCount2 = 2;
									}
								}
							} else if (selectedIndex == 0) {
								selectedIndex = 1;
							} else {
								selectedIndex = 0;
							}
							updateInfoImage();
						} else if (active) {
							if (slots.size() > 0) {
								if (bugIndex > 0) {
									bugIndex--;
								} else {
									bugIndex = slots.size() - 1;
								}
								drawSmallPanel();
							}
						} else {
							if ((animMode == 0)
									& (!cheatMode) & (!active2)) {
								animMode = 1;
								mainSprite.setFrame(mainSprite.getFrame() + 7);
							}
						}
						break;

					case -2:
					case 56:
						if (accessoryPanelActive) {
							if (tab == 0 && (!armed & !autoAdvance & !bonusMode)) {
								if (selectedIndex < 2) {
									selectedIndex = 2;
								} else if (selectedIndex == 2) {
									selectedIndex = 3;
								}
								updateInfoImage();
							}
						} else if (bugPanelActive) {
							if (!armed & !autoAdvance & !bonusMode) {
								if (selectedIndex < 2) {
									selectedIndex = 2;
								}
								updateInfoImage();
							}
						} else if (cheatMode & !paused2) {
							selectedIndex = menuBar.getFrame();
							if (selectedIndex < 4) {
								selectedIndex++;
							} else {
								selectedIndex = 0;
							}
							menuBar.setFrame(selectedIndex);
						}
						break;

					case -1:
					case 50:
						if (accessoryPanelActive) {
							if (tab == 0 && (!armed & !autoAdvance & !bonusMode)) {
								if (selectedIndex == 3) {
									selectedIndex = 2;
								} else if (selectedIndex == 2) {
									selectedIndex = 0;
								}
								updateInfoImage();
							}
						} else if (bugPanelActive) {
							if (!armed & !autoAdvance & !bonusMode) {
								if (selectedIndex == 2) {
									selectedIndex = 0;
								}
								updateInfoImage();
							}
						} else if (cheatMode & !paused2) {
							selectedIndex = menuBar.getFrame();
							if (selectedIndex > 0) {
								selectedIndex--;
							} else {
								selectedIndex = 4;
							}
							menuBar.setFrame(selectedIndex);
						}
						break;

					default:
						break;
				}
				render();
			} catch (Exception exception) {
				GameUtil.drawError(graphics, exception.toString(), canvas);
				exception.printStackTrace();
			}
			((GameCanvas) canvas).flushGraphics();
			long delta = System.currentTimeMillis() - startTime;
			if (delta < TIME_PER_FRAME) {
				GameUtil.sleep((int) (TIME_PER_FRAME - delta));

			} else {
				GameUtil.sleep(1);
			}
		}
	}

	private void saveBugRecord() {
		if (GameUtil.recordStoreExists("openbug")) {
			try {
				recordStore = RecordStore.openRecordStore(
						"openbug", false);
				byte[] bs = save();
				recordStore.setRecord(1, bs, 0, bs.length);

			} catch (Exception exception) {
				exception.printStackTrace();
			}

			closeRecordStore();
		} else {
			try {
				recordStore = RecordStore.openRecordStore(
						"openbug", true);
				byte[] bs = save();
				recordStore.addRecord(bs, 0, bs.length);
			} catch (Exception exception) {
				exception.printStackTrace();
			}

			closeRecordStore();
		}
	}

	private void closeRecordStore() {
		try {
			recordStore.closeRecordStore();

		} catch (Exception exception) {
		}
	}

}
