/*
 * Positions a stream at a named resource by scanning an index of name and offset entries. On a
 * match it skips offset bytes counted from just after that entry; with no match the stream stays
 * after the whole index.
 */
package unnamed;

import java.io.DataInputStream;

public final class ResourceFinder
{
	public DataInputStream stream;
	
	public ResourceFinder( final DataInputStream stream, final String key )
	{
		this.stream = stream;
		try
		{
			final short resCount = this.stream.readShort();
			for ( int i = 0; i < resCount; ++i )
			{
				final String resName = this.stream.readUTF();
				final int offset = this.stream.readInt();
				if ( resName.equals( key ) )
				{
					this.stream.skip( offset );
					break;
				}
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}
}
