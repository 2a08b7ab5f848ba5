package core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;
import unnamed.AnimSprite;
import unnamed.BillingScreen;
import unnamed.SoundPlayer;

public final class GameScreen {

    private MainCanvas canvas;
    private Graphics graphics;
    private SoundPlayer music;
    private RecordStore recordstore = null;
    private Vector teamBugs = new Vector();
    private Vector storedBugs = new Vector();
    private Vector bugEntries = new Vector();
    private Vector bubbles = new Vector();
    private Vector pending = new Vector();
    private Vector dresses = new Vector();
    public static Vector fieldEggs = new Vector();
    private boolean ready;
    private boolean paused;
    private boolean volumeWindowOpen;
    private boolean infoTabOpen;
    private boolean thirdChosen;
    private boolean firstChosen;
    private boolean tutorialOpen;
    private boolean fusionTabOpen;
    private int tab;
    private boolean feedTabOpen;
    private boolean messageShown;
    private boolean levelUpOpen;
    private boolean levelNoticeOpen;
    private boolean dressTabOpen;
    private boolean teachPopupOpen;
    private boolean shopTabOpen;
    private boolean levelUpPlaying;
    private boolean albumTabOpen;
    private AnimSprite wheelMenu;
    private AnimSprite lightSprite;
    private AnimSprite lightAnim;
    private AnimSprite lightSprite2;
    private AnimSprite upgradeSprite;
    private Sprite upBar;
    private Sprite softKeySprite;
    private Sprite goldFont;
    private Sprite hudDigits;
    private Sprite digitSprite;
    private Sprite counterDigits;
    private Sprite closeIcon;
    private Sprite optionSprite;
    private Sprite arrowSprite;
    private Sprite arrowDownSprite;
    private Sprite buttonWords;
    private Sprite arrowSprite2;
    private Sprite glassIcon;
    private Sprite buttonBg1;
    private Sprite buttonBg2;
    private Sprite volumeBar;
    private Sprite selectSprite;
    private Image faceImage;
    private Image confirmImage;
    private Image brandFrame;
    private Image brandImage3;
    private Image eggHint;
    private Image badgeLit;
    private Sprite typeSprite1;
    private Sprite typeSprite2;
    private Sprite cursorSprite3;
    private Sprite typeSprite4;
    private int screenWidth;
    private int screenHeight;
    private int screenHeight2;
	static int baseY = 0;
    private int originX;
    private int originY;
    private int buttonX;
    private int contentY;
    private int baseX;
    private int baseY2;
    private int panelLeft;
    private int panelTop;
    private int scrollOffset;
    private short buyCount = 0;
    private int frameCounter;
    private int arrowOffset;
    private int pendingEvent;
    private int frameCounter2;
    private int scrollOffset2;
    private int pageNumber = 1;
    private int bugIndex = 0;
    private int menuIndex;
    private int itemIndex;
    private int listOffset;
    private int animFrame;
    private int animTimer;
    private int tipTimer;
    private int holdTime;
    private int blinkTimer;
    private int messageType;
    static boolean feeding;
    static boolean musicLoaded;
    private int menuState;
    private int musicVolume;
    private int lastTime;
    private int autosaveTimer;
    private AnimSprite popupAnim;
    private AnimSprite iconAnim;
    private AnimSprite effectAnim;
    private AnimSprite markerAnim;
    private AnimSprite bannerAnim;
    private AnimSprite sceneAnim;
    private Sprite pointerSprite;
    private Sprite tabSprite;
    private Sprite volumeIcon;
    private Image panelImage1;
    private Image panelImage2;
    private Image panelImage3;
    private Image panelImage4;
    private Image panelImage5;
    private Image messageImage;
    private Image panelImage7;
    private Image panelImage8;
    private Image panelImage9;
    private Image panelImage10;
    private Image panelImage11;
    private Image panelImage12;
    private Image panelImage13;
    private Image panelImage14;
    private Image panelImage15;
    private Image panelImage16;
    private Image panelImage17;
    private Image panelImage18;
    private Image panelImage19;
    private Image panelImage20;
    private Image panelImage21;
    private Image panelImage22;
    private Image panelImage23;
    private Image panelImage24;
    private Image panelImage25;
    private Image panelImage26;
    private Image panelImage27;
    private Sprite markerSprite;
    private Sprite highlightSprite;
    private int listIndex;
    private int listPage;
    private int listCount;
    private int listTop;
    private boolean sellTabOpen;
    private boolean pauseMenuOpen;
    private boolean shopOpen;
    private boolean confirmOpen;
    private boolean volumeOpen;
    private boolean helpOpen;
    private boolean teachOpen;
    private boolean listOpen;
    private boolean exitOpen;
    private int shopCursor;
    private int bugCursor;
    private int accCursor;
    private int eggCursor;
    private int menuCursor;
    private int volumeCursor;
    private Image popupImage1;
    private Image popupImage2;
    private Image popupImage3;
    private Image popupImage4;
    private Image popupImage5;
    private Image popupImage6;
    private Image popupImage7;
    private Image popupImage8;
    private Image popupImage9;
    private Image popupImage10;
    private Image popupImage11;
    private Image popupImage12;
    private Image popupImage13;
    private Image popupImage14;
    private Image popupImage15;
    private Image popupImage16;
    private Image popupImage17;
    private Image infoImage1;
    private Image infoImage2;
    private Image noticeImage;
    private Image teachImage;
    private int playerLevel = 1;
    private int experience;
    private int coins = 999999;
    private int gems = 99999;
    private int[] eggCounts = new int[30];
    static int[] itemCounts = new int[21];
    private int[][] availability = new int[25][2];
    private int[] flagStates = new int[12];
    private int[] upgradeCosts = {10, 15, 30, 50, 80, 150, 300, 500, 800, 1000, 1200, 1400, 1600, 1800, 2000, 2500, 3000, 3500, 4000, 4500, 5000, 5500, 6000, 6500, 7000, 8000, 9000, 10000, 11000, 12000, 24000, 36000, 48000, 60000, 80000};
    private int[] bugChanceOffsets = {0, 0, 5, 10, 32, 10, 10, 20, 30, 72, 20, 20, 30, 52, 82, 30, 30, 62, 82, 92, 52, 82, 132, 196, 196};
    private int[] dressChanceOffsets = {0, 10, 20, 30, 60, 0, 15, 25, 35, 100, 0, 20, 30, 40, 120, 0, 35, 40, 45, 150,
            0, 40, 45, 50, 176};
    private int[] dressPrices = {100, 500, 1000, 3, 5, 1000, 2000, 3000, 5, 8, 3000, 5000, 8000, 10, 12, 5000, 8000, 10000, 12, 15,
            8, 10, 20, 30, 50};
    private int[] bugPrices = {100, 200, 5000, 5, 10, 500, 1000, 8000, 9, 12, 1000, 3000, 7000, 15, 20, 5000, 7000, 9000, 20, 25,
            25000, 20, 30, 40, 50};
    private int[] multipliersA = {5, 5, 5, 5, 5, 8, 8, 8, 20, 20, 10, 10, 10, 25, 25, 30, 30, 30, 30, 30,
            50, 50, 50, 50, 50};
    private int[] eggPrices = {
            10, 11, 13, 15, 17, 19,
            12, 13, 15, 17, 19, 21,
            14, 15, 17, 19, 21, 23,
            16, 17, 19, 21, 23, 25,
            18, 19, 21, 23, 25, 27};
    private int[] rateValues = {
            5, 6, 8, 10, 12, 14,
            6, 7, 9, 11, 13, 15,
            7, 8, 10, 12, 14, 16,
            8, 9, 11, 13, 15, 17,
            9, 10, 12, 14, 16, 18};
    private int[] itemPrices = {150, 500, 1, 100, 300, 800, 1, 2, 3000, 5000, 8000, 5, 5,
            3000, 5000, 8000, 5, 5, 800, 2500, 5};
    private int[] shopBugIds = {0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 18, 20, 21, 22};
    private int[] hintIds = {18, 18, 18, 19, 20, 17, 17, 18, 19, 20, 17, 17, 18, 19, 20, 16, 17, 18, 19, 20, 16, 17, 18, 19, 20};
    private boolean firstListOpen;
    private boolean secondListOpen;
    private int wheelSlide, selectedIndex, dialogChoice;
    private AnimSprite badgeEffect;
    private Sprite frameSprite2;
    private Image accessoryImage, bottomIcon, categoryImage, bannerRight;
    private Image badgeDim;
    private int wheelOffset;
    private int lastEarnings;
    private AnimSprite avatarLeft;
    private AnimSprite armorSlot;
    private AnimSprite avatarRight;
    private AnimSprite helmetSlot;
    private AnimSprite starSprite;
    private Sprite selectSprite2;
    private Image altAvatar;
    private Image rightImage;
    private Image checkImage;
    private Image cornerImageRight;
    private Image momoImage;
    private Image centerPlaceholderImage;
    private Image dressPic4;
    private Image eggPreview;
    private Image buttonBgImage;
    
    private Image altLabelIcon;
    private Image chanceImage;
    private Image dressImage;
    private Image altIcon;
    private Image bugDressImage;
    private Image hideawayImage;
    private Image caption3;
    private Image caption4;
    private Image caption5;
    private Image wordImage;
    private Image wordImage2;
    private Image brandImage;
    private Image brandImage2;
    private Sprite bottomSprite;
    private Sprite bottomSprite2;
    private int bugIndex2;
    private int dressIndex;
    private boolean thirdListOpen;
    private boolean animating;
    private boolean dressRemoved;
    private boolean bookGridOpen;
    private boolean secondChosen;
    private int firstId;
    private int secondId;
    private int thirdId;
    private int dressSlot;
    private int layoutMode;
  private int wheelTurn;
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
    private boolean visible;
    private boolean confirmed;
    /** Counts frames before the light animation advances. */
    private int animTicks;
    private int selectedValue;
	private int cursorX;
	private int cursorY;
	private int labelX;
	private int labelY;
	private int visibleItems;
	private static final String SPRITE_PACK = "/newsprite/";
    private Vector eggs = new Vector();
    private Vector items = new Vector();
    private boolean menuReady;
    private boolean idle;
    private boolean blocked;
    private boolean closing;
    private int currentTab;
    private int scrollX;
    private int scrollY;
    private Image backgroundImage;
    private AnimSprite pauseMenu;
    private Sprite overlaySprite;
    private int rotation;
    private int slideDirection;
    private AnimSprite prevItemSprite;
    private AnimSprite currentItemSprite;
    private AnimSprite nextItemSprite;
    private Image prevEmptyImage;
    private Image currentEmptyImage;
    private Image nextEmptyImage;
    private Image itemImage;
    private Image itemWordImage;
    private Image itemWordDetailImage;
    private int rowCount;
	public static final int TIME_PER_FRAME = 30;
	private RecordStore recordStore = null;
	private Vector equipEntries = new Vector();

