// Stand-in for the Basic4Android runtime class ConcreteViewWrapper, written from the app's calls:
// a wrapper of any view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
    @Override
    protected View createView(Context context) {
        return new View(context);
    }
}
