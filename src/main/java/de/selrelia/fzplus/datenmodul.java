/*
 * Shows a full-screen overlay of extra data for the vehicle whose id is in globalcodes, built from
 * one SQL row as sections that can be folded open or shut. _initialize must run first: it builds
 * the panel, the top and bottom bars, the scroll view and the fade animations, and leaves the
 * panel hidden. _show loads the data through _ladeextradaten and fades the overlay in. _hide fades
 * it out, and the out-animation's end event clears the rows and hides the panel. _ladeextradaten
 * turns the cursor row into _datenlinedata entries in _datenlines, then adds one label per entry,
 * tagged with its list index, which the click handlers use to find the entry again. The expanded
 * flags of the sections live in globalcodes, so they outlast each rebuild and are toggled by
 * tapping a title row.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class datenmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance of this class; it is filled by the first instance that
     * initializes and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA object is created only once per instance, but class_globals runs on every call, so a
     * repeated _initialize replaces all wrapper fields with fresh objects before new views are
     * built. In shell mode the globals sub is invoked by reflection, otherwise it is raised as an
     * event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.datenmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", de.selrelia.fzplus.datenmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One entry of the displayed list. Feldname names either a section title (the T-prefixed names
 * tested in the click handler and in the draw loop) or a data field. The flags decide the
 * background colour, whether a tap highlights the entry and shows it in a message box, and whether
 * a phone button sits beside it.
 */
public static class _datenlinedata{
public boolean IsInitialized;
public String Feldname;
public String Caption;
public String Text;
public boolean IsTitle;
public boolean CanSelect;
public boolean ShowButton;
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
		}}
public anywheresoftware.b4a.objects.PanelWrapper _paneldaten = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewdaten = null;
/**
 * Entries of the current listing, in display order; a row view's tag is its index here, so the
 * list and the views must be rebuilt together.
 */
public anywheresoftware.b4a.objects.collections.List _datenlines = null;
public anywheresoftware.b4a.objects.LabelWrapper _datenlabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _datenbutton = null;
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
/**
 * Runs when the fade-out set up in _initialize finishes, so the rows stay visible while the panel
 * fades and are removed only after it is transparent.
 */
public String  _aoutanimation_animationend() throws Exception{
_scrollviewdaten.getPanel().RemoveAllViews();
_paneldaten.setVisible(__c.False);
return "";
}
/**
 * The back button in the top bar closes the overlay with the fade-out.
 */
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * Replaces every view wrapper with an unbound instance; the views themselves are created later by
 * the Initialize calls in _initialize.
 */
public String  _class_globals() throws Exception{
_paneldaten = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewdaten = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_datenlines = new anywheresoftware.b4a.objects.collections.List();
_datenlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_datenbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Both the label and the button of a row carry the same index tag, so the row is found the same
 * way here. switchObjectToInt gives 0 only for "Nummer", so only the phone-number row's button
 * does anything: it passes the stored number to globalcodes to call it.
 */
public String  _datenbutton_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
de.selrelia.fzplus.datenmodul._datenlinedata _row = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender.setObject((android.view.View)(__c.Sender(ba)));
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
// The tag is the index assigned in the draw loop of _ladeextradaten.
_row = (de.selrelia.fzplus.datenmodul._datenlinedata)(_datenlines.Get((int)(BA.ObjectToNumber(_sender.getTag()))));
switch (BA.switchObjectToInt(_row.Feldname,"Nummer")) {
case 0: {
_globalcodes._callphonenumber(ba,_row.Text);
 break; }
}
;
return "";
}
/**
 * Handles taps on any row label: title rows fold or unfold their section, selectable data rows are
 * highlighted and their full text shown in a message box with the caption as its title.
 */
