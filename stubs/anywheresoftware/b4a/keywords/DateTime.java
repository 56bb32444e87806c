// Stand-in for the Basic4Android runtime keyword DateTime, written from the app's calls. Ticks are
// epoch milliseconds; the date and time formats are process-wide, names are German and the week
// of year ("w") follows ISO 8601.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy";
    private static String timeFormat = "HH:mm:ss";

    private static Calendar calendar(long ticks) {
        // B4A formats dates with the device's locale; this stub always uses German names and ISO
        // weeks, whatever the device.
        Calendar c = new GregorianCalendar(Locale.GERMANY);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(4);
        c.setTimeInMillis(ticks);
        return c;
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.GERMANY);
        f.setCalendar(calendar(0));
        f.setLenient(false);
        return f;
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String getDateFormat() {
        return dateFormat;
    }

    public static void setDateFormat(String pattern) {
        dateFormat = pattern;
    }

    public static String getTimeFormat() {
        return timeFormat;
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = pattern;
    }

    public static String Date(long ticks) {
        return format(dateFormat).format(new Date(ticks));
    }

    public static String Time(long ticks) {
        return format(timeFormat).format(new Date(ticks));
    }

    /** Ticks of the local midnight of the given date; throws when it does not match the format. */
    public static long DateParse(String date) throws ParseException {
        Calendar c = calendar(format(dateFormat).parse(date).getTime());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Ticks of the given time of today. */
    public static long TimeParse(String time) throws ParseException {
        Calendar t = calendar(format(timeFormat).parse(time).getTime());
        Calendar c = calendar(getNow());
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, t.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Adds years, months and days by the calendar, keeping the time of day. */
    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = calendar(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static int GetYear(long ticks) {
        return calendar(ticks).get(Calendar.YEAR);
    }

    public static int GetMonth(long ticks) {
        return calendar(ticks).get(Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_MONTH);
    }

    /** 1 is Sunday, 7 is Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_WEEK);
    }
}
