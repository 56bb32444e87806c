/*
 * Shows a full-screen contacts list on an Android activity: it reads rows from tab_kontakte
 * through the shared globalcodes._fsql database and draws each contact as a four-line styled
 * label, with an optional photo. _initialize builds the view tree once. _show fades the panel in,
 * and the fade-in end handler calls _ladekontakte, which rebuilds _kontaktelist and one row per
 * contact, tagging each row view with its list index. Click handlers use that tag to reach the
 * contact, highlight the row, store its id in globalcodes._activekontaktid and open the popup menu
 * or the contact-data module. _searchlocked and _kontakteloaded gate reloads during setup and long
 * builds; _hide fades out and the fade-out end handler empties the list.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Event handlers are plain public methods whose names are lowercase event names with a leading
 * underscore (for example ButtonBack plus Click gives _buttonback_click), looked up by reflection
 * through htSubs.
 */
public class kontaktemodul extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Reflection cache of this class's event subs, shared by every instance; only the first
     * instance to initialize fills it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before any other member is used: _initialize calls it first, and it creates this
     * instance's BA only once, so a second call keeps the existing BA.
     */
    private void innerInitialize(BA ba) throws Exception
    {
        if (this.ba == null)
        {
            this.ba = new BA(ba, this, htSubs, "de.selrelia.fzplus.kontaktemodul");
            // The first instance loads the method table and publishes it into the static field, so
            // later instances reuse it instead of scanning the class again.
            if (htSubs == null)
            {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both branches run _class_globals, which replaces every field with a fresh wrapper;
        // calling this again on an initialized instance would discard the built views.
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass().getMethod("_class_globals", de.selrelia.fzplus.kontaktemodul.class).invoke(this, new Object [] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public popupmenu _kmenu = null;
public kontaktemodul _kontakte = null;
public kontaktdatenmodul _kontaktdaten = null;
public PanelWrapper _panelkontakte = null;
public PanelWrapper _paneltop = null;
public LabelWrapper _labeltitle = null;
public PanelWrapper _panelstatus = null;
public LabelWrapper _labelstatus = null;
public ButtonWrapper _buttonback = null;
public PanelWrapper _panelkontaktesearch = null;
public ButtonWrapper _buttonsearch = null;
public ButtonWrapper _buttonup = null;
public ButtonWrapper _buttondown = null;
public EditTextWrapper _edittextsearch = null;
public LabelWrapper _labelsearch = null;
public SpinnerWrapper _spinnersearch = null;
public ScrollViewWrapper _scrollviewkontakte = null;
public LabelWrapper _clickkontaktelabel = null;
public LabelWrapper _clickkontaktefoto = null;
/**
 * Contacts of the current build, in query order; the position of each entry is the integer stored
 * as the tag of its row label and photo, so the list and the views must always be rebuilt
 * together.
 */
public List _kontaktelist = null;
/**
 * While true, text changes in the search field and spinner selections do not trigger a reload;
 * _initialize holds it true while it sets up those views.
 */
public boolean _searchlocked = false;
public dimpanel _dpanel = null;
public IME _ime1 = null;
public Accessibility _access = null;
public Object _amodule = null;
public String _aeventname = "";
public ActivityWrapper _aactivity = null;
public ButtonWrapper _waitbutton = null;
/**
 * Frame number of the wait animation, cycling 1 to 8 and used to pick wait_1.png to wait_8.png.
 */
public int _waitindex = 0;
/**
 * True only while _ladekontakte is adding rows; _hide refuses to fade out while it is set, and a
 * nested reload clears it to stop the older build.
 */
public boolean _kontakteloaded = false;
public AnimationWrapper _ainanimation = null;
public AnimationWrapper _aoutanimation = null;

    /**
     * One contact row as read by _ladekontakte; Initialize must run before the fields are read,
     * since it turns every string into "" so later code can call equals and trim without null
     * checks.
     */
    public static class _kontaktelistdata{
public boolean IsInitialized;
public String KontaktID;
public String Firma;
public String Name1;
public String Name2;
public String Plz;
public String Ort;
public String Telefon;
public String Mail;
public int Gruppe;
public boolean Aktiv;
public void Initialize() {
IsInitialized = true;
KontaktID = "";
Firma = "";
Name1 = "";
Name2 = "";
Plz = "";
Ort = "";
Telefon = "";
Mail = "";
Gruppe = 0;
Aktiv = false;
}
@Override
		public String toString() {
			// Formats the fields through the runtime's generic type printer.
			return BA.TypeToString(this, false);
		}}
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * Loading is deferred to the end of the 200 ms fade-in, so the panel appears first and is then
 * filled; each show reloads from the database.
 */
public String  _ainanimation_animationend() throws Exception{
if (_globalcodes._fsql.IsInitialized()) { 
_ladekontakte();
// Reselects the contact that was active before, which scrolls to its row if it is still in the
// rebuilt list.
if ((_globalcodes._activekontaktid).equals("") == false) { 
_selectkontaktid(_globalcodes._activekontaktid);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),ba);
 };
return "";
}
/**
 * Runs at the end of the fade-out; the panel is hidden only here, so _isvisible stays true during
 * the animation.
 */
public String  _aoutanimation_animationend() throws Exception{
// Dropping the data and row views frees them while the screen is not shown; the next _show reloads
// everything.
_kontaktelist.Clear();
_scrollviewkontakte.getPanel().RemoveAllViews();
_panelkontakte.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * DoEvents lets pending layout work run before FullScroll(true) moves the list to its bottom end.
 */
public String  _buttondown_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
_scrollviewkontakte.FullScroll(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _buttonsearch_click() throws Exception{
_panelkontaktesearchshow();
return "";
}
/**
 * Scroll position 0 is the first row.
 */
public String  _buttonup_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
_scrollviewkontakte.setScrollPosition((int) (0));
return "";
}
/**
 * Creates the wrappers only; none of the views exist until _initialize calls their Initialize
 * methods.
 */
public String  _class_globals() throws Exception{
_kmenu = new popupmenu();
_kontakte = new kontaktemodul();
_kontaktdaten = new kontaktdatenmodul();
_panelkontakte = new PanelWrapper();
_paneltop = new PanelWrapper();
_labeltitle = new LabelWrapper();
_panelstatus = new PanelWrapper();
_labelstatus = new LabelWrapper();
_buttonback = new ButtonWrapper();
_panelkontaktesearch = new PanelWrapper();
_buttonsearch = new ButtonWrapper();
_buttonup = new ButtonWrapper();
_buttondown = new ButtonWrapper();
_edittextsearch = new EditTextWrapper();
_labelsearch = new LabelWrapper();
_spinnersearch = new SpinnerWrapper();
_scrollviewkontakte = new ScrollViewWrapper();
_clickkontaktelabel = new LabelWrapper();
_clickkontaktefoto = new LabelWrapper();
_kontaktelist = new anywheresoftware.b4a.objects.collections.List();
_searchlocked = false;
_dpanel = new dimpanel();
_ime1 = new IME();
_access = new Accessibility();
_amodule = new Object();
_aeventname = "";
_aactivity = new ActivityWrapper();
_waitbutton = new ButtonWrapper();
// The wait animation starts at frame 1, matching the reset done in _initialize and _ladekontakte.
_waitindex = (int) (1);
_kontakteloaded = anywheresoftware.b4a.keywords.Common.False;
_ainanimation = new AnimationWrapper();
_aoutanimation = new AnimationWrapper();
return "";
}
/**
 * A photo tap only selects its row and makes that contact active; unlike a label tap it opens
 * neither the menu nor the contact data.
 */
public String  _clickkontaktefoto_click() throws Exception{
ConcreteViewWrapper _lbl = null;
de.selrelia.fzplus.kontaktemodul._kontaktelistdata _data = null;
_lbl = new ConcreteViewWrapper();
_data = new de.selrelia.fzplus.kontaktemodul._kontaktelistdata();
// The sender is the ImageView created in _ladekontakte, whose tag holds the row's index in
// _kontaktelist.
_lbl.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ime1.HideKeyboard(ba);
// The tag is read as a number and used as a list index, so it relies on the list and the views
// coming from the same build.
_data = (de.selrelia.fzplus.kontaktemodul._kontaktelistdata)(_kontaktelist.Get((int)(BA.ObjectToNumber(_lbl.getTag()))));
_selectkontaktrowlabel((int)(BA.ObjectToNumber(_lbl.getTag())));
_globalcodes._activekontaktid = _data.KontaktID;
return "";
}
/**
 * A short tap selects the row, makes the contact active and then, by the setting
 * KlickKontakteMenu, either opens the popup menu or goes straight to the contact data.
 */
public String  _clickkontaktelabel_click() throws Exception{
ConcreteViewWrapper _lbl = null;
de.selrelia.fzplus.kontaktemodul._kontaktelistdata _data = null;
_lbl = new ConcreteViewWrapper();
_data = new de.selrelia.fzplus.kontaktemodul._kontaktelistdata();
_lbl.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ime1.HideKeyboard(ba);
_data = (de.selrelia.fzplus.kontaktemodul._kontaktelistdata)(_kontaktelist.Get((int)(BA.ObjectToNumber(_lbl.getTag()))));
_selectkontaktrowlabel((int)(BA.ObjectToNumber(_lbl.getTag())));
_globalcodes._activekontaktid = _data.KontaktID;
// _clickkontaktelabel_longclick uses the same setting with the two actions swapped, so one gesture
// always opens the menu and the other the data screen.
if (_globalcodes._settingsdata.KlickKontakteMenu==anywheresoftware.b4a.keywords.Common.True) { 
// The menu title is the company when there is one, otherwise "Name1, Name2"; for example Firma "",
// Name1 "X", Name2 "Y" gives "X, Y".
if ((_data.Firma).equals("") == false) { 
_kmenushow(_data.Firma);
 }else {
_kmenushow(_data.Name1+", "+_data.Name2);
 };
 }else {
// A row whose Kontakt_ID is empty opens nothing.
if ((_globalcodes._activekontaktid).equals("") == false) { 
_kontaktdaten._show();
 };
 };
return "";
}
/**
 * Mirrors _clickkontaktelabel_click: with KlickKontakteMenu true a long press opens the contact
 * data, otherwise the popup menu.
 */
public String  _clickkontaktelabel_longclick() throws Exception{
ConcreteViewWrapper _lbl = null;
de.selrelia.fzplus.kontaktemodul._kontaktelistdata _data = null;
_lbl = new ConcreteViewWrapper();
_data = new de.selrelia.fzplus.kontaktemodul._kontaktelistdata();
_lbl.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ime1.HideKeyboard(ba);
_data = (de.selrelia.fzplus.kontaktemodul._kontaktelistdata)(_kontaktelist.Get((int)(BA.ObjectToNumber(_lbl.getTag()))));
_selectkontaktrowlabel((int)(BA.ObjectToNumber(_lbl.getTag())));
_globalcodes._activekontaktid = _data.KontaktID;
if (_globalcodes._settingsdata.KlickKontakteMenu==anywheresoftware.b4a.keywords.Common.True) { 
if ((_globalcodes._activekontaktid).equals("") == false) { 
_kontaktdaten._show();
 };
 }else {
if ((_data.Firma).equals("") == false) { 
_kmenushow(_data.Firma);
 }else {
_kmenushow(_data.Name1+", "+_data.Name2);
 };
 };
return "";
}
/**
 * Tapping the dimmed background closes the popup menu together with the dim layer.
 */
public String  _dimpanel_click() throws Exception{
if (_kmenu._isvisible()) { 
_kmenuhide();
 };
return "";
}
/**
 * Each keystroke rebuilds the list; with the search panel open that means a new LIKE query per
 * character, limited to 25 rows.
 */
public String  _edittextsearch_textchanged(String _olds,String _news) throws Exception{
if (_searchlocked==anywheresoftware.b4a.keywords.Common.False) { 
_ladekontakte();
 };
return "";
}
/**
 * Copies the active contact into the caller's record and returns true; it returns false when no
 * contact is active or the active one is not among the current rows, for example when a search
 * filtered it out. Callers initialize the record first, because IsInitialized is not copied.
 */
public boolean  _getselectedkontaktdata(de.selrelia.fzplus.kontaktemodul._kontaktelistdata _data) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _count = 0;
int _i = 0;
de.selrelia.fzplus.kontaktemodul._kontaktelistdata _kontakt = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// With no active id the method skips the scan and falls through to false.
if ((_globalcodes._activekontaktid).equals("") == false) { 
_pnl = _scrollviewkontakte.getPanel();
// Highest child index: the loop runs from 0 to this value inclusive, and an empty panel gives -1,
// so the loop body never runs.
_count = (int) (_pnl.getNumberOfViews()-1);
_i = 0;
_kontakt = new de.selrelia.fzplus.kontaktemodul._kontaktelistdata();
{
final int step9 = 1;
final int limit9 = _count;
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
// rows are labels; the photo views are skipped
if (_pnl.GetView(_i).getObjectOrNull() instanceof android.widget.TextView && anywheresoftware.b4a.keywords.Common.Not(_pnl.GetView(_i).getObjectOrNull() instanceof android.widget.ImageView)) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_pnl.GetView(_i).getObject()));
// The tag gives the position in _kontaktelist, so the list entry is found without searching the
// list itself.
_kontakt = (de.selrelia.fzplus.kontaktemodul._kontaktelistdata)(_kontaktelist.Get((int)(BA.ObjectToNumber(_lbl.getTag()))));
// The first row with a matching id wins; the copy below sets every field but IsInitialized.
if ((_globalcodes._activekontaktid).equals(_kontakt.KontaktID)) { 
_data.KontaktID = _kontakt.KontaktID;
_data.Firma = _kontakt.Firma;
_data.Name1 = _kontakt.Name1;
_data.Name2 = _kontakt.Name2;
_data.Plz = _kontakt.Plz;
_data.Ort = _kontakt.Ort;
_data.Telefon = _kontakt.Telefon;
_data.Mail = _kontakt.Mail;
_data.Gruppe = _kontakt.Gruppe;
_data.Aktiv = _kontakt.Aktiv;
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Starts the fade-out; the panel is only hidden when _aoutanimation_animationend runs.
 */
public String  _hide() throws Exception{
// not while the list is still being built
if (_kontakteloaded==anywheresoftware.b4a.keywords.Common.False) { 
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelkontakte.getObject()));
// Resets the shared start-site marker to 0 when the list is left.
_globalcodes._laststartsite = (int) (0);
 };
 };
return "";
}
/**
 * _positiontop and _width are not used in this method. _searchlocked stays true until the views are
 * set up and is cleared near the end.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
int _twidth = 0;
int _start = 0;
int _itemwidth = 0;
// Must come first, since every line below uses this.ba.
innerInitialize(_ba);
_searchlocked = anywheresoftware.b4a.keywords.Common.True;
// The dim panel receives events under DimPanel, which end in _dimpanel_click.
_dpanel._initialize(ba,_activity,this,"DimPanel",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activity;
// Each view gets an event name, so its events reach the handler with the matching lowercase name
// in this class, for example ButtonBack to _buttonback_click.
_panelkontakte.Initialize(ba,"PanelKontakte");
_kontaktdaten._initialize(ba,_activity,this,"KontaktdatenModul",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_paneltop.Initialize(ba,"PanelTop");
_buttonback.Initialize(ba,"ButtonBack");
_buttonsearch.Initialize(ba,"ButtonSearch");
_buttonup.Initialize(ba,"ButtonUp");
_buttondown.Initialize(ba,"ButtonDown");
_labeltitle.Initialize(ba,"LabelTitle");
// Layout: top bar and status bar are each _toobarheight tall and the scroll view fills the space
// between; for a screen 1000 px high with _toobarheight 100, the scroll view is 800 px high at top
// 100.
_scrollviewkontakte.Initialize(ba,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2));
_panelstatus.Initialize(ba,"PanelStatus");
_labelstatus.Initialize(ba,"LabelStatus");
_panelkontaktesearch.Initialize(ba,"PanelKontakteSearch");
_edittextsearch.Initialize(ba,"EditTextSearch");
_labelsearch.Initialize(ba,"LabelSearch");
_spinnersearch.Initialize(ba,"SpinnerSearch");
_waitbutton.Initialize(ba,"WaitButton");
// Fade in from alpha 0 to 1 and fade out from 1 to 0, each 200 ms and played once; their end
// events run _ainanimation_animationend and _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The root panel covers the whole activity; later views are placed in percentages of the screen,
// so they depend on the activity's size.
_activity.AddView((android.view.View)(_panelkontakte.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panelkontakte.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_waitbutton,"wait_1.png","wait_1.png");
// Centres a 100 dip square: its left edge is half the screen width minus 50 dip, its top half the
// screen height minus 50 dip.
_panelkontakte.AddView((android.view.View)(_waitbutton.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_waitbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_waitbutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_waitbutton.setTextSize((float) (14));
_waitbutton.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_waitbutton.setText(BA.ObjectToCharSequence(""));
// The top bar sits above the status bar and scroll view added next; the search panel is added
// later at the same origin, so when visible it covers the top bar.
_panelkontakte.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (61),(int) (107),(int) (156)));
// The status bar sits at the bottom: its top is the full screen height minus one bar height.
_panelkontakte.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (61),(int) (107),(int) (156)));
// The scroll view starts right below the top bar; _panelkontaktesearchshow and
// _panelkontaktesearchhide later move its top and change its height.
_panelkontakte.AddView((android.view.View)(_scrollviewkontakte.getObject()),(int) (0),_globalcodes._toobarheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2));
_scrollviewkontakte.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttonsearch,"search.png","search_press.png");
// Toolbar buttons are square, one bar height wide, laid out from the right edge: search at W minus
// h, down at W minus 2h, up at W minus 3h, and back at the left edge.
_paneltop.AddView((android.view.View)(_buttonsearch.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_buttonsearch.setTextSize((float) (14));
_buttonsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonsearch.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttondown,"down.png","down_press.png");
_paneltop.AddView((android.view.View)(_buttondown.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight*2),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttondown.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttondown.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_buttondown.setTextSize((float) (14));
_buttondown.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttondown.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttonup,"up.png","up_press.png");
_paneltop.AddView((android.view.View)(_buttonup.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight*3),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonup.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_buttonup.setTextSize((float) (14));
_buttonup.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonup.setText(BA.ObjectToCharSequence(""));
// The title fills the gap between back and up; with W = 1000 px and h = 100 it starts at 110 and
// is 580 wide, ending at 690 just before up at 700.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*4),_globalcodes._toobarheight);
_labeltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Kontakte"));
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_labelstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_labelstatus.setTextSize((float) (_globalcodes._toobartextsize));
_labelstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Keine Kontakte vorhanden"));
// One and a half bar heights tall, for example 150 px when _toobarheight is 100.
_panelkontakte.AddView((android.view.View)(_panelkontaktesearch.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_globalcodes._toobarheight+_globalcodes._toobarheight/(double)2));
_panelkontaktesearch.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (61),(int) (107),(int) (156)));
_edittextsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_edittextsearch.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (61),(int) (107),(int) (156)));
_edittextsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_edittextsearch.setTextSize((float) (_globalcodes._toobartextsize));
_edittextsearch.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_edittextsearch.setWrap(anywheresoftware.b4a.keywords.Common.False);
_edittextsearch.setText(BA.ObjectToCharSequence(""));
_edittextsearch.setHint("Suche...");
_edittextsearch.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (184),(int) (184),(int) (184)));
_edittextsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_edittextsearch.setInputType(_edittextsearch.INPUT_TYPE_TEXT);
// The child views are sized and placed from getHeight, getWidth and getLeft of views added just
// before.
_panelkontaktesearch.AddView((android.view.View)(_edittextsearch.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2),_panelkontaktesearch.getHeight());
_labelsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_labelsearch.setTextSize((float) (_globalcodes._toobartextsize));
_labelsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelsearch.setText(BA.ObjectToCharSequence("nach"));
_twidth = 0;
// The label is as wide as " nach " measured in the toolbar font, so the padding spaces become its
// margins.
_twidth = _globalcodes._gettextwidth(ba," nach ",(float) (_globalcodes._toobartextsize),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF));
_panelkontaktesearch.AddView((android.view.View)(_labelsearch.getObject()),_edittextsearch.getWidth(),(int) (0),_twidth,_panelkontaktesearch.getHeight());
_spinnersearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_spinnersearch.setTextSize((float) (_globalcodes._toobartextsize));
_spinnersearch.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (61),(int) (107),(int) (156)));
_spinnersearch.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
_start = (int) (_labelsearch.getLeft()+_labelsearch.getWidth());
_panelkontaktesearch.AddView((android.view.View)(_spinnersearch.getObject()),_start,(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_start),_panelkontaktesearch.getHeight());
_spinnersearch.Clear();
_spinnersearch.Add("Firma");
_spinnersearch.Add("Name");
_spinnersearch.Add("Bemerkung");
// Spinner positions 0, 1 and 2 map to the columns Firma, Name1 and Bemerkungen in _ladekontakte;
// changing this order changes what a search matches.
_spinnersearch.setSelectedIndex((int) (0));
_panelkontaktesearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Menu width is 500 dip but at most 80 percent of the screen width; at density 3 on a 1080 px
// screen, 1500 px is capped to 864 px.
_itemwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500));
if (_itemwidth>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)) { 
_itemwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba);};
// Menu events arrive in _popupmenu_click, which passes on the number given to each item.
_kmenu._initialize(ba,_activity,this,"PopupMenu",_globalcodes._toobarheight,_itemwidth);
// The numbers 1, 2 and 3 are the cases handled in _popupmenu_click.
_kmenu._additem("Kontaktdaten",(int) (1));
_kmenu._additem("Telefonnummer wählen",(int) (2));
_kmenu._additem("E-Mail schreiben",(int) (3));
_ime1.Initialize("IME1");
// Both panels start hidden; _show makes the list visible, and the search bar only appears through
// the search button.
_panelkontaktesearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
_panelkontakte.setVisible(anywheresoftware.b4a.keywords.Common.False);
_searchlocked = anywheresoftware.b4a.keywords.Common.False;
_waitindex = (int) (1);
_waitbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list is initialized last; _ladekontakte and the click handlers rely on it, and they only run
// after _show or a user action.
_kontaktelist.Initialize();
return "";
}
/**
 * Reports the root panel's visibility, which stays true until the fade-out has finished.
 */
public boolean  _isvisible() throws Exception{
return _panelkontakte.getVisible();
}
public String  _kmenuhide() throws Exception{
_kmenu._hide();
_dpanel._hide();
return "";
}
/**
 * The dim panel is shown before the menu, with the row's title passed as the menu text.
 */
public String  _kmenushow(String _volltext) throws Exception{
_dpanel._show();
_kmenu._show(_volltext,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rebuilds the whole list from the database: it clears the data and views, builds the query from
 * the search state, then adds one row per result at a fixed row height. With more than 50 rows it
 * animates a wait button and calls DoEvents, so a nested call can start meanwhile; _kontakteloaded
 * lets the older build notice this and stop.
 */
public String  _ladekontakte() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _foto = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _l = 0;
int _fotowidth = 0;
String _sql = "";
String _limit = "";
String[] _args = null;
String _spalte = "";
boolean _wait = false;
int _i = 0;
String _kontakt_id = "";
de.selrelia.fzplus.kontaktemodul._kontaktelistdata _data = null;
anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
int _textcolor = 0;
int _textcolor2 = 0;
String _zeile1 = "";
String _zeile2 = "";
String _tel = "";
String _mail = "";
int _backcolor = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_foto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Rows are added to the scroll view's inner panel, whose height is set at the end so that every
// row can be scrolled into view.
_pnl = _scrollviewkontakte.getPanel();
_kontaktelist.Clear();
_pnl.RemoveAllViews();
// row height derived from the label height of the toolbar text size
_l = _globalcodes._getlabelheightfromtextsize(ba,(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) _pnl.getObject()),_globalcodes._toobartextsize,"123");
_l = (int) (_l-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
// Each row shows four lines at relative sizes 1.1, 0.8, 0.9 and 0.8, which add up to 3.6; for
// example a label height of 60 px, less 20 px (2 percent of a 1000 px screen), plus 6 px (2 dip at
// density 3) gives 46, times 3.6 gives a row height of 165.
_l = (int) ((_l+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))*3.6);
// Photo column width: 165 / 1.25 gives 132 px.
_fotowidth = (int) (_l/(double)1.25);
_scrollviewkontakte.setScrollPosition((int) (0));
// Without an open search, every contact is loaded with no row limit.
_sql = "SELECT Kontakt_ID,Firma,Name1,Name2,Plz,Ort,Telefon1,Mail,Gruppe,Aktiv FROM tab_kontakte";
_limit = "";
// With the search panel open, a blank search text returns without querying. The list then stays
// empty, because it was already cleared above, and a build that this call interrupted stops.
if (_panelkontaktesearch.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_edittextsearch.getText().trim()).equals("")) { 
_kontakteloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
 }else {
_spalte = "";
// The column name comes only from this fixed switch, never from typed text, so only these three
// columns can be joined into the SQL.
switch (BA.switchObjectToInt(_spinnersearch.getSelectedIndex(),0,1,2)) {
case 0: {
_spalte = "Firma";
 break; }
case 1: {
_spalte = "Name1";
 break; }
case 2: {
_spalte = "Bemerkungen";
 break; }
// Any other index, such as -1 when nothing is selected, returns with the list empty and without
// changing _kontakteloaded.
default: {
return ""; }
}
;
// the search text is bound as a query parameter
_sql = "SELECT Kontakt_ID,Firma,Name1,Name2,Plz,Ort,Telefon1,Mail,Gruppe,Aktiv FROM tab_kontakte WHERE ("+_spalte+" LIKE ?)";
_args = new String[] {"%"+_edittextsearch.getText().trim()+"%"};
// A search returns at most 25 rows, so searching never reaches the 50-row threshold for the wait
// animation.
_limit = " LIMIT 25";
 };
 };
// The sort clause is added before the limit, which it must precede in SQL: for example "... WHERE
// (Name1 LIKE ?) ORDER BY Firma,Name1,Name2 LIMIT 25" with the argument "%mei%".
if (_globalcodes._settingsdata.SortKontakte==anywheresoftware.b4a.keywords.Common.True) { 
_sql = _sql+" ORDER BY Firma,Name1,Name2";};
_sql = _sql+_limit;
// _args is only set on the search path, so null means the query has no parameter.
if (_args == null) { 
_cur.setObject(_globalcodes._fsql.ExecQuery(_sql));
 }else {
_cur.setObject(_globalcodes._fsql.ExecQuery2(_sql,_args));
 };
_wait = anywheresoftware.b4a.keywords.Common.False;
// The wait button is only shown for more than 50 rows; below that, the loop never calls DoEvents.
if (_cur.getRowCount()>50) { 
_waitindex = (int) (1);
_waitbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
_waitbutton.BringToFront();
_wait = anywheresoftware.b4a.keywords.Common.True;
 };
// Set before the loop, so _hide does nothing and a nested reload can signal cancellation by
// clearing it.
_kontakteloaded = anywheresoftware.b4a.keywords.Common.True;
{
final int step47 = 1;
final int limit47 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47)) ) {
_cur.setPosition(_i);
// animate the wait indicator on long lists
if (_wait==anywheresoftware.b4a.keywords.Common.True && (_i%40)==1) { 
// Advances on rows 1, 41, 81 and so on, wrapping from frame 8 back to 1.
if (_waitindex<8) { 
_waitindex = (int) (_waitindex+1);
 }else {
_waitindex = (int) (1);
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
// A reload run during DoEvents (a search typed) has rebuilt the list and cleared the flag: this
// older build stops.
if (_kontakteloaded==anywheresoftware.b4a.keywords.Common.False) { 
_cur.Close();
_waitbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";};
_globalcodes._setbuttonimages(ba,_waitbutton,"wait_"+BA.NumberToString(_waitindex)+".png","wait_"+BA.NumberToString(_waitindex)+".png");
 };
// Each text column is checked with GetString and then read as a blob through _convertutf8; NULL
// and empty values both become "".
_kontakt_id = _cur.GetString("Kontakt_ID");
_data = new de.selrelia.fzplus.kontaktemodul._kontaktelistdata();
_data.Initialize();
_data.KontaktID = _kontakt_id;
// Only the integer 1 counts as active; any other value, including 0, marks the contact inactive.
if (_cur.GetInt("Aktiv")==1) { 
_data.Aktiv = anywheresoftware.b4a.keywords.Common.True;
 }else {
_data.Aktiv = anywheresoftware.b4a.keywords.Common.False;
 };
_data.Gruppe = _cur.GetInt("Gruppe");
if ((_cur.GetString("Firma")==null ? "" : _cur.GetString("Firma")).equals("") == false) { 
_data.Firma = _globalcodes._convertutf8(ba,_cur.GetBlob("Firma"));
 }else {
_data.Firma = "";
 };
if ((_cur.GetString("Name1")==null ? "" : _cur.GetString("Name1")).equals("") == false) { 
_data.Name1 = _globalcodes._convertutf8(ba,_cur.GetBlob("Name1"));
 }else {
_data.Name1 = "";
 };
if ((_cur.GetString("Name2")==null ? "" : _cur.GetString("Name2")).equals("") == false) { 
_data.Name2 = _globalcodes._convertutf8(ba,_cur.GetBlob("Name2"));
 }else {
_data.Name2 = "";
 };
if ((_cur.GetString("Plz")==null ? "" : _cur.GetString("Plz")).equals("") == false) { 
_data.Plz = _globalcodes._convertutf8(ba,_cur.GetBlob("Plz"));
 }else {
_data.Plz = "";
 };
if ((_cur.GetString("Ort")==null ? "" : _cur.GetString("Ort")).equals("") == false) { 
_data.Ort = _globalcodes._convertutf8(ba,_cur.GetBlob("Ort"));
 }else {
_data.Ort = "";
 };
if ((_cur.GetString("Telefon1")==null ? "" : _cur.GetString("Telefon1")).equals("") == false) { 
_data.Telefon = _globalcodes._convertutf8(ba,_cur.GetBlob("Telefon1"));
 }else {
_data.Telefon = "";
 };
if ((_cur.GetString("Mail")==null ? "" : _cur.GetString("Mail")).equals("") == false) { 
_data.Mail = _globalcodes._convertutf8(ba,_cur.GetBlob("Mail"));
 }else {
_data.Mail = "";
 };
// Added before the views, so the list position equals the row index _i used as the tag below.
_kontaktelist.Add((Object)(_data));
// Calling Initialize again on the same wrapper gives each row its own new photo view.
if (_globalcodes._settingsdata.ShowFoto==anywheresoftware.b4a.keywords.Common.True) { 
_foto.Initialize(ba,"ClickKontakteFoto");
_foto.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_foto.setTag((Object)(_i));
 };
_textcolor = 0;
_textcolor2 = 0;
_backcolor = 0;
// With ColorLines, odd rows get 250 gray and even rows 238; without it every row is 250.
// _selectkontaktrowlabel repeats this scheme when it clears a highlight, so the two must match.
if (_globalcodes._settingsdata.ColorLines==anywheresoftware.b4a.keywords.Common.True) { 
if ((_i%2)==1) { 
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
 }else {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238));
 };
 }else {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
 };
// Inactive contacts are drawn gray, with a grayer accent for the first line.
if (_data.Aktiv==anywheresoftware.b4a.keywords.Common.True) { 
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_textcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (87),(int) (155));
 }else {
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_textcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (96),(int) (125),(int) (139));
 };
