package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

/** Title menu entry 2: the credits scroll the /set lines, the MIDlet version and description up the screen, and any key returns to the menu. */
public class CreditsTest {
	@Test
	public void creditsScrollUpAndAnyKeyReturnsToMenu() throws Exception {
		Emulator.startToTitle();
		Emulator.press(Emulator.RIGHT, 2);
		Emulator.press(Emulator.OK);
		Map<String, int[]> texts = GameProbe.drawnTexts(2000);
		String[] lines = {"Bug Raising", "Placeholder build", "版本：1.0.0", "Raise bugs, hatch eggs, fuse and dress them.", "How to play", "right soft key goes back."};
		for (String line : lines) {
			assertTrue("credits show " + line + ", drawn: " + texts.keySet(), texts.containsKey(line));
			// Index 0 holds the first y drawn, index 1 the last; a smaller last y means the line
			// moved up.
			assertTrue(line + " scrolls up", texts.get(line)[1] < texts.get(line)[0]);
		}
		// 56, the 8 key, is no navigation key, so it shows that any key leaves.
		Emulator.press(56);
		// The title menu draws no drawString text, so an empty capture means the credits are gone.
		assertEquals("back in the menu, nothing more of the credits", 0, GameProbe.drawnTexts(500).size());
		// OK on the unchanged entry 2 reopens the credits.
		Emulator.press(Emulator.OK);
		assertTrue("the menu is still on its credits entry", GameProbe.drawnTexts(500).containsKey("Bug Raising"));
	}
}
