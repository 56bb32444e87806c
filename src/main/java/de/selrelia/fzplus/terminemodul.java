/*
 * Shows a full-screen appointment panel with a toolbar and a calendar area that is redrawn either
 * as a single day (mode 1 in _globalcodes._calendarmode) or as a grid of eight days starting on a
 * Monday (mode 2). The displayed date is held in the shared _globalcodes._calendarday,
 * _calendarmonth and _calendaryear fields. The toolbar buttons, swipes, taps and _show change
 * those fields or the mode, then call _createdaycalendar or _createweekcalendar. Both builders
 * query tab_termine, expand repeating rows through _getserietermindate, and add tagged labels
 * whose tag indexes _termindatalist or _daydatalist, so _panelcalendar_touch can map a tap back to
 * an appointment or a day. _initialize must run first because it creates the views, animations and
 * lists that every other method uses.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The B4A runtime raises view and animation events by name, so subs such as _buttonback_click,
 * _aoutanimation_animationend and _panelcalendar_touch are reached through the method table in
 * htSubs rather than called directly from this class.
 */
public class terminemodul
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {
    /**
     * The method table is shared by every instance. It is filled by the first innerInitialize and
     * passed to each later BA, so the reflection scan of this class runs only once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA on the first call only. It then runs _class_globals, either
     * directly by reflection in shell mode or through raiseEvent2, which replaces every field with
     * a fresh wrapper. Calling it a second time therefore discards all views and lists built so
     * far.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "de.selrelia.fzplus.terminemodul");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", terminemodul.class).invoke(this, new Object[] {null});
        }
        else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public de.selrelia.fzplus.termindatenmodul _termindaten = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltermine = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonnow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttongoto = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcalendar = null;
public de.selrelia.fzplus.dimpanel _dpanel = null;
/**
 * Week-view data. Index 0 is a placeholder for the header label, and indexes 1 to 8 hold the days
 * whose labels carry those same numbers as tags.
 */
public anywheresoftware.b4a.objects.collections.List _daydatalist = null;
/**
 * Day-view data. Index 0 is the entry for the day header, and index k holds the appointment shown
 * in the label tagged k.
 */
public anywheresoftware.b4a.objects.collections.List _termindatalist = null;
public anywheresoftware.b4a.objects.LabelWrapper _clickdaylabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _clickterminlabel = null;
/**
 * Set by _initialize. Besides being the parent of the panel, it supplies the ACTION_DOWN and
 * ACTION_UP constants that _panelcalendar_touch compares against.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * These are 200 ms alpha fades. The first pair fades the whole panel when it is shown or hidden,
 * and the second pair fades only the calendar area while it is rebuilt.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aincalanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutcalanimation = null;
/**
 * Holds the touch-down position between the down and up events of _panelcalendar_touch, so the up
 * event can measure how far the finger moved.
 */
public float _startx = 0f;
public float _starty = 0f;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * Holds one appointment as shown in the day view. Date is the day as dd.MM.yyyy text, and the
 * times are converted from the SQL columns. Color is the parsed Farbe value or a near-white
 * fallback. The header entry uses ID "0" with 00:00 for both times.
 */
public static class _termindatatyp{
public boolean IsInitialized;
public String ID;
public String Date;
public String FromTime;
public String ToTime;
public int Color;
public void Initialize() {
IsInitialized = true;
ID = "";
Date = "";
FromTime = "";
ToTime = "";
Color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds one cell of the week view: the calendar date, WeekDay from 1 (Monday) to 7 (Sunday), and
 * flags for today and holiday. The flags choose the cell's fill colour and are read again by
 * _selectdaylabel to restore that colour.
 */
public static class _daydatatyp{
public boolean IsInitialized;
public int Day;
public int Month;
public int Year;
public int WeekDay;
public boolean ToDay;
public boolean Holiday;
public void Initialize() {
IsInitialized = true;
Day = 0;
Month = 0;
Year = 0;
WeekDay = 0;
ToDay = false;
Holiday = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Runs when the fade-out started by _hide finishes. Making the panel invisible only at this point
 * keeps it on screen while it fades.
 */
public String  _aoutanimation_animationend() throws Exception{
_paneltermine.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back steps out one level. From the day view (mode 1) it switches to the week view (mode 2) of
 * the same stored date. From the week view, or any other mode, it closes the panel.
 */
public String  _buttonback_click() throws Exception{
if (_globalcodes._calendarmode==1) { 
_globalcodes._calendarmode = (int) (2);
_createweekcalendar();
 }else {
_hide();
 };
return "";
}
/**
 * Opens a date dialog prefilled with the current time and without the calendar widget. On OK, the
 * picked day, month and year become the stored date and the current view is rebuilt. Cancel leaves
 * the date and view unchanged. In mode 2 the grid then starts at the Monday of the picked date's
 * week.
 */
public String  _buttongoto_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _d = null;
_d = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_d.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_d.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
if (_d.Show("","Gehe zu","OK","","Abbrechen",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_globalcodes._calendarmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d.getDateTicks());
_globalcodes._calendaryear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d.getDateTicks());
_globalcodes._calendarday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d.getDateTicks());
// switchObjectToInt maps mode 1 to case 0 and mode 2 to case 1. Any other mode value matches no
// case, so no view is rebuilt. The same mapping is used in every mode switch below.
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_createdaycalendar();
 break; }
case 1: {
_createweekcalendar();
 break; }
}
;
 };
return "";
}
/**
 * Moves the stored date to today and redraws whichever view is active.
 */
public String  _buttonnow_click() throws Exception{
_globalcodes._calendarmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_globalcodes._calendaryear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_globalcodes._calendarday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_createdaycalendar();
 break; }
case 1: {
_createweekcalendar();
 break; }
}
;
return "";
}
/**
 * Returns whether an occurrence of a series on tick _m should be shown. A true flag is returned
 * unchanged. For example, a series whose Holidays column is not 1 and that falls on a holiday
 * gives false here, so _getserietermindate returns "" and the row is not drawn for that day.
 */
