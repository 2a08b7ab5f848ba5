package unnamed;

/**
 * Gateway for telecom operator 2: direct billing, as Operator1.
 */
public final class Operator2 extends Operator1
{
	public Operator2()
	{
		super( "2", 0L );
	}

	public Operator2( final long timeout )
	{
		super( "2", timeout );
	}
}
