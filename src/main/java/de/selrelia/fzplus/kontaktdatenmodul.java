/*
 * Builds and drives a full-screen panel that shows one contact's stored data as a scrolling list
 * of rows, read from the tab_kontakte table for the id held in globalcodes. _initialize builds the
 * fixed layout once and leaves it hidden. _show fills the rows through _ladekontaktdaten and fades
 * the panel in; _hide fades it out, and the animation-end handler then clears the rows and hides
 * the panel. _ladekontaktdaten keeps _kontaktdatenlines in step with the views: each row label and
 * action button carries its list index as tag, which the click handlers use to find the row's
 * data. Section titles toggle expand flags held in globalcodes and rebuild the list, value rows
 * are highlighted and shown in a message box, and phone, mail and web buttons hand the row's value
 * to globalcodes.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns its own BA, views and row list; only the static sub table is shared by all
 * instances.
 */
public class kontaktdatenmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled from this class's methods by the first instance that initialises, then reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance, then runs _class_globals so that
     * every wrapper field exists before _initialize uses it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.kontaktdatenmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event. Either path ends in the same method.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", kontaktdatenmodul.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelkontaktdaten = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewkontaktdaten = null;
/**
 * One entry per displayed row, in display order, so a view's tag is its index here. After a
 * rebuild one extra empty entry follows, which is the target of the photo's tag.
 */
public anywheresoftware.b4a.objects.collections.List _kontaktdatenlines = null;
public anywheresoftware.b4a.objects.LabelWrapper _kontaktdatenlabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kontaktdatenbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _kontaktdatenfoto = null;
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
 * Describes one row. Feldname holds either the table column shown or a section key (TADRESSE,
 * TKONTAKT, TBEMERKUNGEN3); the click handlers and the button icons are chosen by it. Caption is a
 * prefix placed before Text, IsTitle marks a section header, CanSelect allows highlighting, and
 * ShowButton adds an action button.
 */
public static class _kontaktdatenlinedata{
public boolean IsInitialized;
public String Feldname;
public String Caption;
public String Text;
public boolean IsTitle;
public boolean CanSelect;
public boolean ShowButton;
/**
 * Resets every field to its default; _ladekontaktdaten then sets all six fields explicitly for
 * each row.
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
		}}
/**
 * Runs when the 200 ms fade-out ends. The rows are removed and the panel hidden only now, so the
 * content stays visible while it fades.
 */
public String  _aoutanimation_animationend() throws Exception{
_scrollviewkontaktdaten.getPanel().RemoveAllViews();
_panelkontaktdaten.setVisible(__c.False);
return "";
}
/**
 * The back button only starts the fade-out; the panel is cleared later by the animation-end
 * handler.
 */
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * Gives each view field a fresh, uninitialised wrapper; the views themselves are created and laid
 * out in _initialize.
 */
public String  _class_globals() throws Exception{
_panelkontaktdaten = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewkontaktdaten = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_kontaktdatenlines = new anywheresoftware.b4a.objects.collections.List();
_kontaktdatenlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_kontaktdatenbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_kontaktdatenfoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _hide() throws Exception{
// Does nothing while the panel is hidden; the panel stays visible until the fade-out ends.
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelkontaktdaten.getObject()));};
return "";
}
/**
 * Must be called once before _show. innerInitialize runs first so the wrappers exist. The event
 * names passed to each Initialize route clicks and animation ends to the handlers of the same
 * prefix, such as ButtonBack to _buttonback_click.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
innerInitialize(_ba);
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
_panelkontaktdaten.Initialize(ba,"PanelKontaktdaten");
_paneltop.Initialize(ba,"PanelTop");
_panelstatus.Initialize(ba,"PanelStatus");
// Initial height of the content panel: the screen height minus one toolbar. The AddView below sets
// the view's own size.
_scrollviewkontaktdaten.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight);
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
_labelstatus.Initialize(ba,"LabelStatus");
// Fade-in from alpha 0 to 1 and fade-out from 1 to 0, each 200 ms and played once. The
// aOutAnimation prefix ties the end of the fade-out to _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The outer panel covers the whole activity, so while visible it hides whatever lies beneath.
_activity.AddView((android.view.View)(_panelkontaktdaten.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelkontaktdaten.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_panelkontaktdaten.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
// The status bar sits at the bottom edge: with a screen height of 800 and a toolbar height of 56
// it starts at y 744.
_panelkontaktdaten.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
// Resizes the scroll view to the space between the two bars: with the same numbers it starts at y
// 56 and is 800 - 112 = 688 high.
_panelkontaktdaten.AddView((android.view.View)(_scrollviewkontaktdaten.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2));
_scrollviewkontaktdaten.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
// The back button is a square one toolbar high at the left end of the top bar; its look comes only
// from the two images, since its text is empty.
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts 1%x to the right of the back button and is 98%x minus two toolbar heights wide,
// which leaves a button-sized space free at the right.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Kontaktdaten"));
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba),_globalcodes._toobarheight);
_labelstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(__c.Typeface.SANS_SERIF);
_labelstatus.setTextSize((float) (_globalcodes._toobartextsize));
_labelstatus.setGravity(__c.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Kontakt"));
// The row list must be initialised before the first rebuild, which clears it.
_kontaktdatenlines.Initialize();
// Starting hidden lets the first _show pass its visibility check.
_panelkontaktdaten.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelkontaktdaten.getVisible();
}
/**
 * Handles the action button beside a phone, mail or web row. The button's tag is the row index set
 * during the rebuild.
 */