public boolean  _checkserieholidays(long _m,boolean _onholidays) throws Exception{
// A series that skips holidays only counts on days that are no holiday
if (anywheresoftware.b4a.keywords.Common.Not(_onholidays)) { 
if (_holidays._checkholiday(ba,_m)==anywheresoftware.b4a.keywords.Common.True) { 
_onholidays = anywheresoftware.b4a.keywords.Common.False;
 }else {
_onholidays = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _onholidays;
}
/**
 * Runs through innerInitialize and gives each view, list and animation field a new, uninitialised
 * wrapper. _initialize then initialises and lays them out.
 */
public String  _class_globals() throws Exception{
_termindaten = new de.selrelia.fzplus.termindatenmodul();
_paneltermine = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonnow = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttongoto = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_panelcalendar = new anywheresoftware.b4a.objects.PanelWrapper();
_dpanel = new de.selrelia.fzplus.dimpanel();
_daydatalist = new anywheresoftware.b4a.objects.collections.List();
_termindatalist = new anywheresoftware.b4a.objects.collections.List();
_clickdaylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_clickterminlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aincalanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutcalanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_startx = 0f;
_starty = 0f;
return "";
}
/**
 * Builds the day view. It fades out the calendar area, clears both the list and the views, and
 * adds a header label (tag 0) with the date, the week number and an optional holiday name. It then
 * adds one label per appointment that falls on the stored date, in VonZeit order, with tags
 * counting up from 1, and fades the area back in. Each label added is mirrored by an entry in
 * _termindatalist at the same index.
 */
public String  _createdaycalendar() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rich = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
long _d = 0L;
int _panelwidth = 0;
int _dweekday = 0;
int _color = 0;
int _dayofmonth = 0;
int _dmonth = 0;
int _dyear = 0;
int _titsize = 0;
int _topsize = 0;
String _format = "";
int _i = 0;
de.selrelia.fzplus.terminemodul._termindatatyp _starttermin = null;
de.selrelia.fzplus.terminemodul._termindatatyp _m = null;
String _serietermindate = "";
String _holidayname = "";
String _stringdate = "";
String _serietermindescr = "";
String _serietermintext = "";
String _cdate = "";
String _tage = "";
boolean _holi = false;
String _enddate = "";
String _d2s = "";
String _s = "";
int _trow = 0;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_rich = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_aoutcalanimation.Start((android.view.View)(_panelcalendar.getObject()));
_titsize = _globalcodes._toobartextsize;
// The row height comes from the toolbar text size measured on the sample text "123". Every label
// in this view is placed on multiples of it and drawn 1 dip shorter, so the panel background shows
// as a thin line between rows.
_topsize = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_paneltermine.getObject()))),_titsize,"123");
_termindatalist.Clear();
_panelcalendar.RemoveAllViews();
// The old selection belonged to labels that are about to be removed, so the active appointment id
// is cleared.
_globalcodes._activeterminid = "";
// This changes the global time format, which is not restored. Of the later format changes, only
// the header's date format is saved first and restored afterwards.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("dd.MM.yyyy");
_d = _dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday);
// Loads the holiday data for this date before _checkholiday and _getholidayname are asked about
// it.
_holidays._getholidays(ba,_d);
_setcalendartitle();
_panelwidth = _panelcalendar.getWidth();
// B4A's GetDayOfWeek counts Sunday as 1. Subtracting 1 and mapping 0 to 7 gives Monday = 1 through
// Sunday = 7. For example, a Sunday gives 1 → 0 → 7, and a Wednesday gives 4 → 3.
_dweekday = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d)-1);
if (_dweekday==0) { 
_dweekday = (int) (7);};
// Today's date parts are compared with the stored date to decide whether the header gets the today
// colour.
_dayofmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_label.Initialize(ba,"");
// The header colour is chosen in this order: today first; then a holiday, but only while
// ShowHolidays is on; then Sunday, which shares the holiday colour; otherwise the plain header
// colour. The chosen colour is also stored in the header entry's Color.
if (_dayofmonth==_globalcodes._calendarday && _dmonth==_globalcodes._calendarmonth && _dyear==_globalcodes._calendaryear) { 
_color = (int) (0xff81c784);
 }else if(_holidays._checkholiday(ba,_d)==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidays==anywheresoftware.b4a.keywords.Common.True) { 
_color = (int) (0xffe4a892);
 }else if(_dweekday==7) { 
_color = (int) (0xffe4a892);
 }else {
_color = (int) (0xffe0e0e0);
 };
