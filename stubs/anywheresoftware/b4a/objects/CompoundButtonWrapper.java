// Stand-in for the Basic4Android runtime class CompoundButtonWrapper, written from the app's calls:
// a check box raising E_CheckedChange(checked), also when it is set from code.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }

        @Override
        protected void innerInitialize(final BA ba, final String eventName) {
            super.innerInitialize(ba, eventName);
            if (eventName.length() == 0 || !ba.subExists(eventName + "_checkedchange"))
                return;
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    ba.raiseEvent(button, eventName + "_checkedchange", checked);
                }
            });
        }

        public boolean getChecked() {
            return getObject().isChecked();
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
