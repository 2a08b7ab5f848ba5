/*
 * Wraps one mutable int, set from the constructor argument.
 */
package core;

final class ValueHolder
{
	int value;
	
	ValueHolder( final GameScreen gameScreen, final int val )
	{
		this.value = val;
	}
}
