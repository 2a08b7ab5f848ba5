/*
 * STAND-IN: the part of the Wireless Messaging API (JSR 120) that the game and the
 * SMS stand-in call. Not part of the game JAR: it goes on the emulator's class path.
 */
package javax.wireless.messaging;

import java.io.IOException;

public interface MessageConnection extends javax.microedition.io.Connection
{
	String TEXT_MESSAGE = "text";

	/** A new message of the type; on a client connection its address is the connection's. */
	Message newMessage(String type);

	void send(Message msg) throws IOException;
}
