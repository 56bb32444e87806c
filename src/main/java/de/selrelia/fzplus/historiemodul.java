/*
 * Builds a full-screen overlay on an activity that lists, for the active vehicle, either its
 * driver history or its location history, read from the database. `_initialize` must run first. It
 * creates the toolbar, column header, scroll view and status bar, then hides the panel.
 * `_show(mode)` sets the titles and calls `_filllistviewhistorie`, which loads up to 100 rows into
 * `_historielines` and adds three labels per row, each tagged with its row index; the panel then
 * fades in. Tapping a label highlights that row through `_selecthistorierowlabel` and shows it in
 * a message box. `_hide` fades the panel out, and the animation-end handler clears the rows and
 * hides it.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class historiemodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled from the class's methods on the first `innerInitialize`
     * call, then reused by every later BA.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only once, then always runs `class_globals`, so each call
	 * replaces every field below with a fresh wrapper.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.historiemodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `class_globals` is invoked by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", historiemodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelhistorie = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _headerlabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _headerlabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _headerlabel3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewhistorie = null;
// 1 = Fahrer, otherwise Standort
public int _historiemode = 0;
/**
 * Holds one `_historielinedata` per displayed row; a label's tag is its index in this list.
 */
public anywheresoftware.b4a.objects.collections.List _historielines = null;
public anywheresoftware.b4a.objects.LabelWrapper _historielabel = null;
/**
 * Set from the arguments of `_initialize`.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Both fades last 200 ms and run once; only the fade-out's end is handled here, in
 * `_aoutanimation_animationend`.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * Runs when the fade-out ends, not when it starts. Until then `_isvisible` stays true, so a
 * `_show` call during the fade is ignored.
 */
public String  _aoutanimation_animationend() throws Exception{
_scrollviewhistorie.getPanel().RemoveAllViews();
_panelhistorie.setVisible(__c.False);
return "";
}
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * Resets all fields to new, uninitialized wrappers; the mode defaults to 1, the driver list.
 */
public String  _class_globals() throws Exception{
_panelhistorie = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_panelheader = new anywheresoftware.b4a.objects.PanelWrapper();
_headerlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
_headerlabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_headerlabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewhistorie = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_historiemode = (int) (1);
_historielines = new anywheresoftware.b4a.objects.collections.List();
_historielabel = new anywheresoftware.b4a.objects.LabelWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Rebuilds the list from scratch: it clears old rows, queries the selected table, and stores rows
 * oldest first in `_historielines`. It then lays out one line of three labels per entry and sizes
 * the scroll panel to fit.
 */
public String  _filllistviewhistorie() throws Exception{
de.selrelia.fzplus.historiemodul._historielinedata _hli = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.LabelWrapper _flabel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _flabel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _flabel3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _labelheight = 0;
int _widthvom = 0;
String _sql1 = "";
String _fahrzeugid = "";
String _vom = "";
String _bis = "";
int _i = 0;
int _boxtop = 0;
int _labelcolor = 0;
int _color = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_flabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
_flabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_flabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = _scrollviewhistorie.getPanel();
_labelheight = 0;
// Row height is the label height for the toolbar text size, measured with the sample "123", plus 4
// dip.
_labelheight = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_pan.getObject())),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4)));
_widthvom = 0;
// Uses the same padded sample date as `_initialize`, so row columns line up under the header
// columns.
_widthvom = (int) (_globalcodes._gettextwidth(ba," 00.00.0000 ",_globalcodes._toobartextsize,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), __c.Typeface.SANS_SERIF)));
// Old labels are removed first; their tags point into the list that is cleared below.
_pan.RemoveAllViews();
_pan.setHeight(_labelheight);
_scrollviewhistorie.setScrollPosition((int) (0));
_sql1 = "";
_fahrzeugid = _globalcodes._activefahrzeugid;
_historielines.Clear();
// The list is cleared before this check, so with no active vehicle the view stays empty at one
// row's height.
if ((_fahrzeugid).equals("")) { 
return "";};
// Both queries keep only rows whose vehicle is not marked invisible "1". A row with no matching
// vehicle, and so a null Invisible, is still kept. The newest 100 by Vom are taken.
if (_historiemode==1) { 
_sql1 = "SELECT h.Historie_ID,h.Fahrzeug_ID,h.Fahrer,h.Vom,h.Bis,z.Kennzeichen Fahrzeug,z.Invisible FROM tab_historie h LEFT JOIN tab_fahrzeuge z USING(Fahrzeug_ID) WHERE (h.Fahrzeug_ID=?) AND ((z.Invisible Is Null) Or (z.Invisible <> \"1\")) ORDER BY h.Vom DESC LIMIT 100";
 }else {
_sql1 = "SELECT s.Standort_ID,s.Fahrzeug_ID,s.Ort,s.Vom,s.Bis,z.Kennzeichen Fahrzeug,z.Invisible FROM tab_standorte s LEFT JOIN tab_fahrzeuge z USING(Fahrzeug_ID) WHERE (s.Fahrzeug_ID=?) AND ((z.Invisible Is Null) Or (z.Invisible <> \"1\")) ORDER BY s.Vom DESC LIMIT 100";
 };
