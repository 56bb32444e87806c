/*
 * Shows a full-screen panel with the leasing contract data of the active vehicle, read from the
 * tab_leasing table, as a scrollable list of labelled rows. _initialize builds the views once and
 * leaves the panel hidden. _show fills the list and fades the panel in, and _hide fades it out;
 * the animation end handler then clears the rows and hides the panel. _filllistviewleasing turns
 * the first matching record into _leasinglinedata entries in _leasinglines and lays out one label
 * per entry, tagging each label with its list index. Click handlers use that tag to find the entry
 * again, highlight the row and show its text in a message box.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class leasingmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance: the first instance loads it from the class
     * methods, and later instances pass it to their BA so it is not rebuilt.
     */
    static private HashMap<String, Method> htSubs;
public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelleasing = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewleasing = null;
/**
 * Row entries in display order. A label's tag is its index here, so entries must stay in the same
 * order as the labels created from them.
 */
public anywheresoftware.b4a.objects.collections.List _leasinglines = null;
public anywheresoftware.b4a.objects.LabelWrapper _leasinglabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _leasingbutton = null;
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
private void innerInitialize(BA _ba) throws Exception{
// The BA is created only once per instance, so calling innerInitialize again does not replace the
// event context.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.leasingmodul");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// Either branch runs _class_globals, which replaces every view field with a fresh wrapper; this
// must happen before _initialize touches those fields.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", de.selrelia.fzplus.leasingmodul.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * One display row: Caption and Text form the label text, Feldname names the source column, and the
 * flags choose title styling, whether a click selects the row, and whether a side button is drawn.
 */
public static class _leasinglinedata{
public boolean IsInitialized;
public String Feldname;
public String Caption;
public String Text;
public boolean IsTitle;
public boolean CanSelect;
public boolean ShowButton;
/**
 * Sets every field to its default. Rows that set only some flags, such as Beginn and Ende, rely on
 * these false defaults.
 */
public void Initialize() {
IsInitialized = true;
Feldname = "";
Caption = "";
Text = "";
IsTitle = false;
CanSelect = false;
ShowButton = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}
}
/**
 * Runs when the fade-out ends. The rows are removed and the panel is hidden only now, because
 * hiding it earlier would cut the fade short.
 */
public String  _aoutanimation_animationend() throws Exception{
_scrollviewleasing.getPanel().RemoveAllViews();
_panelleasing.setVisible(__c.False);
return "";
}
/**
 * The back button in the top bar closes the panel through the same fade-out path as _hide.
 */
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
public String  _class_globals() throws Exception{
_panelleasing = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewleasing = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_leasinglines = new anywheresoftware.b4a.objects.collections.List();
_leasinglabel = new anywheresoftware.b4a.objects.LabelWrapper();
_leasingbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Rebuilds the whole list from the database. Earlier rows are always discarded first, so repeated
 * calls do not stack labels. With no active vehicle the list stays empty.
 */
public String  _filllistviewleasing() throws Exception{
String _fahrzeugid = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _querytext = "";
_leasinglinedata _linedata = null;
_leasinglinedata _rowdata = null;
int _rowheight = 0;
int _labelwidth = 0;
_leasinglinedata _extrarow = null;
anywheresoftware.b4a.objects.LabelWrapper _rowlabel = null;
anywheresoftware.b4a.objects.ButtonWrapper _rowbutton = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _row = 0;
long _labelheight = 0L;
_rowlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_rowbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Wraps the scroll view's inner panel, so every row label is added to the scrollable content.
_panel.setObject((android.view.ViewGroup)(_scrollviewleasing.getPanel().getObject()));
// Row height is the measured height of a sample label at toolbar text size plus 4 dip. For
// example, a 40 px label at density 1 gives 44 px rows.
_rowheight = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panel.getObject()))),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4)));
_panel.RemoveAllViews();
_panel.setHeight(_rowheight);
// Scrolls back to the top so a refilled list starts at its first row.
_scrollviewleasing.setScrollPosition((int) (0));
_fahrzeugid = _globalcodes._activefahrzeugid;
_leasinglines.Clear();
// Without an active vehicle id no query runs. The panel then stays empty at one row height, and no
// rows or extra entry are added.
if (_fahrzeugid.equals("") == __c.False) { 
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_querytext = "SELECT Leasing_ID,Gesellschaft_ID,Beginn,Ende,Laufzeit,Fahrzeugpreis,Rate,Laufleistung,Garantie,Mehrkilometer,Freikilometer,Erstattung,Mindkilometer,Bemerkungen,(Select Firma FROM tab_kontakte WHERE Kontakt_ID=Gesellschaft_ID) As Gesellschaft FROM tab_leasing WHERE Fahrzeug_ID=?";
// The vehicle id is bound as a query parameter rather than joined into the SQL text.
_rs.setObject((android.database.Cursor)(_globalcodes._fsql.ExecQuery2(_querytext,new String[]{_fahrzeugid})));
// Only the first matching record is shown. If there are several, the rest are ignored. If there
// are none, no rows are built.
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Gesellschaft";
_linedata.Caption = "Gesellschaft: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
// Each text field is checked through GetString: null and blank values, such as "  ", show as "-".
// Non-blank values are read as a blob and decoded by _convertutf8.
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Beginn";
_linedata.Caption = "Leasingbeginn: ";
_linedata.CanSelect = __c.True;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
// Date columns are passed as strings to _sqldatetostring for display instead of being decoded from
// a blob.
_linedata.Text = _globalcodes._sqldatetostring(ba,(_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Ende";
_linedata.Caption = "Leasingende: ";
_linedata.CanSelect = __c.True;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._sqldatetostring(ba,(_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Laufzeit";
_linedata.Caption = "Vertragslaufzeit: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Fahrzeugpreis";
_linedata.Caption = "Fahrzeugpreis: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Rate";
_linedata.Caption = "Leasingrate: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
// The rate gets " (monatlich)" appended only when a value exists; an empty rate shows just "-".
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname))+" (monatlich)";
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Laufleistung";
_linedata.Caption = "J\u00e4hrliche Laufleistung: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Garantie";
_linedata.Caption = "Garantieverl\u00e4ngerung: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
// Garantie is read as a number: only 1 shows "Ja", and any other value shows "Nein".
if (_rs.GetInt(_linedata.Feldname)==1) { 
_linedata.Text = "Ja";
 }else {
_linedata.Text = "Nein";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Mehrkilometer";
_linedata.Caption = "Preis Mehrkilometer: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Freikilometer";
_linedata.Caption = "Freie Mehrkilometer: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Erstattung";
_linedata.Caption = "Erstattung Minderkilometer: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
_linedata = new _leasinglinedata();
_linedata.Initialize();
_linedata.Feldname = "Mindkilometer";
_linedata.Caption = "Freie Minderkilometer: ";
_linedata.IsTitle = __c.False;
_linedata.CanSelect = __c.True;
_linedata.ShowButton = __c.False;
if ((_rs.GetString(_linedata.Feldname)== null ? "" : _rs.GetString(_linedata.Feldname)).trim().equals("") == __c.False) { 
_linedata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob(_linedata.Feldname));
 }else {
_linedata.Text = "-";
 };
_leasinglines.Add((Object)(_linedata));
// A remarks section is added only when the remarks are not blank. It adds two entries: a title row
// that cannot be selected, then the remarks text itself.
if ((_rs.GetString("Bemerkungen")== null ? "" : _rs.GetString("Bemerkungen")).trim().equals("") == __c.False) { 
_rowdata = new _leasinglinedata();
_rowdata.Initialize();
_rowdata.Feldname = "";
_rowdata.Caption = "";
_rowdata.Text = "BEMERKUNGEN";
_rowdata.IsTitle = __c.True;
_rowdata.CanSelect = __c.False;
_rowdata.ShowButton = __c.False;
_leasinglines.Add((Object)(_rowdata));
_rowdata = new _leasinglinedata();
_rowdata.Initialize();
_rowdata.Feldname = "Bemerkungen";
_rowdata.Caption = "";
_rowdata.Text = _globalcodes._convertutf8(ba,_rs.GetBlob("Bemerkungen"));
_rowdata.IsTitle = __c.False;
_rowdata.CanSelect = __c.True;
_rowdata.ShowButton = __c.False;
_leasinglines.Add((Object)(_rowdata));
 };
 };
// The cursor is closed whether or not a record was found.
_rs.Close();
_row = (int) (0);
_labelheight = 0L;
// An empty list gives a limit of -1, so the loop body never runs.
final int limit = _leasinglines.getSize()-1;
for (int _index = 0; _index <= limit; _index++){
_rowdata = (_leasinglinedata)(_leasinglines.Get(_index));
// Initializing the wrapper again creates a new label for this row. The event name routes its
// clicks to _leasinglabel_click.
_rowlabel.Initialize(ba,"LeasingLabel");
_rowlabel.setTextColor(__c.Colors.Black);
// Title rows get a darker grey background (224) than normal rows (250), which
// _selectleasingrowlabel also uses as the unselected colour.
if (_rowdata.IsTitle==__c.True) { 
_rowlabel.setColor(__c.Colors.RGB((int) (224),(int) (224),(int) (224)));
 }else {
_rowlabel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
_rowlabel.setTypeface(__c.Typeface.SANS_SERIF);
_rowlabel.setTextSize((float) (_globalcodes._toobartextsize));
// The remarks entry is the only multi-line row: it is aligned top-left and padded 20 px on each
// side through reflection. All other rows are single-line and vertically centred.
if ((_rowdata.Feldname).equals("Bemerkungen")) { 
_rowlabel.setText(BA.ObjectToCharSequence(_rowdata.Text));
_rowlabel.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_rowlabel.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(20),(Object)(20),(Object)(20),(Object)(20)}, new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)}, new String[]{"java.lang.boolean"});
 }else {
// Normal rows show two spaces, the caption, then the value. For example, "Leasingrate: " with "299
// (monatlich)" becomes "  Leasingrate: 299 (monatlich)".
_rowlabel.setText(BA.ObjectToCharSequence("  "+_rowdata.Caption+_rowdata.Text));
_rowlabel.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_rowlabel.getObject());
// Single-line mode keeps long values from wrapping past the fixed row height.
_r.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
 };
