// Stand-in for the DateUtils library (b4a.example.dateutils), written from the app's calls.
package b4a.example;

import java.util.Calendar;

public class dateutils {

	public static String _process_globals() {
		return "";
	}

	/** Ticks (epoch millis) of local midnight of the given date; out-of-range fields roll over. */
	public static long _setdate(final anywheresoftware.b4a.BA ba, int _years, int _months, int _days) {
		Calendar cal = Calendar.getInstance();
		cal.setLenient(true);
		cal.clear();
		cal.set(_years, _months - 1, _days);
		return cal.getTimeInMillis();
	}
}