public String  _datenlabel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
de.selrelia.fzplus.datenmodul._datenlinedata _row = null;
int _scrollpos = 0;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender.setObject((android.view.View)(__c.Sender(ba)));
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row = (de.selrelia.fzplus.datenmodul._datenlinedata)(_datenlines.Get((int)(BA.ObjectToNumber(_sender.getTag()))));
if (_row.IsTitle) { 
// a title row toggles its section, the list is rebuilt at the same scroll position
_scrollpos = _scrollviewdaten.getScrollPosition();
if ((_row.Feldname).equals("TAUSSTATTUNG1")) { 
_globalcodes._expandausstattung1 = __c.Not(_globalcodes._expandausstattung1);
 }else if((_row.Feldname).equals("TAUSSTATTUNG2")) { 
_globalcodes._expandausstattung2 = __c.Not(_globalcodes._expandausstattung2);
 }else if((_row.Feldname).equals("TAUSSTATTUNG3")) { 
_globalcodes._expandausstattung3 = __c.Not(_globalcodes._expandausstattung3);
 }else if((_row.Feldname).equals("THANDY")) { 
_globalcodes._expandhandy = __c.Not(_globalcodes._expandhandy);
 }else if((_row.Feldname).equals("TPERSONEN")) { 
_globalcodes._expandpersonen = __c.Not(_globalcodes._expandpersonen);
 }else if((_row.Feldname).equals("TWERKSTATT")) { 
_globalcodes._expandwerkstatt = __c.Not(_globalcodes._expandwerkstatt);
 }else if((_row.Feldname).equals("TVERSICHERUNG")) { 
_globalcodes._expandversicherung = __c.Not(_globalcodes._expandversicherung);
 }else if((_row.Feldname).equals("TBEMERKUNGEN2")) { 
_globalcodes._expandbemerkungen2 = __c.Not(_globalcodes._expandbemerkungen2);
 };
// _ladeextradaten resets the scroll position to 0 while rebuilding, so the value saved before the
// rebuild must be set again afterwards or the list would jump to the top.
_ladeextradaten();
_scrollviewdaten.setScrollPosition(_scrollpos);
 }else {
// Title rows never reach here, and data rows built by _ladeextradaten all have CanSelect set, so
// every data row tap highlights and opens the message box.
if (_row.CanSelect) { 
_selectdatenrowlabel((int)(BA.ObjectToNumber(_sender.getTag())));
__c.Msgbox(BA.ObjectToCharSequence(_row.Text),BA.ObjectToCharSequence(_row.Caption),ba);
 };
 };
return "";
}
/**
 * Only starts the fade-out; the panel stays visible, and _isvisible stays true, until the
 * animation-end handler hides it.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_paneldaten.getObject()));};
return "";
}
/**
 * Must run before show or hide, since it creates all views. the last two arguments are not
 * read; sizes come from the screen percentages.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
innerInitialize(_ba);
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
_paneldaten.Initialize(ba,"PanelDaten");
_paneltop.Initialize(ba,"PanelTop");
_panelstatus.Initialize(ba,"PanelStatus");
// The second argument sets the inner panel's starting height: the full screen height minus one
// toolbar height.
_scrollviewdaten.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight);
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
_labelstatus.Initialize(ba,"LabelStatus");
// Both animations fade over 200 ms without repeating; the event name "aOutAnimation" routes the
// end of the fade-out to _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The overlay covers the whole activity. The top bar takes one toolbar height at y = 0 and the
// status bar one toolbar height at the bottom, and the scroll view fills the space between them.
// For example, with a screen 800 high and a toolbar height of 56, the scroll view sits at y = 56
// and is 688 high, and the status bar starts at 744.
_activity.AddView((android.view.View)(_paneldaten.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_paneldaten.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_paneldaten.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_paneldaten.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_paneldaten.AddView((android.view.View)(_scrollviewdaten.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2));
_scrollviewdaten.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
// The back button is a square one toolbar height wide in the top-left corner.
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts 1% of the width after the back button. Its width is 98% of the screen minus two
// toolbar heights, which leaves a button-sized gap on the right as well.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Weitere Angaben"));
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba),_globalcodes._toobarheight);
_labelstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(__c.Typeface.SANS_SERIF);
_labelstatus.setTextSize((float) (_globalcodes._toobartextsize));
_labelstatus.setGravity(__c.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Fahrzeug"));
// The list must exist before _show, because _ladeextradaten clears it before refilling.
_datenlines.Initialize();
_paneldaten.setVisible(__c.False);
return "";
}
/**
 * Reports the panel's visibility flag, which is also true while the fade-out is still running.
 */
