/*
 * Reaches the fifth title entry with four RIGHT presses and confirms with OK. MIDletBridge must
 * hold a context for the MIDlet before the press and none 500 ms after it.
 */
package core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Title menu entry 4, exit: the MIDlet ends, and MicroEmulator drops it. */
public class ExitTest {
	@Test
	public void exitEndsTheMidlet() throws Exception {
		Emulator.startToTitle();
		assertNotNull(MIDletBridge.getMIDletContext(GameMidlet.instance));
		Emulator.press(Emulator.RIGHT, 4);
		Emulator.press(Emulator.OK);
		Thread.sleep(500);
		assertNull("MicroEmulator still runs the MIDlet", MIDletBridge.getMIDletContext(GameMidlet.instance));
	}
}
