/*
 * Shows the active vehicle's picture in a square panel centred on the activity, above a dimming
 * overlay, and closes it again on a tap. _initialize must run first: it builds the runtime
 * context, creates the dimpanel with this object as its event target, places the panel and its
 * image, and leaves both hidden. _show dims the screen, loads the picture for the vehicle id kept
 * in globalcodes and fades the panel in. Taps on the image, the panel or the overlay all end in
 * _hide, and the panel only becomes invisible when the fade-out's end event arrives.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class bildviewermodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is shared by every instance: the first innerInitialize fills
     * it by reflection and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the context only while ba is null, so a second _initialize keeps the same context,
	 * but _class_globals still runs again and replaces every view and animation field with a new
	 * object.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.bildviewermodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", bildviewermodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public de.selrelia.fzplus.dimpanel _dpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbildviewer = null;
public Object _mmodule = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _bildimageview = null;
public anywheresoftware.b4a.objects.AnimationWrapper _minanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _moutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
public String  _bildimageview_click() throws Exception{
_hide();
return "";
}
public String  _class_globals() throws Exception{
_dpanel = new de.selrelia.fzplus.dimpanel();
_panelbildviewer = new anywheresoftware.b4a.objects.PanelWrapper();
_mmodule = new Object();
_meventname = "";
_bildimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_minanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_moutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * The dimpanel calls its event name plus "_Click" on its module when a touch is released;
 * _initialize passes this object and "DimPanel", so overlay taps land here.
 */
public String  _dimpanel_click() throws Exception{
_hide();
return "";
}
/**
 * Acts only while the panel is visible; the panel stays visible during the fade-out, so _isvisible
 * keeps returning true until _out_animationend runs.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_moutanimation.Start((android.view.View)(_panelbildviewer.getObject()));
_dpanel._hide();
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _myactivity,Object _module,String _name,int _positiontop,int _width) throws Exception{
innerInitialize(_ba);
_mmodule = _module;
_meventname = _name;
_dpanel._initialize(ba,_myactivity,this,"DimPanel",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_panelbildviewer.Initialize(ba,"PanelBildViewer");
_panelbildviewer.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_bildimageview.Initialize(ba,"BildImageView");
_minanimation.InitializeAlpha(ba,"",(float) (0),(float) (1));
_minanimation.setDuration((long) (200));
// The event name "Out" links this animation's end to _out_animationend, the only place the panel
// is set invisible.
_moutanimation.InitializeAlpha(ba,"Out",(float) (1),(float) (0));
_moutanimation.setDuration((long) (200));
int _size = 0;
// square viewer, 60% of the shorter screen side
if (__c.PerXToCurrent((float) (100),ba)>__c.PerYToCurrent((float) (100),ba)) { 
_size = __c.PerYToCurrent((float) (60),ba);
 }else {
_size = __c.PerXToCurrent((float) (60),ba);
 };
// Centres the square: on a 1080 x 1920 screen the shorter side gives _size 648, so left is 540 -
// 324 = 216 and top is 960 - 324 = 636.
_myactivity.AddView((android.view.View)(_panelbildviewer.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-_size/(double)2),(int) (__c.PerYToCurrent((float) (50),ba)-_size/(double)2),_size,_size);
// Reads the panel size just set by AddView, so this must come after it; with _size 648 the image
// is 638 x 638 at (5, 5), leaving a 5-pixel frame.
_panelbildviewer.AddView((android.view.View)(_bildimageview.getObject()),(int) (5),(int) (5),(int) (_panelbildviewer.getWidth()-10),(int) (_panelbildviewer.getHeight()-10));
_panelbildviewer.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelbildviewer.getVisible();
}
public String  _out_animationend() throws Exception{
_panelbildviewer.setVisible(__c.False);
return "";
}
public String  _panelbildviewer_click() throws Exception{
_hide();
return "";
}
public String  _show() throws Exception{
// Skipped while a fade-out is still running, because the panel counts as visible until the out
// animation ends.
if (_isvisible()==__c.False) { 
// The overlay is shown first and the panel brought to front afterwards, so the picture sits above
// the dimmed area.
_dpanel._show();
_panelbildviewer.BringToFront();
globalcodes._ladefahrzeugbild(ba,globalcodes._activefahrzeugid,_bildimageview,__c.True);
_panelbildviewer.setVisible(__c.True);
_minanimation.Start((android.view.View)(_panelbildviewer.getObject()));
 };
return "";
}
/**
 * Resolves no sub names: it stores the sender and returns the SubNotFound marker for every call.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
