// Stand-in for the Basic4Android runtime constants KeyCodes, written from the app's calls.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = 4;
}