_cursor1.setObject((android.database.Cursor)(_globalcodes._fsql.ExecQuery2(_sql1,new String[]{_fahrzeugid})));
// rows come newest first, so read them backwards to list the oldest first
{
final int step15 = -1;
final int limit15 = (int) (0);
// With an empty cursor the start index is -1, which is below the limit 0, so the loop body never
// runs.
for (_i = (int) (_cursor1.getRowCount()-1) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ; _i = ((int)(0 + _i + step15))  ) {
_cursor1.setPosition(_i);
_vom = "";
_bis = "";
if (_historiemode==1) { 
// GetString only tests for null and blank; the displayed text is read below as a blob and
// converted with `_convertutf8`.
if ((_cursor1.GetString("Fahrer")== null)) { 
_vom = "";}
else {
_vom = _cursor1.GetString("Fahrer");};
 }else {
if ((_cursor1.GetString("Ort")== null)) { 
_vom = "";}
else {
_vom = _cursor1.GetString("Ort");};
 };
_hli = new de.selrelia.fzplus.historiemodul._historielinedata();
_hli.Initialize();
// A missing or whitespace-only name or place is shown as "-".
if ((_vom.trim()).equals("") == false) { 
if (_historiemode==1) { 
_hli.LBText1 = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Fahrer"));
 }else {
_hli.LBText1 = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Ort"));
 };
 }else {
_hli.LBText1 = "-";
 };
if ((_cursor1.GetString("Vom")== null)) { 
_vom = "";}
else {
_vom = _cursor1.GetString("Vom");};
if ((_vom.trim()).equals("") == false) { 
_hli.LBText2 = _globalcodes._sqldatetostring(ba,_vom);
 }else {
_hli.LBText2 = "";
 };
if ((_cursor1.GetString("Bis")== null)) { 
_bis = "";}
else {
_bis = _cursor1.GetString("Bis");};
// An empty Bis stays "" and marks the entry as still open.
if ((_bis.trim()).equals("") == false) { 
_hli.LBText3 = _globalcodes._sqldatetostring(ba,_bis);
 }else {
_hli.LBText3 = "";
 };
_historielines.Add((Object)(_hli));
 }
};
// Closed only after every row has been read into `_historielines`; the labels are built from the
// list, not the cursor.
_cursor1.Close();
_hli = new de.selrelia.fzplus.historiemodul._historielinedata();
_boxtop = (int) (0);
// one row of three labels per entry, all tagged with the entry index
{
final int step54 = 1;
final int limit54 = (int) (_historielines.getSize()-1);
for (_i = (int) (0) ; (step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54) ; _i = ((int)(0 + _i + step54))  ) {
_hli = (de.selrelia.fzplus.historiemodul._historielinedata)(_historielines.Get(_i));
_color = 0;
// With ColorLines on, rows alternate: odd indexes get 250 grey and even ones 238, so row 0 is
// darker. Otherwise every row is 250.
if (_globalcodes._settingsdata.ColorLines) { 
if (_i%2==1) { 
_color = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
 }else {
_color = __c.Colors.RGB((int) (238),(int) (238),(int) (238));
 };
 }else {
_color = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
 };
_labelcolor = 0;
// An open entry (empty Bis) is drawn in dark red across all three columns.
if (_hli.LBText3.equals("")) { 
_labelcolor = __c.Colors.RGB((int) (183),(int) (28),(int) (28));}
else {
_labelcolor = __c.Colors.Black;};
// All row labels share the event name "HistorieLabel", so a tap on any of them reaches
// `_historielabel_click`.
_flabel1.Initialize(ba,"HistorieLabel");
_flabel1.setTextColor(_labelcolor);
_flabel1.setColor(_color);
_flabel1.setTypeface(__c.Typeface.SANS_SERIF);
_flabel1.setTextSize((float) (_globalcodes._toobartextsize));
_flabel1.setText(BA.ObjectToCharSequence(" "+_hli.LBText1));
_flabel1.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// Single-line mode is set by reflection so long texts stay on one line.
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_flabel1.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
// The index tag lets the click handler find the entry and lets `_selecthistorierowlabel` match all
// three labels of a row.
_flabel1.setTag((Object)(_i));
_flabel2.Initialize(ba,"HistorieLabel");
_flabel2.setTextColor(_labelcolor);
_flabel2.setColor(_color);
_flabel2.setTypeface(__c.Typeface.SANS_SERIF);
_flabel2.setTextSize((float) (_globalcodes._toobartextsize));
_flabel2.setText(BA.ObjectToCharSequence(" "+_hli.LBText2));
_flabel2.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_flabel2.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
_flabel2.setTag((Object)(_i));
_flabel3.Initialize(ba,"HistorieLabel");
_flabel3.setTextColor(_labelcolor);
_flabel3.setColor(_color);
_flabel3.setTypeface(__c.Typeface.SANS_SERIF);
_flabel3.setTextSize((float) (_globalcodes._toobartextsize));
_flabel3.setText(BA.ObjectToCharSequence(" "+_hli.LBText3));
_flabel3.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_flabel3.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
_flabel3.setTag((Object)(_i));
// Columns laid out right to left from the two date widths, with a 1 px gap between them. For
// example, at 1080 px width and _widthvom 200: label1 is at 0 with width 678,
// label2 at 679 with width 200, label3 at 880 with width 200. The height of _labelheight-2 leaves
// a 2 px strip of the grey scroll background as a row separator.
_pan.AddView((android.view.View)(_flabel1.getObject()),(int) (0),_boxtop,(int) (__c.PerXToCurrent((float) (100),ba)-_widthvom*2-2),_labelheight-2);
_pan.AddView((android.view.View)(_flabel2.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_widthvom*2-1),_boxtop,_widthvom,_labelheight-2);
_pan.AddView((android.view.View)(_flabel3.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_widthvom),_boxtop,_widthvom,_labelheight-2);
// Advances by the full row height, so the 2 px left by the shorter labels shows between rows.
_boxtop = (int) (_boxtop+_labelheight);
 }
};
// Panel height is rows × row height; for example, 10 rows at 60 px gives 600 px to scroll through.
// An empty list gives 0.
_pan.setHeight((int) (_labelheight*_historielines.getSize()));
return "";
}
public String  _headerlabel_click() throws Exception{
return "";
}
/**
 * Starts the fade only while visible; the panel is hidden and emptied later, when the animation
 * ends.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelhistorie.getObject()));};
return "";
}
/**
 * Shows the tapped entry: the sender's tag gives the index into `_historielines`.
 */
