// Stand-in for the Basic4Android runtime interface B4AActivity, written from the app's calls.
package anywheresoftware.b4a;

/** Marks the activity generated for a Basic4Android activity module. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
