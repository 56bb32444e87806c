/*
 * Shows an overlay panel with the details of the active appointment over a dimmed activity.
 * _initialize must run first: it builds the panel, its top bar, its scroll view and its two fade
 * animations, then leaves the panel hidden. _show turns on the dim layer, stores the date string
 * and calls _ladetermindaten. That method reads one row from the appointments table into a list of
 * line records, then stacks one label per record in the scroll panel, and the panel then fades in.
 * _hide, reached from the close button or a dim-layer click, starts the fade-out, and only the
 * fade-out's end event clears the labels and hides the panel.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class termindatenmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance to initialize fills it by
     * reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only while ba is null, but class_globals runs on every call, so a
     * second _initialize replaces every view and list field with a fresh object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.termindatenmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", termindatenmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One display row: Feldname selects the styling (Datum is bold, Beschreibung is multi-line),
 * Caption is prefixed to Text, and Farbe is the label's background colour.
 */
public static class _termindatenlinedata {
public boolean IsInitialized;
public String Feldname;
public String Caption;
public String Text;
public int Farbe;
public void Initialize() {
IsInitialized = true;
Feldname = "";
Caption = "";
Text = "";
Farbe = 0;
}
            @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Dim layer behind the panel; it reports clicks as DimPanel_Click, which closes the overlay.
 */
public dimpanel _dpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltermindaten = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonclose = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewtermindaten = null;
/**
 * Rebuilt from scratch on each load and read back in order when the labels are laid out.
 */
public anywheresoftware.b4a.objects.collections.List _termindatenlines = null;
public anywheresoftware.b4a.objects.LabelWrapper _termindatenlabel = null;
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Set by _show just before loading, and parsed there with whatever DateTime format is current.
 */
public String _termindatum = "";
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * The panel stays visible for the whole 200 ms fade, so _isvisible remains true and a _show during
 * the fade is ignored until this handler hides the panel.
 */
public String  _aoutanimation_animationend() throws Exception{
_scrollviewtermindaten.getPanel().RemoveAllViews();
_paneltermindaten.setVisible(__c.False);
return "";
}
public String  _buttonclose_click() throws Exception{
_hide();
return "";
}
/**
 * Replaces every field with a new, uninitialized wrapper; the views only become usable after the
 * Initialize calls in _initialize.
 */
public String  _class_globals() throws Exception{
_dpanel = new de.selrelia.fzplus.dimpanel();
_paneltermindaten = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonclose = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewtermindaten = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_termindatenlines = new anywheresoftware.b4a.objects.collections.List();
_termindatenlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_termindatum = "";
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _dimpanel_click() throws Exception{
_hide();
return "";
}
/**
 * Does nothing when the panel is already hidden; otherwise it starts the fade-out and hides the
 * dim layer, and the panel itself is hidden in aOutAnimation_AnimationEnd.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_paneltermindaten.getObject()));
_dpanel._hide();
 };
return "";
}
/**
 * The event names passed to Initialize ("ButtonClose", "aOutAnimation", "DimPanel") are what route
 * clicks and animation ends to the handler methods of this class.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _xoffset,int _width) throws Exception{
innerInitialize(_ba);
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
// The dim layer covers the whole width of the activity from the top (y = 0) and sends its events to
// this class under the name DimPanel.
_dpanel._initialize(ba,_activity,this,"DimPanel",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_paneltermindaten.Initialize(ba,"PanelTerminDaten");
_paneltop.Initialize(ba,"PanelTop");
// The scroll content height is 80 % of the screen height minus one toolbar height, which matches
// the scroll view's height in landscape.
_scrollviewtermindaten.Initialize(ba,(int) (__c.PerYToCurrent((float) (80),ba)-_globalcodes._toobarheight));
_buttonclose.Initialize(ba,"ButtonClose");
_labeltitle.Initialize(ba,"LabelTitle");
// Both fades run once for 200 ms; the in-fade goes from alpha 0 to 1 and the out-fade from 1 to 0.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// landscape: wider margins left and right, portrait: wider margins top and bottom
if (__c.PerXToCurrent((float) (100),ba)>__c.PerYToCurrent((float) (100),ba)) { 
// On a 1000 x 600 px landscape screen this gives x 200, y 60, width 600 and height 480; on a 600 x
// 1000 portrait screen the else branch gives x 60, y 200, width 480 and height 600.
_activity.AddView((android.view.View)(_paneltermindaten.getObject()),__c.PerXToCurrent((float) (20),ba),__c.PerYToCurrent((float) (10),ba),__c.PerXToCurrent((float) (60),ba),__c.PerYToCurrent((float) (80),ba));
 }else {
_activity.AddView((android.view.View)(_paneltermindaten.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (20),ba),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (60),ba));
 };
_paneltermindaten.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
// The top bar takes one toolbar height and the scroll view fills the rest: with a panel height of
// 480 and a toolbar height of 56, the scroll view is 424 high.
_paneltermindaten.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),_paneltermindaten.getWidth(),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_paneltermindaten.AddView((android.view.View)(_scrollviewtermindaten.getObject()),(int) (0),_globalcodes._toobarheight,_paneltermindaten.getWidth(),(int) (_paneltermindaten.getHeight()-_globalcodes._toobarheight));
_scrollviewtermindaten.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_globalcodes._setbuttonimages(ba,_buttonclose,"delete.png","delete_press.png");
// The close button is a square one toolbar height wide at the right end of the bar; the title
// starts at 1 % of screen width and its width subtracts 2 % and that square, so the two never
// overlap.
_paneltop.AddView((android.view.View)(_buttonclose.getObject()),(int) (_paneltermindaten.getWidth()-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonclose.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonclose.setTypeface(__c.Typeface.SANS_SERIF);
_buttonclose.setTextSize((float) (14));
_buttonclose.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonclose.setText(BA.ObjectToCharSequence(""));
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (0),(int) (_paneltermindaten.getWidth()-__c.PerXToCurrent((float) (2),ba)-_globalcodes._toobarheight),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Termindaten"));
// Must be initialized before the first _show, because _ladetermindaten clears and fills this list.
_termindatenlines.Initialize();
// Starting hidden makes _isvisible false, so the first _show is not skipped.
_paneltermindaten.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _paneltermindaten.getVisible();
}
public String  _ladetermindaten() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _ltemp = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _lineheight = 0;
int _linecounter = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _query = "";
int _line = 0;
de.selrelia.fzplus.termindatenmodul._termindatenlinedata _nextline = null;
de.selrelia.fzplus.termindatenmodul._termindatenlinedata _linedata = null;
int _linewidth = 0;
long _labelheight = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_ltemp = new anywheresoftware.b4a.objects.LabelWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_line = (int) (0);
_panel = _scrollviewtermindaten.getPanel();
// Every row is a multiple of this height: the height a label needs for the toolbar text size,
// measured with the sample "123", plus 4 dip.
_lineheight = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panel.getObject())),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4));
_panel.RemoveAllViews();
_panel.setHeight(_lineheight);
_scrollviewtermindaten.setScrollPosition((int) (0));
String _terminid = "";
_terminid = _globalcodes._activeterminid;
_termindatenlines.Clear();
// With no active appointment id, nothing is queried or drawn and the scroll content keeps the
// single line height set above.
if (__c.Not(_terminid.equals(""))) { 
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Source_ID is looked up both as a contact and as a vehicle; a subquery with no match yields null,
// which the checks below treat as empty. The id is bound through the ? parameter.
_query = "SELECT Termin_ID,Source_ID,Datum,VonZeit,BisZeit,Status,Farbe,Intervall,Beschreibung,(Select GROUP_concat(Name2  || ' ' || Name1) FROM tab_kontakte WHERE Kontakt_ID=Source_ID) As Fahrer,(Select Kennzeichen FROM tab_fahrzeuge WHERE Fahrzeug_ID=Source_ID) As Fahrzeug FROM tab_termine WHERE Termin_ID=?";
_cursor.setObject((android.database.Cursor)(_globalcodes._fsql.ExecQuery2(_query,new String[]{_terminid})));
// If no row matches, the list stays empty, the layout loop draws nothing and the content height
// ends at 0.
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
int _farbe = 0;
_farbe = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
// The stored colour is used only when the TerminColor setting is on and the column is not null; if
// conversion throws, the exception is recorded and the light grey background is kept.
if (_globalcodes._settingsdata.TerminColor) { 
if (__c.Not(_cursor.GetString("Farbe")== null)) { 
try { 
_farbe = (int) (_globalcodes._getcolorfrompascal(ba,_cursor.GetString("Farbe")));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_farbe = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
 };
 };
 };
// parse with the current format before switching to the long display format
long _datum = __c.DateTime.DateParse(_termindatum);
__c.DateTime.setDateFormat("EEEE dd.MM.yyyy");
_nextline = new de.selrelia.fzplus.termindatenmodul._termindatenlinedata();
_nextline.Initialize();
_nextline.Feldname = "Datum";
_nextline.Caption = "";
_nextline.Text = __c.DateTime.Date(_datum);
_nextline.Farbe = _farbe;
// The DateTime format is process-wide, so it is set back to dd.MM.yyyy right after the weekday
// text is produced.
__c.DateTime.setDateFormat("dd.MM.yyyy");
_termindatenlines.Add((Object)(_nextline));
_nextline = new de.selrelia.fzplus.termindatenmodul._termindatenlinedata();
_nextline.Initialize();
_nextline.Feldname = "Zeit";
_nextline.Caption = "";
// Produces text of the form "Von <start> bis <end> Uhr", with both times converted by
// _sqltimetostring.
_nextline.Text = "Von"+" "+_globalcodes._sqltimetostring(ba,_cursor.GetString("VonZeit"))+" bis "+_globalcodes._sqltimetostring(ba,_cursor.GetString("BisZeit"))+" Uhr";
_nextline.Farbe = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
_termindatenlines.Add((Object)(_nextline));
String _fahrer = "";
_fahrer = _cursor.GetString("Fahrer");
// A null column becomes "", and any value that is blank after trimming adds no row.
if (_fahrer== null) { 
_fahrer = "";};
if (__c.Not(_fahrer.trim().equals(""))) { 
_nextline = new de.selrelia.fzplus.termindatenmodul._termindatenlinedata();
_nextline.Initialize();
_nextline.Feldname = "Fahrer";
_nextline.Caption = "Fahrer: ";
// The emptiness test reads the column as a string, but the shown text comes from the column's
// bytes passed through _convertutf8.
_nextline.Text = _globalcodes._convertutf8(ba,_cursor.GetBlob("Fahrer"));
_nextline.Farbe = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
_termindatenlines.Add((Object)(_nextline));
 };
String _fahrzeug = "";
_fahrzeug = _cursor.GetString("Fahrzeug");
if (_fahrzeug== null) { 
_fahrzeug = "";};
if (__c.Not(_fahrzeug.trim().equals(""))) { 
_nextline = new de.selrelia.fzplus.termindatenmodul._termindatenlinedata();
_nextline.Initialize();
_nextline.Feldname = "Fahrzeug";
_nextline.Caption = "Fahrzeug: ";
_nextline.Text = _globalcodes._convertutf8(ba,_cursor.GetBlob("Fahrzeug"));
_nextline.Farbe = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
_termindatenlines.Add((Object)(_nextline));
 };
String _beschreibung = "";
_beschreibung = _cursor.GetString("Beschreibung");
if (_beschreibung== null) { 
_beschreibung = "";};
if (__c.Not(_beschreibung.trim().equals(""))) { 
_nextline = new de.selrelia.fzplus.termindatenmodul._termindatenlinedata();
_nextline.Initialize();
_nextline.Feldname = "Beschreibung";
_nextline.Caption = "";
_nextline.Text = _globalcodes._convertutf8(ba,_cursor.GetBlob("Beschreibung"));
_nextline.Farbe = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
_termindatenlines.Add((Object)(_nextline));
 };
};
_cursor.Close();
_linedata = new de.selrelia.fzplus.termindatenmodul._termindatenlinedata();
{
final int step = 1;
final int limit = (int) (_termindatenlines.getSize()-1);
_linecounter = (int) (0) ;
// Step is fixed at 1, so this runs from 0 to size - 1; for an empty list the limit is -1 and the
// body never runs.
for (;(step > 0 && _linecounter <= limit) || (step < 0 && _linecounter >= limit);_linecounter = ((int)(0 + _linecounter + step))  ) {
_linedata = (de.selrelia.fzplus.termindatenmodul._termindatenlinedata)(_termindatenlines.Get(_linecounter));
// Re-initializing creates a new label view on each pass, so each AddView below adds a separate
// label while the one variable is reused.
_ltemp.Initialize(ba,"TerminDatenLabel");
_ltemp.setTextColor(__c.Colors.Black);
_ltemp.setTextSize((float) (_globalcodes._toobartextsize));
_ltemp.setColor(_linedata.Farbe);
if (_linedata.Feldname.equals("Datum")) { 
_ltemp.setTypeface(__c.Typeface.CreateNew(__c.Typeface.SANS_SERIF,__c.Typeface.STYLE_BOLD));
 }else {
_ltemp.setTypeface(__c.Typeface.SANS_SERIF);
 };
if (_linedata.Feldname.equals("Beschreibung")) { 
_ltemp.setText(BA.ObjectToCharSequence(_linedata.Text));
_ltemp.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_ltemp.getObject());
// The description keeps its line breaks and gets 20 px padding on every side with font padding
// turned off; the other rows are forced to a single line and get two leading spaces.
_r.RunMethod4("setPadding",new Object[]{(Object)(20),(Object)(20),(Object)(20),(Object)(20)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)},new String[]{"java.lang.boolean"});
 }else {
_ltemp.setText(BA.ObjectToCharSequence("  "+_linedata.Caption+_linedata.Text));
_ltemp.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_ltemp.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
 };
_ltemp.setTag((Object)(_linecounter));
_linewidth = _paneltermindaten.getWidth()-2;
if (_linedata.Feldname.equals("Beschreibung")) { 
// The description is first added five lines tall so it has its final width for measuring, then
// resized to the measured text height plus one line.
_panel.AddView((android.view.View)(_ltemp.getObject()),(int) (0),(int) (_lineheight*_line),_linewidth,(int) (_lineheight*5-2));
// the description label grows to its measured text height plus one line
_labelheight = _su.MeasureMultilineTextHeight(_ltemp.getObject(),BA.ObjectToCharSequence(_ltemp.getText().trim()))+_lineheight;
_ltemp.setHeight((int) (_labelheight));
// The row counter advances by the truncated quotient: with a line height of 40 and a measured
// height of 90, the label is 130 high and the counter grows by 3 (130 / 40 = 3.25).
_line = (int) ((double) _labelheight/_lineheight+_line);
 }else {
// Ordinary rows are 2 px shorter than the line step, which leaves a 2 px gap between rows.
_panel.AddView((android.view.View)(_ltemp.getObject()),(int) (0),(int) (_lineheight*_line),_linewidth,(int) (_lineheight-2));
_line = (int) (_line+1);
 };
 }
};
// Sets the scrollable height to the rows used: four single-line rows at 40 px give 160.
_panel.setHeight((int) (_line*_lineheight));
return "";
 };
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Ignored while the panel is visible, including during a fade-out. The date is stored before
 * _ladetermindaten because that method parses it, and the rows are loaded before the panel becomes
 * visible and fades in above the dim layer.
 */
public String  _show(String _datum) throws Exception{
if (__c.Not(_isvisible())) { 
_dpanel._show();
_paneltermindaten.BringToFront();
_termindatum = _datum;
_ladetermindaten();
_paneltermindaten.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_paneltermindaten.getObject()));
 };
return "";
}
public String  _termindatenlabel_click() throws Exception{
return "";
}
/**
 * Records the sender and reports that no sub is handled here, so events are dispatched to the
 * methods loaded into htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
