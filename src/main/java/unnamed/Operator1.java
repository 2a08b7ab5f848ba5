package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Gateway for telecom operator 1: direct billing, one request per purchase.
 */
public final class Operator1 implements GatewayService
{
	private long timeout;
	
	public Operator1()
	{
		this.timeout = 0L;
		System.gc();
	}
	
	public Operator1( final long timeout )
	{
		this.timeout = timeout;
		System.gc();
	}
	
	public final String[] getResultFields()
	{
		return new String[] { "1", "" };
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
			resp = new String( httpreq.get( "http://ingame.gamebilling.example/xhtml/index.jsp?uid=" + uid + "&game_item_id=" + gameItemId + "&op_id=" + op + "&is_sms_billing=0" + "&ua=" + Marker.userAgent(), null, null, null ).getBytes( "ISO-8859-1" ), "utf-8" );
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
		return null;
	}
	
	public final String queryStatus( final String transId, final String gameItemId )
	{
		return null;
	}
}
