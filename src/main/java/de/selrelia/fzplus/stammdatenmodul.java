/*
 * Shows a vehicle's master data from tab_fahrzeuge in a full-screen overlay panel with a top bar,
 * a status bar and a scrolling list of rows. _initialize builds the fixed views once. _show loads
 * the rows through _ladestammdaten and fades the panel in. _hide fades it out, and the
 * animation-end handler then empties the list and hides the panel. _ladestammdaten first turns the
 * database row into a list of _stammdatenlinedata entries and then adds one label per entry,
 * tagging each label with its list index, which the click handlers use to find the entry again.
 * Section expand flags live in globalcodes, so a click on a title row flips one flag and reloads.
 */
package de.selrelia.fzplus;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Owns the overlay's views and the entry list. Every handler below reads the list through the
 * index stored in a view's tag, so the list and the scroll panel's children must always be rebuilt
 * together.
 */
public class stammdatenmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by all instances. It is filled from this class's methods on the first
     * initialization and then handed to every later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs class_globals on every call,
     * which puts new wrappers into the view fields; _initialize therefore calls it before touching
     * any view.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.stammdatenmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", stammdatenmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public de.selrelia.fzplus.bildviewermodul _bildviewer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstammdaten = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewstammdaten = null;
/**
 * Entries of the current list, in display order. The tag of each row label is its index here, and
 * one extra empty entry is appended after layout for the vehicle image.
 */
public anywheresoftware.b4a.objects.collections.List _stammdatenlines = null;
public anywheresoftware.b4a.objects.LabelWrapper _stammdatenlabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _stammdatenbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _stammdatenbild = null;
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Fade-in and fade-out of the whole overlay, 200 ms each; the event name aOutAnimation routes the
 * end of the fade-out to _aoutanimation_animationend.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * Runs when the fade-out started by _hide finishes. The rows are dropped and the panel is hidden
 * only now, so the fade stays visible; _show rebuilds the rows through _ladestammdaten.
 */
