/*
 * Builds and runs a full-screen settings overlay inside a host activity. _initialize creates a
 * toolbar with back and OK buttons and a scroll view of labelled rows, then hides the panel. _show
 * copies the values of _globalcodes._settingsdata into the controls and fades the panel in. The OK
 * handler checks the password fields, copies every control back into _settingsdata, saves it
 * through _globalcodes._writesetting and restarts the main activity. _initialize must run before
 * _show, _hide or any handler. The visibility of _panelsettings is the module's only open/closed
 * flag, and _show and _hide both test it.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance is one settings overlay. The runtime finds event handlers by name through the sub
 * table that innerInitialize sets up. Handler methods must therefore keep the form
 * "_eventname_event", with the event name written in lower case.
 */
public class settingsmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance of this class. The first instance to run
     * innerInitialize fills it, and later instances pass the filled table to their own BA and do
     * not rebuild it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _panelsettings = null;
    public PanelWrapper _panelsettingstop = null;
    public ButtonWrapper _buttonsettingsback = null;
    public ButtonWrapper _buttonsettingsok = null;
    public LabelWrapper _labelsettingstitle = null;
    public ScrollViewWrapper _scrollviewsettings = null;
    /**
     * One canvas serves every underline. Each Initialize call rebinds it to another view, so the
     * canvas keeps no drawing state from one view to the next.
     */
    public CanvasWrapper _lcanvas = null;
    public LabelWrapper _labelsettingspassword = null;
    public LabelWrapper _labelpassword1 = null;
    public EditTextWrapper _editpassword1 = null;
    public LabelWrapper _labelpassword2 = null;
    public EditTextWrapper _editpassword2 = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxprotection = null;
    public LabelWrapper _labelsettingsgeneral = null;
    public LabelWrapper _labeltextsize = null;
    public SpinnerWrapper _spinnertextsize = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxcolorlines = null;
    public LabelWrapper _labelsettingsfahrzeuge = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxklickmenu = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxshowbild = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxshowleasing = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxsortkfz = null;
    public LabelWrapper _labelsettingskontakte = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxklickkontaktemenu = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxshowfoto = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxsortkontakte = null;
    public LabelWrapper _labelsettingstermine = null;
    public LabelWrapper _labelstateindex = null;
    /**
     * Holds the federal-state choice. Its selected index is stored as StateIndex, and _show
     * rebuilds its 18 entries each time it opens the panel.
     */
    public SpinnerWrapper _spinnerstateindex = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxshowholidays = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxshowholidaysnames = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxfillsaturday = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxfillsunday = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxfillholiday = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxfilltoday = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxtodayframe = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxtermincolor = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxonlystarttime = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkboxstamphide = null;
    /**
     * Used only by _hide, to close the soft keyboard when the panel goes away.
     */
    public IME _ime1 = null;
    /**
     * _ainanimation is the 0→1 fade-in started by _show. _aoutanimation is the 1→0 fade-out
     * started by _hide, and when it ends, _aoutanimation_animationend runs.
     */
    public AnimationWrapper _ainanimation = null;
    public AnimationWrapper _aoutanimation = null;
    /**
     * Stored by _initialize. _reloadactivity finishes this activity, so it must be the activity
     * that hosts the panel.
     */
    public ActivityWrapper _myactivity = null;
    public dateutils _dateutils = null;
    public main _main = null;
    /**
     * Every setting this module reads or writes goes through _globalcodes._settingsdata, together
     * with the toolbar metrics and helpers used in layout.
     */
    public globalcodes _globalcodes = null;
    public holidays _holidays = null;
    public starter _starter = null;

    /**
     * Creates the BA only while ba is still null, so a second call on the same instance reuses the
     * first BA. It then always runs _class_globals, which replaces every view wrapper with a new,
     * uninitialised one. Any view built by an earlier _initialize is therefore no longer
     * referenced by the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.settingsmodul");
            // The table is loaded by reflection over this class only once. After that, the static
            // copy is handed to each new BA.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals. The shell-mode branch calls it by reflection, and
        // the other branch raises it as the "class_globals" sub through the runtime.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", settingsmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
	
	
    /**
     * Allocates an empty wrapper for every view, canvas, animation and activity field. None of
     * these is a live Android view until _initialize calls Initialize on it. Like every sub here,
     * it returns an empty string, because it has no result.
     */
    public String  _class_globals() throws Exception{
_panelsettings = new anywheresoftware.b4a.objects.PanelWrapper();
_panelsettingstop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonsettingsback = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonsettingsok = new anywheresoftware.b4a.objects.ButtonWrapper();
_labelsettingstitle = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewsettings = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_labelsettingspassword = new anywheresoftware.b4a.objects.LabelWrapper();
_labelpassword1 = new anywheresoftware.b4a.objects.LabelWrapper();
_editpassword1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelpassword2 = new anywheresoftware.b4a.objects.LabelWrapper();
_editpassword2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_checkboxprotection = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_labelsettingsgeneral = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltextsize = new anywheresoftware.b4a.objects.LabelWrapper();
_spinnertextsize = new anywheresoftware.b4a.objects.SpinnerWrapper();
_checkboxcolorlines = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_labelsettingsfahrzeuge = new anywheresoftware.b4a.objects.LabelWrapper();
_checkboxklickmenu = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxshowbild = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxshowleasing = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxsortkfz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_labelsettingskontakte = new anywheresoftware.b4a.objects.LabelWrapper();
_checkboxklickkontaktemenu = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxshowfoto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxsortkontakte = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_labelsettingstermine = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstateindex = new anywheresoftware.b4a.objects.LabelWrapper();
_spinnerstateindex = new anywheresoftware.b4a.objects.SpinnerWrapper();
_checkboxshowholidays = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxshowholidaysnames = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxfillsaturday = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxfillsunday = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxfillholiday = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxfilltoday = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxtodayframe = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxtermincolor = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxonlystarttime = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkboxstamphide = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_ime1 = new anywheresoftware.b4a.objects.IME();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_myactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * _hide only starts the fade-out, and the panel becomes invisible here once the 200 ms animation
 * ends. Until then _isvisible still reports true, so a _show during the fade does nothing.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelsettings.setVisible(__c.False);
return "";
}
/**
 * Closes the panel and saves nothing. Edits made in the controls are lost, because the next _show
 * reloads every control from _settingsdata.
 */
