// Stand-in for the Basic4Android runtime interface B4AClass, written from the app's calls.
package anywheresoftware.b4a;

/** A class module instance; ImplB4AClass holds its BA once _initialize ran. */
public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