_label.setColor(_color);
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label.setTextSize((float) (_titsize));
// The current date format is saved before it is switched. "w" yields the week-of-year number shown
// after "KW", and the long format yields the heading date. The saved format is put back once the
// header text is complete.
_format = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("w");
_stringdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_d);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEEE dd. MMMM yyyy");
_rsb.Initialize();
// Each pair of brace markers encloses a span. Color2, Style2 and RelativeSize2 style the text
// between matching markers. Here the whole text keeps relative size 1, the date is bold and black,
// and the week part is gray.
_rich.Initialize(BA.ObjectToCharSequence("{R}{Black}{B} "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_d)+"{B}{Black}{Gray}  KW "+_stringdate+"{Gray}{R}"));
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (97),(int) (97),(int) (97)),"{Gray}");
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"{Black}");
_rich.Style2(anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD,"{B}");
_rich.RelativeSize2((float) (1),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rich.getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_holidayname = _holidays._getholidayname(ba,_d);
// The holiday name is added as a smaller dark-red span only when the date has a name and both
// ShowHolidays and ShowHolidaysNames are on.
if ((_holidayname).equals("") == false && _globalcodes._settingsdata.ShowHolidays==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidaysNames==anywheresoftware.b4a.keywords.Common.True) { 
_rich.Initialize(BA.ObjectToCharSequence("{R}{Red} "+_holidayname+"{Red}{R}"));
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (22),(int) (0)),"{Red}");
_rich.RelativeSize2((float) (0.9),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rich.getObject()));
 };
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
// setSingleLine is called through reflection so the header text stays on one line inside the fixed
// row height.
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_label.setText(BA.ObjectToCharSequence(_rsb.getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_format);
// Tag 0 marks the header. The touch and select methods test for a tag greater than 0, so they skip
// this label.
_label.setTag((Object)(0));
_panelcalendar.AddView((android.view.View)(_label.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_topsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// This entry takes index 0 of _termindatalist, matching the header's tag, so the tag k of each
// appointment label can index the list directly.
_starttermin = new de.selrelia.fzplus.terminemodul._termindatatyp();
_starttermin.Initialize();
_starttermin.ID = "0";
_starttermin.Date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_d);
_starttermin.FromTime = "00:00";
_starttermin.ToTime = "00:00";
_starttermin.Color = _color;
_termindatalist.Add((Object)(_starttermin));
// Dates are compared with the database as yyyy-MM-dd text, so the day is formatted that way for
// the query.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_d2s = anywheresoftware.b4a.keywords.Common.DateTime.Date(_d);
// The query selects series rows (Intervall 1 to 8) that started on or before the day and have no
// end or end on or after it, plus any row dated on the day itself. StampHide adds a Status filter
// around the whole condition. A series row still has to pass _getserietermindate before it is
// drawn.
_s = "SELECT * FROM tab_termine WHERE ((((Intervall BETWEEN 1 AND 8) AND ((Datum <= ";
_s = _s+"'"+_d2s+"'"+") AND ((EndDatum Is Null) OR (EndDatum >= "+"'"+_d2s+"'"+")))) OR (Datum = "+"'"+_d2s+"'"+")) OR (((Intervall Is";
_s = _s+" Null) OR (Not Intervall BETWEEN 1 AND 8)) AND (Datum = "+"'"+_d2s+"'"+")))";
if (_globalcodes._settingsdata.StampHide==anywheresoftware.b4a.keywords.Common.True) { 
_s = _s+" AND (Status<>'1')";};
_s = _s+" ORDER BY VonZeit";
_c1.setObject(_globalcodes._fsql.ExecQuery(_s));
// _trow counts only the rows actually drawn, independently of the cursor index _i. Skipped series
// rows therefore leave no gap, and the tag trow+1 always equals the list index of the _m added
// just before the label.
_trow = 0;
{
final int step88 = 1;
final int limit88 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit88 ;_i = _i + step88 ) {
_c1.setPosition(_i);
_m = new de.selrelia.fzplus.terminemodul._termindatatyp();
_m.Initialize();
_m.ID = _c1.GetString("Termin_ID");
_m.FromTime = _globalcodes._sqltimetostring(ba,_c1.GetString("VonZeit"));
_m.ToTime = _globalcodes._sqltimetostring(ba,_c1.GetString("BisZeit"));
// Beschreibung is read as text only to test it for null or blank. A non-blank value is then read
// again as a blob and decoded by _convertutf8.
if (_c1.GetString("Beschreibung")== null) { 
_serietermindescr = "";}
else {
_serietermindescr = _c1.GetString("Beschreibung");};
if ((_serietermindescr).trim().equals("") == false) { 
_serietermindescr = _globalcodes._convertutf8(ba,_c1.GetBlob("Beschreibung"));};
// Datum is converted by _sqldatetostring. For a one-off row this string is compared directly with
// _cdate, so the two only match when they are in the same date format.
_serietermindate = _globalcodes._sqldatetostring(ba,_c1.GetString("Datum"));
_cdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_d);
// Intervall 1 to 8 marks a repeating series. A null Tage or EndDatum becomes "", and Holidays = 1
// lets the series show on holidays too. The call replaces _serietermindate with the displayed date
// on a match, or with "" otherwise.
if (_c1.GetInt("Intervall")>0 && _c1.GetInt("Intervall")<9) { 
_tage = _c1.GetString("Tage");
if (_c1.GetString("Tage")== null) { 
_tage = "";
 };
_holi = (_c1.GetInt("Holidays"))==1;
_enddate = _c1.GetString("EndDatum");
if (_c1.GetString("EndDatum")== null) { 
_enddate = "";
}else if((_enddate).trim().equals("") == false) { 
_enddate = _globalcodes._sqldatetostring(ba,_enddate);
 };
_serietermindate = _getserietermindate(_c1.GetInt("Intervall"),_tage,_holi,_serietermindate,_enddate,_cdate);
 };
// A row is drawn only when its computed date text equals the displayed date text.
if (_cdate.equals(_serietermindate)) { 
_m.Date = _serietermindate;
if (_globalcodes._settingsdata.TerminColor==anywheresoftware.b4a.keywords.Common.True) { 
_serietermintext = " \u25a0 ";}
else {
_serietermintext = " ";};
if (_globalcodes._settingsdata.OnlyStartTime==anywheresoftware.b4a.keywords.Common.True) { 
_serietermintext = _serietermintext+_m.FromTime+" "+_serietermindescr;}
else {
_serietermintext = _serietermintext+_m.FromTime+"-"+_m.ToTime+" "+_serietermindescr;};
// _cuttext shortens the text to fit the panel width less 5 dip, measured at 0.9 of the title size.
// This matches the RelativeSize2 of 0.9 applied to the row below.
_serietermintext = _globalcodes._cuttext(ba,_serietermintext,(float) (_titsize*0.9),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF)),(int) (_panelwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// A null or unparsable Farbe falls back to near-white. The exception is only recorded with
// setLastException and not rethrown, so one bad colour value does not stop the rest of the rows
// from being drawn.
if (_c1.GetString("Farbe")== null) { 
_m.Color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
 }else {
try {
_m.Color = (int) (_globalcodes._getcolorfrompascal(ba,_c1.GetString("Farbe")));
 } 
       catch (Exception e120) {
			ba.setLastException(e120);
_m.Color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
 };
 };
// The entry is added before its label is created, so its list index equals the tag trow+1 that the
// label receives.
_termindatalist.Add((Object)(_m));
_rsb.Initialize();
if (_globalcodes._settingsdata.TerminColor==anywheresoftware.b4a.keywords.Common.True) { 
_rich.Initialize(BA.ObjectToCharSequence("{R}{Color2} \u25a0{Color2}{Color}"+_serietermintext.substring((int) (2))+"{Color}{R}"));
_rich.Color2(_m.Color,"{Color2}");
 }else {
_rich.Initialize(BA.ObjectToCharSequence("{R}{Color}"+_serietermintext+"{Color}{R}"));
 };
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"{Color}");
_rich.Style2(anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD,"{B}");
_rich.RelativeSize2((float) (0.9),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rich.getObject()));
// Appointment labels get a near-white background whatever their Color. The colour only tints the
// square when TerminColor is on, and _selectterminlabel resets unselected labels to this same
// near-white.
_label.Initialize(ba,"ClickTerminLabel");
_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label.setTextSize((float) (_titsize));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_label.setText(BA.ObjectToCharSequence(_rsb.getObject()));
_label.setTag((Object)(_trow+1));
// The k-th drawn row (counted from 0) sits at y = topsize*(k+1), directly below the header. For
// example, with topsize 48 the first appointment is at 48 and the second at 96, each 48 less 1 dip
// tall.
_panelcalendar.AddView((android.view.View)(_label.getObject()),(int) (0),(int) (_topsize*(_trow+1)),_panelwidth,(int) (_topsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_trow = (int) (_trow+1);
 };
 }
};
_c1.Close();
_aincalanimation.Start((android.view.View)(_panelcalendar.getObject()));
return "";
}
/**
 * Builds the week view as eight cells: Monday to Sunday of the stored date's week, plus the
 * following Monday. Above the grid sits a header (tag 0) showing the Monday-to-Sunday range and
 * the week number. Each cell gets its date heading, an optional holiday name, and one line per
 * appointment that falls on that day. The cells are tagged 1 to 8 to match _daydatalist. Cell size
 * follows the calendar area's shape: two rows of four in landscape and four rows of two in
 * portrait.
 */