public String  _kontaktdatenbutton_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata _dataitem = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_sender.setObject((android.view.View)(__c.Sender(ba)));
_dataitem = (_kontaktdatenlinedata)(_kontaktdatenlines.Get((int)(BA.ObjectToNumber(_sender.getTag()))));
// switchObjectToInt maps the four field names to 0 to 3. Buttons are created only for rows with
// these names, and any other name matches no case and does nothing.
switch (BA.switchObjectToInt(_dataitem.Feldname,"Telefon1","Telefon2","Mail","Internet")) {
case 0:
case 1: {
// Both phone fields ask for confirmation first, and only the positive answer dials the number.
if ((_dataitem.Text).equals("") == false) { 
if (__c.Msgbox2(BA.ObjectToCharSequence(_dataitem.Text+" anrufen?"),BA.ObjectToCharSequence("Telefon"),"OK","Abbrechen","",(android.graphics.Bitmap)(__c.Null),ba)==__c.DialogResponse.POSITIVE) { 
_globalcodes._callphonenumber(ba,_dataitem.Text);
 };
 };
 break; }
case 2: {
// Hands the address to globalcodes together with two fixed strings.
_globalcodes._sendmail(ba,_dataitem.Text,"Nachricht","Hallo");
 break; }
case 3: {
_globalcodes._openurl(ba,_dataitem.Text);
 break; }
}
;
return "";
}
public String  _kontaktdatenfoto_click() throws Exception{
return "";
}
/**
 * Handles a tap on any row label; the label's tag gives the row entry.
 */
public String  _kontaktdatenlabel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata _dataitem = null;
int _scrollpos = 0;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_sender.setObject((android.view.View)(__c.Sender(ba)));
_dataitem = (_kontaktdatenlinedata)(_kontaktdatenlines.Get((int)(BA.ObjectToNumber(_sender.getTag()))));
if (_dataitem.IsTitle) { 
// Saved because _ladekontaktdaten resets the scroll position to 0; it is restored after the
// rebuild, so the tapped header stays in place.
_scrollpos = _scrollviewkontaktdaten.getScrollPosition();
// Each header flips its own flag in globalcodes. The flags live there, so the expanded state
// carries over to the next contact shown.
if ((_dataitem.Feldname).equals("TADRESSE")) { 
if (_globalcodes._expandadresse==__c.True) { 
_globalcodes._expandadresse = __c.False;}
else {
_globalcodes._expandadresse = __c.True;};
 }else if((_dataitem.Feldname).equals("TKONTAKT")) { 
if (_globalcodes._expandkontakt==__c.True) { 
_globalcodes._expandkontakt = __c.False;}
else {
_globalcodes._expandkontakt = __c.True;};
 }else if((_dataitem.Feldname).equals("TBEMERKUNGEN3")) { 
if (_globalcodes._expandbemerkungen3==__c.True) { 
_globalcodes._expandbemerkungen3 = __c.False;}
else {
_globalcodes._expandbemerkungen3 = __c.True;};
 };
// The rebuild reads the flipped flag, adding or leaving out the section's rows, and redraws the
// header's expand indicator.
_ladekontaktdaten();
_scrollviewkontaktdaten.setScrollPosition(_scrollpos);
 }else if(_dataitem.CanSelect==__c.True) { 
_selectkontaktdatenrowlabel((int)(BA.ObjectToNumber(_sender.getTag())));
__c.Msgbox(BA.ObjectToCharSequence(_dataitem.Text),BA.ObjectToCharSequence(_dataitem.Caption),ba);
 };