public String  _historielabel_click() throws Exception{
String _cap = "";
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
de.selrelia.fzplus.historiemodul._historielinedata _hli = null;
_cap = "";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
// The tag is valid because each refill removes the old labels before tagging new ones with indexes
// of the fresh list.
_hli = (de.selrelia.fzplus.historiemodul._historielinedata)(_historielines.Get((int)(BA.ObjectToNumber(_v.getTag()))));
_selecthistorierowlabel((int)(BA.ObjectToNumber(_v.getTag())));
if (_historiemode==1) { 
_cap = " Fahrer";
 }else {
_cap = " Standort";
 };
// The message shows the name or place, then "Vom - Bis" on the next line; for an open entry it
// ends in " - ".
__c.Msgbox(BA.ObjectToCharSequence(_hli.LBText1+__c.CRLF+_hli.LBText2+" - "+_hli.LBText3),BA.ObjectToCharSequence(_cap),ba);
return "";
}
/**
 * Builds the whole view tree once and leaves it hidden. From top to bottom: toolbar at 0, header
 * at one toolbar height, scroll view at two, status bar at the bottom. For example, at 1920 px
 * screen height and a 120 px toolbar, the scroll view spans 240 to 1800, with a height of 1560.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
// Must come first: `class_globals` recreates every field wrapper, so views set up before it would
// be lost.
innerInitialize(_ba);
int _i = 0;
String _capwidth = "";
int _labelwidth1 = 0;
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
_panelhistorie.Initialize(ba,"PanelHistorie");
_paneltop.Initialize(ba,"PanelTop");
_panelstatus.Initialize(ba,"PanelStatus");
_panelheader.Initialize(ba,"PanelHeader");
_headerlabel1.Initialize(ba,"HeaderLabel");
_headerlabel2.Initialize(ba,"HeaderLabel");
_headerlabel3.Initialize(ba,"HeaderLabel");
// The height passed here is only the inner panel's starting height; each refill sets it to the
// rows' total height.
_scrollviewhistorie.Initialize(ba,(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight));
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
_labelstatus.Initialize(ba,"LabelStatus");
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The panel covers the whole activity, so it hides everything beneath it while shown.
_activity.AddView((android.view.View)(_panelhistorie.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelhistorie.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_panelhistorie.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelhistorie.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelhistorie.AddView((android.view.View)(_panelheader.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelheader.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
// width of a date column
_i = (int) (_globalcodes._gettextwidth(ba," 00.00.0000 ",(float) (_globalcodes._toobartextsize),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), __c.Typeface.SANS_SERIF)));
// The width goes through a string and back; header label 1 gets what is left after two date
// columns and two 1 px gaps.
_capwidth = BA.NumberToString(_i);
_labelwidth1 = 0;
_labelwidth1 = (int) (__c.PerXToCurrent((float) (100),ba)-BA.ObjectToNumber(_capwidth)*2-2);
// Header labels are 2 px shorter than the header, so its darker grey shows as a bottom line.
_panelheader.AddView((android.view.View)(_headerlabel1.getObject()),(int) (0),(int) (0),_labelwidth1,_globalcodes._toobarheight-2);
_headerlabel1.setTextColor(__c.Colors.Black);
_headerlabel1.setColor(__c.Colors.RGB((int) (224),(int) (224),(int) (224)));
_headerlabel1.setTypeface(__c.Typeface.SANS_SERIF);
_headerlabel1.setTextSize((float) (_globalcodes._toobartextsize));
_headerlabel1.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_headerlabel1.setText(BA.ObjectToCharSequence(" Fahrer"));
_panelheader.AddView((android.view.View)(_headerlabel2.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-BA.ObjectToNumber(_capwidth)*2-1),(int) (0),(int) (BA.ObjectToNumber(_capwidth)),_globalcodes._toobarheight-2);
_headerlabel2.setTextColor(__c.Colors.Black);
_headerlabel2.setColor(__c.Colors.RGB((int) (224),(int) (224),(int) (224)));
_headerlabel2.setTypeface(__c.Typeface.SANS_SERIF);
_headerlabel2.setTextSize((float) (_globalcodes._toobartextsize));
_headerlabel2.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_headerlabel2.setText(BA.ObjectToCharSequence(" Vom"));
_panelheader.AddView((android.view.View)(_headerlabel3.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-BA.ObjectToNumber(_capwidth)),(int) (0),(int) (BA.ObjectToNumber(_capwidth)),_globalcodes._toobarheight-2);
_headerlabel3.setTextColor(__c.Colors.Black);
_headerlabel3.setColor(__c.Colors.RGB((int) (224),(int) (224),(int) (224)));
_headerlabel3.setTypeface(__c.Typeface.SANS_SERIF);
_headerlabel3.setTextSize((float) (_globalcodes._toobartextsize));
_headerlabel3.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_headerlabel3.setText(BA.ObjectToCharSequence(" Bis"));
// The scroll view's grey background shows through the 2 px gaps between rows as separators.
_panelhistorie.AddView((android.view.View)(_scrollviewhistorie.getObject()),(int) (0),_globalcodes._toobarheight*2,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*3);
_scrollviewhistorie.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts after the square back button plus a 1%X gap, and its width leaves room for a
// button-sized space on the right.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2,_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Fahrer-Historie"));
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba),_globalcodes._toobarheight);
_labelstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(__c.Typeface.SANS_SERIF);
_labelstatus.setTextSize((float) (_globalcodes._toobartextsize));
_labelstatus.setGravity(__c.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Fahrzeug"));
// The list must be initialized here before the first refill calls Clear on it.
_historielines.Initialize();
_panelhistorie.setVisible(__c.False);
return "";
}
/**
 * Reflects the panel, not the animations, so it is still true during the fade-out.
 */
