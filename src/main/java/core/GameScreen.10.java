package core;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen {
    private Graphics graphics;
    private Vector teamBugs = new Vector();
    private Vector storedBugs = new Vector();
    private Vector allBugs = new Vector();
    private Vector eggs = new Vector();
    private Vector items = new Vector();
    private Vector dresses;
    private boolean menuReady;
    private boolean infoTabReady;
    private boolean feedTabReady;
    private boolean dressTabReady;
    private boolean fusionTabReady;
    private boolean shopTabReady;
    private boolean sellTabReady;
    private boolean albumTabReady;
    private int subTab;
    private boolean messageShown;
    private boolean idle;
    private boolean blocked;
    private boolean closing;
    private boolean fusionPrepared;
    private AnimSprite menuAnim;
    private int currentTab;
    private short buyCount;
    private int viewStage;
    private int messageType;
    static boolean feeding;
    private int lastEarnings;
    private int scrollX;
    private int scrollY;
    private AnimSprite leftAnim;
    private AnimSprite centerAnim;
    private AnimSprite rightAnim;
    private AnimSprite detailAnim;
    private AnimSprite starAnim;
    private Sprite frameSprite;
    private Sprite selectSprite;
    private Image leftImage;
    private Image centerImage;
    private Image rightImage;
    private Image primaryHint;
    private Image secondaryHint;
    private Image tertiaryHint;
    private Image extraHint;
    private Image noteImage;
    private Image previewImage;
    private Image firstEggImage;
    private Image secondEggImage;
    private Image resultImage;
    private Image bugImage;
    private Image chanceImage;
    private Image materialImage;
    private Image noticeImage;
    private Image warningImage;
    private Image hideawayImage;
    private Image iconImage;
    private Image portraitImage;
    private Image captionImage;
    private Image subCaptionImage;
    private Image brandImage;
    private Image tabBrandImage;
    private Sprite buttonBg;
    private Sprite listButtonBg;
    private int cursor;
    private int materialCursor;
    private int bugCursor;
    private int dressCursor;
    private boolean firstListOpen;
    private boolean secondListOpen;
    private boolean thirdListOpen;
    private boolean resultDone;
    private boolean dressPicked;
    private boolean subPanelOpen;
    private boolean firstChosen;
    private boolean secondChosen;
    private boolean thirdChosen;
    private int firstId;
    private int secondId;
    private int thirdId;
    private int dressSlot;
    private int sellAction;
    private int dialogChoice;
    private Image backgroundImage;
    private Image messageImage;
    private Image rewardImage;
    private int playerLevel;
    private int fusionCount;
    private int coins;
    private int gems;
    private int[] eggCounts;
    static int[] itemCounts = new int[21];
    private int[] bugChanceOffsets;
    private int[] dressChanceOffsets;
    private int[] dressPrices;
    private int[] bugPrices;
    private int[] eggPrices;
    private int[] itemPrices;
    private int[] shopBugIds;
    private int[] bugHintIds;

    // Handles the confirm action for the tab currently chosen in the menu
    private void handleConfirm() {
        currentTab = menuAnim.getFrame();
        menu: switch (currentTab) {
            case 0:
                if (!infoTabReady) {
                    if (teamBugs.size() > 0) {
                        infoTabReady = true;
                        viewStage = 1;
                        try {
                            frameSprite = new Sprite(Image.createImage("/images/info.png"));
                        } catch (Exception e) {}
                        selectSprite = GameUtil.loadSprite("/images/info_b.png", 1, 2);
                        Bug bug = (Bug) teamBugs.elementAt(0);
                        iconImage = GameUtil.loadImage(new StringBuffer().append("/images/bug/cate_a").append(bug.kind / 5 + 1).append(".png")
                                .toString());
                        portraitImage = GameUtil.loadImage(new StringBuffer().append("/images/bug/orga").append(bug.kind).append(".png").toString());
                        if (bug.dressId != 99) {
                            leftImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress").append(bug.dressId).append(".png")
                                    .toString());
                        }
                        return;
                    }
                    messageImage = null;
                    messageImage = GameUtil.loadImage("/images/information/sys2.png");
                    messageShown = true;
                    messageType = 0;
                    return;
                }
                break;
            case 1:
                if (!feedTabReady) {
                    if (teamBugs.size() > 0) {
                        feedTabReady = true;
                        viewStage = 1;
                        brandImage = GameUtil.loadImage("/images/brand_a1.png");
                        primaryHint = GameUtil.loadImage("/images/information/hint1.png");
                        secondaryHint = GameUtil.loadImage("/images/information/hint0.png");
                        if (getFeedItems().size() > 0) {
                            Goods goods = (Goods) getFeedItems().elementAt(0);
                            centerAnim = AnimSprite.create(new StringBuffer().append("item").append(goods.id + 1).toString());
                            iconImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item").append(goods.id).append(".png")
                                    .toString());
                            if (goods.id < 3) {
                                captionImage = GameUtil.loadImage("/images/goods/item_word0.png");
                                subCaptionImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item_word_").append(goods.id + 1)
                                        .append(".png").toString());
                            } else if (goods.id < 5) {
                                captionImage = GameUtil.loadImage("/images/goods/item_word1.png");
                            } else if (goods.id < 8) {
                                captionImage = GameUtil.loadImage("/images/goods/item_word2.png");
                            }
                        } else {
                            centerImage = GameUtil.loadImage("/images/empty.png");
                        }
                        if (getFeedItems().size() > 1) {
                            Goods goods = (Goods) getFeedItems().elementAt(1);
                            rightAnim = AnimSprite.create(new StringBuffer().append("item").append(goods.id + 1).toString());
                        } else {
                            rightImage = GameUtil.loadImage("/images/empty.png");
                        }
                        if (getFeedItems().size() > 2) {
                            Goods goods = (Goods) getFeedItems().elementAt(2);
                            leftAnim = AnimSprite.create(new StringBuffer().append("item").append(goods.id + 1).toString());
                        } else {
                            leftImage = GameUtil.loadImage("/images/empty.png");
                        }
                        detailAnim = AnimSprite.create("food");
                        try {
                            buttonBg = new Sprite(Image.createImage("/images/botton_bg2.png"));
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    messageImage = null;
                    messageImage = GameUtil.loadImage("/images/information/sys2.png");
                    messageShown = true;
                    messageType = 0;
                    return;
                }
                if (!firstListOpen) {
                    if (getFeedItems().size() > 0) {
                        firstListOpen = true;
                        tertiaryHint = null;
                        tertiaryHint = GameUtil.loadImage("/images/hp.png");
                        return;
                    }
                    break;
                }
                if (!secondListOpen) {
                    secondListOpen = true;
                    feeding = true;
                    return;
                }
                break;
            case 2:
                if (!dressTabReady) {
                    dressTabReady = true;
                    viewStage = 1;
                    brandImage = GameUtil.loadImage("/images/brand_d.png");
                    leftImage = GameUtil.loadImage("/images/information/sys1.png");
                    centerImage = GameUtil.loadImage("/images/information/sys1c.png");
                    rightImage = GameUtil.loadImage("/images/join_d.png");
                    primaryHint = GameUtil.loadImage("/images/information/hint7.png");
                    secondaryHint = GameUtil.loadImage("/images/information/hint4.png");
                    tertiaryHint = GameUtil.loadImage("/images/information/hint3.png");
                    extraHint = GameUtil.loadImage("/images/momo.png");
                    noticeImage = GameUtil.loadImage("/images/information/sys11.png");
                    warningImage = GameUtil.loadImage("/images/information/sys25.png");
                    hideawayImage = GameUtil.loadImage("/images/Hideaway.png");
                    frameSprite = GameUtil.loadSprite("/images/frame_c.png", 2, 1);
                    selectSprite = GameUtil.loadSprite("/images/select.png", 2, 1);
                    starAnim = AnimSprite.create("star1");
                    try {
                        buttonBg = new Sprite(Image.createImage("/images/botton_bg2.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                // Slot 0: pick the bug to dress
                if (!firstListOpen && cursor == 0) {
                    if (firstChosen) {
                        firstChosen = false;
                        detailAnim = null;
                    } else {
                        bugCursor = 0;
                    }
                    firstListOpen = true;
                    refreshBugs();
                    tabBrandImage = GameUtil.loadImage("/images/brand_a2.png");
                    resetList();
                } else if (firstListOpen && cursor == 0) {
                    if (allBugs.size() > 0) {
                        tabBrandImage = null;
                        noteImage = null;
                        previewImage = null;
                        firstEggImage = null;
                        leftAnim = null;
                        centerAnim = null;
                        rightAnim = null;
                        firstChosen = true;
                        Bug bug = (Bug) allBugs.elementAt(bugCursor);
                        firstId = bug.kind;
                        thirdId = bugCursor;
                        detailAnim = AnimSprite.create(new StringBuffer().append("store").append(bug.kind).toString());
                        bugImage = null;
                        bugImage = GameUtil.loadImage(new StringBuffer().append("/images/bug/orga").append(bug.kind).append(".png").toString());
                        firstListOpen = false;
                        if (secondChosen) {
                            resultImage = null;
                            resultImage = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(GameUtil.getEggId(firstId, secondId)).append(".png")
                                    .toString());
                        }
                    } else {
                        firstListOpen = false;
                    }
                }
                // Slot 1: pick the dress
                if (!secondListOpen && cursor == 1) {
                    if (secondChosen) {
                        secondChosen = false;
                        secondEggImage = null;
                    } else {
                        dressCursor = 0;
                    }
                    resultDone = false;
                    secondListOpen = true;
                    tabBrandImage = GameUtil.loadImage("/images/brand_a3.png");
                    resetList();
                } else if (secondListOpen && cursor == 1) {
                    if (dresses.size() > 0) {
                        tabBrandImage = null;
                        noteImage = null;
                        previewImage = null;
                        firstEggImage = null;
                        leftAnim = null;
                        centerAnim = null;
                        rightAnim = null;
                        secondChosen = true;
                        Dress dress = (Dress) dresses.elementAt(dressCursor);
                        dressSlot = dressCursor;
                        secondId = dress.id;
                        secondEggImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_pic").append(dress.id).append(".png")
                                .toString());
                        chanceImage = null;
                        chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress").append(dress.id).append(".png").toString());
                        dressPicked = true;
                        secondListOpen = false;
                        if (firstChosen) {
                            resultImage = null;
                            resultImage = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(GameUtil.getEggId(firstId, secondId)).append(".png")
                                    .toString());
                        }
                    } else {
                        secondListOpen = false;
                    }
                }
                // Slot 2: put the dress on, returning the old one to the list
                if (cursor == 2 && firstChosen && secondChosen) {
                    Bug bug = (Bug) allBugs.elementAt(thirdId);
                    if (resultDone) {
                        dresses.addElement(new Dress(this, bug.dressId));
                        refreshDresses();
                    }
                    if (dressPicked) {
                        Dress dress = (Dress) dresses.elementAt(dressSlot);
                        dresses.removeElementAt(dresses.indexOf(dress));
                        if (bug.dressId != 99) {
                            dresses.addElement(new Dress(this, bug.dressId));
                            refreshDresses();
                        }
                    }
                    bug.setDress(99);
                    bug.setDress(secondId);
                    dressSlot = 0;
                    thirdId = 0;
                    viewStage = 2;
                    dressTabReady = false;
                    applyDress();
                    messageShown = true;
                    messageImage = null;
                    messageImage = GameUtil.loadImage("/images/information/sys4.png");
                    messageType = 0;
                    return;
                }
                break;
            case 3:
                if (!fusionTabReady) {
                    fusionTabReady = true;
                    viewStage = 1;
                    prepareFusion();
                    brandImage = GameUtil.loadImage("/images/brand_e.png");
                    try {
                        buttonBg = new Sprite(Image.createImage("/images/botton_bg4.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                if (!fusionPrepared) {
                    fusionPrepared = true;
                    prepareFusion();
                    return;
                }
                switch (subTab) {
                    case 0:
                        // Slot 0: first egg
                        if (!firstListOpen && cursor == 0) {
                            if (firstChosen) {
                                eggCounts[firstId]++;
                                firstChosen = false;
                                firstEggImage = null;
                            } else {
                                bugCursor = 0;
                            }
                            firstListOpen = true;
                            tabBrandImage = GameUtil.loadImage("/images/brand_a4.png");
                            resetList();
                            try {
                                listButtonBg = null;
                                listButtonBg = new Sprite(Image.createImage("/images/botton_bg2.png"));
                            } catch (Exception e) {}
                        } else if (firstListOpen && cursor == 0) {
                            if (getEggList().size() > 0) {
                                tabBrandImage = null;
                                extraHint = null;
                                noteImage = null;
                                previewImage = null;
                                leftAnim = null;
                                centerAnim = null;
                                rightAnim = null;
                                firstChosen = true;
                                Egg egg = (Egg) getEggList().elementAt(bugCursor);
                                firstId = egg.id;
                                firstEggImage = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(egg.id).append(".png")
                                        .toString());
                                firstListOpen = false;
                                if (secondChosen) {
                                    int bugResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                                    int dressResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                                    if (bugResult != 999 || dressResult != 999) {
                                        if (bugResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.chanceHint(GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        } else if (dressResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.chanceHint(GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        }
                                    }
                                }
                                eggCounts[firstId]--;
                            } else {
                                firstListOpen = false;
                            }
                        }
                        // Slot 1: second egg
                        if (!secondListOpen && cursor == 1) {
                            if (secondChosen) {
                                eggCounts[secondId]++;
                                secondChosen = false;
                                secondEggImage = null;
                            } else {
                                dressCursor = 0;
                            }
                            secondListOpen = true;
                            tabBrandImage = GameUtil.loadImage("/images/brand_a4.png");
                            resetList();
                            try {
                                listButtonBg = null;
                                listButtonBg = new Sprite(Image.createImage("/images/botton_bg2.png"));
                            } catch (Exception e) {}
                        } else if (secondListOpen && cursor == 1) {
                            if (getEggList().size() > 0) {
                                tabBrandImage = null;
                                extraHint = null;
                                noteImage = null;
                                previewImage = null;
                                leftAnim = null;
                                centerAnim = null;
                                rightAnim = null;
                                secondChosen = true;
                                Egg egg = (Egg) getEggList().elementAt(dressCursor);
                                secondId = egg.id;
                                secondEggImage = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(egg.id).append(".png")
                                        .toString());
                                secondListOpen = false;
                                if (firstChosen) {
                                    int bugResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                                    int dressResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                                    if (bugResult != 999 || dressResult != 999) {
                                        if (bugResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.chanceHint(GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        } else if (dressResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.chanceHint(GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        }
                                    }
                                }
                                eggCounts[secondId]--;
                            } else {
                                secondListOpen = false;
                            }
                        }
                        // Slot 2: fusion material
                        if (!thirdListOpen && cursor == 2) {
                            if (thirdChosen) {
                                itemCounts[thirdId]++;
                                thirdChosen = false;
                                detailAnim = null;
                            } else {
                                materialCursor = 0;
                            }
                            thirdListOpen = true;
                            tabBrandImage = GameUtil.loadImage("/images/brand_a1.png");
                            resetList();
                            try {
                                listButtonBg = null;
                                listButtonBg = new Sprite(Image.createImage("/images/botton_bg2.png"));
                            } catch (Exception e) {}
                        } else if (thirdListOpen && cursor == 2) {
                            if (getMaterialList().size() > 0) {
                                tabBrandImage = null;
                                extraHint = null;
                                noteImage = null;
                                previewImage = null;
                                leftAnim = null;
                                centerAnim = null;
                                rightAnim = null;
                                thirdChosen = true;
                                Material material = (Material) getMaterialList().elementAt(materialCursor);
                                thirdId = material.id;
                                detailAnim = AnimSprite.create(new StringBuffer().append("item").append(material.id + 1).toString());
                                materialImage = null;
                                materialImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item").append(material.id).append(".png")
                                        .toString());
                                thirdListOpen = false;
                                if (firstChosen && secondChosen) {
                                    int bugResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                                    int dressResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                                    if (bugResult != 999 || dressResult != 999) {
                                        if (bugResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.chanceHint(GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        } else if (dressResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.chanceHint(GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        }
                                    }
                                }
                                itemCounts[thirdId]--;
                            } else {
                                thirdListOpen = false;
                            }
                        }
                        // Slot 3: run the fusion
                        if (cursor == 3 && !messageShown && firstChosen && secondChosen && !resultDone) {
                            if (allBugs.size() >= 25) {
                                messageShown = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys8.png");
                                messageType = 0;
                                break menu;
                            }
                            if (dresses.size() >= 50) {
                                messageShown = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys8.png");
                                messageType = 0;
                                break menu;
                            }
                            messageImage = null;
                            rewardImage = null;
                            resultDone = true;
                            int bugResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                            int dressResult = GameUtil.calcFusion(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                            if (bugResult != 999 || dressResult != 999) {
                                if (bugResult == 999) {
                                    if (GameUtil.random(0, 100) <= GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)) {
                                        messageImage = GameUtil.loadImage("/images/information/sys5.png");
                                        rewardImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress").append(dressResult).append(".png")
                                                .toString());
                                        dresses.addElement(new Dress(this, dressResult));
                                    } else {
                                        messageImage = GameUtil.loadImage("/images/information/sys7.png");
                                        itemCounts[1]++;
                                    }
                                } else if (dressResult == 999) {
                                    if (GameUtil.random(0, 100) <= GameUtil.calcFusion(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)) {
                                        messageImage = GameUtil.loadImage("/images/information/sys5.png");
                                        rewardImage = GameUtil.loadImage(new StringBuffer().append("/images/bug/orga").append(bugResult).append(".png")
                                                .toString());
                                        if (teamBugs.size() < playerLevel / 2 + 1) {
                                            teamBugs.addElement(new Bug(bugResult, false));
                                        } else {
                                            storedBugs.addElement(new Bug(bugResult, false));
                                            ((Bug) storedBugs.elementAt(storedBugs.size() - 1)).stored = true;
                                        }
                                        refreshBugs();
                                    } else {
                                        messageImage = GameUtil.loadImage("/images/information/sys7.png");
                                        itemCounts[1]++;
                                    }
                                }
                            } else {
                                resultDone = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys6.png");
                                itemCounts[0]++;
                            }
                            fusionCount++;
                            break menu;
                        }
                        break;
                    case 1:
                        if (getFusionResults().size() > 0) {
                            if (!subPanelOpen) {
                                subPanelOpen = true;
                                openSubPanel();
                                break menu;
                            }
                            subPanelOpen = false;
                            closeSubPanel();
                        }
                        break;
                    default:
                        break;
                }
                return;
            case 4:
                if (!shopTabReady) {
                    shopTabReady = true;
                    viewStage = 1;
                    leftAnim = AnimSprite.create("store22");
                    centerAnim = AnimSprite.create(new StringBuffer().append("store").append(cursor).toString());
                    rightAnim = AnimSprite.create(new StringBuffer().append("store").append(cursor + 1).toString());
                    brandImage = GameUtil.loadImage("/images/brand_b2.png");
                    try {
                        buttonBg = new Sprite(Image.createImage("/images/botton_bg3.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                switch (subTab) {
                    case 0:
                        if (!firstListOpen) {
                            firstListOpen = true;
                            primaryHint = GameUtil.loadImage("/images/information/egg999.png");
                            secondaryHint = GameUtil.loadImage("/images/information/hint3.png");
                            tertiaryHint = GameUtil.loadImage("/images/information/hint1.png");
                            extraHint = GameUtil.loadImage("/images/information/hint9.png");
                            noteImage = GameUtil.loadImage("/images/information/hint18.png");
                            previewImage = GameUtil.loadImage("/images/egg/egg0.png");
                            iconImage = GameUtil.loadImage("/images/bug/cate_a1.png");
                            portraitImage = GameUtil.loadImage("/images/bug/orga0.png");
                            break menu;
                        }
                        if (allBugs.size() < 25) {
                            // These bugs are paid for with gems, the rest with coins
                            if (cursor == 3 || cursor == 7 || cursor == 11 || cursor == 15
                                    || cursor == 17 || cursor == 18) {
                                if (gems >= bugPrices[shopBugIds[cursor]]) {
                                    if (teamBugs.size() < playerLevel / 2 + 1) {
                                        teamBugs.addElement(new Bug(shopBugIds[cursor], false));
                                        gems -= bugPrices[shopBugIds[cursor]];
                                        messageShown = true;
                                        messageImage = null;
                                        messageImage = GameUtil.loadImage("/images/information/sys9.png");
                                        messageType = 0;
                                    } else if (!messageShown) {
                                        messageShown = true;
                                        messageImage = null;
                                        messageImage = GameUtil.loadImage("/images/information/sys23.png");
                                        messageType = 2;
                                    } else if (dialogChoice == 0) {
                                        storedBugs.addElement(new Bug(shopBugIds[cursor], false));
                                        gems -= bugPrices[shopBugIds[cursor]];
                                        ((Bug) storedBugs.elementAt(storedBugs.size() - 1)).stored = true;
                                        messageShown = true;
                                        messageImage = null;
                                        messageImage = GameUtil.loadImage("/images/information/sys18.png");
                                        messageType = 0;
                                    } else {
                                        messageShown = false;
                                        closeDialog();
                                        messageType = 0;
                                    }
                                    refreshBugs();
                                    break menu;
                                }
                                messageShown = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys22.png");
                                messageType = 1;
                                break menu;
                            }
                            if (coins >= bugPrices[shopBugIds[cursor]]) {
                                if (teamBugs.size() < playerLevel / 2 + 1) {
                                    teamBugs.addElement(new Bug(shopBugIds[cursor], false));
                                    coins -= bugPrices[shopBugIds[cursor]];
                                    messageShown = true;
                                    messageImage = null;
                                    messageImage = GameUtil.loadImage("/images/information/sys9.png");
                                    messageType = 0;
                                } else if (!messageShown) {
                                    messageShown = true;
                                    messageImage = null;
                                    messageImage = GameUtil.loadImage("/images/information/sys23.png");
                                    messageType = 2;
                                } else if (dialogChoice == 0) {
                                    storedBugs.addElement(new Bug(shopBugIds[cursor], false));
                                    coins -= bugPrices[shopBugIds[cursor]];
                                    ((Bug) storedBugs.elementAt(storedBugs.size() - 1)).stored = true;
                                    messageShown = true;
                                    messageImage = null;
                                    messageImage = GameUtil.loadImage("/images/information/sys18.png");
                                    messageType = 0;
                                } else {
                                    messageShown = false;
                                    closeDialog();
                                    messageType = 0;
                                }
                                refreshBugs();
                                break menu;
                            }
                            messageShown = true;
                            messageImage = null;
                            messageImage = GameUtil.loadImage("/images/information/sys22.png");
                            messageType = 1;
                            break menu;
                        }
                        messageShown = true;
                        messageImage = null;
                        messageImage = GameUtil.loadImage("/images/information/sys8.png");
                        messageType = 0;
                        break menu;
                    case 1:
                        if (!firstListOpen) {
                            firstListOpen = true;
                            primaryHint = GameUtil.loadImage("/images/information/hint0.png");
                            secondaryHint = GameUtil.loadImage("/images/information/hint1.png");
                            extraHint = GameUtil.loadImage("/images/information/hint9.png");
                            iconImage = GameUtil.loadImage("/images/acc/dress0.png");
                            captionImage = GameUtil.loadImage("/images/acc/dress_word0.png");
                            subCaptionImage = GameUtil.loadImage("/images/acc/dress_0.png");
                            break menu;
                        }
                        if (dresses.size() < 50) {
                            // These dresses are paid for with coins, the rest with gems
                            if (cursor == 0 || cursor == 1 || cursor == 2 || cursor == 5
                                    || cursor == 6 || cursor == 7 || cursor == 10 || cursor == 11
                                    || cursor == 12 || cursor == 15 || cursor == 16 || cursor == 17) {
                                if (coins >= dressPrices[cursor]) {
                                    dresses.addElement(new Dress(this, cursor));
                                    refreshDresses();
                                    coins -= dressPrices[cursor];
                                    messageShown = true;
                                    messageImage = null;
                                    messageImage = GameUtil.loadImage("/images/information/sys12.png");
                                    messageType = 0;
                                    break menu;
                                }
                                messageShown = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys22.png");
                                messageType = 1;
                                break menu;
                            }
                            if (gems >= dressPrices[cursor]) {
                                dresses.addElement(new Dress(this, cursor));
                                refreshDresses();
                                gems -= dressPrices[cursor];
                                messageShown = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys12.png");
                                messageType = 0;
                                break menu;
                            }
                            messageShown = true;
                            messageImage = null;
                            messageImage = GameUtil.loadImage("/images/information/sys22.png");
                            messageType = 1;
                            break menu;
                        }
                        messageShown = true;
                        messageImage = null;
                        messageImage = GameUtil.loadImage("/images/information/sys8.png");
                        messageType = 0;
                        break menu;
                    case 2:
                        if (!firstListOpen) {
                            firstListOpen = true;
                            primaryHint = GameUtil.loadImage("/images/information/hint0.png");
                            secondaryHint = GameUtil.loadImage("/images/information/hint6.png");
                            tertiaryHint = GameUtil.loadImage("/images/information/hint1.png");
                            extraHint = GameUtil.loadImage("/images/information/hint9.png");
                            noteImage = GameUtil.loadImage("/images/saleoff.png");
                            iconImage = GameUtil.loadImage("/images/goods/item0.png");
                            captionImage = GameUtil.loadImage("/images/goods/item_word0.png");
                            subCaptionImage = GameUtil.loadImage("/images/goods/item_word_1.png");
                            break menu;
                        }
                        if (!secondListOpen) {
                            // Items 8 to 17 can be owned only once
                            if (!(cursor == 8 && itemCounts[8] > 0 || cursor == 9 && itemCounts[9] > 0
                                    || cursor == 10 && itemCounts[10] > 0
                                    || cursor == 11 && itemCounts[11] > 0
                                    || cursor == 12 && itemCounts[12] > 0
                                    || cursor == 13 && itemCounts[13] > 0
                                    || cursor == 14 && itemCounts[14] > 0
                                    || cursor == 15 && itemCounts[15] > 0
                                    || cursor == 16 && itemCounts[16] > 0
                                    || cursor == 17 && itemCounts[17] > 0)) {
                                secondListOpen = true;
                                buyCount = 1;
                                break menu;
                            }
                            break;
                        }
                        if (cursor == 2 || cursor == 6 || cursor == 7 || cursor == 11
                                || cursor == 12 || cursor == 16 || cursor == 17 || cursor == 20) {
                            if (gems >= itemPrices[cursor] * buyCount) {
                                gems -= itemPrices[cursor] * buyCount;
                                if (cursor < 8) {
                                    itemCounts[cursor] = itemCounts[cursor] + buyCount * 10;
                                } else {
                                    itemCounts[cursor] = itemCounts[cursor] + buyCount;
                                }
                                buyCount = 0;
                                secondListOpen = false;
                                messageShown = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys12.png");
                                messageType = 0;
                                break menu;
                            }
                            messageShown = true;
                            messageImage = null;
                            messageImage = GameUtil.loadImage("/images/information/sys22.png");
                            messageType = 1;
                            break menu;
                        }
                        if (coins >= itemPrices[cursor] * buyCount) {
                            coins -= itemPrices[cursor] * buyCount;
                            if (cursor < 8) {
                                itemCounts[cursor] = itemCounts[cursor] + buyCount * 10;
                            } else {
                                itemCounts[cursor] = itemCounts[cursor] + buyCount;
                            }
                            buyCount = 0;
                            secondListOpen = false;
                            messageShown = true;
                            messageImage = null;
                            messageImage = GameUtil.loadImage("/images/information/sys12.png");
                            messageType = 0;
                            break menu;
                        }
                        messageShown = true;
                        messageImage = null;
                        messageImage = GameUtil.loadImage("/images/information/sys22.png");
                        messageType = 1;
                        break;
                    default:
                        break;
                }
                return;
            case 5:
                if (!sellTabReady) {
                    sellTabReady = true;
                    viewStage = 1;
                    if (allBugs.size() > 2) {
                        Bug bug = (Bug) allBugs.elementAt(allBugs.size() - 1);
                        leftAnim = AnimSprite.create(new StringBuffer().append("store").append(bug.kind).toString());
                    } else {
                        leftImage = GameUtil.loadImage("/images/empty.png");
                    }
                    if (allBugs.size() > 0) {
                        Bug bug = (Bug) allBugs.elementAt(0);
                        centerAnim = AnimSprite.create(new StringBuffer().append("store").append(bug.kind).toString());
                    } else {
                        centerImage = GameUtil.loadImage("/images/empty.png");
                    }
                    if (allBugs.size() > 1) {
                        Bug bug = (Bug) allBugs.elementAt(1);
                        rightAnim = AnimSprite.create(new StringBuffer().append("store").append(bug.kind).toString());
                    } else {
                        rightImage = GameUtil.loadImage("/images/empty.png");
                    }
                    brandImage = GameUtil.loadImage("/images/brand_a2.png");
                    try {
                        buttonBg = new Sprite(Image.createImage("/images/botton_bg2.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                switch (subTab) {
                    case 0:
                        {
                            if (!firstListOpen) {
                                if (allBugs.size() > 0) {
                                    firstListOpen = true;
                                    primaryHint = GameUtil.loadImage("/images/information/hint2.png");
                                    secondaryHint = GameUtil.loadImage("/images/information/hint3.png");
                                    tertiaryHint = GameUtil.loadImage("/images/information/hint10.png");
                                    extraHint = GameUtil.loadImage("/images/information/hint4.png");
                                    firstEggImage = GameUtil.loadImage("/images/Hideaway.png");
                                    secondEggImage = GameUtil.loadImage("/images/limit.png");
                                    if (allBugs.size() > 0) {
                                        Bug bug = (Bug) allBugs.elementAt(0);
                                        noteImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                .append(bugHintIds[bug.kind]).append(".png").toString());
                                        if (bug.dressId != 99) {
                                            previewImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_pic").append(bug.dressId)
                                                    .append(".png").toString());
                                        }
                                        iconImage = GameUtil.loadImage("/images/bug/cate_a1.png");
                                        portraitImage = GameUtil.loadImage("/images/bug/orga0.png");
                                        break menu;
                                    }
                                }
                                break;
                            }
                            if (!secondListOpen) {
                                secondListOpen = true;
                                break menu;
                            }
                            Bug bug = (Bug) allBugs.elementAt(cursor);
                            switch (sellAction) {
                                case 0:
                                    // Sell the bug together with its dress
                                    if (bug.kind == 3 || bug.kind == 4 || bug.kind == 8
                                            || bug.kind == 9 || bug.kind == 13 || bug.kind == 14
                                            || bug.kind == 18 || bug.kind == 19 || bug.kind == 21
                                            || bug.kind == 22 || bug.kind == 23 || bug.kind == 24) {
                                        coins += bugPrices[bug.kind] * 200;
                                        lastEarnings = bugPrices[bug.kind] * 200;
                                        if (bug.dressId != 99) {
                                            if (bug.dressId == 3 || bug.dressId == 4 || bug.dressId == 8
                                                    || bug.dressId == 9 || bug.dressId == 13 || bug.dressId == 14
                                                    || bug.dressId > 18 && bug.dressId < 25) {
                                                coins += dressPrices[bug.dressId] * 200;
                                                lastEarnings += dressPrices[bug.dressId] * 200;
                                            } else {
                                                coins += dressPrices[bug.dressId] / 5;
                                                lastEarnings += dressPrices[bug.dressId] / 5;
                                            }
                                        }
                                    } else {
                                        coins += bugPrices[bug.kind] / 5;
                                        lastEarnings = bugPrices[bug.kind] / 5;
                                        if (bug.dressId != 99) {
                                            if (bug.dressId == 3 || bug.dressId == 4 || bug.dressId == 8
                                                    || bug.dressId == 9 || bug.dressId == 13 || bug.dressId == 14
                                                    || bug.dressId > 18 && bug.dressId < 25) {
                                                coins += dressPrices[bug.dressId] * 200;
                                                lastEarnings += dressPrices[bug.dressId] * 200;
                                            } else {
                                                coins += dressPrices[bug.dressId] / 5;
                                                lastEarnings += dressPrices[bug.dressId] / 5;
                                            }
                                        }
                                    }
                                    if (bug.stored) {
                                        for (int i = 0; i < storedBugs.size(); i++) {
                                            if (((Bug) storedBugs.elementAt(i)).equals(bug)) {
                                                storedBugs.removeElementAt(storedBugs.indexOf(bug));
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < teamBugs.size(); i++) {
                                            if (((Bug) teamBugs.elementAt(i)).equals(bug)) {
                                                teamBugs.removeElementAt(teamBugs.indexOf(bug));
                                            }
                                        }
                                    }
                                    if (cursor > 0) {
                                        cursor--;
                                    }
                                    secondListOpen = false;
                                    refreshBugs();
                                    refreshSaleList();
                                    if (allBugs.size() == 0) {
                                        firstListOpen = false;
                                    }
                                    messageShown = true;
                                    messageImage = null;
                                    messageImage = GameUtil.loadImage("/images/information/sys13.png");
                                    messageType = 0;
                                    return;
                                case 1:
                                    // Move the bug between the team and storage
                                    if (bug.stored) {
                                        if (teamBugs.size() < playerLevel / 2 + 1) {
                                            for (int i = 0; i < storedBugs.size(); i++) {
                                                if (((Bug) storedBugs.elementAt(i)).equals(bug)) {
                                                    bug.stored = false;
                                                    if (bug.growth > 0) {
                                                        bug.feedTime = GameUtil.currentTime();
                                                        bug.growTime = GameUtil.currentTime();
                                                    }
                                                    teamBugs.addElement(bug);
                                                    storedBugs.removeElementAt(storedBugs.indexOf(bug));
                                                }
                                            }
                                        } else {
                                            secondListOpen = false;
                                            messageShown = true;
                                            messageImage = null;
                                            messageImage = GameUtil.loadImage("/images/information/sys14.png");
                                            messageType = 0;
                                        }
                                    } else {
                                        for (int i = 0; i < teamBugs.size(); i++) {
                                            if (((Bug) teamBugs.elementAt(i)).equals(bug)) {
                                                bug.stored = true;
                                                storedBugs.addElement(bug);
                                                teamBugs.removeElementAt(teamBugs.indexOf(bug));
                                            }
                                        }
                                    }
                                    secondListOpen = false;
                                    break;
                                default:
                                    break;
                            }
                            break menu;
                        }
                    case 1:
                        {
                            if (!firstListOpen) {
                                if (dresses.size() > 0) {
                                    firstListOpen = true;
                                    primaryHint = GameUtil.loadImage("/images/information/hint1.png");
                                    secondaryHint = GameUtil.loadImage("/images/information/hint10.png");
                                    tertiaryHint = GameUtil.loadImage("/images/information/hint0.png");
                                    secondEggImage = GameUtil.loadImage("/images/limit.png");
                                    if (dresses.size() == 1) {
                                        Dress dress = (Dress) dresses.elementAt(0);
                                        iconImage = GameUtil.loadImage("/images/acc/dress0.png");
                                        if (dress.id != 24) {
                                            captionImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_word")
                                                    .append(dress.id / 5).append(".png").toString());
                                            subCaptionImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_").append(dress.id)
                                                    .append(".png").toString());
                                        } else {
                                            captionImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                                        }
                                        rightImage = GameUtil.loadImage("/images/empty.png");
                                        break menu;
                                    }
                                    if (dresses.size() > 1) {
                                        Dress dress = (Dress) dresses.elementAt(0);
                                        iconImage = GameUtil.loadImage("/images/acc/dress0.png");
                                        if (dress.id != 24) {
                                            captionImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_word")
                                                    .append(dress.id / 5).append(".png").toString());
                                            subCaptionImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_").append(dress.id)
                                                    .append(".png").toString());
                                            break;
                                        }
                                        captionImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                                        break menu;
                                    }
                                }
                                break;
                            }
                            if (!secondListOpen) {
                                secondListOpen = true;
                                break menu;
                            }
                            Dress dress = (Dress) dresses.elementAt(cursor);
                            if (dress.id == 3 || dress.id == 4 || dress.id == 8
                                    || dress.id == 9 || dress.id == 13 || dress.id == 14
                                    || dress.id > 18 && dress.id < 25) {
                                coins += dressPrices[dress.id] * 200;
                                lastEarnings = dressPrices[dress.id] * 200;
                            } else {
                                coins += dressPrices[dress.id] / 5;
                                lastEarnings = dressPrices[dress.id] / 5;
                            }
                            dresses.removeElementAt(dresses.indexOf(dress));
                            refreshSaleList();
                            secondListOpen = false;
                            if (cursor > 0) {
                                cursor--;
                            }
                            if (dresses.size() == 0) {
                                firstListOpen = false;
                            }
                            messageShown = true;
                            messageImage = null;
                            messageImage = GameUtil.loadImage("/images/information/sys13.png");
                            messageType = 0;
                            break menu;
                        }
                    case 2:
                        {
                            if (!firstListOpen) {
                                if (getSellableItems().size() > 0) {
                                    firstListOpen = true;
                                    primaryHint = GameUtil.loadImage("/images/information/hint1.png");
                                    secondaryHint = GameUtil.loadImage("/images/information/hint10.png");
                                    tertiaryHint = GameUtil.loadImage("/images/information/hint0.png");
                                    if (getSellableItems().size() > 0) {
                                        Goods goods = (Goods) getSellableItems().elementAt(0);
                                        iconImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item").append(goods.id)
                                                .append(".png").toString());
                                        if (goods.id < 3) {
                                            captionImage = GameUtil.loadImage("/images/goods/item_word0.png");
                                            subCaptionImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item_word_")
                                                    .append(goods.id + 1).append(".png").toString());
                                            break;
                                        }
                                        if (goods.id < 5) {
                                            captionImage = GameUtil.loadImage("/images/goods/item_word1.png");
                                            break;
                                        }
                                        if (goods.id < 8) {
                                            captionImage = GameUtil.loadImage("/images/goods/item_word2.png");
                                            break;
                                        }
                                        if (goods.id < 13) {
                                            captionImage = GameUtil.loadImage("/images/goods/item_word3.png");
                                            subCaptionImage = GameUtil.loadImage("/images/goods/item_word3a.png");
                                            break;
                                        }
                                        if (goods.id < 18) {
                                            captionImage = GameUtil.loadImage("/images/goods/item_word3.png");
                                            subCaptionImage = GameUtil.loadImage("/images/goods/item_word3b.png");
                                            break;
                                        }
                                        if (goods.id < 21) {
                                            captionImage = GameUtil.loadImage("/images/goods/item_word4.png");
                                            subCaptionImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item_word_")
                                                    .append(goods.id - 17).append(".png").toString());
                                        }
                                        break menu;
                                    }
                                }
                                break;
                            }
                            if (!secondListOpen) {
                                Goods goods = (Goods) getSellableItems().elementAt(cursor);
                                if (subPanelOpen) {
                                    subPanelOpen = false;
                                    closeSubPanel();
                                    break;
                                }
                                if (goods.id > 7 && goods.id < 18) {
                                    openSubPanel();
                                    subPanelOpen = true;
                                    break;
                                }
                                secondListOpen = true;
                                break menu;
                            }
                            Goods goods = (Goods) getSellableItems().elementAt(cursor);
                            if (goods.id == 2 || goods.id == 6
                                    || goods.id == 7 || goods.id == 11 || goods.id == 12
                                    || goods.id == 16 || goods.id == 17 || goods.id == 20) {
                                if (goods.id < 8) {
                                    coins += itemPrices[goods.id] * 200 / 10;
                                    lastEarnings = itemPrices[goods.id] * 200 / 10;
                                } else {
                                    coins += itemPrices[goods.id] * 200;
                                    lastEarnings = itemPrices[goods.id] * 200;
                                }
                            } else if (goods.id > 7) {
                                coins += itemPrices[goods.id] / 5;
                                lastEarnings = itemPrices[goods.id] / 5;
                            } else {
                                coins += itemPrices[goods.id] / 50;
                                lastEarnings = itemPrices[goods.id] / 50;
                            }
                            itemCounts[goods.id] = itemCounts[goods.id] - 1;
                            if (cursor > 0 && itemCounts[goods.id] <= 0) {
                                cursor--;
                            }
                            refreshSaleList();
                            secondListOpen = false;
                            if (getSellableItems().size() == 0) {
                                firstListOpen = false;
                            }
                            messageShown = true;
                            messageImage = null;
                            messageImage = GameUtil.loadImage("/images/information/sys13.png");
                            messageType = 0;
                            break menu;
                        }
                    case 3:
                        {
                            if (!firstListOpen) {
                                if (getEggList().size() > 0) {
                                    firstListOpen = true;
                                    primaryHint = GameUtil.loadImage("/images/information/hint1.png");
                                    secondaryHint = GameUtil.loadImage("/images/information/hint10.png");
                                    tertiaryHint = GameUtil.loadImage("/images/information/hint0.png");
                                    extraHint = GameUtil.loadImage("/images/information/hint5.png");
                                    if (getEggList().size() > 0) {
                                        noteImage = GameUtil.loadImage("/images/information/egg_word.png");
                                        Egg egg = (Egg) getEggList().elementAt(0);
                                        captionImage = GameUtil.loadImage(new StringBuffer().append("/images/bug/cate_a").append(egg.id / 5 + 1)
                                                .append(".png").toString());
                                        break menu;
                                    }
                                }
                                break;
                            }
                            if (!secondListOpen) {
                                secondListOpen = true;
                                buyCount = 1;
                                break menu;
                            }
                            Egg egg = (Egg) getEggList().elementAt(cursor);
                            coins += eggPrices[egg.id] * buyCount;
                            lastEarnings = eggPrices[egg.id] * buyCount;
                            eggCounts[egg.id] = eggCounts[egg.id] - buyCount;
                            secondListOpen = false;
                            buyCount = 0;
                            if (cursor > 0 && eggCounts[egg.id] <= 0) {
                                cursor--;
                            }
                            refreshSaleList();
                            if (getEggList().size() == 0) {
                                firstListOpen = false;
                            }
                            messageShown = true;
                            messageImage = null;
                            messageImage = GameUtil.loadImage("/images/information/sys13.png");
                            messageType = 0;
                            break;
                        }
                    default:
                        break;
                }
                return;
            case 6:
                if (!albumTabReady) {
                    refreshBugs();
                    albumTabReady = true;
                    viewStage = 1;
                    brandImage = GameUtil.loadImage("/images/brand_c1.png");
                    centerImage = GameUtil.loadImage("/images/bug/cate_a1.png");
                    rightImage = GameUtil.loadImage("/images/bug/cate_a2.png");
                    primaryHint = GameUtil.loadImage("/images/momo.png");
                    frameSprite = GameUtil.loadSprite("/images/frame_c.png", 2, 1);
                    starAnim = AnimSprite.create("star3");
                    return;
                }
                if (!firstListOpen) {
                    firstListOpen = true;
                    initAlbum();
                }
                break;
            default:
                break;
        }
    }
}
