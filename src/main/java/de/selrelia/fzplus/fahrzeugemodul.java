/*
 * Shows a full-screen vehicle list on top of an activity and opens detail modules for the vehicle
 * the user picks. _initialize builds every view once. _show fades the panel in, and the end of
 * that animation calls _ladefahrzeuge, which reads tab_fahrzeuge through SQL and rebuilds the rows
 * inside the scroll view. Each row's record is appended to _fahrzeugelist, and its position is
 * stored as the tag of that row's label and picture views, so the click handlers can map a view
 * back to its record. Clicks store the chosen ID in _globalcodes._activefahrzeugid before showing
 * a module. The search bar, _searchlocked and _fahrzeugeloaded decide when a reload runs and when
 * a running build stops.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The framework raises events on this object by sub name: an event name given to a view or module
 * plus the event, for example "PopupMenu" plus "_click", reaches the matching lower-case method
 * below.
 */
public class fahrzeugemodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is filled once, by the first instance that initializes,
     * and every later instance reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once and then runs _class_globals, either through reflection
     * in shell mode or as a raised event. Either way every field is reset to a fresh,
     * uninitialized wrapper, so _initialize must call this before it touches any field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.fahrzeugemodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.selrelia.fzplus.fahrzeugemodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public de.selrelia.fzplus.popupmenu _fmenu = null;
public de.selrelia.fzplus.bildviewermodul _bildviewer = null;
public de.selrelia.fzplus.stammdatenmodul _stammdaten = null;
public de.selrelia.fzplus.pruefungenmodul _pruefungen = null;
public de.selrelia.fzplus.datenmodul _daten = null;
public de.selrelia.fzplus.historiemodul _historie = null;
public de.selrelia.fzplus.leasingmodul _leasing = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelfahrzeuge = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttondown = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsearch = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnersearch = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewfahrzeuge = null;
public anywheresoftware.b4a.objects.LabelWrapper _clickfahrzeugelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _clickleasinglabel = null;
/**
 * Records of the rows now shown. A record's index equals the tag of its row label and picture,
 * because both come from the same loop counter in _ladefahrzeuge.
 */
public anywheresoftware.b4a.objects.collections.List _fahrzeugelist = null;
/**
 * While true, spinner and search-text events do not reload. _initialize sets it for the duration
 * of its setup.
 */
public boolean _searchlocked = false;
public de.selrelia.fzplus.dimpanel _dpanel = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.Accessibility _access = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public anywheresoftware.b4a.objects.ButtonWrapper _waitbutton = null;
/**
 * Number of the wait image shown, from 1 to 8. It cycles during long loads.
 */
public int _waitindex = 0;
/**
 * True only while _ladefahrzeuge is building rows. _hide does nothing while it is set. An empty
 * search clears it, which tells an older build to stop at its next check.
 */
public boolean _fahrzeugeloaded = false;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * One vehicle row. Each text field starts empty, and Baujahr becomes "-" when no year can be
 * derived.
 */
public static class _fahrzeugelistdata{
public boolean IsInitialized;
public String FahrzeugID;
public String Kennzeichen;
public String Hersteller;
public String Baureihe;
public String Baujahr;
public boolean AbmeldeStatus;
public boolean Invisible;
public boolean Leasing;
/**
 * Sets every field to its empty value and marks the record initialized. _ladefahrzeuge calls this
 * before it fills the fields.
 */
public void Initialize() {
IsInitialized = true;
FahrzeugID = "";
Kennzeichen = "";
Hersteller = "";
Baureihe = "";
Baujahr = "";
AbmeldeStatus = false;
Invisible = false;
Leasing = false;
}
@Override
 public String toString() {
     // Uses the framework's generic field dump of this record.
     return BA.TypeToString(this, false);
 }}
/**
 * The list loads only once the fade-in has ended, so the panel is already visible and the wait
 * button can show during a long load. After the rebuild, the previously active vehicle is found
 * again and highlighted.
 */
public String  _ainanimation_animationend() throws Exception{
_ladefahrzeuge();
if ((_globalcodes._activefahrzeugid).equals("") == false) { 
_selectfahrzeugid(_globalcodes._activefahrzeugid);
 };
return "";
}
/**
 * Clears the records and row views to free them. This is the only place the panel becomes
 * invisible, so _isvisible stays true during the 200 ms fade-out.
 */
public String  _aoutanimation_animationend() throws Exception{
_fahrzeugelist.Clear();
_scrollviewfahrzeuge.getPanel().RemoveAllViews();
_panelfahrzeuge.setVisible(__c.False);
return "";
}
/**
 * Tapping the picture viewer closes it.
 */
public String  _bildviewer_click() throws Exception{
_bildviewerhide();
return "";
}
public String  _bildviewerhide() throws Exception{
_bildviewer._hide();
return "";
}
public String  _bildviewershow() throws Exception{
_bildviewer._show();
return "";
}
/**
 * The back button does nothing while a load runs or when the panel is already hidden.
 */
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * DoEvents lets pending UI work run first. FullScroll with true then jumps to the bottom of the
 * list.
 */
public String  _buttondown_click() throws Exception{
__c.DoEvents();
_scrollviewfahrzeuge.FullScroll(__c.True);
return "";
}
public String  _buttonsearch_click() throws Exception{
_panelsearchshow();
return "";
}
/**
 * Scroll position 0 is the top of the list.
 */
public String  _buttonup_click() throws Exception{
__c.DoEvents();
_scrollviewfahrzeuge.setScrollPosition((int) (0));
return "";
}
/**
 * Runs from innerInitialize each time. Every wrapper here is still unattached to a view;
 * _initialize attaches them.
 */