// The tag is the entry's index in _leasinglines. The click handlers and _selectleasingrowlabel use
// it to find the entry behind a label.
_rowlabel.setTag((Object)(_index));
if (_rowdata.ShowButton==__c.True) { 
_labelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-_rowheight-2);
_rowbutton.Initialize(ba,"LeasingButton");
_rowbutton.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_rowbutton.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_rowbutton.setTypeface(__c.Typeface.SANS_SERIF);
_rowbutton.setTextSize((float) (_globalcodes._toobartextsize));
_rowbutton.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_rowbutton.setText(BA.ObjectToCharSequence(""));
switch (BA.switchObjectToInt(_rowdata.Feldname,"Nummer")) {
case 0: {
_globalcodes._setbuttonimages(ba,_rowbutton,"phone.png","phone_press.png");
 break; }
}
;
_rowbutton.setTag((Object)(_index));
 }else {
// Without a button, the label spans the full screen width less 2 px.
_labelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-2);
 };
if ((_rowdata.Feldname).equals("Bemerkungen")) { 
// The label is added with a provisional five-row height, so the measurement below runs against the
// label's final width.
_panel.AddView((android.view.View)(_rowlabel.getObject()),(int) (0),(int) (_rowheight*_row),_labelwidth,(int) (_rowheight*5-2));
// the remarks label grows with its text and occupies several rows
_labelheight = (long) (_rowheight+_su.MeasureMultilineTextHeight((android.widget.TextView)(_rowlabel.getObject()),BA.ObjectToCharSequence(_rowlabel.getText().trim())));
// The final remarks height is one row height plus the measured text height, which leaves room for
// the 20 px padding.
_rowlabel.setHeight((int) (_labelheight));
// The row counter grows by the remarks height in rows, rounded up so that the label fits. For
// example, 44 px rows and a 150 px label give 150/44 = 3.4, so the counter advances 4 rows.
_row = (int) (_row+__c.Ceil((double)(_labelheight)/(double)_rowheight));
 }else {
// Each normal row is 2 px shorter than the row pitch, leaving a gap between neighbouring labels.
_panel.AddView((android.view.View)(_rowlabel.getObject()),(int) (0),(int) (_rowheight*_row),_labelwidth,(int) (_rowheight-2));
_row = (int) (_row+1);
 };
