package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Runtime wrapper for the login overlay. Initialize builds a full-screen panel on the given
 * activity, and Show and Hide fade it in and out. The stored password is checked against the typed
 * text.
 */
public class loginmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance and filled only once, by the first instance initialized. Event subs
     * are then found by name in this map.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only when none exists yet. Class_Globals runs on every call, so the view
     * wrappers are replaced with new, uninitialized objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.loginmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection. Otherwise it is raised as an
        // event; either way it must finish before Initialize touches any view field.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", loginmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * All fields stay null until Class_Globals runs. Calling Show, Hide or IsVisible before
     * Initialize fails on a null panel.
     */
    public Common __c = null;
    public PanelWrapper _panellogin = null;
    public PanelWrapper _panellogintop = null;
    public ButtonWrapper _buttonlocked = null;
    public LabelWrapper _labellogintitle = null;
    public PanelWrapper _panelloginstatus = null;
    public LabelWrapper _labelloginstatus = null;
    public EditTextWrapper _editpassword = null;
    public ButtonWrapper _buttonloginok = null;
    public CanvasWrapper _lcanvas = null;
    /**
     * Holds the decrypted password, refreshed on every Show. Until the first Show it is the empty
     * string set in Class_Globals.
     */
    public String _password = "";
    public ActivityWrapper _aactivity = null;
    public IME _ime1 = null;
    public AnimationWrapper _ainanimation = null;
    public AnimationWrapper _aoutanimation = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public globalcodes _globalcodes = null;
    public holidays _holidays = null;
    public starter _starter = null;
/**
 * Fires after the 200 ms fade-in. Focus and keyboard wait until the panel is fully opaque, so the
 * keyboard does not open over a half-drawn screen.
 */
public String  _ainanimation_animationend() throws Exception{
 //BA.debugLineNum = 382;BA.debugLine="Sub aInAnimation_AnimationEnd";
 //BA.debugLineNum = 384;BA.debugLine="EditPassword.RequestFocus";
_editpassword.RequestFocus();
 //BA.debugLineNum = 385;BA.debugLine="IME1.ShowKeyboard(EditPassword)";
_ime1.ShowKeyboard((android.view.View)(_editpassword.getObject()));
 //BA.debugLineNum = 387;BA.debugLine="End Sub";
return "";
}
/**
 * Only here does the panel become invisible after Hide. During the 200 ms fade-out IsVisible still
 * returns True, so a Show in that window does nothing.
 */
public String  _aoutanimation_animationend() throws Exception{
 //BA.debugLineNum = 374;BA.debugLine="Sub aOutAnimation_AnimationEnd";
 //BA.debugLineNum = 376;BA.debugLine="PanelLogin.Visible = False";
_panellogin.setVisible(__c.False);
 //BA.debugLineNum = 378;BA.debugLine="End Sub";
return "";
}
/**
 * Closes the activity passed to Initialize, not just the overlay.
 */
public String  _buttonlogincancel_click() throws Exception{
 //BA.debugLineNum = 193;BA.debugLine="Sub ButtonLoginCancel_Click";
 //BA.debugLineNum = 199;BA.debugLine="aActivity.Finish";
_aactivity.Finish();
 //BA.debugLineNum = 201;BA.debugLine="End Sub";
return "";
}
/**
 * Same check as EditPassword_EnterPressed; the two must be kept in step. The comparison is exact
 * and case-sensitive, with no trimming. On a wrong password the panel stays up and the typed text
 * is kept.
 */