public String  _createweekcalendar() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel3 = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel4 = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel5 = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel6 = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel7 = null;
anywheresoftware.b4a.objects.LabelWrapper[] _label = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rich = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
de.selrelia.fzplus.terminemodul._daydatatyp _p = null;
String _format = "";
String _dayformat = "";
int _orientiation = 0;
int _titsize = 0;
int _topsize = 0;
int _colwidth = 0;
int _rowheight = 0;
int _rows = 0;
int _columns = 0;
int _dweekday = 0;
int _color = 0;
int _dayofmonth = 0;
int _dmonth = 0;
int _dyear = 0;
long _d = 0L;
String _shortday = "";
String _stringdate = "";
String _holidayname = "";
int _row = 0;
int _col = 0;
int _btag = 0;
int _i = 0;
int _trow = 0;
int _txcolor = 0;
String _serietermindate = "";
String _serietermindescr = "";
String _serietermintext = "";
String _fromtime = "";
String _totime = "";
String _cdate = "";
String _tage = "";
boolean _holi = false;
String _enddate = "";
String _d1s = "";
String _d2s = "";
String _s = "";
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel4 = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel5 = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel6 = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _label.length;
for (int i0 = 0;i0 < d0;i0++) {
_label[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rich = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_aoutcalanimation.Start((android.view.View)(_panelcalendar.getObject()));
// The orientation is read from the calendar area itself. An area narrower than it is tall counts
// as portrait (0).
if (_panelcalendar.getWidth()<_panelcalendar.getHeight()) { 
_orientiation = (int) (0);
 }else {
_orientiation = (int) (1);
 };
// Seven wrappers serve the eight cells and the header: a cell with btag n uses _label[n-1].
// _label[0] is used for the header and again for the first and eighth cells, each time after
// Initialize is called, and the view currently held by the wrapper is what AddView places.
_label = new anywheresoftware.b4a.objects.LabelWrapper[]{_dlabel,_dlabel2,_dlabel3,_dlabel4,_dlabel5,_dlabel6,_dlabel7};
_titsize = _globalcodes._toobartextsize;
_topsize = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_paneltermine.getObject()))),_titsize,"123");
_daydatalist.Clear();
_panelcalendar.RemoveAllViews();
_globalcodes._activeterminid = "";
_holidays._getholidays(ba,_dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday));
_setcalendartitle();
// landscape: 2 rows of 4 days, portrait: 4 rows of 2 days
if (_orientiation==1) { 
_rows = (int) (2);
_columns = (int) (4);
 }else {
_rows = (int) (4);
_columns = (int) (2);
 };
// For example, a portrait panel 600 wide and 1000 high with topsize 50 gives a column width of
// 600/2 = 300 and a row height of (1000-50)/4 = 237.
_colwidth = (int) (_panelcalendar.getWidth()/(double)_columns);
_rowheight = (int) ((_panelcalendar.getHeight()-_topsize)/(double)_rows);
// The same Monday = 1 to Sunday = 7 numbering is used here, and _d is moved back dweekday-1 days
// to that week's Monday. For example, a Thursday (4) moves back 3 days, and a Sunday (7) moves
// back 6 days to the Monday before it.
_dweekday = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday))-1);
if (_dweekday==0) { 
_dweekday = (int) (7);};
_d = _dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (-(_dweekday-1)));
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d)-1==0) { 
};
_format = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("w");
// The week number is taken from the stored date. The header then shows the range from Monday _d to
// _d plus 6 days.
_stringdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_label[(int) (0)].Initialize(ba,"");
_label[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (224),(int) (224),(int) (224)));
_label[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label[(int) (0)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_label[(int) (0)].setTextSize((float) (_titsize));
_label[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label[(int) (0)].setTag((Object)(0));
_rsb.Initialize();
_rich.Initialize(BA.ObjectToCharSequence("{R}{Black}{B} "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_d)+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (6)))+"{B}{Black}{Gray}  KW "+_stringdate+"{Gray}{R}"));
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"{Black}");
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (97),(int) (97),(int) (97)),"{Gray}");
_rich.Style2(anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD,"{B}");
_rich.RelativeSize2((float) (1),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rich.getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label[(int) (0)].getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_label[(int) (0)].setText(BA.ObjectToCharSequence(_rsb.getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_format);
_panelcalendar.AddView((android.view.View)(_label[(int) (0)].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_topsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// Today's date parts are compared with each cell's date to set its ToDay flag.
_dayofmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// placeholder for tag 0 (the header label)
_p = new de.selrelia.fzplus.terminemodul._daydatatyp();
_p.Initialize();
_p.Day = (int) (0);
_p.WeekDay = (int) (0);
_p.ToDay = anywheresoftware.b4a.keywords.Common.False;
_p.Holiday = anywheresoftware.b4a.keywords.Common.False;
_daydatalist.Add((Object)(_p));
// The query window runs from Monday (_d1s) to the following Monday (_d2s = _d plus 7), inclusive,
// which covers all eight cells. It selects series rows overlapping the window and one-off rows
// dated inside it. Each cell later rechecks every row against its own date.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_d1s = anywheresoftware.b4a.keywords.Common.DateTime.Date(_d);
_d2s = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (7)));
_s = "SELECT * FROM tab_termine WHERE ((((Intervall BETWEEN 1 AND 8) AND ((Datum <= ";
_s = _s+"'"+_d2s+"'"+") AND ((EndDatum Is Null) OR (EndDatum >= "+"'"+_d1s+"'"+")))) OR (Datum BETWEEN "+"'"+_d1s+"'"+" AND "+"'"+_d2s+"'"+")) OR";
_s = _s+" (((Intervall Is Null) OR (Not Intervall BETWEEN 1 AND 8)) AND (Datum BETWEEN "+"'"+_d1s+"'"+" AND "+"'"+_d2s+"'"+")))";
if (_globalcodes._settingsdata.StampHide==anywheresoftware.b4a.keywords.Common.True) { 
_s = _s+" AND (Status<>'1')";};
_s = _s+" ORDER BY VonZeit";
_c1.setObject(_globalcodes._fsql.ExecQuery(_s));
// Cells are filled left to right from the top-left. _col starts at 1, _row at 0, and _btag holds
// the weekday from 1 to 7.
_row = (int) (0);
_col = (int) (1);
_btag = (int) (1);
{
final int step223 = 1;
final int limit223 = (int) (8);
_i = (int) (1) ;
// _i runs from 1 to 8. Cells 1 to 7 are Monday to Sunday of the week, and cell 8 is the next
// Monday, which is drawn with the dimmer palette in each `_i<8` else branch.
for (;_i <= limit223 ;_i = _i + step223 ) {
_label[(int) (_btag-1)].Initialize(ba,"ClickDayLabel");
_p = new de.selrelia.fzplus.terminemodul._daydatatyp();
_p.Initialize();
_p.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d);
_p.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d);
_p.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d);
// WeekDay comes from _btag, which has already wrapped back to 1 for the eighth cell, so that cell
// counts as a Monday.
_p.WeekDay = _btag;
if (_dayofmonth==_p.Day && _dmonth==_p.Month && _dyear==_p.Year) { 
_p.ToDay = anywheresoftware.b4a.keywords.Common.True;
 }else {
_p.ToDay = anywheresoftware.b4a.keywords.Common.False;
 };
_p.Holiday = _holidays._checkholiday(ba,_dateutils._setdate(ba,_p.Year,_p.Month,_p.Day));
_daydatalist.Add((Object)(_p));
// The fill is chosen in this order: today (FillToday), holiday (ShowHolidays and FillHoliday),
// Saturday (FillSaturday), Sunday (FillSunday), otherwise the default. The eighth cell uses a
// darker variant of each colour. _selectdaylabel repeats this same order so that a restored colour
// matches the original.
if (_i<8) { 
if (_p.ToDay==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillToday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (240),(int) (211));
 }else {
if (_p.Holiday==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidays==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillHoliday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (204),(int) (194));
 }else {
if (_p.WeekDay==6 && _globalcodes._settingsdata.FillSaturday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238));
 }else {
if (_p.WeekDay==7 && _globalcodes._settingsdata.FillSunday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (204),(int) (194));
 }else {
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
 };
 };
 };
 };
 }else {
if (_p.ToDay==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillToday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (230),(int) (201));
 }else {
if (_p.Holiday==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidays==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillHoliday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (194),(int) (184));
 }else {
if (_p.WeekDay==6 && _globalcodes._settingsdata.FillSaturday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (228),(int) (228),(int) (228));
 }else {
if (_p.WeekDay==7 && _globalcodes._settingsdata.FillSunday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (194),(int) (184));
 }else {
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (228),(int) (228),(int) (228));
 };
 };
 };
 };
 };
