/*
 * Reads the URL, headers and cookie of its HttpRequester through static accessors and issues the
 * request. It always reports back through HttpRequester.setResponse as its last step, after the
 * stream and connection are closed. A status other than 200 gives the same empty body as a thrown
 * exception.
 */
package unnamed;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Request thread of HttpRequester: one HTTP GET, the body handed back
 * one char per byte, or "" when the request fails.
 */
final class ImageLoader implements Runnable
{
	private HttpRequester requester;
	
	ImageLoader( final HttpRequester requester )
	{
		this.requester = requester;
	}
	
	public final void run()
	{
		HttpConnection conn = null;
		InputStream is = null;
		String body = "";
		try
		{
			conn = (HttpConnection) Connector.open( HttpRequester.urlOf( this.requester ) );
			conn.setRequestMethod( HttpConnection.GET );
			final Hashtable headers = HttpRequester.headersOf( this.requester );
			if ( headers != null )
			{
				final Enumeration keys = headers.keys();
				while ( keys.hasMoreElements() )
				{
					final String key = (String) keys.nextElement();
					conn.setRequestProperty( key, (String) headers.get( key ) );
				}
			}
			final String cookie = HttpRequester.cookieOf( this.requester );
			if ( cookie != null )
			{
				conn.setRequestProperty( "Cookie", cookie );
			}
			// Only status 200 reads the body. Redirects and error statuses keep the empty string.
			if ( conn.getResponseCode() == HttpConnection.HTTP_OK )
			{
				is = conn.openInputStream();
				final StringBuffer buf = new StringBuffer();
				int b;
				while ( ( b = is.read() ) != -1 )
				{
					// Each byte becomes one char in the range 0 to 255 with no charset decoding,
					// so charAt(i) gives back byte i.
					buf.append( (char) ( b & 0xFF ) );
				}
				body = buf.toString();
			}
		}
		catch ( Exception e )
		{
			System.out.println( "HTTP GET failed: " + e );
			body = "";
		}
		finally
		{
			try
			{
				if ( is != null )
				{
					is.close();
				}
				if ( conn != null )
				{
					conn.close();
				}
			}
			catch ( Exception e )
			{
			}
		}
		// This call sits outside the try, so it runs on success and on failure. Exceptions from
		// close are swallowed and cannot skip it.
		HttpRequester.setResponse( this.requester, body );
	}
}
