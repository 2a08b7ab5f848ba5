// The intro: GameLoop runs it in state 1, between the sound
// prompt and the title menu. Shows a short text splash, then switches to state 2.
package core;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class IntroScreen
{
	/**
	 * Frame length in milliseconds. With 60 frames, the splash lasts about 60 × 33 = 1980 ms
	 * unless a key ends it sooner.
	 */
	private static final int FRAME_MILLIS = 33;

	private static final int FRAMES = 60;

	private MainCanvas canvas;

	private Graphics graphics;

	public IntroScreen(MainCanvas aCanvas, Graphics aGraphics)
	{
		canvas = aCanvas;
		graphics = aGraphics;
		canvas.setFullScreenMode(true);
	}

	public final void run()
	{
		// An empty menuLabels array gives an empty title, so drawString still gets a non-null
		// string.
		String title = canvas.menuLabels.length > 0 ? canvas.menuLabels[0] : "";
		canvas.resetKeys();
		for(int frame = 0; frame < FRAMES; frame++)
		{
			long start = System.currentTimeMillis();
			// Key states are ignored during frames 0 to 5, so a key still down from the sound
			// prompt cannot end the splash at once.
			if(frame > 5 && canvas.getKeyStates() != 0)
			{
				break;
			}
			int width = canvas.getWidth();
			int height = canvas.getHeight();
			graphics.setClip(0, 0, width, height);
			graphics.setColor(0, 0, 0);
			graphics.fillRect(0, 0, width, height);
			graphics.setColor(255, 255, 255);
			graphics.setFont(Font.getDefaultFont());
			graphics.drawString(title, width / 2, height / 2, Graphics.HCENTER | Graphics.BASELINE);
			canvas.flushGraphics();
			long usedTime = System.currentTimeMillis() - start;
			// Only the rest of the 33 ms is slept. A frame that took longer gets no extra delay.
			if(usedTime < FRAME_MILLIS)
			{
				GameUtil.sleep((int)(FRAME_MILLIS - usedTime));
			}
		}
		// Keys are cleared again so that the key which ended the splash is not also read by the
		// next state.
		canvas.resetKeys();
		canvas.state = 2;
	}
}