    public GameScreen(MainCanvas canvas, Graphics graphics, byte[] data) {
        this.screenWidth = MainCanvas.configWidth;
        this.screenHeight = MainCanvas.configHeight;
        this.canvas = canvas;
        this.graphics = graphics;
        this.screenHeight2 = canvas.getHeight();
        baseY = (this.screenHeight2 - this.screenHeight) / 2;
        this.originX = (this.screenWidth - 176) / 2;          
        this.originY = baseY + (this.screenHeight - 200) / 2; 
        this.buttonX = (this.screenWidth - 128) / 2;          
        this.contentY = baseY + (this.screenHeight - 128) / 2;  
        this.baseX = (this.screenWidth - 176) / 2;
        this.baseY2 = baseY + (this.screenHeight - 150) / 2;  
        this.panelLeft = (this.screenWidth - 176) / 2;        
        this.panelTop = baseY + (this.screenHeight - 181) / 2; 
        fieldEggs.removeAllElements();
        if (data != null) {
            load(data);
        } else {
            System.out.println("無記錄");
            teamBugs.addElement(new Enemy(0, false));
            this.dresses.addElement(new IntRecord(this, 0));
            itemCounts[0] = 25;
            itemCounts[5] = 3;
            itemCounts[8] = 1;
            itemCounts[13] = 1;
        }
        this.teachPopupOpen = true;
        this.teachImage = GameUtil.loadImage("/images/teacher/teach0.png");
        this.brandImage3 = GameUtil.loadImage("/images/brand_t.png");
        if (this.flagStates[8] == 1) {
            this.flagStates[10] = 1;
        }
        try {
            this.typeSprite1 = new Sprite(Image.createImage("/images/b1.png"));
            this.typeSprite2 = new Sprite(Image.createImage("/images/b2.png"));
            this.cursorSprite3 = new Sprite(Image.createImage("/images/b3.png"));
            this.typeSprite4 = new Sprite(Image.createImage("/images/b4.png"));
        } catch (Exception e) {
        }
        for (int i = 0; i < 10; i++) {
            this.bubbles.addElement(new DriftingSprite(getSprite(GameUtil.randomInt(1, 4)), GameUtil.randomInt(40, 200), GameUtil.randomInt(21, 300)));
        }
        boolean bool = true;
        String pathMusic = "game.mid";

        if (music == null) {
            music = new SoundPlayer(new StringBuffer().append("/sounds/").append(pathMusic).toString(), "audio/midi");
            music.setVolume(MainCanvas.getVolume());
            music.setLooping(bool);
            music.play(bool ? 1 : 0);
        }
        this.musicVolume = MainCanvas.getVolume();
        music.setVolume(this.musicVolume);
        this.lastTime = GameUtil.currentTimeSeconds();
        try {
            this.upBar = new Sprite(Image.createImage("/images/upbar.png"));
            this.upBar.setPosition((this.screenWidth - this.upBar.getWidth() - 40) / 2, baseY);

            this.wheelMenu = AnimSprite.load("asys_qkmenu", "/newsprite/");
            this.wheelMenu.setPosition((this.screenWidth - this.wheelMenu.getWidth()) / 2, baseY + this.screenHeight - this.wheelMenu.getHeight());
            this.wheelMenu.setAnimation(0);
            this.lightAnim = AnimSprite.load("light", "/newsprite/");
            this.lightAnim.setAnimation(0);

            this.upgradeSprite = AnimSprite.load("upgrade", "/newsprite/");
            this.upgradeSprite.setAnimation(0);
            this.upgradeSprite.setPosition((this.screenWidth - this.upBar.getWidth() - 40) / 2, baseY + 5);

            this.softKeySprite = GameUtil.loadSprite("/images/lr_menu.png", 1, 2);
            this.goldFont = GameUtil.loadSprite("/images/num_2.png", 10, 1);
            this.hudDigits = GameUtil.loadSprite("/images/num_1.png", 10, 1);
            this.digitSprite = GameUtil.loadSprite("/images/num_3.png", 10, 1);
            this.counterDigits = GameUtil.loadSprite("/images/num_4.png", 2, 1);

            this.optionSprite = GameUtil.loadSprite("/images/page.png", 2, 1);
            this.arrowSprite = new Sprite(Image.createImage("/images/cursor.png"));
            this.eggHint = GameUtil.loadImage("/images/egg.png");
            this.badgeLit = GameUtil.loadImage("/images/gold.png");
            this.badgeDim = GameUtil.loadImage("/images/coin.png");
            this.arrowDownSprite = new Sprite(Image.createImage("/images/cursor_d.png"));
            this.arrowSprite2 = GameUtil.loadSprite("/images/point.png", 2, 1);
            this.glassIcon = new Sprite(Image.createImage("/images/glass.png"));
            this.buttonWords = GameUtil.loadSprite("/images/botton_word.png", 2, 8);
            this.confirmImage = GameUtil.loadImage("/images/confirm.png");
            this.brandFrame = GameUtil.loadImage("/images/brand_f.png");
            this.buttonBg1 = new Sprite(Image.createImage("/images/botton_bg1.png"));
            this.faceImage = GameUtil.loadImage("/images/face.png");
            this.buttonBg2 = new Sprite(Image.createImage("/images/botton_bg2.png"));
            this.closeIcon = new Sprite(Image.createImage("/images/x.png"));
            this.volumeIcon = new Sprite(Image.createImage("/images/volume.png"));
            this.volumeBar = GameUtil.loadSprite("/images/volume_bar.png", 5, 1);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void load(byte[] data) {
        ByteArrayInputStream bytes = new ByteArrayInputStream(data);
        DataInputStream in = new DataInputStream(bytes);
        try {
            this.playerLevel = in.readInt();
            this.experience = in.readInt();
            this.coins = in.readInt();
            this.gems = in.readInt();
            for (int i = 0; i < this.eggCounts.length; i++) {
                this.eggCounts[i] = in.readInt();
            }
            for (int i = 0; i < itemCounts.length; i++) {
                itemCounts[i] = in.readInt();
            }
            for (int i = 0; i < 25; i++) {
                for (int j = 0; j < 2; j++) {
                    this.availability[i][j] = in.readInt();
                }
            }
            for (int i = 0; i < this.flagStates.length; i++) {
                this.flagStates[i] = in.readInt();
            }
            byte count = in.readByte();
            for (int i = 0; i < count; i++) {
                this.teamBugs.addElement(new Enemy(in));
            }
            count = in.readByte();
            for (int i = 0; i < count; i++) {
                this.storedBugs.addElement(new Enemy(in));
            }
            count = in.readByte();
            for (int i = 0; i < count; i++) {
                fieldEggs.addElement(new Egg(in));
            }
            count = in.readByte();
            for (int i = 0; i < count; i++) {
                this.dresses.addElement(new IntRecord(this, in));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[] save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(this.playerLevel);
            out.writeInt(this.experience);
            out.writeInt(this.coins);
            out.writeInt(this.gems);
            for (int i = 0; i < this.eggCounts.length; i++) {
                out.writeInt(this.eggCounts[i]);
            }
            for (int i = 0; i < itemCounts.length; i++) {
                out.writeInt(itemCounts[i]);
            }
            for (int i = 0; i < 25; i++) {
                for (int j = 0; j < 2; j++) {
                    out.writeInt(this.availability[i][j]);
                }
            }
            for (int i = 0; i < this.flagStates.length; i++) {
                out.writeInt(this.flagStates[i]);
            }
            out.writeByte(this.teamBugs.size());
            for (int i = 0; i < this.teamBugs.size(); i++) {
                Enemy enemy = (Enemy) this.teamBugs.elementAt(i);
                enemy.save(out);
            }
            out.writeByte(this.storedBugs.size());
            for (int i = 0; i < this.storedBugs.size(); i++) {
                Enemy enemy = (Enemy) this.storedBugs.elementAt(i);
                enemy.save(out);
            }
            out.writeByte(fieldEggs.size());
            for (int i = 0; i < fieldEggs.size(); i++) {
                Egg egg = (Egg) fieldEggs.elementAt(i);
                try {
                    out.writeInt(egg.type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            out.writeByte(this.dresses.size());
            for (int i = 0; i < this.dresses.size(); i++) {
                IntRecord record = (IntRecord) this.dresses.elementAt(i);
                try {
                    out.writeInt(record.value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Sprite getSprite(int index) {
        Sprite sprite;
        switch (index) {
            case 1:
                sprite = this.typeSprite1;
                break;
            case 2:
                sprite = this.typeSprite2;
                break;
            case 3:
                sprite = this.cursorSprite3;
                break;
            case 4:
                sprite = this.typeSprite4;
                break;
            default:
                return null;
        }
        return sprite;
    }

    private void drawHud() {
        this.upBar.paint(this.graphics);
        NumberPainter.drawNumber(this.graphics, this.goldFont, this.teamBugs.size(), this.upBar.getX() + 85, this.upBar.getY() + 5, 1, Graphics.TOP | Graphics.RIGHT, true);
        this.counterDigits.setFrame(1);
        this.counterDigits.setPosition(this.upBar.getX() + 87, this.upBar.getY() + 7);
        this.counterDigits.paint(this.graphics);
        if (this.playerLevel >= 35) {
            NumberPainter.drawNumber(this.graphics, this.goldFont, 18, this.upBar.getX() + 93, this.upBar.getY() + 5, 1, 0, true);
        } else {
            NumberPainter.drawNumber(this.graphics, this.goldFont, this.playerLevel / 2 + 1, this.upBar.getX() + 93, this.upBar.getY() + 5, 1, 0, true);
        }
        NumberPainter.drawNumber(this.graphics, this.hudDigits, this.coins, this.upBar.getX() + 130, this.upBar.getY() + 4, 1, 0, true);
        NumberPainter.drawNumber(this.graphics, this.hudDigits, this.gems, this.upBar.getX() + 136, this.upBar.getY() + 20, 0, 0, true);
        NumberPainter.drawNumber(this.graphics, this.hudDigits, this.playerLevel, this.upBar.getX() + 11, this.upBar.getY() + 18, 0, Graphics.TOP | Graphics.HCENTER, true);
        if ((this.experience > 80000) & (this.playerLevel == 35)) {
            this.experience = 80000;
        }
        if ((this.experience >= this.upgradeCosts[(this.playerLevel - 1)]) & (this.playerLevel < 35)) {
            if (this.levelUpOpen) {
                this.messageShown = false;
                clearImagesA();
            }
            this.levelUpOpen = true;
            this.infoImage1 = null;
            this.infoImage1 = GameUtil.loadImage("/images/information/sys16.png");
            this.messageType = 0;
            this.playerLevel += 1;
            this.levelUpPlaying = true;
            if ((this.playerLevel % 2 == 0) & (this.playerLevel != 35)) {
                this.infoImage2 = null;
                this.infoImage2 = GameUtil.loadImage("/images/information/sys17.png");
            }
            this.experience = 0;
        }
        if ((this.playerLevel == 2) & (this.experience == 0)) {
            if (this.levelNoticeOpen) {
                this.noticeImage = null;
            }
            this.levelNoticeOpen = true;
            this.noticeImage = GameUtil.loadImage("/images/information/sys19.png");
            this.experience = 1;
        } else if ((this.playerLevel == 3) & (this.experience == 0)) {
            if (this.levelNoticeOpen) {
                this.noticeImage = null;
            }
            this.levelNoticeOpen = true;
            this.noticeImage = GameUtil.loadImage("/images/information/sys20.png");
            this.experience = 1;
        } else if ((this.playerLevel == 5) & (this.experience == 0)) {
            if (this.levelNoticeOpen) {
                this.noticeImage = null;
            }
            this.levelNoticeOpen = true;
            this.noticeImage = GameUtil.loadImage("/images/information/sys21.png");
            this.experience = 1;
        }


        this.graphics.setColor(97, 220, 255);
        this.graphics.fillRect(this.upBar.getX() + 21, this.upBar.getY() + 17, (int) (85.0D / this.upgradeCosts[(this.playerLevel - 1)] * this.experience), 4);

        this.graphics.setColor(0, 198, 255);
        this.graphics.fillRect(this.upBar.getX() + 21, this.upBar.getY() + 21, (int) (85.0D / this.upgradeCosts[(this.playerLevel - 1)] * this.experience), 7);


        this.counterDigits.setFrame(1);
        this.counterDigits.setPosition(this.upBar.getX() + 62, this.upBar.getY() + 20);
        this.counterDigits.paint(this.graphics);
        NumberPainter.drawNumber(this.graphics, this.goldFont, this.experience, this.upBar.getX() + 60, this.upBar.getY() + 18, 1, Graphics.TOP | Graphics.RIGHT, true);
        NumberPainter.drawNumber(this.graphics, this.goldFont, this.upgradeCosts[(this.playerLevel - 1)], this.upBar.getX() + 68, this.upBar.getY() + 18, 1, 0, true);
        if (this.levelUpPlaying) {
            this.upgradeSprite.paint(this.graphics);
            this.holdTime += 1;
            if (this.holdTime > 0) {
                this.upgradeSprite.nextFrame();
                if (this.upgradeSprite.frame == 0) {
                    this.levelUpPlaying = false;
                }
                this.holdTime = 0;
            }
        }
    }

        private void drawMessage() 
    {
        if (this.levelUpOpen) 
        {
            drawPanel(2, 0);

            this.graphics.drawImage(this.brandFrame, (this.screenWidth - this.brandFrame.getWidth()) / 2, this.contentY + 9, 0);

            this.graphics.drawImage(this.infoImage1, (this.screenWidth - this.infoImage1.getWidth()) / 2, this.contentY + 35, 0);
            if (this.infoImage2 != null) {
                this.graphics.drawImage(this.infoImage2, (this.screenWidth - this.infoImage2.getWidth()) / 2, this.contentY + 40 + this.infoImage1.getHeight(), 0);
            }
            this.buttonBg2.setPosition((this.screenWidth - this.buttonBg2.getWidth()) / 2, this.contentY + 104);
            this.buttonBg2.paint(this.graphics);
            this.buttonWords.setFrame(1);
            this.buttonWords.setPosition(this.buttonBg2.getX() + (this.buttonBg2.getWidth() - this.buttonWords.getWidth()) / 2, this.buttonBg2.getY() + (this.buttonBg2.getHeight() - this.buttonWords.getHeight()) / 2);
            this.buttonWords.paint(this.graphics);
        }
    }

    private void drawInfo()
    {
        if (this.levelNoticeOpen) 
        {
            drawPanel(2, 0);
            this.graphics.drawImage(this.brandFrame, (this.screenWidth - this.brandFrame.getWidth()) / 2, this.contentY + 9, 0);
            this.graphics.drawImage(this.noticeImage, (this.screenWidth - this.noticeImage.getWidth()) / 2, this.contentY + 35, 0);

            this.buttonBg2.setPosition((this.screenWidth - this.buttonBg2.getWidth()) / 2, this.contentY + 104);
            this.buttonBg2.paint(this.graphics);
            this.buttonWords.setFrame(1);
            this.buttonWords.setPosition(this.buttonBg2.getX() + (this.buttonBg2.getWidth() - this.buttonWords.getWidth()) / 2, this.buttonBg2.getY() + (this.buttonBg2.getHeight() - this.buttonWords.getHeight()) / 2);
            this.buttonWords.paint(this.graphics);
        }
    }

    private void sortBugs() 
    {
        this.bugEntries = new Vector();
        for (int i = 0;i < this.teamBugs.size();i++) 
        {
            Enemy entry = (Enemy)this.teamBugs.elementAt(i);
            this.bugEntries.addElement(entry);
        }
        if (this.storedBugs.size() > 0) {
            for (int i = 0;i < this.storedBugs.size();i++) 
            {
                Enemy entry = (Enemy)this.storedBugs.elementAt(i);
                this.bugEntries.addElement(entry);
            }
        }
        // bubble sort by type, stopping early once a pass makes no swap
        boolean swapped = true;
        for (int i = 0;(i < this.bugEntries.size() - 1) && swapped;i++) {
            swapped = false;
            for (int j = 0;j < this.bugEntries.size() - i - 1;j++) {
                Enemy first = (Enemy)this.bugEntries.elementAt(j);
                Enemy second = (Enemy)this.bugEntries.elementAt(j + 1);
                if (first.type > second.type) {
                    this.bugEntries.setElementAt(first, j + 1);
                    this.bugEntries.setElementAt(second, j);
                    swapped = true;
                }
            }
        }
    }

    private Vector collectEggs() {
        Vector out = new Vector();
        for(int x = 0; x < 30; ++x) {
            if(this.eggCounts[x] > 0) {
                out.addElement(new Token(this, x));
            }
        }

        return out;
    }

    private Vector collectItems() {
        Vector out = new Vector();
        for(int i = 0; i < 21; ++i) {
            if(this.itemCounts[i] > 0) {
                out.addElement(new NumberPainter(this, i));
            }
        }

        return out;
    }

    private Vector collectFeedItems() {
        Vector out = new Vector();
        for(int x = 0; x < 8; ++x) {
            if(this.itemCounts[x] > 0) {
                out.addElement(new NumberPainter(this, x));
            }
        }

        return out;
    }

    private Vector collectBooks() {
        Vector out = new Vector();
        for(int x = 8; x < 18; ++x) {
            if(this.itemCounts[x] > 0) {
                out.addElement(new NumberPainter(this, x));
            }
        }

        return out;
    }

    private Vector collectMaterials() {
        Vector out = new Vector();
        for(int x = 18; x < 21; ++x) {
            if(this.itemCounts[x] > 0) {
                out.addElement(new ValueHolder(this, x));
            }
        }

        return out;
    }

    private void refreshUnlocks() {
        this.sortBugs();

        for(int x = 0; x < 25; ++x) {
            int y;
            if(this.availability[x][0] == 0) {
                for(y = 0; y < this.bugEntries.size(); ++y) {
                    Enemy ob = (Enemy)this.bugEntries.elementAt(y);
                    if(ob.type == x) {
                        this.availability[x][0] = 1;
                    }
                }
            }

            if(this.availability[x][1] == 0) {
                for(y = 0; y < this.dresses.size(); ++y) {
                    IntRecord ob = (IntRecord)this.dresses.elementAt(y);
                    if(ob.value == x) {
                        this.availability[x][1] = 1;
                    }
                }
            }
        }
    }

    private void sortDresses() {
        for(int i = 0; i < this.dresses.size(); ++i) {
            for(int j = 0; j < this.dresses.size() - i - 1; ++j) {
                IntRecord ob = (IntRecord)this.dresses.elementAt(j);
                IntRecord ob2 = (IntRecord)this.dresses.elementAt(j + 1);
                if(ob.value > ob2.value) {
                    this.dresses.setElementAt(ob, j + 1);
                    this.dresses.setElementAt(ob2, j);
                }
            }
        }
    }

    private void updateFieldEggs() {
        if(fieldEggs.size() > 0) {
            int i = 0;

            while(true) {
                if(i < fieldEggs.size()) {
                    Egg ob = (Egg)fieldEggs.elementAt(i);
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
                        ob.animate(this.graphics, this.lightAnim);
                        if(ob.animate(this.graphics, this.lightAnim) == 2) {
                            ++this.eggCounts[ob.type];
                            this.experience += this.rateValues[ob.type];
                            fieldEggs.removeElementAt(fieldEggs.indexOf(ob));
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
        if(!this.infoTabOpen) {
            for(int i = 0; i < this.teamBugs.size(); ++i) {
                Enemy ob = (Enemy)this.teamBugs.elementAt(i);
                if(ob.fullness <= 0) {
                    if(ob.sprite.x <= this.faceImage.getWidth() / 2) {
                        if(ob.sprite.x + ob.sprite.getWidth() / 2 <= 0) {
                            arrowSprite2.setFrame(1);
                            arrowSprite2.setPosition(0, ob.sprite.y + (ob.sprite.getHeight() - arrowSprite2.getHeight()) / 2);
                            arrowSprite2.paint(this.graphics);
                            arrowSprite2.setFrame(0);
                            arrowSprite2.setPosition(7, ob.sprite.y + (ob.sprite.getHeight() - arrowSprite2.getHeight()) / 2 - 11);
                            arrowSprite2.paint(this.graphics);
                        } else {
                            arrowSprite2.setFrame(1);
                            arrowSprite2.setPosition(ob.sprite.x + 10, ob.sprite.y + 6);
                            arrowSprite2.paint(this.graphics);
                            arrowSprite2.setFrame(0);
                            arrowSprite2.setPosition(ob.sprite.x + 10 + 7, ob.sprite.y + 6 - 11);
                            arrowSprite2.paint(this.graphics);
                        }

                        if(ob.sprite.y <= this.faceImage.getHeight() + 7) {
                            this.graphics.drawImage(this.faceImage, 0, 0, 0);
                        } else {
                            this.graphics.drawImage(this.faceImage, 0, ob.sprite.y - this.faceImage.getHeight() - 7, 0);
                        }
                    } else if(ob.sprite.x >= ob.screenWidth - this.faceImage.getWidth() / 2) {
                        if(ob.sprite.x + ob.sprite.getWidth() / 2 >= ob.screenWidth) {
                            arrowSprite2.setFrame(1);
                            arrowSprite2.setPosition(ob.screenWidth - arrowSprite2.getWidth(), ob.sprite.y + (ob.sprite.getHeight() - arrowSprite2.getHeight()) / 2);
                            arrowSprite2.paint(this.graphics);
                            arrowSprite2.setFrame(0);
                            arrowSprite2.setPosition(ob.screenWidth - arrowSprite2.getWidth() - 7, ob.sprite.y + (ob.sprite.getHeight() - arrowSprite2.getHeight()) / 2 - 11);
                            arrowSprite2.paint(this.graphics);
                        } else {
                            arrowSprite2.setFrame(1);
                            arrowSprite2.setPosition(ob.sprite.x + 10, ob.sprite.y + 6);
                            arrowSprite2.paint(this.graphics);
                            arrowSprite2.setFrame(0);
                            arrowSprite2.setPosition(ob.sprite.x + 10 - 7, ob.sprite.y + 6 - 11);
                            arrowSprite2.paint(this.graphics);
                        }

                        if(ob.sprite.y <= this.faceImage.getHeight() + 7) {
                            this.graphics.drawImage(this.faceImage, ob.screenWidth - this.faceImage.getWidth(), 0, 0);
                        } else {
                            this.graphics.drawImage(this.faceImage, ob.screenWidth - this.faceImage.getWidth(), ob.sprite.y - this.faceImage.getHeight() - 7, 0);
                        }
                    } else if(ob.sprite.y <= this.faceImage.getHeight() + 7) {
                        this.graphics.drawImage(this.faceImage, ob.sprite.x + ob.sprite.getWidth() / 2 - this.faceImage.getWidth() / 2, 0, 0);
                    } else {
                        arrowSprite2.setFrame(1);
                        arrowSprite2.setPosition(ob.sprite.x + 10, ob.sprite.y + 6);
                        arrowSprite2.paint(this.graphics);
                        arrowSprite2.setFrame(0);
                        arrowSprite2.setPosition(ob.sprite.x + 10, ob.sprite.y + 6 - 11);
                        arrowSprite2.paint(this.graphics);
                        this.graphics.drawImage(this.faceImage, ob.sprite.x + ob.sprite.getWidth() / 2 - this.faceImage.getWidth() / 2, ob.sprite.y - this.faceImage.getHeight() - 7, 0);
                    }
                }
            }
        }
    }

    private void drawTeamBugs() {
        for(int k = 0; k < this.teamBugs.size(); ++k) {
            Enemy ob = (Enemy)this.teamBugs.elementAt(k);
            if(this.bugIndex == k & this.infoTabOpen || this.bugIndex == k & this.feedTabOpen & this.firstListOpen) {
                ob.updateAndPaint(this.graphics, true, true);
            } else {
                ob.updateAndPaint(this.graphics, false, false);
            }
        }

    }

    private void updateFeeding() {
        if(this.feedTabOpen & this.firstListOpen) {
            for(int i = 0; i < this.teamBugs.size(); ++i) {
                Enemy enemy = (Enemy)this.teamBugs.elementAt(i);
                if(i == this.bugIndex) {
                    NumberPainter card = (NumberPainter)this.collectFeedItems().elementAt(this.selectedIndex);
                    int cardIndex = card.value;
                    badgeEffect.setPosition(enemy.sprite.x, enemy.sprite.y);
                    badgeEffect.paint(this.graphics);
                    if(cardIndex < 3) {
                        this.graphics.drawImage(bottomIcon, enemy.sprite.x + (enemy.sprite.getWidth() - bottomIcon.getWidth()) / 2, enemy.sprite.y + enemy.sprite.getHeight(), 0);
                        this.graphics.setColor(97, 220, 255);
                        this.graphics.fillRect(enemy.sprite.x + (enemy.sprite.getWidth() - bottomIcon.getWidth()) / 2 + 1, enemy.sprite.y + enemy.sprite.getHeight() + 1, (int)(58.0 / enemy.maxFullness * enemy.fullness), 4);
                        this.graphics.setColor(0, 198, 255);
                        this.graphics.fillRect(enemy.sprite.x + (enemy.sprite.getWidth() - bottomIcon.getWidth()) / 2 + 1, enemy.sprite.y + enemy.sprite.getHeight() + 5, (int)(58.0 / enemy.maxFullness * enemy.fullness), 7);
                        counterDigits.setFrame(1);
                        counterDigits.setPosition(enemy.sprite.x + (enemy.sprite.getWidth() - bottomIcon.getWidth()) / 2 + 27, enemy.sprite.y + enemy.sprite.getHeight() + 4);
                        counterDigits.paint(this.graphics);
                        NumberPainter.drawNumber(this.graphics, goldFont, enemy.maxFullness, enemy.sprite.x + (enemy.sprite.getWidth() - bottomIcon.getWidth()) / 2 + 32, enemy.sprite.y + enemy.sprite.getHeight() + 2, 1, 0, true);
                        NumberPainter.drawNumber(this.graphics, goldFont, enemy.fullness, enemy.sprite.x + (enemy.sprite.getWidth() - bottomIcon.getWidth()) / 2 + 26, enemy.sprite.y + enemy.sprite.getHeight() + 2, 1, Graphics.TOP | Graphics.RIGHT, true);
                    }

                    if(feeding && ++enemy.reserved > 3) {
                        badgeEffect.nextFrame();
                        if(badgeEffect.frame == 0) {
                            feeding = false;
                            switch(cardIndex) {
                                case 0:
                                    enemy.fullness += 250;
                                    enemy.lastUpdateTime = GameUtil.currentTimeSeconds();
                                    enemy.lastLayTime = GameUtil.currentTimeSeconds();
                                    if(enemy.fullness > enemy.maxFullness) {
                                        enemy.fullness = enemy.maxFullness;
                                    }
                                    break;
                                case 1:
                                    enemy.fullness += 800;
                                    enemy.lastUpdateTime = GameUtil.currentTimeSeconds();
                                    enemy.lastLayTime = GameUtil.currentTimeSeconds();
                                    if(enemy.fullness > enemy.maxFullness) {
                                        enemy.fullness = enemy.maxFullness;
                                    }
                                    break;
                                case 2:
                                    enemy.fullness = enemy.maxFullness;
                                    enemy.lastUpdateTime = GameUtil.currentTimeSeconds();
                                    enemy.lastLayTime = GameUtil.currentTimeSeconds();
                                    break;
                                case 3:
                                    enemy.nextLayInterval = enemy.layInterval - 20;
                                    if(enemy.nextLayInterval <= 0) {
                                        enemy.nextLayInterval = 0;
                                    }
                                    break;
                                case 4:
                                    enemy.nextLayInterval = enemy.layInterval - 40;
                                    if(enemy.nextLayInterval <= 0) {
                                        enemy.nextLayInterval = 0;
                                    }
                                    break;
                                case 5:
                                    enemy.pendingEggs = 1;
                                    break;
                                case 6:
                                    enemy.pendingEggs = 3;
                                    break;
                                case 7:
                                    enemy.pendingEggs = 6;
                            }
                            --this.itemCounts[cardIndex];
                            if(this.itemCounts[cardIndex] <= 0) {
                                musicLoaded = true;
                            }
                        }

                        enemy.reserved = 0;
                    }

                    if(enemy.fullness == enemy.maxFullness & card.value < 3) {
                        ++this.bugIndex;
                        if(this.bugIndex > this.teamBugs.size() - 1) {
                            this.bugIndex = 0;
                            if(this.bugIndex == 0 & enemy.fullness == enemy.maxFullness) {
                                this.feedTabOpen = false;
                                this.wheelSlide = 2;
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

                    if(this.collectFeedItems().size() <= 0) {
                        this.feedTabOpen = false;
                        this.wheelSlide = 2;
                        this.bugIndex = 0;
                        this.resetAll();
                    } else {
                        this.secondListOpen = false;
                        this.firstListOpen = false;
                        this.loadItemImages();
                    }
                }

                if(!feeding & this.secondListOpen && this.collectFeedItems().size() > 0) {
                    NumberPainter card = (NumberPainter)this.collectFeedItems().elementAt(this.selectedIndex);
                    if(card.value > 2 & card.value < 8) {
                        ++this.bugIndex;
                        if(this.bugIndex > this.teamBugs.size() - 1) {
                            this.bugIndex = 0;
                        }
                    }
                }

                if(!feeding) {
                    this.secondListOpen = false;
                }
            }
        }
    }

    // Draws the info panel of the selected unit, kept inside the screen bounds.
    private void drawInfoPanel() {
        if(this.infoTabOpen && this.teamBugs.size() > 0) {
            for(int i = 0; i < this.teamBugs.size(); ++i) {
                Enemy enemy = (Enemy)this.teamBugs.elementAt(i);
                if(i == this.bugIndex) {
                    this.glassIcon.setPosition(enemy.sprite.x + (enemy.sprite.getWidth() - this.glassIcon.getWidth()) / 2, enemy.sprite.y + (enemy.sprite.getHeight() - this.glassIcon.getHeight()) / 2);
                    this.glassIcon.paint(this.graphics);
                    if(enemy.sprite.x <= frameSprite2.getWidth() / 2) {
                        if(enemy.sprite.y <= frameSprite2.getHeight() + 7) {
                            frameSprite2.setPosition(0, 0);
                        } else {
                            frameSprite2.setPosition(0, enemy.sprite.y - frameSprite2.getHeight() - 7);
                        }

                        if(enemy.sprite.x + enemy.sprite.getWidth() / 2 <= 0) {
                            arrowSprite2.setFrame(1);
                            arrowSprite2.setPosition(0, enemy.sprite.y + (enemy.sprite.getHeight() - arrowSprite2.getHeight()) / 2);
                            arrowSprite2.paint(this.graphics);
                            arrowSprite2.setFrame(0);
                            arrowSprite2.setPosition(7, enemy.sprite.y + (enemy.sprite.getHeight() - arrowSprite2.getHeight()) / 2 - 11);
                            arrowSprite2.paint(this.graphics);
                        } else {
                            this.arrowSprite2.setFrame(1);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6);
                            this.arrowSprite2.paint(this.graphics);
                            this.arrowSprite2.setFrame(0);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10 + 7, this.glassIcon.getY() + 6 - 11);
                            this.arrowSprite2.paint(this.graphics);
                        }
                    } else if(enemy.sprite.x >= enemy.screenWidth - frameSprite2.getWidth() / 2) {
                        if(enemy.sprite.y <= frameSprite2.getHeight() + 7) {
                            frameSprite2.setPosition(enemy.screenWidth - frameSprite2.getWidth(), 0);
                        } else {
                            frameSprite2.setPosition(enemy.screenWidth - frameSprite2.getWidth(), enemy.sprite.y - frameSprite2.getHeight() - 7);
                        }

                        if(enemy.sprite.x + enemy.sprite.getWidth() / 2 >= enemy.screenWidth) {
                            arrowSprite2.setFrame(1);
                            arrowSprite2.setPosition(enemy.screenWidth - arrowSprite2.getWidth(), enemy.sprite.y + (enemy.sprite.getHeight() - arrowSprite2.getHeight()) / 2);
                            arrowSprite2.paint(this.graphics);
                            arrowSprite2.setFrame(0);
                            arrowSprite2.setPosition(enemy.screenWidth - arrowSprite2.getWidth() - 7, enemy.sprite.y + (enemy.sprite.getHeight() - arrowSprite2.getHeight()) / 2 - 11);
                            arrowSprite2.paint(this.graphics);
                        } else {
                            this.arrowSprite2.setFrame(1);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6);
                            this.arrowSprite2.paint(this.graphics);
                            this.arrowSprite2.setFrame(0);
                            this.arrowSprite2.setPosition(this.glassIcon.getX() + 10 - 7, this.glassIcon.getY() + 6 - 11);
                            this.arrowSprite2.paint(this.graphics);
                        }
                    } else if(enemy.sprite.y <= frameSprite2.getHeight() + 7) {
                        frameSprite2.setPosition(enemy.sprite.x + enemy.sprite.getWidth() / 2 - frameSprite2.getWidth() / 2, 0);
                    } else {
                        frameSprite2.setPosition(enemy.sprite.x + enemy.sprite.getWidth() / 2 - frameSprite2.getWidth() / 2, enemy.sprite.y - frameSprite2.getHeight() - 7);
                        this.arrowSprite2.setFrame(1);
                        this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6);
                        this.arrowSprite2.paint(this.graphics);
                        this.arrowSprite2.setFrame(0);
                        this.arrowSprite2.setPosition(this.glassIcon.getX() + 10, this.glassIcon.getY() + 6 - 11);
                        this.arrowSprite2.paint(this.graphics);
                    }

                    frameSprite2.paint(this.graphics);
                    this.graphics.setColor(97, 220, 255);
                    this.graphics.fillRect(frameSprite2.getX() + 48, frameSprite2.getY() + 30, (int)(58.0 / enemy.maxFullness * enemy.fullness), 4);
                    this.graphics.setColor(0, 198, 255);
                    this.graphics.fillRect(frameSprite2.getX() + 48, frameSprite2.getY() + 34, (int)(58.0 / enemy.maxFullness * enemy.fullness), 7);
                    NumberPainter.drawNumber(this.graphics, this.goldFont, enemy.maxFullness, frameSprite2.getX() + 79, frameSprite2.getY() + 31, 1, 0, true);
                    NumberPainter.drawNumber(this.graphics, this.goldFont, enemy.fullness, frameSprite2.getX() + 73, frameSprite2.getY() + 31, 1, Graphics.TOP | Graphics.RIGHT, true);
                    this.counterDigits.setFrame(1);
                    this.counterDigits.setPosition(frameSprite2.getX() + 73, frameSprite2.getY() + 33);
                    this.counterDigits.paint(this.graphics);
                    this.graphics.drawImage(this.categoryImage, frameSprite2.getX() + 23, frameSprite2.getY() + 14, 0);
                    this.graphics.drawImage(this.bannerRight, frameSprite2.getX() + 54, frameSprite2.getY() + 14, 0);
                    if(enemy.dressId != 99) {
                        this.graphics.drawImage(this.accessoryImage, frameSprite2.getX() + 43, frameSprite2.getY() + 56, 0);
                    }

                    if(enemy.fullness <= 0) {
                        this.selectSprite.setFrame(1);
                    } else {
                        this.selectSprite.setFrame(0);
                    }

                    this.selectSprite.setPosition(frameSprite2.getX() + 6, frameSprite2.getY() + 42);
                    this.selectSprite.paint(this.graphics);
                    if(enemy.fullness > 0) {
                        int cooldown = enemy.layInterval - (GameUtil.currentTimeSeconds() - enemy.lastLayTime);
                        if(cooldown < 0) {
                            cooldown = 0;
                        }

                        NumberPainter.drawNumber(this.graphics, this.digitSprite, cooldown, frameSprite2.getX() + 45, frameSprite2.getY() + 43, 1, Graphics.TOP | Graphics.HCENTER, true);
                    }
                }
            }
        }
    }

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
                i--;
            }
        }
    }

    private void drawPanel(int type, int colorIndex) {
        final int[][] colors = {{255, 179, 81, 248, 101, 28}, {63, 180, 238, 36, 143, 196}, {12, 233, 147, 0, 185, 113}, {198, 134, 252, 153, 84, 211}};
        final int[][] tabColors = {{255, 179, 96}, {147, 219, 255}, {163, 237, 85}, {255, 191, 197}};
        switch (type) {
            case 1: {
                GameUtil.drawRoundedRect(graphics, (screenWidth - 176) / 2, baseY + (screenHeight - 200) / 2, 176, 200, 255, 255, 255, 1, 9);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 168) / 2, baseY + (screenHeight - 192) / 2, 168, 192, colors[colorIndex][0], colors[colorIndex][1], colors[colorIndex][2], 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 166) / 2, baseY + (screenHeight - 190) / 2, 166, 190, colors[colorIndex][3], colors[colorIndex][4], colors[colorIndex][5], 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 162) / 2, baseY + (screenHeight - 186) / 2, 162, 186, colors[colorIndex][0], colors[colorIndex][1], colors[colorIndex][2], 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 160) / 2, baseY + (screenHeight - 184) / 2, 160, 184, 219, 228, 233, 1, 5);
                break;
            }
            case 2: {
                GameUtil.drawRoundedRect(graphics, (screenWidth - 128) / 2, baseY + (screenHeight - 128) / 2, 128, 128, 255, 255, 255, 1, 9);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 120) / 2, baseY + (screenHeight - 120) / 2, 120, 120, 115, 250, 215, 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 118) / 2, baseY + (screenHeight - 118) / 2, 118, 118, 54, 167, 180, 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 114) / 2, baseY + (screenHeight - 114) / 2, 114, 114, 115, 250, 215, 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 112) / 2, baseY + (screenHeight - 112) / 2, 112, 112, 219, 228, 233, 1, 5);
                graphics.setClip((screenWidth - 128) / 2 + 8, baseY + (screenHeight - 128) / 2 + 27, 112, 93);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 112) / 2, baseY + (screenHeight - 112) / 2, 112, 112, 255, 255, 255, 1, 5);
                graphics.setClip(0, baseY, screenWidth, screenHeight);
                break;
            }
        }
        if (type != 2) {
            if (albumTabOpen) {
                graphics.setColor(255, 255, 255);
                graphics.fillRect(originX + 8, originY + 27, 160, 36);
                if (firstListOpen) {
                    GameUtil.drawRoundedRect(graphics, originX + 72, originY + 33, 33, 23, tabColors[tab][0], tabColors[tab][1], tabColors[tab][2], 1, 3);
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
                if (!firstListOpen) {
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
            } else if (fusionTabOpen | dressTabOpen) {
                graphics.setColor(255, 255, 255);
                if (fusionTabOpen & tab == 1) {
                    graphics.fillRect(originX + 8, originY + 27, 160, 98);
                } else {
                    graphics.fillRect(originX + 8, originY + 27, 160, 124);
                }
            } else {
                graphics.setColor(255, 255, 255);
                graphics.fillRect(originX + 8, originY + 27, 160, 98);
                if (firstListOpen) {
                    if (shopTabOpen & tab == 0 | sellTabOpen & tab == 0 & bugEntries.size() != 0) {
                        GameUtil.drawRoundedRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[0][0], tabColors[0][1], tabColors[0][2], 1, 3);
                    } else if (shopTabOpen & tab == 1 | sellTabOpen & tab == 1 & dresses.size() != 0) {
                        GameUtil.drawRoundedRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[1][0], tabColors[1][1], tabColors[1][2], 1, 3);
                    } else if (shopTabOpen & tab == 2 | sellTabOpen & tab == 2 & collectItems().size() != 0) {
                        GameUtil.drawRoundedRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[2][0], tabColors[2][1], tabColors[2][2], 1, 3);
                    } else if (sellTabOpen & tab == 3 & collectEggs().size() != 0) {
                        GameUtil.drawRoundedRect(graphics, originX + 63, originY + 43, 50, 52, tabColors[3][0], tabColors[3][1], tabColors[3][2], 1, 3);
                    }
                }
                counterDigits.setFrame(0);
                counterDigits.setPosition(originX + 22, originY + 31);
                counterDigits.paint(graphics);
                if (shopTabOpen) {
                    for (int i = 0; i < 3; i++) {
                        if (tab == i) {
                            optionSprite.setFrame(0);
                        } else {
                            optionSprite.setFrame(1);
                        }
                        optionSprite.setPosition(originX + 143 + (i << 3), originY + 11);
                        optionSprite.paint(graphics);
                    }
                    if (!firstListOpen) {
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
                } else if (sellTabOpen) {
                    for (int i = 0; i < 4; i++) {
                        if (tab == i) {
                            optionSprite.setFrame(0);
                        } else {
                            optionSprite.setFrame(1);
                        }
                        optionSprite.setPosition(originX + 135 + (i << 3), originY + 11);
                        optionSprite.paint(graphics);
                    }
                    if (!firstListOpen) {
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
                GameUtil.drawRoundedRect(graphics, (screenWidth - 176) / 2, baseY + (screenHeight - 150) / 2, 176, 150, 255, 255, 255, 1, 9);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 168) / 2, baseY + (screenHeight - 142) / 2, 168, 142, 63, 180, 238, 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 166) / 2, baseY + (screenHeight - 140) / 2, 166, 140, 36, 143, 196, 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 162) / 2, baseY + (screenHeight - 136) / 2, 162, 136, 63, 180, 238, 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 160) / 2, baseY + (screenHeight - 134) / 2, 160, 134, 219, 228, 233, 1, 5);
                graphics.setColor(255, 255, 255);
                graphics.fillRect(baseX + 8, baseY2 + 27, 160, 92);
                if (dressTabOpen & firstListOpen & bugEntries.size() > 0 | dressTabOpen & secondListOpen & dresses.size() > 0 | (fusionTabOpen & (firstListOpen | secondListOpen) & collectEggs().size() > 0 | fusionTabOpen & thirdListOpen & collectMaterials().size() > 0)) {
                    GameUtil.drawRoundedRect(graphics, baseX + 62, baseY2 + 43, 50, 52, tabColors[colorIndex][0], tabColors[colorIndex][1], tabColors[colorIndex][2], 1, 3);
                }
                counterDigits.setFrame(0);
                counterDigits.setPosition(baseX + 22, baseY2 + 31);
                counterDigits.paint(graphics);
                break;
            }
            case 2: {
                GameUtil.drawRoundedRect(graphics, (screenWidth - 176) / 2, baseY + (screenHeight - 181) / 2, 176, 181, 255, 255, 255, 1, 9);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 168) / 2, baseY + (screenHeight - 173) / 2, 168, 173, 54, 167, 180, 1, 5);
                GameUtil.drawRoundedRect(graphics, (screenWidth - 160) / 2, baseY + (screenHeight - 165) / 2, 160, 165, 255, 255, 255, 1, 5);
                graphics.setColor(219, 228, 233);
                graphics.fillRect(panelLeft + 8, panelTop + 28, 160, 129);
                break;
            }
        }
    }

    private void drawCharacter() {
        if (messageShown) {
            drawPanel(2, 0);
            graphics.drawImage(brandFrame, (screenWidth - brandFrame.getWidth()) / 2, contentY + 9, 0);
            graphics.drawImage(messageImage, (screenWidth - messageImage.getWidth()) / 2, contentY + 35, 0);
            if (panelImage7 != null) {
                if (fusionTabOpen) {
                    graphics.drawImage(panelImage7, buttonX + 44, contentY + 48, 0);
                } else {
                    graphics.drawImage(panelImage7, (screenWidth - panelImage7.getWidth()) / 2, contentY + 40 + messageImage.getHeight(), 0);
                }
            }
            if (lastEarnings != 0 & sellTabOpen) {
                graphics.drawImage(badgeDim, buttonX + 63, contentY + 48, 0);
                NumberPainter.drawNumber(graphics, digitSprite, lastEarnings, buttonX + 79, contentY + 51, 1, 0, true);
            }
            // One centred button, or two side by side with the chosen one on the left
            switch (messageType) {
                case 0: {
                    buttonBg2.setPosition((screenWidth - buttonBg2.getWidth()) / 2, contentY + 104);
                    buttonBg2.paint(graphics);
                    buttonWords.setFrame(1);
                    buttonWords.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - buttonWords.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - buttonWords.getHeight()) / 2);
                    buttonWords.paint(graphics);
                    break;
                }
                case 2:
                case 1: {
                    if (layoutMode == 0) {
                        buttonBg2.setPosition(buttonX + 21, contentY + 104);
                        buttonBg2.paint(graphics);
                        buttonBg1.setPosition(buttonX + 73, contentY + 104);
                        buttonBg1.paint(graphics);
                        buttonWords.setFrame(1);
                        buttonWords.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - buttonWords.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - buttonWords.getHeight()) / 2);
                        buttonWords.paint(graphics);
                        buttonWords.setFrame(2);
                        buttonWords.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - buttonWords.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - buttonWords.getHeight()) / 2);
                        buttonWords.paint(graphics);
                    } else {
                        buttonBg1.setPosition(buttonX + 21, contentY + 104);
                        buttonBg1.paint(graphics);
                        buttonBg2.setPosition(buttonX + 73, contentY + 104);
                        buttonBg2.paint(graphics);
                        buttonWords.setFrame(0);
                        buttonWords.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - buttonWords.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - buttonWords.getHeight()) / 2);
                        buttonWords.paint(graphics);
                        buttonWords.setFrame(3);
                        buttonWords.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - buttonWords.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - buttonWords.getHeight()) / 2);
                        buttonWords.paint(graphics);
                    }
                    break;
                }
            }
        }
    }

    private void drawTeachHint() {
        // Show the second tutorial page once, the first time units are available
        if (collectEggs().size() > 0 & flagStates[1] == 0) {
            teachImage = null;
            flagStates[1] = 1;
            teachImage = GameUtil.loadImage("/images/teacher/teach2.png");
            teachPopupOpen = true;
        }
        if (teachPopupOpen) {
            drawPanel(2, 0);
            graphics.drawImage(brandImage3, (screenWidth - brandImage3.getWidth()) / 2, contentY + 9, 0);
            graphics.drawImage(teachImage, (screenWidth - teachImage.getWidth()) / 2, contentY + 32, 0);
            buttonBg2.setPosition((screenWidth - buttonBg2.getWidth()) / 2, contentY + 104);
            buttonBg2.paint(graphics);
            buttonWords.setFrame(1);
            buttonWords.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - buttonWords.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - buttonWords.getHeight()) / 2);
            buttonWords.paint(graphics);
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
        this.chanceImage = null;
        this.dressImage = null;
        this.altIcon = null;
        this.bugDressImage = null;
        this.frameSprite2 = null;
        this.selectSprite = null;
        this.selectSprite2 = null;
        this.firstListOpen = false;
        this.secondListOpen = false;
        this.thirdListOpen = false;
        this.animating = false;
        this.bookGridOpen = false;
        this.dressRemoved = false;
        this.firstChosen = false;
        this.secondChosen = false;
        this.thirdChosen = false;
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
        this.buyCount = 0;
        this.animFrame = 0;
        this.layoutMode = 0;
        this.firstId = 0;
        this.secondId = 0;
        this.thirdId = 0;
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
        this.chanceImage = null;
        this.dressImage = null;
        this.altIcon = null;
        this.bugDressImage = null;
        this.frameSprite2 = null;
        this.selectSprite = null;
        this.selectSprite2 = null;
        this.firstListOpen = false;
        this.secondListOpen = false;
        this.thirdListOpen = false;
        this.animating = false;
        this.bookGridOpen = false;
        this.dressRemoved = false;
        this.firstChosen = false;
        this.secondChosen = false;
        this.thirdChosen = false;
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
        this.buyCount = 0;
        this.animFrame = 0;
        this.layoutMode = 0;
        this.firstId = 0;
        this.secondId = 0;
        this.thirdId = 0;
        this.dressSlot = 0;
    }

    private void clearImagesA() {
        this.messageImage = null;
        this.panelImage7 = null;
    }

    private void clearImagesB() {
        this.infoImage1 = null;
        this.infoImage2 = null;
    }

    private void drawVolumeWindow() {
       if(volumeWindowOpen){
        volumeIcon.setPosition((screenWidth - volumeIcon.getWidth()) / 2, baseY + (screenHeight - volumeIcon.getHeight()) / 2);
        volumeIcon.paint(graphics);
        // One segment for every 20 points, up to five
        for (int i = 1; i < 6; i++) {
            if (i * 20 <= musicVolume) {
                volumeBar.setFrame(i - 1);
                volumeBar.setPosition(volumeIcon.getX() + 14 + i * 6, volumeIcon.getY() + 6);
                volumeBar.paint(graphics);
            }
        }
        }
    }

    private void drawShopPanel() {
        if (this.shopTabOpen) {
            this.drawPanel(1, 0);
            this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);
            NumberPainter.drawNumber(this.graphics, this.digitSprite, this.selectedIndex + 1, this.originX + 22, this.originY + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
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
            if (this.firstListOpen & !this.secondListOpen) {
                this.arrowSprite.setTransform(2);
                this.arrowSprite.setPosition(this.originX + 113 + this.arrowOffset, this.originY + 63);
                this.arrowSprite.paint(this.graphics);
                this.arrowSprite.setTransform(0);
                this.arrowSprite.setPosition(this.originX + 52 - this.arrowOffset, this.originY + 63);
                this.arrowSprite.paint(this.graphics);
            } else if (this.firstListOpen & this.secondListOpen & this.tab == 2 && ((this.selectedIndex < 8) | (this.selectedIndex > 17))) {
                this.arrowDownSprite.setTransform(2);
                this.arrowDownSprite.setPosition(this.originX + 101 + this.arrowOffset, this.originY + 156);
                this.arrowDownSprite.paint(this.graphics);
                this.arrowDownSprite.setTransform(0);
                this.arrowDownSprite.setPosition(this.originX + 50 - this.arrowOffset, this.originY + 156);
                this.arrowDownSprite.paint(this.graphics);
            }
            if (this.firstListOpen) {
                switch (this.tab) {
                    case 0:
                        if ((this.selectedIndex == 3) | (this.selectedIndex == 7) | (this.selectedIndex == 11) | (this.selectedIndex == 15) | (this.selectedIndex == 17) | (this.selectedIndex == 18)) {
                            this.graphics.drawImage(this.badgeLit, this.originX + 116, this.originY + 127, 0);
                        } else {
                            this.graphics.drawImage(this.badgeDim, this.originX + 116, this.originY + 127, 0);
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, this.bugPrices[this.shopBugIds[this.selectedIndex]], this.originX + 132, this.originY + 131, 1, 0, true);
                        this.graphics.drawImage(this.dressPic4, this.originX + 120, this.originY + 147, 0);
                        this.graphics.drawImage(this.cornerImageRight, this.originX + 13, this.originY + 147, 0);
                        this.graphics.drawImage(this.centerPlaceholderImage, this.originX + 18 + this.cornerImageRight.getWidth(), this.originY + 147, 0);
                        this.graphics.drawImage(this.checkImage, this.originX + 85, this.originY + 147, 0);
                        this.graphics.drawImage(this.bottomIcon, this.originX + 13, this.originY + 131, 0);
                        // count the owned entries of the selected bug
                        int type = this.shopBugIds[this.selectedIndex];
                        int bugCount = 0;
                        for (int i = 0; i < this.bugEntries.size(); i++) {
                            Enemy entry = (Enemy) this.bugEntries.elementAt(i);
                            if (entry.type == type) {
                                bugCount++;
                            }
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, bugCount, this.originX + 50, this.originY + 132, 1, Graphics.TOP | Graphics.HCENTER, true);
                        this.graphics.drawImage(this.momoImage, this.originX + 90, this.originY + 131, 0);
                        this.graphics.drawImage(this.categoryImage, this.originX + 57, this.originY + 99, 0);
                        this.graphics.drawImage(this.bannerRight, this.originX + 83, this.originY + 99, 0);
                        break;
                    case 1:
                        this.graphics.drawImage(this.checkImage, this.originX + 11, this.originY + 151, 0);
                        this.graphics.drawImage(this.cornerImageRight, this.originX + 13, this.originY + 131, 0);
                        // count the owned entries of the selected accessory
                        int accessoryCount = 0;
                        for (int i = 0; i < this.dresses.size(); i++) {
                            IntRecord entry = (IntRecord) this.dresses.elementAt(i);
                            if (entry.value == this.selectedIndex) {
                                accessoryCount++;
                            }
                        }
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, accessoryCount, this.originX + 50, this.originY + 132, 1, Graphics.TOP | Graphics.HCENTER, true);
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
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, this.itemPrices[this.selectedIndex], this.originX + 132, this.originY + 131, 1, 0, true);
                        this.graphics.drawImage(this.bottomIcon, this.originX + 13, this.originY + 131, 0);
                        NumberPainter.drawNumber(this.graphics, this.digitSprite, itemCounts[this.selectedIndex], this.originX + 50, this.originY + 132, 1, Graphics.TOP | Graphics.HCENTER, true);
                        this.graphics.drawImage(this.momoImage, this.originX + 90, this.originY + 131, 0);
                        this.graphics.drawImage(this.cornerImageRight, this.originX + 12, this.originY + 157, 0);
                        GameUtil.drawRoundedRect(this.graphics, this.originX + 62, this.originY + 155, 38, 16, 122, 155, 173, 1, 3);
                        NumberPainter.drawNumber(this.graphics, this.hudDigits, this.buyCount, this.originX + 83, this.originY + 157, 1, Graphics.TOP | Graphics.HCENTER, true);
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
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 20, this.originX + 126, this.originY + 114, 1, Graphics.TOP | Graphics.HCENTER, true);
                                } else if (this.selectedIndex == 4) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 40, this.originX + 126, this.originY + 114, 1, Graphics.TOP | Graphics.HCENTER, true);
                                }
                                this.closeIcon.setPosition((this.screenWidth - this.categoryImage.getWidth()) / 2 + this.categoryImage.getWidth() - 11, this.originY + 100);
                                this.closeIcon.paint(this.graphics);
                                NumberPainter.drawNumber(this.graphics, this.digitSprite, 10, this.closeIcon.getX() + this.closeIcon.getWidth() + 2, this.originY + 99, 1, 0, true);
                            } else if (this.selectedIndex < 8) {
                                this.graphics.drawImage(this.wordImage, this.originX + 45, this.originY + 114, 0);
                                if (this.selectedIndex == 5) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 1, this.originX + 98, this.originY + 114, 1, Graphics.TOP | Graphics.HCENTER, true);
                                } else if (this.selectedIndex == 6) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 3, this.originX + 98, this.originY + 114, 1, Graphics.TOP | Graphics.HCENTER, true);
                                } else if (this.selectedIndex == 7) {
                                    NumberPainter.drawNumber(this.graphics, this.digitSprite, 6, this.originX + 98, this.originY + 114, 1, Graphics.TOP | Graphics.HCENTER, true);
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
            if (this.tab == 2 && ((this.selectedIndex == 8) & (itemCounts[8] > 0) | (this.selectedIndex == 9) & (itemCounts[9] > 0) | (this.selectedIndex == 10) & (itemCounts[10] > 0) | (this.selectedIndex == 11) & (itemCounts[11] > 0) | (this.selectedIndex == 12) & (itemCounts[12] > 0) | (this.selectedIndex == 13) & (itemCounts[13] > 0) | (this.selectedIndex == 14) & (itemCounts[14] > 0) | (this.selectedIndex == 15) & (itemCounts[15] > 0) | (this.selectedIndex == 16) & (itemCounts[16] > 0) | (this.selectedIndex == 17) & (itemCounts[17] > 0)) && this.scrollOffset == 0) {
                this.graphics.drawImage(this.centerPlaceholderImage, this.originX + 63 + (52 - this.centerPlaceholderImage.getWidth()) / 2, this.originY + 43 + (50 - this.centerPlaceholderImage.getHeight()), 0);
            }
            this.graphics.setClip(0, 0, this.screenWidth, this.screenHeight2);
            if (!(this.firstListOpen & (this.tab < 2)) && !(this.firstListOpen & this.secondListOpen & (this.tab == 2))) {
                this.buttonBg1.setPosition((this.screenWidth - this.buttonBg1.getWidth()) / 2, this.originY + 176);
                this.buttonBg1.paint(this.graphics);
                this.buttonWords.setFrame(4);
                this.buttonWords.setPosition(this.buttonBg1.getX() + (this.buttonBg1.getWidth() - this.buttonWords.getWidth()) / 2, this.buttonBg1.getY() + (this.buttonBg1.getHeight() - this.buttonWords.getHeight()) / 2);
                this.buttonWords.paint(this.graphics);
            } else {
                this.bottomSprite.setPosition((this.screenWidth - this.bottomSprite.getWidth()) / 2, this.originY + 176);
                this.bottomSprite.paint(this.graphics);
                this.buttonWords.setFrame(5);
                this.buttonWords.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.buttonWords.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.buttonWords.getHeight()) / 2);
                this.buttonWords.paint(this.graphics);
            }
        }
    }

	private void drawSellPanel() {
		if (sellTabOpen) {
			drawPanel(1, 1);
			// 各标签页列表的最大下标
			int[] sizes = { bugEntries.size() - 1, dresses.size() - 1,
					collectItems().size() - 1, collectEggs().size() - 1 };
			graphics.drawImage(brandImage,
					(screenWidth - brandImage.getWidth()) / 2, originY + 9, 0);

			if (sizes[tab] + 1 <= 0) {
				NumberPainter.drawNumber(graphics, digitSprite, selectedIndex,
						originX + 22, originY + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
			} else {
				NumberPainter.drawNumber(graphics, digitSprite,
						selectedIndex + 1, originX + 22, originY + 28, 1,
						24, true);
			}
			NumberPainter.drawNumber(graphics, digitSprite,
					sizes[tab] + 1, originX + 26, originY + 28, 1, 0, true);
			if ((firstListOpen) & (!secondListOpen)) {
				if (sizes[tab] > 0) {
					if ((selectedIndex == 0) & (sizes[tab] == 1)) {
						arrowSprite.setTransform(2);
						arrowSprite.setPosition(originX + 113 + arrowOffset,
								originY + 63);
						arrowSprite.paint(graphics);
					} else if (((selectedIndex == 1) & (sizes[tab] == 1))) {
						arrowSprite.setTransform(0);
						arrowSprite.setPosition(originX + 52 - arrowOffset,
								originY + 63);
						arrowSprite.paint(graphics);
					} else {
						arrowSprite.setTransform(2);
						arrowSprite.setPosition(originX + 113 + arrowOffset,
								originY + 63);
						arrowSprite.paint(graphics);
						arrowSprite.setTransform(0);
						arrowSprite.setPosition(originX + 52 - arrowOffset,
								originY + 63);
						arrowSprite.paint(graphics);
					}
				}
			} else if (((firstListOpen) & (secondListOpen)) & (tab == 3)) {
				Token value = (Token) collectEggs()
						.elementAt(selectedIndex);
				if (eggCounts[value.value] > 1) {
					arrowDownSprite.setTransform(2);
					arrowDownSprite.setPosition(originX + 101 + arrowOffset,
							originY + 156);
					arrowDownSprite.paint(graphics);
					arrowDownSprite.setTransform(0);
					arrowDownSprite.setPosition(originX + 50 - arrowOffset,
							originY + 156);
					arrowDownSprite.paint(graphics);
				}
			}
			if (firstListOpen) {
				switch (tab) {
				case 0:
					if (bugEntries.size() > 0) {
						Enemy enemy = (Enemy) bugEntries.elementAt(selectedIndex);
						NumberPainter.drawNumber(graphics, digitSprite,
								multipliersA[enemy.type] * 100,
								originX + 49, originY + 132, 1, 0, true);
						if (((enemy.type == 3) | (enemy.type == 4)
								| (enemy.type == 8) | (enemy.type == 9)
								| (enemy.type == 13) | (enemy.type == 14)
								| (enemy.type == 18) | (enemy.type == 19)
								| (enemy.type == 21) | (enemy.type == 22))) {
							NumberPainter.drawNumber(graphics, digitSprite,
									bugPrices[enemy.type] * 200, originX + 132,
									originY + 131, 1, 0, true);
						} else {
							NumberPainter.drawNumber(graphics, digitSprite,
									bugPrices[enemy.type] / 5, originX + 132,
									originY + 131, 1, 0, true);
						}
						graphics.drawImage(centerPlaceholderImage, originX + 18
								+ cornerImageRight.getWidth(),
								originY + 147, 0);
						if (dressPic4 != null) {
							graphics.drawImage(dressPic4, originX + 125
									+ (43 - dressPic4.getWidth()) / 2, originY
									+ 142
									+ (43 - dressPic4.getHeight()) / 2, 0);
						}
						graphics.drawImage(categoryImage, originX + 57, originY + 99, 0);
						graphics.drawImage(bannerRight, originX + 83, originY + 99, 0);
					} else {
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 49, originY + 132, 1, 0, true);
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 132, originY + 132, 1, 0, true);
					}
					graphics.drawImage(buttonBgImage, originX + 40, originY + 27, 0);
					NumberPainter.drawNumber(graphics, digitSprite, 25, originX + 98, originY + 28, 1, 0, true);
					graphics.drawImage(badgeDim, originX + 116, originY + 127, 0);
					graphics.drawImage(checkImage, originX + 13, originY + 131, 0);
					graphics.drawImage(bottomIcon, originX + 90, originY + 131, 0);
					graphics.drawImage(cornerImageRight, originX + 13, originY + 147, 0);
					graphics.drawImage(momoImage, originX + 94, originY + 147, 0);
					break;
				case 1:
					if (dresses.size() > 0) {
						IntRecord intRecord = (IntRecord) dresses.elementAt(selectedIndex);
						if ((intRecord.value == 3 | intRecord.value == 4
								| intRecord.value == 8 | intRecord.value == 9
								| intRecord.value == 13 | intRecord.value == 14)
								| (intRecord.value > 18)
								& (intRecord.value < 25)) {
							NumberPainter.drawNumber(graphics, digitSprite,
									dressPrices[intRecord.value] * 200, originX + 132,
									originY + 131, 1, 0, true);
						} else {
							NumberPainter.drawNumber(graphics, digitSprite,
									dressPrices[intRecord.value] / 5, originX + 132,
									originY + 131, 1, 0, true);
						}
						graphics.drawImage(categoryImage, (screenWidth - categoryImage.getWidth()) / 2, originY + 98, 0);
						NumberPainter.drawNumber(graphics, digitSprite, 1, originX + 48, originY + 132, 1, Graphics.TOP | Graphics.HCENTER, true);
						if (scrollOffset == 0) {
							if (intRecord.value < 5) {
								graphics.drawImage(wordImage, originX + 46, originY + 150, 0);
								graphics.drawImage(wordImage2, originX + 81, originY + 150, 0);
							} else if (intRecord.value < 20) {
								graphics.drawImage(wordImage, originX + 91, originY + 150, 0);
								graphics.drawImage(wordImage2, originX + 46, originY + 150, 0);
							} else if (intRecord.value < 24) {
								graphics.drawImage(wordImage, originX + 46, originY + 150, 0);
								graphics.drawImage(wordImage2, originX + 92, originY + 150, 0);
							} else if (intRecord.value == 24) {
								graphics.drawImage(wordImage, originX + 46, originY + 150, 0);
							}
						}
					} else {
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 132, originY + 132, 1, 0, true);
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 48, originY + 132, 1, Graphics.TOP | Graphics.HCENTER, true);
					}
					graphics.drawImage(buttonBgImage, originX + 40, originY + 27, 0);
					NumberPainter.drawNumber(graphics, digitSprite, 50,
							originX + 98, originY + 28, 1, 0, true);
					graphics.drawImage(checkImage, originX + 11,
							originY + 131, 0);
					graphics.drawImage(cornerImageRight, originX + 90,
							originY + 131, 0);
					graphics.drawImage(badgeDim, originX + 116,
							originY + 127, 0);
					graphics.drawImage(bottomIcon, originX + 11,
							originY + 150, 0);
					break;
				case 2:
					if (collectItems().size() > 0) {
						NumberPainter itemInfo = (NumberPainter) collectItems()
								.elementAt(selectedIndex);
						if ((itemInfo.value == 2 | itemInfo.value == 6
								| itemInfo.value == 7 | itemInfo.value == 11
								| itemInfo.value == 12 | itemInfo.value == 16
								| itemInfo.value == 17 | itemInfo.value == 20)) {
							NumberPainter.drawNumber(graphics, digitSprite,
									itemPrices[itemInfo.value] * 200,
									originX + 132, originY + 131, 1, 0, true);
						} else {
							NumberPainter.drawNumber(graphics, digitSprite,
									itemPrices[itemInfo.value] / 5,
									originX + 132, originY + 131, 1, 0, true);
						}
						graphics.drawImage(categoryImage, (screenWidth - categoryImage.getWidth()) / 2, originY + 98, 0);
						NumberPainter.drawNumber(graphics, digitSprite, itemCounts[itemInfo.value],
								originX + 48, originY + 132, 1, Graphics.TOP | Graphics.HCENTER, true);
						if (scrollOffset == 0) {
							if (itemInfo.value < 3) {
								graphics.drawImage(wordImage, originX + 45, originY + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 68, originY + 150, 0);
							} else if (itemInfo.value < 5) {
								graphics.drawImage(wordImage, originX + 45, originY + 150, 0);
								if (itemInfo.value == 3) {
									NumberPainter.drawNumber(graphics, digitSprite, 20, originX + 126, originY + 150, 1, Graphics.TOP | Graphics.HCENTER, true);
								} else if (itemInfo.value == 4) {
									NumberPainter.drawNumber(graphics, digitSprite, 40, originX + 126, originY + 150, 1, Graphics.TOP | Graphics.HCENTER, true);
								}
							} else if (itemInfo.value < 8) {
								graphics.drawImage(wordImage, originX + 45, originY + 150, 0);
								if (itemInfo.value == 5) {
									NumberPainter.drawNumber(graphics, digitSprite, 1, originX + 98, originY + 150, 1, Graphics.TOP | Graphics.HCENTER, true);
								} else if (itemInfo.value == 6) {
									NumberPainter.drawNumber(graphics, digitSprite, 3, originX + 98, originY + 150, 1, Graphics.TOP | Graphics.HCENTER, true);
								} else if (itemInfo.value == 7) {
									NumberPainter.drawNumber(graphics, digitSprite, 6, originX + 98, originY + 150, 1, Graphics.TOP | Graphics.HCENTER, true);
								}
							} else if (itemInfo.value < 13) {
								graphics.drawImage(wordImage, originX + 69, originY + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 45, originY + 150, 0);
							} else if (itemInfo.value < 18) {
								graphics.drawImage(wordImage, originX + 69, originY + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 45, originY + 150, 0);
							} else if (itemInfo.value < 21) {
								graphics.drawImage(wordImage, originX + 45, originY + 150, 0);
								if (wordImage2 != null)
									graphics.drawImage(wordImage2, originX + 68, originY + 150, 0);
							}
						}
					} else {
						NumberPainter.drawNumber(graphics, digitSprite, 0,
								originX + 132, originY + 132, 1, 0, true);
					}
					graphics.drawImage(checkImage, originX + 11,
							originY + 131, 0);
					graphics.drawImage(cornerImageRight, originX + 90,
							originY + 131, 0);
					graphics.drawImage(badgeDim, originX + 116,
							originY + 127, 0);
					graphics.drawImage(bottomIcon, originX + 11,
							originY + 150, 0);
					break;
				case 3:
					Token value = (Token) collectEggs()
							.elementAt(selectedIndex);
					graphics.drawImage(checkImage, originX + 11, originY + 131, 0);
					NumberPainter.drawNumber(graphics, digitSprite, eggCounts[value.value], originX + 48, originY + 132, 1, Graphics.TOP | Graphics.HCENTER, true);
					graphics.drawImage(cornerImageRight, originX + 90, originY + 131, 0);
					graphics.drawImage(badgeDim, originX + 116, originY + 127, 0);
					NumberPainter.drawNumber(graphics, digitSprite, eggPrices[value.value], originX + 134, originY + 132, 1, 0, true);
					graphics.drawImage(bottomIcon, originX + 11, originY + 113, 0);
					graphics.drawImage(momoImage, originX + 12, originY + 157, 0);
					GameUtil.drawRoundedRect(graphics, originX + 62, originY + 155, 38, 16, 122, 155, 173, 1, 3);
					NumberPainter.drawNumber(graphics, hudDigits, buyCount, originX + 82, originY + 158, 1, Graphics.TOP | Graphics.HCENTER, true);
					if (collectEggs().size() > 0) {
						graphics.drawImage(centerPlaceholderImage, originX + 70, originY + 113, 0);
						graphics.drawImage(wordImage, originX + 43, originY + 112, 0);
					}
					break;
				default:
					break;
				}
			}

			graphics.setClip(originX + 8, originY + 27, 160, 98);
			if (((tab == 0) | (tab == 2))) {
				if (avatarLeft != null) {
					avatarLeft.setPosition(originX + 11 + (50 - avatarLeft.getWidth()) / 2
							+ scrollOffset, originY + 43
							+ (52 - avatarLeft.getHeight()) / 2);
					avatarLeft.paint(graphics);
				} else {
					graphics.drawImage(accessoryImage, originX + 11 + (50 - accessoryImage.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - accessoryImage.getHeight()) / 2, 0);
				}
				if (armorSlot != null) {
					armorSlot.setPosition(originX + 63 + (50 - armorSlot.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - armorSlot.getHeight()) / 2);
					armorSlot.paint(graphics);
				} else {
					graphics.drawImage(altAvatar, originX + 63 + (50 - altAvatar.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - altAvatar.getHeight()) / 2, 0);
				}
				if (avatarRight != null) {
					avatarRight.setPosition(originX + 116 + (50 - avatarRight.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - avatarRight.getHeight()) / 2);
					avatarRight.paint(graphics);
				} else {
					graphics.drawImage(rightImage, originX + 116 + (50 - rightImage.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - rightImage.getHeight()) / 2, 0);
				}
				Enemy enemy;
				if (tab == 0 & scrollOffset == 0 & firstListOpen
						&& (enemy = (Enemy) bugEntries.elementAt(selectedIndex)).stored) {
					graphics.drawImage(eggPreview, originX + 63 + 50 - eggPreview.getWidth(), originY + 43 + 52 - eggPreview.getHeight(), 0);
				}
			} else {
				if (accessoryImage != null) {
					graphics.drawImage(accessoryImage, originX + 11 + (50 - accessoryImage.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - accessoryImage.getHeight()) / 2, 0);
				}
				if (altAvatar != null) {
					graphics.drawImage(altAvatar, originX + 63 + (50 - altAvatar.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - altAvatar.getHeight()) / 2, 0);
				}
				if (rightImage != null) {
					graphics.drawImage(rightImage, originX + 116 + (50 - rightImage.getWidth()) / 2 + scrollOffset, originY + 43 + (52 - rightImage.getHeight()) / 2, 0);
				}
			}
			graphics.setClip(0, 0, screenWidth, screenHeight2);
			switch (tab) {
			case 0:
				if (bugEntries.size() > 0) {
					Enemy enemy = (Enemy) bugEntries.elementAt(selectedIndex);
					if (firstListOpen & secondListOpen) {
						if (animFrame == 0) {
							bottomSprite.setPosition(originX + 43, originY + 176);
							bottomSprite.paint(graphics);
							buttonWords.setFrame(9);
							buttonWords.setPosition(originX
									+ 43
									+ ((bottomSprite.getWidth() - buttonWords.getWidth()) / 2),
									originY + 176
											+ (bottomSprite.getHeight() - buttonWords.getHeight()) / 2);
							buttonWords.paint(graphics);
							buttonBg1.setPosition(originX + 97,
									originY + 176);
							buttonBg1.paint(graphics);
							if (enemy.stored) {
								buttonWords.setFrame(14);
							} else {
								buttonWords.setFrame(6);
							}
							buttonWords.setPosition(originX
									+ 97
									+ ((buttonBg1.getWidth() - buttonWords.getWidth()) / 2),
									originY
											+ 176
											+ (buttonBg1.getHeight() - buttonWords.getHeight())
											/ 2);
							buttonWords.paint(graphics);
						} else if (animFrame == 1) {
							buttonBg1.setPosition(originX + 43,
									originY + 176);
							buttonBg1.paint(graphics);
							buttonWords.setFrame(8);
							buttonWords.setPosition(originX
									+ 43
									+ ((buttonBg1.getWidth() - buttonWords.getWidth()) / 2),
									originY + 176
											+ (buttonBg1.getHeight() - buttonWords.getHeight()) / 2);
							buttonWords.paint(graphics);
							bottomSprite.setPosition(originX + 97,
									originY + 176);
							bottomSprite.paint(graphics);
							if (enemy.stored) {
								buttonWords.setFrame(15);
							} else {
								buttonWords.setFrame(7);
							}
							buttonWords.setPosition(originX
									+ 97
									+ ((bottomSprite.getWidth() - buttonWords.getWidth()) / 2),
									originY
											+ 176
											+ (bottomSprite.getHeight() - buttonWords.getHeight())
											/ 2);
							buttonWords.paint(graphics);
						}
					} else {
						buttonBg1.setPosition(originX + 43, originY + 176);
						buttonBg1.paint(graphics);
						buttonWords.setFrame(8);
						buttonWords.setPosition(originX
								+ 43
								+ ((buttonBg1.getWidth() - buttonWords.getWidth()) / 2),
								originY + 176
										+ (buttonBg1.getHeight() - buttonWords.getHeight()) / 2);
						buttonWords.paint(graphics);
						buttonBg1.setPosition(originX + 97, originY + 176);
						buttonBg1.paint(graphics);
						if (enemy.stored) {
							buttonWords.setFrame(14);
						} else {
							buttonWords.setFrame(6);
						}
						buttonWords.setPosition(originX
								+ 97
								+ ((buttonBg1.getWidth() - buttonWords.getWidth()) / 2),
								originY
										+ 176
										+ (buttonBg1.getHeight() - buttonWords.getHeight()) / 2);
						buttonWords.paint(graphics);
					}
				}
				break;
			case 1:
			case 3:
				if (((tab == 1) & (dresses.size() > 0))
						| ((tab == 3) & (collectEggs().size() > 0))) {
					if ((firstListOpen & secondListOpen) & (tab < 3)
							| (tab == 3) & (firstListOpen & secondListOpen)) {
						bottomSprite.setPosition(
								(screenWidth - bottomSprite.getWidth()) / 2,
								originY + 176);
						bottomSprite.paint(graphics);
						buttonWords.setFrame(9);
						buttonWords.setPosition(bottomSprite.getX()
								+ ((bottomSprite.getWidth() - buttonWords
										.getWidth()) / 2), bottomSprite.getY()
								+ ((bottomSprite.getHeight() - buttonWords
										.getHeight()) / 2));
						buttonWords.paint(graphics);
					} else {
						buttonBg1.setPosition(
								(screenWidth - buttonBg1.getWidth()) / 2,
								originY + 176);
						buttonBg1.paint(graphics);
						buttonWords.setFrame(8);
						buttonWords.setPosition(buttonBg1.getX()
								+ ((buttonBg1.getWidth() - buttonWords.getWidth()) / 2),
								buttonBg1.getY()
										+ ((buttonBg1.getHeight() - buttonWords
												.getHeight()) / 2));
						buttonWords.paint(graphics);
					}
				}
				break;
			case 2:
				if (collectItems().size() > 0) {
					NumberPainter itemInfo = (NumberPainter) collectItems().elementAt(selectedIndex);
					if ((firstListOpen) & ((secondListOpen) | ((itemInfo.value > 7) & (itemInfo.value < 18)))) {
						bottomSprite.setPosition((screenWidth - bottomSprite.getWidth()) / 2, originY + 176);
						bottomSprite.paint(graphics);
						if (((itemInfo.value > 7) & (itemInfo.value < 18))) {
							buttonWords.setFrame(11);
						} else {
							buttonWords.setFrame(9);
						}
						buttonWords.setPosition(bottomSprite.getX() + ((bottomSprite.getWidth() - buttonWords.getWidth()) / 2), bottomSprite.getY() + ((bottomSprite.getHeight() - buttonWords.getHeight()) / 2));
						buttonWords.paint(graphics);
					} else {
						buttonBg1.setPosition((screenWidth - buttonBg1.getWidth()) / 2, originY + 176);
						buttonBg1.paint(graphics);
						if (((itemInfo.value > 7) & (itemInfo.value < 18))) {
							buttonWords.setFrame(10);
						} else {
							buttonWords.setFrame(8);
						}
						buttonWords.setPosition(buttonBg1.getX() + ((buttonBg1.getWidth() - buttonWords.getWidth()) / 2), buttonBg1.getY() + ((buttonBg1.getHeight() - buttonWords.getHeight()) / 2));
						buttonWords.paint(graphics);
					}
				}
				break;
			default:
				break;
			}
		}
	}

  private void drawGridPanel()
  {
    if (this.bookGridOpen)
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

      this.buttonWords.setFrame(1);

      this.buttonWords.setPosition((this.screenWidth - this.buttonWords.getWidth()) / 2, this.panelTop + 157 + (this.buttonBgImage.getHeight() - this.buttonWords.getHeight()) / 2);
      this.buttonWords.paint(this.graphics);
    }
  }

  private void drawAlbumPanel()
  {
    if (this.albumTabOpen)
    {
      drawPanel(1, 2);

      this.starSprite.setPosition(this.originX, this.originY);
      this.starSprite.paint(this.graphics);
      this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);

      NumberPainter.drawNumber(this.graphics, this.digitSprite, this.selectedIndex + 1, this.originX + 22, this.originY + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
      NumberPainter.drawNumber(this.graphics, this.digitSprite, 5, this.originX + 26, this.originY + 28, 1, 0, true);
      if (this.firstListOpen)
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

  private void drawFeedPanel()
  {
    if (this.feedTabOpen & !this.firstListOpen)
    {
      drawPanel(1, 2);

      if (collectFeedItems().size() > 0) {
        GameUtil.drawRoundedRect(this.graphics, this.originX + 63, this.originY + 43, 50, 52, 163, 237, 85, 1, 3);
      }

      this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);
      if (collectFeedItems().size() > 0)
        NumberPainter.drawNumber(this.graphics, this.digitSprite, this.selectedIndex + 1, this.originX + 22, this.originY + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
      else {
        NumberPainter.drawNumber(this.graphics, this.digitSprite, 0, this.originX + 22, this.originY + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
      }
      NumberPainter.drawNumber(this.graphics, this.digitSprite, collectFeedItems().size(), this.originX + 26, this.originY + 28, 1, 0, true);
      if (collectFeedItems().size() > 0)
      {
        if (((this.selectedIndex == 0 ? 1 : 0) & (collectFeedItems().size() == 2 ? 1 : 0)) != 0)
        {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.originX + 113 + this.arrowOffset, this.originY + 63);
          this.arrowSprite.paint(this.graphics);
        }
        else if (((this.selectedIndex == 1 ? 1 : 0) & (collectFeedItems().size() == 2 ? 1 : 0)) != 0)
        {
          this.arrowSprite.setTransform(0);
          this.arrowSprite.setPosition(this.originX + 52 - this.arrowOffset, this.originY + 63);
          this.arrowSprite.paint(this.graphics);
        }
        else if (collectFeedItems().size() > 2)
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

          NumberPainter item;
          if ((item = (NumberPainter)collectFeedItems().elementAt(this.selectedIndex)).value == 3) {
            NumberPainter.drawNumber(this.graphics, this.digitSprite, 20, this.originX + 119, this.originY + 149, 1, 0, true);

          }
          else if (item.value == 4) {
            NumberPainter.drawNumber(this.graphics, this.digitSprite, 40, this.originX + 119, this.originY + 149, 1, 0, true);

          }
          else if (item.value == 5) {
            NumberPainter.drawNumber(this.graphics, this.digitSprite, 1, this.originX + 95, this.originY + 149, 1, 0, true);

          }
          else if (item.value == 6) {
            NumberPainter.drawNumber(this.graphics, this.digitSprite, 3, this.originX + 95, this.originY + 149, 1, 0, true);

          }
          else if (item.value == 7) {
            NumberPainter.drawNumber(this.graphics, this.digitSprite, 6, this.originX + 95, this.originY + 149, 1, 0, true);
          }

          NumberPainter.drawNumber(this.graphics, this.digitSprite, itemCounts[item.value], this.originX + 46, this.originY + 131, 1, Graphics.TOP | Graphics.HCENTER, true);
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

      if (collectFeedItems().size() > 0) {
        this.bottomSprite.setPosition((this.screenWidth - this.bottomSprite.getWidth()) / 2, this.originY + 176);

        this.bottomSprite.paint(this.graphics);

        this.buttonWords.setFrame(1);
        this.buttonWords.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.buttonWords.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.buttonWords.getHeight()) / 2);

        this.buttonWords.paint(this.graphics);
      } else {
        this.buttonBg1.setPosition((this.screenWidth - this.buttonBg1.getWidth()) / 2, this.originY + 176);

        this.buttonBg1.paint(this.graphics);

        this.buttonWords.setFrame(0);
        this.buttonWords.setPosition(this.buttonBg1.getX() + (this.buttonBg1.getWidth() - this.buttonWords.getWidth()) / 2, this.buttonBg1.getY() + (this.buttonBg1.getHeight() - this.buttonWords.getHeight()) / 2);

        this.buttonWords.paint(this.graphics);
      }
    }
  }

  private void drawDressPanel()
  {
    if (this.dressTabOpen)
    {
      drawPanel(1, 1);

      this.starSprite.setPosition(this.originX, this.originY);
      this.starSprite.paint(this.graphics);
      this.graphics.drawImage(this.brandImage, (this.screenWidth - this.brandImage.getWidth()) / 2, this.originY + 9, 0);
      if (this.selectedIndex != 2)
      {
        this.graphics.drawImage(this.accessoryImage, this.originX + 30, this.originY + 40, 0);
        this.graphics.drawImage(this.altAvatar, this.originX + 30 + this.accessoryImage.getWidth() + 2, this.originY + 40, 0);
      }
      else if (!this.firstChosen) {
        this.graphics.drawImage(this.altIcon, this.originX + 30, this.originY + 40, 0);
        this.graphics.drawImage(this.altAvatar, this.originX + 30 + this.altIcon.getWidth() + 2, this.originY + 40, 0);
      } else if (!this.secondChosen) {
        this.graphics.drawImage(this.altIcon, this.originX + 30, this.originY + 40, 0);
        this.graphics.drawImage(this.altAvatar, this.originX + 30 + this.altIcon.getWidth() + 2, this.originY + 40, 0);
      }

      this.graphics.drawImage(this.rightImage, this.originX + 74, this.originY + 67, 0);

      this.graphics.drawImage(this.checkImage, this.originX + 9, this.originY + 125, 0);

      this.graphics.drawImage(this.cornerImageRight, this.originX + 9, this.originY + 139, 0);

      this.graphics.drawImage(this.bottomIcon, this.originX + 8, this.originY + 154, 0);

      this.graphics.drawImage(this.momoImage, this.originX + 100, this.originY + 130, 0);

      if (this.firstChosen & this.secondChosen & this.eggHint != null) {
        this.graphics.drawImage(this.eggHint, this.originX + 43, this.originY + 153, 0);
      }

      for (int i = 0; i < 2; i++)
      {
        if (this.selectedIndex == i) {
          this.selectSprite.setFrame(0);
          this.selectSprite.setPosition(this.originX + 18 + i * 90, this.originY + 54);

          this.selectSprite.paint(this.graphics);
        } else if (((this.firstChosen & i == 0 ? 1 : 0) | (this.secondChosen & i == 1 ? 1 : 0)) != 0) {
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

      if (this.firstChosen) {
        this.badgeEffect.setPosition(this.originX + 18 + (50 - this.badgeEffect.getWidth()) / 2, this.originY + 54 + (52 - this.badgeEffect.getHeight()) / 2);

        this.badgeEffect.paint(this.graphics);

        this.graphics.drawImage(this.altLabelIcon, this.originX + 44, this.originY + 125, 0);
      }

      if (this.secondChosen) {
        this.graphics.drawImage(this.buttonBgImage, this.originX + 108 + (50 - this.buttonBgImage.getWidth()) / 2, this.originY + 54 + (52 - this.buttonBgImage.getHeight()) / 2, 0);

        if (this.chanceImage != null) {
          this.graphics.drawImage(this.chanceImage, this.originX + 45, this.originY + 139, 0);
        }
      }
      if (this.selectedIndex == 2) {
        this.bottomSprite.setPosition((this.screenWidth - this.bottomSprite.getWidth()) / 2, this.originY + 176);

        this.bottomSprite.paint(this.graphics);

        this.buttonWords.setFrame(1);
        this.buttonWords.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.buttonWords.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.buttonWords.getHeight()) / 2);
      }
      else
      {
        this.buttonBg1.setPosition((this.screenWidth - this.buttonBg1.getWidth()) / 2, this.originY + 176);

        this.buttonBg1.paint(this.graphics);

        this.buttonWords.setFrame(0);
        this.buttonWords.setPosition(this.buttonBg1.getX() + (this.buttonBg1.getWidth() - this.buttonWords.getWidth()) / 2, this.buttonBg1.getY() + (this.buttonBg1.getHeight() - this.buttonWords.getHeight()) / 2);
      }

      this.buttonWords.paint(this.graphics);
    }
  }

    /** Draws the tabbed panel (tab 0 and tab 1). */
    private void drawFusionPanel() {
        if (fusionTabOpen) {
        	drawPanel(1, 3);
        	if(ready & tab == 0) {
        		starSprite.setPosition(originX, originY);
        		starSprite.paint(graphics);
        	}
            graphics.drawImage(brandImage, (screenWidth - brandImage.getWidth()) / 2, originY + 9, 0);
    		if(!ready) {
	    		if(tab == 0) {
	    			arrowSprite.setTransform(2);
            		arrowSprite.setPosition(originX + 123 + arrowOffset, originY + 12);
            		arrowSprite.paint(graphics);    							
	    		} else {
	    			arrowSprite.setTransform(0);
            		arrowSprite.setPosition(originX + 42 - arrowOffset, originY + 12);
            		arrowSprite.paint(graphics);    							
	    		}
    		}else if(ready & tab == 1 & collectBooks().size() > 1) {
            	if(selectedIndex == 0 & collectBooks().size() == 2) {
            		arrowSprite.setTransform(2);
            		arrowSprite.setPosition(originX + 113 + arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);    							
            	}else if(selectedIndex == 1 & collectBooks().size() == 2){
            		arrowSprite.setTransform(0);
            		arrowSprite.setPosition(originX + 52 - arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);
            	}else {       		
            		arrowSprite.setTransform(2);
            		arrowSprite.setPosition(originX + 113 + arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);
            		arrowSprite.setTransform(0);
            		arrowSprite.setPosition(originX + 52 - arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);            			
            	}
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
            if(tab == 0) {
            	if(selectedIndex != 3) {
            		graphics.drawImage(accessoryImage, originX + 26, originY + 41, 0);
            		graphics.drawImage(altAvatar, originX + 26 + accessoryImage.getWidth() + 2, originY + 41, 0);
            	}else if(!firstChosen | !secondChosen){
            		graphics.drawImage(altLabelIcon, originX + 26, originY + 41, 0);
            		graphics.drawImage(altAvatar, originX + 26 + altLabelIcon.getWidth() + 2, originY + 41, 0);            		
            	}
        		graphics.drawImage(rightImage, originX + 74, originY + 67, 0);
        		if(thirdChosen) {
        			graphics.drawImage(checkImage, originX + 9, originY + 138, 0);
        			graphics.drawImage(dressImage, originX + 9 + checkImage.getWidth() - 5, originY + 138, 0);
        		}
        		graphics.drawImage(bottomIcon, originX + 100, originY + 130, 0);	
        		if(firstChosen & secondChosen) {
        			int valueA = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
        			int valueB = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
        			graphics.drawImage(cornerImageRight, originX + 9, originY + 154, 0);
        			// 999 means no slot was found
        			if(valueA != 999 | valueB != 999) {
        				if(valueA == 999) {
        					valueA = 0;
        				}else if (valueB == 999){
        					valueB = 0;
        				}
        				if(itemCounts[valueA/5 + 8] > 0 | itemCounts[valueB/5 + 13] > 0) {
        					graphics.drawImage(chanceImage, originX + 21, originY + 170, 0);	
        				}else {
            				graphics.drawImage(altIcon, originX + 21, originY + 170, 0);	
        				}
        			}
        		}
        		for (int i = 0; i < 2; i++) {
        			if (selectedIndex == i & ready) {
        				selectSprite2.setFrame(0);
        				selectSprite2.setPosition(originX + 18 + i * 90, originY + 54);
        				selectSprite2.paint(graphics);
        			} else if((firstChosen & i == 0 | secondChosen & i == 1) & ready) {
                		frameSprite2.setFrame(0);
                		frameSprite2.setPosition(originX + 18 + i * 90, originY + 54);
                    	frameSprite2.paint(graphics);        				
        			}else {
                		frameSprite2.setFrame(1);
                		frameSprite2.setPosition(originX + 18 + i * 90, originY + 54);
                    	frameSprite2.paint(graphics);          				
        			}
    			}
        		if (selectedIndex == 2) {       
    				selectSprite2.setFrame(1);
    				selectSprite2.setPosition(originX + 66, originY + 97);
    				selectSprite2.paint(graphics);
    			} else if(thirdChosen){
    				selectSprite.setFrame(0);
    				selectSprite.paint(graphics);        				
    			}else {
    				selectSprite.setFrame(1);
    				selectSprite.paint(graphics);          				
    			}
        		if(firstChosen) {
        			graphics.drawImage(eggPreview, originX + 18 + (50-eggPreview.getWidth())/2, originY + 54 + (52-eggPreview.getHeight())/2, 0);
        		}
        		if(secondChosen) {
        			graphics.drawImage(buttonBgImage, originX + 108 + (50-buttonBgImage.getWidth())/2, originY + 54 + (52-buttonBgImage.getHeight())/2, 0);
        		}
        		if(thirdChosen) {
        			badgeEffect.setPosition(originX + 66 + (43-badgeEffect.getWidth())/2, originY+97 + (40-badgeEffect.getHeight())/2);
        			badgeEffect.paint(graphics);      			
        		}
                if (animating) {
                	lightSprite2.setPosition(originX + 18 + (50-lightSprite2.getWidth())/2, originY + 54 + (52-lightSprite2.getHeight())/2);
                	lightSprite2.paint(graphics);
                	lightSprite2.setPosition(originX + 108 + (50-lightSprite2.getWidth())/2, originY + 54 + (52-lightSprite2.getHeight())/2);
                	lightSprite2.paint(graphics);
                	lightSprite2.setPosition(originX + 66 + (43-lightSprite2.getWidth())/2, originY+97 + (40-lightSprite2.getHeight())/2);
                	lightSprite2.paint(graphics);
                    if (++animTicks > 1) {
                    	lightSprite2.nextFrame();
                        if (lightSprite2.frame == 0) {
                            messageShown = true;
                            messageType = 0;
                            animating = false;
                        }
                    }
                }
                if(selectedIndex == 3) {
                	bottomSprite.setPosition((screenWidth - bottomSprite.getWidth()) / 2, originY + 176);
                	bottomSprite.paint(graphics);
                	buttonWords.setFrame(13);
                	buttonWords.setPosition(bottomSprite.getX() + (bottomSprite.getWidth() - buttonWords.getWidth()) / 2, bottomSprite.getY() + (bottomSprite.getHeight() - buttonWords.getHeight()) / 2);
                }else {
                    buttonBg1.setPosition((screenWidth - buttonBg1.getWidth()) / 2, originY + 176);
                    buttonBg1.paint(graphics);
                	buttonWords.setFrame(12);
                	buttonWords.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - buttonWords.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - buttonWords.getHeight()) / 2);                		
                }
        		buttonWords.paint(graphics);
        	} else if(tab == 1) {    		
    			if (ready & collectBooks().size() > 0) {	 
    				GameUtil.drawRoundedRect(graphics, originX + 63, originY + 43, 50, 52, 163, 237, 85, 1, 3);
    				graphics.drawImage(checkImage, originX + 11, originY + 150, 0);
    				if(collectBooks().size() > 0) {
    					NumberPainter ele = (NumberPainter)collectBooks().elementAt(selectedIndex);   
    					if(ele.value < 13) {
    						graphics.drawImage(wordImage, originX + 69, originY + 150, 0);
    						if(wordImage2 != null) {
    							graphics.drawImage(wordImage2, originX + 45, originY + 150, 0);
    						}
    					}else if(ele.value < 18) {
    						graphics.drawImage(wordImage, originX + 69, originY + 150, 0);
    						if(wordImage2 != null) {
    							graphics.drawImage(wordImage2, originX + 45, originY + 150, 0);
    						}
    					}
        				graphics.drawImage(categoryImage, (screenWidth - categoryImage.getWidth()) / 2, originY + 98, 0);
    				}
    			}
				counterDigits.setFrame(0);
				counterDigits.setPosition(originX + 22, originY + 31);
				counterDigits.paint(graphics);
    			if(collectBooks().size() > 0) {
					NumberPainter.drawNumber(graphics, digitSprite, (selectedIndex + 1), originX + 22, originY + 28, 1, Graphics.TOP | Graphics.RIGHT, true);  	
    			}else{
					NumberPainter.drawNumber(graphics, digitSprite, 0, originX + 22, originY + 28, 1, Graphics.TOP | Graphics.RIGHT, true);   		
    			}
				NumberPainter.drawNumber(graphics, digitSprite, collectBooks().size(), originX + 26, originY + 28, 1, 0, true); 
				graphics.setClip(originX + 8, originY + 27, 160, 98);
    			if (avatarLeft != null) {
    				avatarLeft.setPosition(originX + 11 + (50-avatarLeft.getWidth())/2 + scrollOffset, originY + 43 + (52-avatarLeft.getHeight())/2);
    				avatarLeft.paint(graphics);  
    			}else {
    				graphics.drawImage(accessoryImage,originX + 11 + (50-accessoryImage.getWidth())/2 + scrollOffset, originY + 43 + (52-accessoryImage.getHeight())/2, 0);
    			}
    			if (armorSlot != null) {
    				armorSlot.setPosition(originX + 63 + (50-armorSlot.getWidth())/2 + scrollOffset, originY + 43 + (52-armorSlot.getHeight())/2);
    				armorSlot.paint(graphics);
    			}else {
    				graphics.drawImage(altAvatar,originX + 63 + (50-altAvatar.getWidth())/2 + scrollOffset, originY + 43 + (52-altAvatar.getHeight())/2, 0);
    			}
    			if (avatarRight != null) {
    				avatarRight.setPosition(originX + 116 + (50-avatarRight.getWidth())/2 + scrollOffset, originY + 43 + (52-avatarRight.getHeight())/2);
    				avatarRight.paint(graphics);
    			}else {
    				graphics.drawImage(rightImage, originX + 116 + (50-rightImage.getWidth())/2 + scrollOffset, originY + 43 + (52-rightImage.getHeight())/2, 0);    
    			}
    			if(tab == 0 & scrollOffset == 0 & firstListOpen) {
    				Enemy bug = (Enemy)bugEntries.elementAt(selectedIndex);
    				if(bug.stored) {
	    				graphics.drawImage(eggPreview, originX + 63 + 50 - eggPreview.getWidth(), originY + 43 + 52 - eggPreview.getHeight(), 0);
    				}
    			}
    			graphics.setClip(0, 0, screenWidth, screenHeight);
    			if (ready & collectBooks().size() > 0) {	     				
    				buttonBg2.setPosition((screenWidth - buttonBg2.getWidth()) / 2, originY + 176);
    				buttonBg2.paint(graphics);
    				buttonWords.setFrame(11);
    				buttonWords.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - buttonWords.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - buttonWords.getHeight()) / 2);
    				buttonWords.paint(graphics);
    			} else {
					buttonBg1.setPosition((screenWidth - buttonBg1.getWidth()) / 2, originY + 176);
					buttonBg1.paint(graphics);
					buttonWords.setFrame(10);
					buttonWords.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - buttonWords.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - buttonWords.getHeight()) / 2);
					buttonWords.paint(graphics);
    			}	
        	}
    	}
    }

    /** Draws the small panel listing the collected units. */
    private void drawFusionEggList() {
        if (fusionTabOpen & (firstListOpen|secondListOpen)) {
        	drawSmallPanel(1, 3);
            graphics.drawImage(brandImage2, (screenWidth - brandImage2.getWidth()) / 2, baseY2 + 9, 0);
            if(firstListOpen) {
                if(collectEggs().size() > 0) {
                	NumberPainter.drawNumber(graphics, digitSprite, (bugIndex + 1), baseX + 22, baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);  	
                }else {
                	NumberPainter.drawNumber(graphics, digitSprite, 0, baseX + 22, baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);   		
                }
                if(collectEggs().size() > 0) {
                	Token bug = (Token)collectEggs().elementAt(bugIndex);
                	NumberPainter.drawNumber(graphics, digitSprite, eggCounts[bug.value], baseX + 94, baseY2 + 100, 1, Graphics.TOP | Graphics.HCENTER, true); 
                	graphics.drawImage(eggHint, (screenWidth - eggHint.getWidth()) / 2, baseY2 + 99, 0);
                }
            }else if(secondListOpen) {
                if(collectEggs().size() > 0) {
                	NumberPainter.drawNumber(graphics, digitSprite, (dressIndex + 1), baseX + 22, baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);  	
                }else {
                	NumberPainter.drawNumber(graphics, digitSprite, 0, baseX + 22, baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);   		
                }
                if(collectEggs().size() > 0) {
                	Token ele = (Token)collectEggs().elementAt(dressIndex);
                	NumberPainter.drawNumber(graphics, digitSprite, eggCounts[ele.value], baseX + 94, baseY2 + 100, 1, Graphics.TOP | Graphics.HCENTER, true); 
                	graphics.drawImage(eggHint, (screenWidth - eggHint.getWidth()) / 2, baseY2 + 99, 0);
                }
            }
			NumberPainter.drawNumber(graphics, digitSprite, collectEggs().size(), baseX + 26, baseY2 + 28, 1, 0, true); 

            if(collectEggs().size() > 1) {
                if((firstListOpen & bugIndex == 0 & collectEggs().size() == 2) | (secondListOpen & dressIndex == 0 & collectEggs().size() == 2)) {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);    							
	        	}else if((firstListOpen & bugIndex == 1 & collectEggs().size() == 2) | (secondListOpen & dressIndex == 1 & collectEggs().size() == 2)){
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);
	        	}else {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);	        		
	        	}
            }
			graphics.setClip(baseX + 8, baseY2 + 27, 160, 92);
			if (avatarLeft != null) {
				avatarLeft.setPosition(baseX + 10 + (50-avatarLeft.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-avatarLeft.getHeight())/2);
				avatarLeft.paint(graphics);  
			}else {
				graphics.drawImage(momoImage,baseX + 10 + (50-momoImage.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-momoImage.getHeight())/2, 0);
			}
			if (armorSlot != null) {
				armorSlot.setPosition(baseX + 62 + (50-armorSlot.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-armorSlot.getHeight())/2);
				armorSlot.paint(graphics);
			}else {
				graphics.drawImage(centerPlaceholderImage,baseX + 62 + (50-centerPlaceholderImage.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-centerPlaceholderImage.getHeight())/2, 0);
			}
			if (avatarRight != null) {
				avatarRight.setPosition(baseX + 112 + (50-avatarRight.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-avatarRight.getHeight())/2);
				avatarRight.paint(graphics);
			}else {
				graphics.drawImage(dressPic4, baseX + 112 + (50-dressPic4.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-dressPic4.getHeight())/2, 0);    
			}
			graphics.setClip(0, 0, screenWidth, screenHeight);	     
        	bottomSprite2.setPosition((screenWidth - bottomSprite2.getWidth())/2, baseY2 + 127);
        	bottomSprite2.paint(graphics);
            if(collectEggs().size() > 0) {
            	buttonWords.setFrame(1);
            }else {
            	buttonWords.setFrame(3);
            }
            buttonWords.setPosition(bottomSprite2.getX() + (bottomSprite2.getWidth() - buttonWords.getWidth()) / 2, bottomSprite2.getY() + (bottomSprite2.getHeight() - buttonWords.getHeight()) / 2);
            buttonWords.paint(graphics);
        }
    }

    /** Draws the small panel listing the bug entries. */
    private void drawDressBugList() {
        if (dressTabOpen & firstListOpen) {
        	drawSmallPanel(1, 0);
            graphics.drawImage(brandImage2, (screenWidth - brandImage2.getWidth()) / 2, baseY2 + 9, 0);
            if(bugEntries.size() > 0) {
	        	NumberPainter.drawNumber(graphics, digitSprite, (bugIndex + 1), baseX + 22, baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);  	
            }else{
	        	NumberPainter.drawNumber(graphics, digitSprite, 0, baseX + 22, baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);   		
            }
        	NumberPainter.drawNumber(graphics, digitSprite, bugEntries.size(), baseX + 26, baseY2 + 28, 1, 0, true); 
            if(bugEntries.size() > 1) {
	        	if(bugIndex == 0 & bugEntries.size() == 2) {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);    							
	        	}else if(bugIndex == 1 & bugEntries.size() == 2){
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);
	        	}else {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY2 + 63);
	        		arrowSprite.paint(graphics);	        		
	        	}
            }
			graphics.setClip(baseX + 8, baseY2 + 27, 160, 92);
			if (avatarLeft != null) {
				avatarLeft.setPosition(baseX + 10 + (50-avatarLeft.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-avatarLeft.getHeight())/2);
				avatarLeft.paint(graphics);  
			}else {
				graphics.drawImage(centerPlaceholderImage,baseX + 10 + (50-centerPlaceholderImage.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-centerPlaceholderImage.getHeight())/2, 0);
			}
			if (armorSlot != null) {
				armorSlot.setPosition(baseX + 62 + (50-armorSlot.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-armorSlot.getHeight())/2);
				armorSlot.paint(graphics);
				Enemy bug = (Enemy)bugEntries.elementAt(bugIndex);
				if(bug.dressId != 99 & scrollOffset == 0) {
					graphics.drawImage(cornerImageRight, baseX + 54, baseY2 + 98, 0);		
					graphics.drawImage(dressImage, baseX + 90, baseY2 + 98, 0);					
				}
				if(bug.stored & scrollOffset == 0) {
	    			graphics.drawImage(hideawayImage, baseX + 63 + 50 - hideawayImage.getWidth(), baseY2 + 43 + 52 - hideawayImage.getHeight(), 0);
				}
			}else {
				graphics.drawImage(dressPic4,baseX + 62 + (50-dressPic4.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-dressPic4.getHeight())/2, 0);
			}
			if (avatarRight != null) {
				avatarRight.setPosition(baseX + 112 + (50-avatarRight.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-avatarRight.getHeight())/2);
				avatarRight.paint(graphics);
			}else {
				graphics.drawImage(eggPreview, baseX + 112 + (50-eggPreview.getWidth())/2 + scrollOffset, baseY2 + 43 + (52-eggPreview.getHeight())/2, 0);    
			}
			graphics.setClip(0, 0, screenWidth, screenHeight);	     
        	bottomSprite.setPosition((screenWidth - bottomSprite.getWidth())/2, baseY2 + 127);
        	bottomSprite.paint(graphics);
            if(bugEntries.size() > 0) {
            	buttonWords.setFrame(1);
            }else {
            	buttonWords.setFrame(3);
            }
            buttonWords.setPosition(bottomSprite.getX() + (bottomSprite.getWidth() - buttonWords.getWidth()) / 2, bottomSprite.getY() + (bottomSprite.getHeight() - buttonWords.getHeight()) / 2);
            buttonWords.paint(graphics);
        }
    }

  private void drawDressList()
  {
    if ((this.dressTabOpen & this.secondListOpen))
    {
      drawSmallPanel(1, 1);

      this.graphics.drawImage(this.brandImage2, (this.screenWidth - this.brandImage2.getWidth()) / 2, this.baseY2 + 9, 0);

      if (this.dresses.size() > 0)
        NumberPainter.drawNumber(this.graphics, this.digitSprite, 1 + this.dressIndex, this.baseX + 22, this.baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
      else {
        NumberPainter.drawNumber(this.graphics, this.digitSprite, 0, this.baseX + 22, this.baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
      }
      NumberPainter.drawNumber(this.graphics, this.digitSprite, this.dresses.size(), this.baseX + 26, this.baseY2 + 28, 1, 0, true);

      if (this.dresses.size() > 1) {
        if (((this.dressIndex == 0 ? 1 : 0) & (this.dresses.size() == 2 ? 1 : 0)) != 0) {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.baseX + 113 + this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        } else if (((this.dressIndex == 1 ? 1 : 0) & (this.dresses.size() == 2 ? 1 : 0)) != 0) {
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
      if (this.firstChosen) {
        i = ((Enemy)this.bugEntries.elementAt(this.bugIndex2)).dressId;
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

      if (this.dresses.size() > 0) {
        this.buttonWords.setFrame(1);
      }
      else {
        this.buttonWords.setFrame(3);
      }
      this.buttonWords.setPosition(this.bottomSprite.getX() + (this.bottomSprite.getWidth() - this.buttonWords.getWidth()) / 2, this.bottomSprite.getY() + (this.bottomSprite.getHeight() - this.buttonWords.getHeight()) / 2);
      this.buttonWords.paint(this.graphics);
    }
  }

  private void drawMaterialList() {
    if ((this.fusionTabOpen & this.thirdListOpen))
    {
      drawSmallPanel(1, 2);

      this.graphics.drawImage(this.brandImage2, (this.screenWidth - this.brandImage2.getWidth()) / 2, this.baseY2 + 9, 0);

      if (collectMaterials().size() > 0)
        NumberPainter.drawNumber(this.graphics, this.digitSprite, 1 + this.itemIndex, this.baseX + 22, this.baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
      else {
        NumberPainter.drawNumber(this.graphics, this.digitSprite, 0, this.baseX + 22, this.baseY2 + 28, 1, Graphics.TOP | Graphics.RIGHT, true);
      }
      NumberPainter.drawNumber(this.graphics, this.digitSprite, collectMaterials().size(), this.baseX + 26, this.baseY2 + 28, 1, 0, true);
      int i;
      if (collectMaterials().size() > 0) {
        this.graphics.drawImage(this.eggHint, (this.screenWidth - this.eggHint.getWidth()) / 2, this.baseY2 + 99, 0);
        i = ((ValueHolder)collectMaterials().elementAt(this.itemIndex)).value;
        NumberPainter.drawNumber(this.graphics, this.digitSprite, itemCounts[i], this.baseX + 94, this.baseY2 + 100, 1, Graphics.TOP | Graphics.HCENTER, true);
      }

      if (collectMaterials().size() > 1) {
        if (((this.itemIndex == 0 ? 1 : 0) & (collectMaterials().size() == 2 ? 1 : 0)) != 0) {
          this.arrowSprite.setTransform(2);
          this.arrowSprite.setPosition(this.baseX + 113 + this.arrowOffset, this.baseY2 + 63);
          this.arrowSprite.paint(this.graphics);
        } else if (((this.itemIndex == 1 ? 1 : 0) & (collectMaterials().size() == 2 ? 1 : 0)) != 0) {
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

      if (collectMaterials().size() > 0) {
        this.buttonWords.setFrame(1);
      }
      else {
        this.buttonWords.setFrame(3);
      }
      this.buttonWords.setPosition(this.bottomSprite2.getX() + (this.bottomSprite2.getWidth() - this.buttonWords.getWidth()) / 2, this.bottomSprite2.getY() + (this.bottomSprite2.getHeight() - this.buttonWords.getHeight()) / 2);
      this.buttonWords.paint(this.graphics);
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

    if (this.sellTabOpen) {
      NumberPainter itemInfo = (NumberPainter)collectItems().elementAt(this.selectedIndex);
      this.brandImage2 = GameUtil.loadImage("/images/goods/item" + itemInfo.value + ".png");
      this.gridTile = GameUtil.loadImage("/images/inbook.png");

      this.eggSlot0Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][0] + ".png");
      this.eggSlot1Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][1] + ".png");
      this.eggSlot3Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][3] + ".png");
      this.eggSlot4Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][4] + ".png");
      this.eggSlot6Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][6] + ".png");
      this.eggSlot7Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][7] + ".png");
      this.eggSlot9Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][9] + ".png");
      this.eggSlot10Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][10] + ".png");
      this.eggSlot12Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][12] + ".png");
      this.eggSlot13Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][13] + ".png");

      if (itemInfo.value - 8 < 5) {
        this.bugSlot2Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][2] + ".png");
        this.bugSlot5Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][5] + ".png");
        this.bugSlot8Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][8] + ".png");
        this.bugSlot11Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][11] + ".png");

        this.bottomImage = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][14] + ".png");
      } else {
        this.bugSlot2Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][2] + ".png");
        this.bugSlot5Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][5] + ".png");
        this.bugSlot8Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][8] + ".png");
        this.bugSlot11Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][11] + ".png");
        this.bottomImage = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][14] + ".png");
      }
    }
    else if (this.fusionTabOpen) {
      NumberPainter itemInfo = (NumberPainter)collectBooks().elementAt(this.selectedIndex);
      this.brandImage2 = GameUtil.loadImage("/images/goods/item" + itemInfo.value + ".png");
      this.gridTile = GameUtil.loadImage("/images/inbook.png");

      this.eggSlot0Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][0] + ".png");
      this.eggSlot1Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][1] + ".png");
      this.eggSlot3Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][3] + ".png");
      this.eggSlot4Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][4] + ".png");
      this.eggSlot6Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][6] + ".png");
      this.eggSlot7Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][7] + ".png");
      this.eggSlot9Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][9] + ".png");
      this.eggSlot10Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][10] + ".png");
      this.eggSlot12Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][12] + ".png");
      this.eggSlot13Image = GameUtil.loadImage("/images/egg/egg" + arrayOfInt[(itemInfo.value - 8)][13] + ".png");

      if (itemInfo.value - 8 < 5) {
        this.bugSlot2Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][2] + ".png");
        this.bugSlot5Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][5] + ".png");
        this.bugSlot8Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][8] + ".png");
        this.bugSlot11Image = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][11] + ".png");

        this.bottomImage = GameUtil.loadImage("/images/bug/orga" + arrayOfInt[(itemInfo.value - 8)][14] + ".png");
      } else {
        this.bugSlot2Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][2] + ".png");
        this.bugSlot5Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][5] + ".png");
        this.bugSlot8Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][8] + ".png");
        this.bugSlot11Image = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][11] + ".png");
        this.bottomImage = GameUtil.loadImage("/images/acc/dress" + arrayOfInt[(itemInfo.value - 8)][14] + ".png");
      }
    }

    this.buttonBgImage = GameUtil.loadImage("/images/botton_bg2.png");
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

    NumberPainter itemInfo;
    if (this.selectedIndex - 1 >= 0) {
      itemInfo = (NumberPainter)collectFeedItems().elementAt(this.selectedIndex - 1);
      this.avatarLeft = AnimSprite.load("item" + (itemInfo.value + 1), "/newsprite/");
    } else if (collectFeedItems().size() > 2) {
      itemInfo = (NumberPainter)collectFeedItems().elementAt(collectFeedItems().size() - 1);
      this.avatarLeft = AnimSprite.load("item" + (itemInfo.value + 1), "/newsprite/");
    } else {
      this.accessoryImage = GameUtil.loadImage("/images/empty.png");
    }

    if (collectFeedItems().size() > 0) {
      itemInfo = (NumberPainter)collectFeedItems().elementAt(this.selectedIndex);
      this.armorSlot = AnimSprite.load("item" + (itemInfo.value + 1), "/newsprite/");

      this.categoryImage = GameUtil.loadImage("/images/goods/item" + itemInfo.value + ".png");

      if (itemInfo.value < 3) {
        this.wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
        this.wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (itemInfo.value + 1) + ".png");
      } else if (itemInfo.value < 5) {
        this.wordImage = GameUtil.loadImage("/images/goods/item_word1.png");
      } else if (itemInfo.value < 8)
        this.wordImage = GameUtil.loadImage("/images/goods/item_word2.png");
    }
    else {
      this.altAvatar = GameUtil.loadImage("/images/empty.png");
    }

    if (this.selectedIndex + 1 < collectFeedItems().size()) {
      itemInfo = (NumberPainter)collectFeedItems().elementAt(this.selectedIndex + 1);
      this.avatarRight = AnimSprite.load("item" + (itemInfo.value + 1), "/newsprite/");
    }
    else if (collectFeedItems().size() > 2) {
      itemInfo = (NumberPainter)collectFeedItems().elementAt(0);
      this.avatarRight = AnimSprite.load("item" + (itemInfo.value + 1), "/newsprite/");
    }
    else {
      this.rightImage = GameUtil.loadImage("/images/empty.png");
    }
  }

  private void loadBugImages() {
    this.categoryImage = null;
    this.bannerRight = null;
    this.accessoryImage = null;

    Enemy enemy = (Enemy)this.teamBugs.elementAt(this.bugIndex);

    this.categoryImage = GameUtil.loadImage("/images/bug/cate_a" + (1 + enemy.type / 5) + ".png");
    this.bannerRight = GameUtil.loadImage("/images/bug/orga" + enemy.type + ".png");
    if (enemy.dressId != 99)
      this.accessoryImage = GameUtil.loadImage("/images/acc/dress" + enemy.dressId + ".png");
  }

  private void updateInfoImage()
  {
    this.altAvatar = null;
    if (this.dressTabOpen) {
      switch (this.selectedIndex) {
      case 0:
        this.altAvatar = GameUtil.loadImage("/images/information/sys1c.png");
        return;
      case 1:
        this.altAvatar = GameUtil.loadImage("/images/information/sys1d.png");
        return;
      case 2:
        if (this.firstChosen)
        {
          if (!this.secondChosen)
            this.altAvatar = GameUtil.loadImage("/images/information/sys1d.png");
        }
        else
          this.altAvatar = GameUtil.loadImage("/images/information/sys1c.png");

        break;
      }
    }
    else if (this.fusionTabOpen)
      switch (this.selectedIndex) {
      case 0:
      case 1:
        this.altAvatar = GameUtil.loadImage("/images/information/sys1e.png");
        return;
      case 2:
        this.altAvatar = GameUtil.loadImage("/images/information/sys1s.png");
        return;
      case 3:
        if (((!this.firstChosen ? 1 : 0) | (!this.secondChosen ? 1 : 0)) != 0)
          this.altAvatar = GameUtil.loadImage("/images/information/sys1e.png");
        break;
      }
  }

	private void loadCategoryImages() {
		accessoryImage = null;
		altAvatar = null;
		rightImage = null;

		cornerImageRight = null;
		bottomIcon = null;
		momoImage = null;
		centerPlaceholderImage = null;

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
			if (selectedIndex - 1 >= 0) {
				accessoryImage = GameUtil.loadImage("/images/bug/cate_a"
						+ selectedIndex + ".png");
			}

			altAvatar = GameUtil.loadImage("/images/bug/cate_a"
					+ (selectedIndex + 1) + ".png");

			if (selectedIndex + 1 < 5) {
				rightImage = GameUtil.loadImage("/images/bug/cate_a"
						+ (selectedIndex + 2) + ".png");
			}

			for (int i = 0; i < 5; i++) {
				if (availability[i + selectedIndex * 5][tab] == 1) {
					switch (i) {
					case 0:
						String storeName;
						avatarLeft = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							selectedIndex * 5 ).toString(),SPRITE_PACK);
						break;

					case 1:
						armorSlot = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							selectedIndex * 5) .toString(),SPRITE_PACK);
						break;
					case 2:
						avatarRight = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							selectedIndex * 5).toString(),SPRITE_PACK);
						break;
					case 3:
						helmetSlot = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							selectedIndex * 5) .toString(),SPRITE_PACK);
						break;
					case 4:
						badgeEffect = AnimSprite.create(storeName = new StringBuffer().append("store").append(i+
							selectedIndex * 5) .toString(),SPRITE_PACK);
						break;
					}
				}

			}

			categoryImage = GameUtil.loadImage("/images/bug/orga"
					+ (selectedIndex * 5) + ".png");

			bannerRight = GameUtil.loadImage("/images/bug/orga"
					+ (1 + selectedIndex * 5) + ".png");

			caption3 = GameUtil.loadImage("/images/bug/orga"
					+ (2 + selectedIndex * 5) + ".png");

			caption4 = GameUtil.loadImage("/images/bug/orga"
					+ (3 + selectedIndex * 5) + ".png");

			caption5 = GameUtil.loadImage("/images/bug/orga"
					+ (4 + selectedIndex * 5) + ".png");

		} else if (tab == 1) {

			if (selectedIndex - 1 >= 0) {
				accessoryImage = GameUtil.loadImage("/images/acc/cate_b"
						+ selectedIndex + ".png");
			}

			altAvatar = GameUtil.loadImage("/images/acc/cate_b"
					+ (selectedIndex + 1) + ".png");

			if (selectedIndex + 1 < 5) {
				rightImage = GameUtil.loadImage("/images/acc/cate_b"
						+ (selectedIndex + 2) + ".png");
			}

			for (int i = 0; i < 5; i++) {
				if (availability[i + selectedIndex * 5][tab] == 1) {
					switch (i) {
					case 0:
						cornerImageRight = GameUtil
								.loadImage("/images/acc/dress_pic"
										+ (0 + selectedIndex * 5) + ".png");

						break;
					case 1:

						bottomIcon = GameUtil.loadImage("/images/acc/dress_pic"
								+ (1 + selectedIndex * 5) + ".png");
						break;

					case 2:
						momoImage = GameUtil.loadImage("/images/acc/dress_pic"
								+ (2 + selectedIndex * 5) + ".png");
						break;

					case 3:

						centerPlaceholderImage = GameUtil.loadImage("/images/acc/dress_pic"
								+ (3 + selectedIndex * 5) + ".png");
						break;

					case 4:

						dressPic4 = GameUtil.loadImage("/images/acc/dress_pic"
								+ (4 + selectedIndex * 5) + ".png");
						break;
					}
				}

			}

			categoryImage = GameUtil.loadImage("/images/acc/dress"
					+ (0 + selectedIndex * 5) + ".png");

			bannerRight = GameUtil.loadImage("/images/acc/dress"
					+ (1 + selectedIndex * 5) + ".png");

			caption3 = GameUtil.loadImage("/images/acc/dress"
					+ (2 + selectedIndex * 5) + ".png");

			caption4 = GameUtil.loadImage("/images/acc/dress"
					+ (3 + selectedIndex * 5) + ".png");

			caption5 = GameUtil.loadImage("/images/acc/dress"
					+ (4 + selectedIndex * 5) + ".png");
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

		selectedIndex = 0;
		if (this.shopTabOpen == true) {

			switch (tab) {
			case 2:
				brandImage = GameUtil.loadImage("/images/brand_b1.png");
				avatarLeft = AnimSprite.create("item21",SPRITE_PACK);
				armorSlot = AnimSprite.create("item1",SPRITE_PACK);
				avatarRight = AnimSprite.create("item2",SPRITE_PACK);

				categoryImage = GameUtil.loadImage("/images/goods/item0.png");
				wordImage = GameUtil.loadImage("/images/goods/item_word1.png");

				break;
			case 0:
				brandImage = GameUtil.loadImage("/images/brand_b2.png");

				avatarLeft = AnimSprite.create("store22",SPRITE_PACK);

				armorSlot = AnimSprite.create("store0",SPRITE_PACK);

				avatarRight = AnimSprite.create("store1",SPRITE_PACK);

				categoryImage = GameUtil.loadImage("/images/bug/cate_a1.png");

				bannerRight = GameUtil.loadImage("/images/bug/orga0.png");

				break;
			case 1:
				brandImage = GameUtil.loadImage("/images/brand_b3.png");

				accessoryImage = GameUtil.loadImage("/images/acc/dress_pic24.png");

				altAvatar = GameUtil.loadImage("/images/acc/dress_pic0.png");

				rightImage = GameUtil.loadImage("/images/acc/dress_pic1.png");

				categoryImage = GameUtil.loadImage("/images/acc/dress0.png");

				wordImage = GameUtil.loadImage("/images/acc/dress_word0.png");

				wordImage2 = GameUtil.loadImage("/images/acc/dress_0.png");

				break;
			}
		} else if (this.sellTabOpen) {
			switch (tab) {

			case 3:
				brandImage = GameUtil.loadImage("/images/brand_a4.png");

				if (this.collectEggs().size() > 2) {
					Token egg = (Token) this.collectEggs().elementAt(
							collectEggs().size() - 1);
					accessoryImage = GameUtil.loadImage("/images/egg/egg" + egg.value + ".png");
				} else
					accessoryImage = GameUtil.loadImage("/images/empty.png");

				if (this.collectEggs().size() > 0) {
					Token egg = (Token) this.collectEggs().elementAt(0);
					altAvatar = GameUtil.loadImage("/images/egg/egg" + egg.value + ".png");
				} else
					altAvatar = GameUtil.loadImage("/images/empty.png");

				if (this.collectEggs().size() > 1) {
					Token egg = (Token) this.collectEggs().elementAt(1);
					rightImage = GameUtil.loadImage("/images/egg/egg" + egg.value + ".png");
				} else
					rightImage = GameUtil.loadImage("/images/empty.png");

				break;

			case 1:
				brandImage = GameUtil.loadImage("/images/brand_a3.png");

				if (this.dresses.size() > 2) {
					IntRecord _i = (IntRecord) this.dresses
							.elementAt(dresses.size() - 1);
					accessoryImage = GameUtil.loadImage("/images/acc/dress_pic" + _i.value + ".png");
				} else
					accessoryImage = GameUtil.loadImage("/images/empty.png");

				if (this.dresses.size() > 0) {
					IntRecord _i = (IntRecord) this.dresses.elementAt(0);
					altAvatar = GameUtil.loadImage("/images/acc/dress_pic" + _i.value + ".png");
				} else
					altAvatar = GameUtil.loadImage("/images/empty.png");

				if (this.dresses.size() > 1) {
					IntRecord _i = (IntRecord) this.dresses.elementAt(1);
					rightImage = GameUtil.loadImage("/images/acc/dress_pic" + _i.value + ".png");
				} else
					rightImage = GameUtil.loadImage("/images/empty.png");
				break;

			case 0:
				brandImage = GameUtil.loadImage("/images/brand_a2.png");

				if (this.bugEntries.size() > 2) {
					Enemy _b = (Enemy) this.bugEntries
							.elementAt(bugEntries.size() - 1);
					avatarLeft = AnimSprite.create("store" + _b.type,SPRITE_PACK);
				} else
					accessoryImage = GameUtil.loadImage("/images/empty.png");

				if (this.bugEntries.size() > 0) {
					Enemy _b = (Enemy) this.bugEntries.elementAt(0);
					armorSlot = AnimSprite.create("store" + _b.type,SPRITE_PACK);
				} else
					altAvatar = GameUtil.loadImage("/images/empty.png");

				if (this.bugEntries.size() > 1) {
					Enemy _b = (Enemy) this.bugEntries.elementAt(1);
					avatarRight = AnimSprite.create("store" + _b.type,SPRITE_PACK);
				} else
					rightImage = GameUtil.loadImage("/images/empty.png");

				break;

			case 2:
				brandImage = GameUtil.loadImage("/images/brand_a1.png");

				if (this.collectItems().size() > 2) {
					NumberPainter item = (NumberPainter) this.collectItems().elementAt(
							collectItems().size() - 1);
					avatarLeft = AnimSprite.create("item"	+ (item.value + 1),SPRITE_PACK);
				} else
					accessoryImage = GameUtil.loadImage("/images/empty.png");

				if (this.collectItems().size() > 0) {
					NumberPainter item = (NumberPainter) this.collectItems().elementAt(0);
					armorSlot = AnimSprite.create("item" 	+ (item.value + 1),SPRITE_PACK);
				} else
					altAvatar = GameUtil.loadImage("/images/empty.png");

				if (this.collectItems().size() > 1) {
					NumberPainter item = (NumberPainter) this.collectItems().elementAt(1);
					avatarRight = AnimSprite.create("item"		+ (item.value + 1),SPRITE_PACK);
				} else
					rightImage = GameUtil.loadImage("/images/empty.png");

				break;
			}

		} else if (this.albumTabOpen == true) {

			switch (tab) {
			case 0:
				brandImage = GameUtil.loadImage("/images/brand_c1.png");

				altAvatar = GameUtil.loadImage("/images/bug/cate_a1.png");

				rightImage = GameUtil.loadImage("/images/bug/cate_a2.png");

				break;
			case 1:
				brandImage = GameUtil.loadImage("/images/brand_c2.png");

				altAvatar = GameUtil.loadImage("/images/acc/cate_b1.png");

				rightImage = GameUtil.loadImage("/images/acc/cate_b2.png");
				break;
			}
		}
	}

	private void loadDetailImages() {
		 resetPartial();

		switch (tab) {
		case 0:
			accessoryImage = GameUtil.loadImage("/images/information/sys1.png");

			altAvatar = GameUtil.loadImage("/images/information/sys1e.png");

			rightImage = GameUtil.loadImage("/images/join_d.png");

			// 提示
			checkImage = GameUtil.loadImage("/images/information/hint21.png");

			cornerImageRight = GameUtil.loadImage("/images/information/hint8.png");

			bottomIcon = GameUtil.loadImage("/images/momo.png");

			eggHint = GameUtil.loadImage("/images/information/hint1.png");

			altLabelIcon = GameUtil.loadImage("/images/information/sys11.png");

			altIcon = GameUtil.loadImage("/images/qq.png");
			
			frameSprite2 = GameUtil.loadSprite("/images/frame_c.png", 2, 1);

			selectSprite = GameUtil.loadSprite("/images/frame_s.png", 2, 1);
			
			selectSprite.setPosition(originX+66, originY+97);
			
			selectSprite2 = GameUtil.loadSprite("/images/select.png", 2, 1);



			starSprite = AnimSprite.create("star2",SPRITE_PACK);

			lightSprite2 = AnimSprite.create("light2",SPRITE_PACK);
			lightSprite2.setAnimation(0);
			break;

		case 1:

			if (this.collectBooks().size() > 2) {
				NumberPainter item = (NumberPainter) this.collectBooks()
						.elementAt(collectBooks().size() - 1);
				avatarLeft = AnimSprite.create("item"	+ (item.value + 1),SPRITE_PACK);

			} else {
				accessoryImage = GameUtil.loadImage("/images/empty.png");
			}

			if (this.collectBooks().size() > 0) {
				NumberPainter item = (NumberPainter) this.collectBooks().elementAt(0);

				armorSlot = AnimSprite.create("item"+ (item.value + 1),SPRITE_PACK);

				categoryImage = GameUtil.loadImage("/images/goods/item" + item.value + ".png");

				if (item.value < 13)
					wordImage2 = GameUtil.loadImage("/images/goods/item_word3a.png");

				else if (item.value < 18)
					wordImage2 = GameUtil.loadImage("/images/goods/item_word3b.png");
			} else
				altAvatar = GameUtil.loadImage("/images/empty.png");

			if (this.collectBooks().size() > 1) {
				NumberPainter item = (NumberPainter) this.collectBooks().elementAt(1);
				avatarRight = AnimSprite.create("item"	+ (item.value + 1),SPRITE_PACK);

			} else
				rightImage = GameUtil.loadImage("/images/empty.png");

			// 提示
			checkImage = GameUtil.loadImage("/images/information/hint0.png");

			wordImage = GameUtil.loadImage("/images/goods/item_word3.png");

			break;
		}
	}

	private void loadTeacherImage() {
		if (this.animFrame < 12)
			accessoryImage = GameUtil.loadImage("/images/teacher/teach"
					+ (this.animFrame + 3) + ".png");
	}

	private void drawTeacher() {
		if (this.tutorialOpen == true) {
			this.drawPanel(2, 0);

			this.counterDigits.setFrame(0);
			this.counterDigits.setPosition(this.buttonX + 22, this.contentY + 31);
			this.counterDigits.paint(graphics);
			graphics.drawImage(brandImage, (this.screenWidth - brandImage.getWidth()) / 2, this.contentY + 9, 0);

			NumberPainter.drawNumber(this.graphics, this.digitSprite,animFrame + 1, this.buttonX + 22, this.contentY + 28, 1,Graphics.TOP | Graphics.RIGHT, true);
			NumberPainter.drawNumber(this.graphics, this.digitSprite,12, this.buttonX + 26, this.contentY + 28, 1,0, true);
			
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
			
			this.softKeySprite.setFrame(1);
			this.softKeySprite.setPosition(this.screenWidth - this.softKeySprite.getWidth(), ((baseY + this.screenHeight) - this.softKeySprite.getHeight()));
			this.softKeySprite.paint(this.graphics);
			
		}

	}

    // Handles the confirm action for the tab currently chosen in the menu
    private void handleConfirm() {
        currentTab = wheelMenu.animation;
        menu: switch (currentTab) {
            case 0:
                if (!infoTabOpen) {
                    if (teamBugs.size() > 0) {
                        infoTabOpen = true;
                        wheelSlide = 1;
                        try {
                            frameSprite2 = new Sprite(Image.createImage("/images/info.png"));
                        } catch (Exception e) {}
                        selectSprite = GameUtil.loadSprite("/images/info_b.png", 1, 2);
                        Enemy bug = (Enemy) teamBugs.elementAt(0);
                        categoryImage = GameUtil.loadImage(new StringBuffer().append("/images/bug/cate_a").append(bug.type / 5 + 1).append(".png")
                                .toString());
                        bannerRight = GameUtil.loadImage(new StringBuffer().append("/images/bug/orga").append(bug.type).append(".png").toString());
                        if (bug.dressId != 99) {
                            accessoryImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress").append(bug.dressId).append(".png")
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
                if (!feedTabOpen) {
                    if (teamBugs.size() > 0) {
                        feedTabOpen = true;
                        wheelSlide = 1;
                        brandImage = GameUtil.loadImage("/images/brand_a1.png");
                        checkImage = GameUtil.loadImage("/images/information/hint1.png");
                        cornerImageRight = GameUtil.loadImage("/images/information/hint0.png");
                        if (collectFeedItems().size() > 0) {
                            NumberPainter goods = (NumberPainter) collectFeedItems().elementAt(0);
                            armorSlot = AnimSprite.create(new StringBuffer().append("item").append(goods.value + 1).toString());
                            categoryImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item").append(goods.value).append(".png")
                                    .toString());
                            if (goods.value < 3) {
                                wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
                                wordImage2 = GameUtil.loadImage(new StringBuffer().append("/images/goods/item_word_").append(goods.value + 1)
                                        .append(".png").toString());
                            } else if (goods.value < 5) {
                                wordImage = GameUtil.loadImage("/images/goods/item_word1.png");
                            } else if (goods.value < 8) {
                                wordImage = GameUtil.loadImage("/images/goods/item_word2.png");
                            }
                        } else {
                            altAvatar = GameUtil.loadImage("/images/empty.png");
                        }
                        if (collectFeedItems().size() > 1) {
                            NumberPainter goods = (NumberPainter) collectFeedItems().elementAt(1);
                            avatarRight = AnimSprite.create(new StringBuffer().append("item").append(goods.value + 1).toString());
                        } else {
                            rightImage = GameUtil.loadImage("/images/empty.png");
                        }
                        if (collectFeedItems().size() > 2) {
                            NumberPainter goods = (NumberPainter) collectFeedItems().elementAt(2);
                            avatarLeft = AnimSprite.create(new StringBuffer().append("item").append(goods.value + 1).toString());
                        } else {
                            accessoryImage = GameUtil.loadImage("/images/empty.png");
                        }
                        badgeEffect = AnimSprite.create("food");
                        try {
                            bottomSprite = new Sprite(Image.createImage("/images/botton_bg2.png"));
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
                    if (collectFeedItems().size() > 0) {
                        firstListOpen = true;
                        bottomIcon = null;
                        bottomIcon = GameUtil.loadImage("/images/hp.png");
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
                if (!dressTabOpen) {
                    dressTabOpen = true;
                    wheelSlide = 1;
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
                    frameSprite2 = GameUtil.loadSprite("/images/frame_c.png", 2, 1);
                    selectSprite = GameUtil.loadSprite("/images/select.png", 2, 1);
                    starSprite = AnimSprite.create("star1");
                    try {
                        bottomSprite = new Sprite(Image.createImage("/images/botton_bg2.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                // Slot 0: pick the bug to dress
                if (!firstListOpen && selectedIndex == 0) {
                    if (firstChosen) {
                        firstChosen = false;
                        badgeEffect = null;
                    } else {
                        bugIndex2 = 0;
                    }
                    firstListOpen = true;
                    sortBugs();
                    brandImage2 = GameUtil.loadImage("/images/brand_a2.png");
                    loadPreviews();
                } else if (firstListOpen && selectedIndex == 0) {
                    if (bugEntries.size() > 0) {
                        brandImage2 = null;
                        centerPlaceholderImage = null;
                        dressPic4 = null;
                        eggPreview = null;
                        avatarLeft = null;
                        armorSlot = null;
                        avatarRight = null;
                        firstChosen = true;
                        Enemy bug = (Enemy) bugEntries.elementAt(bugIndex2);
                        firstId = bug.type;
                        thirdId = bugIndex2;
                        badgeEffect = AnimSprite.create(new StringBuffer().append("store").append(bug.type).toString());
                        altLabelIcon = null;
                        altLabelIcon = GameUtil.loadImage(new StringBuffer().append("/images/bug/orga").append(bug.type).append(".png").toString());
                        firstListOpen = false;
                        if (secondChosen) {
                            eggHint = null;
                            eggHint = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(GameUtil.eggType(firstId, secondId)).append(".png")
                                    .toString());
                        }
                    } else {
                        firstListOpen = false;
                    }
                }
                // Slot 1: pick the dress
                if (!secondListOpen && selectedIndex == 1) {
                    if (secondChosen) {
                        secondChosen = false;
                        buttonBgImage = null;
                    } else {
                        dressIndex = 0;
                    }
                    animating = false;
                    secondListOpen = true;
                    brandImage2 = GameUtil.loadImage("/images/brand_a3.png");
                    loadPreviews();
                } else if (secondListOpen && selectedIndex == 1) {
                    if (dresses.size() > 0) {
                        brandImage2 = null;
                        centerPlaceholderImage = null;
                        dressPic4 = null;
                        eggPreview = null;
                        avatarLeft = null;
                        armorSlot = null;
                        avatarRight = null;
                        secondChosen = true;
                        IntRecord dress = (IntRecord) dresses.elementAt(dressIndex);
                        dressSlot = dressIndex;
                        secondId = dress.value;
                        buttonBgImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_pic").append(dress.value).append(".png")
                                .toString());
                        chanceImage = null;
                        chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress").append(dress.value).append(".png").toString());
                        dressRemoved = true;
                        secondListOpen = false;
                        if (firstChosen) {
                            eggHint = null;
                            eggHint = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(GameUtil.eggType(firstId, secondId)).append(".png")
                                    .toString());
                        }
                    } else {
                        secondListOpen = false;
                    }
                }
                // Slot 2: put the dress on, returning the old one to the list
                if (selectedIndex == 2 && firstChosen && secondChosen) {
                    Enemy bug = (Enemy) bugEntries.elementAt(thirdId);
                    if (animating) {
                        dresses.addElement(new IntRecord(this, bug.dressId));
                        sortDresses();
                    }
                    if (dressRemoved) {
                        IntRecord dress = (IntRecord) dresses.elementAt(dressSlot);
                        dresses.removeElementAt(dresses.indexOf(dress));
                        if (bug.dressId != 99) {
                            dresses.addElement(new IntRecord(this, bug.dressId));
                            sortDresses();
                        }
                    }
                    bug.setDress(99);
                    bug.setDress(secondId);
                    dressSlot = 0;
                    thirdId = 0;
                    wheelSlide = 2;
                    dressTabOpen = false;
                    resetAll();
                    messageShown = true;
                    messageImage = null;
                    messageImage = GameUtil.loadImage("/images/information/sys4.png");
                    messageType = 0;
                    return;
                }
                break;
            case 3:
                if (!fusionTabOpen) {
                    fusionTabOpen = true;
                    wheelSlide = 1;
                    loadDetailImages();
                    brandImage = GameUtil.loadImage("/images/brand_e.png");
                    try {
                        bottomSprite = new Sprite(Image.createImage("/images/botton_bg4.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                if (!ready) {
                    ready = true;
                    loadDetailImages();
                    return;
                }
                switch (tab) {
                    case 0:
                        // Slot 0: first egg
                        if (!firstListOpen && selectedIndex == 0) {
                            if (firstChosen) {
                                eggCounts[firstId]++;
                                firstChosen = false;
                                eggPreview = null;
                            } else {
                                bugIndex2 = 0;
                            }
                            firstListOpen = true;
                            brandImage2 = GameUtil.loadImage("/images/brand_a4.png");
                            loadPreviews();
                            try {
                                bottomSprite2 = null;
                                bottomSprite2 = new Sprite(Image.createImage("/images/botton_bg2.png"));
                            } catch (Exception e) {}
                        } else if (firstListOpen && selectedIndex == 0) {
                            if (collectEggs().size() > 0) {
                                brandImage2 = null;
                                momoImage = null;
                                centerPlaceholderImage = null;
                                dressPic4 = null;
                                avatarLeft = null;
                                armorSlot = null;
                                avatarRight = null;
                                firstChosen = true;
                                Token egg = (Token) collectEggs().elementAt(bugIndex2);
                                firstId = egg.value;
                                eggPreview = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(egg.value).append(".png")
                                        .toString());
                                firstListOpen = false;
                                if (secondChosen) {
                                    int bugResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                                    int dressResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                                    if (bugResult != 999 || dressResult != 999) {
                                        if (bugResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.percentToRank(GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        } else if (dressResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.percentToRank(GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)))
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
                        if (!secondListOpen && selectedIndex == 1) {
                            if (secondChosen) {
                                eggCounts[secondId]++;
                                secondChosen = false;
                                buttonBgImage = null;
                            } else {
                                dressIndex = 0;
                            }
                            secondListOpen = true;
                            brandImage2 = GameUtil.loadImage("/images/brand_a4.png");
                            loadPreviews();
                            try {
                                bottomSprite2 = null;
                                bottomSprite2 = new Sprite(Image.createImage("/images/botton_bg2.png"));
                            } catch (Exception e) {}
                        } else if (secondListOpen && selectedIndex == 1) {
                            if (collectEggs().size() > 0) {
                                brandImage2 = null;
                                momoImage = null;
                                centerPlaceholderImage = null;
                                dressPic4 = null;
                                avatarLeft = null;
                                armorSlot = null;
                                avatarRight = null;
                                secondChosen = true;
                                Token egg = (Token) collectEggs().elementAt(dressIndex);
                                secondId = egg.value;
                                buttonBgImage = GameUtil.loadImage(new StringBuffer().append("/images/egg/egg").append(egg.value).append(".png")
                                        .toString());
                                secondListOpen = false;
                                if (firstChosen) {
                                    int bugResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                                    int dressResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                                    if (bugResult != 999 || dressResult != 999) {
                                        if (bugResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.percentToRank(GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        } else if (dressResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.percentToRank(GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)))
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
                        if (!thirdListOpen && selectedIndex == 2) {
                            if (thirdChosen) {
                                itemCounts[thirdId]++;
                                thirdChosen = false;
                                badgeEffect = null;
                            } else {
                                itemIndex = 0;
                            }
                            thirdListOpen = true;
                            brandImage2 = GameUtil.loadImage("/images/brand_a1.png");
                            loadPreviews();
                            try {
                                bottomSprite2 = null;
                                bottomSprite2 = new Sprite(Image.createImage("/images/botton_bg2.png"));
                            } catch (Exception e) {}
                        } else if (thirdListOpen && selectedIndex == 2) {
                            if (collectMaterials().size() > 0) {
                                brandImage2 = null;
                                momoImage = null;
                                centerPlaceholderImage = null;
                                dressPic4 = null;
                                avatarLeft = null;
                                armorSlot = null;
                                avatarRight = null;
                                thirdChosen = true;
                                ValueHolder material = (ValueHolder) collectMaterials().elementAt(itemIndex);
                                thirdId = material.value;
                                badgeEffect = AnimSprite.create(new StringBuffer().append("item").append(material.value + 1).toString());
                                dressImage = null;
                                dressImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item").append(material.value).append(".png")
                                        .toString());
                                thirdListOpen = false;
                                if (firstChosen && secondChosen) {
                                    int bugResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                                    int dressResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                                    if (bugResult != 999 || dressResult != 999) {
                                        if (bugResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.percentToRank(GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)))
                                                    .append(".png").toString());
                                        } else if (dressResult == 999) {
                                            chanceImage = null;
                                            chanceImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                    .append(GameUtil.percentToRank(GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)))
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
                        if (selectedIndex == 3 && !messageShown && firstChosen && secondChosen && !animating) {
                            if (bugEntries.size() >= 25) {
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
                            panelImage7 = null;
                            animating = true;
                            int bugResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 0);
                            int dressResult = GameUtil.lookupIndex(firstId, secondId, thirdId, 0, 0, playerLevel * 3 - 3, 1);
                            if (bugResult != 999 || dressResult != 999) {
                                if (bugResult == 999) {
                                    if (GameUtil.randomInt(0, 100) <= GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[0], -dressChanceOffsets[dressResult], playerLevel * 3 - 3, 2)) {
                                        messageImage = GameUtil.loadImage("/images/information/sys5.png");
                                        panelImage7 = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress").append(dressResult).append(".png")
                                                .toString());
                                        dresses.addElement(new IntRecord(this, dressResult));
                                    } else {
                                        messageImage = GameUtil.loadImage("/images/information/sys7.png");
                                        itemCounts[1]++;
                                    }
                                } else if (dressResult == 999) {
                                    if (GameUtil.randomInt(0, 100) <= GameUtil.lookupIndex(firstId, secondId, thirdId, -bugChanceOffsets[bugResult], -dressChanceOffsets[0], playerLevel * 3 - 3, 2)) {
                                        messageImage = GameUtil.loadImage("/images/information/sys5.png");
                                        panelImage7 = GameUtil.loadImage(new StringBuffer().append("/images/bug/orga").append(bugResult).append(".png")
                                                .toString());
                                        if (teamBugs.size() < playerLevel / 2 + 1) {
                                            teamBugs.addElement(new Enemy(bugResult, false));
                                        } else {
                                            storedBugs.addElement(new Enemy(bugResult, false));
                                            ((Enemy) storedBugs.elementAt(storedBugs.size() - 1)).stored = true;
                                        }
                                        sortBugs();
                                    } else {
                                        messageImage = GameUtil.loadImage("/images/information/sys7.png");
                                        itemCounts[1]++;
                                    }
                                }
                            } else {
                                animating = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys6.png");
                                itemCounts[0]++;
                            }
                            experience++;
                            break menu;
                        }
                        break;
                    case 1:
                        if (collectBooks().size() > 0) {
                            if (!bookGridOpen) {
                                bookGridOpen = true;
                                loadEggImages();
                                break menu;
                            }
                            bookGridOpen = false;
                            clearEggImages();
                        }
                        break;
                    default:
                        break;
                }
                return;
            case 4:
                if (!shopTabOpen) {
                    shopTabOpen = true;
                    wheelSlide = 1;
                    avatarLeft = AnimSprite.create("store22");
                    armorSlot = AnimSprite.create(new StringBuffer().append("store").append(selectedIndex).toString());
                    avatarRight = AnimSprite.create(new StringBuffer().append("store").append(selectedIndex + 1).toString());
                    brandImage = GameUtil.loadImage("/images/brand_b2.png");
                    try {
                        bottomSprite = new Sprite(Image.createImage("/images/botton_bg3.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                switch (tab) {
                    case 0:
                        if (!firstListOpen) {
                            firstListOpen = true;
                            checkImage = GameUtil.loadImage("/images/information/egg999.png");
                            cornerImageRight = GameUtil.loadImage("/images/information/hint3.png");
                            bottomIcon = GameUtil.loadImage("/images/information/hint1.png");
                            momoImage = GameUtil.loadImage("/images/information/hint9.png");
                            centerPlaceholderImage = GameUtil.loadImage("/images/information/hint18.png");
                            dressPic4 = GameUtil.loadImage("/images/egg/egg0.png");
                            categoryImage = GameUtil.loadImage("/images/bug/cate_a1.png");
                            bannerRight = GameUtil.loadImage("/images/bug/orga0.png");
                            break menu;
                        }
                        if (bugEntries.size() < 25) {
                            // These bugs are paid for with gems, the rest with coins
                            if (selectedIndex == 3 || selectedIndex == 7 || selectedIndex == 11 || selectedIndex == 15
                                    || selectedIndex == 17 || selectedIndex == 18) {
                                if (gems >= bugPrices[shopBugIds[selectedIndex]]) {
                                    if (teamBugs.size() < playerLevel / 2 + 1) {
                                        teamBugs.addElement(new Enemy(shopBugIds[selectedIndex], false));
                                        gems -= bugPrices[shopBugIds[selectedIndex]];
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
                                        storedBugs.addElement(new Enemy(shopBugIds[selectedIndex], false));
                                        gems -= bugPrices[shopBugIds[selectedIndex]];
                                        ((Enemy) storedBugs.elementAt(storedBugs.size() - 1)).stored = true;
                                        messageShown = true;
                                        messageImage = null;
                                        messageImage = GameUtil.loadImage("/images/information/sys18.png");
                                        messageType = 0;
                                    } else {
                                        messageShown = false;
                                        clearImagesA();
                                        messageType = 0;
                                    }
                                    sortBugs();
                                    break menu;
                                }
                                messageShown = true;
                                messageImage = null;
                                messageImage = GameUtil.loadImage("/images/information/sys22.png");
                                messageType = 1;
                                break menu;
                            }
                            if (coins >= bugPrices[shopBugIds[selectedIndex]]) {
                                if (teamBugs.size() < playerLevel / 2 + 1) {
                                    teamBugs.addElement(new Enemy(shopBugIds[selectedIndex], false));
                                    coins -= bugPrices[shopBugIds[selectedIndex]];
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
                                    storedBugs.addElement(new Enemy(shopBugIds[selectedIndex], false));
                                    coins -= bugPrices[shopBugIds[selectedIndex]];
                                    ((Enemy) storedBugs.elementAt(storedBugs.size() - 1)).stored = true;
                                    messageShown = true;
                                    messageImage = null;
                                    messageImage = GameUtil.loadImage("/images/information/sys18.png");
                                    messageType = 0;
                                } else {
                                    messageShown = false;
                                    clearImagesA();
                                    messageType = 0;
                                }
                                sortBugs();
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
                            checkImage = GameUtil.loadImage("/images/information/hint0.png");
                            cornerImageRight = GameUtil.loadImage("/images/information/hint1.png");
                            momoImage = GameUtil.loadImage("/images/information/hint9.png");
                            categoryImage = GameUtil.loadImage("/images/acc/dress0.png");
                            wordImage = GameUtil.loadImage("/images/acc/dress_word0.png");
                            wordImage2 = GameUtil.loadImage("/images/acc/dress_0.png");
                            break menu;
                        }
                        if (dresses.size() < 50) {
                            // These dresses are paid for with coins, the rest with gems
                            if (selectedIndex == 0 || selectedIndex == 1 || selectedIndex == 2 || selectedIndex == 5
                                    || selectedIndex == 6 || selectedIndex == 7 || selectedIndex == 10 || selectedIndex == 11
                                    || selectedIndex == 12 || selectedIndex == 15 || selectedIndex == 16 || selectedIndex == 17) {
                                if (coins >= dressPrices[selectedIndex]) {
                                    dresses.addElement(new IntRecord(this, selectedIndex));
                                    sortDresses();
                                    coins -= dressPrices[selectedIndex];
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
                            if (gems >= dressPrices[selectedIndex]) {
                                dresses.addElement(new IntRecord(this, selectedIndex));
                                sortDresses();
                                gems -= dressPrices[selectedIndex];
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
                            checkImage = GameUtil.loadImage("/images/information/hint0.png");
                            cornerImageRight = GameUtil.loadImage("/images/information/hint6.png");
                            bottomIcon = GameUtil.loadImage("/images/information/hint1.png");
                            momoImage = GameUtil.loadImage("/images/information/hint9.png");
                            centerPlaceholderImage = GameUtil.loadImage("/images/saleoff.png");
                            categoryImage = GameUtil.loadImage("/images/goods/item0.png");
                            wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
                            wordImage2 = GameUtil.loadImage("/images/goods/item_word_1.png");
                            break menu;
                        }
                        if (!secondListOpen) {
                            // Items 8 to 17 can be owned only once
                            if (!(selectedIndex == 8 && itemCounts[8] > 0 || selectedIndex == 9 && itemCounts[9] > 0
                                    || selectedIndex == 10 && itemCounts[10] > 0
                                    || selectedIndex == 11 && itemCounts[11] > 0
                                    || selectedIndex == 12 && itemCounts[12] > 0
                                    || selectedIndex == 13 && itemCounts[13] > 0
                                    || selectedIndex == 14 && itemCounts[14] > 0
                                    || selectedIndex == 15 && itemCounts[15] > 0
                                    || selectedIndex == 16 && itemCounts[16] > 0
                                    || selectedIndex == 17 && itemCounts[17] > 0)) {
                                secondListOpen = true;
                                buyCount = 1;
                                break menu;
                            }
                            break;
                        }
                        if (selectedIndex == 2 || selectedIndex == 6 || selectedIndex == 7 || selectedIndex == 11
                                || selectedIndex == 12 || selectedIndex == 16 || selectedIndex == 17 || selectedIndex == 20) {
                            if (gems >= itemPrices[selectedIndex] * buyCount) {
                                gems -= itemPrices[selectedIndex] * buyCount;
                                if (selectedIndex < 8) {
                                    itemCounts[selectedIndex] = itemCounts[selectedIndex] + buyCount * 10;
                                } else {
                                    itemCounts[selectedIndex] = itemCounts[selectedIndex] + buyCount;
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
                        if (coins >= itemPrices[selectedIndex] * buyCount) {
                            coins -= itemPrices[selectedIndex] * buyCount;
                            if (selectedIndex < 8) {
                                itemCounts[selectedIndex] = itemCounts[selectedIndex] + buyCount * 10;
                            } else {
                                itemCounts[selectedIndex] = itemCounts[selectedIndex] + buyCount;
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
                if (!sellTabOpen) {
                    sellTabOpen = true;
                    wheelSlide = 1;
                    if (bugEntries.size() > 2) {
                        Enemy bug = (Enemy) bugEntries.elementAt(bugEntries.size() - 1);
                        avatarLeft = AnimSprite.create(new StringBuffer().append("store").append(bug.type).toString());
                    } else {
                        accessoryImage = GameUtil.loadImage("/images/empty.png");
                    }
                    if (bugEntries.size() > 0) {
                        Enemy bug = (Enemy) bugEntries.elementAt(0);
                        armorSlot = AnimSprite.create(new StringBuffer().append("store").append(bug.type).toString());
                    } else {
                        altAvatar = GameUtil.loadImage("/images/empty.png");
                    }
                    if (bugEntries.size() > 1) {
                        Enemy bug = (Enemy) bugEntries.elementAt(1);
                        avatarRight = AnimSprite.create(new StringBuffer().append("store").append(bug.type).toString());
                    } else {
                        rightImage = GameUtil.loadImage("/images/empty.png");
                    }
                    brandImage = GameUtil.loadImage("/images/brand_a2.png");
                    try {
                        bottomSprite = new Sprite(Image.createImage("/images/botton_bg2.png"));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                switch (tab) {
                    case 0:
                        {
                            if (!firstListOpen) {
                                if (bugEntries.size() > 0) {
                                    firstListOpen = true;
                                    checkImage = GameUtil.loadImage("/images/information/hint2.png");
                                    cornerImageRight = GameUtil.loadImage("/images/information/hint3.png");
                                    bottomIcon = GameUtil.loadImage("/images/information/hint10.png");
                                    momoImage = GameUtil.loadImage("/images/information/hint4.png");
                                    eggPreview = GameUtil.loadImage("/images/Hideaway.png");
                                    buttonBgImage = GameUtil.loadImage("/images/limit.png");
                                    if (bugEntries.size() > 0) {
                                        Enemy bug = (Enemy) bugEntries.elementAt(0);
                                        centerPlaceholderImage = GameUtil.loadImage(new StringBuffer().append("/images/information/hint")
                                                .append(hintIds[bug.type]).append(".png").toString());
                                        if (bug.dressId != 99) {
                                            dressPic4 = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_pic").append(bug.dressId)
                                                    .append(".png").toString());
                                        }
                                        categoryImage = GameUtil.loadImage("/images/bug/cate_a1.png");
                                        bannerRight = GameUtil.loadImage("/images/bug/orga0.png");
                                        break menu;
                                    }
                                }
                                break;
                            }
                            if (!secondListOpen) {
                                secondListOpen = true;
                                break menu;
                            }
                            Enemy bug = (Enemy) bugEntries.elementAt(selectedIndex);
                            switch (animFrame) {
                                case 0:
                                    // Sell the bug together with its dress
                                    if (bug.type == 3 || bug.type == 4 || bug.type == 8
                                            || bug.type == 9 || bug.type == 13 || bug.type == 14
                                            || bug.type == 18 || bug.type == 19 || bug.type == 21
                                            || bug.type == 22 || bug.type == 23 || bug.type == 24) {
                                        coins += bugPrices[bug.type] * 200;
                                        lastEarnings = bugPrices[bug.type] * 200;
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
                                        coins += bugPrices[bug.type] / 5;
                                        lastEarnings = bugPrices[bug.type] / 5;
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
                                            if (((Enemy) storedBugs.elementAt(i)).equals(bug)) {
                                                storedBugs.removeElementAt(storedBugs.indexOf(bug));
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < teamBugs.size(); i++) {
                                            if (((Enemy) teamBugs.elementAt(i)).equals(bug)) {
                                                teamBugs.removeElementAt(teamBugs.indexOf(bug));
                                            }
                                        }
                                    }
                                    if (selectedIndex > 0) {
                                        selectedIndex--;
                                    }
                                    secondListOpen = false;
                                    sortBugs();
                                    loadCurrentItems();
                                    if (bugEntries.size() == 0) {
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
                                                if (((Enemy) storedBugs.elementAt(i)).equals(bug)) {
                                                    bug.stored = false;
                                                    if (bug.fullness > 0) {
                                                        bug.lastUpdateTime = GameUtil.currentTimeSeconds();
                                                        bug.lastLayTime = GameUtil.currentTimeSeconds();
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
                                            if (((Enemy) teamBugs.elementAt(i)).equals(bug)) {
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
                                    checkImage = GameUtil.loadImage("/images/information/hint1.png");
                                    cornerImageRight = GameUtil.loadImage("/images/information/hint10.png");
                                    bottomIcon = GameUtil.loadImage("/images/information/hint0.png");
                                    buttonBgImage = GameUtil.loadImage("/images/limit.png");
                                    if (dresses.size() == 1) {
                                        IntRecord dress = (IntRecord) dresses.elementAt(0);
                                        categoryImage = GameUtil.loadImage("/images/acc/dress0.png");
                                        if (dress.value != 24) {
                                            wordImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_word")
                                                    .append(dress.value / 5).append(".png").toString());
                                            wordImage2 = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_").append(dress.value)
                                                    .append(".png").toString());
                                        } else {
                                            wordImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                                        }
                                        rightImage = GameUtil.loadImage("/images/empty.png");
                                        break menu;
                                    }
                                    if (dresses.size() > 1) {
                                        IntRecord dress = (IntRecord) dresses.elementAt(0);
                                        categoryImage = GameUtil.loadImage("/images/acc/dress0.png");
                                        if (dress.value != 24) {
                                            wordImage = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_word")
                                                    .append(dress.value / 5).append(".png").toString());
                                            wordImage2 = GameUtil.loadImage(new StringBuffer().append("/images/acc/dress_").append(dress.value)
                                                    .append(".png").toString());
                                            break;
                                        }
                                        wordImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                                        break menu;
                                    }
                                }
                                break;
                            }
                            if (!secondListOpen) {
                                secondListOpen = true;
                                break menu;
                            }
                            IntRecord dress = (IntRecord) dresses.elementAt(selectedIndex);
                            if (dress.value == 3 || dress.value == 4 || dress.value == 8
                                    || dress.value == 9 || dress.value == 13 || dress.value == 14
                                    || dress.value > 18 && dress.value < 25) {
                                coins += dressPrices[dress.value] * 200;
                                lastEarnings = dressPrices[dress.value] * 200;
                            } else {
                                coins += dressPrices[dress.value] / 5;
                                lastEarnings = dressPrices[dress.value] / 5;
                            }
                            dresses.removeElementAt(dresses.indexOf(dress));
                            loadCurrentItems();
                            secondListOpen = false;
                            if (selectedIndex > 0) {
                                selectedIndex--;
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
                                if (collectItems().size() > 0) {
                                    firstListOpen = true;
                                    checkImage = GameUtil.loadImage("/images/information/hint1.png");
                                    cornerImageRight = GameUtil.loadImage("/images/information/hint10.png");
                                    bottomIcon = GameUtil.loadImage("/images/information/hint0.png");
                                    if (collectItems().size() > 0) {
                                        NumberPainter goods = (NumberPainter) collectItems().elementAt(0);
                                        categoryImage = GameUtil.loadImage(new StringBuffer().append("/images/goods/item").append(goods.value)
                                                .append(".png").toString());
                                        if (goods.value < 3) {
                                            wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
                                            wordImage2 = GameUtil.loadImage(new StringBuffer().append("/images/goods/item_word_")
                                                    .append(goods.value + 1).append(".png").toString());
                                            break;
                                        }
                                        if (goods.value < 5) {
                                            wordImage = GameUtil.loadImage("/images/goods/item_word1.png");
                                            break;
                                        }
                                        if (goods.value < 8) {
                                            wordImage = GameUtil.loadImage("/images/goods/item_word2.png");
                                            break;
                                        }
                                        if (goods.value < 13) {
                                            wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                                            wordImage2 = GameUtil.loadImage("/images/goods/item_word3a.png");
                                            break;
                                        }
                                        if (goods.value < 18) {
                                            wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                                            wordImage2 = GameUtil.loadImage("/images/goods/item_word3b.png");
                                            break;
                                        }
                                        if (goods.value < 21) {
                                            wordImage = GameUtil.loadImage("/images/goods/item_word4.png");
                                            wordImage2 = GameUtil.loadImage(new StringBuffer().append("/images/goods/item_word_")
                                                    .append(goods.value - 17).append(".png").toString());
                                        }
                                        break menu;
                                    }
                                }
                                break;
                            }
                            if (!secondListOpen) {
                                NumberPainter goods = (NumberPainter) collectItems().elementAt(selectedIndex);
                                if (bookGridOpen) {
                                    bookGridOpen = false;
                                    clearEggImages();
                                    break;
                                }
                                if (goods.value > 7 && goods.value < 18) {
                                    loadEggImages();
                                    bookGridOpen = true;
                                    break;
                                }
                                secondListOpen = true;
                                break menu;
                            }
                            NumberPainter goods = (NumberPainter) collectItems().elementAt(selectedIndex);
                            if (goods.value == 2 || goods.value == 6
                                    || goods.value == 7 || goods.value == 11 || goods.value == 12
                                    || goods.value == 16 || goods.value == 17 || goods.value == 20) {
                                if (goods.value < 8) {
                                    coins += itemPrices[goods.value] * 200 / 10;
                                    lastEarnings = itemPrices[goods.value] * 200 / 10;
                                } else {
                                    coins += itemPrices[goods.value] * 200;
                                    lastEarnings = itemPrices[goods.value] * 200;
                                }
                            } else if (goods.value > 7) {
                                coins += itemPrices[goods.value] / 5;
                                lastEarnings = itemPrices[goods.value] / 5;
                            } else {
                                coins += itemPrices[goods.value] / 50;
                                lastEarnings = itemPrices[goods.value] / 50;
                            }
                            itemCounts[goods.value] = itemCounts[goods.value] - 1;
                            if (selectedIndex > 0 && itemCounts[goods.value] <= 0) {
                                selectedIndex--;
                            }
                            loadCurrentItems();
                            secondListOpen = false;
                            if (collectItems().size() == 0) {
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
                                if (collectEggs().size() > 0) {
                                    firstListOpen = true;
                                    checkImage = GameUtil.loadImage("/images/information/hint1.png");
                                    cornerImageRight = GameUtil.loadImage("/images/information/hint10.png");
                                    bottomIcon = GameUtil.loadImage("/images/information/hint0.png");
                                    momoImage = GameUtil.loadImage("/images/information/hint5.png");
                                    if (collectEggs().size() > 0) {
                                        centerPlaceholderImage = GameUtil.loadImage("/images/information/egg_word.png");
                                        Token egg = (Token) collectEggs().elementAt(0);
                                        wordImage = GameUtil.loadImage(new StringBuffer().append("/images/bug/cate_a").append(egg.value / 6 + 1)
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
                            Token egg = (Token) collectEggs().elementAt(selectedIndex);
                            coins += eggPrices[egg.value] * buyCount;
                            lastEarnings = eggPrices[egg.value] * buyCount;
                            eggCounts[egg.value] = eggCounts[egg.value] - buyCount;
                            secondListOpen = false;
                            buyCount = 0;
                            if (selectedIndex > 0 && eggCounts[egg.value] <= 0) {
                                selectedIndex--;
                            }
                            loadCurrentItems();
                            if (collectEggs().size() == 0) {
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
                if (!albumTabOpen) {
                    sortBugs();
                    albumTabOpen = true;
                    wheelSlide = 1;
                    brandImage = GameUtil.loadImage("/images/brand_c1.png");
                    altAvatar = GameUtil.loadImage("/images/bug/cate_a1.png");
                    rightImage = GameUtil.loadImage("/images/bug/cate_a2.png");
                    checkImage = GameUtil.loadImage("/images/momo.png");
                    frameSprite2 = GameUtil.loadSprite("/images/frame_c.png", 2, 1);
                    starSprite = AnimSprite.create("star3");
                    return;
                }
                if (!firstListOpen) {
                    firstListOpen = true;
                    loadCategoryImages();
                }
                break;
            default:
                break;
        }
    }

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
        GameUtil.fillGradient(graphics, 13, 52, 107, 16, 99, 158, -screenHeight / 2 + scrollOffset2, screenWidth, screenHeight / 2);
        GameUtil.fillGradient(graphics, 16, 99, 158, 13, 52, 107, scrollOffset2, screenWidth, screenHeight / 2);
        if(slideDirection != 0)
        {
            if(slideDirection == 1)
            {
                if(albumTabOpen)
                    scrollOffset -= 6;
                else
                    scrollOffset -= 10;
            } else
            if(slideDirection == 2)
            {
                if(albumTabOpen)
                    scrollOffset += 6;
                else
                    scrollOffset += 10;
            }
            if(scrollOffset > 25 | scrollOffset < -25 | scrollOffset > 16 & albumTabOpen | scrollOffset < -16 & albumTabOpen)
            {
                slideDirection = 0;
                scrollOffset = 0;
                switch(tab)
                {
                case 0: // '\0'
                    if(shopTabOpen)
                        loadModeImages();
                    else
                    if(sellTabOpen)
                        loadCurrentItems();
                    else
                    if(albumTabOpen)
                        loadCategoryImages();
                    else
                    if(feedTabOpen)
                        loadItemImages();
                    break;

                case 1: // '\001'
                    if(shopTabOpen)
                        loadModeImages();
                    else
                    if(sellTabOpen)
                        loadCurrentItems();
                    else
                    if(albumTabOpen)
                        loadCategoryImages();
                    break;

                case 2: // '\002'
                    if(shopTabOpen)
                        loadModeImages();
                    else
                    if(sellTabOpen)
                        loadCurrentItems();
                    break;

                case 3: // '\003'
                    if(sellTabOpen)
                        loadCurrentItems();
                    break;
                }
                if(fusionTabOpen & (firstListOpen | secondListOpen | thirdListOpen) | dressTabOpen & (firstListOpen | secondListOpen))
                    loadPreviews();
                if(fusionTabOpen & tab == 1)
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
                        NumberPainter iteminfo = (NumberPainter)collectBooks().elementAt(selectedIndex - 1);
                        prevItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo.value + 1).toString(), "/newsprite/");
                    } else
                    if(collectBooks().size() > 2)
                    {
                        NumberPainter iteminfo1 = (NumberPainter)collectBooks().elementAt(collectBooks().size() - 1);
                        prevItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo1.value + 1).toString(), "/newsprite/");
                    } else
                    {
                        prevEmptyImage = GameUtil.loadImage("/images/empty.png");
                    }
                    if(collectBooks().size() > 0)
                    {
                        NumberPainter iteminfo2 = (NumberPainter)collectBooks().elementAt(selectedIndex);
                        currentItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo2.value + 1).toString(), "/newsprite/");
                        itemImage = GameUtil.loadImage((new StringBuffer()).append("/images/goods/item").append(iteminfo2.value).append(".png").toString());
                        if(iteminfo2.value < 13)
                        {
                            itemWordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                            itemWordDetailImage = GameUtil.loadImage("/images/goods/item_word3a.png");
                        } else
                        if(iteminfo2.value < 18)
                        {
                            itemWordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                            itemWordDetailImage = GameUtil.loadImage("/images/goods/item_word3b.png");
                        }
                    } else
                    {
                        currentEmptyImage = GameUtil.loadImage("/images/empty.png");
                    }
                    if(selectedIndex + 1 < collectBooks().size())
                    {
                        NumberPainter iteminfo3 = (NumberPainter)collectBooks().elementAt(selectedIndex + 1);
                        nextItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo3.value + 1).toString(), "/newsprite/");
                    } else
                    if(collectBooks().size() > 2)
                    {
                        NumberPainter iteminfo4 = (NumberPainter)collectBooks().elementAt(0);
                        nextItemSprite = AnimSprite.load((new StringBuffer()).append("item").append(iteminfo4.value + 1).toString(), "/newsprite/");
                    } else
                    {
                        nextEmptyImage = GameUtil.loadImage("/images/empty.png");
                    }
                }
            }
        }
        updateMovingLayers();
        refreshUnlocks();
        drawTeamBugs();
        drawBubbles();
        updateFeeding();
        drawHud();
        // occasionally spawn one floating object and let it drift off screen
        if((GameUtil.randomInt(0, 2000) == 5) & (pending.size() <= 0))
            pending.addElement(new StatusIcon(GameUtil.randomInt(1, 2)));
        if(pending.size() > 0)
        {
            StatusIcon floating = (StatusIcon)pending.elementAt(0);
            floating.paint(graphics);
            int y = floating.getY();
            if(y < -floating.animation.getHeight())
                pending.removeElementAt(pending.indexOf(floating));
        }
        drawFusionPanel();
        drawDressPanel();
        drawInfoPanel();
        drawAlbumPanel();
        drawShopPanel();
        drawFeedPanel();
        drawSellPanel();
        drawDressBugList();
        drawDressList();
        if((shopTabOpen | sellTabOpen & tab == 3 & collectEggs().size() > 0 | sellTabOpen & tab == 0 & bugEntries.size() > 0 | sellTabOpen & tab == 1 & dresses.size() > 0
                | sellTabOpen & tab == 2 & collectItems().size() > 0 | albumTabOpen) & !firstListOpen && frameCounter % 30 > 5)
            graphics.drawImage(confirmImage, (screenWidth - confirmImage.getWidth()) / 2, originY + 136, 0);
        drawCharacter();
        drawMessage();
        drawInfo();
        drawVolumeWindow();
        updateFieldEggs();
        drawTeacher();
        drawFusionEggList();
        drawMaterialList();
        drawGridPanel();
        graphics.setClip((screenWidth - wheelMenu.getWidth()) / 2, baseY + screenHeight - wheelMenu.getHeight() - 10, wheelMenu.getWidth(), wheelMenu.getHeight() + 10);
        wheelMenu.setPosition((screenWidth - wheelMenu.getWidth()) / 2, baseY + screenHeight - wheelMenu.getHeight() + wheelOffset);
        wheelMenu.paint(graphics);
        // the side sprite is drawn mirrored on the right and plain on the left
        arrowSprite.setTransform(2);
        if(Math.abs(scrollOffset2 % 3) == 0)
            arrowSprite.setPosition(screenWidth / 2 + 19, baseY + screenHeight - 35 + wheelOffset);
        else
            arrowSprite.setPosition(screenWidth / 2 + 18, baseY + screenHeight - 35 + wheelOffset);
        arrowSprite.paint(graphics);
        arrowSprite.setTransform(0);
        if(Math.abs(scrollOffset2 % 3) == 0)
            arrowSprite.setPosition(screenWidth / 2 - 31, baseY + screenHeight - 35 + wheelOffset);
        else
            arrowSprite.setPosition(screenWidth / 2 - 30, baseY + screenHeight - 35 + wheelOffset);
        arrowSprite.paint(graphics);
        if(++animTimer > 0)
        {
            if(wheelTurn == 1)
            {
                wheelMenu.nextFrame();
                if(wheelMenu.frame == 0)
                {
                    if(wheelMenu.animation - 6 > 6)
                        wheelMenu.setAnimation(0);
                    else
                        wheelMenu.setAnimation(wheelMenu.animation - 6);
                    wheelTurn = 0;
                }
            } else
            if(wheelTurn == 2)
            {
                // step the hero animation backwards
                wheelMenu.frame = (wheelMenu.frame - 1 + wheelMenu.frameData.length / 4) % (wheelMenu.frameData.length / 4);
                if(wheelMenu.frame == 0)
                {
                    if(wheelMenu.animation - 8 < 0)
                        wheelMenu.setAnimation(6);
                    else
                        wheelMenu.setAnimation(wheelMenu.animation - 8);
                    wheelTurn = 0;
                }
            }
            animTimer = 0;
        }
        graphics.setClip(0, 0, screenWidth, baseY + screenHeight);
        if(wheelSlide == 1)
        {
            wheelOffset += 10;
            if(wheelMenu.y > baseY + screenHeight + 10)
            {
                wheelSlide = 0;
                wheelOffset = wheelMenu.getHeight() + 10;
            }
        } else
        if(wheelSlide == 2)
        {
            wheelOffset -= 5;
            if(wheelMenu.y <= baseY + screenHeight - wheelMenu.getHeight())
            {
                wheelSlide = 0;
                wheelOffset = 0;
            }
        }
        int elapsed = 0;
        if(lastTime != 0)
        {
            elapsed = GameUtil.currentTimeSeconds() - lastTime;
            lastTime = GameUtil.currentTimeSeconds();
        }
        autosaveTimer += elapsed;
        if(autosaveTimer > 180)
        {
            autosaveTimer = 0;
            saveBugRecord();
        }
        if(!pauseMenuOpen)
        {
            if(!shopTabOpen & !sellTabOpen & !feedTabOpen & !albumTabOpen & !infoTabOpen & !fusionTabOpen & !dressTabOpen & !tutorialOpen)
            {
                softKeySprite.setFrame(0);
                softKeySprite.setPosition(0, baseY + screenHeight - softKeySprite.getHeight());
                softKeySprite.paint(graphics);
            }
            if(shopTabOpen | sellTabOpen | feedTabOpen | albumTabOpen | infoTabOpen | fusionTabOpen | dressTabOpen)
            {
                softKeySprite.setFrame(1);
                softKeySprite.setPosition(screenWidth - softKeySprite.getWidth(), baseY + screenHeight - softKeySprite.getHeight());
                softKeySprite.paint(graphics);
            }
        } else
        {
            pauseMenu.paint(graphics);
            if(++animTicks > 0)
            {
                pauseMenu.nextFrame();
                if(pauseMenu.frame == 0 & pauseMenu.animation == 5)
                    pauseMenu.setAnimation(0);
                animTicks = 0;
            }
        }
        drawTeachHint();
        graphics.setClip(0, baseY, screenWidth, screenHeight);
    }

    private void showRewardDialog() {
        BillingScreen dialog = new BillingScreen(graphics, canvas, canvas);
        dialog.runLoop();
        if(dialog.getSelectedResult() != -1)
        {
            if(dialog.getItemKind() == 3)
                gems += dialog.getSelectedResult();
            else
            if(dialog.getItemKind() == 1)
                coins += dialog.getSelectedResult();
        }
        saveBugRecord();
    }

	// Main loop: handles the pressed key, renders, and keeps each frame at about 30 ms.
	public final void runLoop() {
		while (!paused) {
			long startTime = System.currentTimeMillis();
			try {
				switch (canvas.getKeyStates()) {
					case -6:
						// opens the menu when no panel or dialog is shown
						if (!(pauseMenuOpen | shopTabOpen | sellTabOpen | feedTabOpen
								| albumTabOpen | infoTabOpen | fusionTabOpen
								| dressTabOpen | tutorialOpen | teachPopupOpen)) {
							pauseMenuOpen = true;
							wheelSlide = 1;
							pauseMenu = AnimSprite.load("menu");
							pauseMenu.setAnimation(4);
							pauseMenu.setPosition(0, baseY + screenHeight
									- pauseMenu.getHeight());
						}
						break;

					case -7:
						// closes the topmost open panel or dialog
						if (!pauseMenuOpen & tutorialOpen) {
							tutorialOpen = false;
							brandImage = null;
							accessoryImage = null;
							wheelSlide = 2;
							teachPopupOpen = true;
							teachImage = GameUtil.loadImage("/images/information/sys26.png");
							break;
						} else if (tutorialOpen) {
							tutorialOpen = false;
							resetAll();
							break;
						} else if (teachPopupOpen & (flagStates[11] == 1)) {
							teachPopupOpen = false;
							teachImage = null;
							break;
						} else if (levelUpOpen) {
							levelUpOpen = false;
							clearImagesB();
							break;
						} else if (levelNoticeOpen) {
							levelNoticeOpen = false;
							noticeImage = null;
							break;
						} else if (volumeWindowOpen) {
							volumeWindowOpen = false;
							break;
						} else if (messageShown) {
							messageShown = false;
							clearImagesA();
							messageType = 0;
							break;
						} else if (infoTabOpen) {
							infoTabOpen = false;
							wheelSlide = 2;
							bugIndex = 0;
							resetAll();
							break;
						} else if (feedTabOpen) {
							feedTabOpen = false;
							wheelSlide = 2;
							bugIndex = 0;
							resetAll();
							break;
						} else if (dressTabOpen) {
							if (firstListOpen) {
								brandImage2 = null;
								centerPlaceholderImage = null;
								dressPic4 = null;
								eggPreview = null;
								avatarLeft = null;
								armorSlot = null;
								avatarRight = null;
								dressImage = null;
								firstListOpen = false;
								bugIndex2 = 0;
								firstChosen = false;
								badgeEffect = null;
								break;
							} else if (secondListOpen) {
								brandImage2 = null;
								centerPlaceholderImage = null;
								dressPic4 = null;
								eggPreview = null;
								avatarLeft = null;
								armorSlot = null;
								avatarRight = null;
								secondListOpen = false;
								dressIndex = 0;
								if (firstChosen) {
									Enemy enemy = (Enemy) bugEntries
											.elementAt(thirdId);
									if (enemy.dressId != 99) {
										buttonBgImage = GameUtil.loadImage("/images/del2.png");
										secondChosen = true;
										secondId = 99;
										animating = true;
										break;
									} else {
										secondChosen = false;
										buttonBgImage = null;
										break;
									}
								} else {
									secondChosen = false;
									buttonBgImage = null;
									break;
								}
							} else {
								dressTabOpen = false;
								wheelSlide = 2;
								resetAll();
								break;
							}
						} else if (fusionTabOpen) {
							if (tab == 0) {
								if (firstListOpen) {
									brandImage2 = null;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									firstListOpen = false;
									bugIndex2 = 0;
									firstChosen = false;
									eggPreview = null;
									break;
								} else if (secondListOpen) {
									brandImage2 = null;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									secondListOpen = false;
									dressIndex = 0;
									secondChosen = false;
									buttonBgImage = null;
									break;
								} else if (thirdListOpen) {
									brandImage2 = null;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									thirdListOpen = false;
									itemIndex = 0;
									thirdChosen = false;
									badgeEffect = null;
									break;
								} else if (ready) {
									ready = false;
									clearImagesA();
									loadDetailImages();
									break;
								} else {
									if (firstChosen) {
										eggCounts[firstId]++;
									}
									if (secondChosen) {
										eggCounts[secondId]++;
									}
									if (thirdChosen) {
										itemCounts[thirdId]++;
									}
									fusionTabOpen = false;
									wheelSlide = 2;
									resetAll();
									break;
								}
							} else if (tab == 1) {
								if (bookGridOpen) {
									bookGridOpen = false;
									clearEggImages();
									break;
								} else if (ready) {
									ready = false;
									clearImagesA();
									loadDetailImages();
									break;
								} else {
									fusionTabOpen = false;
									wheelSlide = 2;
									resetAll();
									break;
								}
							} else {
								break;
							}
						} else if (shopTabOpen) {
							if (secondListOpen) {
								secondListOpen = false;
								buyCount = 0;
								break;
							} else if (firstListOpen) {
								selectedIndex = 0;
								firstListOpen = false;
								checkImage = null;
								cornerImageRight = null;
								bottomIcon = null;
								momoImage = null;
								centerPlaceholderImage = null;
								loadModeImages();
								break;
							} else {
								shopTabOpen = false;
								wheelSlide = 2;
								resetAll();
								break;
							}
						} else if (sellTabOpen) {
							if (bookGridOpen) {
								bookGridOpen = false;
								clearEggImages();
								break;
							} else if (secondListOpen) {
								if (tab == 3) {
									buyCount = 0;
								}
								secondListOpen = false;
								break;
							} else if (firstListOpen) {
								firstListOpen = false;
								break;
							} else {
								sellTabOpen = false;
								wheelSlide = 2;
								resetAll();
							}
							break;
						} else if (albumTabOpen) {
							if (firstListOpen) {
								firstListOpen = false;
								selectedIndex = 0;
								cornerImageRight = null;
								bottomIcon = null;
								momoImage = null;
								centerPlaceholderImage = null;
								dressPic4 = null;
								loadSlotImages();
								break;
							} else {
								albumTabOpen = false;
								wheelSlide = 2;
								resetAll();
								break;
							}
						} else {
							break;
						}

					case -5:
					case Canvas.KEY_NUM5:
						if (!pauseMenuOpen) {
							currentTab = wheelMenu.animation;
							if (!pauseMenuOpen & tutorialOpen) {
								animFrame++;

								if (animFrame > 11) {
									tutorialOpen = false;
									brandImage = null;
									accessoryImage = null;
									wheelSlide = 2;
									teachPopupOpen = true;
									teachImage = GameUtil.loadImage("/images/information/sys26.png");
								}
								loadTeacherImage();
								break;
							} else if (teachPopupOpen) {
								teachPopupOpen = false;
								teachImage = null;

								if (flagStates[1] == 1 & flagStates[11] == 0) {
									flagStates[11] = 1;
									teachPopupOpen = true;
									teachImage = GameUtil.loadImage("/images/teacher/teach14.png");
									break;
								} else if (flagStates[0] == 0) {
									flagStates[0] = 1;
									tutorialOpen = true;
									brandImage = GameUtil.loadImage("/images/new0.png");
									accessoryImage = GameUtil.loadImage("/images/teacher/teach3.png");
									wheelSlide = 1;
									break;
								} else if (flagStates[6] == 0) {
									flagStates[6] = 1;
									teachPopupOpen = true;
									teachImage = GameUtil.loadImage("/images/information/sys27.png");
									break;
								} else if (flagStates[7] == 0) {
									flagStates[7] = 1;
									teachPopupOpen = true;
									teachImage = GameUtil.loadImage("/images/information/sys28.png");
									break;
								} else if (flagStates[8] == 0) {
									flagStates[8] = 1;
									teachPopupOpen = true;
									teachImage = GameUtil.loadImage("/images/information/sys29.png");
									break;
								} else if (flagStates[9] == 0) {
									flagStates[9] = 1;
									teachPopupOpen = true;
									teachImage = GameUtil.loadImage("/images/teacher/teach1.png");
									wheelTurn = 1;
									wheelMenu.setAnimation(wheelMenu
											.animation + 7);
									break;
								} else if (pendingEvent == 1) {
									if (!dressTabOpen) {
										dressTabOpen = true;
										wheelSlide = 1;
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
									if (!fusionTabOpen) {
										fusionTabOpen = true;
										wheelSlide = 1;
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
										lightSprite2.setAnimation(0);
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
									if (!shopTabOpen) {
										shopTabOpen = true;
										wheelSlide = 1;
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
									if (!sellTabOpen) {
										sellTabOpen = true;
										wheelSlide = 1;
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
									teachPopupOpen = true;
									teachImage = GameUtil.loadImage("/images/information/sys29.png");
								}
								break;
							} else if (currentTab == 2
									& flagStates[2] == 0) {
								flagStates[2] = 1;
								teachImage = GameUtil.loadImage("/images/teacher/teach8.png");
								teachPopupOpen = true;
								pendingEvent = 1;
							} else if (currentTab == 3
									& flagStates[3] == 0) {
								flagStates[3] = 1;
								teachImage = GameUtil.loadImage("/images/teacher/teach9.png");
								teachPopupOpen = true;
								pendingEvent = 2;
							} else if (currentTab == 4
									& flagStates[4] == 0) {
								flagStates[4] = 1;
								teachImage = GameUtil.loadImage("/images/teacher/teach10.png");
								teachPopupOpen = true;
								pendingEvent = 3;
							} else if (currentTab == 5
									& flagStates[5] == 0) {
								flagStates[5] = 1;
								teachImage = GameUtil.loadImage("/images/teacher/teach11.png");
								teachPopupOpen = true;
								pendingEvent = 4;
							} else if (levelUpOpen) {
								levelUpOpen = false;
								clearImagesB();
							} else if (levelNoticeOpen) {
								levelNoticeOpen = false;
								noticeImage = null;
							} else if (messageShown & (messageType == 1)) {
								if (dialogChoice == 0) {
									showRewardDialog();
									messageShown = false;
									clearImagesA();
									messageType = 0;
								} else {
									messageShown = false;
									clearImagesA();
									messageType = 0;
								}
							} else if (messageShown & (messageType == 0)) {
								messageShown = false;
								clearImagesA();
								lastEarnings = 0;
								if (fusionTabOpen) {
									selectedIndex = 0;
									altAvatar = GameUtil.loadImage("/images/information/sys1e.png");
									firstChosen = false;
									secondChosen = false;
									thirdChosen = false;
									momoImage = null;
									centerPlaceholderImage = null;
									dressPic4 = null;
									avatarLeft = null;
									armorSlot = null;
									avatarRight = null;
									thirdId = 0;
								}
							} else if (!tutorialOpen) {
								handleConfirm();
							}
							break;
						}
						if (pauseMenuOpen & !tutorialOpen) {
							if (volumeWindowOpen) {
								volumeWindowOpen = false;
								break;
							}
							switch (pauseMenu.animation) {
								case 0:
									selectedIndex = 0;
									pauseMenuOpen = false;
									pauseMenu = null;
									wheelSlide = 2;
									break;
								case 1:
									if (!tutorialOpen) {
										tutorialOpen = true;
										animFrame = 0;
										brandImage = GameUtil.loadImage("/images/new0.png");
										accessoryImage = GameUtil.loadImage("/images/teacher/teach3.png");
									}
									break;
								case 2:
									volumeWindowOpen = true;
									break;
								case 3:
									showRewardDialog();
									break;
								case 4:
									saveBugRecord();
									if (music != null) {
										music.stop();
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
					case Canvas.KEY_NUM6:
						if (tutorialOpen) {
							if (animFrame < 11) {
								animFrame++;
							} else {
								animFrame = 0;
							}
							loadTeacherImage();
						} else if (volumeWindowOpen) {
							musicVolume = musicVolume + 20;
							if (musicVolume > 100) {
								musicVolume = 100;
							}
							MainCanvas.setVolume(musicVolume);
							music.setVolume(MainCanvas.getVolume());
						} else if (messageShown
								& ((messageType == 1) | (messageType == 2))) {
							if (dialogChoice == 0) {
								dialogChoice = 1;
							} else {
								dialogChoice = 0;
							}
						} else if (shopTabOpen) {
							if (secondListOpen) {
								if (tab == 2
										&& ((selectedIndex < 8) | (selectedIndex > 17))) {
									if (buyCount < 99) {
										buyCount += 10;

										if (buyCount > 99) {
											buyCount = 99;
										}
										break;
									}
									buyCount = 1;
								}
								break;
							} else if (firstListOpen) {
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
									slideDirection = 1;
								}
								break;
							} else {
								tab++;
								if (tab > 2) {
									tab = 2;
								}
								loadSlotImages();
								break;
							}
						} else if (sellTabOpen) {
							if (secondListOpen) {
								if (tab == 0) {
									if (animFrame == 0) {
										animFrame = 1;
									} else {
										animFrame = 0;
									}
									break;
								} else if (tab == 3) {
									Token token = (Token) collectEggs()
											.elementAt(selectedIndex);

									if (eggCounts[token.value] > 1) {
										if (buyCount < eggCounts[token.value]) {
											buyCount++;
										} else {
											buyCount = 1;
										}
									}
								}
								break;
							} else if (firstListOpen) {
								if (!bookGridOpen && scrollOffset == 0) {
									if (tab == 0) {
										if (selectedIndex < bugEntries
												.size() - 1) {
											selectedIndex++;
											slideDirection = 1;
											break;
										}
										if (bugEntries.size() > 2) {
											selectedIndex = 0;
											slideDirection = 1;
										}
									} else if (tab == 1) {
										if (selectedIndex < dresses
												.size() - 1) {
											selectedIndex++;
											slideDirection = 1;
											break;
										}
										if (dresses.size() > 2) {
											selectedIndex = 0;
											slideDirection = 1;
										}
									} else if (tab == 2) {
										if (selectedIndex < collectItems()
												.size() - 1
												& !bookGridOpen) {
											selectedIndex++;
											slideDirection = 1;
											break;
										}
										if (collectItems().size() > 2) {
											selectedIndex = 0;
											slideDirection = 1;
										}
									} else if (tab == 3) {
										if (selectedIndex < collectEggs()
												.size() - 1) {
											selectedIndex++;
											slideDirection = 1;
											break;
										}
										if (collectEggs().size() > 2) {
											selectedIndex = 0;
											slideDirection = 1;
										}
									}
								}
								break;
							} else {
								tab++;
								if (tab > 3) {
									tab = 3;
								}
								loadSlotImages();
								break;
							}
						} else if (feedTabOpen) {
							if (firstListOpen) {
								if (bugIndex < teamBugs.size() - 1) {
									bugIndex++;
								} else {
									bugIndex = 0;
								}
							} else if (scrollOffset == 0) {
								if (collectFeedItems().size() > 2) {
									selectedIndex++;
									if (selectedIndex > collectFeedItems()
											.size() - 1) {
										selectedIndex = 0;
									}
									slideDirection = 1;
								} else if ((collectFeedItems().size() == 2)
										& (selectedIndex == 0)) {
									selectedIndex++;
									slideDirection = 1;
								}
							}
						} else if (fusionTabOpen) {
							if (!ready) {
								if (tab == 0) {
									tab = 1;
								}
								loadDetailImages();
								brandImage = null;
								brandImage = GameUtil.loadImage("/images/new1.png");
							} else if (ready & (tab == 0)) {
								if (firstListOpen) {
									if (scrollOffset == 0) {
										if (bugIndex2 < collectEggs()
												.size() - 1) {
											bugIndex2++;
											slideDirection = 1;
										} else if (collectEggs()
												.size() > 2) {
											bugIndex2 = 0;
											slideDirection = 1;
										}
									}
								} else if (secondListOpen) {
									if (scrollOffset == 0) {
										if (dressIndex < collectEggs()
												.size() - 1) {
											dressIndex++;
											slideDirection = 1;
										} else if (collectEggs()
												.size() > 2) {
											dressIndex = 0;
											slideDirection = 1;
										}
									}
								} else if (thirdListOpen) {
									if (scrollOffset == 0) {
										if (itemIndex < collectMaterials()
												.size() - 1) {
											itemIndex++;
											slideDirection = 1;
										} else if (collectMaterials()
												.size() > 2) {
											itemIndex = 0;
											slideDirection = 1;
										}
									}
								} else if (selectedIndex == 0) {
									selectedIndex = 1;
								} else {
									selectedIndex = 0;
								}
								updateInfoImage();
							} else if (ready & (tab == 1) && scrollOffset == 0) {
								if (collectBooks().size() > 2) {
									if (selectedIndex < collectBooks()
											.size() - 1) {
										selectedIndex++;
										slideDirection = 1;
									} else {
										selectedIndex = 0;
										slideDirection = 1;
									}
								} else if ((collectBooks().size() == 2)
										& (selectedIndex == 0)) {
									selectedIndex++;
									slideDirection = 1;
								}
							}
						} else if (albumTabOpen) {
							if (!firstListOpen) {
								if (tab == 0) {
									tab = 1;
								} else {
									tab = 0;
								}
								loadSlotImages();
								break;
							} else if (scrollOffset == 0
									&& (selectedIndex < 4)) {
								selectedIndex++;
								slideDirection = 1;
								loadCategoryImages();
								break;
							}
							break;
						} else if (dressTabOpen) {
							if (firstListOpen) {
								if (scrollOffset == 0) {
									if (bugIndex2 < bugEntries.size() - 1) {
										bugIndex2++;
										slideDirection = 1;
									} else if (bugEntries.size() > 2) {
										bugIndex2 = 0;
										slideDirection = 1;
									}
								}
							} else if (secondListOpen) {
								if (scrollOffset == 0) {
									if (dressIndex < dresses.size() - 1) {
										dressIndex++;
										slideDirection = 1;
									} else if (dresses.size() > 2) {
										dressIndex = 0;
										slideDirection = 1;
									}
								}
							} else if (selectedIndex == 0) {
								selectedIndex = 1;
							} else {
								selectedIndex = 0;
							}
							updateInfoImage();
						} else if (infoTabOpen) {
							if (teamBugs.size() > 0) {
								if (bugIndex < teamBugs.size() - 1) {
									bugIndex++;
								} else {
									bugIndex = 0;
								}
								loadBugImages();
							}
						} else {
							if ((wheelTurn == 0)
									& (!pauseMenuOpen) & (!teachPopupOpen)) {
								wheelMenu.setAnimation(wheelMenu.animation + 7);
								wheelTurn = 2;
							}
						}
						break;
					case -3:
					case Canvas.KEY_NUM4:
						if (tutorialOpen) {
							if (animFrame > 0) {
								animFrame--;
							} else {
								animFrame = 11;
							}
							loadTeacherImage();
						} else if (volumeWindowOpen) {
							musicVolume = musicVolume - 20;
							if (musicVolume < 0) {
								musicVolume = 0;
							}
							MainCanvas.setVolume(musicVolume);
							music.setVolume(MainCanvas.getVolume());
						} else if (messageShown
								& ((messageType == 1) | (messageType == 2))) {
							if (dialogChoice == 0) {
								dialogChoice = 1;
							} else {
								dialogChoice = 0;
							}
						} else if (shopTabOpen) {
							if (secondListOpen) {
								if (tab == 2
										&& ((selectedIndex < 8) | (selectedIndex > 17))) {
									if (buyCount > 1) {
										buyCount--;
										break;
									}
									buyCount = 99;
								}
								break;
							} else if (firstListOpen) {
								if (scrollOffset == 0) {
									if (selectedIndex > 0) {
										selectedIndex--;
										slideDirection = 2;
									} else {
										if (tab == 0) {
											selectedIndex = 18;
										} else if (tab == 1) {
											selectedIndex = 24;
										} else if (tab == 2) {
											selectedIndex = 20;
										}
										slideDirection = 2;
									}
								}
								break;
							} else {
								tab--;
								if (tab < 0) {
									tab = 0;
								}
								loadSlotImages();
								break;
							}
						} else if (sellTabOpen) {
							if (secondListOpen) {
								if (tab == 0) {
									if (animFrame == 0) {
										animFrame = 1;
									} else {
										animFrame = 0;
									}
									break;
								} else if (tab == 3) {
									Token token = (Token) collectEggs()
											.elementAt(selectedIndex);

									if (eggCounts[token.value] > 1) {
										if (buyCount > 1) {
											buyCount--;
										} else {
											buyCount = (short) eggCounts[token.value];
										}
									}
								}
								break;
							} else if (firstListOpen & !messageShown) {
								if (bookGridOpen | scrollOffset != 0) {
									break;
								}
								if (selectedIndex > 0) {
									selectedIndex--;
									slideDirection = 2;
								} else if (tab == 0 & bugEntries.size() > 2) {
									selectedIndex = bugEntries.size() - 1;
									slideDirection = 2;
								} else if (tab == 1 & dresses.size() > 2) {
									selectedIndex = dresses.size() - 1;
									slideDirection = 2;
								} else if (tab == 2
										& collectItems().size() > 2) {
									selectedIndex = collectItems().size() - 1;
									slideDirection = 2;
								} else if (tab == 3
										& collectEggs().size() > 2) {
									selectedIndex = collectEggs().size() - 1;
									slideDirection = 2;
								}
								break;
							} else if (!firstListOpen & !secondListOpen) {
								if (tab > 0) {
									tab--;
								}
								loadSlotImages();
								break;
							} else {
								break;
							}
						} else if (feedTabOpen) {
							if (firstListOpen) {
								if (bugIndex > 0) {
									bugIndex--;
								} else {
									bugIndex = teamBugs.size() - 1;
								}
							} else if (scrollOffset == 0) {
								if (collectFeedItems().size() > 2) {
									selectedIndex--;
									if (selectedIndex < 0) {
										selectedIndex = collectFeedItems()
												.size() - 1;
									}
									slideDirection = 2;
								} else if ((collectFeedItems().size() == 2)
										& (selectedIndex == 1)) {
									selectedIndex--;
									slideDirection = 2;
								}
							}
						} else if (fusionTabOpen) {
							if (!ready) {
								if (tab == 1) {
									tab = 0;
								}
								loadDetailImages();
								brandImage = null;
								brandImage = GameUtil.loadImage("/images/brand_e.png");
							} else if (ready & (tab == 0)) {
								if (firstListOpen) {
									if (scrollOffset == 0) {
										if (bugIndex2 > 0) {
											bugIndex2--;
											slideDirection = 2;
										} else if (collectEggs()
												.size() > 2) {
											bugIndex2 = collectEggs()
													.size() - 1;
											slideDirection = 2;
										}
									}
								} else if (secondListOpen) {
									if (scrollOffset == 0) {
										if (dressIndex > 0) {
											dressIndex--;
											slideDirection = 2;
										} else if (collectEggs()
												.size() > 2) {
											dressIndex = collectEggs()
													.size() - 1;
											slideDirection = 2;
										}
									}
								} else if (thirdListOpen) {
									if (scrollOffset == 0) {
										if (itemIndex > 0) {
											itemIndex--;
											slideDirection = 2;
										} else if (collectMaterials().size() > 2) {
											itemIndex = collectMaterials()
													.size() - 1;
											slideDirection = 2;
										}
									}
								} else if (selectedIndex == 0) {
									selectedIndex = 1;
								} else {
									selectedIndex = 0;
								}
								updateInfoImage();
							} else if (ready & (tab == 1) && scrollOffset == 0) {
								if (collectBooks().size() > 2) {
									if (selectedIndex > 0) {
										selectedIndex--;
										slideDirection = 2;
									} else {
										selectedIndex = collectBooks()
												.size() - 1;
										slideDirection = 2;
									}
								} else if ((collectBooks().size() == 2)
										& (selectedIndex == 1)) {
									selectedIndex--;
									slideDirection = 2;
								}
							}
						} else if (albumTabOpen) {
							if (!firstListOpen) {
								if (tab == 0) {
									tab = 1;
								} else {
									tab = 0;
								}
								loadSlotImages();
								break;
							} else if (scrollOffset == 0
									&& (selectedIndex > 0)) {
								selectedIndex--;
								slideDirection = 2;
								loadCategoryImages();
								break;
							}
							break;
						} else if (dressTabOpen) {
							if (firstListOpen) {
								if (scrollOffset == 0) {
									if (bugIndex2 > 0) {
										bugIndex2--;
										slideDirection = 2;
									} else if (bugEntries.size() > 2) {
										bugIndex2 = bugEntries.size() - 1;
										slideDirection = 2;
									}
								}
							} else if (secondListOpen) {
								if (scrollOffset == 0) {
									if (dressIndex > 0) {
										dressIndex--;
										slideDirection = 2;
									} else if (dresses.size() > 2) {
										dressIndex = dresses.size() - 1;
										slideDirection = 2;
									}
								}
							} else if (selectedIndex == 0) {
								selectedIndex = 1;
							} else {
								selectedIndex = 0;
							}
							updateInfoImage();
						} else if (infoTabOpen) {
							if (teamBugs.size() > 0) {
								if (bugIndex > 0) {
									bugIndex--;
								} else {
									bugIndex = teamBugs.size() - 1;
								}
								loadBugImages();
							}
						} else {
							if ((wheelTurn == 0)
									& (!pauseMenuOpen) & (!teachPopupOpen)) {
								wheelTurn = 1;
								wheelMenu.setAnimation(wheelMenu.animation + 7);
							}
						}
						break;

					case -2:
					case Canvas.KEY_NUM8:
						if (fusionTabOpen) {
							if (tab == 0 && (!firstListOpen & !secondListOpen & !thirdListOpen)) {
								if (selectedIndex < 2) {
									selectedIndex = 2;
								} else if (selectedIndex == 2) {
									selectedIndex = 3;
								}
								updateInfoImage();
							}
						} else if (dressTabOpen) {
							if (!firstListOpen & !secondListOpen & !thirdListOpen) {
								if (selectedIndex < 2) {
									selectedIndex = 2;
								}
								updateInfoImage();
							}
						} else if (pauseMenuOpen & !volumeWindowOpen) {
							selectedIndex = pauseMenu.animation;
							if (selectedIndex < 4) {
								selectedIndex++;
							} else {
								selectedIndex = 0;
							}
							pauseMenu.setAnimation(selectedIndex);
						}
						break;

					case -1:
					case Canvas.KEY_NUM2:
						if (fusionTabOpen) {
							if (tab == 0 && (!firstListOpen & !secondListOpen & !thirdListOpen)) {
								if (selectedIndex == 3) {
									selectedIndex = 2;
								} else if (selectedIndex == 2) {
									selectedIndex = 0;
								}
								updateInfoImage();
							}
						} else if (dressTabOpen) {
							if (!firstListOpen & !secondListOpen & !thirdListOpen) {
								if (selectedIndex == 2) {
									selectedIndex = 0;
								}
								updateInfoImage();
							}
						} else if (pauseMenuOpen & !volumeWindowOpen) {
							selectedIndex = pauseMenu.animation;
							if (selectedIndex > 0) {
								selectedIndex--;
							} else {
								selectedIndex = 4;
							}
							pauseMenu.setAnimation(selectedIndex);
						}
						break;

					default:
						break;
				}
				paintScene();
			} catch (Exception exception) {
				GameUtil.drawStatus(graphics, exception.toString(), canvas);
				exception.printStackTrace();
			}
			canvas.flushGraphics();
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

    private void loadPreviews() {
      
        avatarLeft = null;
        armorSlot = null;
        avatarRight = null;

        if (fusionTabOpen & (firstListOpen | secondListOpen)) {

            // 蛋
            momoImage = null;
            centerPlaceholderImage = null;
            dressPic4 = null;

            if (firstListOpen) {

                if (bugIndex2 - 1 >= 0) {

                    Token token1 = (Token) collectEggs().elementAt(bugIndex2 - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
                } else if (collectEggs().size() > 2) {

                    Token token1 = (Token) collectEggs().elementAt(collectEggs().size() - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
                } else {
                    momoImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectEggs().size() > 0) {

                    Token token1 = (Token) collectEggs().elementAt(bugIndex2);
                    centerPlaceholderImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
                }

                if (bugIndex2 + 1 < collectEggs().size()) {

                    Token token1 = (Token) collectEggs().elementAt(bugIndex2 + 1);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else if (collectEggs().size() > 2) {

                    Token token1 = (Token) collectEggs().elementAt(0);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    dressPic4 = GameUtil.loadImage("/images/empty.png");
                }

            } else if (secondListOpen) {
 
                if (dressIndex - 1 >= 0) {
                    Token token2 = (Token) collectEggs().elementAt(dressIndex - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");
                } else if (collectEggs().size() > 2) {

                    Token token2 = (Token) collectEggs().elementAt(collectEggs().size() - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");

                } else {
                    momoImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectEggs().size() > 0) {
                    Token token2 = (Token) collectEggs().elementAt(dressIndex);
                    centerPlaceholderImage = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");

                } else {
                    centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
                }

                if (dressIndex + 1 < collectEggs().size()) {

                    Token token2 = (Token) collectEggs().elementAt(dressIndex + 1);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");


                } else if (collectEggs().size() > 2) {
                    Token token2 = (Token) collectEggs().elementAt(0);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");

                } else {
                    dressPic4 = GameUtil.loadImage("/images/empty.png");
                }

            }
        } else if (fusionTabOpen & thirdListOpen) {

            // 道具
            momoImage = null;
            centerPlaceholderImage = null;
            dressPic4 = null;

            if (itemIndex - 1 >= 0) {

                ValueHolder holder1 = (ValueHolder) collectMaterials().elementAt(itemIndex - 1);
                avatarLeft = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");
  
            } else if (collectMaterials().size() > 2) {
                ValueHolder holder1 = (ValueHolder) collectMaterials().elementAt(collectMaterials().size() - 1);
                avatarLeft = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");
                   
            } else {
                momoImage = GameUtil.loadImage("/images/empty.png");
            }

            if (collectMaterials().size() > 0) {

                ValueHolder holder1 = (ValueHolder) collectMaterials().elementAt(itemIndex);
                armorSlot = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");

            } else {
                centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
            }

            if (itemIndex + 1 < collectMaterials().size()) {

                ValueHolder holder1 = (ValueHolder) collectMaterials().elementAt(itemIndex + 1);
                avatarRight = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");   
            } else if (collectMaterials().size() > 2) {

                ValueHolder holder1 = (ValueHolder) collectMaterials().elementAt(0);
                avatarRight = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");
  
            } else {
                dressPic4 = GameUtil.loadImage("/images/empty.png");
            }

        } 
        
        // 怪物
        else if (dressTabOpen & firstListOpen) {

            centerPlaceholderImage = null;
            dressPic4 = null;
            eggPreview = null;
            dressImage = null;

            if (bugIndex2 - 1 >= 0) {
                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugIndex2 - 1);
                 avatarLeft = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
           
                } 
                else if (bugEntries.size() > 2) {

                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugEntries.size() - 1);
                avatarLeft = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
                } 
                else {
                    centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
                }

                if (bugEntries.size() > 0) {

                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugIndex2);
                 armorSlot = AnimSprite.create("store" + (enemy1.type), "/newsprite/");

                    if (enemy1.dressId != 99) {
                        dressImage = GameUtil.loadImage("/images/acc/dress" + enemy1.dressId + ".png");
                    }

                } 
                else {
                dressPic4 = GameUtil.loadImage("/images/empty.png");
                }

            if (bugIndex2 + 1 < bugEntries.size()) {

                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugIndex2 + 1);
                avatarRight = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
   
            } else if (bugEntries.size() > 2) {
                Enemy enemy1 = (Enemy) bugEntries.elementAt(0);
                avatarRight = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
   
            } else {
                eggPreview = GameUtil.loadImage("/images/empty.png");
            }
            
        }
        // 配饰
        else if (dressTabOpen & secondListOpen) {

            centerPlaceholderImage = null;
            dressPic4 = null;
            eggPreview = null;

            if (dressIndex > dresses.size() - 1) {
                dressIndex = 0;
            }

            if (dressIndex - 1 >= 0) {

                IntRecord iR = (IntRecord) dresses.elementAt(dressIndex - 1);
                centerPlaceholderImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
                
            } else if (dresses.size() > 2) {

                IntRecord iR = (IntRecord) dresses.elementAt(dresses.size() - 1);
                centerPlaceholderImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

            } else {
                centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
            }

            if (dresses.size() > 0) {

                IntRecord iR = (IntRecord) dresses.elementAt(dressIndex);
                dressPic4 = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

            } else {
                dressPic4 = GameUtil.loadImage("/images/empty.png");
            }

            if (dressIndex + 1 < dresses.size()) {

                IntRecord iR = (IntRecord) dresses.elementAt(dressIndex + 1);
                eggPreview = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
  
            } else if (dresses.size() > 2) {
                IntRecord iR = (IntRecord) dresses.elementAt(0);
                eggPreview = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

            } else {
                eggPreview = GameUtil.loadImage("/images/empty.png");
            }
    
        }

    }

    private void loadModeImages() {

        accessoryImage = null;
        altAvatar = null;
        rightImage = null;
        categoryImage = null;
        bannerRight = null;
        wordImage = null;
        wordImage2 = null;

        avatarLeft = null;
        armorSlot = null;
        avatarRight = null;

        String spriteName2;

        switch (tab) {

            case 0: // 怪物

                centerPlaceholderImage = null;
                dressPic4 = null;

                if (selectedIndex - 1 >= 0) {
                    spriteName2 = "store" + shopBugIds[selectedIndex - 1];
                    avatarLeft = AnimSprite.create(spriteName2,"/newsprite/");
     
                } else if (selectedIndex == 0) {
                    spriteName2 = "store22";
                    avatarLeft = AnimSprite.create(spriteName2,"/newsprite/"); 
     
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                spriteName2 = "store" + shopBugIds[selectedIndex];
                armorSlot = AnimSprite.create(spriteName2, "/newsprite/");

                if (selectedIndex + 1 < 19) {
                    spriteName2 = "store" + shopBugIds[selectedIndex + 1];
                    avatarRight = AnimSprite.create(spriteName2,"/newsprite/");
 
                } else if (selectedIndex == 18) {
                    spriteName2 = "store0";
                    avatarRight = AnimSprite.create(spriteName2,"/newsprite/");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

                
                if (selectedIndex < 4) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a1.png");
                } else if ((selectedIndex > 3) & (selectedIndex < 8)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a2.png");
                } else if ((selectedIndex > 7) & (selectedIndex < 12)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a3.png");
                } else if ((selectedIndex > 11) & (selectedIndex < 16)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a4.png");
                } else if ((selectedIndex > 15) & (selectedIndex < 19)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a5.png");
                }
                
                bannerRight = GameUtil.loadImage("/images/bug/orga" + shopBugIds[selectedIndex] + ".png");
                centerPlaceholderImage = GameUtil.loadImage("/images/information/hint" + hintIds[shopBugIds[selectedIndex]] + ".png");

                switch (selectedIndex / 4) {

                    case 0:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg0.png");
                        break;
                    case 1:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg6.png");
                        break;
                    case 2:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg12.png");
                        break;
                    case 3:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg18.png");
                        break;
                    case 4:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg24.png");
                        break;
                }
                
                break;

            case 1: // 配饰
            
                if (selectedIndex - 1 >= 0) {
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic" + (selectedIndex - 1) + ".png");
                } else if (selectedIndex == 0) {
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic24.png");
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                altAvatar = GameUtil.loadImage("/images/acc/dress_pic" + selectedIndex + ".png");

                if (selectedIndex + 1 < 25) {
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic" + (selectedIndex + 1) + ".png");
                } else if (selectedIndex == 24) {
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic0.png");
                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

               
                categoryImage = GameUtil.loadImage("/images/acc/dress" + selectedIndex + ".png");

                if (selectedIndex != 24) {
                    wordImage = GameUtil.loadImage("/images/acc/dress_word" + (selectedIndex / 5) + ".png");
                    wordImage2 = GameUtil.loadImage("/images/acc/dress_" + selectedIndex + ".png");
                } else {
                    wordImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                }

                break;

            case 2: // 道具

                if (selectedIndex - 1 >= 0) {
                    spriteName2 = "item" + selectedIndex;
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
    
                } else if (selectedIndex == 0) {
                    spriteName2 = "item21";
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
   
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                spriteName2 = "item" + (selectedIndex + 1);
                armorSlot = AnimSprite.create(spriteName2, "/newsprite/");

                if (selectedIndex + 1 < 21) {
                    spriteName2 = "item" + (selectedIndex + 2);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");
         
                } else if (selectedIndex == 20) {
                    spriteName2 = "item1";
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");
        
                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

     
                categoryImage = GameUtil.loadImage("/images/goods/item" + selectedIndex + ".png");

                if (selectedIndex < 3) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (selectedIndex + 1) + ".png");

                } else if (selectedIndex < 5) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word1.png");
                } else if (selectedIndex < 8) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word2.png");
                } 
                else if (selectedIndex < 13) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word3a.png");

                } else if (selectedIndex < 18) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word3b.png");

                } else if (selectedIndex < 21) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word4.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (selectedIndex - 17) + ".png");
                }

            break;

        }

    }

    private void loadCurrentItems() {

        accessoryImage = null;
        altAvatar = null;
        rightImage = null;
        categoryImage = null;
        bannerRight = null;
        wordImage = null;
        wordImage2 = null;

        avatarLeft = null;
        armorSlot = null;
        avatarRight = null;
        
        
        String spriteName2;

        switch (tab) {

            case 0: // 怪物

                centerPlaceholderImage = null;
                dressPic4 = null;

                if (selectedIndex - 1 >= 0) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(selectedIndex - 1);
                    
                    spriteName2 = "store" + (enemy1.type);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
     
                } else if (bugEntries.size() > 2) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(bugEntries.size() - 1);
                 
                    spriteName2 = "store" + (enemy1.type);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");

                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (bugEntries.size() > 0) {

                    Enemy enemy1 = (Enemy) bugEntries.elementAt(selectedIndex);

                    spriteName2 = "store" + (enemy1.type);
                    armorSlot = AnimSprite.create(spriteName2, "/newsprite/");
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a" + (enemy1.type / 5 + 1) + ".png");
                    bannerRight = GameUtil.loadImage("/images/bug/orga" + enemy1.type + ".png");
                    centerPlaceholderImage = GameUtil.loadImage("/images/information/hint" + hintIds[enemy1.type] + ".png");

                    if (enemy1.dressId != 99) {
                        dressPic4 = GameUtil.loadImage("/images/acc/dress_pic" + enemy1.dressId + ".png");
                    }

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < bugEntries.size()) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(selectedIndex + 1);
               
                    spriteName2 = "store" + (enemy1.type);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");
 
                } else if (bugEntries.size() > 2) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(0);
             
                    spriteName2 = "store" + (enemy1.type);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }
                
                break;

            case 1: // 配饰

                if (selectedIndex - 1 >= 0) {

                    IntRecord iR = (IntRecord) dresses.elementAt(selectedIndex - 1);
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
    
                } else if (dresses.size() > 2) {

                    IntRecord iR = (IntRecord) dresses.elementAt(dresses.size() - 1);
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (dresses.size() > 0) {

                    IntRecord iR = (IntRecord) dresses.elementAt(selectedIndex);
                    altAvatar = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
         
                    categoryImage = GameUtil.loadImage("/images/acc/dress" + iR.value + ".png");
                    if (iR.value != 24) {
                        wordImage = GameUtil.loadImage("/images/acc/dress_word" + (iR.value / 5) + ".png");
                        wordImage2 = GameUtil.loadImage("/images/acc/dress_" + iR.value + ".png");
                    } else {
                        wordImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                    }

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < dresses.size()) {
                    IntRecord iR = (IntRecord) dresses.elementAt(selectedIndex + 1);
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
    
                } else if (dresses.size() > 2) {
                    IntRecord iR = (IntRecord) dresses.elementAt(0);
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }
                break;

            case 2: // 道具

                if (selectedIndex - 1 >= 0) {
                    NumberPainter itemInfo1 = (NumberPainter) collectItems().elementAt(selectedIndex - 1);

                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
    
                } else if (collectItems().size() > 2) {
                    NumberPainter itemInfo1 = (NumberPainter) collectItems().elementAt(collectItems().size() - 1);
       
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
                    
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectItems().size() > 0) {

                    NumberPainter itemInfo1 = (NumberPainter) collectItems().elementAt(selectedIndex);
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    armorSlot = AnimSprite.create(spriteName2, "/newsprite/");
              
                    categoryImage = GameUtil.loadImage("/images/goods/item" + itemInfo1.value + ".png");

                    if (itemInfo1.value < 3) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (itemInfo1.value + 1) + ".png");
                
                    } 
                    else if (itemInfo1.value < 5) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word1.png");

                    } 
                    else if (itemInfo1.value < 8) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word2.png");
                    }
                    else if (itemInfo1.value < 13) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word3a.png");

                    } 
                    else if (itemInfo1.value < 18) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word3b.png");

                    } 
                    else if (itemInfo1.value < 21) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word4.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (itemInfo1.value - 17) + ".png");
                    }

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < collectItems().size()) {

                    NumberPainter itemInfo1 = (NumberPainter) collectItems().elementAt(selectedIndex + 1);
                  
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");

                } else if (collectItems().size() > 2) {

                    NumberPainter itemInfo1 = (NumberPainter) collectItems().elementAt(0);               
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

                break;

            case 3: // 蛋

                if (selectedIndex - 1 >= 0) {
                   
                    Token token1 = (Token) collectEggs().elementAt(selectedIndex - 1);        
                    accessoryImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
 
                } else if (collectEggs().size() > 2) {
 
                    Token token1 = (Token) collectEggs().elementAt(collectEggs().size() - 1);
                    accessoryImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectEggs().size() > 0) {

                    Token token1 = (Token) collectEggs().elementAt(selectedIndex);
                    altAvatar = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");   
                    wordImage = GameUtil.loadImage("/images/bug/cate_a" + (token1.value / 6 + 1) + ".png");

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < collectEggs().size()) {
                    Token token1 = (Token) collectEggs().elementAt(selectedIndex + 1);
                    rightImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
  
                } else if (collectEggs().size() > 2) {
                    Token token1 = (Token) collectEggs().elementAt(0);
                    rightImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }
                break;

        

        }

    }

}