public String  _buttonloginok_click() throws Exception{
 //BA.debugLineNum = 203;BA.debugLine="Sub ButtonLoginOK_Click";
 //BA.debugLineNum = 205;BA.debugLine="If EditPassword.Text <> Password Then";
if ((_editpassword.getText()).equals(_password) == false) { 
 //BA.debugLineNum = 207;BA.debugLine="Msgbox(\"Falsches Passwort!\",\"Fehler\")";
__c.Msgbox(BA.ObjectToCharSequence("Falsches Passwort!"),BA.ObjectToCharSequence("Fehler"),ba);
 }else {
 //BA.debugLineNum = 211;BA.debugLine="LastStartSite = 0";
_globalcodes._laststartsite = (int) (0);
 //BA.debugLineNum = 213;BA.debugLine="Hide";
_hide();
 };
 //BA.debugLineNum = 216;BA.debugLine="End Sub";
return "";
}
/**
 * Creates new wrappers only; none of them are usable views until Initialize calls their own
 * Initialize.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 7;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 10;BA.debugLine="Type loginModul";
;
 //BA.debugLineNum = 11;BA.debugLine="Private PanelLogin As Panel";
_panellogin = new PanelWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private PanelLoginTop As Panel";
_panellogintop = new PanelWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private ButtonLocked As Button";
_buttonlocked = new ButtonWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Private LabelLoginTitle As Label";
_labellogintitle = new LabelWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private PanelLoginStatus As Panel";
_panelloginstatus = new PanelWrapper();
 //BA.debugLineNum = 16;BA.debugLine="Private LabelLoginStatus As Label";
_labelloginstatus = new LabelWrapper();
 //BA.debugLineNum = 17;BA.debugLine="Private EditPassword As EditText";
_editpassword = new EditTextWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private ButtonLoginOK As Button";
_buttonloginok = new ButtonWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Private lCanvas As Canvas";
_lcanvas = new CanvasWrapper();
 //BA.debugLineNum = 20;BA.debugLine="Private Password As String";
_password = "";
 //BA.debugLineNum = 22;BA.debugLine="End Type";
;
 //BA.debugLineNum = 25;BA.debugLine="Private aActivity As Activity";
_aactivity = new ActivityWrapper();
 //BA.debugLineNum = 26;BA.debugLine="Private IME1 As IME";
_ime1 = new IME();
 //BA.debugLineNum = 27;BA.debugLine="Private aInAnimation As Animation";
_ainanimation = new AnimationWrapper();
 //BA.debugLineNum = 28;BA.debugLine="Private aOutAnimation As Animation";
_aoutanimation = new AnimationWrapper();
 //BA.debugLineNum = 29;BA.debugLine="End Sub";
return "";
}
/**
 * Enter key path; identical logic to ButtonLoginOK_Click. LastStartSite is reset to 0 before Hide,
 * undoing the 10 set by Show.
 */
public String  _editpassword_enterpressed() throws Exception{
 //BA.debugLineNum = 219;BA.debugLine="Sub EditPassword_EnterPressed";
 //BA.debugLineNum = 221;BA.debugLine="If EditPassword.Text <> Password Then";
if ((_editpassword.getText()).equals(_password) == false) { 
 //BA.debugLineNum = 223;BA.debugLine="Msgbox(\"Falsches Passwort!\",\"Fehler\")";
__c.Msgbox(BA.ObjectToCharSequence("Falsches Passwort!"),BA.ObjectToCharSequence("Fehler"),ba);
 }else {
 //BA.debugLineNum = 227;BA.debugLine="LastStartSite = 0";
_globalcodes._laststartsite = (int) (0);
 //BA.debugLineNum = 229;BA.debugLine="Hide";
_hide();
 };
 //BA.debugLineNum = 232;BA.debugLine="End Sub";
return "";
}
/**
 * Does nothing when already hidden. The keyboard is hidden first, because EditPassword keeps focus
 * while the panel fades.
 */