return "";
}
/**
 * Rebuilds all rows for the active contact. It clears the old views and list, reads the contact
 * row, appends one entry per non-blank field, creates a label for each entry plus a button where
 * needed, sizes the content panel, and adds the photo box at the top right.
 */
public String  _ladekontaktdaten() throws Exception{
int _labelheight = 0;
int _labelwidth = 0;
int _ypos = 0;
int _row = 0;
long _tmplabelheight = 0L;
int _hoehe = 0;
int _breite = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata _dataitem = null;
int _gruppenr = 0;
String _aplz = "";
String _aort = "";
int _aaktiv = 0;
String _atmpstring = "";
anywheresoftware.b4a.objects.PanelWrapper _fotopanel = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Row height: the height a label needs for the text 123 at the toolbar text size, plus 4 dip.
// Every vertical position and size below is a multiple of it.
_labelheight = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_scrollviewkontaktdaten.getPanel().getObject())),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4));
_labelwidth = (int) (0);
_ypos = (int) (0);
_scrollviewkontaktdaten.getPanel().RemoveAllViews();
// The content panel is shrunk to one row first; its real height is set once every row has been
// placed.
_scrollviewkontaktdaten.getPanel().setHeight(_labelheight);
_scrollviewkontaktdaten.setScrollPosition((int) (0));
_kontaktdatenlines.Clear();
// With no active id only the reset above takes effect: the panel stays empty and one row high.
if ((_globalcodes._activekontaktid).equals("") == false) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_globalcodes._fsql.ExecQuery2("SELECT * FROM tab_kontakte WHERE Kontakt_ID=?",new String[]{_globalcodes._activekontaktid}));
// If no contact row matches, the list stays empty, but the photo box below is still added.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
// Aktiv 1 colours both bars blue; any other value turns them grey to mark the contact as inactive.
_aaktiv = _cur.GetInt("Aktiv");
if (_aaktiv==1) { 
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
 }else {
_paneltop.setColor(__c.Colors.RGB((int) (122),(int) (122),(int) (122)));
_panelstatus.setColor(__c.Colors.RGB((int) (122),(int) (122),(int) (122)));
 };