public String  _buttonsettingsback_click() throws Exception{
_hide();
return "";
}
/**
 * Three outcomes. With protection checked and an empty first field, an error appears and the panel
 * stays open. With protection checked and fields that differ, for example "abc" and "abd", a
 * different error appears and the panel stays open. In every other case all values are saved, the
 * panel is hidden and the activity restarts. With protection unchecked, neither check runs, and
 * the text of the first field is still encrypted and stored.
 */
public String  _buttonsettingsok_click() throws Exception{
if (_checkboxprotection.getChecked()==__c.True && _editpassword1.getText().equals("")) { 
// Only a message is shown. No field is cleared and no setting is changed, so the user can correct
// the input and press OK again.
__c.Msgbox(BA.ObjectToCharSequence("Bitte Passwort angeben!"),BA.ObjectToCharSequence("Fehler"),ba);
 }else if(_checkboxprotection.getChecked()==__c.True && _editpassword1.getText().equals(_editpassword2.getText())==__c.False) { 
__c.Msgbox(BA.ObjectToCharSequence("Passwörter sind nicht identisch!"),BA.ObjectToCharSequence("Fehler"),ba);
 }else {
// The password is kept only in encrypted form. _show turns it back into plain text with
// _globalcodes._decryptstring to fill both edit fields.
_globalcodes._settingsdata.Password = _globalcodes._encryptstring(ba,_editpassword1.getText());
_globalcodes._settingsdata.Protection = _checkboxprotection.getChecked();
// Stores the position of the selection, not its text: 0, 1 or 2 for the three entries that _show
// adds in order. Reordering those entries would change what a stored value means.
_globalcodes._settingsdata.TextSize = _spinnertextsize.getSelectedIndex();
_globalcodes._settingsdata.ColorLines = _checkboxcolorlines.getChecked();
_globalcodes._settingsdata.KlickMenu = _checkboxklickmenu.getChecked();
_globalcodes._settingsdata.ShowBild = _checkboxshowbild.getChecked();
_globalcodes._settingsdata.ShowLeasing = _checkboxshowleasing.getChecked();
_globalcodes._settingsdata.SortKFZ = _checkboxsortkfz.getChecked();
_globalcodes._settingsdata.KlickKontakteMenu = _checkboxklickkontaktemenu.getChecked();
_globalcodes._settingsdata.ShowFoto = _checkboxshowfoto.getChecked();
_globalcodes._settingsdata.SortKontakte = _checkboxsortkontakte.getChecked();
// Stores a position from 0 to 17 in the 18-entry list built in _show. For example, 0 is the "Kein
// Bundesland" entry and 17 is "Alle Bundesländer". The list order is part of the stored format.
_globalcodes._settingsdata.StateIndex = _spinnerstateindex.getSelectedIndex();
_globalcodes._settingsdata.ShowHolidays = _checkboxshowholidays.getChecked();
_globalcodes._settingsdata.ShowHolidaysNames = _checkboxshowholidaysnames.getChecked();
_globalcodes._settingsdata.FillSaturday = _checkboxfillsaturday.getChecked();
_globalcodes._settingsdata.FillSunday = _checkboxfillsunday.getChecked();
_globalcodes._settingsdata.FillHoliday = _checkboxfillholiday.getChecked();
_globalcodes._settingsdata.FillToday = _checkboxfilltoday.getChecked();
_globalcodes._settingsdata.TodayFrame = _checkboxtodayframe.getChecked();
_globalcodes._settingsdata.TerminColor = _checkboxtermincolor.getChecked();
_globalcodes._settingsdata.OnlyStartTime = _checkboxonlystarttime.getChecked();
_globalcodes._settingsdata.StampHide = _checkboxstamphide.getChecked();
// Runs only after every field has been copied, so the written settings match the whole form and
// not just part of it.
_globalcodes._writesetting(ba);
// _hide starts the fade-out. _reloadactivity then finishes the host activity and starts the main
// one, and that restart is how the new settings reach the rest of the app.
_hide();
_reloadactivity();
 };
return "";
}
/**
 * Keeps the holiday-names option usable only while holidays are shown. _show sets the same enabled
 * state itself after loading both values, so the rule also holds when the panel opens.
 */
