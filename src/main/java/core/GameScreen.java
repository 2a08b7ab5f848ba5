package core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

import unnamed.AnimSprite;
import unnamed.SoundPlayer;

public final class GameScreen {

    private GameCanvas2 canvas;
    private Graphics graphics;
    private SoundPlayer music;
    private RecordStore recordstore = null;

    private Vector slots = new Vector();
    private Vector cards = new Vector();
    private Vector bugEntries = new Vector();
    private Vector bubbles = new Vector();
    private Vector pending = new Vector();
    private Vector accEntries = new Vector();
    public static Vector effects = new Vector();

    private boolean ready;
    private boolean paused;
    private boolean paused2;
    private boolean active;
    private boolean centerReady;
    private boolean animating2;
    private boolean flashing;
    private boolean accessoryPanelActive;
    private int tab;
    private boolean attacking;
    private boolean dialogOpen;
    private boolean dialogBack;
    private boolean dialogNext;
    private boolean bugPanelActive;
    private boolean active2;
    private boolean brandBMode;
    private boolean dirty;
    private boolean brandCMode;

    private AnimSprite menuBar;
    private AnimSprite lightSprite;
    private AnimSprite camera;
    private AnimSprite lightSprite2;
    private AnimSprite upgradeSprite;

    private Sprite upBar;
    private Sprite controlSprite;
    private Sprite goldFont;
    private Sprite cursorSprite;
    private Sprite digitSprite;
    private Sprite counterDigits;
    private Sprite closeIcon;
    private Sprite optionSprite;
    private Sprite arrowSprite;
    private Sprite arrowDownSprite;
    private Sprite cursorSprite2;
    private Sprite arrowSprite2;
    private Sprite glassIcon;
    private Sprite buttonBg1;
    private Sprite buttonBg2;
    private Sprite starSprite2;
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
    static int baseY;
    private int originX;
    private int originY;
    private int buttonX;
    private int contentY;
    private int baseX;
    private int baseY2;
    private int panelLeft;
    private int panelTop;
    private int scrollOffset;
    private short counterValue = 0;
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
    private int clickCount;

    static boolean hasPendingChange;
    static boolean musicLoaded;

    private int menuState;
    private int musicId;
    private int lastTime;
    private int timer;

    private AnimSprite popupAnim;
    private AnimSprite iconAnim;
    private AnimSprite effectAnim;
    private AnimSprite markerAnim;
    private AnimSprite bannerAnim;
    private AnimSprite sceneAnim;

    private Sprite pointerSprite;
    private Sprite tabSprite;
    private Sprite frameSprite;

    private Image panelImage1;
    private Image panelImage2;
    private Image panelImage3;
    private Image panelImage4;
    private Image panelImage5;
    private Image panelImage6;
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

    private boolean bonusReady;
    private boolean cheatMode;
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
    private Image teacherImage;

    private int capacity = 1;
    private int attempts;
    private int coinTotal = 999999;
    private int currentGoal = 99999;

    private int[] bugCounts = new int[30];
    static int[] cardCounts = new int[21];
    private int[][] availability = new int[25][2];
    private int[] flagStates = new int[12];

