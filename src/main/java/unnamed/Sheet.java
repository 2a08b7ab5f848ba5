package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/*
 * The images that ImageElements draw from: either images drawn whole, or one image cut into
 * regions (x, y, width, height). The sheets of a directory are records of its file "sheets",
 * found by key with ResourceFinder: byte n, n x UTF image file; short n, n x (short x, y, w, h).
 */
public final class Sheet
{
	private static final Hashtable loaded = new Hashtable();
	public short[] regions;
	private Image[] images;
	
	static Sheet load( final String key, final String path ) throws IOException
	{
		Sheet sheet = ( Sheet ) loaded.get( path + key );
		if ( sheet != null )
		{
			return sheet;
		}
		final InputStream stream = Sheet.class.getResourceAsStream( path + "sheets" );
		if ( stream == null )
		{
			throw new IOException( "no " + path + "sheets" );
		}
		final DataInputStream in = new ResourceFinder( new DataInputStream( stream ), key ).stream;
		try
		{
			sheet = new Sheet();
			sheet.images = new Image[ in.readByte() ];
			for ( int i = 0; i < sheet.images.length; ++i )
			{
				sheet.images[ i ] = Image.createImage( path + in.readUTF() );
			}
			final int count = in.readShort();
			if ( count > 0 )
			{
				sheet.regions = new short[ count << 2 ];
				for ( int i = 0; i < sheet.regions.length; ++i )
				{
					sheet.regions[ i ] = in.readShort();
				}
			}
		}
		finally
		{
			in.close();
		}
		loaded.put( path + key, sheet );
		return sheet;
	}
	
	public int getOffsetX( final int region )
	{
		return this.regions[ region << 2 ];
	}
	
	public int getOffsetY( final int region )
	{
		return this.regions[ ( region << 2 ) + 1 ];
	}
	
	public int getWidth( final int region )
	{
		return this.regions[ ( region << 2 ) + 2 ];
	}
	
	public int getHeight( final int region )
	{
		return this.regions[ ( region << 2 ) + 3 ];
	}
	
	/* Image i, or with regions the one image that they cut. */
	public Image getImage( final int i )
	{
		return this.images[ this.regions == null ? i : 0 ];
	}
}
