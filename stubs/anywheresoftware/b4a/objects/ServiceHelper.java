// Stand-in for the Basic4Android runtime class ServiceHelper, written from the app's calls. The app
// has no starter service, so the activity always starts itself.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Returns true: no starter service runs first, the caller goes on with its own start. */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromActivity) {
            return true;
        }
    }
}