public String  _hide() throws Exception{
 //BA.debugLineNum = 364;BA.debugLine="Sub Hide";
 //BA.debugLineNum = 366;BA.debugLine="If IsVisible = True Then";
if (_isvisible()==__c.True) { 
 //BA.debugLineNum = 367;BA.debugLine="IME1.HideKeyboard";
_ime1.HideKeyboard(ba);
 //BA.debugLineNum = 368;BA.debugLine="aOutAnimation.Start(PanelLogin)";
_aoutanimation.Start((android.view.View)(_panellogin.getObject()));
 };
 //BA.debugLineNum = 370;BA.debugLine="End Sub";
return "";
}
/**
 * Must be called once before any other sub. The panel is added to the activity and left hidden, so
 * nothing shows until Show. The Module, PanelNam, Left and Top parameters are not read here.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activitywrapper,Object _module,String _panelnam,int _left,int _top) throws Exception{
// Sets up the BA and runs Class_Globals, so every view wrapper below is new at this point.
innerInitialize(_ba);
 //BA.debugLineNum = 34;BA.debugLine="Sub Initialize(aActivity As Activity,Module As Obj";
 //BA.debugLineNum = 38;BA.debugLine="aActivity = aActivity";
_aactivity = _activitywrapper;
 //BA.debugLineNum = 39;BA.debugLine="PanelLogin.Initialize(\"PanelLogin\")";
_panellogin.Initialize(ba,"PanelLogin");
 //BA.debugLineNum = 40;BA.debugLine="PanelLoginTop.Initialize(\"PanelLoginTop\")";
_panellogintop.Initialize(ba,"PanelLoginTop");
 //BA.debugLineNum = 41;BA.debugLine="ButtonLocked.Initialize(\"ButtonLocked\")";
_buttonlocked.Initialize(ba,"ButtonLocked");
 //BA.debugLineNum = 42;BA.debugLine="LabelLoginTitle.Initialize(\"LabelLoginTitle\")";
_labellogintitle.Initialize(ba,"LabelLoginTitle");
 //BA.debugLineNum = 43;BA.debugLine="PanelLoginStatus.Initialize(\"PanelLoginStatus\")";
_panelloginstatus.Initialize(ba,"PanelLoginStatus");
 //BA.debugLineNum = 44;BA.debugLine="LabelLoginStatus.Initialize(\"LabelLoginStatus\")";
_labelloginstatus.Initialize(ba,"LabelLoginStatus");
 //BA.debugLineNum = 45;BA.debugLine="EditPassword.Initialize(\"EditPassword\")";
_editpassword.Initialize(ba,"EditPassword");
 //BA.debugLineNum = 46;BA.debugLine="ButtonLoginOK.Initialize(\"ButtonLoginOK\")";
_buttonloginok.Initialize(ba,"ButtonLoginOK");
 //BA.debugLineNum = 48;BA.debugLine="aInAnimation.InitializeAlpha(\"aInAnimation\",0,1)";
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
 //BA.debugLineNum = 49;BA.debugLine="aInAnimation.Duration = 200";
_ainanimation.setDuration((long) (200));
 //BA.debugLineNum = 50;BA.debugLine="aInAnimation.RepeatCount = 0";
_ainanimation.setRepeatCount((int) (0));
 //BA.debugLineNum = 52;BA.debugLine="aOutAnimation.InitializeAlpha(\"aOutAnimation\",1,";
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
 //BA.debugLineNum = 53;BA.debugLine="aOutAnimation.Duration = 200";
_aoutanimation.setDuration((long) (200));
 //BA.debugLineNum = 54;BA.debugLine="aOutAnimation.RepeatCount = 0";
_aoutanimation.setRepeatCount((int) (0));
 //BA.debugLineNum = 56;BA.debugLine="aActivity.AddView(PanelLogin,0,0,100%x,100%y)";
_activitywrapper.AddView((android.view.View)(_panellogin.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
 //BA.debugLineNum = 57;BA.debugLine="PanelLogin.Color = RGB(250,250,250)";
_panellogin.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 58;BA.debugLine="PanelLogin.AddView(PanelLoginTop,0,0,100%x,Toobar";
_panellogin.AddView((android.view.View)(_panellogintop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
 //BA.debugLineNum = 59;BA.debugLine="PanelLoginTop.Color = RGB(61,107,156)";
_panellogintop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
 //BA.debugLineNum = 60;BA.debugLine="PanelLogin.AddView(PanelLoginStatus,0,100%y-Toobar";
_panellogin.AddView((android.view.View)(_panelloginstatus.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
 //BA.debugLineNum = 61;BA.debugLine="PanelLoginStatus.Color = RGB(61,107,156)";
_panelloginstatus.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
 //BA.debugLineNum = 63;BA.debugLine="setButtonImages(ButtonLocked,\"lock.png\",\"lock.png\"";
_globalcodes._setbuttonimages(ba,_buttonlocked,"lock.png","lock.png");
 //BA.debugLineNum = 64;BA.debugLine="PanelLogin.AddView(ButtonLocked,0,0,ToobarHeight,";
_panellogin.AddView((android.view.View)(_buttonlocked.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
 //BA.debugLineNum = 65;BA.debugLine="ButtonLocked.TextColor = RGB(250,250,250)";
_buttonlocked.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 66;BA.debugLine="ButtonLocked.Typeface = Typeface.SANS_SERIF";
_buttonlocked.setTypeface(__c.Typeface.SANS_SERIF);
 //BA.debugLineNum = 67;BA.debugLine="ButtonLocked.TextSize = 14";
_buttonlocked.setTextSize((float) (14));
 //BA.debugLineNum = 68;BA.debugLine="ButtonLocked.Gravity = Bit.Or(Gravity.CENTER_HORI";
_buttonlocked.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 69;BA.debugLine="ButtonLocked.Text = \"\"";
_buttonlocked.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 71;BA.debugLine="PanelLoginTop.AddView(LabelLoginTitle,ToobarHeigh";
_panellogintop.AddView((android.view.View)(_labellogintitle.getObject()),_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba),(int) (0),(int) (__c.PerXToCurrent((float) (99),ba)-_globalcodes._toobarheight),_globalcodes._toobarheight);
 //BA.debugLineNum = 72;BA.debugLine="LabelLoginTitle.TextColor = RGB(250,250,250)";
_labellogintitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 73;BA.debugLine="LabelLoginTitle.Typeface = Typeface.SANS_SERIF";
_labellogintitle.setTypeface(__c.Typeface.SANS_SERIF);
 //BA.debugLineNum = 74;BA.debugLine="LabelLoginTitle.TextSize = ToobarTextSize";
_labellogintitle.setTextSize((float) (_globalcodes._toobartextsize));
 //BA.debugLineNum = 75;BA.debugLine="LabelLoginTitle.Gravity = Bit.Or(Gravity.LEFT,Grav";
_labellogintitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 76;BA.debugLine="LabelLoginTitle.Text = AppName & \" - Anmeldung\"";
_labellogintitle.setText(BA.ObjectToCharSequence(_globalcodes._appname+" - Anmeldung"));
 //BA.debugLineNum = 78;BA.debugLine="PanelLoginStatus.AddView(LabelLoginStatus,0,0,100";
_panelloginstatus.AddView((android.view.View)(_labelloginstatus.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
 //BA.debugLineNum = 79;BA.debugLine="LabelLoginStatus.TextColor = RGB(250,250,250)";
_labelloginstatus.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 80;BA.debugLine="LabelLoginStatus.Typeface = Typeface.SANS_SERIF";
_labelloginstatus.setTypeface(__c.Typeface.SANS_SERIF);
 //BA.debugLineNum = 81;BA.debugLine="LabelLoginStatus.TextSize = ToobarTextSize";
_labelloginstatus.setTextSize((float) (_globalcodes._toobartextsize));
 //BA.debugLineNum = 82;BA.debugLine="LabelLoginStatus.Gravity = Gravity.CENTER";
_labelloginstatus.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 83;BA.debugLine="LabelLoginStatus.Text = Copyright";
_labelloginstatus.setText(BA.ObjectToCharSequence(_globalcodes._copyright));
 //BA.debugLineNum = 85;BA.debugLine="PanelLogin.AddView(EditPassword,40,ToobarHeight+8";
_panellogin.AddView((android.view.View)(_editpassword.getObject()),(int) (40),_globalcodes._toobarheight+(int) (80),(int) (__c.PerXToCurrent((float) (100),ba)-100-_globalcodes._toobarheight),_globalcodes._toobarheight);
 //BA.debugLineNum = 86;BA.debugLine="EditPassword.TextColor = Colors.Black";
_editpassword.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 87;BA.debugLine="EditPassword.Color = RGB(250,250,250)";
_editpassword.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 88;BA.debugLine="EditPassword.Typeface = Typeface.SANS_SERIF";
_editpassword.setTypeface(__c.Typeface.SANS_SERIF);
 //BA.debugLineNum = 89;BA.debugLine="EditPassword.TextSize = ToobarTextSize";
_editpassword.setTextSize(_globalcodes._toobartextsize);
 //BA.debugLineNum = 90;BA.debugLine="EditPassword.SingleLine = True";
_editpassword.setSingleLine(__c.True);
 //BA.debugLineNum = 91;BA.debugLine="EditPassword.Wrap = False";
_editpassword.setWrap(__c.False);
 //BA.debugLineNum = 92;BA.debugLine="EditPassword.Text = \"\"";
_editpassword.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 93;BA.debugLine="EditPassword.Hint = \"Passwort\"";
_editpassword.setHint("Passwort");
 //BA.debugLineNum = 94;BA.debugLine="EditPassword.HintColor = Colors.Gray";
_editpassword.setHintColor(__c.Colors.Gray);
 //BA.debugLineNum = 95;BA.debugLine="EditPassword.Gravity = Bit.Or(Gravity.LEFT,Gravit";
_editpassword.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 96;BA.debugLine="EditPassword.InputType = EditPassword.INPUT_TYPE_TEXT";
_editpassword.setInputType(_editpassword.INPUT_TYPE_TEXT);
 //BA.debugLineNum = 97;BA.debugLine="EditPassword.PasswordMode = True";
_editpassword.setPasswordMode(__c.True);
 //BA.debugLineNum = 98;BA.debugLine="lCanvas.Initialize(EditPassword)";
_lcanvas.Initialize((android.view.View)(_editpassword.getObject()));
 //BA.debugLineNum = 99;BA.debugLine="lCanvas.DrawColor(Colors.Transparent)";
_lcanvas.DrawColor(__c.Colors.Transparent);
 //BA.debugLineNum = 100;BA.debugLine="lCanvas.DrawLine(0,ToobarHeight-1dip,EditPassword";
_lcanvas.DrawLine((float) (0),(float) (_globalcodes._toobarheight-__c.DipToCurrent((int) (1))),(float) (_editpassword.getWidth()),(float) (_globalcodes._toobarheight-__c.DipToCurrent((int) (1))),__c.Colors.RGB((int) (61),(int) (107),(int) (156)),(float) (__c.DipToCurrent((int) (1))));
 //BA.debugLineNum = 102;BA.debugLine="setButtonImages(ButtonLoginOK,\"login.png\",\"login";
_globalcodes._setbuttonimages(ba,_buttonloginok,"login.png","login_press.png");
 //BA.debugLineNum = 103;BA.debugLine="PanelLogin.AddView(ButtonLoginOK,100%x-40-ToobarH";
_panellogin.AddView((android.view.View)(_buttonloginok.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-40-_globalcodes._toobarheight),_globalcodes._toobarheight+(int) (80),_globalcodes._toobarheight,_globalcodes._toobarheight);
 //BA.debugLineNum = 104;BA.debugLine="ButtonLoginOK.TextColor = RGB(250,250,250)";
_buttonloginok.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 105;BA.debugLine="ButtonLoginOK.Typeface = Typeface.SANS_SERIF";
_buttonloginok.setTypeface(__c.Typeface.SANS_SERIF);
 //BA.debugLineNum = 106;BA.debugLine="ButtonLoginOK.TextSize = 14";
_buttonloginok.setTextSize((float) (14));
 //BA.debugLineNum = 107;BA.debugLine="ButtonLoginOK.Gravity = Bit.Or(Gravity.CENTER_HOR";
_buttonloginok.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 108;BA.debugLine="ButtonLoginOK.Text = \"\"";
_buttonloginok.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 110;BA.debugLine="IME1.Initialize(\"IME1\")";
_ime1.Initialize("IME1");
 //BA.debugLineNum = 112;BA.debugLine="PanelLogin.Visible = False";
_panellogin.setVisible(__c.False);
 //BA.debugLineNum = 114;BA.debugLine="End Sub";
return "";
}
/**
 * Reports the panel's Visible flag, which goes False only when the fade-out ends, not when Hide is
 * called.
 */