public String  _class_globals() throws Exception{
_fmenu = new de.selrelia.fzplus.popupmenu();
_bildviewer = new de.selrelia.fzplus.bildviewermodul();
_stammdaten = new de.selrelia.fzplus.stammdatenmodul();
_pruefungen = new de.selrelia.fzplus.pruefungenmodul();
_daten = new de.selrelia.fzplus.datenmodul();
_historie = new de.selrelia.fzplus.historiemodul();
_leasing = new de.selrelia.fzplus.leasingmodul();
_panelfahrzeuge = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_panelsearch = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonup = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttondown = new anywheresoftware.b4a.objects.ButtonWrapper();
_edittextsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelsearch = new anywheresoftware.b4a.objects.LabelWrapper();
_spinnersearch = new anywheresoftware.b4a.objects.SpinnerWrapper();
_scrollviewfahrzeuge = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_clickfahrzeugelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_clickleasinglabel = new anywheresoftware.b4a.objects.LabelWrapper();
_fahrzeugelist = new anywheresoftware.b4a.objects.collections.List();
_searchlocked = false;
_dpanel = new de.selrelia.fzplus.dimpanel();
_ime1 = new anywheresoftware.b4a.objects.IME();
_access = new anywheresoftware.b4a.objects.Accessibility();
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_waitbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_waitindex = (int) (1);
_fahrzeugeloaded = __c.False;
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Uses the tapped picture's tag as the row index. It hides the keyboard, highlights that row's
 * label, makes the vehicle active, and opens the picture viewer only when the ID is not empty.
 */
public String  _clickfahrzeugebild_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata _f = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_f = new de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata();
_b.setObject((android.view.View)(__c.Sender(ba)));
_ime1.HideKeyboard(ba);
// The tag is the loop index from _ladefahrzeuge, so it addresses the same position in
// _fahrzeugelist.
_f = (de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata)(_fahrzeugelist.Get((int)(BA.ObjectToNumber(_b.getTag()))));
_selectfahrzeugrowlabel((int)(BA.ObjectToNumber(_b.getTag())));
_globalcodes._activefahrzeugid = _f.FahrzeugID;
if ((_globalcodes._activefahrzeugid).equals("") == false) { 
_bildviewershow();};
return "";
}
/**
 * The KlickMenu setting decides what a short tap does: when true it opens the popup menu titled
 * with the plate; otherwise it opens the master-data module directly. The long-click handler below
 * does the opposite.
 */
public String  _clickfahrzeugelabel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata _f = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_f = new de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata();
_b.setObject((android.view.View)(__c.Sender(ba)));
_ime1.HideKeyboard(ba);
_f = (de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata)(_fahrzeugelist.Get((int)(BA.ObjectToNumber(_b.getTag()))));
_selectfahrzeugrowlabel((int)(BA.ObjectToNumber(_b.getTag())));
_globalcodes._activefahrzeugid = _f.FahrzeugID;
// The menu branch does not check for an empty ID here, because _popupmenu_click makes that check
// before it opens anything.
if (_globalcodes._settingsdata.KlickMenu==__c.True) { 
_fmenushow(_f.Kennzeichen);
 }else {
if ((_globalcodes._activefahrzeugid).equals("") == false) { 
_stammdaten._show();};
 };
return "";
}
/**
 * This mirrors the short click with the two outcomes swapped, so whichever action a tap does not
 * give is always reachable by a long press.
 */
public String  _clickfahrzeugelabel_longclick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata _f = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_f = new de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata();
_b.setObject((android.view.View)(__c.Sender(ba)));
_ime1.HideKeyboard(ba);
_f = (de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata)(_fahrzeugelist.Get((int)(BA.ObjectToNumber(_b.getTag()))));
_selectfahrzeugrowlabel((int)(BA.ObjectToNumber(_b.getTag())));
_globalcodes._activefahrzeugid = _f.FahrzeugID;
if (_globalcodes._settingsdata.KlickMenu==__c.True) { 
if ((_globalcodes._activefahrzeugid).equals("") == false) { 
_stammdaten._show();};
 }else {
_fmenushow(_f.Kennzeichen);
 };
return "";
}
public String  _clickleasinglabel_click() throws Exception{
return "";
}
/**
 * Tapping the dim overlay closes whichever overlay is open: the popup menu, the picture viewer, or
 * both.
 */
public String  _dimpanel_click() throws Exception{
if (_fmenu._isvisible()==__c.True) { 
_fmenuhide();};
if (_bildviewer._isvisible()==__c.True) { 
_bildviewerhide();};
return "";
}
/**
 * Each keystroke runs a full reload with the current filter, unless _initialize is still setting
 * the text.
 */
public String  _edittextsearch_textchanged(String _old,String _new) throws Exception{
if (_searchlocked==__c.False) { 
_ladefahrzeuge();};
return "";
}
/**
 * The popup menu and the dim overlay are always shown and hidden as a pair.
 */
public String  _fmenuhide() throws Exception{
_fmenu._hide();
_dpanel._hide();
return "";
}
public String  _fmenushow(String _text) throws Exception{
_dpanel._show();
_fmenu._show(_text,(int) (0),(int) (0),__c.True);
return "";
}
/**
 * Copies the active vehicle's record into the caller's _data and returns true. It finds the record
 * by walking the child views of the scroll panel rather than the list, so only rows that are on
 * screen count. It copies the ID, plate, maker, series, year and Invisible, not the Leasing or
 * AbmeldeStatus flags. It returns false when no vehicle is active or none of the shown rows
 * matches.
 */
