/*
 * Draws a semi-transparent black overlay that covers part of the activity, catches touches there
 * and reports a tap to its owner. _initialize stores the owner object and event name, places the
 * panel from a given top offset over a given width down to the bottom of the screen, and hides it.
 * _show brings it to the front and fades it in. Releasing a touch on it calls the owner's <event
 * name>_Click sub when that sub exists, then starts the fade-out, and the end handler makes the
 * panel invisible.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class dimpanel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One lookup table for all instances, loaded by reflection on the first initialisation.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.dimpanel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", dimpanel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _adimpanel = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * Gets every touch action; only the release acts, so a press that moves before lifting still
 * counts as a tap.
 */
public String  _adimpanel_touch(int _action,float _x,float _y) throws Exception{
// touch released
if (_action==anywheresoftware.b4a.objects.ActivityWrapper.ACTION_UP) { 
// The existence check lets an owner without a click sub use the overlay without error;
// bildviewermodul passes "DimPanel", so its _dimpanel_click is called.
if (__c.SubExists(ba,_amodule,_aeventname+"_Click")) { 
__c.CallSubNew(ba,_amodule,_aeventname+"_Click");
 };
_hide();
 };
return "";
}
/**
 * The overlay stays visible during the 200 ms fade and is hidden only when the "aOutAnimation" end
 * event reaches this sub.
 */
public String  _aoutanimation_animationend() throws Exception{
_adimpanel.setVisible(__c.False);
return "";
}
public String  _class_globals() throws Exception{
_adimpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_amodule = new Object();
_aeventname = "";
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_adimpanel.getObject()));
 };
return "";
}
/**
 * _positiontop and _width set the covered area; the event name set here is the prefix for the
 * click sub called on _module.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _myactivity,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
innerInitialize(_ba);
_amodule = _module;
_aeventname = _eventname;
_adimpanel.Initialize(ba,"aDimPanel");
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The height runs from _positiontop to the screen bottom: top 56 on a 1920-pixel screen gives a
// height of 1864.
_myactivity.AddView((android.view.View)(_adimpanel.getObject()),(int) (0),_positiontop,_width,(int) (__c.PerYToCurrent((float) (100),ba)-_positiontop));
// Black with alpha 150 of 255, so the content behind stays partly visible.
_adimpanel.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_adimpanel.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _adimpanel.getVisible();
}
public String  _show() throws Exception{
// Only when hidden, so repeated calls do not restart the fade-in; it is skipped during a fade-out
// because the panel counts as visible until it ends.
if (_isvisible()==__c.False) { 
_adimpanel.BringToFront();
_adimpanel.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_adimpanel.getObject()));
 };
return "";
}
/**
 * Stores the sender and reports SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