public boolean  _isvisible() throws Exception{
return _paneldaten.getVisible();
}
/**
 * Rebuilds the whole listing for the active vehicle. It reads one joined database row, turns it
 * into title and data entries depending on which columns hold text and which sections are
 * expanded, and then lays out one label (and, for a phone number, a button) per entry in the
 * scroll view's inner panel.
 */
public String  _ladeextradaten() throws Exception{
String _sql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _rowheight = 0;
de.selrelia.fzplus.datenmodul._datenlinedata _row = null;
anywheresoftware.b4a.objects.LabelWrapper _rowlabel = null;
anywheresoftware.b4a.objects.ButtonWrapper _rowbutton = null;
int _labelwidth = 0;
int _i = 0;
int _x = 0;
anywheresoftware.b4a.objects.PanelWrapper _xpanel = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _fahrzeugid = "";
String _hnummer = "";
String _imei = "";
String _sim = "";
int _halterstatus = 0;
boolean _isfirma = false;
String _tu = "";
boolean _isfirma1 = false;
boolean _isfirma2 = false;
String _sb = "";
String _sf = "";
String _sb1 = "";
String _sf1 = "";
String _sb2 = "";
String _sf2 = "";
int _fontsize = 0;
_sql = "";
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowheight = 0;
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_rowlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_rowbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_labelwidth = (int) (0);
_i = 0;
_x = 0;
_xpanel = _scrollviewdaten.getPanel();
_fontsize = (int) (_globalcodes._toobartextsize);
// one row is a label height for the toolbar text size plus a small margin
_rowheight = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_xpanel.getObject()))),_fontsize,"123")+__c.DipToCurrent((int) (4));
// The inner panel is emptied, shrunk to one row and scrolled to the top before the list is
// refilled, so an early return still leaves an empty, consistent view.
_xpanel.RemoveAllViews();
_xpanel.setHeight(_rowheight);
_scrollviewdaten.setScrollPosition((int) (0));
_fahrzeugid = _globalcodes._activefahrzeugid;
_datenlines.Clear();
// With no active vehicle the list and the panel stay empty; the trailing empty entry added at the
// end of this method is not appended in that case.
if (_fahrzeugid.equals("")) { 
return "";
 };
