// Stand-in for the Basic4Android runtime keyword Bit, written from the app's calls.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }

    public static int ParseInt(String value, int radix) {
        return (int) Long.parseLong(value, radix);
    }
}
