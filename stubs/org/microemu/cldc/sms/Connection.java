/*
 * STAND-IN for the phone's SMS: the "sms://" protocol for MicroEmulator's Connector
 * (which looks up "org.microemu.cldc.<scheme>.Connection" on the emulator's class path).
 * It sends nothing anywhere: send() only records the message (address and text), keeps it
 * in memory for a test to read with sent(), and prints one line "SMS to <address>: <text>".
 * Not part of the game JAR.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.io.ConnectionNotFoundException;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation
{
	private static final List<String[]> SENT = new ArrayList<String[]>();

	/** Every message sent so far, oldest first, each as {address, text}. */
	public static List<String[]> sent()
	{
		synchronized (SENT) {
			return new ArrayList<String[]>(SENT);
		}
	}

	/** Forgets the recorded messages. */
	public static void clearSent()
	{
		synchronized (SENT) {
			SENT.clear();
		}
	}

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) throws IOException
	{
		if (!name.startsWith("sms://")) {
			throw new IllegalArgumentException("not an sms URL: " + name);
		}
		String number = name.substring("sms://".length());
		int colon = number.indexOf(':');
		if (colon >= 0) {
			number = number.substring(0, colon);
		}
		if (number.length() == 0) {
			// "sms://:port" is a server (receiving) connection, which nothing here uses
			throw new ConnectionNotFoundException("no receiving SMS in this stand-in: " + name);
		}
		for (int i = 0; i < number.length(); i++) {
			char c = number.charAt(i);
			if (!(c >= '0' && c <= '9') && !(i == 0 && c == '+')) {
				throw new IllegalArgumentException("bad SMS number: " + name);
			}
		}
		return new Client("sms://" + number);
	}

	private static final class Client implements MessageConnection
	{
		private final String address;
		private boolean closed;

		Client(String address)
		{
			this.address = address;
		}

		public Message newMessage(String type)
		{
			if (!TEXT_MESSAGE.equals(type)) {
				throw new IllegalArgumentException("only text messages in this stand-in: " + type);
			}
			return new Text(address);
		}

		public void send(Message msg) throws IOException
		{
			if (closed) {
				throw new IOException("connection closed");
			}
			if (!(msg instanceof TextMessage) || msg.getAddress() == null) {
				throw new IllegalArgumentException("no text message with an address");
			}
			String text = ((TextMessage) msg).getPayloadText();
			if (text == null) {
				text = "";
			}
			synchronized (SENT) {
				SENT.add(new String[] { msg.getAddress(), text });
			}
			System.out.println("SMS to " + msg.getAddress() + ": " + text);
		}

		public void close()
		{
			closed = true;
		}
	}

	private static final class Text implements TextMessage
	{
		private final String address;
		private String payload;

		Text(String address)
		{
			this.address = address;
		}

		public String getAddress()
		{
			return address;
		}

		public String getPayloadText()
		{
			return payload;
		}

		public void setPayloadText(String data)
		{
			payload = data;
		}
	}
}