_label[(int) (_btag-1)].setColor(_color);
_label[(int) (_btag-1)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label[(int) (_btag-1)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_label[(int) (_btag-1)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_label[(int) (_btag-1)].setTextSize((float) (_titsize));
// The date format is saved for each cell, switched to "dd.MM." for the short date in the heading,
// and restored after the cell's text is complete.
_dayformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.");
_rsb.Initialize();
// The heading is the weekday name from _shortdaynames at index btag-1, followed by the short date.
// For example, btag 1 with 15 March gives _shortdaynames[0] + " 15.03.".
_shortday = _globalcodes._shortdaynames[(int) (_btag-1)]+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateutils._setdate(ba,_p.Year,_p.Month,_p.Day));
_rich.Initialize(BA.ObjectToCharSequence("{R}{Color} "+_shortday+"{Color}{R}"));
// The heading text uses the holiday text colour for a Sunday when FillSunday is off, or for a
// holiday when FillHoliday is off, and black otherwise. For the eighth cell, lighter variants are
// used instead.
if (_i<8) { 
if (_btag==7 && _globalcodes._settingsdata.FillSunday==anywheresoftware.b4a.keywords.Common.False) { 
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (22),(int) (0)),"{Color}");
 }else {
if (_p.Holiday==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillHoliday==anywheresoftware.b4a.keywords.Common.False) { 
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (22),(int) (0)),"{Color}");
 }else {
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"{Color}");
 };
 };
 }else {
if (_btag==7 && _globalcodes._settingsdata.FillSunday==anywheresoftware.b4a.keywords.Common.False) { 
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (100),(int) (80)),"{Color}");
 }else {
if (_p.Holiday==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillHoliday==anywheresoftware.b4a.keywords.Common.False) { 
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (100),(int) (80)),"{Color}");
 }else {
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (117),(int) (117)),"{Color}");
 };
 };
 };
_rich.RelativeSize2((float) (1),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rich.getObject()));
// The format dd.MM.yyyy is needed because the cell date and the Datum strings below are compared
// in it, and _getserietermindate parses its dates with it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// The holiday name is cut to the column width minus the width of "W" plus the heading, minus 3
// dip, so it fits on the heading line after the day text. The extra "W" leaves a margin between
// the two.
if (_p.Holiday==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidays==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidaysNames==anywheresoftware.b4a.keywords.Common.True) { 
_holidayname = _holidays._getholidayname(ba,_dateutils._setdate(ba,_p.Year,_p.Month,_p.Day));
_rich.Initialize(BA.ObjectToCharSequence("{R}{Red} "+_globalcodes._cuttext(ba,_holidayname,(float) (_titsize*0.9),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF)),(int) (_colwidth-_globalcodes._gettextwidth(ba,"W"+_shortday,_titsize,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF)))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))))+"{Red}{R}"));
if (_i<8) { 
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (22),(int) (0)),"{Red}");
 }else {
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (100),(int) (80)),"{Red}");
 };
