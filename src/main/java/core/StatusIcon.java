/*
 * Animates an open or lock icon that starts just below the visible area at a random x and rises
 * one pixel at a time while cycling frames. Each paint call does the movement and frame stepping,
 * and getY reports the current height.
 */
package core;

import javax.microedition.lcdui.Graphics;

import unnamed.AnimSprite;

public final class StatusIcon
{
	AnimSprite animation;
	private int frame;
	private int x;
	private int period;
	private int y;
	private int type;
	private int tick;
	private int screenWidth;
	private int screenHeight;
	
	public StatusIcon( final int type )
	{
		this.screenWidth = MainCanvas.canvasWidth;
		this.screenHeight = MainCanvas.canvasHeight;
		this.type = type;
		this.period = GameUtil.randomInt( 0, 2 );
		try
		{
			switch ( this.type )
			{
			case 1:
			{
				this.animation = AnimSprite.load( "open", "/newsprite/" );
				break;
			}
			case 2:
			{
				this.animation = AnimSprite.load( "lock", "/newsprite/" );
				break;
			}
			}
			this.animation.setPosition( GameUtil.randomInt( 20, this.screenWidth - this.animation.getWidth() - 20 ), GameScreen.baseY + this.screenHeight + this.animation.getHeight() );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	public final void paint( final Graphics g )
	{
		this.x = this.animation.x;
		this.y = this.animation.y;
		++this.frame;
		// The icon rises every period + 1 paints; with period 2 it moves one pixel every third
		// paint, and a random draw equal to 5 re-picks the period.
		if ( this.frame > this.period )
		{
			this.frame = 0;
			if ( GameUtil.randomInt( 0, 20 ) == 5 )
			{
				this.period = GameUtil.randomInt( 0, 2 );
			}
			--this.y;
			this.animation.setPosition( this.x, this.y );
		}
		this.animation.paint( g );
		// Frames advance every period + 2 paints, one paint slower than the movement.
		if ( ++this.tick > this.period + 1 )
		{
			this.animation.nextFrame();
			this.tick = 0;
		}
	}
	
	public final int getY()
	{
		return this.animation.y;
	}
}
