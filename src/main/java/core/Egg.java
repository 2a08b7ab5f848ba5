/*
 * Holds one egg's type, position and sprite, built from given values or from a stream that gives
 * only the type plus a random position; animate draws a centred hatch animation and steps it every
 * second call.
 */
package core;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class Egg
{
	private int screenWidth;

	private int screenHeight;

	int type;

	Sprite sprite;

	int posX;

	int posY;

	int spare;

	private int frameCount;

	boolean hatched;

	public Egg(int aType, int aX, int aY)
	{
		screenWidth = MainCanvas.configWidth;
		screenHeight = MainCanvas.configHeight;
		type = aType;
		posX = aX;
		posY = aY;
		loadSprite();
	}

	public Egg(DataInputStream input)
	{
		screenWidth = MainCanvas.configWidth;
		screenHeight = MainCanvas.configHeight;
		try
		{
			type = input.readInt();
			loadSprite();
			// Keeps the egg 40 pixels inside each side and 60 inside the top and bottom of the
			// configured screen.
			posX = GameUtil.randomInt(40, screenWidth - 40);
			posY = GameUtil.randomInt(60, screenHeight - 60);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void loadSprite()
	{
		try
		{
			sprite = new Sprite(Image.createImage(new StringBuffer().append("/images/egg/egg").append(type).append(".png").toString()));
		}
		catch(Exception ignored)
		{
		}
	}

	public final int animate(Graphics g, AnimSprite anim)
	{
		anim.setPosition(sprite.getX() + (sprite.getWidth() - anim.getWidth()) / 2, sprite.getY() + (sprite.getHeight() - anim.getHeight()) / 2);
		anim.paint(g);
		// Reaching frame 3 marks the egg hatched; wrapping back to frame 0 returns 2, and every
		// other call returns 0.
		if(++frameCount > 1)
		{
			anim.nextFrame();
			if(anim.frame == 3)
			{
				hatched = true;
			}
			if(anim.frame == 0)
			{
				return 2;
			}
			frameCount = 0;
		}
		return 0;
	}
}
