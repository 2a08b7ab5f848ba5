/*
 * Enters one new game for the whole class and keeps its first team bug. It forces timed events to
 * happen within milliseconds by shifting the bug's timestamps, an egg's spare counter, and
 * GameScreen fields. All tests share that game, so several put back fullness, level, experience,
 * clocks or the egg list for the tests after them. The HUD test swaps the screen's Graphics for a
 * DigitRecorder and reads the numbers back by position.
 */
package core;

import static core.Emulator.*;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The hideaway: bugs move, grow hungry and lay eggs; eggs hatch into the stock for EXP; the level rises; the HUD; the autosave. */
public class HideawayTest {
	private static Object game;

	private static Enemy bug;

	@BeforeClass
	public static void enterNewGame() throws Exception {
		startToTitle();
		Thread.sleep(2500);
		enterGame();
		game = LiveScreen.get();
		bug = (Enemy) ((Vector) get(game, "teamBugs")).elementAt(0);
	}

	/** Lets the bug's laying time run out and returns the egg it lays. */
	static Egg layEgg() throws Exception {
		int before = GameScreen.fieldEggs.size();
		// Subtracting interval + 1 makes the time since the last lay exceed the interval, so the
		// next update lays an egg.
		bug.lastLayTime -= bug.layInterval + 1;
		Thread.sleep(300);
		// Exactly one new egg, so only this bug laid.
		assertEquals(before + 1, GameScreen.fieldEggs.size());
		return (Egg) GameScreen.fieldEggs.lastElement();
	}

	/** Skips the egg's 300 frames on the field and waits until it has hatched. */
	static void hatch(Egg egg) throws Exception {
		egg.spare = 300;
		// Polls up to 100 times at 50 ms each, about 5 seconds, for the egg to leave the field.
		for (int i = 0; i < 100 && GameScreen.fieldEggs.contains(egg); i++) {
			Thread.sleep(50);
		}
		assertFalse(GameScreen.fieldEggs.contains(egg));
		Thread.sleep(100);
	}

	@Test
	public void theBugWandersGrowsHungryWithTimeAndLaysAnEggWhenItsTimeIsUp() throws Exception {
		float x = bug.posX, y = bug.posY;
		Thread.sleep(2000);
		assertTrue("the bug moves", bug.posX != x | bug.posY != y);
		int fullness = bug.fullness;
		// Ten units back at 3 each is 10 × 3 = 30 fullness lost. The tolerance of 3 covers one
		// extra unit elapsing.
		bug.lastUpdateTime -= 10;
		Thread.sleep(200);
		assertEquals("type 0 loses 3 a second", fullness - 30, bug.fullness, 3);
		assertEquals(0, layEgg().type);
		// Empties the field so later tests start with no eggs.
		GameScreen.fieldEggs.removeAllElements();
	}

	@Test
	public void aHungryBugStandsStillAndLaysNoEggs() throws Exception {
		// A huge shift drains fullness to its floor of 0.
		bug.lastUpdateTime -= 100000;
		Thread.sleep(200);
		assertEquals(0, bug.fullness);
		float x = bug.posX, y = bug.posY;
		bug.lastLayTime -= 1000;
		Thread.sleep(1000);
		assertEquals(x, bug.posX, 0);
		assertEquals(y, bug.posY, 0);
		assertEquals(0, GameScreen.fieldEggs.size());
		// Refills the bug and resets both clocks so hunger and laying do not carry into the next
		// test.
		bug.fullness = bug.maxFullness;
		bug.lastUpdateTime = bug.lastLayTime = GameUtil.currentTimeSeconds();
	}

	@Test
	public void eggsHatchIntoTheStockForExpAndTheLevelRisesAtTheThreshold() throws Exception {
		setScreenInt("playerLevel", 1);
		setScreenInt("experience", 0);
		int[] stock = (int[]) get(game, "eggCounts");
		int eggs = stock[0];
		hatch(layEgg());
		assertEquals(eggs + 1, stock[0]);
		// A type-0 egg gives 5 EXP. The second egg brings the total to 10, which reaches level 2.
		assertEquals("egg 0 gives 5 EXP", 5, screenInt("experience"));
		assertEquals(1, screenInt("playerLevel"));
		hatch(layEgg());
		assertEquals("10 EXP make level 2", 2, screenInt("playerLevel"));
		assertTrue("the level-up message", screenBool("levelUpOpen"));
	}