// A new label per row; its click and long-click events go to the ClickKontakteLabel handlers.
_lbl.Initialize(ba,"ClickKontakteLabel");
_lbl.setColor(_backcolor);
_lbl.setTextColor(_textcolor);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lbl.setTextSize((float) (_globalcodes._toobartextsize));
_rsb.Initialize();
_zeile1 = "";
if ((_data.Firma.trim()).equals("") == false) { 
_zeile1 = _data.Firma;
 }else {
_zeile1 = _data.Name1+", "+_data.Name2;
 };
// Each line but the phone line is cut to the scroll view width minus 8dip, using the same relative
// size that its RichString applies below.
_zeile1 = _globalcodes._cuttext(ba,_zeile1,(float) (_globalcodes._toobartextsize*1.1),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF),_scrollviewkontakte.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The placeholders mark spans in the text: Color2 colors the {Color} span, Style2 with 0 sets the
// {B} span to the normal style, and RelativeSize2 scales the {R} span.
_rs.Initialize(BA.ObjectToCharSequence("{R}{B}{Color} "+_zeile1+"{Color}{B}{R}\n"));
_rs.Color2(_textcolor2,"{Color}");
_rs.Style2(0,"{B}");
_rs.RelativeSize2((float) (1.1),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rs.getObject()));
_zeile2 = "";
// The second line is the postal code and town, separated by one space.
_zeile2 = _data.Plz+" "+_data.Ort;
_zeile2 = _globalcodes._cuttext(ba,_zeile2,(float) (_globalcodes._toobartextsize*0.8),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF),_scrollviewkontakte.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_rs.Initialize(BA.ObjectToCharSequence("{R}{B}{Color} "+_zeile2+"{Color}{B}{R}\n"));
_rs.Color2(_textcolor,"{Color}");
_rs.Style2(0,"{B}");
_rs.RelativeSize2((float) (0.8),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rs.getObject()));
_tel = _data.Telefon;
_rs.Initialize(BA.ObjectToCharSequence("{R}{B}{Color} Tel.: "+_tel+"{Color}{B}{R}\n"));
_rs.Color2(_textcolor,"{Color}");
_rs.Style2(0,"{B}");
_rs.RelativeSize2((float) (0.9),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rs.getObject()));
// On active contacts the mail line is drawn green; otherwise it uses the normal text color.
_mail = "E-Mail: "+_data.Mail;
_mail = _globalcodes._cuttext(ba,_mail,(float) (_globalcodes._toobartextsize*0.8),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF),_scrollviewkontakte.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_rs.Initialize(BA.ObjectToCharSequence("{R}{B}{Color} "+_mail+"{Color}{B}{R}\n"));
if (_data.Aktiv==anywheresoftware.b4a.keywords.Common.True) { 
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (94),(int) (32)),"{Color}");
 }else {
_rs.Color2(_textcolor,"{Color}");
 };
