/*
 * Runs one HTTP GET on a separate thread and waits for it with a timeout, returning the response
 * text or null. get stores the URL in this object, starts an ImageLoader runnable given this
 * requester, and the response arrives through setResponse.
 */
package unnamed;

import java.util.Hashtable;

public final class HttpRequester
{
	private long timeout;
	private Hashtable headers;
	private String url;
	private String response;
	private String cookie;
	private String sessionId;
	
	public HttpRequester()
	{
		this.timeout = 0L;
		this.headers = null;
		this.url = null;
		this.response = null;
		this.cookie = null;
		this.sessionId = null;
		// The default wait is 30000 ms, up to 60 polls of 500 ms.
		this.timeout = 30000L;
		System.gc();
	}
	
	public HttpRequester( final long timeoutVal )
	{
		this.timeout = 0L;
		this.headers = null;
		this.url = null;
		this.response = null;
		this.cookie = null;
		this.sessionId = null;
		this.timeout = timeoutVal;
		System.gc();
	}
	
	public final String get( final String url, final String cookie, final Hashtable headers, final String data )
	{
		// A null or empty URL returns the empty string at once, without starting a thread.
		if ( url == null || url.equals( "" ) )
		{
			return "";
		}
		this.url = url;
		// Per-request fields are cleared first, so nothing from an earlier call stays visible to
		// the new thread.
		this.headers = null;
		this.cookie = null;
		this.sessionId = null;
		this.response = null;
		try
		{
			final Thread thread = new Thread( new ImageLoader( this ) );
			thread.start();
			long thWaited;
			// Polls every 500 ms while the thread is alive, so a finished thread ends the wait
			// early and the wait can overrun the timeout by up to one interval.
			for ( thWaited = 0L; thWaited < this.timeout && thread.isAlive(); thWaited += 500L )
			{
				Thread.sleep( 500L );
			}
			// A thread still running when the wait ends is interrupted and the result set to null.
			if ( thread.isAlive() )
			{
				thread.interrupt();
				this.response = null;
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			this.response = null;
		}
		return this.response;
	}
	
	// Accessors used by the request thread.
	static String urlOf( final HttpRequester requester )
	{
		return requester.url;
	}
	
	static Hashtable headersOf( final HttpRequester requester )
	{
		return requester.headers;
	}
	
	static String sessionIdOf( final HttpRequester requester )
	{
		return requester.sessionId;
	}
	
	static String cookieOf( final HttpRequester requester )
	{
		return requester.cookie;
	}
	
	static String setResponse( final HttpRequester requester, final String response )
	{
		requester.response = response;
		return response;
	}
}
