package core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.sun.jdi.ObjectReference;

/** The sound prompt at start: up/down (2/8) toggle the music, 5 picks it and sets the volume, then the intro and the title menu follow (states 0, 1, 2). */
public class SoundPromptTest {
	@Test
	public void keysToggleMusicAndFivePicksItThenIntroAndTitle() throws Exception {
		MainCanvas canvas = Emulator.start();
		assertEquals(0, canvas.state);
		ObjectReference prompt = GameProbe.live("core.SoundToggle");
		// Each key flips musicOn, which starts on: off, on, off, on, off; digits 2 and 8 go as 50
		// and 56.
		int[] keys = {Emulator.DOWN, Emulator.UP, 50, 56, Emulator.DOWN};
		boolean[] musicOn = {false, true, false, true, false};
		for (int i = 0; i < keys.length; i++) {
			Emulator.press(keys[i]);
			assertEquals("music on after key " + keys[i], musicOn[i] ? 1 : 0, GameProbe.intField(prompt, "musicOn"));
		}
		assertEquals("the prompt waits for its pick", 0, canvas.state);
		// 53, the 5 key, picks; with music off the volume is set to 0.
		Emulator.press(53);
		assertEquals("music off picked", 0, MainCanvas.getVolume());
		Emulator.waitState(1);
		Emulator.waitState(2);
	}
}
