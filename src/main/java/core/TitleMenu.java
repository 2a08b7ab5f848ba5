/*
 * Runs the title screen: a scrolling blue gradient, drifting flyers, ten wandering Enemy actors,
 * one StatusIcon at a time, the animated logo and a five-item menu with twitching cursors. Each
 * pass of run reads one key, updates the menu or the volume, repaints everything, flushes and
 * sleeps to about 30 ms. Item 0 sets canvas state 4 and leaves, item 1 opens a volume panel, item
 * 2 runs credits, item 3 calls GameUtil.exitToWebsite and item 4 destroys the midlet. Music starts
 * in the constructor and is stopped on the start path.
 */
package core;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;
import unnamed.SoundPlayer;

public final class TitleMenu
{
	private MainCanvas canvas;

	private Graphics graphics;

	private SoundPlayer bgMusic;

	private Vector actors;

	private Vector flyers;

	private Vector clouds;

	private boolean exitRequested;

	private boolean optionsOpen;

	private int width;

	private int height;

	private int screenHeight;

	private int offsetY;

	private int logoFrame;

	private int scrollOffset;

	private int menuIndex;

	private int tick;

	private int subTick;

	private int spawnCounter;

	private int volume;

	private AnimSprite titleLogo;

	private Sprite menuSprite;

	private Sprite cursor;

	private Sprite flyerSprite1;

	private Sprite flyerSprite2;

	private Sprite flyerSprite3;

	private Sprite flyerSprite4;

	private Sprite volumeIcon;

	private Sprite volumeBar;

