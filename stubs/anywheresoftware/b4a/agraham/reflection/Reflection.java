// Stand-in for the Reflection library, written from the app's calls: calls a method of Target by
// name. Type names "java.lang.int" and "java.lang.boolean" stand for the primitive types.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    private static Class<?> type(String name) throws ClassNotFoundException {
        if (name.equals("java.lang.int")) return int.class;
        if (name.equals("java.lang.boolean")) return boolean.class;
        if (name.equals("java.lang.float")) return float.class;
        if (name.equals("java.lang.long")) return long.class;
        if (name.equals("java.lang.double")) return double.class;
        return Class.forName(name);
    }

    private static Object value(String text, Class<?> type) {
        if (type == int.class) return Integer.parseInt(text);
        if (type == boolean.class) return Boolean.parseBoolean(text);
        if (type == float.class) return Float.parseFloat(text);
        if (type == long.class) return Long.parseLong(text);
        if (type == double.class) return Double.parseDouble(text);
        return text;
    }

    /** Calls a method with one argument given as text, converted to the named type. */
    public Object RunMethod2(String method, String argument, String typeName) throws Exception {
        Class<?> t = type(typeName);
        return RunMethod4(method, new Object[]{value(argument, t)}, new String[]{typeName});
    }

    public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] types = new Class<?>[typeNames.length];
        for (int i = 0; i < types.length; i++)
            types[i] = type(typeNames[i]);
        Method m = Target.getClass().getMethod(method, types);
        return m.invoke(Target, args);
    }

    public Object CreateObject2(String className, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] types = new Class<?>[typeNames.length];
        for (int i = 0; i < types.length; i++)
            types[i] = type(typeNames[i]);
        Constructor<?> c = Class.forName(className).getConstructor(types);
        return c.newInstance(args);
    }
}
