package de.selrelia.fzplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class CalendarTest extends AppTest {

    /** Starts main with the sample database and the given state, opens "Termine". */
    private terminemodul openCalendar(int state) throws Exception {
        installDatabase();
        writeSettings("", "0", "1", "1", "1", "1", "1", "0", "1", "1", "0", String.valueOf(state),
                "1", "1", "1", "1", "1", "1", "1", "0", "0", "0");
        start();
        click(find("Termine"));
        return main.mostCurrent._termine;
    }

    /** Taps the "go to" button, picks the date in the dialog and answers it with the button. */
    private void goTo(terminemodul t, int year, int month, int day, int button) {
        new Handler(Looper.getMainLooper()).post(() -> {
            android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            picker(d.getWindow().getDecorView()).updateDate(year, month - 1, day);
            d.getButton(button).performClick();
        });
        click((View) t._buttongoto.getObject());
    }

    private static DatePicker picker(View v) {
        if (v instanceof DatePicker)
            return (DatePicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker p = picker(((ViewGroup) v).getChildAt(i));
                if (p != null)
                    return p;
            }
        return null;
    }

    private static List<String> cells(terminemodul t) {
        return texts((View) t._panelcalendar.getObject());
    }

    /** The label of the week cell with this tag (1 to 8) or the day row with this tag. */
    private static View cell(terminemodul t, int tag) {
        ViewGroup p = (ViewGroup) t._panelcalendar.getObject();
        for (int i = 0; i < p.getChildCount(); i++)
            if (Integer.valueOf(tag).equals(p.getChildAt(i).getTag()))
                return p.getChildAt(i);
        throw new AssertionError("no label with tag " + tag + ": " + cells(t));
    }

    private static void tapCell(terminemodul t, int tag) {
        View c = cell(t, tag);
        float x = c.getLeft() + c.getWidth() / 2f;
        swipe((View) t._panelcalendar.getObject(), x, x, c.getTop() + c.getHeight() / 2f);
    }

    private static String text(terminemodul t, int tag) {
        return ((android.widget.TextView) cell(t, tag)).getText().toString().replace("\u0000", "");
    }

    private static int fill(terminemodul t, int tag) {
        return ((android.graphics.drawable.ColorDrawable) cell(t, tag).getBackground()).getColor();
    }

    private void swipeLeft(terminemodul t) {
        swipe((View) t._panelcalendar.getObject(), 300, 20);
    }

    private void swipeRight(terminemodul t) {
        swipe((View) t._panelcalendar.getObject(), 20, 300);
    }

    @Test
    public void weekShowsEightDaysWithAppointmentsSeriesAndHolidaysAndSwipesByWeek() throws Exception {
        terminemodul t = openCalendar(1);
        goTo(t, 2026, 12, 12, DialogInterface.BUTTON_POSITIVE);
        assertEquals(9, cells(t).size());
        assertEquals(" 07.12.2026 - 13.12.2026  KW 50", text(t, 0));
        // The Mon/Wed/Fri series starts on Wednesday 09.12.
        assertEquals(" Mo 07.12.", text(t, 1));
        assertEquals(" Di 08.12.\n 07:30-08:00 Wochenbesprechung", text(t, 2));
        assertEquals(" Mi 09.12.\n 16:00-16:30 Fahrtenbuch pr\u00fcfen", text(t, 3));
        assertEquals(" Do 10.12.\n 12:00-12:30 Tankkarte abrechnen", text(t, 4));
        assertEquals(" Sa 12.12.\n 10:00-11:00 Reifenwechsel", text(t, 6));
        assertEquals(" Mo 14.12.\n 08:30-09:00 Fahrzeug\u00fcbergabe\n 16:00-16:30 Fahrtenbuch pr\u00fcfen", text(t, 8));
        swipeLeft(t);
        swipeLeft(t);
        // The series skipping holidays is left out on Christmas, which is named and filled.
        assertEquals(" 21.12.2026 - 27.12.2026  KW 52", text(t, 0));
        assertEquals(" Mi 23.12.\n 16:00-16:30 Fahrtenbuch pr\u00fcfen", text(t, 3));
        assertEquals(" Fr 25.12. 1. Weihnachtstag", text(t, 5));
        assertEquals(android.graphics.Color.rgb(232, 204, 194), fill(t, 5));
        swipeRight(t);
        assertEquals(" 14.12.2026 - 20.12.2026  KW 51", text(t, 0));
        assertEquals(" Di 15.12.\n 07:30-08:00 Wochenbesprechung", text(t, 2));
    }

    @Test
    public void weekNamesTheHolidaysOfTheChosenState() throws Exception {
        terminemodul t = openCalendar(1);
        goTo(t, 2026, 10, 3, DialogInterface.BUTTON_POSITIVE);
        assertEquals(" Sa 03.10. Tag der Deutschen Einheit", text(t, 6));
        goTo(t, 2026, 11, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(" Sa 31.10.", text(t, 6));
        assertEquals(" So 01.11. Allerheiligen", text(t, 7));
    }

    @Test
    public void tapOnDayOpensDayViewSwipeMovesDayBackReturnsToWeek() throws Exception {
        terminemodul t = openCalendar(1);
        goTo(t, 2026, 12, 12, DialogInterface.BUTTON_POSITIVE);
        tapCell(t, 6);
        assertEquals(java.util.Arrays.asList(" Samstag 12. Dezember 2026  KW 50", " 10:00-11:00 Reifenwechsel"), cells(t));
        swipeRight(t);
        assertEquals(java.util.Arrays.asList(" Freitag 11. Dezember 2026  KW 50", " 16:00-16:30 Fahrtenbuch pr\u00fcfen"), cells(t));
        back();
        assertEquals(" 07.12.2026 - 13.12.2026  KW 50", text(t, 0));
        assertEquals(9, cells(t).size());
    }

    @Test
    public void nowReturnsToTodayGoToJumpsAndCancelStays() throws Exception {
        terminemodul t = openCalendar(1);
        goTo(t, 2027, 1, 5, DialogInterface.BUTTON_POSITIVE);
        assertEquals(" 04.01.2027 - 10.01.2027  KW 1", text(t, 0));
        assertEquals(" Di 05.01.\n 07:30-08:00 Wochenbesprechung\n 09:00-12:00 Hauptuntersuchung", text(t, 2));
        goTo(t, 2026, 12, 12, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(" 04.01.2027 - 10.01.2027  KW 1", text(t, 0));
        click((View) t._buttonnow.getObject());
        java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
        assertTrue(text(t, 0), text(t, 0).startsWith(" " + monday.format(f) + " - " + monday.plusDays(6).format(f)));
    }

    @Test
    public void tapOnAppointmentShowsDetailsCloseOrTapOutsideHidesThem() throws Exception {
        terminemodul t = openCalendar(1);
        goTo(t, 2026, 12, 14, DialogInterface.BUTTON_POSITIVE);
        tapCell(t, 1);
        tapCell(t, 1);
        List<String> details = texts((View) t._termindaten._paneltermindaten.getObject());
        assertEquals(java.util.Arrays.asList("Termindaten", "  Montag 14.12.2026", "  Von 08:30 bis 09:00 Uhr", "  Fahrer: Anna Schmidt", "Fahrzeug\u00fcbergabe"), details);
        click((View) t._termindaten._buttonclose.getObject());
        assertTrue(!shown((View) t._termindaten._paneltermindaten.getObject()));
        swipeRight(t);
        swipeRight(t);
        tapCell(t, 1);
        assertEquals(java.util.Arrays.asList("Termindaten", "  Samstag 12.12.2026", "  Von 10:00 bis 11:00 Uhr", "  Fahrzeug: B-FP 1001", "Reifenwechsel"),
                texts((View) t._termindaten._paneltermindaten.getObject()));
        View dim = (View) t._termindaten._dpanel._adimpanel.getObject();
        swipe(dim, 5, 5);
        assertTrue(!shown((View) t._termindaten._paneltermindaten.getObject()));
    }

    @Test
    public void weeklySeriesShowsUpToItsEndDateAndNotAfter() throws Exception {
        terminemodul t = openCalendar(1);
        goTo(t, 2027, 1, 19, DialogInterface.BUTTON_POSITIVE);
        assertEquals(" Di 19.01.\n 07:30-08:00 Wochenbesprechung", text(t, 2));
        swipeLeft(t);
        assertEquals(" Di 26.01.\n 07:30-08:00 Wochenbesprechung", text(t, 2));
        swipeLeft(t);
        assertEquals(" Di 02.02.", text(t, 2));
        // a quarterly series from a common year keeps its day in a leap year after February
        goTo(t, 2028, 3, 15, DialogInterface.BUTTON_POSITIVE);
        assertEquals(" Di 14.03.", text(t, 2));
        assertEquals(" Mi 15.03.\n 09:00-09:30 Quartalsbericht\n 16:00-16:30 Fahrtenbuch pr\u00fcfen", text(t, 3));
    }

    @Test
    public void weeklySeriesFromWinterKeepsItsWeekdayInSummerTime() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"));
        try {
            terminemodul t = openCalendar(1);
            goTo(t, 2027, 7, 1, DialogInterface.BUTTON_POSITIVE);
            assertEquals(" Do 01.07.\n 12:00-12:30 Tankkarte abrechnen", text(t, 4));
            assertEquals(" Fr 02.07.\n 16:00-16:30 Fahrtenbuch pr\u00fcfen", text(t, 5));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** The holiday name of the day for the state, after the list was filled for that day. */
    private static String holiday(int state, int year, int month, int day) throws Exception {
        globalcodes._settingsdata = new globalcodes._settingstyp();
        globalcodes._settingsdata.Initialize();
        globalcodes._settingsdata.StateIndex = state;
        long ticks = b4a.example.dateutils._setdate(null, year, month, day);
        holidays._getholidays(null, ticks);
        assertEquals(holidays._getholidayname(null, ticks).length() > 0, holidays._checkholiday(null, ticks));
        return holidays._getholidayname(null, ticks);
    }

    @Test
    public void holidaysFollowEasterAndTheStateLaws() throws Exception {
        // Nationwide only (0): Easter-based days, also across a month end (Easter Monday 2024 is 1 April).
        assertEquals("Karfreitag", holiday(0, 2026, 4, 3));
        assertEquals("Ostermontag", holiday(0, 2024, 4, 1));
        assertEquals("Christi Himmelfahrt", holiday(0, 2026, 5, 14));
        assertEquals("Pfingstmontag", holiday(0, 2026, 5, 25));
        assertEquals("", holiday(0, 2026, 1, 6));
        // Baden-W\u00fcrttemberg (1), Berlin (3), Niedersachsen (9), Sachsen (13), all states (17).
        assertEquals("Fronleichnam", holiday(1, 2026, 6, 4));
        assertEquals("Allerheiligen", holiday(1, 2026, 11, 1));
        assertEquals("", holiday(1, 2026, 10, 31));
        assertEquals("", holiday(3, 2026, 11, 1));
        assertEquals("Frauentag", holiday(3, 2026, 3, 8));
        assertEquals("", holiday(3, 2018, 3, 8));
        assertEquals("", holiday(9, 2017, 10, 31));
        assertEquals("Reformationstag", holiday(9, 2018, 10, 31));
        assertEquals("Bu\u00df- und Bettag", holiday(13, 2026, 11, 18));
        assertEquals("", holiday(13, 2026, 11, 11));
        assertEquals("Bu\u00df- und Bettag", holiday(17, 2027, 11, 17));
        assertEquals("Heilige Drei K\u00f6nige", holiday(17, 2026, 1, 6));
        // The list of a day also holds the neighbouring years, for a week across New Year.
        holiday(0, 2026, 12, 30);
        assertEquals("Neujahr", holidays._getholidayname(null, b4a.example.dateutils._setdate(null, 2027, 1, 1)));
    }
}
