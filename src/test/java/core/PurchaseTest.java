package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.jdi.ObjectReference;
import com.sun.net.httpserver.HttpServer;

import billing.BillingServer;

/** The purchase screen (pause menu entry 3) against the billing stand-in: unpaid credits nothing, paid credits the item; no server, or no answer, shows connect failed. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PurchaseTest {
	private static BillingServer server;

	@BeforeClass
	public static void startGame() throws Exception {
		// Port 0 lets the system pick a free port.
		server = new BillingServer(0);
		// Points the JVM's HTTP proxy at the local server, so the game's requests land there
		// whatever host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		Emulator.startToTitle();
		Emulator.enterGame();
		Emulator.skipTutorial();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void a_unpaidPurchaseSendsTheSmsAndCreditsNothing() throws Exception {
		int coins = Emulator.screenInt("coins");
		int gems = Emulator.screenInt("gems");
		buy(0);
		assertEquals(1, org.microemu.cldc.sms.Connection.sent().size());
		assertEquals("sms://55500", org.microemu.cldc.sms.Connection.sent().get(0)[0]);
		assertEquals(coins, Emulator.screenInt("coins"));
		assertEquals(gems, Emulator.screenInt("gems"));
	}

	@Test
	public void b_paidPurchaseCreditsTheGems() throws Exception {
		server.setPaid(true);
		int gems = Emulator.screenInt("gems");
		buy(2);
		// Item 2 credits 10 gems.
		assertEquals(gems + 10, Emulator.screenInt("gems"));
	}

	@Test
	public void c_stoppedServerShowsConnectFailed() throws Exception {
		server.stop();
		// State 4 is the end screen for a failed connection.
		assertEquals(4, buy(0));
	}

	@Test
	public void d_unansweredUidRequestShowsConnectFailed() throws Exception {
		// a server that names operator 5 (SMS billing), then lets the uid request run past HttpRequester's 30 s
		HttpServer silent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		silent.createContext("/", ex -> {
			if (ex.getRequestURI().getPath().endsWith("getTelecom.jsp")) {
				byte[] body = "<TelecomOperator_id>5</TelecomOperator_id>".getBytes("UTF-8");
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
			} else {
				try {
					// 40 s outlasts the 30 s timeout, so the game gives up first.
					Thread.sleep(40000);
				} catch (InterruptedException e) {
				}
			}
			ex.close();
		});
		silent.start();
		// Moves the proxy to the silent server; the stopped one stays stopped.
		System.setProperty("http.proxyPort", String.valueOf(silent.getAddress().getPort()));
		assertEquals(4, buy(0));
	}

	/** Pause menu (it opens on entry 4 and stays open after a purchase), entry 3, the item at the index, confirm; waits for the end screen and leaves it. */
	private static int buy(int item) throws Exception {
		// After a purchase the menu is still open on entry 3; otherwise it opens on 4 and one up
		// reaches 3.
		if (!Emulator.screenBool("pauseMenuOpen")) {
			Emulator.press(Emulator.LEFT_SOFT);
			Emulator.press(Emulator.UP);
		}
		Emulator.press(Emulator.OK);
		Thread.sleep(500);
		// Down to the item, then OK to pick it and OK to confirm.
		Emulator.press(Emulator.DOWN, item);
		Emulator.press(Emulator.OK);
		Emulator.press(Emulator.OK);
		ObjectReference billing = Emulator.instance("unnamed.BillingScreen");
		// Up to 60 s, past the 30 s HTTP timeout, for the purchase to leave these states.
		long end = System.currentTimeMillis() + 60000;
		// 3, 5 and 7 are its connecting, waiting and trading states
		while (GameProbe.intField(billing, "state") == 3 || GameProbe.intField(billing, "state") == 5 || GameProbe.intField(billing, "state") == 7) {
			assertTrue("the purchase did not end", System.currentTimeMillis() < end);
			Thread.sleep(200);
		}
		int endState = GameProbe.intField(billing, "state");
		// Leaves the billing screen, back in states up to 2 and OK otherwise, with at most 5
		// presses.
		for (int i = 0; i < 5 && GameProbe.intField(billing, "running") != 0; i++) {
			Emulator.press(GameProbe.intField(billing, "state") <= 2 ? Emulator.RIGHT_SOFT : Emulator.OK);
		}
		Thread.sleep(500);
		return endState;
	}
}