_rich.RelativeSize2((float) (0.9),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rich.getObject()));
 };
{
final int step327 = 1;
final int limit327 = (int) (_c1.getRowCount()-1);
_trow = (int) (0) ;
// Every cell scans all rows of the query and checks each one against its own date, using the same
// series logic as the day view. Each matching row is appended as a new line, which is why the text
// starts with "\n".
for (;_trow <= limit327 ;_trow = _trow + step327 ) {
_c1.setPosition(_trow);
_serietermindate = _globalcodes._sqldatetostring(ba,_c1.GetString("Datum"));
_cdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateutils._setdate(ba,_p.Year,_p.Month,_p.Day));
if (_c1.GetInt("Intervall")>0 && _c1.GetInt("Intervall")<9) { 
_tage = _c1.GetString("Tage");
if (_c1.GetString("Tage")== null) { 
_tage = "";
 };
_holi = (_c1.GetInt("Holidays"))==1;
_enddate = _c1.GetString("EndDatum");
if (_c1.GetString("EndDatum")== null) { 
_enddate = "";
}else if((_enddate).trim().equals("") == false) { 
_enddate = _globalcodes._sqldatetostring(ba,_enddate);
 };
_serietermindate = _getserietermindate(_c1.GetInt("Intervall"),_tage,_holi,_serietermindate,_enddate,_cdate);
 };
if (_cdate.equals(_serietermindate)) { 
_fromtime = _globalcodes._sqltimetostring(ba,_c1.GetString("VonZeit"));
_totime = _globalcodes._sqltimetostring(ba,_c1.GetString("BisZeit"));
if (_c1.GetString("Beschreibung")== null) { 
_serietermindescr = "";}
else {
_serietermindescr = _c1.GetString("Beschreibung");};
if ((_serietermindescr).trim().equals("") == false) { 
_serietermindescr = _globalcodes._convertutf8(ba,_c1.GetBlob("Beschreibung"));};
if (_globalcodes._settingsdata.TerminColor==anywheresoftware.b4a.keywords.Common.True) { 
_serietermintext = " \u25a0 ";}
else {
_serietermintext = " ";};
if (_globalcodes._settingsdata.OnlyStartTime==anywheresoftware.b4a.keywords.Common.True) { 
_serietermintext = _serietermintext+_fromtime+" "+_serietermindescr;}
else {
_serietermintext = _serietermintext+_fromtime+"-"+_totime+" "+_serietermindescr;};
_serietermintext = _globalcodes._cuttext(ba,_serietermintext,(float) (_titsize*0.9),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF)),(int) (_colwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// With TerminColor on, the square takes the Farbe colour. A null or unparsable value falls back to
// the cell's fill colour, so the square matches the cell background.
if (_globalcodes._settingsdata.TerminColor==anywheresoftware.b4a.keywords.Common.True) { 
if (_c1.GetString("Farbe")== null) { 
_txcolor = _color;
 }else {
try {
_txcolor = (int) (_globalcodes._getcolorfrompascal(ba,_c1.GetString("Farbe")));
 } 
       catch (Exception e457) {
			ba.setLastException(e457);
_txcolor = _color;
 };
 };
_rich.Initialize(BA.ObjectToCharSequence("\n{R}{Color2} \u25a0{Color2}{Color}"+_serietermintext.substring((int) (2))+"{Color}{R}"));
_rich.Color2(_txcolor,"{Color2}");
 }else {
_rich.Initialize(BA.ObjectToCharSequence("\n{R}{Color}"+_serietermintext+"{Color}{R}"));
 };
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"{Color}");
_rich.RelativeSize2((float) (0.9),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rich.getObject()));
 };
 }
};
// The tag is _i (1 to 8), which is the index in _daydatalist of the entry added in this same
// iteration.
_label[(int) (_btag-1)].setText(BA.ObjectToCharSequence(_rsb.getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_dayformat);
_label[(int) (_btag-1)].setTag((Object)(_i));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label[(int) (_btag-1)].getObject());
// Reflection sets a bottom padding of 5 px and turns off the extra font padding, leaving more room
// for appointment lines inside the cell.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(5)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)},new String[]{"java.lang.boolean"});
// With TodayFrame on, today's cell is placed 1 dip further left and up, made 1 dip wider and given
// the full row height. It is then filled and outlined with a 1 dip frame drawn on its own canvas.
if (_p.ToDay==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.TodayFrame==anywheresoftware.b4a.keywords.Common.True) { 
_panelcalendar.AddView((android.view.View)(_label[(int) (_btag-1)].getObject()),(int) (_colwidth*(_col-1)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*(_col-1)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_rowheight*_row+_topsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_colwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_rowheight);
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (1),(int) (2),_label[(int) (_btag-1)].getWidth(),_label[(int) (_btag-1)].getHeight());
_cvs.Initialize((android.view.View)(_label[(int) (_btag-1)].getObject()));
_cvs.DrawColor(_color);
_cvs.DrawRect((android.graphics.Rect)(_rect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (94),(int) (32)),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }else {
// A cell's x position is (col-1)*(colwidth + 1 dip) and its y position is topsize + row*rowheight,
// with a height of rowheight less 1 dip, leaving 1 dip gaps. For example, with colwidth 300 and 1
// dip = 2 px, column 2 starts at x = 302.
_panelcalendar.AddView((android.view.View)(_label[(int) (_btag-1)].getObject()),(int) (_colwidth*(_col-1)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*(_col-1)),(int) (_rowheight*_row+_topsize),_colwidth,(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// _d advances one day per cell, and _btag wraps from 8 back to 1 so the eighth cell is handled as
// a Monday.
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (1));
_btag = (int) (_btag+1);
if (_btag==8) { 
_btag = (int) (1);};
// After every cell number divisible by the column count, filling moves to the next row. With 2
// columns the row changes after cells 2, 4 and 6; with 4 columns it changes after cell 4, giving
// two rows of four.
if (_i%_columns==0) { 
_col = (int) (1);
_row = (int) (_row+1);
 }else {
_col = (int) (_col+1);
 };
 }
};
_c1.Close();
_aincalanimation.Start((android.view.View)(_panelcalendar.getObject()));
return "";
}
public String  _dimpanel_click() throws Exception{
return "";
}
/**
 * The month and day of the date as one number (month * 100 + day), the same in leap and common
 * years, unlike the day of the year.
 */
public int  _getmonthday(long _d) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d)*100+anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d));
}
/**
 * Both dates are parsed with dd.MM.yyyy, so callers must pass them in that format. A date after a
 * non-empty end date returns "" before any interval test, while the end date itself is still
 * allowed. Each code tests its own pattern and also requires _cd on or after _bd, then applies the
 * holiday check. On success it returns _cd reformatted; an unknown code returns "".
 */
public String  _getserietermindate(int _int_intervall,String _tage,boolean _onholidays,String _begindate,String _enddate,String _cdate) throws Exception{
String _retval = "";
long _bd = 0L;
long _cd = 0L;
long _ed = 0L;
int _testday = 0;
// Returns cdate if the series starting at begindate falls on it, otherwise ""
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_bd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_begindate);
_cd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_cdate);
if ((_enddate).equals("") == false) { 
_ed = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_enddate);
if (_cd>_ed) { 
return "";
 };
 };
_retval = anywheresoftware.b4a.keywords.Common.DateTime.Date(_cd);
switch (_int_intervall) {
case 1: {
// For code 1, the weekday of _cd (Monday = 1 through Sunday = 7) is looked up as a digit in Tage.
// For example, with Tage "135" a Wednesday gives 3, which is found, so it matches if it is on or
// after the start.
_testday = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_cd)-1);
if (_testday==0) { 
_testday = (int) (7);};
if (_tage.indexOf(BA.NumberToString(_testday))>-1 && _cd>=_bd) { 
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
case 2: {
// Codes 2, 3 and 4 require the day count from the start to _cd to be divisible by 7, 14 and 28.
// For example, a count of 14 matches codes 2 and 3 but not 4. The _cd>=_bd test keeps dates before
// the start from matching.
if (_globalcodes._daysbetweendates(ba,_bd,_cd)%7==0 && _cd>=_bd) {
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
case 3: {
if (_globalcodes._daysbetweendates(ba,_bd,_cd)%14==0 && _cd>=_bd) {
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
case 4: {
if (_globalcodes._daysbetweendates(ba,_bd,_cd)%28==0 && _cd>=_bd) {
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
case 5: {
// Code 5 matches the start's day of month in every month. For example, a series starting on the
// 31st gets no match in months that have fewer days.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_cd)==anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_bd) && _cd>=_bd) {
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
case 6: {
// Code 6 matches the start's month and day, or the same after +3, +6 or +9 months. Example: a
// start on 15 Jan also matches 15 Apr, Jul and Oct, in leap and common years alike.
if ((_getmonthday(_cd)==_getmonthday(_bd) || _getmonthday(_cd)==_getmonthday(anywheresoftware.b4a.keywords.Common.DateTime.Add(_bd,(int) (0),(int) (3),(int) (0))) || _getmonthday(_cd)==_getmonthday(anywheresoftware.b4a.keywords.Common.DateTime.Add(_bd,(int) (0),(int) (6),(int) (0))) || _getmonthday(_cd)==_getmonthday(anywheresoftware.b4a.keywords.Common.DateTime.Add(_bd,(int) (0),(int) (9),(int) (0)))) && _cd>=_bd) {
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
case 7: {
// Code 7 matches the start's month and day, or the same after +6 months.
if ((_getmonthday(_cd)==_getmonthday(_bd) || _getmonthday(_cd)==_getmonthday(anywheresoftware.b4a.keywords.Common.DateTime.Add(_bd,(int) (0),(int) (6),(int) (0)))) && _cd>=_bd) {
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
case 8: {
// Code 8 matches the start's month and day only.
if (_getmonthday(_cd)==_getmonthday(_bd) && _cd>=_bd) {
if (_checkserieholidays(_cd,_onholidays)==anywheresoftware.b4a.keywords.Common.True) { 
return _retval;
 };
 };
 break; }
}
;
return "";
}
/**
 * Steps the stored date back one day in mode 1 or one week in mode 2, writes it to the shared
 * fields, and redraws the active view.
 */
public String  _gotocalendarback() throws Exception{
long _d = 0L;
_d = 0L;
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_d = _dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (-1));
 break; }
case 1: {
_d = _dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (-7));
 break; }
}
;
_globalcodes._calendarmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d);
_globalcodes._calendaryear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d);
_globalcodes._calendarday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d);
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_createdaycalendar();
 break; }
case 1: {
_createweekcalendar();
 break; }
}
;
return "";
}
/**
 * The mirror of _gotocalendarback: it moves the stored date forward one day in mode 1 or seven
 * days in mode 2, then redraws.
 */
public String  _gotocalendarnext() throws Exception{
long _d = 0L;
_d = 0L;
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_d = _dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (1));
 break; }