public boolean  _getselectedfahrzeugdata(de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata _data) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata _d = null;
int _countfahrzeuge = 0;
int _c = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
if ((_globalcodes._activefahrzeugid).equals("") == false) { 
_p = _scrollviewfahrzeuge.getPanel();
// This is the index of the last child view, and the loop includes it. An empty panel gives -1, so
// the loop does not run. Child views outnumber rows: with pictures on, each row adds a back panel,
// a picture and a label, plus a badge for leased vehicles.
_countfahrzeuge = (int) (_p.getNumberOfViews()-1);
{
final int step4 = 1;
final int limit4 = _countfahrzeuge;
_c = (int) (0) ;
for (;_c <= limit4 ;_c = _c + step4 ) {
// Only labels count; image views and back panels are skipped
if ((_p.GetView(_c).getObjectOrNull() instanceof android.widget.TextView) && __c.Not(_p.GetView(_c).getObjectOrNull() instanceof android.widget.ImageView)) { 
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.setObject((android.widget.TextView)(_p.GetView(_c).getObject()));
// Tag -1 marks the leasing badge, not a vehicle row
if (BA.ObjectToNumber(_b.getTag())>-1) { 
_d = (de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata)(_fahrzeugelist.Get((int)(BA.ObjectToNumber(_b.getTag()))));
if ((_globalcodes._activefahrzeugid).equals(_d.FahrzeugID)) { 
_data.FahrzeugID = _d.FahrzeugID;
_data.Kennzeichen = _d.Kennzeichen;
_data.Hersteller = _d.Hersteller;
_data.Baureihe = _d.Baureihe;
_data.Baujahr = _d.Baujahr;
_data.Invisible = _d.Invisible;
if (true) return __c.True;
 };
 };
 };
 }
};
 };
if (true) return __c.False;
return false;
}
/**
 * The fade-out is skipped while a load is running or when the panel is already hidden. Resetting
 * _laststartsite to 0 happens only when the hide really starts.
 */
