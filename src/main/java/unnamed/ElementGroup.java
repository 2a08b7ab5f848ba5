/*
 * Reads one group of placed elements from a binary stream and draws them through the owning
 * AnimSprite's element table. Each placement is kept as four shorts in partData: element index, x
 * offset, y offset and the element's own transform.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public final class ElementGroup
{
	public boolean visible;
	private Part[] parts;
	private short[] partData;
	
	public ElementGroup( final DataInputStream in )
	{
		this.read( in );
	}
	
	/**
	 * Stream layout: a skipped short, the visible flag, a skipped byte and string, a part count
	 * with that many Part records, then a placement count with three shorts and one byte per
	 * placement. An IOException is printed and leaves later fields unset.
	 */
	private void read( final DataInputStream in )
	{
		try
		{
			in.readShort();
			this.visible = in.readBoolean();
			in.readByte();
			in.readUTF();
			short partCount;
			if ( ( partCount = in.readShort() ) > 0 )
			{
				this.parts = new Part[ partCount ];
				for ( int i = 0; i < this.parts.length; ++i )
				{
					this.parts[ i ] = new Part( in );
				}
			}
			// Shifting the count left by 2 gives four slots per placement, e.g. 3 placements take
			// 12 shorts.
			this.partData = new short[ in.readShort() << 2 ];
			for ( int i = 0; i < this.partData.length / 4; ++i )
			{
				this.partData[ i << 2 ] = in.readShort();
				this.partData[ ( i << 2 ) + 1 ] = in.readShort();
				this.partData[ ( i << 2 ) + 2 ] = in.readShort();
				this.partData[ ( i << 2 ) + 3 ] = ( short ) in.readByte();
			}
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	
	final void draw( final Graphics g, final AnimSprite src, final int x, final int y, final int transform )
	{
		// Placements are drawn last to first, so the first one read is painted on top.
		for ( int index = this.partData.length / 4 - 1; index >= 0; --index )
		{
			Element ele;
			// A RefElement receives its sub-animation only when the AnimSprite has sub-animations;
			// otherwise it gets null like any other element.
			if ( ( ele = src.elements[ this.partData[ index << 2 ] ] ) instanceof RefElement && src.subAnimations != null )
			{
				ele.draw( g, src, src.subAnimations[ ( ( RefElement ) ele ).index ], x, y, this.partData[ ( index << 2 ) + 1 ], this.partData[ ( index << 2 ) + 2 ], transform, this.partData[ ( index << 2 ) + 3 ] );
			}
			else
			{
				ele.draw( g, src, null, x, y, this.partData[ ( index << 2 ) + 1 ], this.partData[ ( index << 2 ) + 2 ], transform, this.partData[ ( index << 2 ) + 3 ] );
			}
		}
	}
}
