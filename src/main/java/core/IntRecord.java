/*
 * Wraps one int, set directly or read from a stream; the parent argument is ignored.
 */
package core;

import java.io.DataInputStream;

final class IntRecord
{
	int value;

	IntRecord(GameScreen parent, int val)
	{
		value = val;
	}

	public IntRecord(GameScreen parent, DataInputStream input)
	{
		try
		{
			value = input.readInt();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
