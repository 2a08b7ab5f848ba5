package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

/*
 * One animation of /newsprite/: its sheets, elements and element groups, and its
 * animations, each a list of frames, of which one plays.
 * File layout (big-endian): short width, height; byte n, n x UTF sheet key;
 * short n, n x (byte kind: 0 ImageElement, 1 RefElement; element body);
 * short n, n x ElementGroup; byte n, n x (short frames, frames x (short group, dx, dy, transform)).
 */
public final class AnimSprite
{
	public int x;
	public int y;
	public int animation;
	public int frame;
	public short[] frameData;
	short width;
	short height;
	Sheet[] sheets;
	Element[] elements;
	AnimSprite[] subAnimations;
	private ElementGroup[] groups;
	private short[][] animations;
	
	private AnimSprite( final DataInputStream in, final String path ) throws IOException
	{
		this.width = in.readShort();
		this.height = in.readShort();
		this.sheets = new Sheet[ in.readByte() ];
		for ( int i = 0; i < this.sheets.length; ++i )
		{
			this.sheets[ i ] = Sheet.load( in.readUTF(), path );
		}
		this.elements = new Element[ in.readShort() ];
		int slots = 0;
		for ( int i = 0; i < this.elements.length; ++i )
		{
			if ( in.readByte() == 1 )
			{
				final RefElement ref = new RefElement( in );
				slots = Math.max( slots, ref.index + 1 );
				this.elements[ i ] = ref;
			}
			else
			{
				this.elements[ i ] = new ImageElement( in );
			}
		}
		if ( slots > 0 )
		{
			this.subAnimations = new AnimSprite[ slots ];
		}
		this.groups = new ElementGroup[ in.readShort() ];
		for ( int i = 0; i < this.groups.length; ++i )
		{
			this.groups[ i ] = new ElementGroup( in );
		}
		this.animations = new short[ in.readByte() ][];
		for ( int a = 0; a < this.animations.length; ++a )
		{
			final short[] data = this.animations[ a ] = new short[ in.readShort() << 2 ];
			for ( int i = 0; i < data.length; ++i )
			{
				data[ i ] = in.readShort();
			}
		}
		this.setAnimation( 0 );
	}
	
	public static AnimSprite load( final String name, final String path )
	{
		final InputStream stream = AnimSprite.class.getResourceAsStream( path + name );
		if ( stream == null )
		{
			throw new IllegalArgumentException( "no animation " + path + name );
		}
		final DataInputStream in = new DataInputStream( stream );
		try
		{
			return new AnimSprite( in, path );
		}
		catch ( IOException e )
		{
			throw new IllegalArgumentException( path + name + ": " + e );
		}
		finally
		{
			try
			{
				in.close();
			}
			catch ( IOException e )
			{
			}
		}
	}
	
	public static AnimSprite load( final String name )
	{
		return load( name, "/newsprite/" );
	}
	
	public static AnimSprite create( final String name, final String path )
	{
		return load( name, path );
	}
	
	public static AnimSprite create( final String name )
	{
		return load( name );
	}
	
	/* The in-game bug of this type: the same animation as on the title screen. */
	public static AnimSprite loadById( final int type )
	{
		return load( "d" + type );
	}
	
	public void setPosition( final int x, final int y )
	{
		this.x = x;
		this.y = y;
	}
	
	public int getWidth()
	{
		return this.width;
	}
	
	public int getHeight()
	{
		return this.height;
	}
	
	/* Selects animation k and restarts it at frame 0. */
	public void setAnimation( final int k )
	{
		this.frameData = this.animations[ k ];
		this.animation = k;
		this.frame = 0;
	}
	
	/* Steps one frame; after the last frame comes frame 0 again. */
	public void nextFrame()
	{
		this.frame = ( this.frame + 1 ) % ( this.frameData.length >> 2 );
	}
	
	/* Draws the current frame at (x, y); does not step. */
	public void paint( final Graphics g )
	{
		this.draw( g, this.x, this.y, 0 );
	}
	
	final void draw( final Graphics g, final int x, final int y, final int transform )
	{
		final int i = this.frame << 2;
		this.groups[ this.frameData[ i ] ].draw( g, this, x + this.frameData[ i + 1 ], y + this.frameData[ i + 2 ], Element.combineTransform( this.frameData[ i + 3 ], transform ) );
	}
	
	/* Has sub (null for none) drawn by the RefElements of this slot; a slot that no RefElement draws is ignored. */
	public void attach( final AnimSprite sub, final int slot )
	{
		if ( this.subAnimations != null && slot < this.subAnimations.length )
		{
			this.subAnimations[ slot ] = sub;
		}
	}
}
