/*
 * Runs a blocking purchase dialog on a GameCanvas: it reads billing items from a bundled resource,
 * lets the user page through and confirm one, then takes a gateway from OperatorFactory through
 * connection, an optional transaction-id fetch and the trade, drawing a sprite screen for each
 * step. runLoop polls keys and repaints every 10 ms until running is cleared. Key handling and the
 * network steps change state and call refreshScreen, which swaps the title, icon and message
 * sprites. States 3, 5 and 7 do their network work during painting. Callers read the outcome
 * afterwards through getItemKind and getSelectedResult.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public final class BillingScreen
{
  /**
   * The values 3, 5, 7 and 8 are also compared as bare literals in runLoop, drawFooter and
   * elsewhere, so renumbering a state means updating those comparisons too.
   */
  private static final int STATE_ITEMS = 1;
  private static final int STATE_ITEM_CONFIRM = 2;
  private static final int STATE_GATEWAY_CONNECT = 3;
  private static final int STATE_CONNECT_FAILED = 4;
  private static final int STATE_WAIT_SESSION_ID = 5;
  private static final int STATE_SESSION_FAILED = 6;
  private static final int STATE_TRADING = 7;
  private static final int STATE_TRADE_SUCCESS = 8;
  private static final int STATE_TRADE_FAILED = 9;
  /**
   * All drawing goes through g, and a frame becomes visible only when gc.flushGraphics is called.
   */
  private Graphics g;
  private GameCanvas gc;
  private KeyPoller keyPoller;
  private int keyCode;
  /**
   * Set when the user confirms a row in STATE_ITEMS; the confirm, trading and result paths read it
   * without a null check, so they are reached only after it is set.
   */
  private BillingItem selectedItem;
  private Sprite background;
  private Sprite titleSprite;
  private Sprite menuItemOne;
  private Sprite menuItemTwo;
  /**
   * Ten digit frames per row and three rows; a frame is chosen as digit + color * 10, so color 0
   * and 1 are the plain and highlighted list rows and color 2 is used on dialog screens.
   */
  private Sprite digits;
  private Sprite moneyGreen;
  private Sprite moneyGray;
  private Sprite menuItemBg;
  private Sprite footer;
  private Sprite footerButtons;
  private Sprite arrow;
  private Sprite icon;
  private Sprite message;
  private int state = STATE_ITEMS;
  private boolean running = true;
  /**
   * Absolute index into items; the visible page is selectedIndex / 3 because three rows fit on a
   * page.
   */
  private int selectedIndex;
  private int page;
  /**
   * Filled lazily by loadItems the first time STATE_ITEMS is painted.
   */
  private Vector items;
  private GatewayService gateway;
  /**
   * Comes either from nextTransactionId in state 5 or from the Auer_trans_id tag of a
   * sendTransaction response; queryStatus needs it.
   */
  private String transactionId;
  private String response;
  /**
   * One-character flag cut from a gateway response; it stays null until a trade is attempted, and
   * only "1" counts as success in getSelectedResult.
   */
  private String success;
  /**
   * Copied from the gateway; only the first two entries are used, and a first entry of "5" selects
   * the query-based trade path.
   */
  private String[] resultFields = null;
  private String firstResult = null;
  private String secondResult = null;
  private boolean flagOne = false;
  private boolean flagTwo = false;
  private boolean flagThree = false;
  private boolean flagFour = false;

  public BillingScreen(Graphics graphics, GameCanvas canvas, KeyPoller poller) {
    this.g = graphics;
    this.gc = canvas;
    this.keyPoller = poller;

    // The background must be loaded first, because every later position is computed from its x and
    // y.
    loadBackground(0);

    this.titleSprite = loadSprite("/billingimg/b_title_isbuy.png");
    this.titleSprite.setPosition(
        this.background.getX() + (this.background.getWidth() - this.titleSprite.getWidth()) / 2, this.background.getY() + 5);

    this.digits = loadSpriteSheet("/billingimg/b_num0.png", 10, 3);
    this.moneyGreen = loadSpriteSheet("/billingimg/b_money_g.png", 1, 2);
    this.moneyGray = loadSprite("/billingimg/b_money_nt.png");

    this.footer = loadSprite("/billingimg/b_down0.png");
    this.footer.setPosition(this.background.getX(), this.background.getY() + this.background.getHeight() - this.footer.getHeight());
    this.footerButtons = loadSpriteSheet("/billingimg/b_down1.png", 1, 3);

    this.arrow = loadSpriteSheet("/billingimg/b_arr.png", 1, 2);
    // Only x is fixed here; y is set on each paint to place the arrow above or below the list.
    this.arrow.setPosition(this.background.getX() + (this.background.getWidth() - this.arrow.getWidth()) / 2, 0);

    this.menuItemOne = loadSpriteSheet("/billingimg/b_menu_1.png", 1, 2);
    this.menuItemTwo = loadSpriteSheet("/billingimg/b_menu_2.png", 1, 2);
    this.menuItemBg = loadSpriteSheet("/billingimg/b_menu_bg.png", 1, 2);
    // x stays centred on the background; y is recomputed for each row in runLoop.
    this.menuItemBg.setPosition(this.background.getX() + (this.background.getWidth() - this.menuItemBg.getWidth()) / 2, this.background.getY() + 33);

    this.items = new Vector();

    this.state = STATE_ITEMS;
  }

  /**
   * Index 0 is the normal panel and 1 is used by the failure screens; the panel is centred, e.g. a
   * 240 px canvas and a 200 px image give x = 20.
   */
  private void loadBackground(int index) {
    this.background = loadSprite("/billingimg/b_bg" + index + ".png");
    this.background.setPosition((this.gc.getWidth() - this.background.getWidth()) / 2, (this.gc.getHeight() - this.background.getHeight()) / 2);
  }

  /**
   * Each iteration first handles at most one key for the current state, then paints that state,
   * flushes and sleeps 10 ms; the caller stays blocked until running is false.
   */
  public final void runLoop() {
    while (this.running) {
      // A value of 0 means no key; after handling, resetKeys and clearing keyCode make one press
      // act only once.
      this.keyCode = this.keyPoller.getSoftKey();
      if (this.keyCode != 0) {
        switch (this.state) {
        case STATE_ITEMS:
          // Codes 1 and 6 match GameCanvas UP and DOWN; the selection is clamped to 0..size-1 and
          // does not wrap.
          if ((this.keyCode == 1) && (this.selectedIndex > 0)) {
            this.selectedIndex -= 1;
          }

          if ((this.keyCode == 6) && (this.selectedIndex < this.items.size() - 1)) {
            this.selectedIndex += 1;
          }

          // For example, selectedIndex 4 gives page 1, which shows items 3 to 5.
          this.page = (this.selectedIndex / 3);
          // Codes -6 and 8 confirm; the size check stops an empty list from being confirmed, since
          // index 0 is not below size 0.
          if ((this.keyCode == -6) || (this.keyCode == 8))
          {
            if (this.selectedIndex < this.items.size()) {
              this.state = STATE_ITEM_CONFIRM;
              this.selectedItem = ((BillingItem)this.items.elementAt(this.selectedIndex));
              refreshScreen();
            }
          }
          // Leaving here ends the dialog without a purchase, and success is not "1" on this path,
          // so getSelectedResult returns -1.
          if (this.keyCode == -7) {
            this.running = false;
          }
          break;
        case STATE_ITEM_CONFIRM:
          // Only the state changes here; the gateway connection itself runs in the paint half of
          // the next iteration.
          if ((this.keyCode == -6) || (this.keyCode == 8)) {
            this.state = STATE_GATEWAY_CONNECT;
            refreshScreen();
          }
          if (this.keyCode == -7) {
            if (this.items != null) {
              this.state = STATE_ITEMS;
            }
            else this.running = false;
          }
          break;
        // States 3, 5 and 7 ignore keys, because their own network step moves the state on.
        case STATE_GATEWAY_CONNECT:
          break;
        // Any key returns to the confirm screen. Background 0 is reloaded here because
        // refreshScreen does not restore it for STATE_ITEM_CONFIRM after a failure screen switched
        // to background 1.
        case STATE_CONNECT_FAILED:
          this.state = STATE_ITEM_CONFIRM;

          loadBackground(0);
          refreshScreen();
          break;
        case STATE_WAIT_SESSION_ID:
          break;
        case STATE_SESSION_FAILED:
          this.state = STATE_ITEM_CONFIRM;

          loadBackground(0);
          refreshScreen();
          break;
        case STATE_TRADING:
          break;
        // Any key on either final screen ends the loop and leaves success for the caller to read.
        case STATE_TRADE_SUCCESS:
          this.running = false;
          break;
        case STATE_TRADE_FAILED:
          this.running = false;
        }
        this.keyPoller.resetKeys();
        this.keyCode = 0;
      }
      switch (this.state) {
      case STATE_ITEMS:
        // Loading is retried on every frame while the list is empty.
        if (this.items.size() <= 0) {
          loadItems();
        }
        this.background.paint(this.g);
        this.titleSprite.paint(this.g);
        if (this.items.size() > 0) {
          // Draws up to three rows of the current page; with 7 items on page 2 only index 6 is
          // drawn.
          for (int i = 0; (i < 3) && (this.page * 3 + i < this.items.size()); i++) {
            BillingItem item = (BillingItem)this.items.elementAt(this.page * 3 + i);
            int index = 0;
            // Frame 1 of each row sprite is the highlighted look for the selected row.
            if (i + this.page * 3 == this.selectedIndex) {
              index = 1;
            }
            this.menuItemBg.setFrame(index);
            // Rows are spaced by sprite height plus 7, e.g. a 30 px row puts rows at background y
            // + 33, 70 and 107.
            this.menuItemBg.setPosition(this.menuItemBg.getX(), this.background.getY() + 33 + i * (7 + this.menuItemBg.getHeight()));
            this.menuItemBg.paint(this.g);
            // Kinds above 2 draw the item's own icon, kind 1 draws a shared sprite plus the green
            // count, and kind 2 draws a shared sprite with no number.
            if (item.kind > 2) {
              item.icon.setFrame(index);
              item.icon.setPosition(this.menuItemBg.getX() + 7, this.menuItemBg.getY() + 3);
              item.icon.paint(this.g);
            } else if (item.kind == 1) {
              this.menuItemOne.setFrame(index);
              this.menuItemOne.setPosition(this.menuItemBg.getX() + 7, this.menuItemBg.getY() + 3);
              this.menuItemOne.paint(this.g);
              drawAmount(item.count, this.menuItemOne.getX() + this.menuItemOne.getWidth(), this.menuItemOne.getY(), index, this.moneyGreen);
            }
            else if (item.kind == 2) {
              this.menuItemTwo.setFrame(index);
              this.menuItemTwo.setPosition(this.menuItemBg.getX() + 7, this.menuItemBg.getY() + 3);
              this.menuItemTwo.paint(this.g);
            }
          }
        }
        else {
          System.out.println("未讀取到選擇項");
        }

        // The up arrow shows when an earlier page exists and the down arrow when items lie past
        // this page; with 4 items on page 0, 4 > 3 shows the down arrow.
        if (this.page > 0) {
          this.arrow.setFrame(0);
          this.arrow.setPosition(this.arrow.getX(), this.background.getY() + 25);
          this.arrow.paint(this.g);
        }
        if (this.items.size() > (this.page + 1) * 3) {
          this.arrow.setFrame(1);
          this.arrow.setPosition(this.arrow.getX(), this.footer.getY() - this.arrow.getHeight() - 2);
          this.arrow.paint(this.g);
        }
        drawFooter(0);
        break;
      // Confirm, connecting and trading share one layout with the price and count.
      case STATE_ITEM_CONFIRM:
      case STATE_GATEWAY_CONNECT:
      case STATE_TRADING:
        this.background.paint(this.g);
        this.titleSprite.paint(this.g);
        this.message.paint(this.g);

        // Kind 1 shows the price with the gray currency mark and the count with the green one;
        // kind 2 shows only the price; other kinds show no number.
        switch (this.selectedItem.kind) {
        case 1:
          drawAmount(this.selectedItem.price, this.message.getX() + 35, this.message.getY() + 5, 2, this.moneyGray);
          drawAmount(this.selectedItem.count, this.message.getX() + 35, this.message.getY() + 20, 2, this.moneyGreen);
          break;
        case 2:
          drawAmount(this.selectedItem.price, this.message.getX() + 35, this.message.getY() + 5, 2, this.moneyGreen);
        }
        // The network steps run inside the paint pass, after the dialog has been drawn into the
        // buffer.
        if (this.state == 3)
        {
          checkGateway();
        }
        else if (this.state == 7)
        {
          pollTransaction();
        }
        else {
          // Passing 1 puts frame 2 on the right footer button.
          if (this.items != null)
            drawFooter(1);
          else {
            drawFooter(0);
          }
        }
        break;
      case STATE_CONNECT_FAILED:
      case STATE_WAIT_SESSION_ID:
      case STATE_SESSION_FAILED:
      case STATE_TRADE_SUCCESS:
      case STATE_TRADE_FAILED:
        // Status screens draw the icon and message sprites that refreshScreen chose for the state.
        this.background.paint(this.g);
        this.titleSprite.paint(this.g);
        this.icon.paint(this.g);
        this.message.paint(this.g);
        // The transaction id is fetched only after the note screen is drawn; fetchTransactionId
        // flushes it before waiting.
        if (this.state == 5) {
          fetchTransactionId();
        }

        // On success, kind 1 also shows the count bought.
        if ((this.state == 8) && 
            (this.selectedItem.kind == 1)) {
          drawAmount(this.selectedItem.count, this.message.getX() + 17, this.message.getY() + 17, 2, this.moneyGreen);
        }

      }

      this.gc.flushGraphics();
      try {
        Thread.sleep(10L); } catch (Exception localException) {
      }
    }
  }

  /**
   * Finds the highest power of ten not above value, e.g. 350 gives pos 100, and 0 gives pos 1,
   * which draws a single zero.
   */
  private void drawAmount(int value, int x, int y, int color, Sprite moneyColor) {
    int pos;
    for (pos = 1; pos * 10 <= value; pos *= 10);
    this.digits.setPosition(x, y);
    // drawDigits moves the sprite before each paint, so the first digit lands one digit width to
    // the right of x.
    drawDigits(value, pos, color, moneyColor);
  }

  private void drawDigits(int value, int pos, int color, Sprite moneyColor)
  {
    // For 350 this yields 3 at pos 100, 5 at pos 10 and 0 at pos 1.
    int digit = value / pos % 10;
    this.digits.setFrame(digit + color * 10);
    this.digits.move(this.digits.getWidth(), 0);
    this.digits.paint(this.g);

    // Recurses once per remaining digit; after the units digit the currency mark goes 2 px after
    // it.
    if (pos >= 10) {
      drawDigits(value, pos / 10, color, moneyColor);
    } else {
      // Multi-frame currency marks take the frame that matches colors 0 and 1; color 2 falls back
      // to frame 0.
      if (moneyColor.getFrameSequenceLength() > 1)
      {
        if (color > 1)
          moneyColor.setFrame(0);
        else {
          moneyColor.setFrame(color);
        }
      }

      moneyColor.setPosition(this.digits.getX() + this.digits.getWidth() + 2, this.digits.getY());
      moneyColor.paint(this.g);
    }
  }

  /**
   * The left button always shows frame 0 and the right one frame definition + 1; in state 3 only
   * the bar is drawn.
   */
  private void drawFooter(int definition) {
    this.footer.paint(this.g);
    if (this.state != 3) {
      this.footerButtons.setFrame(0);
      this.footerButtons.setPosition(this.footer.getX() + 5, this.footer.getY() + 2);
      this.footerButtons.paint(this.g);

      this.footerButtons.setFrame(definition + 1);
      this.footerButtons.setPosition(this.footer.getX() + this.footer.getWidth() - this.footerButtons.getWidth() - 5, this.footer.getY() + 2);
      this.footerButtons.paint(this.g);
    }
  }

  /**
   * Exceptions from OperatorFactory are swallowed, so a failed lookup shows up only as a null
   * gateway and leads to state 4.
   */
  private void checkGateway()
  {
    this.icon.paint(this.g);
    try {
      this.gateway = new OperatorFactory().getOperator();
    } catch (Exception localException) {
    }
    if (this.gateway == null) {
      this.state = STATE_CONNECT_FAILED;
      refreshScreen();
    } else {
      this.resultFields = this.gateway.getResultFields();
      // A non-null array needs at least two entries, because both are read below.
      if (this.resultFields == null) {
        this.state = STATE_CONNECT_FAILED;
        refreshScreen();
      } else {
        this.firstResult = this.resultFields[0];
        this.secondResult = this.resultFields[1];
        // "5" means a transaction id must be fetched first (state 5); any other value trades
        // directly (state 7).
        if (this.firstResult.equals("5")) {
          this.state = STATE_WAIT_SESSION_ID;
          refreshScreen();
        }
        else {
          this.state = STATE_TRADING;
          refreshScreen();
        }
      }
    }
  }

  /**
   * Flushes first so the waiting icon is shown before the blocking calls. success is reset to "0",
   * so a response without a Success tag counts as failure.
   */
  private void pollTransaction() {
    this.icon.paint(this.g);
    this.gc.flushGraphics();
    this.success = "0";

    // This path relies on transactionId from fetchTransactionId, and the loop blocks the dialog
    // for up to about 15 s.
    if (this.firstResult.equals("5")) {
      // Query the transaction status up to five times, three seconds apart.
      for (int i = 0; i < 5; i++) {
        try {
          Thread.sleep(3000L);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        // firstResult is parsed as an int for getCode, so it must be a decimal number or parseInt
        // throws.
        this.response = this.gateway.queryStatus(this.transactionId, this.selectedItem.getCode(Integer.parseInt(this.firstResult)));
        if ((this.response != null) && (this.response.indexOf("</Success>") >= 0)) {
          // Takes the single character before the closing tag, e.g. "<Success>1</Success>" gives
          // "1".
          this.success = this.response.substring(this.response.indexOf("</Success>") - 1, this.response.indexOf("</Success>"));
          if (this.success.equals("1")) {
            break;
          }
        }
      }
    }
    else {
      this.response = this.gateway.sendTransaction(this.selectedItem.getCode(Integer.parseInt(this.firstResult)), this.firstResult, this.secondResult);
      if ((this.response != null) && (this.response.indexOf("<Auer_trans_id>") >= 0)) {
        // The offset 15 is the length of "<Auer_trans_id>", so the substring is the text between
        // the two tags.
        this.transactionId = this.response.substring(this.response.indexOf("<Auer_trans_id>") + 15, this.response.indexOf("</Auer_trans_id>"));
      }

      if ((this.response != null) && (this.response.indexOf("</Success>") >= 0)) {
        this.success = this.response.substring(this.response.indexOf("</Success>") - 1, this.response.indexOf("</Success>"));
      }

    }

    if (this.success.equals("1"))
    {
      this.state = STATE_TRADE_SUCCESS;
      refreshScreen();
    } else {
      String failCode = null;
      // Takes the three characters before "</Code>"; requiring index >= 3 keeps the substring
      // start from going negative.
      if ((this.response != null) && (this.response.indexOf("</Code>") >= 3)) {
        failCode = this.response.substring(this.response.indexOf("</Code>") - 3, this.response.indexOf("</Code>"));
      }

      // Code 103 leads to the final trade-limit screen; any other failure leads to state 6, from
      // which a key returns to confirm for a retry.
      if ("103".equals(failCode)) {
        this.state = STATE_TRADE_FAILED;
        refreshScreen();
      } else {
        this.state = STATE_SESSION_FAILED;
        refreshScreen();
      }
    }
  }

  /**
   * Shows the note screen, waits 1.5 s, then asks the gateway for an id; null goes to state 6,
   * otherwise state 7 uses the id to query status.
   */
  private void fetchTransactionId()
  {
    this.gc.flushGraphics();
    try {
      Thread.sleep(1500L);
    } catch (Exception localException) {
    }
    this.transactionId = null;
    this.transactionId = this.gateway.nextTransactionId();

    if (this.transactionId == null) {
      this.state = STATE_SESSION_FAILED;
      refreshScreen();
    } else {
      this.state = STATE_TRADING;
      refreshScreen();
    }
  }

  /**
   * Loads fresh images on every call; failure states switch to background 1 first so their
   * positions follow it, and the title is re-centred at the end because each title image has its
   * own width.
   */
  private void refreshScreen() {
    switch (this.state) {
    case STATE_ITEM_CONFIRM:
      this.titleSprite = loadSprite("/billingimg/b_title_isbuy.png");
      // Kinds 0 and 1 use a shared confirm image named by kind; the others reuse the item's own
      // sprite.
      System.out.println(this.selectedItem.kind);
      if (this.selectedItem.kind < 2)
        this.message = loadSprite("/billingimg/b_comfirm_" + this.selectedItem.kind + ".png");
      else
        this.message = this.selectedItem.sprite;
      this.message.setPosition(this.background.getX() + (this.background.getWidth() - this.message.getWidth()) / 2, this.background.getY() + 7 + 47);
      break;
    case STATE_GATEWAY_CONNECT:
      this.titleSprite = loadSprite("/billingimg/b_title_select.png");
      this.icon = loadSprite("/billingimg/b_icon6.png");
      this.icon.setPosition(this.background.getX() + 25, this.background.getY() + 33);
      break;
    case STATE_CONNECT_FAILED:
      loadBackground(1);
      this.titleSprite = loadSprite("/billingimg/b_title_connect_f.png");
      this.icon = loadSprite("/billingimg/b_icon2.png");
      this.message = loadSprite("/billingimg/b_connect_f.png");
      this.icon.setPosition(this.background.getX() + (this.background.getWidth() - this.icon.getWidth()) / 2, this.background.getY() + 39);
      this.message.setPosition(this.background.getX() + (this.background.getWidth() - this.message.getWidth()) / 2, this.background.getY() + 60);
      break;
    case STATE_WAIT_SESSION_ID:
      this.titleSprite = loadSprite("/billingimg/b_title_note.png");
      this.icon = loadSprite("/billingimg/b_icon1.png");
      this.message = loadSprite("/billingimg/b_note3.png");
      this.icon.setPosition(this.background.getX() + (this.background.getWidth() - this.icon.getWidth()) / 2, this.background.getY() + 39);
      this.message.setPosition(this.background.getX() + (this.background.getWidth() - this.message.getWidth()) / 2, this.background.getY() + 60);
      break;
    case STATE_SESSION_FAILED:
      loadBackground(1);
      this.titleSprite = loadSprite("/billingimg/b_title_trade_f.png");
      this.icon = loadSprite("/billingimg/b_icon2.png");
      this.message = loadSprite("/billingimg/b_trade_f.png");
      this.icon.setPosition(this.background.getX() + (this.background.getWidth() - this.icon.getWidth()) / 2, this.background.getY() + 39);
      this.message.setPosition(this.background.getX() + (this.background.getWidth() - this.message.getWidth()) / 2, this.background.getY() + 60);
      break;
    case STATE_TRADING:
      this.titleSprite = loadSprite("/billingimg/b_title_select.png");
      this.icon = loadSprite("/billingimg/b_note5.png");
      // Here kinds below 3 use the shared confirm image and the others use the item sprite.
      if (this.selectedItem.kind < 3) {
        this.message = loadSprite("/billingimg/b_comfirm_" + this.selectedItem.kind + ".png");
      }
      else {
        this.message = this.selectedItem.sprite;
      }

      this.icon.setPosition(this.background.getX() + (this.background.getWidth() - this.icon.getWidth()) / 2, this.background.getY() + 39);
      this.message.setPosition(this.background.getX() + (this.background.getWidth() - this.message.getWidth()) / 2, this.background.getY() + 54);
      break;
    case STATE_TRADE_SUCCESS:
      this.titleSprite = loadSprite("/billingimg/b_title_trade_s.png");
      this.icon = loadSprite("/billingimg/b_icon0.png");
      // Kinds below 3 get a kind-specific success image; the others get a generic one.
      if (this.selectedItem.kind < 3)
        this.message = loadSprite("/billingimg/b_trade_success_" + this.selectedItem.kind + ".png");
      else {
        this.message = loadSprite("/billingimg/b_trade_success.png");
      }

      this.icon.setPosition(this.background.getX() + (this.background.getWidth() - this.icon.getWidth()) / 2, this.background.getY() + 39);
      this.message.setPosition(this.background.getX() + (this.background.getWidth() - this.message.getWidth()) / 2, this.background.getY() + 60);
      break;
    case STATE_TRADE_FAILED:
      loadBackground(1);
      this.titleSprite = loadSprite("/billingimg/b_title_trade_f.png");
      this.icon = loadSprite("/billingimg/b_icon2.png");
      this.message = loadSprite("/billingimg/b_trade_limit.png");
      this.icon.setPosition(this.background.getX() + (this.background.getWidth() - this.icon.getWidth()) / 2, this.background.getY() + 28);
      this.message.setPosition(this.background.getX() + (this.background.getWidth() - this.message.getWidth()) / 2, this.background.getY() + 45);
    }

    this.titleSprite.setPosition(this.background.getX() + (this.background.getWidth() - this.titleSprite.getWidth()) / 2, this.background.getY() + 5);
  }

  /**
   * Returns 0 when no item has been confirmed.
   */
  public final int getItemKind()
  {
    if (this.selectedItem != null) {
      return this.selectedItem.kind;
    }

    return 0;
  }

  /**
   * Returns -1 unless the last trade reported "1". Kinds 1 and 3 return the purchased count, e.g.
   * a kind 1 item with count 500 gives 500; any other kind returns 1.
   */
  public final int getSelectedResult()
  {
    if (this.success == null) {
      return -1;
    }

    if (!this.success.equals("1")) {
      return -1;
    }

    if (this.selectedItem.kind == 1)
      return this.selectedItem.count;
    if (this.selectedItem.kind == 3) {
      return this.selectedItem.count;
    }
    return 1;
  }

  /**
   * Returns null after printing the file name when the image cannot be created.
   */
  private static Sprite loadSprite(String fileName) {
    Sprite sprite = null;
    try {
      sprite = new Sprite(Image.createImage(fileName));
    }
    catch (Exception localException) {
      System.out.println("建立" + fileName + "圖片時失敗");
    }
    return sprite;
  }

  /**
   * Frame size is image size divided by the grid, e.g. a 100x36 digit sheet split 10x3 gives 10x12
   * frames; it returns null on failure.
   */
  private static Sprite loadSpriteSheet(String fileName, int columns, int rows)
  {
    Sprite sprite = null;
    try {
      Image sheet = Image.createImage(fileName);
      int size_w = sheet.getWidth() / columns;
      int size_h = sheet.getHeight() / rows;
      sprite = new Sprite(Image.createImage(fileName), size_w, size_h);
    }
    catch (Exception localException) {
      System.out.println("建立" + fileName + "圖片時失敗");
    }
    return sprite;
  }

  /**
   * Resource layout: an int record count, then per record an int kind, four UTF strings, int
   * price, int count and two UTF image names. If reading fails, records parsed before the error
   * stay in the list.
   */
  private void loadItems() {
    InputStream is = super.getClass().getResourceAsStream("/billingimg/selectitem.billing");
    int length = 0;
    DataInputStream dis = null;
    if (is == null)
    {
      System.out.println("no data");
      return;
    }

    try
    {
      dis = new DataInputStream(is);
      length = dis.readInt();

      for (int i = 0; i < length; i++) {
        int kindT = dis.readInt();
        String text = dis.readUTF();
        String len = dis.readUTF();
        String smsNumber = dis.readUTF();
        String smsContent = dis.readUTF();
        int price = dis.readInt();
        int count = dis.readInt();
        String defImageFileName = dis.readUTF();
        String selImageFileName = dis.readUTF();
        this.items.addElement(new BillingItem(kindT, new String[] { text, len, smsNumber, smsContent }, price, count, defImageFileName, selImageFileName));
      }
    }
    catch (Exception localException)
    {
      return;
    }
    try
    {
      dis.close();
    }
    catch (Exception localException1)
    {
    }
  }
}
