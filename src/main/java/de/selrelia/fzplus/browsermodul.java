/*
 * Provides a full-screen in-app browser: a coloured title bar with a back button and title, and a
 * WebView filling the rest of the screen. _initialize must run first; it builds and places the
 * views using the toolbar height and text size from globalcodes and leaves the panel hidden. _show
 * sets the title, loads either a URL or asset page through _loadwebsite or raw HTML through
 * _loadhtmltext, scrolls to the top and fades the panel in. The back button calls _hide, which
 * clears the WebView cache, starts the fade-out and sets globalcodes._laststartsite to 0; the
 * panel is made invisible only in the fade-out's end handler.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class browsermodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled by reflection on the first innerInitialize and reused
     * afterwards.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Builds the context once per instance, then always reruns _class_globals, which swaps in new
	 * view and animation objects before _initialize configures them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.browsermodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection, otherwise through the raised
        // event; either way it runs before any field is used.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", browsermodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webviewbrowser = null;
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _webviewbrowserextras = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbrowser = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbrowsertop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonbrowserback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbrowsertitle = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * Matches the "aOutAnimation" event name given in _initialize; the panel counts as visible for the
 * 200 ms fade and is hidden only here.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelbrowser.setVisible(__c.False);
return "";
}
public String  _buttonbrowserback_click() throws Exception{
_hide();
return "";
}
public String  _class_globals() throws Exception{
_webviewbrowser = new anywheresoftware.b4a.objects.WebViewWrapper();
_webviewbrowserextras = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
_panelbrowser = new anywheresoftware.b4a.objects.PanelWrapper();
_panelbrowsertop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonbrowserback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labelbrowsertitle = new anywheresoftware.b4a.objects.LabelWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Does nothing when already hidden, so a second back tap during the fade-out only restarts the
 * animation while the panel is still visible.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_webviewbrowserextras.clearCache((android.webkit.WebView)(_webviewbrowser.getObject()),__c.False);
_aoutanimation.Start((android.view.View)(_panelbrowser.getObject()));
// The shared value in globalcodes is set to 0 whenever the browser closes, so other modules read 0
// after this.
globalcodes._laststartsite = 0;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _myactivity,Object _module,String _name,int _positiontop,int _width) throws Exception{
innerInitialize(_ba);
_webviewbrowser.Initialize(ba,"WebViewBrowser");
_webviewbrowserextras.addWebChromeClient(ba,(android.webkit.WebView)(_webviewbrowser.getObject()),"");
_panelbrowser.Initialize(ba,"PanelBrowser");
_panelbrowsertop.Initialize(ba,"PanelBrowserTop");
_buttonbrowserback.Initialize(ba,"ButtonBrowserBack");
_labelbrowsertitle.Initialize(ba,"LabelBrowserTitle");
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The outer panel covers the whole activity from (0, 0).
_myactivity.AddView((android.view.View)(_panelbrowser.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelbrowser.setColor(__c.Colors.White);
_panelbrowser.AddView((android.view.View)(_panelbrowsertop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),globalcodes._toobarheight);
_panelbrowsertop.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
// The WebView starts below the toolbar and takes the remaining height: with a 56-pixel toolbar on
// a 1920-pixel screen it sits at y 56 and is 1864 high.
_panelbrowser.AddView((android.view.View)(_webviewbrowser.getObject()),(int) (0),globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-globalcodes._toobarheight));
_webviewbrowser.setColor(__c.Colors.White);
// The button's look comes from the normal and pressed images set here, which is why its text is
// left empty below.
globalcodes._setbuttonimages(ba,_buttonbrowserback,"back.png","back_press.png");
// A square button, toolbar height on each side, at the left end of the bar.
_panelbrowsertop.AddView((android.view.View)(_buttonbrowserback.getObject()),(int) (0),(int) (0),globalcodes._toobarheight,globalcodes._toobarheight);
_buttonbrowserback.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_buttonbrowserback.setTypeface(__c.Typeface.SANS_SERIF);
_buttonbrowserback.setTextSize((float) (14));
_buttonbrowserback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonbrowserback.setText(BA.ObjectToCharSequence(""));
// The title starts 1% of the width right of the button and spans 98% minus the toolbar height: at
// width 1000 and toolbar 56 it sits at x 66, is 924 wide and ends at 990, leaving a 10-pixel right
// margin.
_panelbrowsertop.AddView((android.view.View)(_labelbrowsertitle.getObject()),(int) (globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),__c.PerXToCurrent((float) (98),ba)-globalcodes._toobarheight,globalcodes._toobarheight);
_labelbrowsertitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labelbrowsertitle.setTypeface(__c.Typeface.SANS_SERIF);
_labelbrowsertitle.setTextSize((float) (globalcodes._toobartextsize));
_labelbrowsertitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelbrowsertitle.setText(BA.ObjectToCharSequence("Browser"));
// Starts hidden so the first _show passes its visibility test.
_panelbrowser.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelbrowser.getVisible();
}
public String  _loadhtmltext(String _seite) throws Exception{
_webviewbrowser.LoadHtml(_seite);
return "";
}
public String  _loadwebsite(String _url) throws Exception{
// anything that is not an http(s) URL is read as a file from the assets
if (_url.startsWith("http://")==__c.False && _url.startsWith("https://")==__c.False) { 
String _seite = "";
_seite = __c.File.ReadString(__c.File.getDirAssets(),_url);
_webviewbrowser.LoadHtml(_seite);
 }else {
_webviewbrowser.LoadUrl(_url);
 };
return "";
}
/**
 * The top bar was initialised with this event name, so its clicks arrive here and do nothing.
 */
public String  _panelbrowsertop_click() throws Exception{
return "";
}
/**
 * A non-blank _browserseite wins; a blank or whitespace-only one falls back to _htmltext, so
 * _show("Help", "  ", "<p>x</p>") loads the HTML string.
 */
public String  _show(String _titletext,String _browserseite,String _htmltext) throws Exception{
if (_isvisible()==__c.False) { 
_panelbrowser.BringToFront();
_labelbrowsertitle.setText(BA.ObjectToCharSequence(_titletext));
if (_browserseite.trim().equals("")==__c.False) { 
_loadwebsite(_browserseite);
 }else {
_loadhtmltext(_htmltext);
 };
// Passing True scrolls to the very top, so a page reopened after scrolling starts at its
// beginning.
_webviewbrowserextras.pageUp((android.webkit.WebView)(_webviewbrowser.getObject()),__c.True);
_panelbrowser.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelbrowser.getObject()));
 };
return "";
}
/**
 * Records the sender and returns the SubNotFound marker for any sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