if (_rowdata.ShowButton==__c.True) { 
_panel.AddView((android.view.View)(_rowbutton.getObject()),_labelwidth,_rowlabel.getTop(),_rowheight,(int) (_rowheight-2));
 };
 }
// The inner panel height becomes row count times row height, so the scroll range covers every row.
// For example, 12 field rows plus a title row and four remarks rows at 44 px give 17 × 44 = 748
// px.
_panel.setHeight((int) (_row*_rowheight));
// This blank entry is appended after the labels are laid out, so no label shows it. Because it
// comes last, the indices of the shown rows stay valid.
_extrarow = new _leasinglinedata();
_extrarow.Initialize();
_extrarow.Feldname = "";
_extrarow.Caption = "";
_extrarow.Text = "";
_extrarow.IsTitle = __c.False;
_extrarow.CanSelect = __c.False;
_extrarow.ShowButton = __c.False;
_leasinglines.Add((Object)(_extrarow));
 };
return "";
}
/**
 * Only a visible panel is faded out. The panel itself is hidden later, when
 * _aoutanimation_animationend runs.
 */
public String  _hide() throws Exception{
if (_isvisible()==__c.True) { 
_aoutanimation.Start((android.view.View)(_panelleasing.getObject()));
 };
return "";
}
/**
 * The position and width parameters are not read here. Sizes come from the toolbar values in
 * globalcodes.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
// innerInitialize must run first: it creates the BA and fresh view wrappers that the following
// calls initialize.
innerInitialize(_ba);
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
_panelleasing.Initialize(ba,"PanelLeasing");
_paneltop.Initialize(ba,"PanelTop");
_panelstatus.Initialize(ba,"PanelStatus");
// The event name given to the scroll view is a height, the screen height less one toolbar height.
_scrollviewleasing.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight);
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
_labelstatus.Initialize(ba,"LabelStatus");
// Fade in from alpha 0 to 1 and fade out from 1 to 0, each lasting 200 ms and played once. The
// "aOutAnimation" event name routes the fade-out's end to _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration(200L);
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration(200L);
_aoutanimation.setRepeatCount((int) (0));
// The root panel covers the whole activity. Its visibility is the single state read by _isvisible,
// _show and _hide.
_activity.AddView((android.view.View)(_panelleasing.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelleasing.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_panelleasing.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
// The status bar sits at the bottom: its top is the screen height minus one toolbar height.
_panelleasing.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
// The scroll view fills the space between the two bars. For example, a 1920 px screen with 120 px
// bars gives a top of 120 and a height of 1920 − 240 = 1680 px.
_panelleasing.AddView((android.view.View)(_scrollviewleasing.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2));
_scrollviewleasing.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
// The back button is a square one toolbar height wide, at the left of the top bar.
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts 1%x after the back button and is 98%x minus two toolbar heights wide.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Leasingdaten"));
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba),_globalcodes._toobarheight);
_labelstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(__c.Typeface.SANS_SERIF);
_labelstatus.setTextSize((float) (_globalcodes._toobartextsize));
_labelstatus.setGravity(__c.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Fahrzeug"));
// The list must be initialized here because _filllistviewleasing calls Clear on it.
_leasinglines.Initialize();
// The panel starts hidden, so the first _show call passes its visibility check.
_panelleasing.setVisible(__c.False);
return "";
}
/**
 * Visibility of the root panel is the only shown or hidden flag. It stays true during the fade-out
 * until the animation ends.
 */
