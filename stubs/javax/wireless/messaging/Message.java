/*
 * STAND-IN: the part of the Wireless Messaging API (JSR 120, javax.wireless.messaging)
 * that the game and the SMS stand-in call. MicroEmulator 2.0.4 has no WMA; a phone
 * provides these. Not part of the game JAR: it goes on the emulator's class path.
 */
package javax.wireless.messaging;

public interface Message
{
	/** Destination address, e.g. "sms://55500". */
	String getAddress();
}
