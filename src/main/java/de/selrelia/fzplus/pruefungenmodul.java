/*
 * Builds a full-screen overlay that lists the rows of tab_pruefungen whose Fahrzeug_ID matches
 * globalcodes._activefahrzeugid, between a top bar with a back button and a bottom status bar.
 * _initialize must run first: it sets up the BA context, creates and places every view and both
 * 200 ms fade animations, and leaves the overlay hidden. _show rebuilds the rows through
 * _filllistviewpruefungen and fades the overlay in, while _hide and the back button fade it out.
 * The end of the fade-out clears the rows and hides the panel. The _pruefungenlines list and the
 * labels on the scroll view's panel are shared state kept in step by index, because each label's
 * tag holds its row's position in the list.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances are B4A class objects; event subs such as _buttonback_click are reached by name
 * through BA, using the event names passed to each Initialize call.
 */
public class pruefungenmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance fills it by reflection over
     * this class, and later instances reuse that table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first call for an instance, so a second call keeps the same
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.pruefungenmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This runs on every call, outside the null check, so calling innerInitialize again
        // recreates every view wrapper through _class_globals.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pruefungenmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// This always reports "not found", so subs are reached through the htSubs table.
return BA.SubDelegator.SubNotFound;
}

/**
 * One displayed row: LBText1 is the formatted date, LBText2 the converted Bezeichnung text, and
 * LBText3 is either "Erl." or "". Initialize sets all three to "" so that none of them is null.
 */
public static class _pruefungenlinedata{
public boolean IsInitialized;
public String LBText1;
public String LBText2;
public String LBText3;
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
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelpruefungen = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewpruefungen = null;
/**
 * Holds one _pruefungenlinedata per displayed row, in display order; the position in this list
 * equals the tag on that row's three labels.
 */
public anywheresoftware.b4a.objects.collections.List _pruefungenlines = null;
public anywheresoftware.b4a.objects.LabelWrapper _pruefungenlabel = null;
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
 * Fires when _aoutanimation finishes. The panel is hidden only here, so _isvisible stays true
 * during the 200 ms fade. Removing the rows frees the labels, and _show rebuilds them anyway.
 */
public String  _aoutanimation_animationend() throws Exception{
_scrollviewpruefungen.getPanel().RemoveAllViews();
_panelpruefungen.setVisible(__c.False);
return "";
}
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * Creates fresh, uninitialized wrappers. They must exist before _initialize calls Initialize on
 * them, which innerInitialize guarantees.
 */
public String  _class_globals() throws Exception{
_panelpruefungen = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewpruefungen = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pruefungenlines = new anywheresoftware.b4a.objects.collections.List();
_pruefungenlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_amodule = new Object();
_aeventname = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Makes two passes. The first copies every matching database row into _pruefungenlines and closes
 * the cursor. The second creates three tagged labels per list entry and sets the panel height so
 * the scroll view covers exactly those rows.
 */
public String  _filllistviewpruefungen() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _labelheight = 0;
int _datewidth = 0;
int _relpos = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata _lp = null;
String _tmpstr1 = "";
String _tmpstr2 = "";
int _backgrcolor = 0;
int _fontcolor = 0;
int _i = 0;
String _fahrzeugid = "";

anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_labelheight = 0;
_datewidth = 0;
_relpos = 0;
_p = _scrollviewpruefungen.getPanel();
// row height and width of the date column
_labelheight = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject()))),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4));
// Measures the sample text " 00.00.0000 " at the toolbar text size. The date column gets that
// width, and the third column gets half of it.
_datewidth = _globalcodes._gettextwidth(ba," 00.00.0000 ",_globalcodes._toobartextsize,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), __c.Typeface.SANS_SERIF)));
// The panel starts each fill empty, one row tall and scrolled to the top.
_p.RemoveAllViews();
_p.setHeight(_labelheight);
_scrollviewpruefungen.setScrollPosition((int) (0));
_relpos = (int) (0);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lp = new de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata();
_tmpstr1 = "";
_tmpstr2 = "";
_backgrcolor = 0;
_fontcolor = 0;
_i = 0;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_fahrzeugid = _globalcodes._activefahrzeugid;
_pruefungenlines.Clear();
// With no active id the list stays cleared and the panel stays empty at one row height, because
// this returns before the query and before the final setHeight.
if ((_fahrzeugid).equals("")) { 
return "";};
// The id is bound to the ? placeholder rather than joined into the SQL text.
_c.setObject((android.database.Cursor)(_globalcodes._fsql.ExecQuery2("SELECT * FROM tab_pruefungen WHERE Fahrzeug_ID=?",new String[]{_fahrzeugid})));
if (_c.getRowCount()>0) { 
{
final int step88 = 1;
final int limit88 = (int) (_c.getRowCount()-1);
for (_i = (int) (0) ; (step88 > 0 && _i <= limit88) || (step88 < 0 && _i >= limit88); _i = ((int)(0 + _i + step88)) ) {
_c.setPosition(_i);
_lp = new de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata();
_lp.Initialize();
// A NULL column becomes "" so that the trim() below cannot throw.
if (_c.GetString("Datum")== null) { 
_tmpstr1 = "";
 }else {
_tmpstr1 = _c.GetString("Datum");
 };
// A blank or whitespace-only Datum yields an empty date instead of being passed to
// _sqldatetostring.
if ((_tmpstr1.trim()).equals("") == false) { 
_lp.LBText1 = _globalcodes._sqldatetostring(ba,_tmpstr1);
 }else {
_lp.LBText1 = "";
 };
if (_c.GetString("Bezeichnung")== null) { 
_tmpstr2 = "";
 }else {
_tmpstr2 = _c.GetString("Bezeichnung");
 };
if ((_tmpstr2.trim()).equals("") == false) { 
// GetString only checks for non-blank text; the displayed text comes from the column's raw bytes
// through _convertutf8.
_lp.LBText2 = _globalcodes._convertutf8(ba,_c.GetBlob("Bezeichnung"));
 }else {
_lp.LBText2 = "";
 };
// Only Erledigt equal to 1 gives "Erl."; any other value gives "". The fill colour below and the
// message box both depend on this text.
_lp.LBText3 = BA.ObjectToString(((_c.GetInt("Erledigt")==1) ? ((Object)("Erl.")) : ((Object)(""))));
_pruefungenlines.Add((Object)(_lp));
 }
};
 };