// A field is shown only when its text, trimmed, is not blank; the displayed text is then decoded
// from the field's bytes through convertutf8.
if (((_cur.GetString("Firma") == null ? "" : _cur.GetString("Firma")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Firma";
_dataitem.Caption = "";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Firma"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Name1") == null ? "" : _cur.GetString("Name1")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Name1";
_dataitem.Caption = "Name: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Name1"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Name2") == null ? "" : _cur.GetString("Name2")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Name2";
_dataitem.Caption = "Vorname: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Name2"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Anrede") == null ? "" : _cur.GetString("Anrede")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Anrede";
_dataitem.Caption = "Anrede: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Anrede"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
// The birth date is stored as SQL date text and converted for display by sqldatetostring.
_atmpstring = (_cur.GetString("Geboren") == null ? "" : _cur.GetString("Geboren"));
if ((_atmpstring.trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Geboren";
_dataitem.Caption = "Geboren: ";
_dataitem.Text = _globalcodes._sqldatetostring(ba,_atmpstring);
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
// The group row is always added, with whatever name globalcodes returns for the stored group
// number.
_gruppenr = _cur.GetInt("Gruppe");
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Gruppe";
_dataitem.Caption = "Gruppe: ";
_dataitem.Text = _globalcodes._getkontaktgruppename(ba,_gruppenr);
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
// The address header is always added; the address rows follow only while the section is expanded.
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "TADRESSE";
_dataitem.Caption = "";
_dataitem.Text = "ADRESSE";
_dataitem.IsTitle = __c.True;
_dataitem.CanSelect = __c.False;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
if (_globalcodes._expandadresse) { 
// Postcode and town share one row. The postcode gets a trailing space only when present, so 12345
// with Berlin gives "12345 Berlin", and a town alone gives just the town. The row is left out only
// when both are blank.
_aplz = (_cur.GetString("Plz") == null ? "" : _cur.GetString("Plz"));
if ((_aplz.trim()).equals("") == false) { 
_aplz = _globalcodes._convertutf8(ba,_cur.GetBlob("Plz"))+" ";
 };
_aort = (_cur.GetString("Ort") == null ? "" : _cur.GetString("Ort"));
if ((_aort.trim()).equals("") == false) { 
_aort = _globalcodes._convertutf8(ba,_cur.GetBlob("Ort"));
 };
if ((_aplz.trim()).equals("") == false || (_aort.trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Ort";
_dataitem.Caption = "";
_dataitem.Text = _aplz+_aort;
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Strasse") == null ? "" : _cur.GetString("Strasse")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Strasse";
_dataitem.Caption = "";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Strasse"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Zusatz") == null ? "" : _cur.GetString("Zusatz")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Zusatz";
_dataitem.Caption = "";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Zusatz"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Land") == null ? "" : _cur.GetString("Land")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Land";
_dataitem.Caption = "";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Land"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
 };
// The contact header is always added. Of its rows, the two phone fields, Mail and Internet get an
// action button, while Fax does not.
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "TKONTAKT";
_dataitem.Caption = "";
_dataitem.Text = "KONTAKT";
_dataitem.IsTitle = __c.True;
_dataitem.CanSelect = __c.False;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
if (_globalcodes._expandkontakt) { 
if (((_cur.GetString("Telefon1") == null ? "" : _cur.GetString("Telefon1")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Telefon1";
_dataitem.Caption = "Telefon 1: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Telefon1"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.True;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Telefon2") == null ? "" : _cur.GetString("Telefon2")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Telefon2";
_dataitem.Caption = "Telefon 2: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Telefon2"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.True;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Fax") == null ? "" : _cur.GetString("Fax")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Fax";
_dataitem.Caption = "Fax: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Fax"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Mail") == null ? "" : _cur.GetString("Mail")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Mail";
_dataitem.Caption = "E-Mail: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Mail"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.True;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
if (((_cur.GetString("Internet") == null ? "" : _cur.GetString("Internet")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Internet";
_dataitem.Caption = "Internet: ";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Internet"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.True;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
 };
// The notes header appears only when the notes are not blank, and the notes text only when that
// section is also expanded. This makes the notes row the last entry in the list.
if (((_cur.GetString("Bemerkungen") == null ? "" : _cur.GetString("Bemerkungen")).trim()).equals("") == false) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "TBEMERKUNGEN3";
_dataitem.Caption = "";
_dataitem.Text = "BEMERKUNGEN";
_dataitem.IsTitle = __c.True;
_dataitem.CanSelect = __c.False;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
if (_globalcodes._expandbemerkungen3) { 
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "Bemerkungen";
_dataitem.Caption = "";
_dataitem.Text = _globalcodes._convertutf8(ba,_cur.GetBlob("Bemerkungen"));
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.True;
_dataitem.ShowButton = __c.False;
_kontaktdatenlines.Add((Object)(_dataitem));
 };
 };
 };
// The cursor is closed once all values are copied into the list; building the views needs only the
// list.
_cur.Close();
{
final int step47 = 1;
// The upper bound is size - 1. With an empty list it is -1, the loop is skipped, and _row stays 0.
final int limit47 = (int) (_kontaktdatenlines.getSize()-1);
_row = (int) (0) ;
for (;_row <= limit47 ;_row = _row + step47 ) {
_dataitem = (_kontaktdatenlinedata)(_kontaktdatenlines.Get(_row));
// Re-initialising the same wrapper creates a new label on each pass; the wrapper only points to
// the latest label, and the views stay alive in the panel.
_lbl.Initialize(ba,"KontaktdatenLabel");
_lbl.setTextColor(__c.Colors.Black);
if (_dataitem.IsTitle) { 
_lbl.setColor(__c.Colors.RGB((int) (224),(int) (224),(int) (224)));
 }else {
_lbl.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
_lbl.setTypeface(__c.Typeface.SANS_SERIF);
_lbl.setTextSize((float) (_globalcodes._toobartextsize));
// The notes row is multi-line, aligned top-left, and padded by 20 pixels on each side through
// reflection, with the font's extra padding turned off.
if ((_dataitem.Feldname).equals("Bemerkungen")) { 
_lbl.setText(BA.ObjectToCharSequence(_dataitem.Text));
_lbl.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(_lbl.getObject());
_rf.RunMethod4("setPadding",new Object[]{(Object)(20),(Object)(20),(Object)(20),(Object)(20)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_rf.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)},new String[]{"java.lang.boolean"});
 }else {
// Every other row is forced to a single line and indented by two spaces before its caption and
// text.
_lbl.setText(BA.ObjectToCharSequence("  "+_dataitem.Caption+_dataitem.Text));
_lbl.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(_lbl.getObject());
_rf.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
 };
_lbl.setTag((Object)(_row));
// A row with a button is narrowed by one row height, and the square button fills the gap: at 100%x
// = 1080 and a row height of 60, the label is 1018 wide and the button spans 1018 to 1078.
if (_dataitem.ShowButton) { 
// leave room for the action button at the right edge
_labelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-_labelheight-2);
_btn.Initialize(ba,"KontaktdatenButton");
_btn.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_btn.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_btn.setTypeface(__c.Typeface.SANS_SERIF);
_btn.setTextSize((float) (_globalcodes._toobartextsize));
_btn.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_btn.setText(BA.ObjectToCharSequence(""));
switch (BA.switchObjectToInt(_dataitem.Feldname,"Telefon1","Telefon2","Mail","Internet")) {
case 0:
case 1: {
_globalcodes._setbuttonimages(ba,_btn,"phone.png","phone_press.png");
 break; }
case 2: {
_globalcodes._setbuttonimages(ba,_btn,"mail.png","mail_press.png");
 break; }
case 3: {
_globalcodes._setbuttonimages(ba,_btn,"web.png","web_press.png");
 break; }
}
;
_btn.setTag((Object)(_row));
 }else {
// Without a button the label spans the full width minus 2 pixels.
_labelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-2);
 };
if ((_dataitem.Feldname).equals("Bemerkungen")) { 
// The notes label is first added five rows high so that it has its width and text settings before
// its height is measured.
_scrollviewkontaktdaten.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),_labelheight*_ypos,_labelwidth,_labelheight*5-2);
// multi-line label: height follows the measured text
_tmplabelheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText().trim()));
_tmplabelheight = _tmplabelheight+_labelheight;
_lbl.setHeight((int) (_tmplabelheight));
// _ypos counts rows, so the notes height is converted to row units and rounded up, so that the
// next row starts below it. For example, with a row height of 40 and a measured height of 130, the
// label is 170 high and _ypos grows by 4.25, rounded up to 5.
_ypos = (int) (__c.Ceil(_tmplabelheight/(double)_labelheight)+_ypos);
 }else {
// Each row is one row height minus 2 pixels, which leaves a 2-pixel gap before the next row.
_scrollviewkontaktdaten.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),_labelheight*_ypos,_labelwidth,_labelheight-2);
_ypos = _ypos + 1;
 };
// Each header draws its expand indicator in a box at its right end, using the width the label got
// from AddView. At width 1080, a row height of 60 and 1 pixel per dip, the box spans x 1016 to
// 1072.
if ((_dataitem.Feldname).equals("TADRESSE")) { 
_globalcodes._drawexpandimage(ba,_lbl,_lbl.getWidth()-_labelheight-__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (2)),_lbl.getWidth()-__c.DipToCurrent((int) (8)),_lbl.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandadresse);
 }else if((_dataitem.Feldname).equals("TKONTAKT")) { 
_globalcodes._drawexpandimage(ba,_lbl,_lbl.getWidth()-_labelheight-__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (2)),_lbl.getWidth()-__c.DipToCurrent((int) (8)),_lbl.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandkontakt);
 }else if((_dataitem.Feldname).equals("TBEMERKUNGEN3")) { 
_globalcodes._drawexpandimage(ba,_lbl,_lbl.getWidth()-_labelheight-__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (2)),_lbl.getWidth()-__c.DipToCurrent((int) (8)),_lbl.getHeight()-__c.DipToCurrent((int) (4)),_globalcodes._expandbemerkungen3);
 };