public boolean  _isvisible() throws Exception{
return _panelleasing.getVisible();
}
public String  _leasingbutton_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
_leasinglinedata _rowdata = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_rowdata = new _leasinglinedata();
_sender.setObject((android.view.View)(__c.Sender(ba)));
_rowdata = (_leasinglinedata)(_leasinglines.Get((int) (BA.ObjectToNumber(_sender.getTag()))));
switch (BA.switchObjectToInt(_rowdata.Feldname,"Nummer")) {
case 0: {
_globalcodes._callphonenumber(ba,_rowdata.Text);
 break; }
}
;
return "";
}
/**
 * Finds the clicked row by its tag. Only selectable rows that are not titles react: they are
 * highlighted, then their text is shown in a message box titled with the caption. The remarks
 * caption is empty, so that box has no title.
 */
public String  _leasinglabel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
_leasinglinedata _rowdata = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_rowdata = new _leasinglinedata();
_sender.setObject((android.view.View)(__c.Sender(ba)));
_rowdata = (_leasinglinedata)(_leasinglines.Get((int) (BA.ObjectToNumber(_sender.getTag()))));
if (_rowdata.IsTitle==__c.False && _rowdata.CanSelect==__c.True) { 
_selectleasingrowlabel((int) (BA.ObjectToNumber(_sender.getTag())));
__c.Msgbox(BA.ObjectToCharSequence(_rowdata.Text),BA.ObjectToCharSequence(_rowdata.Caption),ba);
 };
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Colours every selectable, non-title row label: the one whose tag equals _selectedtag turns
 * yellow, and all others return to the normal background. Title labels keep their colour.
 */
