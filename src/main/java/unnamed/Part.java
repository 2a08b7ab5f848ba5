package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/* A part record of an ElementGroup: 8 bytes that the game skips. */
public final class Part
{
	public Part( final DataInputStream in ) throws IOException
	{
		in.skipBytes( 8 );
	}
}
