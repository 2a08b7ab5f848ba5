/*
 * MIDlet entry point: the constructor publishes the static instance, which is read for app
 * properties, and startApp builds the MainCanvas only once.
 */
package core;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
	private MainCanvas canvas;

	public static GameMidlet instance;

	public GameMidlet() {
		instance = this;
	}

	public void startApp() {
		if (canvas == null) {
			canvas = new MainCanvas(Display.getDisplay(this));
		}
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}
}