if (_dataitem.ShowButton) { 
// The button's y uses _row, not _ypos. Every button row comes before the notes row, the only row
// taller than one unit, so for these rows the two counters are equal.
_scrollviewkontaktdaten.getPanel().AddView((android.view.View)(_btn.getObject()),_labelwidth,_labelheight*_row,_labelheight,_labelheight-2);
 };
 }
};
// The scrollable height is the number of row units times the row height, for example 12 units at
// 60 gives 720.
_scrollviewkontaktdaten.getPanel().setHeight(_ypos*_labelheight);
// empty entry, referenced by the photo's tag
_dataitem = new de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata();
_dataitem.Initialize();
_dataitem.Feldname = "";
_dataitem.Caption = "";
_dataitem.Text = "";
_dataitem.IsTitle = __c.False;
_dataitem.CanSelect = __c.False;
_dataitem.ShowButton = __c.False;
// _row now equals the old list size, so this entry lands at exactly the index later stored in the
// photo's tag: after 8 rows, _row is 8 and the entry is added at index 8.
_kontaktdatenlines.Add((Object)(_dataitem));
// The photo box is three rows plus one pixel high, with a width of height / 1.25 truncated: a row
// height of 60 gives 181 by 144.
_hoehe = (int) ((_labelheight*3+1));
_breite = (int) (_hoehe/(double)1.25);
_fotopanel = new anywheresoftware.b4a.objects.PanelWrapper();
_fotopanel.Initialize(ba,"");
_fotopanel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
// The box sits at the top right, over the right ends of the first rows; BringToFront keeps it
// above the labels and buttons added earlier.
_scrollviewkontaktdaten.getPanel().AddView((android.view.View)(_fotopanel.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_breite),(int) (0),_breite,_hoehe);
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize((android.view.View)(_fotopanel.getObject()));
// Draws a 3-pixel grey line down the box's left edge and a 2-pixel line along its bottom, in the
// same grey as the scroll view.
_canvas.DrawLine((float) (0),(float) (0),(float) (0),(float) (_fotopanel.getHeight()-1),__c.Colors.RGB((int) (176),(int) (176),(int) (176)),(float) (3));
_canvas.DrawLine((float) (0),(float) (_fotopanel.getHeight()-2),(float) (_fotopanel.getWidth()),(float) (_fotopanel.getHeight()-2),__c.Colors.RGB((int) (176),(int) (176),(int) (176)),(float) (2));
_fotopanel.BringToFront();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"KontaktdatenFoto");
_iv.setTag((Object)(_row));
_iv.setGravity(__c.Gravity.CENTER);
// The image view is inset 4 pixels on each side of the box and brought to the front after loading,
// so the border lines stay visible around it.
_scrollviewkontaktdaten.getPanel().AddView((android.view.View)(_iv.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_breite+4),(int) (4),(int) (_breite-8),(int) (_hoehe-8));
_globalcodes._ladekontaktfoto(ba,_globalcodes._activekontaktid,_iv,__c.True);
_iv.BringToFront();
 };
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Highlights the label whose tag equals _rowidx and resets every other selectable value label, so
 * at most one row is highlighted at a time.
 */