// The cursor can be closed here because every value has already been copied into the list.
_c.Close();
_lp = new de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata();
{
final int step115 = 1;
final int limit115 = (int) (_pruefungenlines.getSize()-1);
// _relpos grows by one per entry, so it always equals _i, and row i sits at y = i * _labelheight.
for (_i = (int) (0) ; (step115 > 0 && _i <= limit115) || (step115 < 0 && _i >= limit115); _i = ((int)(0 + _i + step115)) ) {
_lp = (de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata)(_pruefungenlines.Get(_i));
// When ColorLines is on, even rows get grey 238 and odd rows 250; for example, i=0 is 238 and i=1
// is 250. When it is off, every row is 250. _selectpruefungenrowlabel repeats this formula to
// restore rows, so the two must change together.
_backgrcolor = (int) ((_globalcodes._settingsdata.ColorLines) ? (((_i%2==1) ? (__c.Colors.RGB((int) (250),(int) (250),(int) (250))) : (__c.Colors.RGB((int) (238),(int) (238),(int) (238))))) : (__c.Colors.RGB((int) (250),(int) (250),(int) (250))));
// open checks are shown in red
_fontcolor = (int) (((_lp.LBText3).equals("")) ? (__c.Colors.RGB((int) (183),(int) (28),(int) (28))) : (__c.Colors.Black));
// Each Initialize gives the wrapper a new label, so the labels added in earlier passes stay on the
// panel. The event name "PruefungenLabel" sends their clicks to _pruefungenlabel_click.
_lb1.Initialize(ba,"PruefungenLabel");
_lb1.setTextColor(_fontcolor);
_lb1.setColor(_backgrcolor);
_lb1.setTypeface(__c.Typeface.SANS_SERIF);
_lb1.setTextSize((float) (_globalcodes._toobartextsize));
_lb1.setText(BA.ObjectToCharSequence(" "+_lp.LBText1));
_lb1.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// keep each cell on a single line
_ref.Target = (Object)(_lb1.getObject());
// Calls TextView.setSingleLine through reflection, passing the boolean as the string "true"
// together with its type name.
_ref.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
// The tag is an Integer row index; the click handler and the row highlighting both read it back.
_lb1.setTag((Object)(_i));
_lb2.Initialize(ba,"PruefungenLabel");
_lb2.setTextColor(_fontcolor);
_lb2.setColor(_backgrcolor);
_lb2.setTypeface(__c.Typeface.SANS_SERIF);
_lb2.setTextSize((float) (_globalcodes._toobartextsize));
_lb2.setText(BA.ObjectToCharSequence(" "+_lp.LBText2));
_lb2.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_ref.Target = (Object)(_lb2.getObject());
_ref.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
_lb2.setTag((Object)(_i));
_lb3.Initialize(ba,"PruefungenLabel");
_lb3.setTextColor(_fontcolor);
_lb3.setColor(_backgrcolor);
_lb3.setTypeface(__c.Typeface.SANS_SERIF);
_lb3.setTextSize((float) (_globalcodes._toobartextsize));
_lb3.setText(BA.ObjectToCharSequence(" "+_lp.LBText3));
_lb3.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_ref.Target = (Object)(_lb3.getObject());
_ref.RunMethod2("setSingleLine",BA.ObjectToString(__c.True),"java.lang.boolean");
_lb3.setTag((Object)(_i));
// Rows sit _labelheight apart but are 2 px shorter, and the date cell is 1 px narrower, which leaves a
// small gap between cells.
_p.AddView((android.view.View)(_lb1.getObject()),(int) (0),(int) ((_relpos*_labelheight)),(int) (_datewidth-1),_labelheight-2);
// Worked example: with a 1000 px wide screen and _datewidth 200, the middle cell starts at x=200
// with width 1000-300-2=698 and ends at 898. The third cell starts at x=900 with width 100, which
// leaves a 2 px gap.
_p.AddView((android.view.View)(_lb2.getObject()),(int) (_datewidth),(int) ((_relpos*_labelheight)),(int) (__c.PerXToCurrent((float) (100),ba)-(_datewidth*1.5)-2),_labelheight-2);
_p.AddView((android.view.View)(_lb3.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-(_datewidth/2.0)),(int) ((_relpos*_labelheight)),(int) ((_datewidth/2.0)),_labelheight-2);
_relpos = (int) (_relpos+1);
 }
};
// For example, 5 rows at 40 px make the panel 200 px tall. With zero rows it becomes 0 px.
_p.setHeight((int) (_relpos*_labelheight));
return "";
}
/**
 * This only starts the fade-out; the animation-end handler does the actual hiding.
 */