// The query joins the vehicle, phone and insurance tables to tab_daten on Fahrzeug_ID. Each
// contact (workshop, holder, driver, insurer) is fetched twice: once as the company name and once
// as "Name2 Name1", so that a company name can be preferred with the person's name as fallback.
// The vehicle id is bound as a parameter.
_sql = "Select Fahrzeug_ID,f.Kennzeichen";
_sql = _sql+",d.Werkstatt_ID,d.Halter_ID,d.Fuehrer_ID,d.Ausstattung1,d.Ausstattung2,d.Ausstattung3,d.Reifen,d.HalterStatus,d.Bemerkungen";
_sql = _sql+",(Select Firma FROM tab_kontakte WHERE Kontakt_ID=d.Werkstatt_ID) AS WerkstattFirma,(Select GROUP_concat(Name2  || ' ' || Name1) FROM tab_kontakte WHERE Kontakt_ID=d.Werkstatt_ID) AS WerkstattName";
_sql = _sql+",(Select Firma FROM tab_kontakte WHERE Kontakt_ID=d.Halter_ID) AS HalterFirma,(Select GROUP_concat(Name2  || ' ' || Name1) FROM tab_kontakte WHERE Kontakt_ID=d.Halter_ID) AS HalterName";
_sql = _sql+",(Select Firma FROM tab_kontakte WHERE Kontakt_ID=d.Fuehrer_ID) AS FuehrerFirma,(Select GROUP_concat(Name2  || ' ' || Name1) FROM tab_kontakte WHERE Kontakt_ID=d.Fuehrer_ID) AS FuehrerName";
_sql = _sql+",h.Nummer AS HNummer,h.IMEI,h.SIM";
_sql = _sql+",(Select Firma FROM tab_kontakte WHERE Kontakt_ID=v.Gesellschaft_ID) AS VersicherungFirma,(Select GROUP_concat(Name2  || ' ' || Name1) FROM tab_kontakte WHERE Kontakt_ID=v.Gesellschaft_ID) AS VersicherungName";
_sql = _sql+",v.Nummer AS VNummer";
_sql = _sql+",v.VK,v.TK,v.HP,v.VKSB,v.TKSB,v.HPBS,v.VKSF,v.TKSF,v.HPSF";
_sql = _sql+" FROM tab_daten d";
_sql = _sql+" LEFT JOIN tab_fahrzeuge f USING(Fahrzeug_ID)";
_sql = _sql+" LEFT JOIN tab_handys h USING(Fahrzeug_ID)";
_sql = _sql+" LEFT JOIN tab_versicherung v USING(Fahrzeug_ID)";
_sql = _sql+" WHERE Fahrzeug_ID=?";
_c1.setObject(_globalcodes._fsql.ExecQuery2(_sql,new String[]{_fahrzeugid}));
// Only the first result row is used; with no row, no entries are added and the drawing loop sees
// an empty list.
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
// A null column counts as empty. Each of the three equipment sections appears only when its column
// has non-blank text, and its text entry is added only while the matching expand flag is set. Text
// columns are tested with GetString but shown by converting the raw blob through globalcodes.
if ((_c1.GetString("Ausstattung1")==null ? "" : _c1.GetString("Ausstattung1")).trim().equals("") == false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TAUSSTATTUNG1";
_row.Caption = "";
_row.Text = "SERIENAUSSTATTUNG";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandausstattung1==__c.True) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Ausstattung1";
_row.Caption = "";
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("Ausstattung1"));
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
 };
if ((_c1.GetString("Ausstattung2")==null ? "" : _c1.GetString("Ausstattung2")).trim().equals("") == false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TAUSSTATTUNG2";
_row.Caption = "";
_row.Text = "SONDERAUSSTATTUNG";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandausstattung2==__c.True) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Ausstattung2";
_row.Caption = "";
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("Ausstattung2"));
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
 };
if ((_c1.GetString("Ausstattung3")==null ? "" : _c1.GetString("Ausstattung3")).trim().equals("") == false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TAUSSTATTUNG3";
_row.Caption = "";
_row.Text = "ZUBEHÖR";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandausstattung3==__c.True) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Ausstattung3";
_row.Caption = "";
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("Ausstattung3"));
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
 };
// Null phone columns become empty strings, so the trim tests below cannot fail on null.
if (_c1.GetString("HNummer")== null) { 
_hnummer = "";}
else {
_hnummer = _c1.GetString("HNummer");};
if (_c1.GetString("IMEI")== null) { 
_imei = "";}
else {
_imei = _c1.GetString("IMEI");};
if (_c1.GetString("SIM")== null) { 
_sim = "";}
else {
_sim = _c1.GetString("SIM");};
// The phone section appears when any one of number, IMEI or SIM is non-blank; once expanded, it
// always lists all three entries, even those that are empty.
if (_hnummer.trim().equals("")==false || _imei.trim().equals("")==false || _sim.trim().equals("")==false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "THANDY";
_row.Caption = "";
_row.Text = "HANDY";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandhandy==__c.True) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Nummer";
_row.Caption = "Rufnummer: ";
_row.Text = _hnummer;
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
// Only the number entry gets a button; the draw loop gives it the phone image and
// _datenbutton_click dials its text.
_row.ShowButton = __c.True;
_datenlines.Add((Object)(_row));
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "IMEI";
_row.Caption = "IMEI-Nummer: ";
_row.Text = _imei;
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "SIM";
_row.Caption = "SIM-Karte: ";
_row.Text = _sim;
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
 };
