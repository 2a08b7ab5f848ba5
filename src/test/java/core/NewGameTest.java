package core;

import static core.Emulator.*;
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

/** Title entry 0 without a saved game starts a new one: one bug, the starting items, dress 0 and the first tutorial popup. */
public class NewGameTest {
	@Test
	public void newGameHasOneBugTheStartingItemsDressZeroAndTheFirstTutorialPopup() throws Exception {
		startToTitle();
		Thread.sleep(2500);
		enterGame();
		Object game = LiveScreen.get();
		assertEquals(1, screenSize("teamBugs"));
		assertEquals(0, screenSize("storedBugs"));
		assertEquals(0, ((Enemy) ((Vector) get(game, "teamBugs")).elementAt(0)).type);
		Vector dresses = (Vector) get(game, "dresses");
		assertEquals(1, dresses.size());
		assertEquals(0, ((IntRecord) dresses.elementAt(0)).value);
		// 21 item slots, all 0 but four: 25 of item 0, 3 of item 5, 1 each of items 8 and 13.
		int[] items = new int[21];
		items[0] = 25;
		items[5] = 3;
		items[8] = 1;
		items[13] = 1;
		assertArrayEquals(items, GameScreen.itemCounts);
		assertEquals(1, screenInt("playerLevel"));
		assertTrue("the first tutorial popup", screenBool("teachPopupOpen"));
	}
}
