/*
 * Talks to a billing web service over HTTP GET to look up a user id, send an item purchase, fetch
 * a transaction id and query its status. Each call builds a fresh HttpRequester, using the stored
 * timeout when non-zero and the requester's default otherwise, then re-decodes the returned text
 * from its ISO-8859-1 bytes as UTF-8. A failed or timed-out request gives a null result.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class BillingService implements GatewayService
{
	private long timeout;
	
	public BillingService()
	{
		this.timeout = 0L;
		System.gc();
	}
	
	public BillingService( final long timeout )
	{
		this.timeout = 0L;
		this.timeout = timeout;
		System.gc();
	}
	
	public final String[] getResultFields()
	{
		HttpRequester httpreq = null;
		String[] buf = null;
		try
		{
			if ( this.timeout != 0L )
			{
				httpreq = new HttpRequester( this.timeout );
			}
			else
			{
				httpreq = new HttpRequester();
			}
			final String raw = httpreq.get( "http://ingame.gamebilling.example/xhtml/getTwmUid.jsp", null, null, null );
			// A null body becomes the empty string, which the check below turns into a null
			// result.
			final String resp = raw == null ? "" : new String( raw.getBytes( "ISO-8859-1" ), "utf-8" );
			if ( !resp.equals( "" ) )
			{
				buf = new String[] { "", "" };
				// A body such as "<TwmUid>abc</TwmUid>" gives {"5", "abc"}; a body without the
				// opening tag gives null.
				if ( resp.indexOf( "<TwmUid>" ) >= 0 )
				{
					buf[ 0 ] = "5";
					final int first = resp.indexOf( "<TwmUid>" ) + "<TwmUid>".length();
					final int last = resp.indexOf( "</TwmUid>" );
					buf[ 1 ] = resp.substring( first, last );
				}
				else
				{
					buf = null;
				}
			}
			else
			{
				buf = null;
			}
		}
		catch ( UnsupportedEncodingException e )
		{
			e.printStackTrace();
		}
		finally
		{
			httpreq = null;
		}
		return buf;
	}
	
	public final String sendTransaction( final String gameItemId, final String op, final String uid )
	{
		HttpRequester httpreq = null;
		String resp = null;
		try
		{
			if ( this.timeout != 0L )
			{
				httpreq = new HttpRequester( this.timeout );
			}
			else
			{
				httpreq = new HttpRequester();
			}
			final String raw = httpreq.get( "http://ingame.gamebilling.example/xhtml/index.jsp?uid=" + uid + "&game_item_id=" + gameItemId + "&op_id=" + op + "&is_sms_billing=0" + "&ua=" + Marker.userAgent(), null, null, null );
			resp = raw == null ? null : new String( raw.getBytes( "ISO-8859-1" ), "utf-8" );
		}
		catch ( UnsupportedEncodingException e )
		{
			e.printStackTrace();
		}
		finally
		{
			httpreq = null;
		}
		return resp;
	}
	
	public final String nextTransactionId()
	{
		HttpRequester httpreq = null;
		String transId = null;
		String resp = null;
		try
		{
			if ( this.timeout != 0L )
			{
				httpreq = new HttpRequester( this.timeout );
			}
			else
			{
				httpreq = new HttpRequester();
			}
			final String raw = httpreq.get( "http://ingame.gamebilling.example/xhtml/ccnet_get_billing_info.jsp?", null, null, null );
			if ( raw == null )
			{
				return null;
			}
			resp = new String( raw.getBytes( "ISO-8859-1" ), "utf-8" );
			final String number = "55500";
			// The id is everything after the first "@"; with no "@", indexOf gives -1 and the
			// whole response is returned.
			transId = resp.substring( resp.indexOf( "@" ) + 1, resp.length() );
			// The full decoded response and a fixed number go to RequestWaiter, which blocks for
			// up to its own timeout; the transaction id is returned whatever it reports.
			final RequestWaiter rw = new RequestWaiter();
			rw.request( number, resp, true );
		}
		catch ( UnsupportedEncodingException e )
		{
			e.printStackTrace();
		}
		finally
		{
			httpreq = null;
		}
		return transId;
	}
	
	public final String queryStatus( final String transId, final String gameItemId )
	{
		HttpRequester httpreq = null;
		String resp = null;
		try
		{
			if ( this.timeout != 0L )
			{
				httpreq = new HttpRequester( this.timeout );
			}
			else
			{
				httpreq = new HttpRequester();
			}
			// Returns the decoded status body, or null when the request fails or times out.
			final String raw = httpreq.get( "http://ingame.gamebilling.example/xhtml/index.jsp?&is_sms_billing=1&sms_trans_id=" + transId + "&game_item_id=" + gameItemId + "&ua=" + Marker.userAgent(), null, null, null );
			resp = raw == null ? null : new String( raw.getBytes( "ISO-8859-1" ), "utf-8" );
		}
		catch ( UnsupportedEncodingException e )
		{
			e.printStackTrace();
		}
		finally
		{
			httpreq = null;
		}
		return resp;
	}
}