public String  _checkboxshowholidays_checkedchange(boolean _checked) throws Exception{
_checkboxshowholidaysnames.setEnabled(_checked);
return "";
}
/**
 * Sizes in the layout come from the _globalcodes toolbar height and text size fields; the last two
 * arguments are not read. Each event name given to Initialize must match the prefix of its
 * handler sub, for example "ButtonSettingsOK" for _buttonsettingsok_click.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activitywrapper,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
// Must come first: it creates ba and fresh wrappers, and every Initialize call below depends on
// them.
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _rowheight = 0;
int _captionwidth = 0;
// Kept so that _reloadactivity can finish this activity later. The panel is also added to it
// below.
_myactivity = _activitywrapper;
_panelsettings.Initialize(ba,"PanelSettings");
_panelsettingstop.Initialize(ba,"PanelSettingsTop");
// Sets an initial height for the scroll view's inner panel: the full screen height minus the
// toolbar. The last layout step replaces it with the real content height.
_scrollviewsettings.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight);
_buttonsettingsback.Initialize(ba,"ButtonSettingsBack");
_buttonsettingsok.Initialize(ba,"ButtonSettingsOK");
_labelsettingstitle.Initialize(ba,"LabelSettingsTitle");
_labelsettingspassword.Initialize(ba,"LabelSettingsPassword");
_labelpassword1.Initialize(ba,"LabelPassword1");
_editpassword1.Initialize(ba,"EditPassword1");
_labelpassword2.Initialize(ba,"LabelPassword2");
_editpassword2.Initialize(ba,"EditPassword2");
_checkboxprotection.Initialize(ba,"CheckBoxProtection");
_labelsettingsgeneral.Initialize(ba,"LabelSettingsGeneral");
_labeltextsize.Initialize(ba,"LabelTextSize");
_spinnertextsize.Initialize(ba,"SpinnerTextSize");
_checkboxcolorlines.Initialize(ba,"CheckBoxColorLines");
_labelsettingsfahrzeuge.Initialize(ba,"LabelSettingsFahrzeuge");
_checkboxklickmenu.Initialize(ba,"CheckBoxKlickMenu");
_checkboxshowbild.Initialize(ba,"CheckBoxShowBild");
_checkboxshowleasing.Initialize(ba,"CheckBoxShowLeasing");
_checkboxsortkfz.Initialize(ba,"CheckBoxSortKFZ");
_labelsettingskontakte.Initialize(ba,"LabelSettingsKontakte");
_checkboxklickkontaktemenu.Initialize(ba,"CheckBoxKlickKontakteMenu");
_checkboxshowfoto.Initialize(ba,"CheckBoxShowFoto");
_checkboxsortkontakte.Initialize(ba,"CheckBoxSortKontakte");
_labelsettingstermine.Initialize(ba,"LabelSettingsTermine");
_labelstateindex.Initialize(ba,"LabelStateIndex");
_spinnerstateindex.Initialize(ba,"SpinnerStateIndex");
_checkboxshowholidays.Initialize(ba,"CheckBoxShowHolidays");
_checkboxshowholidaysnames.Initialize(ba,"CheckBoxShowHolidaysNames");
_checkboxfillsaturday.Initialize(ba,"CheckBoxFillSaturday");
_checkboxfillsunday.Initialize(ba,"CheckBoxFillSunday");
_checkboxfillholiday.Initialize(ba,"CheckBoxFillHoliday");
_checkboxfilltoday.Initialize(ba,"CheckBoxFillToday");
_checkboxtodayframe.Initialize(ba,"CheckBoxTodayFrame");
_checkboxtermincolor.Initialize(ba,"CheckBoxTerminColor");
_checkboxonlystarttime.Initialize(ba,"CheckBoxOnlyStartTime");
_checkboxstamphide.Initialize(ba,"CheckBoxStampHide");
 // fade in / fade out of the settings panel
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
// Each fade lasts 200 ms. A repeat count of 0 makes it play once and stop at its end alpha.
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
// The event name "aOutAnimation" is what routes the end of this fade to
// _aoutanimation_animationend, which finally hides the panel.
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The panel covers the whole activity, 100% of width and height, so it hides everything beneath it
// while visible.
_activitywrapper.AddView((android.view.View)(_panelsettings.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelsettings.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_panelsettings.AddView((android.view.View)(_panelsettingstop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_panelsettingstop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
// The scroll view starts directly below the toolbar and fills the remaining height. With a screen
// height of 1600 and a toolbar height of 100, it sits at y 100 and is 1500 high.
_panelsettings.AddView((android.view.View)(_scrollviewsettings.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight));
_scrollviewsettings.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_globalcodes._setbuttonimages(ba,_buttonsettingsback,"back.png","back_press.png");
// The back button is a square, one toolbar height on each side, at the left edge. Its images come
// from _setbuttonimages, so its text is left empty.
_panelsettingstop.AddView((android.view.View)(_buttonsettingsback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonsettingsback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonsettingsback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonsettingsback.setTextSize((float) (14.0));
_buttonsettingsback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonsettingsback.setText(BA.ObjectToCharSequence(""));
// The title starts one toolbar height plus 1% of the width from the left, and its width is 98% of
// the screen minus two toolbar heights. On a 1000 px screen with a 100 px toolbar, it spans x 110
// to 890 and stays clear of the OK button, which starts at 900.
_panelsettingstop.AddView((android.view.View)(_labelsettingstitle.getObject()),(int) (_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2),_globalcodes._toobarheight);
_labelsettingstitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelsettingstitle.setTypeface(__c.Typeface.SANS_SERIF);
_labelsettingstitle.setTextSize((float) (_globalcodes._toobartextsize));
_labelsettingstitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelsettingstitle.setText(BA.ObjectToCharSequence("Einstellungen"));
_globalcodes._setbuttonimages(ba,_buttonsettingsok,"ok.png","ok_press.png");
// Sits flush at the right edge: x = full width − toolbar height. For example, 1000 − 100 = 900.
_panelsettingstop.AddView((android.view.View)(_buttonsettingsok.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonsettingsok.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonsettingsok.setTypeface(__c.Typeface.SANS_SERIF);
_buttonsettingsok.setTextSize((float) (14.0));
_buttonsettingsok.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonsettingsok.setText(BA.ObjectToCharSequence(""));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// All rows below go into the inner panel of the scroll view, not into the scroll view itself. That
// way the rows scroll together and the panel's height can be set to fit them.
_p = _scrollviewsettings.getPanel();
 // height of one settings row
_rowheight = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject()))),(int) (_globalcodes._toobartextsize*1.2),"123")+__c.DipToCurrent((int) (4));
// Row n starts at y = 20 + n·_rowheight. Full-width rows keep a 20 px margin on each side, giving
// a width of 100%x − 40. With _rowheight = 50, row 0 is at y 20 and row 3 at y 170.
_p.AddView((android.view.View)(_labelsettingspassword.getObject()),(int) (20),(int) (20),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_labelsettingspassword.setTextColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_labelsettingspassword.setTypeface(__c.Typeface.SANS_SERIF);
_labelsettingspassword.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelsettingspassword.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelsettingspassword.setText(BA.ObjectToCharSequence("Passwortschutz"));
 // underline the section heading
_lcanvas.Initialize((android.view.View)(_labelsettingspassword.getObject()));
// A transparent fill, so the label's own background stays visible behind the line.
_lcanvas.DrawColor(__c.Colors.Transparent);
// The 2 dip line is drawn with its centre 2 dip above the bottom of the label. It runs across the
// full width, which getWidth reads back from the size just given to AddView.
_lcanvas.DrawLine((float) (0),(float) (_rowheight-__c.DipToCurrent((int) (2))),(float) (_labelsettingspassword.getWidth()),(float) (_rowheight-__c.DipToCurrent((int) (2))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),__c.DipToCurrent((int) (2)));
 // width of the left-hand caption column
_captionwidth = _globalcodes._gettextwidth(ba,"Schriftgröße: ",(float) (_globalcodes._toobartextsize),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), __c.Typeface.SANS_SERIF));
// Caption labels start at x 20. The input column to their right starts at x 20 + _captionwidth.
_p.AddView((android.view.View)(_labelpassword1.getObject()),(int) (20),(int) (20+_rowheight),(int) (20+_captionwidth),_rowheight);
_labelpassword1.setTextColor(__c.Colors.Black);
_labelpassword1.setTypeface(__c.Typeface.SANS_SERIF);
_labelpassword1.setTextSize((float) (_globalcodes._toobartextsize));
_labelpassword1.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelpassword1.setText(BA.ObjectToCharSequence("Passwort:"));
// The edit field's width is 100%x − _captionwidth − 40, so it ends 20 px before the right edge.
// For example, on a 1000 px screen with a 200 px caption, it spans x 220 to 980.
_p.AddView((android.view.View)(_editpassword1.getObject()),(int) (20+_captionwidth),(int) (20+_rowheight),(int) (__c.PerXToCurrent((float) (100),ba)-_captionwidth-40),_rowheight);
_editpassword1.setTextColor(__c.Colors.Black);
_editpassword1.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_editpassword1.setTypeface(__c.Typeface.SANS_SERIF);
_editpassword1.setTextSize((float) (_globalcodes._toobartextsize));
_editpassword1.setSingleLine(__c.True);
_editpassword1.setWrap(__c.False);
_editpassword1.setText(BA.ObjectToCharSequence(""));
_editpassword1.setHintColor(__c.Colors.Gray);
_editpassword1.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_editpassword1.setInputType(_editpassword1.INPUT_TYPE_TEXT);
// Masks the typed characters. The confirm field below is set up the same way, so both fields hide
// their content.
_editpassword1.setPasswordMode(__c.True);
_lcanvas.Initialize((android.view.View)(_editpassword1.getObject()));
_lcanvas.DrawColor(__c.Colors.Transparent);
// Input fields get a thinner 1 dip underline, placed 1 dip above the bottom. Section headings use
// 2 dip.
_lcanvas.DrawLine((float) (0),(float) (_rowheight-__c.DipToCurrent((int) (1))),(float) (_editpassword1.getWidth()),(float) (_rowheight-__c.DipToCurrent((int) (1))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),__c.DipToCurrent((int) (1)));
_p.AddView((android.view.View)(_labelpassword2.getObject()),(int) (20),(int) (20+_rowheight*2),(int) (20+_captionwidth),_rowheight);
_labelpassword2.setTextColor(__c.Colors.Black);
_labelpassword2.setTypeface(__c.Typeface.SANS_SERIF);
_labelpassword2.setTextSize((float) (_globalcodes._toobartextsize));
_labelpassword2.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelpassword2.setText(BA.ObjectToCharSequence("Wiederholen:"));
_p.AddView((android.view.View)(_editpassword2.getObject()),(int) (20+_captionwidth),(int) (20+_rowheight*2),(int) (__c.PerXToCurrent((float) (100),ba)-_captionwidth-40),_rowheight);
_editpassword2.setTextColor(__c.Colors.Black);
_editpassword2.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_editpassword2.setTypeface(__c.Typeface.SANS_SERIF);
_editpassword2.setTextSize((float) (_globalcodes._toobartextsize));
_editpassword2.setSingleLine(__c.True);
_editpassword2.setWrap(__c.False);
_editpassword2.setText(BA.ObjectToCharSequence(""));
_editpassword2.setHintColor(__c.Colors.Gray);
_editpassword2.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_editpassword2.setInputType(_editpassword1.INPUT_TYPE_TEXT);
_editpassword2.setPasswordMode(__c.True);
_lcanvas.Initialize((android.view.View)(_editpassword2.getObject()));
_lcanvas.DrawColor(__c.Colors.Transparent);
_lcanvas.DrawLine((float) (0),(float) (_rowheight-__c.DipToCurrent((int) (1))),(float) (_editpassword2.getWidth()),(float) (_rowheight-__c.DipToCurrent((int) (1))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),__c.DipToCurrent((int) (1)));
// Row 3. Its checked state decides whether the OK handler checks the two password fields at all.
_p.AddView((android.view.View)(_checkboxprotection.getObject()),(int) (20),(int) (20+_rowheight*3),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxprotection.setTextColor(__c.Colors.Black);
_checkboxprotection.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxprotection.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxprotection.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxprotection.setText(BA.ObjectToCharSequence("Passwortschutz aktivieren"));
// Row 4 starts the general section. Headings use 1.2 × the toolbar text size and the blue accent
// colour, which tells them apart from the option rows.
_p.AddView((android.view.View)(_labelsettingsgeneral.getObject()),(int) (20),(int) (20+_rowheight*4),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_labelsettingsgeneral.setTextColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_labelsettingsgeneral.setTypeface(__c.Typeface.SANS_SERIF);
_labelsettingsgeneral.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelsettingsgeneral.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelsettingsgeneral.setText(BA.ObjectToCharSequence("Allgemein"));
_lcanvas.Initialize((android.view.View)(_labelsettingsgeneral.getObject()));
_lcanvas.DrawColor(__c.Colors.Transparent);
_lcanvas.DrawLine((float) (0),(float) (_rowheight-__c.DipToCurrent((int) (2))),(float) (_labelsettingsgeneral.getWidth()),(float) (_rowheight-__c.DipToCurrent((int) (2))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),__c.DipToCurrent((int) (2)));
_p.AddView((android.view.View)(_labeltextsize.getObject()),(int) (20),(int) (20+_rowheight*5),(int) (20+_captionwidth),_rowheight);
_labeltextsize.setTextColor(__c.Colors.Black);
_labeltextsize.setTypeface(__c.Typeface.SANS_SERIF);
_labeltextsize.setTextSize((float) (_globalcodes._toobartextsize));
_labeltextsize.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltextsize.setText(BA.ObjectToCharSequence("Schriftgröße:"));
// No entries are added here. _show clears and refills this spinner each time it opens the panel,
// so the entries and the stored index are always set together.
_p.AddView((android.view.View)(_spinnertextsize.getObject()),(int) (20+_captionwidth),(int) (20+_rowheight*5),(int) (__c.PerXToCurrent((float) (100),ba)-_captionwidth-40),_rowheight);
_spinnertextsize.setTextColor(__c.Colors.Black);
_spinnertextsize.setTextSize((float) (_globalcodes._toobartextsize));
// Dark background with light text in the open dropdown list, to match the toolbar colours.
_spinnertextsize.setDropdownBackgroundColor(__c.Colors.RGB((int) (52),(int) (86),(int) (121)));
_spinnertextsize.setDropdownTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_p.AddView((android.view.View)(_checkboxcolorlines.getObject()),(int) (20),(int) (20+_rowheight*6),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxcolorlines.setTextColor(__c.Colors.Black);
_checkboxcolorlines.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxcolorlines.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxcolorlines.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxcolorlines.setText(BA.ObjectToCharSequence("Zeilen abwechselnd färben"));
_p.AddView((android.view.View)(_labelsettingsfahrzeuge.getObject()),(int) (20),(int) (20+_rowheight*7),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_labelsettingsfahrzeuge.setTextColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_labelsettingsfahrzeuge.setTypeface(__c.Typeface.SANS_SERIF);
_labelsettingsfahrzeuge.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelsettingsfahrzeuge.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelsettingsfahrzeuge.setText(BA.ObjectToCharSequence("Fahrzeuge"));
_lcanvas.Initialize((android.view.View)(_labelsettingsfahrzeuge.getObject()));
_lcanvas.DrawColor(__c.Colors.Transparent);
_lcanvas.DrawLine((float) (0),(float) (_rowheight-__c.DipToCurrent((int) (2))),(float) (_labelsettingsfahrzeuge.getWidth()),(float) (_rowheight-__c.DipToCurrent((int) (2))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),__c.DipToCurrent((int) (2)));
_p.AddView((android.view.View)(_checkboxklickmenu.getObject()),(int) (20),(int) (20+_rowheight*8),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxklickmenu.setTextColor(__c.Colors.Black);
_checkboxklickmenu.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxklickmenu.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxklickmenu.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxklickmenu.setText(BA.ObjectToCharSequence("Menü bei einfachem Klick"));
_p.AddView((android.view.View)(_checkboxshowbild.getObject()),(int) (20),(int) (20+_rowheight*9),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxshowbild.setTextColor(__c.Colors.Black);
_checkboxshowbild.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxshowbild.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxshowbild.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxshowbild.setText(BA.ObjectToCharSequence("Fahrzeugbilder zeigen"));
_p.AddView((android.view.View)(_checkboxshowleasing.getObject()),(int) (20),(int) (20+_rowheight*10),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxshowleasing.setTextColor(__c.Colors.Black);
_checkboxshowleasing.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxshowleasing.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxshowleasing.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxshowleasing.setText(BA.ObjectToCharSequence("Leasing-Symbole zeigen"));
_p.AddView((android.view.View)(_checkboxsortkfz.getObject()),(int) (20),(int) (20+_rowheight*11),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxsortkfz.setTextColor(__c.Colors.Black);
_checkboxsortkfz.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxsortkfz.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxsortkfz.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxsortkfz.setText(BA.ObjectToCharSequence("Kennzeichen sortieren"));
_p.AddView((android.view.View)(_labelsettingskontakte.getObject()),(int) (20),(int) (20+_rowheight*12),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_labelsettingskontakte.setTextColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_labelsettingskontakte.setTypeface(__c.Typeface.SANS_SERIF);
_labelsettingskontakte.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelsettingskontakte.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelsettingskontakte.setText(BA.ObjectToCharSequence("Kontakte"));
_lcanvas.Initialize((android.view.View)(_labelsettingskontakte.getObject()));
_lcanvas.DrawColor(__c.Colors.Transparent);
_lcanvas.DrawLine((float) (0),(float) (_rowheight-__c.DipToCurrent((int) (2))),(float) (_labelsettingskontakte.getWidth()),(float) (_rowheight-__c.DipToCurrent((int) (2))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),__c.DipToCurrent((int) (2)));
_p.AddView((android.view.View)(_checkboxklickkontaktemenu.getObject()),(int) (20),(int) (20+_rowheight*13),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxklickkontaktemenu.setTextColor(__c.Colors.Black);
_checkboxklickkontaktemenu.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxklickkontaktemenu.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxklickkontaktemenu.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxklickkontaktemenu.setText(BA.ObjectToCharSequence("Menü bei einfachem Klick"));
_p.AddView((android.view.View)(_checkboxshowfoto.getObject()),(int) (20),(int) (20+_rowheight*14),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxshowfoto.setTextColor(__c.Colors.Black);
_checkboxshowfoto.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxshowfoto.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxshowfoto.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxshowfoto.setText(BA.ObjectToCharSequence("Fotos zeigen"));
_p.AddView((android.view.View)(_checkboxsortkontakte.getObject()),(int) (20),(int) (20+_rowheight*15),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxsortkontakte.setTextColor(__c.Colors.Black);
_checkboxsortkontakte.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxsortkontakte.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxsortkontakte.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxsortkontakte.setText(BA.ObjectToCharSequence("Kontakte sortieren"));
_p.AddView((android.view.View)(_labelsettingstermine.getObject()),(int) (20),(int) (20+_rowheight*16),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_labelsettingstermine.setTextColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_labelsettingstermine.setTypeface(__c.Typeface.SANS_SERIF);
_labelsettingstermine.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelsettingstermine.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelsettingstermine.setText(BA.ObjectToCharSequence("Termine"));
_lcanvas.Initialize((android.view.View)(_labelsettingstermine.getObject()));
_lcanvas.DrawColor(__c.Colors.Transparent);
_lcanvas.DrawLine((float) (0),(float) (_rowheight-__c.DipToCurrent((int) (2))),(float) (_labelsettingstermine.getWidth()),(float) (_rowheight-__c.DipToCurrent((int) (2))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),__c.DipToCurrent((int) (2)));
// Unlike the other captions, this row uses a fixed 200 px label and puts the spinner at x 220,
// with width 100%x − 240. The spinner therefore also ends 20 px before the right edge.
_p.AddView((android.view.View)(_labelstateindex.getObject()),(int) (20),(int) (20+_rowheight*17),(int) (200),_rowheight);
_labelstateindex.setTextColor(__c.Colors.Black);
_labelstateindex.setTypeface(__c.Typeface.SANS_SERIF);
_labelstateindex.setTextSize((float) (_globalcodes._toobartextsize));
_labelstateindex.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelstateindex.setText(BA.ObjectToCharSequence("Bundesland:"));
_p.AddView((android.view.View)(_spinnerstateindex.getObject()),(int) (220),(int) (20+_rowheight*17),(int) (__c.PerXToCurrent((float) (100),ba)-220-20),_rowheight);
_spinnerstateindex.setTextColor(__c.Colors.Black);
_spinnerstateindex.setTextSize((float) (_globalcodes._toobartextsize));
_spinnerstateindex.setDropdownBackgroundColor(__c.Colors.RGB((int) (52),(int) (86),(int) (121)));
_spinnerstateindex.setDropdownTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_p.AddView((android.view.View)(_checkboxshowholidays.getObject()),(int) (20),(int) (20+_rowheight*18),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxshowholidays.setTextColor(__c.Colors.Black);
_checkboxshowholidays.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxshowholidays.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxshowholidays.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxshowholidays.setText(BA.ObjectToCharSequence("Zeige Feiertage"));
// Row 19. _checkboxshowholidays_checkedchange and _show both enable or disable this row to follow
// the holiday checkbox in row 18.
_p.AddView((android.view.View)(_checkboxshowholidaysnames.getObject()),(int) (20),(int) (20+_rowheight*19),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxshowholidaysnames.setTextColor(__c.Colors.Black);
_checkboxshowholidaysnames.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxshowholidaysnames.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxshowholidaysnames.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxshowholidaysnames.setText(BA.ObjectToCharSequence("Feiertagsnamen"));
_p.AddView((android.view.View)(_checkboxfillsaturday.getObject()),(int) (20),(int) (20+_rowheight*20),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxfillsaturday.setTextColor(__c.Colors.Black);
_checkboxfillsaturday.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxfillsaturday.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxfillsaturday.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxfillsaturday.setText(BA.ObjectToCharSequence("Samstage färben"));
_p.AddView((android.view.View)(_checkboxfillsunday.getObject()),(int) (20),(int) (20+_rowheight*21),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxfillsunday.setTextColor(__c.Colors.Black);
_checkboxfillsunday.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxfillsunday.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxfillsunday.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxfillsunday.setText(BA.ObjectToCharSequence("Sonntage färben"));
_p.AddView((android.view.View)(_checkboxfillholiday.getObject()),(int) (20),(int) (20+_rowheight*22),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxfillholiday.setTextColor(__c.Colors.Black);
_checkboxfillholiday.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxfillholiday.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxfillholiday.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxfillholiday.setText(BA.ObjectToCharSequence("Feiertage färben"));
_p.AddView((android.view.View)(_checkboxfilltoday.getObject()),(int) (20),(int) (20+_rowheight*23),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxfilltoday.setTextColor(__c.Colors.Black);
_checkboxfilltoday.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxfilltoday.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxfilltoday.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxfilltoday.setText(BA.ObjectToCharSequence("Heute färben"));
_p.AddView((android.view.View)(_checkboxtodayframe.getObject()),(int) (20),(int) (20+_rowheight*24),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxtodayframe.setTextColor(__c.Colors.Black);
_checkboxtodayframe.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxtodayframe.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxtodayframe.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxtodayframe.setText(BA.ObjectToCharSequence("Heute einrahmen"));
_p.AddView((android.view.View)(_checkboxtermincolor.getObject()),(int) (20),(int) (20+_rowheight*25),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxtermincolor.setTextColor(__c.Colors.Black);
_checkboxtermincolor.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxtermincolor.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxtermincolor.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxtermincolor.setText(BA.ObjectToCharSequence("Zeige Terminfarbe"));
_p.AddView((android.view.View)(_checkboxonlystarttime.getObject()),(int) (20),(int) (20+_rowheight*26),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxonlystarttime.setTextColor(__c.Colors.Black);
_checkboxonlystarttime.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxonlystarttime.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxonlystarttime.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxonlystarttime.setText(BA.ObjectToCharSequence("Nur Terminbeginn zeigen"));
_p.AddView((android.view.View)(_checkboxstamphide.getObject()),(int) (20),(int) (20+_rowheight*27),(int) (__c.PerXToCurrent((float) (100),ba)-40),_rowheight);
_checkboxstamphide.setTextColor(__c.Colors.Black);
_checkboxstamphide.setTypeface(__c.Typeface.SANS_SERIF);
_checkboxstamphide.setTextSize((float) (_globalcodes._toobartextsize));
_checkboxstamphide.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_checkboxstamphide.setText(BA.ObjectToCharSequence("Erledigte Termine ausblenden"));
// The content height is the top margin plus 28 rows, rows 0 to 27. For example, with _rowheight = 50
// it is 20 + 1400 = 1420. Adding a row means raising this factor, or the last row cannot be
// scrolled into view.
_p.setHeight((int) (20+_rowheight*28));
// Set up only so that _hide can call HideKeyboard.
_ime1.Initialize("IME1");
// The panel is built hidden. Only _show makes it visible, and _aoutanimation_animationend hides it
// again.
_panelsettings.setVisible(__c.False);
return "";
}
/**
 * Reports the visibility of the panel itself. It stays true during the whole 200 ms fade-out,
 * because the panel is hidden only when that fade ends.
 */
