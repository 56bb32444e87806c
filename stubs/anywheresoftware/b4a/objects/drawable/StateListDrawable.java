// Stand-in for the Basic4Android runtime class StateListDrawable, written from the app's calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public static final int State_Pressed = android.R.attr.state_pressed;
    public static final int State_Enabled = android.R.attr.state_enabled;
    public static final int State_Checked = android.R.attr.state_checked;

    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    /** The first added state that matches is drawn; a negative state means "not in that state". */
    public void AddState(int state, Drawable drawable) {
        getObject().addState(new int[]{state}, drawable);
    }
}