public String  _hide() throws Exception{
if (_fahrzeugeloaded==__c.False) { 
if (_isvisible()==__c.True) { 
_aoutanimation.Start((android.view.View)(_panelfahrzeuge.getObject()));
_globalcodes._laststartsite = 0;
 };
 };
return "";
}
/**
 * Builds every view once. _aleft and _atop are not used. _searchlocked stays
 * true until the end, so setting the spinner and search text here never starts a load.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _aleft,int _atop) throws Exception{
innerInitialize(_ba);
int _colwidth = 0;
int _bildgroesse = 0;
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activity;
_searchlocked = __c.True;
// Each sub-module receives this object and an event prefix, so its events come back here as subs
// such as _dimpanel_click and _popupmenu_click. All of them share the dim layer set up first.
_dpanel._initialize(ba,_activity,this,"DimPanel",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_panelfahrzeuge.Initialize(ba,"PanelFahrzeuge");
_stammdaten._initialize(ba,_activity,this,"StammdatenModul",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_pruefungen._initialize(ba,_activity,this,"PruefungenModul",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_daten._initialize(ba,_activity,this,"DatenModul",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_historie._initialize(ba,_activity,this,"HistorieModul",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_leasing._initialize(ba,_activity,this,"LeasingModul",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_paneltop.Initialize(ba,"PanelTop");
_buttonback.Initialize(ba,"ButtonBack");
_buttonsearch.Initialize(ba,"ButtonSearch");
_buttonup.Initialize(ba,"ButtonUp");
_buttondown.Initialize(ba,"ButtonDown");
_labeltitle.Initialize(ba,"LabelTitle");
// The scroll view's height is the screen height less the top bar and the status bar.
_scrollviewfahrzeuge.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2);
_panelstatus.Initialize(ba,"PanelStatus");
_labelstatus.Initialize(ba,"LabelStatus");
_panelsearch.Initialize(ba,"PanelSearch");
_edittextsearch.Initialize(ba,"EditTextSearch");
_labelsearch.Initialize(ba,"LabelSearch");
_spinnersearch.Initialize(ba,"SpinnerSearch");
_waitbutton.Initialize(ba,"WaitButton");
// Fades from 0 to 1 and back over 200 ms, playing once. Their end events drive loading and
// clearing.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
_activity.AddView((android.view.View)(_panelfahrzeuge.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelfahrzeuge.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_waitbutton,"wait_1.png","wait_1.png");
// Centres the 100 dip wait button by offsetting it 50 dip from the screen centre on each axis.
_panelfahrzeuge.AddView((android.view.View)(_waitbutton.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)/(double)2-__c.DipToCurrent((int) (50))),(int) (__c.PerYToCurrent((float) (100),ba)/(double)2-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (100)));
_waitbutton.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_waitbutton.setTypeface(__c.Typeface.SANS_SERIF);
_waitbutton.setTextSize((float) (14));
_waitbutton.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_waitbutton.setText(BA.ObjectToCharSequence(""));
// The top bar sits at y 0, the status bar at the bottom of the screen, and the scroll view fills
// the space between them.
_panelfahrzeuge.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelfahrzeuge.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelfahrzeuge.AddView((android.view.View)(_scrollviewfahrzeuge.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight*2));
_scrollviewfahrzeuge.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttonsearch,"search.png","search_press.png");
// Toolbar buttons are square and placed from the right: search in the last slot, down in the
// second-to-last, up in the third. For example, with a 1080 px screen and 150 px bars, they sit at
// x 930, 780 and 630.
_paneltop.AddView((android.view.View)(_buttonsearch.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonsearch.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonsearch.setTypeface(__c.Typeface.SANS_SERIF);
_buttonsearch.setTextSize((float) (14));
_buttonsearch.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonsearch.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttondown,"down.png","down_press.png");
_paneltop.AddView((android.view.View)(_buttondown.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight*2),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttondown.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttondown.setTypeface(__c.Typeface.SANS_SERIF);
_buttondown.setTextSize((float) (14));
_buttondown.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttondown.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttonup,"up.png","up_press.png");
_paneltop.AddView((android.view.View)(_buttonup.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight*3),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonup.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonup.setTypeface(__c.Typeface.SANS_SERIF);
_buttonup.setTextSize((float) (14));
_buttonup.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonup.setText(BA.ObjectToCharSequence(""));
// The title starts after the back button plus 1% of the width, and its width leaves room for four
// bar widths. With 1080 px and 150 px bars, it starts at 160.8 and is 1058.4 - 600 = 458.4 wide,
// stopping just short of the up button.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*4),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize(_globalcodes._toobartextsize);
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Fahrzeuge"));
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_labelstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(__c.Typeface.SANS_SERIF);
_labelstatus.setTextSize(_globalcodes._toobartextsize);
_labelstatus.setGravity(__c.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Keine Fahrzeuge vorhanden"));
// The search bar is 1.5 bar heights tall and starts at y 0. When shown, it is brought to the front
// and covers the top bar.
_panelfahrzeuge.AddView((android.view.View)(_panelsearch.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),(int) (_globalcodes._toobarheight+_globalcodes._toobarheight/(double)2));
_panelsearch.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_edittextsearch.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_edittextsearch.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_edittextsearch.setTypeface(__c.Typeface.SANS_SERIF);
_edittextsearch.setTextSize(_globalcodes._toobartextsize);
_edittextsearch.setSingleLine(__c.True);
_edittextsearch.setWrap(__c.False);
_edittextsearch.setText(BA.ObjectToCharSequence(""));
_edittextsearch.setHint("Suche...");
_edittextsearch.setHintColor(__c.Colors.RGB((int) (184),(int) (184),(int) (184)));
_edittextsearch.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_edittextsearch.setInputType(_edittextsearch.INPUT_TYPE_TEXT);
// The text field takes half the width. The label after it is as wide as the measured text " nach
// ", and the spinner takes whatever is left.
_panelsearch.AddView((android.view.View)(_edittextsearch.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)/(double)2),_panelsearch.getHeight());
_labelsearch.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelsearch.setTypeface(__c.Typeface.SANS_SERIF);
_labelsearch.setTextSize(_globalcodes._toobartextsize);
_labelsearch.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_labelsearch.setText(BA.ObjectToCharSequence("nach"));
_colwidth = (int) (_globalcodes._gettextwidth(ba," nach ",_globalcodes._toobartextsize,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), __c.Typeface.SANS_SERIF))));
_panelsearch.AddView((android.view.View)(_labelsearch.getObject()),(int) (_edittextsearch.getWidth()),(int) (0),_colwidth,_panelsearch.getHeight());
_spinnersearch.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_spinnersearch.setTextSize(_globalcodes._toobartextsize);
_spinnersearch.setDropdownBackgroundColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_spinnersearch.setDropdownTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
// The spinner starts at the label's right edge.
_colwidth = (int) (_labelsearch.getLeft()+_labelsearch.getWidth());
_panelsearch.AddView((android.view.View)(_spinnersearch.getObject()),_colwidth,(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)-_colwidth),_panelsearch.getHeight());
// The order of these entries must match the switch in _ladefahrzeuge, which maps index 0 to 3 to
// the same column names.
_spinnersearch.Clear();
_spinnersearch.Add("Kennzeichen");
_spinnersearch.Add("Hersteller");
_spinnersearch.Add("Baureihe");
_spinnersearch.Add("Bemerkungen");
_spinnersearch.setSelectedIndex((int) (0));
_panelsearch.setVisible(__c.False);
// Menu width is 500 dip, capped at 80% of the screen width. For example, a 1080 px screen at
// density 3 gives 1500 px, capped to 864.
_colwidth = __c.DipToCurrent((int) (500));
if (_colwidth>__c.PerXToCurrent((float) (80),ba)) { 
_colwidth = __c.PerXToCurrent((float) (80),ba);};
_fmenu._initialize(ba,_activity,this,"PopupMenu",_globalcodes._toobarheight,_colwidth);
// These IDs, 1 to 6, arrive as the tag in _popupmenu_click and select the module there.
_fmenu._additem("Stammdaten",(int) (1));
_fmenu._additem("Regelmäßige Prüfungen",(int) (2));
_fmenu._additem("Weitere Angaben",(int) (3));
_fmenu._additem("Fahrer-Historie",(int) (4));
_fmenu._additem("Fahrzeug-Standorte",(int) (5));
_fmenu._additem("Leasingdaten",(int) (6));
// Picture size follows the shorter screen side
_bildgroesse = 0;
if (__c.PerXToCurrent((float) (100),ba)>__c.PerYToCurrent((float) (100),ba)) { 
_bildgroesse = (int) (__c.PerYToCurrent((float) (60),ba));
 }else {
_bildgroesse = (int) (__c.PerXToCurrent((float) (60),ba));
 };
// The viewer's top is half the screen height minus half the picture size, which centres the
// picture vertically. On a 1080 x 1920 portrait screen the size is 648 and the top is 960 - 324 =
// 636.
_bildviewer._initialize(ba,_activity,this,"BildViewer",(int) (__c.PerYToCurrent((float) (50),ba)-_bildgroesse/(double)2),_bildgroesse);
_ime1.Initialize("IME1");
_panelsearch.setVisible(__c.False);
_panelfahrzeuge.setVisible(__c.False);
_searchlocked = __c.False;
_waitindex = (int) (1);
_waitbutton.setVisible(__c.False);
// The record list is only initialized here, so no load may run before _initialize has finished.
_fahrzeugelist.Initialize();
return "";
}
public boolean  _isvisible() throws Exception{
if (true) return _panelfahrzeuge.getVisible();
return false;
}
/**
 * Rebuilds every row from scratch on each call: it clears the records and views, runs the query,
 * adds views row by row, then sets the panel height and the status text. Because DoEvents runs
 * inside the loop, another call can start during a long build. The _fahrzeugeloaded flag lets that
 * later call stop the earlier one.
 */