public String  _aoutanimation_animationend() throws Exception{
_scrollviewstammdaten.getPanel().RemoveAllViews();
_panelstammdaten.setVisible(__c.False);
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
 * Gives each field a new wrapper object; _initialize then initializes and places the views.
 */
public String  _class_globals() throws Exception{
_bildviewer = new de.selrelia.fzplus.bildviewermodul();
_panelstammdaten = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewstammdaten = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_stammdatenlines = new anywheresoftware.b4a.objects.collections.List();
_stammdatenlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_stammdatenbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_stammdatenbild = new anywheresoftware.b4a.objects.ImageViewWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _hide() throws Exception{
// Starts the fade-out only while visible; the panel stays visible until the fade ends.
if (_isvisible()) { 
_aoutanimation.Start(_panelstammdaten.getObject());
 };
return "";
}
/**
 * Must be called once before _show: it stores the activity, builds the overlay at full screen and
 * leaves it hidden.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _left,int _top) throws Exception{
// Must run first, because it sets ba and puts new wrappers into the fields that the Initialize
// calls below fill.
innerInitialize(_ba);
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
// The event-name strings decide which handlers fire; for example, ButtonBack reaches
// _buttonback_click.
_panelstammdaten.Initialize(ba,"PanelStammdaten");
_paneltop.Initialize(ba,"PanelTop");
_panelstatus.Initialize(ba,"PanelStatus");
// Initial height of the content panel; the view's own size is set when it is added below.
_scrollviewstammdaten.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight);
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
_labelstatus.Initialize(ba,"LabelStatus");
// Alpha animations: the in animation goes from transparent to opaque and the out animation the
// other way. A repeat count of 0 plays each one once.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The overlay covers the whole activity. The top and status bars take one toolbar height each, at
// the top and at the bottom, and the scroll view fills the gap. Example: a 1000 px tall screen
// with a 56 px toolbar puts the scroll view at y 56 with height 888, and the status bar at y 944.
_activity.AddView((android.view.View)(_panelstammdaten.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelstammdaten.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_panelstammdaten.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelstammdaten.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelstammdaten.AddView((android.view.View)(_scrollviewstammdaten.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2));
_scrollviewstammdaten.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
// The back button is a square one toolbar height wide at the left of the top bar, and it shows
// only its images because its text is empty.
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts 1%x to the right of the back button and leaves a toolbar width free at the
// right. Example on a 720 px wide screen with a 56 px toolbar: left 56 + 7 = 63, width 705 - 112 =
// 593.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize(_globalcodes._toobartextsize);
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Stammdaten"));
// The status label spans 98%x with 1%x margins; _show replaces its default text with the
// registration.
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba),_globalcodes._toobarheight);
_labelstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(__c.Typeface.SANS_SERIF);
_labelstatus.setTextSize(_globalcodes._toobartextsize);
_labelstatus.setGravity(__c.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Fahrzeug"));
// image viewer size: 60% of the shorter screen side
int _imageheight = 0;
// On a 1280 x 720 landscape screen this gives 60%y = 432, and the viewer below is placed at 360 -
// 216 = 144, so it is centred vertically.
if (__c.PerXToCurrent((float) (100),ba)>__c.PerYToCurrent((float) (100),ba)) { 
_imageheight = __c.PerYToCurrent((float) (60),ba);
 }else {
_imageheight = __c.PerXToCurrent((float) (60),ba);
 };
// The viewer gets this module as its owner and BildViewer as its event name.
_bildviewer._initialize(ba,_activity,this,"BildViewer",(int) (__c.PerYToCurrent((float) (50),ba)-_imageheight/(double)2),(int) (_imageheight));
// The list must exist before _ladestammdaten clears it.
_stammdatenlines.Initialize();
// Starts hidden, and _isvisible reads this flag, so the first _show call loads the rows and fades
// the panel in.
_panelstammdaten.setVisible(__c.False);
return "";
}
/**
 * The overlay panel's visibility is the only open/closed state. It stays true during the fade-out
 * until the animation end hides the panel.
 */
public boolean  _isvisible() throws Exception{
return _panelstammdaten.getVisible();
}
/**
 * Rebuilds the whole list and the scroll panel from the database row of the active vehicle ID in
 * globalcodes. A plain column becomes an entry only when its string value is non-null and not
 * blank. Section titles for dimensions, engine and inspection dates are always added, while their
 * detail rows appear only when the matching expand flag in globalcodes is true.
 */
public String  _ladestammdaten() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _rowlabel = null;
anywheresoftware.b4a.objects.ButtonWrapper _rowbutton = null;
int _textsize = 0;
int _height = 0;
String _fzid = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _inspektion = "";
String _wert = "";
int _abmeldestatus = 0;
int _rowtop = 0;
int _i = 0;
de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata _line = null;
int _alabelwidth = 0;
int _labelheight = 0;
double _rowspan = 0;
int _boxsize = 0;
anywheresoftware.b4a.objects.PanelWrapper _iconpanel = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_rowlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_rowbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_textsize = _globalcodes._toobartextsize;
// row height: label height for the text size plus a small gap
_height = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout) _scrollviewstammdaten.getPanel().getObject()),_textsize,"123")+__c.DipToCurrent((int) (4));
// All old rows are removed and the panel is shrunk to one row before loading, so an empty ID
// leaves an empty one-row panel scrolled to the top.
_scrollviewstammdaten.getPanel().RemoveAllViews();
_scrollviewstammdaten.getPanel().setHeight(_height);
_scrollviewstammdaten.setScrollPosition((int) (0));
_fzid = _globalcodes._activefahrzeugid;
_stammdatenlines.Clear();
_iconpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cv1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// With no active vehicle nothing below runs: no query, no rows and no image.
if ((_fzid).equals("") == false) { 
// Computed before the query, and shown later only inside the expanded inspection section.
_inspektion = _globalcodes._getnextinspektion(ba,_fzid);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Parameterized query; only the first row found is used.
_cursor1.setObject(_globalcodes._fsql.ExecQuery2("SELECT * FROM tab_fahrzeuge WHERE Fahrzeug_ID=?",new String[]{_fzid}));
// If no row matches, the list stays empty but layout still runs, which gives a zero-height panel
// plus the image box. The bar colors then keep whatever they had before.
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_abmeldestatus = _cursor1.GetInt("AbmeldeStatus");
// deregistered vehicles get grey bars
if (_abmeldestatus==1) { 
_paneltop.setColor(__c.Colors.RGB((int) (122),(int) (122),(int) (122)));
_panelstatus.setColor(__c.Colors.RGB((int) (122),(int) (122),(int) (122)));
 }else {
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
 };
// Pattern used for every column: GetString is read to test for null and blank, and the shown text
// is then read again, here as a blob passed through _convertutf8. HSN, TSN and Tueren use the
// string itself, and date columns go through _sqldatetostring.
_wert = _cursor1.GetString("Hersteller");
if (_cursor1.GetString("Hersteller")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
// Feldname holds the column name for data rows and a fixed key for title rows; the layout loop and
// the click handler branch on these keys.
_line.Feldname = "Hersteller";
_line.Caption = "";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Hersteller"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Baureihe");
if (_cursor1.GetString("Baureihe")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Baureihe";
_line.Caption = "";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Baureihe"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Baujahr");
if (_cursor1.GetString("Baujahr")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Baujahr";
_line.Caption = "Baujahr: ";
// only the year part of the formatted date
_line.Text = _globalcodes._sqldatetostring(ba,_wert).substring((int) (6));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Anschaffung");
if (_cursor1.GetString("Anschaffung")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Anschaffung";
_line.Caption = "Anschaffungsjahr: ";
// Same year-only cut as for Baujahr.
_line.Text = _globalcodes._sqldatetostring(ba,_wert).substring((int) (6));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Zulassung");
if (_cursor1.GetString("Zulassung")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Zulassung";
_line.Caption = "Zulassung: ";
// The full formatted date, unlike the year-only fields above.
_line.Text = _globalcodes._sqldatetostring(ba,_wert);
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Zulassungsart");
if (_cursor1.GetString("Zulassungsart")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Zulassungsart";
_line.Caption = "Zul.-Art: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Zulassungsart"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
// A deregistration row is added whenever the status is 1, even without a date; in that case its
// text is Ja.
if (_abmeldestatus==1) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Abmeldung";
_line.Caption = "Abmeldung: ";
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_wert = _cursor1.GetString("Abmeldung");
if (_cursor1.GetString("Abmeldung")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line.Text = _globalcodes._sqldatetostring(ba,_wert);
 }else {
_line.Text = "Ja";
 };
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("FIN");
if (_cursor1.GetString("FIN")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "FIN";
_line.Caption = "FIN: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("FIN"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("HSN");
if (_cursor1.GetString("HSN")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "HSN";
_line.Caption = "HSN: ";
_line.Text = _wert;
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("TSN");
if (_cursor1.GetString("TSN")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "TSN";
_line.Caption = "TSN: ";
_line.Text = _wert;
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Klasse");
if (_cursor1.GetString("Klasse")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Klasse";
_line.Caption = "Fahrzeugklasse: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Klasse"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Farbe");
if (_cursor1.GetString("Farbe")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Farbe";
_line.Caption = "Farbe: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Farbe"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Aufbau");
if (_cursor1.GetString("Aufbau")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Aufbau";
_line.Caption = "Aufbau: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Aufbau"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Tueren");
if (_cursor1.GetString("Tueren")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Tueren";
_line.Caption = "Türen: ";
_line.Text = _wert;
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Plaetze");
if (_cursor1.GetString("Plaetze")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Plaetze";
_line.Caption = "Sitzplätze: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Plaetze"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
// Section title row: IsTitle is true and CanSelect false, so a click toggles the section instead
// of showing a message box.
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "TABMESSUNGEN";
_line.Caption = "";
_line.Text = "GEWICHT/ABMESSUNGEN";
_line.IsTitle = __c.True;
_line.CanSelect = __c.False;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
// The detail rows below are skipped while the section is collapsed.
if (_globalcodes._expandabmessungen) { 
_wert = _cursor1.GetString("Leergewicht");
if (_cursor1.GetString("Leergewicht")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Leergewicht";
_line.Caption = "Leergewicht: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Leergewicht"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Gesamtgewicht");
if (_cursor1.GetString("Gesamtgewicht")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Gesamtgewicht";
_line.Caption = "Zul. Gesamtgewicht: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Gesamtgewicht"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Laenge");
if (_cursor1.GetString("Laenge")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Laenge";
_line.Caption = "Länge: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Laenge"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Breite");
if (_cursor1.GetString("Breite")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Breite";
_line.Caption = "Breite: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Breite"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Hoehe");
if (_cursor1.GetString("Hoehe")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Hoehe";
_line.Caption = "Höhe: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Hoehe"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
 };
// The engine section follows the same pattern, with its own expand flag.
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "TMOTOR";
_line.Caption = "";
_line.Text = "ANGABEN ZUM MOTOR";
_line.IsTitle = __c.True;
_line.CanSelect = __c.False;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
if (_globalcodes._expandmotor) { 
_wert = _cursor1.GetString("Getriebe");
if (_cursor1.GetString("Getriebe")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Getriebe";
_line.Caption = "Getriebeart: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Getriebe"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Motor");
if (_cursor1.GetString("Motor")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Motor";
_line.Caption = "Motorart: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Motor"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Kraftstoff");
if (_cursor1.GetString("Kraftstoff")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Kraftstoff";
_line.Caption = "Kraftstoffart: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Kraftstoff"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Schadstoff");
if (_cursor1.GetString("Schadstoff")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Schadstoff";
_line.Caption = "Schadstoffklasse: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Schadstoff"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Hubraum");
if (_cursor1.GetString("Hubraum")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Hubraum";
_line.Caption = "Hubraum: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Hubraum"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("Leistung");
if (_cursor1.GetString("Leistung")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Leistung";
_line.Caption = "Leistung: ";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Leistung"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
 };
// The inspection-dates section follows the same pattern, and its detail rows are all formatted
// dates.
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "TUTERMINE";
_line.Caption = "";
_line.Text = "UNTERSUCHUNGSTERMINE";
_line.IsTitle = __c.True;
_line.CanSelect = __c.False;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
if (_globalcodes._expandutermine) { 
_wert = _cursor1.GetString("HU");
if (_cursor1.GetString("HU")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "HU";
_line.Caption = "HU: ";
_line.Text = _globalcodes._sqldatetostring(ba,_wert);
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("AU");
if (_cursor1.GetString("AU")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "AU";
_line.Caption = "AU: ";
_line.Text = _globalcodes._sqldatetostring(ba,_wert);
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("UVV");
if (_cursor1.GetString("UVV")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "UVV";
_line.Caption = "UVV: ";
_line.Text = _globalcodes._sqldatetostring(ba,_wert);
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
_wert = _cursor1.GetString("SP");
if (_cursor1.GetString("SP")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "SP";
_line.Caption = "SP: ";
_line.Text = _globalcodes._sqldatetostring(ba,_wert);
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
// The next inspection comes from _getnextinspektion rather than from this row, and it is skipped
// when blank.
if ((_inspektion.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Inspektion";
_line.Caption = "Inspektion: ";
_line.Text = _inspektion;
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
 };
// Unlike the other sections, the remarks title appears only when the remarks column is non-blank.
_wert = _cursor1.GetString("Bemerkungen");
if (_cursor1.GetString("Bemerkungen")== null) { 
_wert = "";};
if ((_wert.trim()).equals("") == false) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
// The title key TBEMERKUNGEN1 differs from the data row key Bemerkungen; only the data row gets
// the multi-line layout below.
_line.Feldname = "TBEMERKUNGEN1";
_line.Caption = "";
_line.Text = "BEMERKUNGEN";
_line.IsTitle = __c.True;
_line.CanSelect = __c.False;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
if (_globalcodes._expandbemerkungen1) { 
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "Bemerkungen";
_line.Caption = "";
_line.Text = _globalcodes._convertutf8(ba,_cursor1.GetBlob("Bemerkungen"));
_line.IsTitle = __c.False;
_line.CanSelect = __c.True;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
 };
 };
 };
// Closed once all values have been read, because the layout below uses only the list.
_cursor1.Close();
// _rowtop counts row slots, not entries. A remarks entry can take several slots, so view positions
// are _height * _rowtop.
_rowtop = (int) (0);
_alabelwidth = (int) (0);
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
{
final int step194 = 1;
final int limit194 = (int) (_stammdatenlines.getSize()-1);
// Runs once per entry; an empty list skips the loop.
for (_i = (int) (0) ; (step194 > 0 && _i <= limit194) || (step194 < 0 && _i >= limit194); _i = ((int)(0 + _i + step194))) {
_line = (de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata)(_stammdatenlines.Get(_i));
// Initializing the same wrapper again creates a new label on each pass. Earlier labels stay in the
// panel, and the wrapper then refers to the new one.
_rowlabel.Initialize(ba,"StammdatenLabel");
_rowlabel.setTextColor(__c.Colors.Black);
// Title rows get a darker grey background than data rows.
if (_line.IsTitle) { 
_rowlabel.setColor(__c.Colors.RGB((int) (224),(int) (224),(int) (224)));
 }else {
_rowlabel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
_rowlabel.setTypeface(__c.Typeface.SANS_SERIF);
_rowlabel.setTextSize(_textsize);
// The remarks text is shown without a caption, aligned top-left, with 20 px padding on every side
// and no extra font padding, set through reflection on the label.
if ((_line.Feldname).equals("Bemerkungen")) { 
_rowlabel.setText(BA.ObjectToCharSequence(_line.Text));
_rowlabel.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
anywheresoftware.b4a.agraham.reflection.Reflection _propreflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_propreflector.Target = _rowlabel.getObject();
_propreflector.RunMethod4("setPadding",new Object[]{(Object)(20),(Object)(20),(Object)(20),(Object)(20)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_propreflector.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)},new String[]{"java.lang.boolean"});
 }else {
// Other rows show the caption and the value after a two-space indent, on a single line.
_rowlabel.setText(BA.ObjectToCharSequence("  "+_line.Caption+_line.Text));
_rowlabel.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
anywheresoftware.b4a.agraham.reflection.Reflection _propreflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_propreflector.Target = _rowlabel.getObject();
_propreflector.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
 };
// the tag holds the index into StammdatenLines
_rowlabel.setTag((Object)(_i));
if (_line.ShowButton) { 
// With a button, the label gives up one row height plus 2 px at the right, which is where the
// square button goes.
_alabelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-_height-2);
_rowbutton.Initialize(ba,"StammdatenButton");
_rowbutton.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_rowbutton.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_rowbutton.setTypeface(__c.Typeface.SANS_SERIF);
_rowbutton.setTextSize(_textsize);
_rowbutton.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_rowbutton.setText(BA.ObjectToCharSequence(""));
_rowbutton.setTag((Object)(_i));
 }else {
// Without a button, the label is 2 px narrower than the screen.
_alabelwidth = (int) (__c.PerXToCurrent((float) (100),ba)-2);
 };
if ((_line.Feldname).equals("Bemerkungen")) { 
// multi-line remarks: the label grows with its text and takes up as many rows as that height covers
_scrollviewstammdaten.getPanel().AddView((android.view.View)(_rowlabel.getObject()),(int) (0),(int) (_height*_rowtop),_alabelwidth,(int) (_height*5-2));
// Measures the trimmed text, then adds one row height as margin. For example, with _height 40 and
// a measured text height of 150, the label becomes 190 px tall and _rowspan is 4.75.
_labelheight = (int) (_su.MeasureMultilineTextHeight((TextView)(_rowlabel.getObject()),BA.ObjectToCharSequence(_rowlabel.getText().trim())));
_labelheight = (int) (_labelheight+_height);
_rowlabel.setHeight((int) (_labelheight));
_rowspan = _labelheight/(double)_height;
// The ratio is rounded up, so that the next row starts below the label. With the numbers above, it
// starts 5 rows lower, at 200 px.
_rowtop = (int) (_rowtop+__c.Ceil(_rowspan));
 }else {
// One slot per row; the 2 px taken off the height leave a strip between rows.
_scrollviewstammdaten.getPanel().AddView((android.view.View)(_rowlabel.getObject()),(int) (0),(int) (_height*_rowtop),_alabelwidth,_height-2);
_rowtop = (int) (_rowtop+1);
 };
// Title rows get an expand marker in the right part of the label, drawn according to the section's
// flag. With a 720 px wide screen, _height 40 and 1 dip = 1 px, the label is 718 x 38 and the
// marker box runs from (674, 2) to (710, 34).
if ((_line.Feldname).equals("TABMESSUNGEN")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) ((_rowlabel.getWidth()-_height)-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),(int) (_rowlabel.getWidth()-__c.DipToCurrent((int) (8))),(int) (_rowlabel.getHeight()-__c.DipToCurrent((int) (4))),_globalcodes._expandabmessungen);
 }else if((_line.Feldname).equals("TMOTOR")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) ((_rowlabel.getWidth()-_height)-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),(int) (_rowlabel.getWidth()-__c.DipToCurrent((int) (8))),(int) (_rowlabel.getHeight()-__c.DipToCurrent((int) (4))),_globalcodes._expandmotor);
 }else if((_line.Feldname).equals("TUTERMINE")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) ((_rowlabel.getWidth()-_height)-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),(int) (_rowlabel.getWidth()-__c.DipToCurrent((int) (8))),(int) (_rowlabel.getHeight()-__c.DipToCurrent((int) (4))),_globalcodes._expandutermine);
 }else if((_line.Feldname).equals("TBEMERKUNGEN1")) { 
_globalcodes._drawexpandimage(ba,_rowlabel,(int) ((_rowlabel.getWidth()-_height)-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (2)),(int) (_rowlabel.getWidth()-__c.DipToCurrent((int) (8))),(int) (_rowlabel.getHeight()-__c.DipToCurrent((int) (4))),_globalcodes._expandbemerkungen1);
 };
if (_line.ShowButton) { 
_scrollviewstammdaten.getPanel().AddView((android.view.View)(_rowbutton.getObject()),(int) (_alabelwidth),(int) (_height*_i),_height,_height-2);
 };
 }
};
// The panel height covers every slot used, so the scroll view can reach the last row.
_scrollviewstammdaten.getPanel().setHeight((int) (_rowtop*_height));
// empty entry at the end of the list; the vehicle image below carries its index as tag
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_line.Initialize();
_line.Feldname = "";
_line.Caption = "";
_line.Text = "";
_line.IsTitle = __c.False;
_line.CanSelect = __c.False;
_line.ShowButton = __c.False;
_stammdatenlines.Add((Object)(_line));
// The image box spans three rows plus 1 px at the top right and is drawn over the first rows'
// labels. With _height 40 it is 121 px square and the image inside is 113 px, starting at x 603 on
// a 720 px screen.
_boxsize = (int) (_height*3+1);
_iconpanel.Initialize(ba,"");
_iconpanel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_scrollviewstammdaten.getPanel().AddView((android.view.View)(_iconpanel.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_boxsize),(int) (0),_boxsize,_boxsize);
// Grey lines on the box's left edge (3 px wide) and bottom edge (2 px) separate it from the rows
// it covers.
_cv1.Initialize((android.view.View)(_iconpanel.getObject()));
_cv1.DrawLine((float) (0),(float) (0),(float) (0),(float) (_iconpanel.getHeight()-1),__c.Colors.RGB((int) (176),(int) (176),(int) (176)),(float) (3));
_cv1.DrawLine((float) (0),(float) (_iconpanel.getHeight()-2),(float) (_iconpanel.getWidth()),(float) (_iconpanel.getHeight()-2),__c.Colors.RGB((int) (176),(int) (176),(int) (176)),(float) (2));
_iconpanel.BringToFront();
_iv.Initialize(ba,"StammdatenBild");
// After the loop, _i equals the number of entries before the empty one was appended, which is that
// entry's index; with no entries it stays 0.
_iv.setTag((Object)(_i));
_iv.setGravity(__c.Gravity.CENTER);
_scrollviewstammdaten.getPanel().AddView((android.view.View)(_iv.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_boxsize+4),(int) (4),_boxsize-8,_boxsize-8);
_globalcodes._ladefahrzeugbild(ba,_fzid,_iv,__c.True);
_iv.BringToFront();
 };
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Highlights the row label whose tag equals _row and resets every other selectable data label to
 * the normal background, while title labels keep their color. It walks the scroll panel's children
 * and maps each label back to its entry through the tag, so the panel and the list must come from
 * the same _ladestammdaten run.
 */
public String  _selectstammdatenrowlabel(int _row) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelscrollview = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata _line = null;
_panelscrollview = new anywheresoftware.b4a.objects.PanelWrapper();
_i = 0;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_panelscrollview = _scrollviewstammdaten.getPanel();
{
final int step2 = 1;
final int limit2 = (int) (_panelscrollview.getNumberOfViews()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
// only plain labels, not buttons or images
if ((_panelscrollview.GetView(_i).getObjectOrNull() instanceof TextView) && (__c.Not(_panelscrollview.GetView(_i).getObjectOrNull() instanceof Button)) && (__c.Not(_panelscrollview.GetView(_i).getObjectOrNull() instanceof ImageView))) { 
// The tag is the list index set during layout. The icon panel and the image view never reach this
// line because of the type test above.
_line = (de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata)(_stammdatenlines.Get((int) (BA.ObjectToNumber(_panelscrollview.GetView(_i).getTag()))));
if (_line.IsTitle==__c.False && _line.CanSelect==__c.True) { 
_label.setObject((android.widget.TextView)(_panelscrollview.GetView(_i).getObject()));
// Both the tag and _row are boxed ints, so equals compares their values; for example, _row 3
// matches only the label tagged 3.
if ((_label.getTag()).equals((Object)(_row)) && _line.CanSelect==__c.True) { 
_label.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else {
_label.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 };
 };
return "";
}
/**
 * Opens the overlay only while it is hidden; calling it while shown does nothing, so the rows are
 * not reloaded.
 */
public String  _show() throws Exception{
if (_isvisible()==__c.False) { 
_panelstammdaten.BringToFront();
// The status bar shows the registration for the active vehicle ID.
_labelstatus.setText(BA.ObjectToCharSequence(_globalcodes._getkennzeichenfromid(ba,_globalcodes._activefahrzeugid)));
// The rows are built before the panel becomes visible, so the fade-in already shows them.
_ladestammdaten();
_panelstammdaten.setVisible(__c.True);
_ainanimation.Start(_panelstammdaten.getObject());
 };
return "";
}
/**
 * Image taps open the viewer only when a vehicle is active.
 */
public String  _stammdatenbild_click() throws Exception{
if ((_globalcodes._activefahrzeugid).equals("") == false) { 
_bildviewer._show();
 };
return "";
}
public String  _stammdatenbutton_click() throws Exception{
return "";
}
/**
 * Click handler shared by every row label: Sender gives the tapped view, and its tag picks the
 * entry.
 */
public String  _stammdatenlabel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _label = null;
de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata _line = null;
int _scrollpos = 0;
_label = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_line = new de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata();
_label.setObject((android.view.View)(__c.Sender(ba)));
_line = (de.selrelia.fzplus.stammdatenmodul._stammdatenlinedata)(_stammdatenlines.Get((int) (BA.ObjectToNumber(_label.getTag()))));
if (_line.IsTitle) { 
// a title row toggles its section and reloads, keeping the scroll position
_scrollpos = _scrollviewstammdaten.getScrollPosition();
// Flips the tapped section's flag in globalcodes, which _ladestammdaten reads, so the choice also
// holds the next time the overlay is shown.
if ((_line.Feldname).equals("TABMESSUNGEN")) { 
if (_globalcodes._expandabmessungen) { 
_globalcodes._expandabmessungen = __c.False;
 }else {
_globalcodes._expandabmessungen = __c.True;
 };
 }else if((_line.Feldname).equals("TMOTOR")) { 
if (_globalcodes._expandmotor) { 
_globalcodes._expandmotor = __c.False;
 }else {
_globalcodes._expandmotor = __c.True;
 };
 }else if((_line.Feldname).equals("TUTERMINE")) { 
if (_globalcodes._expandutermine) { 
_globalcodes._expandutermine = __c.False;
 }else {
_globalcodes._expandutermine = __c.True;
 };
 }else if((_line.Feldname).equals("TBEMERKUNGEN1")) { 
if (_globalcodes._expandbemerkungen1) { 
_globalcodes._expandbemerkungen1 = __c.False;
 }else {
_globalcodes._expandbemerkungen1 = __c.True;
 };
 };
// The reload replaces all the views, so the scroll position saved above is restored afterwards.
_ladestammdaten();
_scrollviewstammdaten.setScrollPosition(_scrollpos);
 }else {
// A data row highlights itself and then shows its value in a message box with the caption as
// title; the empty image entry has CanSelect false and is skipped.
if (_line.CanSelect) { 
_selectstammdatenrowlabel((int) (BA.ObjectToNumber(_label.getTag())));
__c.Msgbox(BA.ObjectToCharSequence(_line.Text),BA.ObjectToCharSequence(_line.Caption),ba);
 };
 };
return "";
}
/**
 * Stores the sender so Sender(ba) can return it, then reports every name as not found.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One list entry: Feldname is the column name or a section key, Caption the prefix shown before
 * Text, IsTitle marks a section header, CanSelect allows the highlight and the message box, and
 * ShowButton reserves a square button at the row's right.
 */
public static class _stammdatenlinedata{
public boolean IsInitialized;
public String Feldname;
public String Caption;
public String Text;
public boolean IsTitle;
public boolean CanSelect;
public boolean ShowButton;
/**
 * Resets every field to empty or false; _ladestammdaten calls it on each new entry before setting
 * the fields.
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
/**
 * Builds the text form from the fields through BA.TypeToString.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