	@Test
	public void theLevelStopsAt35WithExpKeptAt80000() throws Exception {
		setScreenInt("playerLevel", 35);
		// 90000 is above the cap. The game must hold level 35 and cut experience to 80000.
		setScreenInt("experience", 90000);
		Thread.sleep(200);
		assertEquals(35, screenInt("playerLevel"));
		assertEquals(80000, screenInt("experience"));
		// Restores level 1 with no experience for the other tests.
		setScreenInt("playerLevel", 1);
		setScreenInt("experience", 0);
	}

	@Test
	public void theHudShowsLevelCoinsAndGems() throws Exception {
		setScreenInt("playerLevel", 7);
		setScreenInt("coins", 1234);
		setScreenInt("gems", 560);
		Sprite bar = (Sprite) get(game, "upBar");
		// The bar's position anchors the HUD offsets used in the checks below.
		int x = bar.getX(), y = bar.getY();
		DigitRecorder hud = new DigitRecorder((Image) get(get(game, "hudDigits"), "img"));
		Object screen = get(game, "graphics");
		// The recorder stands in as the screen's Graphics for 300 ms, long enough for several
		// frames to draw into it, and then the real one is restored.
		LiveScreen.set(game, "graphics", hud);
		Thread.sleep(300);
		LiveScreen.set(game, "graphics", screen);
		// Offsets from the bar select the rows for level, coins and gems, and each x range keeps
		// one number's digits apart from the next.
		assertEquals("7", hud.number(y + 18, x - 20, x + 20));
		assertEquals("1234", hud.number(y + 4, x + 130, x + 400));
		assertEquals("560", hud.number(y + 20, x + 136, x + 400));
	}

	@Test
	public void theGameSavesItselfAfter180Seconds() throws Exception {
		setScreenInt("coins", 4321);
		// At 170 nothing is saved yet. Setting 181 passes 180, so the store appears, and
		// afterwards the timer must be back below 180.
		setScreenInt("autosaveTimer", 170);
		Thread.sleep(300);
		assertFalse(GameUtil.recordStoreExists("openbug"));
		setScreenInt("autosaveTimer", 181);
		Thread.sleep(300);
		RecordStore store = RecordStore.openRecordStore("openbug", false);
		byte[] saved = store.getRecord(1);
		store.closeRecordStore();
		// Bytes 8 to 11 of record 1 hold the coins as a big-endian int, here 4321.
		assertEquals(4321, new DataInputStream(new ByteArrayInputStream(saved, 8, 4)).readInt());
		assertTrue(screenInt("autosaveTimer") < 180);
	}

	/** Keeps the digit the HUD's number sprite shows at each spot: its source x over its frame width; draws nothing. */
	static final class DigitRecorder extends Graphics {
		/**
		 * The key packs y into the high 32 bits and x into the low 32. Each spot keeps the last
		 * digit drawn there. The map is concurrent because the game's drawing thread fills it
		 * while the test thread holds it.
		 */
		final Map<Long, Integer> digits = new ConcurrentHashMap<Long, Integer>();

		final Image font;

		DigitRecorder(Image font) {
			this.font = font;
		}

		@Override
		public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
			if (image == font) {
				// With digits laid out left to right in frames of width w, sx / w is the digit.
				// For example, sx 36 with w 12 gives 3.
				digits.put(((long) y << 32) | x, sx / w);
			}
		}

		@Override
		public void setColor(int rgb) {
		}

		@Override
		public void fillRect(int x, int y, int w, int h) {
		}

		@Override
		public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) {
		}

		@Override
		public void drawLine(int x1, int y1, int x2, int y2) {
		}

		@Override
		public void drawImage(Image image, int x, int y, int anchor) {
		}

		@Override
		public void setClip(int x, int y, int w, int h) {
		}

		/**
		 * The recorder reports a full 240x320 clip whatever setClip received.
		 */
		@Override
		public int getClipX() {
			return 0;
		}

		@Override
		public int getClipY() {
			return 0;
		}

		@Override
		public int getClipWidth() {
			return 240;
		}

		@Override
		public int getClipHeight() {
			return 320;
		}

		/**
		 * Keeps the digits on row y with x in [fromX, toX), orders them by x through the TreeMap,
		 * and joins them. A row with no digits gives an empty string.
		 */
		String number(int y, int fromX, int toX) {
			TreeMap<Integer, Integer> row = new TreeMap<Integer, Integer>();
			for (Map.Entry<Long, Integer> e : digits.entrySet()) {
				// Casting the key to int keeps the low 32 bits as x, and the shift by 32 gives y.
				int dx = (int) (long) e.getKey(), dy = (int) (e.getKey() >> 32);
				if (dy == y && dx >= fromX && dx < toX) {
					row.put(dx, e.getValue());
				}
			}
			StringBuilder s = new StringBuilder();
			for (int d : row.values()) {
				s.append(d);
			}
			return s.toString();
		}
	}
}
