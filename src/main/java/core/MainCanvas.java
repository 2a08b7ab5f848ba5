/*
 * Full-screen game canvas that loads the key layout, screen size, menu and help labels and
 * gradient colours from the /set resource, then starts the GameLoop thread with its own graphics.
 * Key events keep only the latest code. getKeyStates reads that code once, clears it and maps it
 * through the configured layout to a shared set of negative codes, which getSoftKey turns into
 * small direction and action numbers. Volume is a static 0-100 setting shared with the screens.
 */
package core;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import unnamed.KeyPoller;

public final class MainCanvas extends GameCanvas implements KeyPoller
{
	private static Display display;

	private Graphics graphics;

	public int state = 0;

	private int pendingKey;

	private static int volume = 60;

	private int layout = 0;

	public static int configWidth = 240;

	public static int configHeight = 320;

	public String[] menuLabels = { "DEFAULT" };

	public String[] helpLabels = { "DEFAULT" };

	public int gradientTopRed = 162;

	public int gradientTopGreen = 71;

	public int gradientTopBlue = 16;

	public int gradientBottomRed = 29;

	public int gradientBottomGreen = 14;

	public int gradientBottomBlue = 6;

	public static int canvasWidth;

	public static int canvasHeight;

	public MainCanvas(Display aDisplay)
	{
		// Key events are not suppressed, so keyPressed and keyRepeated receive the codes that
		// getKeyStates reads.
		super(false);
		display = aDisplay;
		state = 0;
		loadConfig();
		display.setCurrent(this);
		this.setFullScreenMode(true);
		graphics = this.getGraphics();
		// Static copies let other classes read the real canvas size without holding a reference.
		canvasWidth = this.getWidth();
		canvasHeight = this.getHeight();
		GameLoop loop = new GameLoop(this, graphics);
		new Thread(loop).start();
	}

	private void loadConfig()
	{
		InputStream stream = getClass().getResourceAsStream("/set");
		if(stream == null)
		{
			return;
		}
		DataInputStream input = new DataInputStream(stream);
		try
		{
			// The leading boolean is read and discarded, and the fields must follow in exactly
			// this order; on a read error, fields read before it keep their new values and later
			// ones keep their defaults.
			input.readBoolean();
			layout = input.readInt();
			configWidth = input.readInt();
			configHeight = input.readInt();
			int count = input.readInt();
			menuLabels = new String[count];
			for(int i = 0; i < count; i++)
			{
				menuLabels[i] = input.readUTF();
			}
			count = input.readInt();
			helpLabels = new String[count];
			for(int i = 0; i < count; i++)
			{
				helpLabels[i] = input.readUTF();
			}
			gradientTopRed = input.readInt();
			gradientTopGreen = input.readInt();
			gradientTopBlue = input.readInt();
			gradientBottomRed = input.readInt();
			gradientBottomGreen = input.readInt();
			gradientBottomBlue = input.readInt();
		}
		catch(IOException ex)
		{
			System.err.println("read screen size error!!");
			ex.printStackTrace();
		}
		finally
		{
			try
			{
				stream.close();
				input.close();
			}
			catch(IOException ex)
			{
			}
		}
	}

	public final synchronized int getKeyStates()
	{
		// Reading clears the key, so each press is reported once and a second read in the same
		// frame gets 0.
		int raw = pendingKey;
		pendingKey = 0;
		if(layout == 0)
		{
			switch(raw)
			{
			case -7:
			case -6:
			case -5:
			case -4:
			case -3:
			case -2:
			case -1:
				return raw;
			default:
				break;
			}
		}
		else if(layout == 1)
		{
			// Layout 1 renames device codes, e.g. raw -22 becomes -7 and raw -6 becomes -2.
			switch(raw)
			{
			case -22:
				return -7;
			case -21:
				return -6;
			case -20:
				return -5;
			case -6:
				return -2;
			case -5:
				return -4;
			case -2:
				return -3;
			case -1:
				return -1;
			default:
				break;
			}
		}
		else if(layout == 2)
		{
			switch(raw)
			{
			case -22:
				return -7;
			case -21:
				return -6;
			case -5:
			case -4:
			case -3:
			case -2:
			case -1:
				return raw;
			default:
				break;
			}
		}
		else if(layout == 3)
		{
			// Layout 3 swaps -7 and -6 and passes the other listed codes through.
			switch(raw)
			{
			case -7:
				return -6;
			case -6:
				return -7;
			case -5:
			case -4:
			case -3:
			case -2:
			case -1:
				return raw;
			default:
				break;
			}
		}
		else if(layout == 4)
		{
			switch(raw)
			{
			case -11:
				return -7;
			case -10:
				return -6;
			case -5:
			case -4:
			case -3:
			case -2:
			case -1:
				return raw;
			default:
				break;
			}
		}
		// Codes that a layout does not list fall through to here and come back unchanged.
		switch(raw)
		{
		case Canvas.KEY_STAR:
			return Canvas.KEY_STAR;
		case Canvas.KEY_POUND:
			return Canvas.KEY_POUND;
		default:
			return raw;
		}
	}

	
	protected final synchronized void keyPressed(int code)
	{
		// Pressed and repeated keys overwrite any code not yet read; releases are ignored.
		pendingKey = code;
	}

	
	protected final void keyReleased(int code)
	{
	}

	
	protected final synchronized void keyRepeated(int code)
	{
		pendingKey = code;
	}

	public static boolean setVolume(int aVolume)
	{
		// Values outside 0-100 return false and leave the volume unchanged.
		if(aVolume > 100 || aVolume < 0)
		{
			return false;
		}
		volume = aVolume;
		return true;
	}

	public static int getVolume()
	{
		return volume;
	}

	public final int getSoftKey()
	{
		// Consumes the pending key: -5 gives 8, KEY_NUM6 or -4 gives 5, KEY_NUM4 or -3 gives 2,
		// KEY_NUM8 or -2 gives 6, KEY_NUM2 or -1 gives 1, and anything unmapped gives 0.
		switch(this.getKeyStates())
		{
		case -7:
			return -7;
		case -6:
			return -6;
		case -5:
			return 8;
		case Canvas.KEY_NUM6:
		case -4:
			return 5;
		case Canvas.KEY_NUM4:
		case -3:
			return 2;
		case Canvas.KEY_NUM8:
		case -2:
			return 6;
		case Canvas.KEY_NUM2:
		case -1:
			return 1;
		default:
			return 0;
		}
	}

	public final void resetKeys()
	{
		this.pendingKey = 0;
	}
}