public String  _hide() throws Exception{
if (_isvisible()==__c.True) { 
_aoutanimation.Start((android.view.View)(_panelpruefungen.getObject()));};
return "";
}
/**
 * Must run once before _show. It stores the caller's activity, module and event name, then builds
 * the layout: a top bar and a status bar, each _toobarheight tall, with the scroll view filling
 * the space between them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _vleft,int _vtop) throws Exception{
innerInitialize(_ba);
_aactivity = _activity;
_amodule = _module;
_aeventname = _eventname;
_panelpruefungen.Initialize(ba,"PanelPruefungen");
_paneltop.Initialize(ba,"PanelTop");
_panelstatus.Initialize(ba,"PanelStatus");
// The inner height given here is replaced by _filllistviewpruefungen, which sizes the panel to its
// rows.
_scrollviewpruefungen.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight);
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
_labelstatus.Initialize(ba,"LabelStatus");
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// Worked example: on a 1920 px tall screen with a 150 px bar height, the top bar covers 0–150, the
// status bar starts at 1770, and the scroll view runs from 150 with a height of 1620.
_activity.AddView((android.view.View)(_panelpruefungen.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelpruefungen.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_panelpruefungen.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelpruefungen.AddView((android.view.View)(_panelstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_panelpruefungen.AddView((android.view.View)(_scrollviewpruefungen.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-(_globalcodes._toobarheight*2));
_scrollviewpruefungen.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts 1% of the width to the right of the square back button and is 98% of the width
// minus two bar heights wide.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-(_globalcodes._toobarheight*2)),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.SANS_SERIF);
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Regelmäßige Prüfungen"));
_panelstatus.AddView((android.view.View)(_labelstatus.getObject()),(int) (__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)),_globalcodes._toobarheight);
_labelstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelstatus.setTypeface(__c.Typeface.SANS_SERIF);
_labelstatus.setTextSize((float) (_globalcodes._toobartextsize));
_labelstatus.setGravity(__c.Gravity.CENTER);
_labelstatus.setText(BA.ObjectToCharSequence("Fahrzeug"));
// The list must be initialized here, because _filllistviewpruefungen calls Clear on it.
_pruefungenlines.Initialize();
// Starting hidden makes the first _show pass its _isvisible check.
_panelpruefungen.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelpruefungen.getVisible();
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * The sender is the clicked cell. Its tag indexes _pruefungenlines, which is valid because the
 * list and the labels are rebuilt together in one fill.
 */