// The persons section title is added even when no holder or driver is stored.
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TPERSONEN";
_row.Caption = "";
_row.Text = "ANGABEN ZU PERSONEN";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandpersonen==__c.True) { 
// HalterStatus is read only when the section is expanded. A value of 1 makes the driver entry a
// fixed text saying the driver is the holder; 0 makes it look up the driver's contact.
_halterstatus = (int) (_c1.GetInt("HalterStatus"));
_isfirma = __c.False;
_tu = "";
if (_c1.GetString("HalterFirma")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("HalterFirma");};
// The company name wins if it is non-blank; otherwise the person's name is used and _isfirma
// records which column the displayed text must come from.
if (_tu.trim().equals("")==__c.True) { 
_isfirma = __c.False;
if (_c1.GetString("HalterName")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("HalterName");};
 }else {
_isfirma = __c.True;
 };
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Halter";
_row.Caption = "Fahrzeughalter: ";
// When both holder columns are blank, the entry shows "-" instead of an empty line.
if (_tu.trim().equals("")==__c.False) { 
if (_isfirma==__c.True) { 
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("HalterFirma"));}
else {
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("HalterName"));};
 }else {
_row.Text = "-";
 };
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
// _tu still holds the holder value at this point; only for status 0 is it replaced by the driver's
// company or name, which the driver entry below then tests.
if (_halterstatus==0) { 
if (_c1.GetString("FuehrerFirma")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("FuehrerFirma");};
if (_tu.trim().equals("")==__c.True) { 
_isfirma = __c.False;
if (_c1.GetString("FuehrerName")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("FuehrerName");};
 }else {
_isfirma = __c.True;
 };
 };
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Fuehrer";
if (_halterstatus==1) { 
_row.Caption = "";
_row.Text = "Fahrzeugführer ist Fahrzeughalter";
 }else {
_row.Caption = "Fahrzeugführer: ";
if (_tu.trim().equals("")==__c.False) { 
if (_isfirma==__c.True) { 
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("FuehrerFirma"));}
else {
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("FuehrerName"));};
 }else {
_row.Text = "-";
 };
 };
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
// The workshop uses its own flag, _isfirma1, so that the holder and driver choices above do not
// leak into it. The section appears only when a company or person name exists.
_isfirma1 = __c.False;
if (_c1.GetString("WerkstattFirma")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("WerkstattFirma");};
if (_tu.trim().equals("")==__c.True) { 
_isfirma1 = __c.False;
if (_c1.GetString("WerkstattName")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("WerkstattName");};
 }else {
_isfirma1 = __c.True;
 };
if ((_tu.trim()).equals("") == false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TWERKSTATT";
_row.Caption = "";
_row.Text = "WERKSTATT";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandwerkstatt==__c.True) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Werkstatt";
_row.Caption = "";
if (_isfirma1==__c.True) { 
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("WerkstattFirma"));
 }else {
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("WerkstattName"));
 };
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
 };