public String  _ladefahrzeuge() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cfz = null;
String _sql = "";
String _limit = "";
String[] _args = null;
String _such = "";
String _fahrzeugid = "";
de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata _f = null;
String _abmeldestatus = "";
int _fzheight = 0;
int _labelheight = 0;
boolean _wait = false;
int _c = 0;
anywheresoftware.b4a.objects.LabelWrapper _fzlabel = null;
String _feld = "";
anywheresoftware.b4a.objects.ImageViewWrapper _fzbild = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _b = null;
int _backcolor = 0;
int _namefontcolor = 0;
int _fontcolor = 0;
anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
String _leasingid = "";
anywheresoftware.b4a.objects.LabelWrapper _leasinglabel = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_cfz = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "";
_fahrzeugid = "";
_abmeldestatus = "";
_fzheight = 0;
_labelheight = 0;
_wait = __c.False;
_fzlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_feld = "";
_fzbild = new anywheresoftware.b4a.objects.ImageViewWrapper();
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_b = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_backcolor = 0;
_namefontcolor = 0;
_fontcolor = 0;
_leasingid = "";
_p = _scrollviewfahrzeuge.getPanel();
_fahrzeugelist.Clear();
_p.RemoveAllViews();
// _labelheight is a text-height-based unit: one label height minus 2% of the screen height plus 2
// dip. It is also used as the size of the leasing badge.
_labelheight = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject()))),_globalcodes._toobartextsize,"123")-__c.PerYToCurrent((float) (2),ba)+__c.DipToCurrent((int) (2)));
_fzheight = _labelheight;
// Each row is 2.8 label units tall. For example, a unit of 60 px gives 168 px rows.
_fzheight = (int) (_fzheight*2.8);
_scrollviewfahrzeuge.setScrollPosition((int) (0));
// Hidden vehicles, with Invisible "1", are never listed. LeasingID is the subquery's value, so it
// is null when tab_leasing has no row for the vehicle.
_sql = "SELECT f.Fahrzeug_ID,f.Kennzeichen,f.Hersteller,f.Baureihe,f.Baujahr,f.AbmeldeStatus,f.Invisible,(SELECT Leasing_ID from tab_leasing WHERE (Fahrzeug_ID = f.Fahrzeug_ID)) AS LeasingID FROM tab_fahrzeuge f WHERE ((f.Invisible Is Null) Or (f.Invisible <> \"1\"))";
_args = new String[0];
_feld = "";
if (_panelsearch.getVisible()==__c.True) { 
// With the search bar open but empty, the method returns with no rows and leaves the status text
// unchanged; a build that this call interrupted stops.
if ((_edittextsearch.getText().trim()).equals("")) { 
_fahrzeugeloaded = __c.False;
if (true) return "";};
// Wrapping the text in % makes LIKE match it anywhere in the column. For example, "B-" becomes
// "%B-%".
_such = "%"+_edittextsearch.getText().trim()+"%";
switch (BA.switchObjectToInt(_spinnersearch.getSelectedIndex(),0,1,2,3)) {
case 0: {
_feld = "Kennzeichen";
 break; }
case 1: {
_feld = "Hersteller";
 break; }
case 2: {
_feld = "Baureihe";
 break; }
case 3: {
_feld = "Bemerkungen";
 break; }
// A spinner with no selection gives index -1, and the method then returns without loading.
default: {
if (true) return "";
 break; }
}
;
// The search text is bound as a query parameter
_sql = "SELECT f.Fahrzeug_ID,f.Kennzeichen,f.Hersteller,f.Baureihe,f.Baujahr,f.AbmeldeStatus,f.Invisible,(SELECT Leasing_ID from tab_leasing WHERE (Fahrzeug_ID = f.Fahrzeug_ID)) AS LeasingID FROM tab_fahrzeuge f WHERE ((f.Invisible Is Null) Or (f.Invisible <> \"1\")) AND ("+_feld+" LIKE ?)";
_args = new String[] {_such};
// Only a search is limited, to 25 rows. Without a search, _limit keeps its empty start value.
_limit = " LIMIT 25";
 };
if (_globalcodes._settingsdata.SortKFZ==__c.True) { 
// The sort is placed before the limit, because the limit is appended only when the query runs.
_sql = _sql+" ORDER BY Kennzeichen";};
_cfz.setObject((android.database.Cursor)(_globalcodes._fsql.ExecQuery2(_sql+_limit,_args)));
// Long lists show the wait animation while loading
if (_cfz.getRowCount()>50) { 
_waitindex = (int) (1);
_waitbutton.setVisible(__c.True);
_waitbutton.BringToFront();
_wait = __c.True;
 };
