/*
 * Moves a sprite slowly left and down across the screen at a randomly varied speed, one step check
 * per paint call. The constructor picks an image variant, chooses a start position and loads its
 * own sprite; paint then advances three counters, moves and draws it.
 */
package core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public final class DriftingSprite
{
	private int x;
	private int y;
	private int horizTick;
	private int vertTick;
	private int jitter;
	Sprite sprite;
	private int screenWidth;
	private int screenHeight;
	private int variant;
	private int frameTick;
	
	public DriftingSprite( final Sprite sprite, int x, int y )
	{
		this.screenWidth = MainCanvas.canvasWidth;
		this.screenHeight = MainCanvas.canvasHeight;
		this.frameTick = 0;
		this.horizTick = 0;
		this.vertTick = 0;
		// Only the passed sprite's width is used: wider than 10 pixels selects image b1, otherwise
		// b3.
		if ( ( ( Layer ) sprite ).getWidth() > 10 )
		{
			this.variant = 1;
		}
		else
		{
			this.variant = 3;
		}
		// A (0, 0) position asks for a random spawn on the right edge at a random height, or along
		// the top edge at a random x when that height comes out negative.
		if ( x == 0 & y == 0 )
		{
			this.x = this.screenWidth;
			this.y = GameUtil.randomInt( -200, this.screenHeight - 50 );
			if ( this.y < 0 )
			{
				this.x = GameUtil.randomInt( 30, this.screenWidth );
				this.y = 0;
			}
		}
		else
		{
			this.x = x;
			this.y = y;
		}
		if ( this.variant == 3 | this.variant == 4 )
		{
			this.jitter = 2;
		}
		else
		{
			this.jitter = 0;
		}
		try
		{
			this.sprite = new Sprite( Image.createImage( "/images/b" + this.variant + ".png" ) );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	public final void paint( final Graphics g )
	{
		++this.frameTick;
		++this.horizTick;
		++this.vertTick;
		if ( this.frameTick > 60 )
		{
			this.frameTick = 0;
			if ( this.variant == 3 | this.variant == 4 )
			{
				this.jitter = GameUtil.randomInt( 2, 4 );
			}
			else
			{
				this.jitter = GameUtil.randomInt( 0, 3 );
			}
		}
		// A step happens once the counter exceeds 2 + jitter; with jitter 2 the counter reaches 5
		// and resets, so the sprite moves one pixel every 5 paints.
		if ( this.horizTick > 2 + this.jitter )
		{
			this.horizTick = 0;
			--this.x;
		}
		if ( this.vertTick > 2 + this.jitter )
		{
			this.vertTick = 0;
			++this.y;
		}
		this.sprite.setPosition( this.x, this.y );
		this.sprite.paint( g );
	}
}
