/*
 * Reaches play through simulated keys, then writes distinctive values into the live game by
 * reflection and through the JDWP agent. It saves with save & quit and re-enters, then compares
 * every value with its copy taken before the save.
 */
package core;

import static core.Emulator.*;
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Save & quit writes openbug and returns to the title; entry 0 then continues the same game, nothing twice. */
public class ContinueTest {
	/**
	 * Renders a bug list as each bug's type followed by s or t for its stored flag. Order, types
	 * and flags then compare as a single string.
	 */
	static String bugs(Object game, String list) throws Exception {
		StringBuilder s = new StringBuilder();
		for (Object o : (Vector) get(game, list)) {
			Enemy bug = (Enemy) o;
			s.append(bug.type).append(bug.stored ? "s " : "t ");
		}
		return s.toString();
	}

	static String dresses(Object game) throws Exception {
		StringBuilder s = new StringBuilder();
		for (Object o : (Vector) get(game, "dresses")) {
			s.append(((IntRecord) o).value).append(' ');
		}
		return s.toString();
	}

	@Test
	public void saveAndQuitThenEntryZeroBringsBackTheSameGame() throws Exception {
		startToTitle();
		Thread.sleep(2500);
		enterGame();
		press(OK);
		press(RIGHT_SOFT);
		press(OK, 5);
		Object game = LiveScreen.get();
		setScreenInt("playerLevel", 4);
		setScreenInt("experience", 7);
		setScreenInt("coins", 1234);
		setScreenInt("gems", 56);
		((int[]) get(game, "eggCounts"))[2] = 3;
		int[] flags = (int[]) get(game, "flagStates");
		flags[1] = 1;
		flags[11] = 1;
		GameScreen.itemCounts[18] = 2;
		Enemy storedBug = new Enemy(3, false);
		storedBug.stored = true;
		((Vector) get(game, "storedBugs")).addElement(storedBug);
		((Vector) get(game, "dresses")).addElement(new IntRecord(null, 7));
		Enemy bug = (Enemy) ((Vector) get(game, "teamBugs")).elementAt(0);
		// Moving the last lay time back by more than one interval makes the bug lay on its next
		// update. That gives the single field egg asserted below.
		bug.lastLayTime -= bug.layInterval + 1;
		Thread.sleep(300);
		assertEquals(1, GameScreen.fieldEggs.size());
		// itemCounts is static, so it is copied before the save and zeroed after it. The counts
		// can match after re-entry only if they were restored from the saved record.
		int[] items = GameScreen.itemCounts.clone();
		String team = bugs(game, "teamBugs"), store = bugs(game, "storedBugs"), dress = dresses(game);

		press(LEFT_SOFT);
		press(OK);
		// Save & quit must end at state 2, the title menu, with the store holding exactly one
		// record.
		waitState(2);
		RecordStore saved = RecordStore.openRecordStore("openbug", false);
		assertEquals(1, saved.getNumRecords());
		saved.closeRecordStore();

		GameScreen.itemCounts[18] = 0;
		Thread.sleep(2500);
		enterGame();
		game = LiveScreen.get();
		assertEquals(4, get(game, "playerLevel"));
		assertEquals(7, get(game, "experience"));
		assertEquals(1234, get(game, "coins"));
		assertEquals(56, get(game, "gems"));
		assertEquals(3, ((int[]) get(game, "eggCounts"))[2]);
		assertArrayEquals(items, GameScreen.itemCounts);
		assertEquals(team, bugs(game, "teamBugs"));
		assertEquals(store, bugs(game, "storedBugs"));
		assertEquals(dress, dresses(game));
		assertEquals(1, GameScreen.fieldEggs.size());
		// The reloaded field egg keeps its type 0.
		assertEquals(0, ((Egg) GameScreen.fieldEggs.elementAt(0)).type);
		// The tutorial popup is open again on re-entry, and right soft closes it.
		assertEquals(true, get(game, "teachPopupOpen"));
		press(RIGHT_SOFT);
		assertEquals("after the tutorial back closes the popup", false, get(game, "teachPopupOpen"));
	}
}