// Set before the loop, so _hide waits and a later empty search can cancel this build.
_fahrzeugeloaded = __c.True;
{
final int step53 = 1;
final int limit53 = (int) (_cfz.getRowCount()-1);
_c = (int) (0) ;
for (;_c <= limit53 ;_c = _c + step53 ) {
_cfz.setPosition(_c);
if (_wait==__c.True) { 
// Advance the wait image every 40 rows
if (_c%40==1) { 
// The image number steps 2, 3 up to 8, then wraps to 1. It changes on rows 1, 41, 81 and so on.
if (_waitindex<8) { 
_waitindex = (int) (_waitindex+1);
 }else {
_waitindex = (int) (1);
 };
// Lets the UI draw and handle input in the middle of the loop. That is how the wait image updates,
// and also how a new search can start another load.
__c.DoEvents();
// A reload run during DoEvents (a search typed) has rebuilt the list and cleared the flag: this
// older build stops.
if (_fahrzeugeloaded==__c.False) { 
_cfz.Close();
_waitbutton.setVisible(__c.False);
return "";};
_globalcodes._setbuttonimages(ba,_waitbutton,"wait_"+BA.NumberToString(_waitindex)+".png","wait_"+BA.NumberToString(_waitindex)+".png");
 };
 };
_fahrzeugid = _cfz.GetString("Fahrzeug_ID");
_f = new de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata();
_f.Initialize();
_f.FahrzeugID = _fahrzeugid;
// Text columns are read as blobs and decoded through _convertutf8.
_f.Kennzeichen = _globalcodes._convertutf8(ba,_cfz.GetBlob("Kennzeichen"));
try { 
// A converted date of exactly 10 characters keeps its characters from index 6 on, which are its
// last four. For example, "01.02.2003" gives "2003". Any other length, or any exception such as a
// null column, gives "-".
_f.Baujahr = _cfz.GetString("Baujahr").trim();
_f.Baujahr = _globalcodes._sqldatetostring(ba,_f.Baujahr);
if (_f.Baujahr.length()==10) { 
_f.Baujahr = _f.Baujahr.substring((int) (6));
 }else {
_f.Baujahr = "-";
 };
 } 
       catch (Exception e73) {
			ba.setLastException(e73); 
_f.Baujahr = "-";
 };
_f.Hersteller = _globalcodes._convertutf8(ba,_cfz.GetBlob("Hersteller"));
_f.Baureihe = _globalcodes._convertutf8(ba,_cfz.GetBlob("Baureihe"));
// Only the value 1 counts as deregistered.
_abmeldestatus = BA.NumberToString(_cfz.GetInt("AbmeldeStatus"));
if ((_abmeldestatus).equals("1")) { 
_f.AbmeldeStatus = __c.True;
 }else {
_f.AbmeldeStatus = __c.False;
 };
_leasingid = _cfz.GetString("LeasingID");
// Treats a null LeasingID, meaning no leasing row, the same as an empty one.
if (_leasingid== null) { 
_leasingid = "";};
if ((_leasingid).equals("") == false) { 
_f.Leasing = __c.True;
 }else {
_f.Leasing = __c.False;
 };
// The record is added before its views, so its list index equals the loop counter _c used for the
// tags.
_fahrzeugelist.Add((Object)(_f));
if (_globalcodes._settingsdata.ShowBild==__c.True) { 
// Initializing the wrapper again creates a new picture view for each row. Its tag is the row
// index, which _clickfahrzeugebild_click reads.
_fzbild.Initialize(ba,"ClickFahrzeugeBild");
_fzbild.setGravity(__c.Gravity.CENTER);
_fzbild.setTag((Object)(_c));
 };
// Striped rows: odd indices get the lighter grey 250 and even indices 238. _selectfahrzeugrowlabel
// repeats this rule to restore colours.
if (_globalcodes._settingsdata.ColorLines==__c.True) { 
if (_c%2==1) { 
_backcolor = __c.Colors.RGB((int) (250),(int) (250),(int) (250));}
else {
_backcolor = __c.Colors.RGB((int) (238),(int) (238),(int) (238));};
 }else {
_backcolor = __c.Colors.RGB((int) (250),(int) (250),(int) (250));
 };
// Deregistered vehicles are drawn in grey tones, and the others in black with a blue plate.
if (_f.AbmeldeStatus==__c.True) { 
_namefontcolor = __c.Colors.Gray;
_fontcolor = __c.Colors.RGB((int) (96),(int) (125),(int) (139));
 }else {
_namefontcolor = __c.Colors.Black;
_fontcolor = __c.Colors.RGB((int) (1),(int) (87),(int) (155));
 };
_fzlabel.Initialize(ba,"ClickFahrzeugeLabel");
_fzlabel.setColor(_backcolor);
_fzlabel.setTextColor(_namefontcolor);
_fzlabel.setTypeface(__c.Typeface.SANS_SERIF);
_fzlabel.setGravity(__c.Gravity.LEFT);
_fzlabel.setTextSize(_globalcodes._toobartextsize);
_b.Initialize();
// The placeholders are replaced by colour, normal style and relative size. The plate is shown at 1.1x.
_r.Initialize(BA.ObjectToCharSequence("{R}{B}{Color} "+_f.Kennzeichen+"{Color}{B}{R}\n"));
_r.Color2(_fontcolor,"{Color}");
_r.Style2((int) (0),"{B}");
_r.RelativeSize2((float) (1.1),"{R}");
_b.Append(BA.ObjectToCharSequence(_r.getObject()));
_feld = _f.Hersteller+" "+_f.Baureihe;
// Maker and series are cut to fit the scroll width minus 8 dip, at 0.9 of the toolbar text size.
_feld = _globalcodes._cuttext(ba,_feld,(float) (_globalcodes._toobartextsize*0.9),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), __c.Typeface.SANS_SERIF)),_scrollviewfahrzeuge.getWidth()-__c.DipToCurrent((int) (8)));
_r.Initialize(BA.ObjectToCharSequence("{R}{B}{Color} "+_feld+"{Color}{B}{R}\n"));
_r.Color2(_namefontcolor,"{Color}");
_r.Style2((int) (0),"{B}");
_r.RelativeSize2((float) (0.8),"{R}");
_b.Append(BA.ObjectToCharSequence(_r.getObject()));
_r.Initialize(BA.ObjectToCharSequence("{R}{B}{Color} Baujahr: "+_f.Baujahr+"{Color}{B}{R}\n"));
_r.Color2(_namefontcolor,"{Color}");
_r.Style2((int) (0),"{B}");
_r.RelativeSize2((float) (0.9),"{R}");
_b.Append(BA.ObjectToCharSequence(_r.getObject()));
_fzlabel.setText(BA.ObjectToCharSequence(_b.getObject()));
// The label carries the row index, which the click handlers and the row searches use to find the
// record.
_fzlabel.setTag((Object)(_c));
// With pictures on, the row is a square back panel of side _fzheight, the picture inset by 6 px on
// each side, and the label to the right. For example, with _fzheight 168, row 2 puts the picture
// at (6, 342) with size 156. Every row leaves 1 dip free at its bottom as a separator.
if (_globalcodes._settingsdata.ShowBild==__c.True) { 
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_backpanel.Initialize(ba,"");
_backpanel.setColor(_backcolor);
_backpanel.setTag((Object)(_c));
_p.AddView((android.view.View)(_backpanel.getObject()),(int) (0),(int) (_c*_fzheight),_fzheight,(int) (_fzheight-__c.DipToCurrent((int) (1))));
_p.AddView((android.view.View)(_fzbild.getObject()),(int) (6),(int) (_c*_fzheight+6),(int) (_fzheight-12),(int) (_fzheight-12));
_p.AddView((android.view.View)(_fzlabel.getObject()),_fzheight,(int) (_c*_fzheight),(int) (_scrollviewfahrzeuge.getWidth()-_fzheight),(int) (_fzheight-__c.DipToCurrent((int) (1))));
// Loads the vehicle's picture into the image view of this row.
_globalcodes._ladefahrzeugbild(ba,_fahrzeugid,_fzbild,__c.True);
 }else {
_p.AddView((android.view.View)(_fzlabel.getObject()),(int) (0),(int) (_c*_fzheight),_scrollviewfahrzeuge.getWidth(),_fzheight-__c.DipToCurrent((int) (1)));
 };
