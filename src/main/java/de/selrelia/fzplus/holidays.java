package de.selrelia.fzplus;

import anywheresoftware.b4a.BA;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * German public holidays. _getholidays fills globalcodes._holidayslist with the holidays of the year of
 * a date and of the years before and after it, for the state chosen in the settings (StateIndex);
 * _checkholiday and _getholidayname look a day up in that list.
 */
public class holidays {
	private static holidays mostCurrent = new holidays();

	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	public de.selrelia.fzplus.main _main = null;
	public de.selrelia.fzplus.globalcodes _globalcodes = null;
	public de.selrelia.fzplus.starter _starter = null;

	/**
	 * A code module exists only as static members, so there is no instance object to hand out.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/** One holiday: its date (Month 1 to 12) and its German name. */
	public static class _holidaytyp {
		public boolean IsInitialized;
		public int Year;
		public int Month;
		public int Day;
		public String Name;

		public void Initialize() {
			IsInitialized = true;
			Year = 0;
			Month = 0;
			Day = 0;
			Name = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	/**
	 * Clears the list and refills it for the year of _ticks and the years on either side, in the
	 * device's time zone. The list is ordered by year, then by table row.
	 */
	public static String _getholidays(final BA ba, long _ticks) throws Exception {
		// State codes in the order of StateIndex 1 to 16; 0 is no state and 17 is all states.
		String[] codes = {"", "BW", "BY", "BE", "BB", "HB", "HH", "HE", "MV", "NI", "NW", "RP", "SL", "SN", "ST", "SH", "TH"};
		// One row per holiday: month and day, where month 0 means days after Easter Sunday and month -1
		// the Wednesday before 23 November. Last the states: "*" everywhere, else state codes, each
		// followed by the first year if the holiday is newer there.
		Object[][] rows = {
				{1, 1, "Neujahr", "*"},
				{1, 6, "Heilige Drei K\u00f6nige", "BW BY ST"},
				{3, 8, "Frauentag", "BE2019 MV2023"},
				{0, -2, "Karfreitag", "*"},
				{0, 1, "Ostermontag", "*"},
				{5, 1, "Tag der Arbeit", "*"},
				{0, 39, "Christi Himmelfahrt", "*"},
				{0, 50, "Pfingstmontag", "*"},
				{0, 60, "Fronleichnam", "BW BY HE NW RP SL"},
				{8, 15, "Mari\u00e4 Himmelfahrt", "BY SL"},
				{9, 20, "Weltkindertag", "TH2019"},
				{10, 3, "Tag der Deutschen Einheit", "*"},
				{10, 31, "Reformationstag", "BB HB2018 HH2018 MV NI2018 SN ST SH2018 TH"},
				{11, 1, "Allerheiligen", "BW BY NW RP SL"},
				{-1, 0, "Bu\u00df- und Bettag", "SN"},
				{12, 25, "1. Weihnachtstag", "*"},
				{12, 26, "2. Weihnachtstag", "*"}};
		// Missing settings or an index outside 0..17 fall back to 0, which gives only the "*"
		// holidays.
		int state = globalcodes._settingsdata == null ? 0 : globalcodes._settingsdata.StateIndex;
		if (state < 0 || state > 17) {
			state = 0;
		}
		if (globalcodes._holidayslist == null) {
			globalcodes._holidayslist = new anywheresoftware.b4a.objects.collections.List();
		}
		if (!globalcodes._holidayslist.IsInitialized()) {
			globalcodes._holidayslist.Initialize();
		}
		globalcodes._holidayslist.Clear();
		Calendar shown = Calendar.getInstance();
		shown.setTimeInMillis(_ticks);
		// A week shown around New Year reaches into the neighbouring year.
		for (int year = shown.get(Calendar.YEAR) - 1; year <= shown.get(Calendar.YEAR) + 1; year++) {
			// Easter Sunday by the anonymous Gregorian algorithm (Meeus/Jones/Butcher).
			int a = year % 19, b = year / 100, c = year % 100, d = b / 4, e = b % 4;
			int g = (b - (b + 8) / 25 + 1) / 3;
			int h = (19 * a + b - d - g + 15) % 30;
			int l = (32 + 2 * e + 2 * (c / 4) - h - c % 4) % 7;
			int m = (a + 11 * h + 22 * l) / 451;
			int easterMonth = (h + l - 7 * m + 114) / 31;
			int easterDay = (h + l - 7 * m + 114) % 31 + 1;
			for (Object[] row : rows) {
				boolean applies = false;
				for (String token : ((String) row[3]).split(" ")) {
					// "HB2018" gives from = 2018; "*" and a bare code give 0, so they apply in
					// every year.
					int from = token.length() > 2 ? Integer.parseInt(token.substring(2)) : 0;
					// The state > 0 test keeps state 0 to "*" rows only. startsWith lets "BE2019"
					// match BE.
					if (token.equals("*") || (year >= from && (state == 17 || (state > 0 && token.startsWith(codes[state]))))) {
						applies = true;
					}
				}
				if (!applies) {
					continue;
				}
				int month = (Integer) row[0], day = (Integer) row[1];
				if (month == 0) {
					month = easterMonth;
					// Easter 2024 is 31 March. Offset 50 gives 31 + 50 = March 81, which becomes
					// 20 May; offset -2 gives 29 March.
					day += easterDay;
				} else if (month == -1) {
					// Wednesday on or before 22 November.
					month = 11;
					// Calendar counts Sunday as 1, so Wednesday is 4. A Friday 22 November (6)
					// gives 22 - (6 - 4 + 7) % 7 = 20.
					day = 22 - (new GregorianCalendar(year, 10, 22).get(Calendar.DAY_OF_WEEK) - Calendar.WEDNESDAY + 7) % 7;
				}
				// The calendar is lenient, so an Easter offset past the month's end rolls over.
				GregorianCalendar date = new GregorianCalendar(year, month - 1, day);
				_holidaytyp holiday = new _holidaytyp();
				holiday.Initialize();
				holiday.Year = date.get(Calendar.YEAR);
				holiday.Month = date.get(Calendar.MONTH) + 1;
				holiday.Day = date.get(Calendar.DAY_OF_MONTH);
				holiday.Name = (String) row[2];
				globalcodes._holidayslist.Add(holiday);
			}
		}
		return "";
	}

	public static boolean _checkholiday(final BA ba, long _ticks) {
		// Only works for dates within the years last filled by _getholidays.
		return !_getholidayname(ba, _ticks).equals("");
	}

	/**
	 * Returns the first holiday on that day, or "" when the list is missing, not initialised or
	 * has none.
	 */
	public static String _getholidayname(final BA ba, long _ticks) {
		anywheresoftware.b4a.objects.collections.List list = globalcodes._holidayslist;
		if (list == null || !list.IsInitialized()) {
			return "";
		}
		Calendar date = Calendar.getInstance();
		date.setTimeInMillis(_ticks);
		for (int i = 0; i < list.getSize(); i++) {
			_holidaytyp holiday = (_holidaytyp) list.Get(i);
			if (holiday.Year == date.get(Calendar.YEAR) && holiday.Month == date.get(Calendar.MONTH) + 1
					&& holiday.Day == date.get(Calendar.DAY_OF_MONTH)) {
				return holiday.Name == null ? "" : holiday.Name;
			}
		}
		return "";
	}
}
