/*
 * Starts the emulator so that MIDP images and resources load. It paints and steps the light
 * animation until its frame returns to 0, then jumps the menu wheel to animation 13.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import unnamed.AnimSprite;

/** The animation loader on shipped files: nextFrame wraps to frame 0 at the end, setAnimation restarts at frame 0. */
public class AnimSpriteTest {
	@Test
	public void stepsWrapToTheFirstFrameAndAChosenAnimationStartsAtIt() throws Exception {
		Emulator.start();
		AnimSprite light = AnimSprite.load("light", "/newsprite/");
		Image screen = Image.createImage(240, 320);
		int steps = 0;
		// Each frame is painted before stepping, so every frame is drawn once. The 100-step cap
		// ends the loop if the frame never wraps.
		do {
			light.paint(screen.getGraphics());
			light.nextFrame();
			steps++;
		} while (light.frame != 0 && steps < 100);
		assertTrue("light has at least 4 frames, then wraps", steps >= 4 && steps < 100);
		// One step after the wrap must give frame 1.
		light.nextFrame();
		assertEquals(1, light.frame);
		light.setAnimation(0);
		assertEquals(0, light.frame);
		AnimSprite wheel = AnimSprite.load("asys_qkmenu");
		wheel.setAnimation(13);
		assertEquals(13, wheel.animation);
		assertEquals(0, wheel.frame);
	}
}