if (_globalcodes._settingsdata.ShowLeasing==__c.True) { 
if (_f.Leasing==__c.True) { 
_leasinglabel = new anywheresoftware.b4a.objects.LabelWrapper();
_leasinglabel.Initialize(ba,"ClickLeasingLabel");
_leasinglabel.setColor(__c.Colors.RGB((int) (46),(int) (125),(int) (50)));
_leasinglabel.setTextColor(__c.Colors.White);
_leasinglabel.setTypeface(__c.Typeface.SANS_SERIF);
_leasinglabel.setGravity(__c.Gravity.CENTER);
_leasinglabel.setTextSize(_globalcodes._toobartextsize);
_leasinglabel.setText(BA.ObjectToCharSequence("L"));
// Tag -1 marks the leasing badge, not a vehicle row
_leasinglabel.setTag((Object)(-1));
// The badge sits 10 dip from the right edge and 6 dip below the row top. It is added after the
// label, so it is drawn over it.
_p.AddView((android.view.View)(_leasinglabel.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_labelheight-__c.DipToCurrent((int) (10))),(int) (_c*_fzheight+__c.DipToCurrent((int) (6))),_labelheight,_labelheight);
 };
 };
 }
};
// Sets the inner panel to the row count times the row height, so the scroll range ends at the last
// row.
_p.setHeight((int) (_fahrzeugelist.getSize()*_fzheight));
_cfz.Close();
// Uses the singular for exactly one vehicle; 0 and every other count use "Fahrzeuge".
switch (BA.switchObjectToInt(_fahrzeugelist.getSize(),0,1)) {
case 0: {
_labelstatus.setText(BA.ObjectToCharSequence("0 Fahrzeuge"));
 break; }
case 1: {
_labelstatus.setText(BA.ObjectToCharSequence("1 Fahrzeug"));
 break; }
default: {
_labelstatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_fahrzeugelist.getSize())+" Fahrzeuge"));
 break; }
}
;
if (_wait==__c.True) { 
_waitbutton.setVisible(__c.False);};
// Clearing the flag when the build ends lets _hide work again.
_fahrzeugeloaded = __c.False;
return "";
}
public String  _panelsearch_click() throws Exception{
return "";
}
/**
 * Clearing the text fires the text-changed event, whose load returns early while the bar is still
 * visible. The list then returns to full height and the load at the end fills it without a filter.
 */
public String  _panelsearchhide() throws Exception{
_ime1.HideKeyboard(ba);
_edittextsearch.setText(BA.ObjectToCharSequence(""));
_panelsearch.setVisible(__c.False);
// Moves the list back under the top bar and restores its full height between the two bars.
_scrollviewfahrzeuge.setTop(_paneltop.getHeight());
_scrollviewfahrzeuge.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_paneltop.getHeight()-_panelstatus.getHeight()));
_ladefahrzeuge();
return "";
}
/**
 * Shows the bar over the top bar and moves the list below it, shrinking the list by the bar's
 * height. It does not load anything; typing triggers the load.
 */
