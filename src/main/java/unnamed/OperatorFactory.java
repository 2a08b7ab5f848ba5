/*
 * Asks a portal for the telecom operator id and returns the matching GatewayService, or null for
 * an unknown id. The id is read between TelecomOperator_id tags; 1, 2, 5 and 12 map to Operator1,
 * Operator2, BillingService and Operator12, and the stored timeout is passed on when it is
 * non-zero.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class OperatorFactory
{
	private long timeout;
	
	public OperatorFactory()
	{
		this.timeout = 0L;
		System.gc();
	}
	
	public final GatewayService getOperator()
	{
		String op = null;
		try
		{
			HttpRequester httpreq;
			if ( this.timeout != 0L )
			{
				httpreq = new HttpRequester( this.timeout );
			}
			else
			{
				httpreq = new HttpRequester();
			}
			final String raw = httpreq.get( "http://portal.gamebilling.example/ingame/xhtml/getTelecom.jsp", null, null, null );
			final String resp = raw == null ? "" : new String( raw.getBytes( "ISO-8859-1" ), "utf-8" );
			if ( resp.indexOf( "<TelecomOperator_id>" ) >= 0 && resp.indexOf( "</TelecomOperator_id>" ) >= 0 )
			{
				// 20 is the length of the opening tag, so the substring starts right after it.
				final int first = resp.indexOf( "<TelecomOperator_id>" ) + 20;
				final int last = resp.indexOf( "</TelecomOperator_id>" );
				op = resp.substring( first, last );
			}
			else
			{
				// A missing tag or failed request becomes "-1", which falls to the default case
				// and returns null.
				op = "-1";
			}
		}
		catch ( UnsupportedEncodingException e )
		{
			e.printStackTrace();
		}
		if ( this.timeout != 0L )
		{
			switch ( Integer.parseInt( op ) )
			{
			case 5:
			{
				return new BillingService( this.timeout );
			}
			case 1:
			{
				return new Operator1( this.timeout );
			}
			case 2:
			{
				return new Operator2( this.timeout );
			}
			case 12:
			{
				return new Operator12( this.timeout );
			}
			default:
			{
				return null;
			}
			}
		}
		else
		{
			switch ( Integer.parseInt( op ) )
			{
			case 1:
			{
				return new Operator1();
			}
			case 2:
			{
				return new Operator2();
			}
			case 5:
			{
				return new BillingService();
			}
			case 12:
			{
				return new Operator12();
			}
			default:
			{
				return null;
			}
			}
		}
	}
}
