// Stand-in for the Basic4Android library class Accessibility, written from the app's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Accessibility {
    /** The font scale the user chose in the system settings (1 is normal). */
    public float GetUserFontScale() {
        return BA.applicationContext.getResources().getConfiguration().fontScale;
    }
}