_rs.Style2(0,"{B}");
_rs.RelativeSize2((float) (0.8),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_rs.getObject()));
_lbl.setText(BA.ObjectToCharSequence(_rsb.getObject()));
// The tag is the index into _kontaktelist that the click handlers and selection methods read back.
_lbl.setTag((Object)(_i));
if (_globalcodes._settingsdata.ShowFoto==anywheresoftware.b4a.keywords.Common.True) { 
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_backpanel.Initialize(ba,"");
_backpanel.setColor(_backcolor);
_backpanel.setTag((Object)(_i));
// Row i starts at y = _l * i, for example 3 * 165 = 495; each view is 1 dip shorter than the row,
// so the scroll view's gray background shows as a separator line.
_pnl.AddView((android.view.View)(_backpanel.getObject()),(int) (0),(int) (_l*_i),_fotowidth,(int) (_l-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// The photo is inset 6 px on every side within the photo column.
_pnl.AddView((android.view.View)(_foto.getObject()),(int) (6),(int) (_l*_i+6),(int) (_fotowidth-12),(int) (_l-12));
_pnl.AddView((android.view.View)(_lbl.getObject()),_fotowidth,(int) (_l*_i),(int) (_scrollviewkontakte.getWidth()-_fotowidth),(int) (_l-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// True: the photo is loaded scaled.
_globalcodes._ladekontaktfoto(ba,_data.KontaktID,_foto,anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_l*_i),_scrollviewkontakte.getWidth(),(int) (_l-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 }
};
// The inner panel is made exactly as tall as all rows together, for example 20 rows of 165 px give
// 3300 px.
_pnl.setHeight((int) (_kontaktelist.getSize()*_l));
_cur.Close();
// The status text uses the singular for exactly one contact.
switch (BA.switchObjectToInt(_kontaktelist.getSize(),0,1)) {
case 0: {
_labelstatus.setText(BA.ObjectToCharSequence("0 Kontakte"));
 break; }
case 1: {
_labelstatus.setText(BA.ObjectToCharSequence("1 Kontakt"));
 break; }
default: {
_labelstatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_kontaktelist.getSize())+" Kontakte"));
 break; }
}
;
if (_wait==anywheresoftware.b4a.keywords.Common.True) { 
_waitbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// Cleared only after a completed build, which lets _hide work again.
_kontakteloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _panelkontaktesearch_click() throws Exception{
return "";
}
/**
 * Closing the search clears its text and reloads the full list, because _ladekontakte only filters
 * while the search panel is visible.
 */
public String  _panelkontaktesearchhide() throws Exception{
_ime1.HideKeyboard(ba);
_edittextsearch.setText(BA.ObjectToCharSequence(""));
_panelkontaktesearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Gives the scroll view back the space the search panel took: its top returns to the top bar's
// bottom edge.
_scrollviewkontakte.setTop(_paneltop.getHeight());
_scrollviewkontakte.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_paneltop.getHeight()-_panelstatus.getHeight()));
_ladekontakte();
return "";
}
/**
 * Shows the search bar over the top bar and shortens the list: with h = 100 and a 1000 px screen,
 * the scroll view gets top 150 and height 1000 - 150 - 100 = 750. The list is not reloaded here;
 * the first typed character triggers the search.
 */