public String  _panelsearchshow() throws Exception{
_panelsearch.setVisible(__c.True);
_panelsearch.BringToFront();
_scrollviewfahrzeuge.setTop(_panelsearch.getHeight());
_scrollviewfahrzeuge.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_panelsearch.getHeight()-_panelstatus.getHeight()));
_edittextsearch.RequestFocus();
_ime1.ShowKeyboard((android.view.View)(_edittextsearch.getObject()));
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * The tag is the item ID set in _initialize. The menu closes first, and no module opens without an
 * active vehicle. IDs 4 and 5 open the same history module, with mode 1 or 2.
 */
public String  _popupmenu_click(Object _tag) throws Exception{
int _id = 0;
_id = (int)(BA.ObjectToNumber(_tag));
_fmenuhide();
if ((_globalcodes._activefahrzeugid).equals("") == false) { 
switch (_id) {
case 1: {
_stammdaten._show();
 break; }
case 2: {
_pruefungen._show();
 break; }
case 3: {
_daten._show();
 break; }
case 4: {
_historie._show((int) (1));
 break; }
case 5: {
_historie._show((int) (2));
 break; }
case 6: {
_leasing._show();
 break; }
}
;
 };
return "";
}
/**
 * Searches the shown rows for the label whose record has this ID. It makes that vehicle active,
 * paints its label yellow and scrolls to it. The labels of other rows are left as they are. An
 * empty ID does nothing.
 */
public String  _selectfahrzeugid(String _fzid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata _f = null;
int _top = 0;
int _selectedrow = 0;
int _countfahrzeuge = 0;
int _c = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_f = new de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata();
_top = (int) (0);
_selectedrow = (int) (-1);
if ((_fzid).equals("") == false) { 
_p = _scrollviewfahrzeuge.getPanel();
_countfahrzeuge = (int) (_p.getNumberOfViews()-1);
{
final int step6 = 1;
final int limit6 = _countfahrzeuge;
_c = (int) (0) ;
for (;_c <= limit6 ;_c = _c + step6 ) {
if ((_p.GetView(_c).getObjectOrNull() instanceof android.widget.TextView) && __c.Not(_p.GetView(_c).getObjectOrNull() instanceof android.widget.ImageView)) { 
_b.setObject((android.widget.TextView)(_p.GetView(_c).getObject()));
// Tag -1 marks the leasing badge, not a vehicle row
if (BA.ObjectToNumber(_b.getTag())>-1) { 
_f = (de.selrelia.fzplus.fahrzeugemodul._fahrzeugelistdata)(_fahrzeugelist.Get((int)(BA.ObjectToNumber(_b.getTag()))));
if ((_fzid).equals(_f.FahrzeugID)) { 
// _selectedrow stores the child-view index, not the row index, so below it is compared with the
// last child-view index.
_top = _b.getTop();
_selectedrow = _c;
_globalcodes._activefahrzeugid = _f.FahrzeugID;
_b.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));
 };
 };
 };
 }
};
// A match that is not the last child view scrolls to that label's top. A match at the very last
// view scrolls to the end instead.
if (_selectedrow>-1) { 
if (_selectedrow<_countfahrzeuge) { 
__c.DoEvents();
_scrollviewfahrzeuge.setScrollPosition(_top);
 }else {
__c.DoEvents();
_scrollviewfahrzeuge.FullScroll(__c.True);
 };
 };
 };
return "";
}
/**
 * Repaints every row label: the given row turns yellow, and all others go back to the stripe
 * colour from _ladefahrzeuge. Back panels and badges keep their colours.
 */
public String  _selectfahrzeugrowlabel(int _row) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _countfahrzeuge = 0;
int _c = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_p = _scrollviewfahrzeuge.getPanel();
_countfahrzeuge = (int) (_p.getNumberOfViews()-1);
{
final int step4 = 1;
final int limit4 = _countfahrzeuge;
_c = (int) (0) ;
for (;_c <= limit4 ;_c = _c + step4 ) {
if ((_p.GetView(_c).getObjectOrNull() instanceof android.widget.TextView) && __c.Not(_p.GetView(_c).getObjectOrNull() instanceof android.widget.ImageView)) { 
_b.setObject((android.widget.TextView)(_p.GetView(_c).getObject()));
// Tag -1 marks the leasing badge, not a vehicle row
if (BA.ObjectToNumber(_b.getTag())>-1) { 
// The comparison works because the tag was stored as a boxed int, so an equal row number matches.
if ((_b.getTag()).equals((Object)(_row))) { 
_b.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else if(_globalcodes._settingsdata.ColorLines==__c.True) { 
if (BA.ObjectToNumber(_b.getTag())%2==1) { 
_b.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 }else {
_b.setColor(__c.Colors.RGB((int) (238),(int) (238),(int) (238)));
 };
 }else {
_b.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
 };
 };
 }
};
return "";
}
/**
 * An already visible panel is left alone. The list itself is filled when the fade-in ends.
 */
public String  _show() throws Exception{
if (_isvisible()==__c.False) { 
_panelfahrzeuge.BringToFront();
_labeltitle.setText(BA.ObjectToCharSequence("Fahrzeuge"));
_panelfahrzeuge.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelfahrzeuge.getObject()));
 };
return "";
}
/**
 * Changing the search column reloads with the current text, unless _initialize is still setting
 * the selection.
 */
public String  _spinnersearch_itemclick(int _position,Object _value) throws Exception{
if (_searchlocked==__c.False) { 
_ladefahrzeuge();};
return "";
}
/**
 * Records the sender in BA.senderHolder and answers SubNotFound for every sub name, so no sub is
 * dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
