/*
 * Builds in _initialize a hidden panel on the activity that reaches from _positiontop to the
 * bottom of the screen, with a logo image view in its top fifth. _initialize also works out the
 * row height and the slide animations. _addslideimage loads the logo from the assets, and each
 * _additem adds a tagged row with icon and text below the logo. _show slides the panel in from the
 * left only when it is hidden. _hide slides it out, and the Out animation's end event hides it.
 * Row taps pass the row's tag to the owner's Click sub.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Slide menu: a panel that slides in from the left above the dim panel, the logo image on top and
 * one row per item with icon and text. A tap on a row raises <eventname>_Click(tag) in the owning
 * module.
 */
public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances and loaded once by the first one.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", slidemenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelslide = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageslide = null;
public Object _mmodule = null;
public String _meventname = "";
public int _mwidth = 0;
/**
 * Row height worked out in _initialize from the panel height.
 */
public int _mitemheight = 0;
/**
 * Rows added so far; sets the top of the next row.
 */
public int _mcount = 0;
public anywheresoftware.b4a.objects.AnimationWrapper _minanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _moutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
public String  _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,Object _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
// The row panel carries the tag and takes the tap; icon and label only show.
_row.Initialize(ba,"MenuRow");
_row.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_row.setTag(_tag);
// Rows start below the logo view, whose height _initialize set to a fifth of the panel. With a
// 1500 px panel the logo is 300 px, so row 2 starts at 300+2*rowheight.
_panelslide.AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_imageslide.getHeight()+_mcount*_mitemheight),_mwidth,(int) (_mitemheight-__c.DipToCurrent((int) (1))));
_icon.Initialize(ba,"");
_icon.setBitmap((android.graphics.Bitmap)(_bitmap.getObject()));
// A square icon 13 dip smaller than the row, placed 8 dip from the left and 6 dip from the top.
_row.AddView((android.view.View)(_icon.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (6)),(int) (_mitemheight-__c.DipToCurrent((int) (13))),(int) (_mitemheight-__c.DipToCurrent((int) (13))));
_label.Initialize(ba,"");
_label.setTextColor(__c.Colors.Black);
_label.setTypeface(__c.Typeface.SANS_SERIF);
_label.setTextSize(globalcodes._toobartextsize);
_label.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_label.setText(BA.ObjectToCharSequence(_text));
// The label starts one row height from the left, to the right of the square icon area.
_row.AddView((android.view.View)(_label.getObject()),_mitemheight,(int) (0),(int) (_mwidth-_mitemheight),(int) (_mitemheight-__c.DipToCurrent((int) (1))));
// Counting after AddView puts the first row directly under the logo.
_mcount = (int) (_mcount+1);
return "";
}
/**
 * The named file is loaded from the app's assets folder.
 */
public String  _addslideimage(String _image) throws Exception{
_imageslide.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_image).getObject()));
return "";
}
public String  _class_globals() throws Exception{
_panelslide = new anywheresoftware.b4a.objects.PanelWrapper();
_imageslide = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mmodule = new Object();
_meventname = "";
_mwidth = 0;
_mitemheight = 0;
_mcount = 0;
_minanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_moutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Only starts the slide-out; the panel becomes invisible in Out_AnimationEnd.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_moutanimation.Start((android.view.View)(_panelslide.getObject()));
 };
return "";
}
/**
 * innerInitialize runs first because it resets every field to its default.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _myactivity,Object _module,String _eventname,int _positiontop,int _width) throws Exception{
innerInitialize(_ba);
int _height = 0;
_mmodule = _module;
_meventname = _eventname;
_mwidth = _width;
_mcount = (int) (0);
// Panel height from _positiontop down to the bottom of the screen.
_height = (int) (__c.PerYToCurrent((float) (100),ba)-_positiontop);
// The logo takes a fifth of the height; nine rows share the rest, at most 56 dip each.
_mitemheight = (int) (__c.Min(__c.DipToCurrent((int) (56)),(_height-_height/(double)5)/(double)9));
_panelslide.Initialize(ba,"PanelSlide");
// Moves along X from minus the width to 0, so the panel enters from beyond the left edge.
_minanimation.InitializeTranslate(ba,"",(float) (-_width),(float) (0),(float) (0),(float) (0));
_minanimation.setDuration((long) (200));
// Named "Out" so that its end raises _out_animationend, which hides the panel.
_moutanimation.InitializeTranslate(ba,"Out",(float) (0),(float) (0),(float) (-_width),(float) (0));
_moutanimation.setDuration((long) (200));
_myactivity.AddView((android.view.View)(_panelslide.getObject()),(int) (0),_positiontop,_width,_height);
_panelslide.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_imageslide.Initialize(ba,"");
_imageslide.setGravity(__c.Gravity.CENTER);
_panelslide.AddView((android.view.View)(_imageslide.getObject()),(int) (0),(int) (0),_width,(int) (_height/(double)5));
// The panel stays hidden until _show.
_panelslide.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelslide.getVisible();
}
/**
 * When the owner has no matching Click sub the tap is ignored. The panel is not hidden here.
 */
public String  _menurow_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
if (__c.SubExists(ba,_mmodule,_meventname+"_Click")) { 
__c.CallSubNew2(ba,_mmodule,_meventname+"_Click",_v.getTag());
 };
return "";
}
public String  _out_animationend() throws Exception{
_panelslide.setVisible(__c.False);
return "";
}
/**
 * Swallows taps on the panel outside the rows.
 */
public String  _panelslide_click() throws Exception{
return "";
}
public String  _show() throws Exception{
// A second call while the panel is visible does not restart the slide-in.
if (_isvisible()==__c.False) { 
_panelslide.BringToFront();
_panelslide.setVisible(__c.True);
_minanimation.Start((android.view.View)(_panelslide.getObject()));
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