// The insurance title is always added; the insurer, policy number and coverage entries appear only
// while it is expanded.
_isfirma2 = __c.False;
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TVERSICHERUNG";
_row.Caption = "";
_row.Text = "VERSICHERUNG";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandversicherung==__c.True) { 
if (_c1.GetString("VersicherungFirma")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("VersicherungFirma");};
if (_tu.trim().equals("")==__c.True) { 
_isfirma2 = __c.False;
if (_c1.GetString("VersicherungName")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("VersicherungName");};
 }else {
_isfirma2 = __c.True;
 };
if ((_tu.trim()).equals("") == false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Versicherung";
_row.Caption = "";
if (_isfirma2==__c.True) { 
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("VersicherungFirma"));
 }else {
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("VersicherungName"));
 };
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
if (_c1.GetString("VNummer")== null) { 
_tu = "";}
else {
_tu = _c1.GetString("VNummer");};
if ((_tu.trim()).equals("") == false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "VNummer";
_row.Caption = "Vers.-Nr: ";
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("VNummer"));
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
// VK, TK and HP are flags where 1 turns on the matching coverage entry. Each entry shows two
// values joined by three spaces, with "-" for a blank one: VKSB "300" and a blank VKSF give "SB:
// 300   SF: -".
if (_c1.GetInt("VK")==1) { 
_sb = "";
_sf = "";
if (_c1.GetString("VKSB")== null) { 
_sb = "";}
else {
_sb = _c1.GetString("VKSB");};
if (_c1.GetString("VKSF")== null) { 
_sf = "";}
else {
_sf = _c1.GetString("VKSF");};
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "VK";
_row.Caption = "Vollkasko  ";
if ((_sb.trim()).equals("") == false) { 
_sb = "SB: "+_globalcodes._convertutf8(ba,_c1.GetBlob("VKSB"));
 }else {
_sb = "SB: -";
 };
if ((_sf.trim()).equals("") == false) { 
_sf = "SF: "+_globalcodes._convertutf8(ba,_c1.GetBlob("VKSF"));
 }else {
_sf = "SF: -";
 };
_row.Text = _sb+"   "+_sf;
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
if (_c1.GetInt("TK")==1) { 
_sb1 = "";
_sf1 = "";
if (_c1.GetString("TKSB")== null) { 
_sb1 = "";}
else {
_sb1 = _c1.GetString("TKSB");};
if (_c1.GetString("TKSF")== null) { 
_sf1 = "";}
else {
_sf1 = _c1.GetString("TKSF");};
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TK";
_row.Caption = "Teilkasko  ";
if ((_sb1.trim()).equals("") == false) { 
_sb1 = "SB: "+_globalcodes._convertutf8(ba,_c1.GetBlob("TKSB"));
 }else {
_sb1 = "SB: -";
 };
if ((_sf1.trim()).equals("") == false) { 
_sf1 = "SF: "+_globalcodes._convertutf8(ba,_c1.GetBlob("TKSF"));
 }else {
_sf1 = "SF: -";
 };
_row.Text = _sb1+"   "+_sf1;
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
if (_c1.GetInt("HP")==1) { 
_sb2 = "";
_sf2 = "";
if (_c1.GetString("HPBS")== null) { 
_sb2 = "";}
else {
_sb2 = _c1.GetString("HPBS");};
if (_c1.GetString("HPSF")== null) { 
_sf2 = "";}
else {
_sf2 = _c1.GetString("HPSF");};
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "HP";
_row.Caption = "Haftpflicht  ";
if ((_sb2.trim()).equals("") == false) { 
// The holder-liability value gets a percent sign appended, so HPBS "100" shows as "BS: 100%".
_sb2 = "BS: "+_globalcodes._convertutf8(ba,_c1.GetBlob("HPBS"))+"%";
 }else {
_sb2 = "BS: -";
 };
if ((_sf2.trim()).equals("") == false) { 
_sf2 = "SF: "+_globalcodes._convertutf8(ba,_c1.GetBlob("HPSF"));
 }else {
_sf2 = "SF: -";
 };
_row.Text = _sb2+"   "+_sf2;
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
 };
// Remarks follow the same rule as the equipment sections: the title appears only for non-blank
// text, and the text entry only while expanded.
if ((_c1.GetString("Bemerkungen")==null ? "" : _c1.GetString("Bemerkungen")).trim().equals("") == false) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "TBEMERKUNGEN2";
_row.Caption = "";
_row.Text = "BEMERKUNGEN";
_row.IsTitle = __c.True;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
if (_globalcodes._expandbemerkungen2==__c.True) { 
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "Bemerkungen";
_row.Caption = "";
_row.Text = _globalcodes._convertutf8(ba,_c1.GetBlob("Bemerkungen"));
_row.IsTitle = __c.False;
_row.CanSelect = __c.True;
_row.ShowButton = __c.False;
_datenlines.Add((Object)(_row));
 };
 };
 };