case 1: {
_d = _dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,_globalcodes._calendarday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (7));
 break; }
}
;
_globalcodes._calendarmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d);
_globalcodes._calendaryear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d);
_globalcodes._calendarday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d);
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_createdaycalendar();
 break; }
case 1: {
_createweekcalendar();
 break; }
}
;
return "";
}
/**
 * Only starts the fade-out. The panel becomes invisible in _aoutanimation_animationend.
 */
public String  _hide() throws Exception{
if (_isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_aoutanimation.Start((android.view.View)(_paneltermine.getObject()));};
return "";
}
/**
 * innerInitialize must come first, because it creates ba and resets all fields through
 * _class_globals before they are initialised here. The panel is added to the activity at full
 * screen, holding a toolbar _globalcodes._toobarheight tall and the calendar area below it. The
 * panel ends hidden and is shown by _show.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _left,int _top) throws Exception{
innerInitialize(_ba);
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
_paneltermine.Initialize(ba,"PanelTermine");
// The appointment detail module receives this instance as its callback target under the event name
// "TermindatenModul", together with 10%x and 80%x as its last two values.
_termindaten._initialize(ba,_activity,this,"TermindatenModul",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba));
_paneltop.Initialize(ba,"PanelTop");
_buttonback.Initialize(ba,"ButtonBack");
_buttonnow.Initialize(ba,"ButtonNow");
_buttongoto.Initialize(ba,"ButtonGoto");
_labeltitle.Initialize(ba,"LabelTitle");
_panelcalendar.Initialize(ba,"PanelCalendar");
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
_aincalanimation.InitializeAlpha(ba,"aInCalAnimation",(float) (0),(float) (1));
_aincalanimation.setDuration((long) (200));
_aincalanimation.setRepeatCount((int) (0));
_aoutcalanimation.InitializeAlpha(ba,"aOutCalAnimation",(float) (1),(float) (0));
_aoutcalanimation.setDuration((long) (200));
_aoutcalanimation.setRepeatCount((int) (0));
_activity.AddView((android.view.View)(_paneltermine.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_paneltermine.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (176),(int) (176)));
_paneltermine.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (61),(int) (107),(int) (156)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttongoto,"calendar.png","calendar_press.png");
// The goto button sits at the right edge, and the now button sits directly to its left, at 100%x
// minus twice the toolbar height.
_paneltop.AddView((android.view.View)(_buttongoto.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttongoto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttongoto.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_buttongoto.setTextSize((float) (14));
_buttongoto.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttongoto.setText(BA.ObjectToCharSequence(""));
_globalcodes._setnowbuttonimages(ba,_buttonnow,_aactivity);
_paneltop.AddView((android.view.View)(_buttonnow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-2*_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonnow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonnow.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_buttonnow.setTextSize((float) (14));
_buttonnow.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonnow.setText(BA.ObjectToCharSequence(""));
// The title fills the space between the back button and the now button. For example, with a 1000
// px screen and a 100 px toolbar, it starts at 100 + 10 = 110 and is 980 - 300 = 680 wide, ending
// at 790, just left of the now button at 800.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-3*_globalcodes._toobarheight),_globalcodes._toobarheight);
_labeltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Termine"));
_paneltermine.AddView((android.view.View)(_panelcalendar.getObject()),(int) (0),_globalcodes._toobarheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight);
_panelcalendar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (176),(int) (176)));
_dpanel._initialize(ba,_activity,this,"DimPanel",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
// Both lists are initialised here, before any calendar is built, because the builders only clear
// them.
_daydatalist.Initialize();
_termindatalist.Initialize();
_paneltermine.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Both _show and _hide use this check, so repeated calls to either do nothing while the panel is
 * already in that state.
 */
public boolean  _isvisible() throws Exception{
return _paneltermine.getVisible()==anywheresoftware.b4a.keywords.Common.True;
}
public String  _panelcalendar_click() throws Exception{
return "";
}
/**
 * ACTION_DOWN records the start point. On ACTION_UP, a horizontal move of more than 20% of the
 * screen width is a swipe: moving right calls _gotocalendarback and moving left calls
 * _gotocalendarnext. For example, on a 1000 px wide screen the finger must travel more than 200
 * px. A vertical move of more than 20% of the height triggers nothing. Anything shorter counts as
 * a tap.
 */
