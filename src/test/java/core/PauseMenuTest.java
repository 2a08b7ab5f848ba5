/*
 * Drives the pause menu with emulated key presses and checks it by reading fields of the running
 * game screen. One class setup enters a new game, presses OK through the tutorial popups and sets
 * flags 1 and 11 in the live flagStates array before any test runs. All tests share that one game.
 * Each test ends by choosing entry 0, resume, so the next test opens the menu again from its start
 * entry, 4.
 */
package core;

import static core.Emulator.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** The pause menu (left soft key): up/down over its five entries, resume, help and volume. */
public class PauseMenuTest {
	@BeforeClass
	public static void enterNewGameAndReadTheTutorial() throws Exception {
		startToTitle();
		Thread.sleep(2500);
		enterGame();
		press(OK, 13);
		press(OK, 5);
		int[] flags = (int[]) LiveScreen.field("flagStates");
		flags[1] = 1;
		flags[11] = 1;
		assertFalse(screenBool("teachPopupOpen") | screenBool("tutorialOpen"));
	}

	/**
	 * The selected entry is the pause menu's animation field. Moves wrap, so DOWN from 4 gives 0
	 * and UP from 0 gives 4.
	 */
	static int entry() throws Exception {
		return (Integer) get(LiveScreen.field("pauseMenu"), "animation");
	}

	@Test
	public void upDownMoveOverTheFiveEntriesAndResumeClosesTheMenu() throws Exception {
		press(LEFT_SOFT);
		assertTrue(screenBool("pauseMenuOpen"));
		assertEquals(4, entry());
		press(DOWN);
		assertEquals(0, entry());
		press(UP);
		assertEquals(4, entry());
		press(UP);
		assertEquals(3, entry());
		// From 3, DOWN goes to 4 and then wraps to 0, which is resume.
		press(DOWN, 2);
		assertEquals(0, entry());
		press(OK);
		assertFalse(screenBool("pauseMenuOpen"));
		assertNull(LiveScreen.field("pauseMenu"));
	}

	@Test
	public void helpShowsTheTutorialPagesFromTheFirstLeftRightTurnThemBackClosesThem() throws Exception {
		press(LEFT_SOFT);
		press(DOWN, 2);
		press(OK);
		assertTrue(screenBool("tutorialOpen"));
		assertEquals("help opens on page 1", 0, screenInt("animFrame"));
		press(RIGHT);
		assertEquals(1, screenInt("animFrame"));
		press(OK);
		assertEquals("OK does not turn the help pages", 1, screenInt("animFrame"));
		// LEFT wraps below the first page: 1, then 0, then 11, the last page.
		press(LEFT, 2);
		assertEquals(11, screenInt("animFrame"));
		press(RIGHT_SOFT);
		assertFalse(screenBool("tutorialOpen"));
		assertTrue("back leaves the menu open", screenBool("pauseMenuOpen"));
		press(UP);
		press(OK);
		assertFalse(screenBool("pauseMenuOpen"));
	}

	@Test
	public void volumeStepsByTwentyBetweenZeroAndHundredAndTheMusicFollows() throws Exception {
		press(LEFT_SOFT);
		press(DOWN, 3);
		press(OK);
		assertTrue(screenBool("volumeWindowOpen"));
		assertEquals(100, MainCanvas.getVolume());
		press(RIGHT);
		assertEquals(100, MainCanvas.getVolume());
		// Each LEFT lowers the volume by 20, and the music object's short volume follows. Five
		// more presses from 80 give 60, 40, 20, 0, 0, so the volume stops at zero.
		press(LEFT);
		assertEquals(80, MainCanvas.getVolume());
		assertEquals((short) 80, get(LiveScreen.field("music"), "volume"));
		press(LEFT, 5);
		assertEquals(0, MainCanvas.getVolume());
		assertEquals((short) 0, get(LiveScreen.field("music"), "volume"));
		press(RIGHT_SOFT);
		assertFalse(screenBool("volumeWindowOpen"));
		// From the volume entry, 2, two UP presses reach resume at 0.
		press(UP, 2);
		press(OK);
		assertFalse(screenBool("pauseMenuOpen"));
	}
}
