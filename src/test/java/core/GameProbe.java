package core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.jdi.IntegerValue;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.StringReference;
import com.sun.jdi.Value;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.EventRequest;

/** Looks into the running game through the tests' JDWP agent, through Emulator's connection: fields of its live objects, and the texts it draws on the screen. */
final class GameProbe {
	/** The game's live instance of a class, e.g. "core.TitleMenu". */
	static ObjectReference live(String className) throws Exception {
		return Emulator.instance(className);
	}

	static Value field(ObjectReference object, String name) {
		return object.getValue(object.referenceType().fieldByName(name));
	}

	/** An int, short or boolean (as 0/1) field of a live object. */
	static int intField(ObjectReference object, String name) {
		Value v = field(object, name);
		// A field that is not primitive reads as -1 instead of failing.
		return v instanceof PrimitiveValue ? ((PrimitiveValue) v).intValue() : -1;
	}

	/** The texts drawn with Graphics.drawString during the given time, each with the y it was first and last drawn at. */
	static Map<String, int[]> drawnTexts(int millis) throws Exception {
		Map<String, int[]> texts = new LinkedHashMap<String, int[]>();
		// Breaks on MicroEmulator's drawString, so every text the game draws is seen with its
		// arguments.
		BreakpointRequest drawString = Emulator.vm().eventRequestManager().createBreakpointRequest(
				Emulator.vm().classesByName("org.microemu.device.j2se.J2SEDisplayGraphics").get(0).methodsByName("drawString").get(0).location());
		// Only the drawing thread stops; suspending all threads would also stop this test's own
		// thread, which runs in the same JVM.
		drawString.setSuspendPolicy(EventRequest.SUSPEND_EVENT_THREAD);
		drawString.enable();
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			EventSet events = Emulator.vm().eventQueue().remove(50);
			if (events == null) {
				continue;
			}
			for (Event e : events) {
				if (e instanceof BreakpointEvent) {
					// Argument 0 is the text, argument 2 the y; a null text is kept under the null
					// key.
					List<Value> args = ((BreakpointEvent) e).thread().frame(0).getArgumentValues();
					String text = args.get(0) == null ? null : ((StringReference) args.get(0)).value();
					int y = ((IntegerValue) args.get(2)).value();
					if (!texts.containsKey(text)) {
						texts.put(text, new int[] {y, y});
					}
					// Index 0 keeps the first y; index 1 is overwritten with each later one.
					texts.get(text)[1] = y;
				}
			}
			// Every stopped drawing thread must be resumed, or the game stays frozen.
			events.resume();
		}
		Emulator.vm().eventRequestManager().deleteEventRequest(drawString);
		// Resumes events queued before the request was deleted, until 200 ms pass with none.
		for (EventSet left = Emulator.vm().eventQueue().remove(200); left != null; left = Emulator.vm().eventQueue().remove(200)) {
			left.resume();
		}
		return texts;
	}
}