public String  _panelcalendar_touch(int _action,float _x,float _y) throws Exception{
de.selrelia.fzplus.terminemodul._termindatatyp _t = null;
de.selrelia.fzplus.terminemodul._daydatatyp _d = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
switch (BA.switchObjectToInt(_action,_aactivity.ACTION_DOWN,_aactivity.ACTION_UP)) {
case 0: {
_startx = _x;
_starty = _y;
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)) { 
if (_x-_startx>20) { 
_gotocalendarback();}
else if(_startx-_x>20) { 
_gotocalendarnext();};
 }else 
{ if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba)) { 
if (_y-_starty>20) { 
 };
if (_starty-_y>20) { 
 };
 }else {
// A tap is hit-tested against every TextView in the calendar area. The point must lie strictly
// inside the label's bounds, and the header is skipped through its tag 0. The first label found is
// used, and the loop stops there.
_t = new de.selrelia.fzplus.terminemodul._termindatatyp();
_d = new de.selrelia.fzplus.terminemodul._daydatatyp();
// find the tapped label
{
final int step29 = 1;
final int limit29 = (int) (_panelcalendar.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
if (_panelcalendar.GetView(_i).getObjectOrNull() instanceof android.widget.TextView) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_panelcalendar.GetView(_i).getObject()));
if (BA.ObjectToNumber(_l.getTag())>0 && _x>_l.getLeft() && _x<_l.getLeft()+_l.getWidth() && _y>_l.getTop() && _y<_l.getTop()+_l.getHeight()){
// In the day view, the tag indexes _termindatalist: the appointment is highlighted and the detail
// module opens for its date. In the week view, the tag indexes _daydatalist: that day becomes the
// stored date, its cell is highlighted, and the view switches to the day view for it.
if (_globalcodes._calendarmode==1) { 
_t = (de.selrelia.fzplus.terminemodul._termindatatyp)(_termindatalist.Get((int)(BA.ObjectToNumber(_l.getTag()))));
_selectterminlabel(_t.ID);
_termindaten._show(_t.Date);
 }else {
_d = (de.selrelia.fzplus.terminemodul._daydatatyp)(_daydatalist.Get((int)(BA.ObjectToNumber(_l.getTag()))));
_globalcodes._calendarday = _d.Day;
_globalcodes._calendarmonth = _d.Month;
_globalcodes._calendaryear = _d.Year;
_selectdaylabel(_d.Day);
_globalcodes._calendarmode = (int) (1);
_createdaycalendar();
 };
break;
 };
 };
 }
};
 };
 };
 break; }
}
;
return "";
}
public String  _paneltermine_click() throws Exception{
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Redraws the active view from the stored date, for example after appointments have changed.
 */
public String  _reloadtermine() throws Exception{
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_createdaycalendar();
 break; }
case 1: {
_createweekcalendar();
 break; }
}
;
return "";
}
/**
 * Matching is done on the day of month only. Eight consecutive days cannot repeat a day number,
 * because cells 1 and 8 are seven days apart, so at most one cell is highlighted. Every other cell
 * gets its normal colour back.
 */
public String  _selectdaylabel(int _day) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
de.selrelia.fzplus.terminemodul._daydatatyp _d = null;
int _color = 0;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_d = new de.selrelia.fzplus.terminemodul._daydatatyp();
{
final int step1 = 1;
final int limit1 = (int) (_panelcalendar.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
if (_panelcalendar.GetView(_i).getObjectOrNull() instanceof android.widget.TextView) {
_label.setObject((android.widget.TextView)(_panelcalendar.GetView(_i).getObject()));
// The tag is read as a _daydatalist index, so this method relies on the week view's labels being
// the ones in the calendar area.
if (BA.ObjectToNumber(_label.getTag())>0) { 
_d = (de.selrelia.fzplus.terminemodul._daydatatyp)(_daydatalist.Get((int)(BA.ObjectToNumber(_label.getTag()))));
if (_d.Day==_day) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (235),(int) (135));
 }else if(BA.ObjectToNumber(_label.getTag())<8) { 
if (_d.ToDay==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillToday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (240),(int) (211));
 }else {
if (_d.Holiday==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidays==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillHoliday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (204),(int) (194));
 }else {
if (_d.WeekDay==6 && _globalcodes._settingsdata.FillSaturday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238));
 }else {
if (_d.WeekDay==7 && _globalcodes._settingsdata.FillSunday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (204),(int) (194));
 }else {
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
 };
 };
 };
 };
 }else {
if (_d.ToDay==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillToday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (230),(int) (201));
 }else {
if (_d.Holiday==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.ShowHolidays==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.FillHoliday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (194),(int) (184));
 }else {
if (_d.WeekDay==6 && _globalcodes._settingsdata.FillSaturday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (228),(int) (228),(int) (228));
 }else {
if (_d.WeekDay==7 && _globalcodes._settingsdata.FillSunday==anywheresoftware.b4a.keywords.Common.True) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (194),(int) (184));
 }else {
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (228),(int) (228),(int) (228));
 };
 };
 };
 };
 };
_label.setColor(_color);
// After the new background colour is set, today's frame is drawn again on top of it.
if (_d.ToDay==anywheresoftware.b4a.keywords.Common.True && _globalcodes._settingsdata.TodayFrame==anywheresoftware.b4a.keywords.Common.True) { 
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rect.Initialize((int) (1),(int) (2),_label.getWidth(),_label.getHeight());
_cvs.Initialize((android.view.View)(_label.getObject()));
_cvs.DrawColor(_color);
_cvs.DrawRect((android.graphics.Rect)(_rect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (94),(int) (32)),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
 };
 };
 }
};
return "";
}
/**
 * Highlights the label whose appointment ID equals _id and records that ID as the active
 * appointment. All other appointment labels return to near-white. The tag is read as a
 * _termindatalist index, so this method works on the day view.
 */
public String  _selectterminlabel(String _id) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
de.selrelia.fzplus.terminemodul._termindatatyp _t = null;
int _i = 0;
_t = new de.selrelia.fzplus.terminemodul._termindatatyp();
{
final int step1 = 1;
final int limit1 = (int) (_panelcalendar.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
if (_panelcalendar.GetView(_i).getObjectOrNull() instanceof android.widget.TextView) {
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panelcalendar.GetView(_i).getObject()));
if (BA.ObjectToNumber(_label.getTag())>0) { 
_t = (de.selrelia.fzplus.terminemodul._termindatatyp)(_termindatalist.Get((int)(BA.ObjectToNumber(_label.getTag()))));
if (_t.ID.equals(_id)) { 
_globalcodes._activeterminid = _t.ID;
_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else {
_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 }
};
return "";
}
/**
 * Shows the month and year of the first day of the stored month, then restores the previous date
 * format.
 */
public String  _setcalendartitle() throws Exception{
String _format = "";
_format = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MMMM yyyy");
_labeltitle.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateutils._setdate(ba,_globalcodes._calendaryear,_globalcodes._calendarmonth,(int) (1)))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_format);
return "";
}
/**
 * Does nothing while the panel is already visible. Otherwise it brings the panel to the front and
 * builds the current view before making it visible, so the fade-in shows finished content.
 */
public String  _show() throws Exception{
if (_isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
_paneltermine.BringToFront();
switch (BA.switchObjectToInt(_globalcodes._calendarmode,(int) (1),(int) (2))) {
case 0: {
_createdaycalendar();
 break; }
case 1: {
_createweekcalendar();
 break; }
}
;
_paneltermine.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ainanimation.Start((android.view.View)(_paneltermine.getObject()));
 };
return "";
}
/**
 * Records the sender and reports SubNotFound for every sub name. This class handles no sub calls
 * through this method itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
