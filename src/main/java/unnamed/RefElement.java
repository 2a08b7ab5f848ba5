package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/* The Element that draws the sub-animation attached to slot index (AnimSprite.attach); nothing while none is. Body: byte index. */
public final class RefElement extends Element
{
	byte index;
	
	public RefElement( final DataInputStream in )
	{
		this.readData( in );
	}
	
	public final void readData( final DataInputStream in )
	{
		try
		{
			this.index = in.readByte();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	
	public final void draw( final Graphics g, final AnimSprite src, final AnimSprite sub, final int ax, final int ay, final int x, final int y, final int transform, final int transform2 )
	{
		if ( sub != null )
		{
			sub.draw( g, ax + x, ay + y, combineTransform( transform2, transform ) );
		}
	}
}
