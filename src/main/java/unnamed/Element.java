/*
 * Base type for drawable animation elements: subclasses override readData to load their fields and
 * draw to render, and both defaults do nothing. combineTransform merges two of the image transform
 * codes 0–7 that ImageElement passes to Graphics.drawRegion, so an element's own transform can be
 * joined with the one applied to its whole animation.
 */
package unnamed;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

public abstract class Element
{
	/**
	 * ax, ay is the animation origin, x, y the element's offset inside it, transform the whole
	 * animation's transform and transform2 the element's own; sub is the referenced sub-animation,
	 * or null.
	 */
	public void draw( final Graphics g, final AnimSprite src, AnimSprite sub, final int ax, final int ay, final int x, final int y, final int transform, final int transform2 )
	{
	}
	
	public void readData( final DataInputStream in )
	{
	}
	
	/**
	 * A fixed 8 by 8 lookup: a 0 in either position returns the other code, and any other pair
	 * with a code outside 0–7 gives 0. Order matters, since (4, 5) gives 2 but (5, 4) gives 1. For
	 * example (1, 2) gives 3; 1, 2, 3, 4 and 7 each combined with themselves give 0, while 5 and 6
	 * give 3.
	 */
	public static int combineTransform( final int transform1, final int transform2 )
	{
		switch ( transform1 )
		{
		case 0:
		{
			return transform2;
		}
		case 1:
		{
			switch ( transform2 )
			{
			case 0:
			{
				return transform1;
			}
			case 1:
			{
				return 0;
			}
			case 2:
			{
				return 3;
			}
			case 3:
			{
				return 2;
			}
			case 4:
			{
				return 5;
			}
			case 5:
			{
				return 4;
			}
			case 6:
			{
				return 7;
			}
			case 7:
			{
				return 6;
			}
			}
			break;
		}
		case 2:
		{
			switch ( transform2 )
			{
			case 0:
			{
				return transform1;
			}
			case 1:
			{
				return 3;
			}
			case 2:
			{
				return 0;
			}
			case 3:
			{
				return 1;
			}
			case 4:
			{
				return 6;
			}
			case 5:
			{
				return 7;
			}
			case 6:
			{
				return 4;
			}
			case 7:
			{
				return 5;
			}
			}
			break;
		}
		case 3:
		{
			switch ( transform2 )
			{
			case 0:
			{
				return transform1;
			}
			case 1:
			{
				return 2;
			}
			case 2:
			{
				return 1;
			}
			case 3:
			{
				return 0;
			}
			case 4:
			{
				return 7;
			}
			case 5:
			{
				return 6;
			}
			case 6:
			{
				return 5;
			}
			case 7:
			{
				return 4;
			}
			}
			break;
		}
		case 4:
		{
			switch ( transform2 )
			{
			case 0:
			{
				return transform1;
			}
			case 1:
			{
				return 6;
			}
			case 2:
			{
				return 5;
			}
			case 3:
			{
				return 7;
			}
			case 4:
			{
				return 0;
			}
			case 5:
			{
				return 2;
			}
			case 6:
			{
				return 1;
			}
			case 7:
			{
				return 3;
			}
			}
			break;
		}
		case 5:
		{
			switch ( transform2 )
			{
			case 0:
			{
				return transform1;
			}
			case 1:
			{
				return 7;
			}
			case 2:
			{
				return 4;
			}
			case 3:
			{
				return 6;
			}
			case 4:
			{
				return 1;
			}
			case 5:
			{
				return 3;
			}
			case 6:
			{
				return 0;
			}
			case 7:
			{
				return 2;
			}
			}
			break;
		}
		case 6:
		{
			switch ( transform2 )
			{
			case 0:
			{
				return transform1;
			}
			case 1:
			{
				return 4;
			}
			case 2:
			{
				return 7;
			}
			case 3:
			{
				return 5;
			}
			case 4:
			{
				return 2;
			}
			case 5:
			{
				return 0;
			}
			case 6:
			{
				return 3;
			}
			case 7:
			{
				return 1;
			}
			}
			break;
		}
		case 7:
		{
			switch ( transform2 )
			{
			case 0:
			{
				return transform1;
			}
			case 1:
			{
				return 5;
			}
			case 2:
			{
				return 6;
			}
			case 3:
			{
				return 4;
			}
			case 4:
			{
				return 3;
			}
			case 5:
			{
				return 1;
			}
			case 6:
			{
				return 2;
			}
			case 7:
			{
				return 0;
			}
			}
			break;
		}
		}
		return 0;
	}
}
