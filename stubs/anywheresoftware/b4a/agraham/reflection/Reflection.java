// Stand-in for the Reflection library: static fields and method calls by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** type names a class, or a primitive written as java.lang.int. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// This stub turns only java.lang.int into a primitive. The Reflection library also takes
		// other primitive names such as java.lang.boolean, which this stub hands to Class.forName
		// instead.
		if (type.equals("java.lang.int"))
			return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(arg));
		return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
	}
}
