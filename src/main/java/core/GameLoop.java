/*
 * Runs the application's outer loop on its own thread, reading the canvas state on each pass and
 * running the matching screen: sound toggle, intro, title menu or the game. Each screen runs its
 * own loop inside its case, and this loop then flushes and sleeps so that each pass takes about 30
 * ms; other states just idle.
 */
package core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

public final class GameLoop implements Runnable
{
	private MainCanvas canvas;

	private Graphics graphics;

	public GameLoop(MainCanvas aCanvas, Graphics aGraphics)
	{
		canvas = aCanvas;
		graphics = aGraphics;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run()
	{
		for (;;)
		{
			long start = System.currentTimeMillis();
			switch(canvas.state)
			{
			case 0:
				SoundToggle toggle = new SoundToggle(canvas, graphics);
				// The toggle loop ends only when toggle.changed is set; musicOn selects frame 0 at
				// offset 50 or frame 1 at offset 64.
				while(!toggle.changed)
				{
					long frameStart = System.currentTimeMillis();
					toggle.handleKeys();
					if(toggle.musicOn)
					{
						toggle.toggleSprite.setFrame(0);
						toggle.toggleSprite.setPosition(toggle.background.getX() + 22, toggle.background.getY() + 50);
					}
					else
					{
						toggle.toggleSprite.setFrame(1);
						toggle.toggleSprite.setPosition(toggle.background.getX() + 22, toggle.background.getY() + 64);
					}
					toggle.graphics.setColor(255, 255, 255);
					toggle.graphics.fillRect(0, 0, toggle.canvas.getWidth(), toggle.canvas.getHeight());
					toggle.background.paint(toggle.graphics);
					toggle.toggleSprite.paint(toggle.graphics);
					toggle.canvas.flushGraphics();
					long frameTime = System.currentTimeMillis() - frameStart;
					// Sleeps off the rest of a 30 ms frame, so a 12 ms frame sleeps 18 ms.
					if(frameTime < 30L)
					{
						GameUtil.sleep((int)(30L - frameTime));
					}
				}
				break;
			case 1:
				IntroScreen intro = new IntroScreen(canvas, graphics);
				intro.run();
				break;
			case 2:
				TitleMenu menu = new TitleMenu(canvas, graphics);
				menu.run();
				break;
			case 4:
				try
				{
					byte[] saveData;
					// Resumes from record 1 of the "openbug" store when it exists and holds
					// records. An existing empty store starts nothing, and the loop simply passes
					// again. With no store, a fresh game starts with null save data.
					if(GameUtil.recordStoreExists("openbug"))
					{
						RecordStore store = GameUtil.openRecordStore("openbug");
						if(store.getNumRecords() > 0)
						{
							saveData = store.getRecord(1);
							store.closeRecordStore();
							GameScreen screen = new GameScreen(canvas, graphics, saveData);
							screen.runLoop();
						}
					}
					else
					{
						GameScreen screen = new GameScreen(canvas, graphics, null);
						screen.runLoop();
					}
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
				break;
			default:
				break;
			}
			canvas.flushGraphics();
			long usedTime = System.currentTimeMillis() - start;
			if(usedTime < 30L)
			{
				GameUtil.sleep((int)(30L - usedTime));
			}
			else
			{
				// An overrun pass still yields for 1 ms so other threads get time.
				GameUtil.sleep(1);
			}
		}
	}
}