public String  _pruefungenlabel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata _pld = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender.setObject((android.view.View)(__c.Sender(ba)));
_pld = new de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata();
// the tag of each cell holds the row index
_pld = (de.selrelia.fzplus.pruefungenmodul._pruefungenlinedata)(_pruefungenlines.Get((int)(BA.ObjectToNumber(_sender.getTag()))));
_selectpruefungenrowlabel((int)(BA.ObjectToNumber(_sender.getTag())));
// Shows the date, the text and "Erl." (or an empty line), each on its own line.
__c.Msgbox(BA.ObjectToCharSequence((_pld.LBText1+__c.CRLF+_pld.LBText2+__c.CRLF+_pld.LBText3)),BA.ObjectToCharSequence("Prüfung"),ba);
return "";
}
/**
 * Compares each TextView child's tag with the boxed index. For example, with selection 3 the three
 * cells tagged 3 turn yellow, and every other cell gets back its stripe colour.
 */
public String  _selectpruefungenrowlabel(int _selectiontag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_i = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_p = _scrollviewpruefungen.getPanel();
{
final int step237 = 1;
final int limit237 = (int) (_p.getNumberOfViews()-1);
for (_i = (int) (0) ; (step237 > 0 && _i <= limit237) || (step237 < 0 && _i >= limit237); _i = ((int)(0 + _i + step237)) ) {
// Non-TextView children are skipped, so only the row labels are recoloured.
if (_p.GetView(_i).getObjectOrNull() instanceof android.widget.TextView) { 
_lb.setObject((android.widget.TextView)(_p.GetView(_i).getObject()));
// highlight the cells of the selected row, restore the others
if ((_lb.getTag()).equals((Object)(_selectiontag))) { 
_lb.setColor(__c.Colors.RGB((int) (240),(int) (235),(int) (135)));
 }else {
_lb.setColor(((_globalcodes._settingsdata.ColorLines) ? (((BA.ObjectToNumber(_lb.getTag())%2==1) ? (__c.Colors.RGB((int) (250),(int) (250),(int) (250))) : (__c.Colors.RGB((int) (238),(int) (238),(int) (238))))) : (__c.Colors.RGB((int) (250),(int) (250),(int) (250)))));
 };
 };
 }
};
return "";
}
/**
 * Does nothing if the overlay is already visible. Otherwise it brings the overlay to the front,
 * shows the text returned for the active id, refills the rows from the database, then makes the
 * panel visible before fading it in from alpha 0.
 */
public String  _show() throws Exception{
if (_isvisible()==__c.False) { 
_panelpruefungen.BringToFront();
_labelstatus.setText(BA.ObjectToCharSequence(_globalcodes._getkennzeichenfromid(ba,_globalcodes._activefahrzeugid)));
_filllistviewpruefungen();
_panelpruefungen.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelpruefungen.getObject()));
 };
return "";
}
}
