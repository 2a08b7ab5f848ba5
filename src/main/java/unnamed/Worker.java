/*
 * Opens an SMS connection to the number the RequestWaiter holds, sends one text message carrying
 * the waiter's payload, and closes the connection. Only a send that returns marks the waiter done.
 * A failure is just logged, and the waiter's state is left untouched.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Thread of RequestWaiter: sends the text as an SMS to the number.
 */
final class Worker implements Runnable
{
	private RequestWaiter waiter;
	
	Worker( final RequestWaiter waiter )
	{
		this.waiter = waiter;
	}
	
	public final void run()
	{
		MessageConnection conn = null;
		try
		{
			conn = (MessageConnection) Connector.open( "sms://" + RequestWaiter.nameOf( this.waiter ) );
			final TextMessage msg = (TextMessage) conn.newMessage( MessageConnection.TEXT_MESSAGE );
			msg.setPayloadText( RequestWaiter.valueFor( this.waiter ) );
			conn.send( msg );
			RequestWaiter.markDone( this.waiter, true );
		}
		catch ( Exception e )
		{
			System.out.println( "SMS failed: " + e );
		}
		finally
		{
			try
			{
				if ( conn != null )
				{
					conn.close();
				}
			}
			catch ( Exception e )
			{
			}
		}
	}
}
