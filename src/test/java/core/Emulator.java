package core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

import com.sun.jdi.ArrayReference;
import com.sun.jdi.BooleanValue;
import com.sun.jdi.Bootstrap;
import com.sun.jdi.IntegerValue;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.Value;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;

/** Runs the MIDlet in MicroEmulator inside the test's JVM and drives it through MainCanvas, as a player's keys would. */
final class Emulator {
	/**
	 * Codes passed to keyPressed: negative for arrows, OK and soft keys; digit keys go as their
	 * character codes, e.g. 53 for 5.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, OK = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	static MainCanvas canvas;

	private static VirtualMachine vm;

	/** Starts core.GameMidlet on a 240x320 device and waits for its canvas. */
	static MainCanvas start() throws Exception {
		// --usesystemclassloader loads the game into this JVM, so tests share its statics such as
		// GameScreen.itemCounts; --rms memory keeps record stores in memory, so each run starts
		// without a save.
		Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "--rms", "memory", "--propertiesjad", "src/test/resources/game.jad", "core.GameMidlet"});
		// Waits up to 20 s for the MIDlet to show its canvas.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			if (GameMidlet.instance != null) {
				Displayable d = Display.getDisplay(GameMidlet.instance).getCurrent();
				if (d instanceof MainCanvas) {
					canvas = (MainCanvas) d;
					return canvas;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the MIDlet did not show its canvas");
	}

	/** Starts the MIDlet, answers the sound prompt with music on, and waits for the title menu. */
	static MainCanvas startToTitle() throws Exception {
		start();
		press(OK);
		waitState(2);
		// Half a second more before keys reach the menu.
		Thread.sleep(500);
		return canvas;
	}

	/** From the title menu, entry 0: GameLoop's state 4 starts the GameScreen. */
	static void enterGame() throws Exception {
		// Repeats OK, up to 10 times a second apart, until GameLoop reaches state 4, as one press
		// may come before the menu takes keys.
		for (int i = 0; i < 10 && canvas.state != 4; i++) {
			press(OK);
			Thread.sleep(1000);
		}
		waitState(4);
		Thread.sleep(1000);
	}

	static void press(int key) throws Exception {
		// keyPressed is protected, so it is called through reflection, on the test's thread.
		Method m = MainCanvas.class.getDeclaredMethod("keyPressed", int.class);
		m.setAccessible(true);
		m.invoke(canvas, key);
		// Gives the game loop time to poll this key before the next.
		Thread.sleep(150);
	}

	static void press(int key, int times) throws Exception {
		for (int i = 0; i < times; i++) {
			press(key);
		}
	}

	static void waitState(int state) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		// Polls every 30 ms; after 15 s fails naming the state it is stuck in.
		while (canvas.state != state) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("canvas state " + canvas.state + ", expected " + state);
			}
			Thread.sleep(30);
		}
	}

	/** Closes the new game's tutorial: OK on its popups, back out of its pages. */
	static void skipTutorial() throws Exception {
		// At most 10 presses, so a tutorial that never closes cannot hang the test.
		for (int i = 0; i < 10 && (screenBool("teachPopupOpen") || screenBool("tutorialOpen")); i++) {
			press(screenBool("tutorialOpen") ? RIGHT_SOFT : OK);
			Thread.sleep(200);
		}
	}

	/** The game's running GameScreen (not one that save & quit has paused), reached through the JDWP agent the tests' JVM runs with (see pom.xml). */
	static ObjectReference screen() throws Exception {
		ReferenceType type = instance("core.GameScreen").referenceType();
		// instances(0) returns every instance; a GameScreen paused by save & quit stays live
		// beside the new one, so the paused flag picks the running one.
		for (ObjectReference s : type.instances(0)) {
			if (!((BooleanValue) s.getValue(type.fieldByName("paused"))).value()) {
				return s;
			}
		}
		throw new AssertionError("no running GameScreen");
	}

	/** The newest live object of a class of the game's. */
	static ObjectReference instance(String className) throws Exception {
		List<ReferenceType> types = vm().classesByName(className);
		List<ObjectReference> all = types.isEmpty() ? null : types.get(0).instances(0);
		if (all == null || all.isEmpty()) {
			throw new AssertionError("the game has no live " + className);
		}
		return all.get(all.size() - 1);
	}

	/** This JVM, as its JDWP agent (see pom.xml) shows it to a debugger. */
	static VirtualMachine vm() throws Exception {
		// Attaches once and reuses the connection; the port comes from the jdwp.port system
		// property.
		if (vm == null) {
			AttachingConnector socket = null;
			for (AttachingConnector c : Bootstrap.virtualMachineManager().attachingConnectors()) {
				if (c.transport().name().equals("dt_socket")) {
					socket = c;
				}
			}
			Map<String, Connector.Argument> args = socket.defaultArguments();
			args.get("hostname").setValue("127.0.0.1");
			args.get("port").setValue(System.getProperty("jdwp.port"));
			vm = socket.attach(args);
		}
		return vm;
	}

	/** A field of the game's GameScreen: an int, boolean, a Vector's size, or an int array element. */
	static int screenInt(String name) throws Exception {
		return ((PrimitiveValue) screenValue(name)).intValue();
	}

	static boolean screenBool(String name) throws Exception {
		return ((BooleanValue) screenValue(name)).value();
	}

	static int screenSize(String vector) throws Exception {
		ObjectReference v = (ObjectReference) screenValue(vector);
		// A Vector's size is its elementCount field, read without calling a method in the game.
		return ((IntegerValue) v.getValue(v.referenceType().fieldByName("elementCount"))).value();
	}

	static int screenElement(String array, int index) throws Exception {
		return ((PrimitiveValue) ((ArrayReference) screenValue(array)).getValue(index)).intValue();
	}

	static void setScreenInt(String name, int value) throws Exception {
		ObjectReference s = screen();
		// mirrorOf uses the connection that screen() has already opened through vm().
		s.setValue(s.referenceType().fieldByName(name), vm.mirrorOf(value));
	}

	static Value screenValue(String name) throws Exception {
		ObjectReference s = screen();
		return s.getValue(s.referenceType().fieldByName(name));
	}

	static Object get(Object target, String name) throws Exception {
		// A Class target reads a static field, any other object its own class's declared field;
		// inherited fields are not found.
		Field f = field(target instanceof Class ? (Class) target : target.getClass(), name);
		return f.get(target instanceof Class ? null : target);
	}

	static Field field(Class c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