public String  _panelkontaktesearchshow() throws Exception{
_panelkontaktesearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
_panelkontaktesearch.BringToFront();
_scrollviewkontakte.setTop(_panelkontaktesearch.getHeight());
_scrollviewkontakte.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panelkontaktesearch.getHeight()-_panelstatus.getHeight()));
_edittextsearch.RequestFocus();
_ime1.ShowKeyboard((android.view.View)(_edittextsearch.getObject()));
return "";
}
/**
 * Empty handlers for the click events of the top bar and the search panel, which are raised
 * because these panels were initialized with event names.
 */
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Handles a popup menu choice: 1 opens the contact data, 2 asks before calling the phone number, 3
 * starts a mail. Numbers 2 and 3 take their data from the currently shown rows through
 * _getselectedkontaktdata.
 */
public String  _popupmenu_click(Object _tag) throws Exception{
int _id = 0;
de.selrelia.fzplus.kontaktemodul._kontaktelistdata _data = null;
String _tel = "";
String _mail = "";
int _answer = 0;
// The tag is the number passed to _additem in _initialize.
_id = (int) (BA.ObjectToNumber(_tag));
// The menu is closed before any action, so it is gone even when nothing follows.
_kmenuhide();
if ((_globalcodes._activekontaktid).equals("") == false) { 
_data = new de.selrelia.fzplus.kontaktemodul._kontaktelistdata();
switch (_id) {
case 1: {
_kontaktdaten._show();
 break; }
case 2: {
_data.Initialize();
// Does nothing when the active contact is not among the shown rows or has no phone number.
if (_getselectedkontaktdata(_data)==anywheresoftware.b4a.keywords.Common.True) { 
_tel = _data.Telefon;
if ((_tel).equals("") == false) { 
// Only the OK button, which gives DialogResponse.POSITIVE, dials; Abbrechen or closing the dialog
// does nothing.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_tel+" anrufen?"),BA.ObjectToCharSequence("Telefon"),"OK","Abbrechen","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_globalcodes._callphonenumber(ba,_tel);
 };
 };
 };
 break; }
case 3: {
_data.Initialize();
if (_getselectedkontaktdata(_data)==anywheresoftware.b4a.keywords.Common.True) { 
_mail = _data.Mail;
if ((_mail).equals("") == false) { 
// The mail is started with a fixed subject and body text.
_globalcodes._sendmail(ba,_mail,"Nachricht","Hallo");
 };
 };
 break; }
}
;
 };
