package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.jdi.ObjectReference;

import billing.BillingServer;

/** The purchase screen (pause menu entry 3) against the billing stand-in: unpaid credits nothing, paid credits the item. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PurchaseTest {
	private static BillingServer server;

	@BeforeClass
	public static void startGame() throws Exception {
		server = new BillingServer(0);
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
		assertEquals(gems + 10, Emulator.screenInt("gems"));
	}

	@Test
	public void c_stoppedServerShowsConnectFailed() throws Exception {
		server.stop();
		assertEquals(4, buy(0));
	}

	/** Pause menu (it opens on entry 4 and stays open after a purchase), entry 3, the item at the index, confirm; waits for the end screen and leaves it. */
	private static int buy(int item) throws Exception {
		if (!Emulator.screenBool("cheatMode")) {
			Emulator.press(Emulator.LEFT_SOFT);
			Emulator.press(Emulator.UP);
		}
		Emulator.press(Emulator.OK);
		Thread.sleep(500);
		Emulator.press(Emulator.DOWN, item);
		Emulator.press(Emulator.OK);
		Emulator.press(Emulator.OK);
		ObjectReference billing = Emulator.instance("unnamed.BillingScreen");
		long end = System.currentTimeMillis() + 60000;
		// 3, 5 and 7 are its connecting, waiting and trading states
		while (GameProbe.intField(billing, "state") == 3 || GameProbe.intField(billing, "state") == 5 || GameProbe.intField(billing, "state") == 7) {
			assertTrue("the purchase did not end", System.currentTimeMillis() < end);
			Thread.sleep(200);
		}
		int endState = GameProbe.intField(billing, "state");
		for (int i = 0; i < 5 && GameProbe.intField(billing, "running") != 0; i++) {
			Emulator.press(GameProbe.intField(billing, "state") <= 2 ? Emulator.RIGHT_SOFT : Emulator.OK);
		}
		Thread.sleep(500);
		return endState;
	}
}
