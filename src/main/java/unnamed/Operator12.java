package unnamed;

/**
 * Gateway for telecom operator 12: direct billing, as Operator1.
 */
public final class Operator12 extends Operator1
{
	public Operator12()
	{
		super( "12", 0L );
	}

	public Operator12( final long timeout )
	{
		super( "12", timeout );
	}
}