return "";
}
/**
 * Highlights the row with this contact id, makes it active again and scrolls it into view. It does
 * not reset other rows' colors, which is enough for its shown caller, since that calls it right
 * after a rebuild.
 */
public String  _selectkontaktid(String _kontaktid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _count = 0;
int _i = 0;
int _y = 0;
de.selrelia.fzplus.kontaktemodul._kontaktelistdata _data = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _index = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_count = 0;
_i = 0;
_y = 0;
_data = new de.selrelia.fzplus.kontaktemodul._kontaktelistdata();
if ((_kontaktid).equals("") == false) { 
_pnl = _scrollviewkontakte.getPanel();
// Index of the last child view; if the matching row is that last view, the code below scrolls
// fully down instead of to its top.
_count = (int) (_pnl.getNumberOfViews()-1);
_index = (int) (-1);
{
final int step7 = 1;
final int limit7 = _count;
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
if (_pnl.GetView(_i).getObjectOrNull() instanceof android.widget.TextView && anywheresoftware.b4a.keywords.Common.Not(_pnl.GetView(_i).getObjectOrNull() instanceof android.widget.ImageView)) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_pnl.GetView(_i).getObject()));
// Only labels with a non-negative tag are treated as rows.
if (BA.ObjectToNumber(_lbl.getTag())>-1) { 
_data = (de.selrelia.fzplus.kontaktemodul._kontaktelistdata)(_kontaktelist.Get((int)(BA.ObjectToNumber(_lbl.getTag()))));
if ((_kontaktid).equals(_data.KontaktID)) { 
// The label's top within the inner panel is used as the scroll position, which puts the row at the
// top edge of the view.
_y = _lbl.getTop();
_globalcodes._activekontaktid = _data.KontaktID;
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (235),(int) (135)));
_index = _i;
 };
 };
 };
 }
};
// -1 means the id was not found, for example because a search excluded it; then nothing is
// scrolled.
if (_index>-1) { 
// DoEvents before scrolling lets pending layout run; the last row uses FullScroll(true), which
// scrolls to the bottom.
if (_index<_count) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
_scrollviewkontakte.setScrollPosition(_y);
 }else {
anywheresoftware.b4a.keywords.Common.DoEvents();
_scrollviewkontakte.FullScroll(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Highlights the row whose tag equals _index and gives every other label its normal row color
 * back, so exactly one row stays highlighted.
 */
public String  _selectkontaktrowlabel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _count = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = _scrollviewkontakte.getPanel();
_count = (int) (_pnl.getNumberOfViews()-1);
_i = 0;
{
final int step3 = 1;
final int limit3 = _count;
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if (_pnl.GetView(_i).getObjectOrNull() instanceof android.widget.TextView && anywheresoftware.b4a.keywords.Common.Not(_pnl.GetView(_i).getObjectOrNull() instanceof android.widget.ImageView)) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_pnl.GetView(_i).getObject()));
if (BA.ObjectToNumber(_lbl.getTag())>-1) { 
// The tag is the boxed int from _ladekontakte, so it equals the boxed _index only for the same
// number; for example _index 4 highlights tag 4, tag 3 returns to 250 and tag 2 to 238 under
// ColorLines.
if ((_lbl.getTag().equals((Object)(_index)))) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else {
// Only the labels are recolored; with photos on, each row's background panel keeps its original
// color.
if (_globalcodes._settingsdata.ColorLines==anywheresoftware.b4a.keywords.Common.True) { 
if ((BA.ObjectToNumber(_lbl.getTag())%2)==1) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
 }else {
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238)));
 };
 }else {
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 };
 }
};
return "";
}
/**
 * Does nothing when already visible; otherwise it brings the panel in front of the other activity
 * views before the fade-in, whose end event then loads the rows.
 */
public String  _show() throws Exception{
if (_isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
_panelkontakte.BringToFront();
_labeltitle.setText(BA.ObjectToCharSequence("Kontakte"));
_panelkontakte.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The fade-in starts from alpha 0 even though the panel was just made visible.
_ainanimation.Start((android.view.View)(_panelkontakte.getObject()));
 };
return "";
}
/**
 * Choosing another search column reruns the current search text against it.
 */
public String  _spinnersearch_itemclick(int _position,Object _value) throws Exception{
if (_searchlocked==anywheresoftware.b4a.keywords.Common.False) { 
_ladekontakte();
 };
return "";
}
/**
 * Records the sender for handlers that use Sender, then reports every sub as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
