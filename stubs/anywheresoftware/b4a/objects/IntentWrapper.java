// Stand-in for the Basic4Android runtime class IntentWrapper, written from the app's calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** Limits the intent to the app of the given package. */
    public void SetComponent(String component) {
        // This takes the whole string as a package name, while B4A's Intent expects a
        // "package/class" component name.
        getObject().setPackage(component);
    }
}
