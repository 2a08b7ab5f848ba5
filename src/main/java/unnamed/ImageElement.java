/*
 * Draws one image, or one region of an image sheet, from an animation at a position adjusted for
 * the animation's transform. readData loads a sheet index byte and an image offset short; draw
 * takes the source rectangle from the AnimSprite's sheet, merges transforms and checks the clip
 * before calling drawRegion.
 */
package unnamed;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

public final class ImageElement extends Element
{
	private byte index;
	private short offset;
	
	public ImageElement( final DataInputStream in )
	{
		this.readData( in );
	}
	
	public final void readData( final DataInputStream in )
	{
		try
		{
			this.index = in.readByte();
			this.offset = in.readShort();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	public final void draw( final Graphics g, final AnimSprite src, final AnimSprite sub, final int ax, final int ay, final int x, final int y, final int transform, final int transform2 )
	{
		final Sheet sheet = src.sheets[ this.index ];
		final short animWidth = src.width;
		final short animHeight = src.height;
		int sx = 0;
		int sy = 0;
		int sw;
		int sh;
		// A sheet with a regions table supplies a sub-rectangle; otherwise the whole image at that
		// offset is the source.
		if ( sheet.regions != null )
		{
			sx = sheet.getOffsetX( this.offset );
			sy = sheet.getOffsetY( this.offset );
			sw = sheet.getWidth( this.offset );
			sh = sheet.getHeight( this.offset );
		}
		else
		{
			sw = sheet.getImage( this.offset ).getWidth();
			sh = sheet.getImage( this.offset ).getHeight();
		}
		// The element's own transform goes first and the animation's second; since the table is
		// not symmetric, swapping them changes the result.
		final int op = combineTransform( transform2, transform );
		int actualWidth = sw;
		int actualHeight = sh;
		// Codes 4–7 turn the image a quarter turn, so its on-screen width and height swap.
		if ( isRotated( op ) )
		{
			actualWidth = sh;
			actualHeight = sw;
		}
		int drawX = ax + x;
		int drawY = ay + y;
		// Mirrors the placement inside the animation's width by height box to follow the animation
		// transform, e.g. transform 2, width 100, x 10, drawn width 20 gives drawX = ax + 100 - 10
		// - 20 = ax + 70. Codes 4–7 also exchange the x and y offsets.
		switch ( transform )
		{
		case 1:
		{
			drawY = ay + animHeight - y - actualHeight;
			break;
		}
		case 2:
		{
			drawX = ax + animWidth - x - actualWidth;
			break;
		}
		case 3:
		{
			drawX = ax + animWidth - x - actualWidth;
			drawY = ay + animHeight - y - actualHeight;
			break;
		}
		case 4:
		{
			drawX = ax + y;
			drawY = ay + x;
			break;
		}
		case 5:
		{
			drawX = ax + animHeight - y - actualWidth;
			drawY = ay + x;
			break;
		}
		case 6:
		{
			drawX = ax + y;
			drawY = ay + animWidth - x - actualHeight;
			break;
		}
		case 7:
		{
			drawX = ax + animHeight - y - actualWidth;
			drawY = ay + animWidth - x - actualHeight;
			break;
		}
		}
		if ( isRotated( op ) )
		{
			if ( isInClip( g, drawX, drawY, sh, sw ) )
			{
				g.drawRegion( sheet.getImage( this.offset ), sx, sy, sw, sh, op, drawX, drawY, 0 );
			}
		}
		else if ( isInClip( g, drawX, drawY, actualWidth, actualHeight ) )
		{
			g.drawRegion( sheet.getImage( this.offset ), sx, sy, sw, sh, op, drawX, drawY, 0 );
		}
	}
	
	private static boolean isRotated( final int transform )
	{
		return transform == 4 || transform == 7 || transform == 6 || transform == 5;
	}
	
	/**
	 * True when the rectangle at x, y with the given size reaches into the clip area, so fully
	 * hidden elements skip drawRegion.
	 */
	private static boolean isInClip( final Graphics g, final int x, final int y, final int width, final int height )
	{
		return x >= g.getClipX() - width && x < g.getClipX() + g.getClipWidth() && y >= g.getClipY() - height && y < g.getClipY() + g.getClipHeight();
	}
}
