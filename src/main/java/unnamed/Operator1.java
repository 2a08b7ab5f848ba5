package unnamed;

/**
 * Gateway for telecom operator 1 (and, through its subclasses, 2 and 12): direct billing,
 * one request per purchase, the same request as BillingService's.
 */
public class Operator1 implements GatewayService
{
	private long timeout;

	private String operatorId;

	public Operator1()
	{
		this( "1", 0L );
	}

	public Operator1( final long timeout )
	{
		this( "1", timeout );
	}

	Operator1( final String operatorId, final long timeout )
	{
		this.operatorId = operatorId;
		this.timeout = timeout;
		System.gc();
	}

	public final String[] getResultFields()
	{
		return new String[] { this.operatorId, "" };
	}

	public final String sendTransaction( final String gameItemId, final String op, final String uid )
	{
		return new BillingService( this.timeout ).sendTransaction( gameItemId, op, uid );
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