// The cursor is closed before the drawing loop, so every value the views need must already be
// copied into the entries.
_c1.Close();
{
final int step48 = 1;
final int limit48 = (int) (_datenlines.getSize()-1);
_i = (int) (0) ;
// With an empty list the limit is -1 and the loop body never runs. _rowlabel and _rowbutton are
// wrappers reused for each row; each Initialize call creates a new view, and the event names route
// taps to _datenlabel_click and _datenbutton_click.
for (;_i <= limit48 ;_i = _i + step48 ) {
_row = (de.selrelia.fzplus.datenmodul._datenlinedata)(_datenlines.Get(_i));
_rowlabel.Initialize(ba,"DatenLabel");
_rowlabel.setTextColor(__c.Colors.Black);
// Title rows get a darker grey background than data rows; _selectdatenrowlabel later resets data
// rows to the same light value, 250, used here.
if (_row.IsTitle==__c.True) { 
_rowlabel.setColor(__c.Colors.RGB((int) (224),(int) (224),(int) (224)));
 }else {
_rowlabel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
_rowlabel.setTypeface(__c.Typeface.SANS_SERIF);
_rowlabel.setTextSize((float) (_fontsize));
// The remarks and equipment texts may span several lines, so they are drawn top-aligned with
// 20-pixel padding set by reflection. All other entries are forced onto one line, as two spaces,
// the caption and the text.
if ((_row.Feldname).equals("Bemerkungen") || (_row.Feldname).equals("Ausstattung1") || (_row.Feldname).equals("Ausstattung2") || (_row.Feldname).equals("Ausstattung3")) { 
_rowlabel.setText(BA.ObjectToCharSequence(_row.Text));
_rowlabel.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_rowlabel.getObject());
_r.RunMethod4("setPadding",new Object[]{20,20,20,20},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{false},new String[]{"java.lang.boolean"});
 }else {
_rowlabel.setText(BA.ObjectToCharSequence("  "+_row.Caption+_row.Text));
_rowlabel.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_rowlabel.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
 };
// The tag is the entry's index in _datenlines, which the click handlers and _selectdatenrowlabel
// use to find the entry.
_rowlabel.setTag((Object)(_i));
if (_row.ShowButton==__c.True) { 
// label width leaves room for the button on the right
_labelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-_rowheight-2);
_rowbutton.Initialize(ba,"DatenButton");
_rowbutton.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_rowbutton.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_rowbutton.setTypeface(__c.Typeface.SANS_SERIF);
_rowbutton.setTextSize((float) (_fontsize));
_rowbutton.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_rowbutton.setText(BA.ObjectToCharSequence(""));
switch (BA.switchObjectToInt(_row.Feldname,"Nummer")) {
case 0: {
_globalcodes._setbuttonimages(ba,_rowbutton,"phone.png","phone_press.png");
 break; }
}
;
_rowbutton.setTag((Object)(_i));
 }else {
// Without a button the label spans the full width less 2 pixels. With a button, on a screen 1080
// wide and a row height of 60, the label is 1018 wide and the button fills 1018 to 1078.
_labelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-2);
 };
if ((_row.Feldname).equals("Bemerkungen") || (_row.Feldname).equals("Ausstattung1") || (_row.Feldname).equals("Ausstattung2") || (_row.Feldname).equals("Ausstattung3")) { 
// multi-line text occupies as many row slots as its measured height needs
_xpanel.AddView((android.view.View)(_rowlabel.getObject()),(int) (0),(int) (_rowheight*_x),_labelwidth,(int) (_rowheight*4-2));
_rowlabel.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_rowlabel.getObject()),BA.ObjectToCharSequence(_rowlabel.getText().trim()))+_rowheight));
// _x counts row slots, not rows. A multi-line label advances it by its height divided by
// _rowheight, rounded up so that the next row starts below it: with _x = 2, _rowheight = 40 and a
// height of 140, 2 + 4 gives 6.
_x = (int) (_x+__c.Ceil(_rowlabel.getHeight()/(double)_rowheight));
 }else {
// Single-line rows take exactly one slot, 2 pixels shorter than the row height so that a thin gap
// separates them.
_xpanel.AddView((android.view.View)(_rowlabel.getObject()),(int) (0),(int) (_rowheight*_x),_labelwidth,(int) (_rowheight-2));
_x = (int) (_x+1);
 };
