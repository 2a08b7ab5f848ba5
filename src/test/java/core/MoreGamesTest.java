package core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** Title menu entry 3, more games: the MIDlet asks the device, through MIDlet.platformRequest, to open the game's site, and ends. */
public class MoreGamesTest {
	@Test
	public void moreGamesRequestsTheGamesSite() throws Exception {
		// Copy-on-write, since messages arrive on the emulator's thread while the test reads.
		final List<String> messages = new CopyOnWriteArrayList<String>();
		// MicroEmulator's Headless device answers a platform request with an info message naming the URL
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.add(text);
			}
		});
		// The listener is added before start so no message is missed.
		Emulator.startToTitle();
		// Entry 3 is three steps right of entry 0.
		Emulator.press(Emulator.RIGHT, 3);
		Emulator.press(Emulator.OK);
		Thread.sleep(500);
		assertTrue("messages: " + messages, messages.contains("MIDlet requests that the device handle the following URL: http://games.example/"));
		// No context left means the MIDlet ended after the request.
		assertNull("the MIDlet leaves for the site", MIDletBridge.getMIDletContext(GameMidlet.instance));
	}
}