public boolean  _isvisible() throws Exception{
 //BA.debugLineNum = 171;BA.debugLine="Sub IsVisible As Boolean";
 //BA.debugLineNum = 173;BA.debugLine="Return PanelLogin.Visible";
return _panellogin.getVisible();
}
/**
 * Empty handler. The panel is initialized with this event name, so taps on it are handled here
 * rather than reaching views behind the overlay.
 */
public String  _panellogin_click() throws Exception{
 //BA.debugLineNum = 117;BA.debugLine="Sub PanelLogin_Click";
 //BA.debugLineNum = 119;BA.debugLine="End Sub";
return "";
}
public String  _panellogintop_click() throws Exception{
 //BA.debugLineNum = 121;BA.debugLine="Sub PanelLoginTop_Click";
 //BA.debugLineNum = 123;BA.debugLine="End Sub";
return "";
}
/**
 * Does nothing if the panel is already visible, including during a fade-out still running. The
 * order matters: BringToFront puts the overlay above views added after it, and the password is
 * read from settings at this point, so a changed setting takes effect on the next Show. Visible
 * must be True before the alpha animation starts, or the fade-in would run on a hidden view.
 */
public String  _show() throws Exception{
 //BA.debugLineNum = 177;BA.debugLine="Sub Show";
 //BA.debugLineNum = 179;BA.debugLine="If IsVisible = False Then";
if (_isvisible()==__c.False) { 
 //BA.debugLineNum = 180;BA.debugLine="PanelLogin.BringToFront";
_panellogin.BringToFront();
 //BA.debugLineNum = 181;BA.debugLine="Password = decryptString(SettingsData.Password)";
_password = _globalcodes._decryptstring(ba,_globalcodes._settingsdata.Password);
 //BA.debugLineNum = 182;BA.debugLine="EditPassword.Text = \"\"";
_editpassword.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 183;BA.debugLine="LastStartSite = 10";
_globalcodes._laststartsite = (int) (10);
 //BA.debugLineNum = 185;BA.debugLine="PanelLogin.Visible = True";
_panellogin.setVisible(__c.True);
 //BA.debugLineNum = 187;BA.debugLine="aInAnimation.Start(PanelLogin)";
_ainanimation.Start((android.view.View)(_panellogin.getObject()));
 };
 //BA.debugLineNum = 190;BA.debugLine="End Sub";
return "";
}
/**
 * Always returns SubNotFound after recording the sender. Events are therefore dispatched through
 * the reflected sub map, not through this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