    private int[] upgradeCosts = {10, 15, 30, 50, 80, 150, 300, 500, 800, 1000, 1200, 1400, 1600, 1800, 2000, 2500, 3000, 3500, 4000, 4500, 5000, 5500, 6000, 6500, 7000, 8000, 9000, 10000, 11000, 12000, 24000, 36000, 48000, 60000, 80000};
    private int[] bonusPoints = {0, 0, 5, 10, 32, 10, 10, 20, 30, 72, 20, 20, 30, 52, 82, 30, 30, 62, 82, 92, 52, 82, 132, 196, 196};
    private int[] bonusLimits = {0, 10, 20, 30, 60, 0, 15, 25, 35, 100, 0, 20, 30, 40, 120, 0, 35, 40, 45, 150,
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


    private int[] goodsPrices = {150, 500, 1, 100, 300, 800, 1, 2, 3000, 5000, 8000, 5, 5,
            3000, 5000, 8000, 5, 5, 800, 2500, 5};

    private int[] bugIds = {0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 18, 20, 21, 22};


    private int[] hintIds = {18, 18, 18, 19, 20, 17, 17, 18, 19, 20, 17, 17, 18, 19, 20, 16, 17, 18, 19, 20, 16, 17, 18, 19, 20};


    public GameScreen(GameCanvas2 canvas, Graphics graphics, byte[] data) {
        this.screenWidth = GameCanvas2.configWidth;
        this.screenHeight = GameCanvas2.configHeight;
        this.canvas = canvas;
        this.graphics = graphics;
        this.screenHeight2 = ((Displayable) canvas).getHeight();
        baseY = (this.screenHeight2 - this.screenHeight) / 2;
        this.originX = (this.screenWidth - 176) / 2;          
        this.originY = baseY + (this.screenHeight - 200) / 2; 
        this.buttonX = (this.screenWidth - 128) / 2;          
        this.contentY = baseY + (this.screenHeight - 128) / 2;  
        this.baseX = (this.screenWidth - 176) / 2;
        this.baseY2 = baseY + (this.screenHeight - 150) / 2;  
        this.panelLeft = (this.screenWidth - 176) / 2;        
        this.panelTop = baseY + (this.screenHeight - 181) / 2; 
        if (data != null) {
            load(data);
        } else {
            System.out.println("無記錄");
            slots.addElement(new Enemy(0, false));
            Enemy first = (Enemy) this.slots.elementAt(0);
            first.state = 0;
            this.accEntries.addElement(new IntRecord(this, 0));
            cardCounts[0] = 25;
            cardCounts[5] = 3;
            cardCounts[8] = 1;
            cardCounts[13] = 1;
        }
        this.active2 = true;
        this.teacherImage = GameUtil.loadImage("/images/teacher/teach0.png");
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
            this.bubbles.addElement(new DriftingSprite(getSprite(GameUtil.random(1, 4)), GameUtil.random(40, 200), GameUtil.random(21, 300)));
        }
        boolean bool = true;
        String pathMusic = "game.mid";

        if (music == null) {
            music = new SoundPlayer(new StringBuffer().append("/sounds/").append(pathMusic).toString(), "audio/midi");
            music.setVolume(GameCanvas2.getVolume());
            music.setLooping(bool);
            music.play(bool ? 1 : 0);
        }
        this.musicId = GameCanvas2.getVolume();
        music.setVolume(this.musicId);
        this.lastTime = GameUtil.now();
        try {
            this.upBar = new Sprite(Image.createImage("/images/upbar.png"));
            this.upBar.setPosition((this.screenWidth - this.upBar.getWidth() - 40) / 2, baseY);

            String str = "asys_qkmenu";
            this.menuBar = AnimSprite.load(str, "/newsprite/");
            this.menuBar.setPosition((this.screenWidth - this.menuBar.getWidth()) / 2, baseY + this.screenHeight - this.menuBar.getHeight());
            this.menuBar.setFrame(0);
            String str2 = "light";
            this.camera = AnimSprite.load(str2, "/newsprite/");
            this.camera.setFrame(0);

            String str3 = "upgrade";
            this.upgradeSprite = AnimSprite.load(str3, "/newsprite/");
            this.upgradeSprite.setFrame(0);
            this.upgradeSprite.setPosition((this.screenWidth - this.upBar.getWidth() - 40) / 2, baseY + 5);

            this.controlSprite = GameUtil.loadSprite("/images/lr_menu.png", 1, 2);
            this.goldFont = GameUtil.loadSprite("/images/num_2.png", 10, 1);
            this.cursorSprite = GameUtil.loadSprite("/images/num_1.png", 10, 1);
            this.digitSprite = GameUtil.loadSprite("/images/num_3.png", 10, 1);
            this.counterDigits = GameUtil.loadSprite("/images/num_4.png", 2, 1);

            this.optionSprite = GameUtil.loadSprite("/images/page.png", 2, 1);
            this.arrowSprite = new Sprite(Image.createImage("/images/cursor.png"));
            this.eggHint = GameUtil.loadImage("/images/egg.png");
            this.badgeLit = GameUtil.loadImage("/images/gold.png");
            this.arrowDownSprite = new Sprite(Image.createImage("/images/cursor_d.png"));
            this.arrowSprite2 = GameUtil.loadSprite("/images/point.png", 2, 1);
            this.glassIcon = new Sprite(Image.createImage("/images/glass.png"));
            this.cursorSprite2 = GameUtil.loadSprite("/images/botton_word.png", 2, 8);
            this.confirmImage = GameUtil.loadImage("/images/confirm.png");
            this.brandFrame = GameUtil.loadImage("/images/brand_f.png");
            this.buttonBg1 = new Sprite(Image.createImage("/images/botton_bg1.png"));
            this.faceImage = GameUtil.loadImage("/images/face.png");
            this.buttonBg2 = new Sprite(Image.createImage("/images/botton_bg2.png"));
            this.closeIcon = new Sprite(Image.createImage("/images/x.png"));
            this.selectSprite = new Sprite(Image.createImage("/images/volume.png"));
            this.starSprite2 = GameUtil.loadSprite("/images/volume_bar.png", 5, 1);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void load(byte[] data) {
        ByteArrayInputStream bytes = new ByteArrayInputStream(data);
        DataInputStream in = new DataInputStream(bytes);
        try {
            this.capacity = in.readInt();
            this.attempts = in.readInt();
            this.coinTotal = in.readInt();
            this.currentGoal = in.readInt();
            for (int i = 0; i < this.bugCounts.length; i++) {
                this.bugCounts[i] = in.readInt();
            }
            for (int i = 0; i < cardCounts.length; i++) {
                cardCounts[i] = in.readInt();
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
                this.slots.addElement(new Enemy(in));
            }
            count = in.readByte();
            for (int i = 0; i < count; i++) {
                this.cards.addElement(new Enemy(in));
            }
            count = in.readByte();
            for (int i = 0; i < count; i++) {
                effects.addElement(new Egg(in));
            }
            count = in.readByte();
            for (int i = 0; i < count; i++) {
                this.accEntries.addElement(new IntRecord(this, in));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[] save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(this.capacity);
            out.writeInt(this.attempts);
            out.writeInt(this.coinTotal);
            out.writeInt(this.currentGoal);
            for (int i = 0; i < this.bugCounts.length; i++) {
                out.writeInt(this.bugCounts[i]);
            }
            for (int i = 0; i < cardCounts.length; i++) {
                out.writeInt(cardCounts[i]);
            }
            for (int i = 0; i < 25; i++) {
                for (int j = 0; j < 2; j++) {
                    out.writeInt(this.availability[i][j]);
                }
            }
            for (int i = 0; i < this.flagStates.length; i++) {
                out.writeInt(this.flagStates[i]);
            }
            out.writeByte(this.slots.size());
            for (int i = 0; i < this.slots.size(); i++) {
                Enemy enemy = (Enemy) this.slots.elementAt(i);
                enemy.save(out);
            }
            out.writeByte(this.cards.size());
            for (int i = 0; i < this.cards.size(); i++) {
                Enemy enemy = (Enemy) this.cards.elementAt(i);
                enemy.save(out);
            }
            out.writeByte(effects.size());
            for (int i = 0; i < effects.size(); i++) {
                Egg egg = (Egg) effects.elementAt(i);
                try {
                    out.writeInt(egg.type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            out.writeByte(this.accEntries.size());
            for (int i = 0; i < this.accEntries.size(); i++) {
                IntRecord record = (IntRecord) this.accEntries.elementAt(i);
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
        NumberPainter.drawNumber(this.graphics, this.goldFont, this.slots.size(), this.upBar.getX() + 85, this.upBar.getY() + 5, 1, 24, true);
        this.counterDigits.setFrame(1);
        this.counterDigits.setPosition(this.upBar.getX() + 87, this.upBar.getY() + 7);
        this.counterDigits.paint(this.graphics);
        if (this.capacity >= 35) {
            NumberPainter.drawNumber(this.graphics, this.goldFont, 18, this.upBar.getX() + 93, this.upBar.getY() + 5, 1, 0, true);
        } else {
            NumberPainter.drawNumber(this.graphics, this.goldFont, this.capacity / 2 + 1, this.upBar.getX() + 93, this.upBar.getY() + 5, 1, 0, true);
        }
        NumberPainter.drawNumber(this.graphics, this.cursorSprite, this.coinTotal, this.upBar.getX() + 130, this.upBar.getY() + 4, 1, 0, true);
        NumberPainter.drawNumber(this.graphics, this.cursorSprite, this.currentGoal, this.upBar.getX() + 136, this.upBar.getY() + 20, 0, 0, true);
        NumberPainter.drawNumber(this.graphics, this.cursorSprite, this.capacity, this.upBar.getX() + 11, this.upBar.getY() + 18, 0, 17, true);
        if ((this.attempts > 80000) & (this.capacity == 35)) {
            this.attempts = 80000;
        }
        if ((this.attempts >= this.upgradeCosts[(this.capacity - 1)]) & (this.capacity < 35)) {
            if (this.dialogBack) {
                this.dialogOpen = false;
                updateState();
            }
            this.dialogBack = true;
            this.infoImage1 = null;
            this.infoImage1 = GameUtil.loadImage("/images/information/sys16.png");
            this.clickCount = 0;
            this.capacity += 1;
            this.dirty = true;
            if ((this.capacity % 2 == 0) & (this.capacity != 35)) {
                this.infoImage2 = null;
                this.infoImage2 = GameUtil.loadImage("/images/information/sys17.png");
            }
            this.attempts = 0;
        }
        if ((this.capacity == 2) & (this.attempts == 0)) {
            if (this.dialogNext) {
                this.noticeImage = null;
            }
            this.dialogNext = true;
            this.noticeImage = GameUtil.loadImage("/images/information/sys19.png");
            this.attempts = 1;
        } else if ((this.capacity == 3) & (this.attempts == 0)) {
            if (this.dialogNext) {
                this.noticeImage = null;
            }
            this.dialogNext = true;
            this.noticeImage = GameUtil.loadImage("/images/information/sys20.png");
            this.attempts = 1;
        } else if ((this.capacity == 5) & (this.attempts == 0)) {
            if (this.dialogNext) {
                this.noticeImage = null;
            }
            this.dialogNext = true;
            this.noticeImage = GameUtil.loadImage("/images/information/sys21.png");
            this.attempts = 1;
        }


        this.graphics.setColor(97, 220, 255);
        this.graphics.fillRect(this.upBar.getX() + 21, this.upBar.getY() + 17, (int) (85.0D / this.upgradeCosts[(this.capacity - 1)] * this.attempts), 4);

        this.graphics.setColor(0, 198, 255);
        this.graphics.fillRect(this.upBar.getX() + 21, this.upBar.getY() + 21, (int) (85.0D / this.upgradeCosts[(this.capacity - 1)] * this.attempts), 7);


        this.counterDigits.setFrame(1);
        this.counterDigits.setPosition(this.upBar.getX() + 62, this.upBar.getY() + 20);
        this.counterDigits.paint(this.graphics);
        NumberPainter.drawNumber(this.graphics, this.goldFont, this.attempts, this.upBar.getX() + 60, this.upBar.getY() + 18, 1, 24, true);
        NumberPainter.drawNumber(this.graphics, this.goldFont, this.upgradeCosts[(this.capacity - 1)], this.upBar.getX() + 68, this.upBar.getY() + 18, 1, 0, true);
        if (this.dirty) {
            this.upgradeSprite.paint(this.graphics);
            this.holdTime += 1;
            if (this.holdTime > 0) {
                this.upgradeSprite.advance();
                if (this.upgradeSprite.remaining == 0) {
                    this.dirty = false;
                }
                this.holdTime = 0;
            }
        }
    }


        private void drawMessage() 
    {
        if (this.dialogBack) 
        {
            drawPanel(2, 0);

            this.graphics.drawImage(this.brandFrame, (this.screenWidth - this.brandFrame.getWidth()) / 2, this.contentY + 9, 0);

            this.graphics.drawImage(this.infoImage1, (this.screenWidth - this.infoImage1.getWidth()) / 2, this.contentY + 35, 0);
            if (this.infoImage2 != null) {
                this.graphics.drawImage(this.infoImage2, (this.screenWidth - this.infoImage2.getWidth()) / 2, this.contentY + 40 + this.infoImage1.getHeight(), 0);
            }
            this.buttonBg2.setPosition((this.screenWidth - this.buttonBg2.getWidth()) / 2, this.contentY + 104);
            this.buttonBg2.paint(this.graphics);
            this.cursorSprite2.setFrame(1);
            this.cursorSprite2.setPosition(this.buttonBg2.getX() + (this.buttonBg2.getWidth() - this.cursorSprite2.getWidth()) / 2, this.buttonBg2.getY() + (this.buttonBg2.getHeight() - this.cursorSprite2.getHeight()) / 2);
            this.cursorSprite2.paint(this.graphics);
        }
    }

    private void drawInfo()
    {
        if (this.dialogNext) 
        {
            drawPanel(2, 0);
            this.graphics.drawImage(this.brandFrame, (this.screenWidth - this.brandFrame.getWidth()) / 2, this.contentY + 9, 0);
            this.graphics.drawImage(this.noticeImage, (this.screenWidth - this.noticeImage.getWidth()) / 2, this.contentY + 35, 0);

            this.buttonBg2.setPosition((this.screenWidth - this.buttonBg2.getWidth()) / 2, this.contentY + 104);
            this.buttonBg2.paint(this.graphics);
            this.cursorSprite2.setFrame(1);
            this.cursorSprite2.setPosition(this.buttonBg2.getX() + (this.buttonBg2.getWidth() - this.cursorSprite2.getWidth()) / 2, this.buttonBg2.getY() + (this.buttonBg2.getHeight() - this.cursorSprite2.getHeight()) / 2);
            this.cursorSprite2.paint(this.graphics);
        }
    }

    private void sortSlots() 
    {
        this.bugEntries = new Vector();
        for (int i = 0;i < this.slots.size();i++) 
        {
            Enemy entry = (Enemy)this.slots.elementAt(i);
            this.bugEntries.addElement(entry);
        }
        if (this.cards.size() > 0) {
            for (int i = 0;i < this.cards.size();i++) 
            {
                Enemy entry = (Enemy)this.cards.elementAt(i);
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
}
