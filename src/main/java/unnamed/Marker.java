package unnamed;

/**
 * Identifies the handset to the billing server.
 */
final class Marker
{
	/** The platform name, URL-safe (it goes into a query string as it is). */
	static String userAgent()
	{
		String platform = System.getProperty( "microedition.platform" );
		if ( platform == null || platform.length() == 0 )
		{
			platform = "unknown";
		}
		final StringBuffer ua = new StringBuffer();
		for ( int i = 0; i < platform.length(); i++ )
		{
			final char c = platform.charAt( i );
			if ( ( c >= 'a' && c <= 'z' ) || ( c >= 'A' && c <= 'Z' ) || ( c >= '0' && c <= '9' ) || c == '-' || c == '.' || c == '_' )
			{
				ua.append( c );
			}
			else
			{
				ua.append( '_' );
			}
		}
		return ua.toString();
	}
}
