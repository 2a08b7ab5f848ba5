package core;

import com.sun.jdi.ClassType;

/** The running GameScreen itself (not a JDI mirror), for reading and setting up its Enemy, Egg and item state directly. */
final class LiveScreen {
	/**
	 * Written only through JDI by get().
	 */
	static Object handed;

	/** Hands the game's running GameScreen (the one not yet paused by save & quit) over through JDI. */
	static Object get() throws Exception {
		ClassType self = (ClassType) Emulator.vm().classesByName("core.LiveScreen").get(0);
		// JDI stores the screen into this class's static field in the same JVM, turning the mirror
		// into the live object.
		self.setValue(self.fieldByName("handed"), Emulator.screen());
		return handed;
	}

	static Object field(String name) throws Exception {
		return Emulator.get(get(), name);
	}

	static void set(Object target, String name, Object value) throws Exception {
		Emulator.field(target.getClass(), name).set(target, value);
	}
}