if ((_row.Feldname).equals("TAUSSTATTUNG1")) { 
// The expand marker sits one row height in from the label's right edge and is drawn from the
// label's current size, so it has to follow AddView and, for multi-line rows, setHeight.
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandausstattung1);
 }else if((_row.Feldname).equals("TAUSSTATTUNG2")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandausstattung2);
 }else if((_row.Feldname).equals("TAUSSTATTUNG3")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandausstattung3);
 }else if((_row.Feldname).equals("THANDY")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandhandy);
 }else if((_row.Feldname).equals("TPERSONEN")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandpersonen);
 }else if((_row.Feldname).equals("TWERKSTATT")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandwerkstatt);
 }else if((_row.Feldname).equals("TVERSICHERUNG")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandversicherung);
 }else if((_row.Feldname).equals("TBEMERKUNGEN2")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) (_rowlabel.getWidth()-_rowheight-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),_rowlabel.getWidth()-__c.DipToCurrent((int) (8)),_rowlabel.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandbemerkungen2);
 };
if (_row.ShowButton==__c.True) { 
// The button shares the label's top edge and is a square one row height wide, placed directly
// after the label.
_xpanel.AddView((android.view.View)(_rowbutton.getObject()),_labelwidth,_rowlabel.getTop(),_rowheight,_rowheight-2);};
 }
};
// The inner panel grows to the total slots used, so the scroll view can reach the last row; _x
// slots of _rowheight each cover every label placed at _rowheight * slot.
_xpanel.setHeight((int) (_x*_rowheight));
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_row.Initialize();
_row.Feldname = "";
_row.Caption = "";
_row.Text = "";
_row.IsTitle = __c.False;
_row.CanSelect = __c.False;
_row.ShowButton = __c.False;
// This empty entry is appended after the layout loop, so no view carries its index; it remains at
// the end of the list until the next rebuild clears it.
_datenlines.Add((Object)(_row));
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Highlights the data label whose tag equals the given index and resets every other data label to
 * the plain background. Title labels are skipped, so they keep their darker colour.
 */
public String  _selectdatenrowlabel(int _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpanel = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
de.selrelia.fzplus.datenmodul._datenlinedata _row = null;
_xpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_i = (int) (0);
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_row = new de.selrelia.fzplus.datenmodul._datenlinedata();
_xpanel = _scrollviewdaten.getPanel();
{
final int step6 = 1;
final int limit6 = (int) (_xpanel.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// only labels, not the buttons, represent selectable rows
if (_xpanel.GetView(_i).getObjectOrNull() instanceof android.widget.TextView && __c.Not(_xpanel.GetView(_i).getObjectOrNull() instanceof android.widget.Button)) { 
_row = (de.selrelia.fzplus.datenmodul._datenlinedata)(_datenlines.Get((int)(BA.ObjectToNumber(_xpanel.GetView(_i).getTag()))));
if (_row.IsTitle==__c.False && _row.CanSelect==__c.True) { 
_mylabel.setObject((android.widget.TextView)(_xpanel.GetView(_i).getObject()));
// Tags were stored as boxed ints and _tag is boxed the same way here, so equals compares the index
// values.
if (_mylabel.getTag().equals((Object)(_tag))) { 
if (_row.CanSelect) { 
_mylabel.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));}
else {
_mylabel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));};
 }else {
_mylabel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 }
};
return "";
}
/**
 * Does nothing while the overlay is already visible or fading out. Otherwise it brings the panel
 * above the activity's other views, puts the vehicle's plate in the status bar, and rebuilds the
 * list before making the panel visible, so the fade-in starts with the rows already in place.
 */
public String  _show() throws Exception{
if (__c.Not(_isvisible())) { 
_paneldaten.BringToFront();
_labelstatus.setText(BA.ObjectToCharSequence(_globalcodes._getkennzeichenfromid(ba,_globalcodes._activefahrzeugid)));
_ladeextradaten();
_paneldaten.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_paneldaten.getObject()));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is kept in BA's sender holder, which __c.Sender(ba) reads in the click handlers;
// returning SubNotFound leaves the call to BA's own lookup of the method table loaded in
// innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