public String  _selectleasingrowlabel(int _selectedtag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _i = 0;
_leasinglinedata _rowdata = null;
anywheresoftware.b4a.objects.LabelWrapper _rowlabel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_i = 0;
_rowdata = new _leasinglinedata();
_rowlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_panel.setObject((android.view.ViewGroup)(_scrollviewleasing.getPanel().getObject()));
{
final int limit = (int) (_panel.getNumberOfViews()-1);
for (_i = 0; _i <= limit; _i++) {
// Buttons are excluded explicitly because a Button is also a TextView.
if (_panel.GetView(_i).getObjectOrNull() instanceof android.widget.Button == false && _panel.GetView(_i).getObjectOrNull() instanceof android.widget.TextView==__c.True) { 
_rowdata = (_leasinglinedata)(_leasinglines.Get((int) (BA.ObjectToNumber(_panel.GetView(_i).getTag()))));
if (_rowdata.IsTitle==__c.False && _rowdata.CanSelect==__c.True) { 
_rowlabel.setObject((android.widget.TextView)(_panel.GetView(_i).getObject()));
// Both sides are boxed integers, so equals compares the index values.
if ((_rowlabel.getTag()).equals((Object)(_selectedtag)) && _rowdata.CanSelect==__c.True) { 
_rowlabel.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else {
_rowlabel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 }
};
return "";
}
/**
 * Does nothing when the panel is already visible. Otherwise the status bar shows the value
 * _getkennzeichenfromid returns for the active vehicle, and the rows are rebuilt before the panel
 * becomes visible and fades in.
 */
public String  _show() throws Exception{
if (_isvisible()==__c.False) { 
// Bringing the panel to the front places it above views added to the activity after _initialize.
_panelleasing.BringToFront();
_labelstatus.setText(BA.ObjectToCharSequence(_globalcodes._getkennzeichenfromid(ba,_globalcodes._activefahrzeugid)));
_filllistviewleasing();
_panelleasing.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelleasing.getObject()));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
