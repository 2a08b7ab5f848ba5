/*
 * Hands a key and a value to a Worker thread and waits up to 10000 ms for it, polling every 500
 * ms. The worker reads the pair through the static accessors and reports success through markDone,
 * whose flag request returns.
 */
package unnamed;

public final class RequestWaiter
{
	private long timeout;
	private String name;
	private String value;
	private boolean pending;
	private boolean done;
	
	public RequestWaiter()
	{
		this.timeout = 0L;
		this.name = null;
		this.value = null;
		this.pending = true;
		this.done = false;
		System.gc();
		this.timeout = 10000L;
	}
	
	public final boolean request( final String key, final String url, final boolean cookie )
	{
		// A null or empty key or value returns false without starting a thread.
		if ( key == null || key.equals( "" ) )
		{
			return false;
		}
		if ( url == null || url.equals( "" ) )
		{
			return false;
		}
		this.name = key;
		this.value = url;
		this.pending = true;
		this.done = false;
		try
		{
			final Thread thread = new Thread( new Worker( this ) );
			thread.start();
			// Waits for the worker at most once.
			boolean expired = false;
			while ( !this.done && !expired )
			{
				long thWaited;
				for ( thWaited = 0L; thWaited < this.timeout && thread.isAlive(); thWaited += 500L )
				{
					Thread.sleep( 500L );
				}
				expired = true;
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			return false;
		}
		// True only if the worker called markDone before the wait ended; a worker still running is
		// not interrupted.
		return this.done;
	}
	
	// Accessors used by the worker thread.
	static String nameOf( final RequestWaiter waiter )
	{
		return waiter.name;
	}
	
	static boolean isPending( final RequestWaiter waiter )
	{
		return waiter.pending;
	}
	
	static String valueFor( final RequestWaiter waiter )
	{
		return waiter.value;
	}
	
	static boolean markDone( final RequestWaiter waiter, final boolean done )
	{
		waiter.done = true;
		return true;
	}
}
