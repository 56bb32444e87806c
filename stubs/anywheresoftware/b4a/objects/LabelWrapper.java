// Stand-in for the Basic4Android runtime class LabelWrapper, written from the app's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView createView(Context context) {
        TextView t = new TextView(context);
        t.setTextSize(15);
        return t;
    }
}