public boolean  _isvisible() throws Exception{
return _panelhistorie.getVisible();
}
public String  _panelheader_click() throws Exception{
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Highlights the row whose labels carry the given tag in yellow. It restores every other label to
 * the shading that `_filllistviewhistorie` gave it, so only one row is highlighted at a time.
 */
public String  _selecthistorierowlabel(int _labeltag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _hl = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = _scrollviewhistorie.getPanel();
{
final int step3 = 1;
final int limit3 = (int) (_p.getNumberOfViews()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3))  ) {
// Only TextView children are checked; the row labels are the only views the refill adds.
if (_p.GetView(_i).getObjectOrNull() instanceof android.widget.TextView) { 
_hl = new anywheresoftware.b4a.objects.LabelWrapper();
_hl.setObject((android.widget.TextView)(_p.GetView(_i).getObject()));
// Both sides are boxed Integers, matching the int tags set during the refill.
if ((_hl.getTag()).equals((Object)(_labeltag))) { 
_hl.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else {
if (_globalcodes._settingsdata.ColorLines) { 
// Same parity rule as the refill: an odd tag gets 250 and an even tag gets 238.
if (BA.ObjectToNumber(_hl.getTag())%2==1) { 
_hl.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 }else {
_hl.setColor(__c.Colors.RGB((int) (238),(int) (238),(int) (238)));
 };
 }else {
_hl.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 }
};
return "";
}
/**
 * Does nothing if already visible. Otherwise it stores the mode, which picks the table, title and
 * first column header, then refills before fading in.
 */
public String  _show(int _mode) throws Exception{
if (_isvisible()==__c.False) { 
// Brought to the front so it covers views added to the activity after it.
_panelhistorie.BringToFront();
// The status bar shows the licence plate for the active vehicle id.
_labelstatus.setText(BA.ObjectToCharSequence(_globalcodes._getkennzeichenfromid(ba,_globalcodes._activefahrzeugid)));
_historiemode = _mode;
if (_historiemode==1) { 
_labeltitle.setText(BA.ObjectToCharSequence("Fahrer-Historie"));
_headerlabel1.setText(BA.ObjectToCharSequence(" Fahrer"));
 }else {
_labeltitle.setText(BA.ObjectToCharSequence("Fahrzeug-Standorte"));
_headerlabel1.setText(BA.ObjectToCharSequence(" Standort"));
 };
_filllistviewhistorie();
_panelhistorie.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelhistorie.getObject()));
 };
return "";
}
/**
 * Stores the sender so `Sender(ba)` in the click handler can read it, and returns SubNotFound for
 * every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One list row: the driver or place text, the formatted start date, and the formatted end date,
 * which is empty for an open entry.
 */
public static class _historielinedata{
public boolean IsInitialized;
public String LBText1;
public String LBText2;
public String LBText3;
/**
 * Sets all texts to "" so the equals checks in the refill never meet null.
 */
public void Initialize() {
IsInitialized = true;
LBText1 = "";
LBText2 = "";
LBText3 = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