public boolean  _isvisible() throws Exception{
return _panelsettings.getVisible();
}
public String  _panelsettingstop_click() throws Exception{
return "";
}
/**
 * Finishes the host activity and starts the main module's activity. The whole UI, including this
 * panel, is then rebuilt and picks up the newly saved settings.
 */
public String  _reloadactivity() throws Exception{
_myactivity.Finish();
__c.StartActivity(ba,_main.getObject());
return "";
}
/**
 * Does nothing while the panel is already visible. BringToFront puts the panel above any views the
 * activity added after _initialize. Both password fields receive the same decrypted text, so
 * pressing OK without changes passes the match check.
 */
public String  _show() throws Exception{
if (_isvisible()==__c.False) { 
_panelsettings.BringToFront();
_editpassword1.setText(BA.ObjectToCharSequence(_globalcodes._decryptstring(ba,_globalcodes._settingsdata.Password)));
_editpassword2.setText(BA.ObjectToCharSequence(_editpassword1.getText()));
_checkboxprotection.setChecked(_globalcodes._settingsdata.Protection);
// Clearing first stops the entries from piling up when the panel is opened more than once. Without
// it, a second _show would leave six entries instead of three.
_spinnertextsize.Clear();
_spinnertextsize.Add("Klein");
_spinnertextsize.Add("Normal");
_spinnertextsize.Add("Groß");
// Set only after the entries exist. Selecting an index before the spinner is filled would point
// beyond its items.
_spinnertextsize.setSelectedIndex(_globalcodes._settingsdata.TextSize);
_checkboxcolorlines.setChecked(_globalcodes._settingsdata.ColorLines);
_checkboxklickmenu.setChecked(_globalcodes._settingsdata.KlickMenu);
_checkboxshowbild.setChecked(_globalcodes._settingsdata.ShowBild);
_checkboxshowleasing.setChecked(_globalcodes._settingsdata.ShowLeasing);
_checkboxsortkfz.setChecked(_globalcodes._settingsdata.SortKFZ);
_checkboxklickkontaktemenu.setChecked(_globalcodes._settingsdata.KlickKontakteMenu);
_checkboxshowfoto.setChecked(_globalcodes._settingsdata.ShowFoto);
_checkboxsortkontakte.setChecked(_globalcodes._settingsdata.SortKontakte);
_spinnerstateindex.Clear();
_spinnerstateindex.Add("Kein Bundesland");
_spinnerstateindex.Add("Baden-Württemberg");
_spinnerstateindex.Add("Bayern");
_spinnerstateindex.Add("Berlin");
_spinnerstateindex.Add("Brandenburg");
_spinnerstateindex.Add("Bremen");
_spinnerstateindex.Add("Hamburg");
_spinnerstateindex.Add("Hessen");
_spinnerstateindex.Add("Mecklenburg-Vorpommern");
_spinnerstateindex.Add("Niedersachsen");
_spinnerstateindex.Add("Nordrhein-Westfalen");
_spinnerstateindex.Add("Rheinland-Pfalz");
_spinnerstateindex.Add("Saarland");
_spinnerstateindex.Add("Sachsen");
_spinnerstateindex.Add("Sachsen-Anhalt");
_spinnerstateindex.Add("Schleswig-Holstein");
_spinnerstateindex.Add("Thüringen");
_spinnerstateindex.Add("Alle Bundesländer");
// As with the text size, the stored index is applied only after all 18 entries have been added.
_spinnerstateindex.setSelectedIndex(_globalcodes._settingsdata.StateIndex);
_checkboxshowholidays.setChecked(_globalcodes._settingsdata.ShowHolidays);
_checkboxshowholidaysnames.setChecked(_globalcodes._settingsdata.ShowHolidaysNames);
// Applied after both checkboxes are loaded, so a saved "names on" value is still shown disabled if
// holidays are off.
_checkboxshowholidaysnames.setEnabled(_checkboxshowholidays.getChecked());
_checkboxfillsaturday.setChecked(_globalcodes._settingsdata.FillSaturday);
_checkboxfillsunday.setChecked(_globalcodes._settingsdata.FillSunday);
_checkboxfillholiday.setChecked(_globalcodes._settingsdata.FillHoliday);
_checkboxfilltoday.setChecked(_globalcodes._settingsdata.FillToday);
_checkboxtodayframe.setChecked(_globalcodes._settingsdata.TodayFrame);
_checkboxtermincolor.setChecked(_globalcodes._settingsdata.TerminColor);
_checkboxonlystarttime.setChecked(_globalcodes._settingsdata.OnlyStartTime);
_checkboxstamphide.setChecked(_globalcodes._settingsdata.StampHide);
// Each time the panel opens, it starts at the top of the list, not where the last visit scrolled
// to.
_scrollviewsettings.setScrollPosition((int) (0));
// Made visible before the fade-in starts, so the alpha animation runs on a view that is actually
// drawn.
_panelsettings.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelsettings.getObject()));
 };
return "";
}
public String  _hide() throws Exception{
// Only acts while the panel is visible. The keyboard is closed first, so it does not stay over the
// activity after the panel fades out.
if (_isvisible()==__c.True) { 
_ime1.HideKeyboard(ba);
_aoutanimation.Start((android.view.View)(_panelsettings.getObject()));
// Resets the shared _globalcodes._laststartsite to 0 each time the panel starts closing, including
// just before the OK handler restarts the activity.
_globalcodes._laststartsite = (int) (0);};
return "";
}
/**
 * Records the sender in BA.senderHolder, then returns the SubNotFound marker for every name. No
 * sub is dispatched by this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