	public TitleMenu(MainCanvas aCanvas, Graphics aGraphics)
	{
		actors = new Vector();
		flyers = new Vector();
		clouds = new Vector();
		width = MainCanvas.configWidth;
		height = MainCanvas.configHeight;
		scrollOffset = 1;
		canvas = aCanvas;
		graphics = aGraphics;
		screenHeight = canvas.getHeight();
		// Centres the configured height on the real screen; a 320-high area on a 360-high screen
		// gives offsetY 20.
		offsetY = (screenHeight - height) / 2;
		actors.addElement(new Enemy(0, true));
		actors.addElement(new Enemy(3, true));
		actors.addElement(new Enemy(7, true));
		actors.addElement(new Enemy(10, true));
		actors.addElement(new Enemy(11, true));
		actors.addElement(new Enemy(13, true));
		actors.addElement(new Enemy(16, true));
		actors.addElement(new Enemy(17, true));
		actors.addElement(new Enemy(20, true));
		actors.addElement(new Enemy(24, true));
		try
		{
			flyerSprite1 = new Sprite(Image.createImage("/images/b1.png"));
			flyerSprite2 = new Sprite(Image.createImage("/images/b2.png"));
			flyerSprite3 = new Sprite(Image.createImage("/images/b3.png"));
			flyerSprite4 = new Sprite(Image.createImage("/images/b4.png"));
		}
		catch(Exception ex)
		{
		}
		for(int i = 0; i < 10; i++)
		{
			// Starts with ten flyers placed between x 40 and 200 and y 21 and 300, each using one
			// of the four images picked by spriteFor.
			flyers.addElement(new DriftingSprite(spriteFor(GameUtil.randomInt(1, 4)), GameUtil.randomInt(40, 200), GameUtil.randomInt(21, 300)));
		}
		String soundFile = "title.mid";
		if(bgMusic == null)
		{
			bgMusic = new SoundPlayer(new StringBuffer().append("/sounds/").append(soundFile).toString(), "audio/midi");
			bgMusic.setVolume(MainCanvas.getVolume());
			bgMusic.setLooping(true);
			bgMusic.play(1);
		}
		// The volume starts from the shared MainCanvas setting, and changes made here are written
		// back to it so later screens keep them.
		volume = MainCanvas.getVolume();
		bgMusic.setVolume(volume);
		try
		{
			titleLogo = AnimSprite.load("titlelogo", "/newsprite/");
			titleLogo.setPosition(0, offsetY);
			menuSprite = GameUtil.loadSprite("/images/menu.png", 1, 5);
			// The menu strip is centred on the configured width and sits 45 pixels above the
			// bottom of the real screen.
			menuSprite.setPosition((width - menuSprite.getWidth()) / 2, screenHeight - 45);
			cursor = new Sprite(Image.createImage("/images/cursor.png"));
			volumeIcon = new Sprite(Image.createImage("/images/volume.png"));
			volumeBar = GameUtil.loadSprite("/images/volume_bar.png", 5, 1);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private Sprite spriteFor(int index)
	{
		switch(index)
		{
		case 1:
			return flyerSprite1;
		case 2:
			return flyerSprite2;
		case 3:
			return flyerSprite3;
		case 4:
			return flyerSprite4;
		default:
			return null;
		}
	}

	public final void run()
	{
		while(!exitRequested)
		{
			long start = System.currentTimeMillis();
			try
			{
				switch(canvas.getKeyStates())
				{
				case Canvas.KEY_NUM4:
				case -3:
					if(optionsOpen)
					{
						// With the panel open, left lowers the volume by 20 down to 0, e.g. 60
						// becomes 40; otherwise it selects the previous item, wrapping from 0 to
						// 4.
						volume -= 20;
						if(volume < 0)
						{
							volume = 0;
						}
						MainCanvas.setVolume(volume);
						bgMusic.setVolume(volume);
					}
					else if(menuIndex > 0)
					{
						menuIndex--;
					}
					else
					{
						menuIndex = 4;
					}
					break;
				case Canvas.KEY_NUM6:
				case -4:
					if(optionsOpen)
					{
						// Right raises the volume by 20 up to 100, or selects the next item,
						// wrapping from 4 to 0.
						volume += 20;
						if(volume > 100)
						{
							volume = 100;
						}
						MainCanvas.setVolume(volume);
						bgMusic.setVolume(volume);
					}
					else if(menuIndex < 4)
					{
						menuIndex++;
					}
					else
					{
						menuIndex = 0;
					}
					break;
				case Canvas.KEY_NUM5:
				case -5:
					if(optionsOpen)
					{
						// While the panel is open, select only closes it, so no menu item can be
						// chosen through it.
						optionsOpen = false;
					}
					else
					{
						switch(menuIndex)
						{
						case 0:
							// Starting is accepted only while tick is above 10, which rules out
							// the first passes after entry and after each wrap at 500.
							if(tick > 10)
							{
								if(bgMusic != null)
								{
									bgMusic.stop();
									bgMusic = null;
								}
								// Stopping the music, dropping it and setting state 4 ends this
								// loop so that GameLoop builds the game screen.
								exitRequested = true;
								canvas.state = 4;
								System.gc();
							}
							break;
						case 1:
							optionsOpen = true;
							break;
						case 2:
							// Credits run inside this pass; exitRequested is cleared again
							// afterwards so the menu resumes when they return.
							exitRequested = true;
							CreditsScreen creditsScreen = new CreditsScreen(canvas, graphics);
							creditsScreen.runLoop();
							exitRequested = false;
							break;
						case 3:
							GameUtil.exitToWebsite();
							break;
						case 4:
							GameMidlet midlet = GameMidlet.instance;
							midlet.destroyApp(true);
							midlet.notifyDestroyed();
							break;
						}
					}
					break;
				}
				tick++;
				// tick counts passes and wraps after 500; it drives the start delay, the
				// StatusIcon timing and the cursor twitch.
				if(tick > 500)
				{
					tick = 0;
				}
				subTick++;
				// scrollOffset advances one pixel every second pass and restarts at minus half a
				// height after 1.5 heights, so for height 320 it runs from -160 to 480.
				if(subTick > 1)
				{
					subTick = 0;
					scrollOffset++;
				}
				if(scrollOffset > height + height / 2)
				{
					scrollOffset = -height / 2;
				}
				graphics.setColor(13, 52, 107);
				graphics.fillRect(0, offsetY, width, height);
				// Two half-height gradients, dark to light and then light to dark, form a band
				// that slides down over the flat fill.
				GameUtil.fillGradient(graphics, 13, 52, 107, 16, 99, 158, -height / 2 + scrollOffset, width, height / 2);
				GameUtil.fillGradient(graphics, 16, 99, 158, 13, 52, 107, scrollOffset, width, height / 2);
				// A random roll adds a flyer at 0,0 while fewer than 40 exist, and a garbage
				// collection is requested every 101 spawns.
				if(GameUtil.randomInt(0, 20) == 5 & flyers.size() < 40)
				{
					flyers.addElement(new DriftingSprite(spriteFor(GameUtil.randomInt(1, 4)), 0, 0));
					spawnCounter++;
					if(spawnCounter > 100)
					{
						spawnCounter = 0;
						System.gc();
					}
				}
				for(int i = 0; i < flyers.size(); i++)
				{
					DriftingSprite drift = (DriftingSprite)flyers.elementAt(i);
					drift.paint(graphics);
					// Flyers wholly past the left or top edge are removed, and i steps back so the
					// next element is not skipped.
					if(drift.sprite.getX() < -drift.sprite.getWidth() | drift.sprite.getY() < -drift.sprite.getHeight())
					{
						flyers.removeElementAt(flyers.indexOf(drift));
						i--;
					}
				}
				for(int i = 0; i < actors.size(); i++)
				{
					Enemy foe = (Enemy)actors.elementAt(i);
					Graphics g = graphics;
					foe.moveTick++;
					// An enemy moves only once moveTick exceeds moveInterval; each axis steps
					// toward the target and snaps onto it once less than a pixel remains.
					if(foe.moveTick > foe.moveInterval)
					{
						foe.moveTick = 0;
						if(foe.posX > foe.targetX)
						{
							foe.posX -= foe.stepX;
							if(foe.posX - foe.targetX < 1.0F)
							{
								foe.posX = foe.targetX;
							}
						}
						else if(foe.posX < foe.targetX)
						{
							foe.posX += foe.stepX;
							if(foe.targetX - foe.posX < 1.0F)
							{
								foe.posX = foe.targetX;
							}
						}
						if(foe.posY > foe.targetY)
						{
							foe.posY -= foe.stepY;
							if(foe.posY - foe.targetY < 1.0F)
							{
								foe.posY = foe.targetY;
							}
						}
						else if(foe.posY < foe.targetY)
						{
							foe.posY += foe.stepY;
							if(foe.targetY - foe.posY < 1.0F)
							{
								foe.posY = foe.targetY;
							}
						}
						// An enemy in state 7 slows to interval 2 once it is within 8 distance
						// units of its target.
						if(GameUtil.distance((int)foe.posX, (int)foe.posY, foe.targetX, foe.targetY) < 8 & !foe.nearTarget & foe.state == 7)
						{
							foe.nearTarget = true;
							foe.moveInterval = 2;
						}
						// On arrival it counts down waitTimer. When that runs out, or its state is
						// below 7, an enemy near an edge (within 20 of the sides, above 80 or near
						// the bottom) or below state 7 lowers a positive state and calls
						// moveNext(true); otherwise it calls moveNext(false).
						if(foe.targetX == foe.posX && foe.targetY == foe.posY)
						{
							foe.moveInterval = 0;
							foe.waitTimer--;
							foe.animDelay = 6;
							if(foe.waitTimer <= 0 | foe.state < 7)
							{
								foe.waitTimer = GameUtil.randomInt(0, 8);
								if(foe.sprite.x < 20 | foe.sprite.x > foe.screenWidth - 20 | foe.sprite.y < 80 | foe.sprite.y > GameScreen.baseY + foe.screenHeight - foe.sprite.getHeight() - 60 | foe.state < 7)
								{
									if(foe.state > 0)
									{
										foe.moveInterval = 0;
										foe.state--;
										foe.moveNext(true);
									}
								}
								else
								{
									foe.moveNext(false);
								}
								foe.nearTarget = false;
								foe.animDelay = 3;
							}
							// Steps are the per-axis gaps divided by GameUtil.distance of the
							// pair; a 30 by 40 gap with a distance of 50 gives 0.6 and 0.8 per
							// move.
							foe.pathSteps = GameUtil.distance((int)foe.posX, (int)foe.posY, foe.targetX, foe.targetY);
							if(foe.posX > foe.targetX)
							{
								foe.stepX = (foe.posX - foe.targetX) / foe.pathSteps;
							}
							else if(foe.posX < foe.targetX)
							{
								foe.stepX = (foe.targetX - foe.posX) / foe.pathSteps;
							}
							else
							{
								foe.stepX = 0.0F;
							}
							if(foe.posY > foe.targetY)
							{
								foe.stepY = (foe.posY - foe.targetY) / foe.pathSteps;
							}
							else if(foe.posY < foe.targetY)
							{
								foe.stepY = (foe.targetY - foe.posY) / foe.pathSteps;
							}
							else
							{
								foe.stepY = 0.0F;
							}
						}
						foe.sprite.setPosition((int)foe.posX, (int)foe.posY);
					}
					foe.sprite.paint(g);
					// animDelay is 6 while an enemy waits at its target and 3 once a new target is
					// chosen, so frames change more slowly at rest.
					if(++foe.animTick > foe.animDelay)
					{
						foe.sprite.nextFrame();
						foe.animTick = 0;
					}
				}
				// A StatusIcon is created only after tick passes 90 and none is present, and it is
				// dropped once it lies wholly above the top edge.
				if(clouds.size() <= 0 & tick > 90)
				{
					clouds.addElement(new StatusIcon(GameUtil.randomInt(1, 2)));
				}
				if(clouds.size() > 0)
				{
					StatusIcon cloud = (StatusIcon)clouds.elementAt(0);
					cloud.paint(graphics);
					if(cloud.animation.y < -cloud.animation.getHeight())
					{
						clouds.removeElementAt(clouds.indexOf(cloud));
					}
				}
				titleLogo.paint(graphics);
				// The logo advances one frame every fourth pass.
				if(++logoFrame > 3)
				{
					titleLogo.nextFrame();
					logoFrame = 0;
				}
				menuSprite.setFrame(menuIndex);
				menuSprite.paint(graphics);
				cursor.setTransform(2);
				// The mirrored right cursor sits 4 pixels out when tick%8 is 0 and 5 pixels out
				// otherwise, and the left cursor uses 16 and 17 on tick%8 of 1, which gives a
				// brief twitch.
				if(tick % 8 == 0)
				{
					cursor.setPosition(menuSprite.getX() + menuSprite.getWidth() + 4, menuSprite.getY() + 2);
				}
				else
				{
					cursor.setPosition(menuSprite.getX() + menuSprite.getWidth() + 5, menuSprite.getY() + 2);
				}
				cursor.paint(graphics);
				cursor.setTransform(0);
				if(tick % 8 == 1)
				{
					cursor.setPosition(menuSprite.getX() - 16, menuSprite.getY() + 2);
				}
				else
				{
					cursor.setPosition(menuSprite.getX() - 17, menuSprite.getY() + 2);
				}
				cursor.paint(graphics);
				if(optionsOpen)
				{
					volumeIcon.setPosition((width - volumeIcon.getWidth()) / 2, offsetY + (height - volumeIcon.getHeight()) / 2);
					volumeIcon.paint(graphics);
					// One bar segment is drawn for each full 20 of volume, each 6 pixels right of
					// the last; a volume of 60 draws segments 1 to 3.
					for(int i = 1; i < 6; i++)
					{
						if(i * 20 <= volume)
						{
							volumeBar.setFrame(i - 1);
							volumeBar.setPosition(volumeIcon.getX() + 14 + i * 6, volumeIcon.getY() + 6);
							volumeBar.paint(graphics);
						}
					}
				}
				// The clip stays set for the following passes and limits their drawing to the
				// configured area.
				graphics.setClip(0, offsetY, width, height);
			}
			catch(Exception ex)
			{
				// An exception in any pass is shown on screen through drawStatus, and the loop
				// keeps running.
				GameUtil.drawStatus(graphics, ex.toString(), canvas);
				ex.printStackTrace();
			}
			canvas.flushGraphics();
			long usedTime = System.currentTimeMillis() - start;
			if(usedTime < 30L)
			{
				GameUtil.sleep((int)(30L - usedTime));
			}
			else
			{
				GameUtil.sleep(1);
			}
		}
	}
}