public String  _selectkontaktdatenrowlabel(int _rowidx) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _row = 0;
de.selrelia.fzplus.kontaktdatenmodul._kontaktdatenlinedata _dataitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_scrollviewkontaktdaten.getPanel().getObject()));
{
final int step2 = 1;
final int limit2 = (int) (_pnl.getNumberOfViews()-1);
_row = (int) (0) ;
for (;_row <= limit2 ;_row = _row + step2 ) {
// only plain labels carry selectable rows
if (_pnl.GetView(_row).getObjectOrNull() instanceof android.widget.TextView && __c.Not(_pnl.GetView(_row).getObjectOrNull() instanceof android.widget.Button) && __c.Not(_pnl.GetView(_row).getObjectOrNull() instanceof android.widget.ImageView)) { 
_dataitem = (_kontaktdatenlinedata)(_kontaktdatenlines.Get((int)(BA.ObjectToNumber(_pnl.GetView(_row).getTag()))));
// Header and non-selectable labels keep their colours.
if (_dataitem.IsTitle==__c.False && _dataitem.CanSelect==__c.True) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_pnl.GetView(_row).getObject()));
// The tag holds a boxed int, so it matches only a boxed int with the same value.
if ((_lb.getTag()).equals((Object)(_rowidx)) && _dataitem.CanSelect) { 
_lb.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else {
_lb.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 }
};
return "";
}
/**
 * Does nothing while the panel is already visible, so repeated calls do not rebuild or restart the
 * fade.
 */
public String  _show() throws Exception{
if (_isvisible()==__c.False) { 
_panelkontaktdaten.BringToFront();
// The status bar shows the contact's name, looked up from the same active id that the rebuild
// reads.
_labelstatus.setText(BA.ObjectToCharSequence(_globalcodes._getkontaktnamefromid(ba,_globalcodes._activekontaktid)));
_ladekontaktdaten();
// The panel is made visible before the fade-in starts, so the animation plays from alpha 0 on a
// visible view.
_panelkontaktdaten.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelkontaktdaten.getObject()));
 };
return "";
}
/**
 * Only stores the sender for Sender(ba) and returns the not-found marker for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
