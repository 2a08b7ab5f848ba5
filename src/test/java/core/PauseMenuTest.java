package core;

import static core.Emulator.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 6, job 3: the pause menu (left soft key): up/down over its five entries, resume, help and volume. */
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
		assertFalse(screenBool("active2") | screenBool("flashing"));
	}

	static int entry() throws Exception {
		return (Integer) get(LiveScreen.field("menuBar"), "animation");
	}

	@Test
	public void upDownMoveOverTheFiveEntriesAndResumeClosesTheMenu() throws Exception {
		press(LEFT_SOFT);
		assertTrue(screenBool("cheatMode"));
		assertEquals(4, entry());
		press(DOWN);
		assertEquals(0, entry());
		press(UP);
		assertEquals(4, entry());
		press(UP);
		assertEquals(3, entry());
		press(DOWN, 2);
		assertEquals(0, entry());
		press(OK);
		assertFalse(screenBool("cheatMode"));
		assertNull(LiveScreen.field("menuBar"));
	}

	@Test
	public void helpShowsTheTutorialPagesFromTheFirstLeftRightTurnThemBackClosesThem() throws Exception {
		press(LEFT_SOFT);
		press(DOWN, 2);
		press(OK);
		assertTrue(screenBool("flashing"));
		assertEquals("help opens on page 1", 0, screenInt("animFrame"));
		press(RIGHT);
		assertEquals(1, screenInt("animFrame"));
		press(OK);
		assertEquals("OK does not turn the help pages", 1, screenInt("animFrame"));
		press(LEFT, 2);
		assertEquals(11, screenInt("animFrame"));
		press(RIGHT_SOFT);
		assertFalse(screenBool("flashing"));
		assertTrue("back leaves the menu open", screenBool("cheatMode"));
		press(UP);
		press(OK);
		assertFalse(screenBool("cheatMode"));
	}

	@Test
	public void volumeStepsByTwentyBetweenZeroAndHundredAndTheMusicFollows() throws Exception {
		press(LEFT_SOFT);
		press(DOWN, 3);
		press(OK);
		assertTrue(screenBool("paused2"));
		assertEquals(100, MainCanvas.getVolume());
		press(RIGHT);
		assertEquals(100, MainCanvas.getVolume());
		press(LEFT);
		assertEquals(80, MainCanvas.getVolume());
		assertEquals((short) 80, get(LiveScreen.field("music"), "volume"));
		press(LEFT, 5);
		assertEquals(0, MainCanvas.getVolume());
		assertEquals((short) 0, get(LiveScreen.field("music"), "volume"));
		press(RIGHT_SOFT);
		assertFalse(screenBool("paused2"));
		press(UP, 2);
		press(OK);
		assertFalse(screenBool("cheatMode"));
	}
}
