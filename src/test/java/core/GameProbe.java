package core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.jdi.Bootstrap;
import com.sun.jdi.IntegerValue;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.StringReference;
import com.sun.jdi.Value;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.EventRequest;

/** Looks into the running game through the tests' JDWP agent, as Emulator.screen() does: fields of its live objects, and the texts it draws on the screen. */
final class GameProbe {
	private static VirtualMachine vm;

	private static VirtualMachine vm() throws Exception {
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

	/** The game's live instance of a class, e.g. "core.TitleMenu". */
	static ObjectReference live(String className) throws Exception {
		List<ReferenceType> types = vm().classesByName(className);
		List<ObjectReference> all = types.isEmpty() ? null : types.get(0).instances(0);
		if (all == null || all.isEmpty()) {
			throw new AssertionError("the game has no live " + className);
		}
		return all.get(all.size() - 1);
	}

	static Value field(ObjectReference object, String name) {
		return object.getValue(object.referenceType().fieldByName(name));
	}

	/** An int, short or boolean (as 0/1) field of a live object. */
	static int intField(ObjectReference object, String name) {
		Value v = field(object, name);
		return v instanceof PrimitiveValue ? ((PrimitiveValue) v).intValue() : -1;
	}

	/** The texts drawn with Graphics.drawString during the given time, each with the y it was first and last drawn at. */
	static Map<String, int[]> drawnTexts(int millis) throws Exception {
		Map<String, int[]> texts = new LinkedHashMap<String, int[]>();
		BreakpointRequest drawString = vm().eventRequestManager().createBreakpointRequest(
				vm.classesByName("org.microemu.device.j2se.J2SEDisplayGraphics").get(0).methodsByName("drawString").get(0).location());
		drawString.setSuspendPolicy(EventRequest.SUSPEND_EVENT_THREAD);
		drawString.enable();
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			EventSet events = vm.eventQueue().remove(50);
			if (events == null) {
				continue;
			}
			for (Event e : events) {
				if (e instanceof BreakpointEvent) {
					List<Value> args = ((BreakpointEvent) e).thread().frame(0).getArgumentValues();
					String text = args.get(0) == null ? null : ((StringReference) args.get(0)).value();
					int y = ((IntegerValue) args.get(2)).value();
					if (!texts.containsKey(text)) {
						texts.put(text, new int[] {y, y});
					}
					texts.get(text)[1] = y;
				}
			}
			events.resume();
		}
		vm.eventRequestManager().deleteEventRequest(drawString);
		for (EventSet left = vm.eventQueue().remove(200); left != null; left = vm.eventQueue().remove(200)) {
			left.resume();
		}
		return texts;
	}
}
