/*
 * Builds a popup box on the activity in _initialize: a hidden panel with a title label and two
 * fade animations. _initialize must run before _additem, because it creates the panel and sets the
 * row height. _additem appends tagged rows and counts them in _mcount, which _show uses for the
 * box height before it fades the box in. Row taps reach _menuitem_click, which passes the row's
 * tag to the owner's sub. _hide fades the box out, and the Out animation's end event hides it.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Popup menu: a box with a title row and one row per item, shown above the caller's dim panel. A
 * tap on an item raises <eventname>_Click(id) in the owning module; the module hides the menu.
 */
public class popupmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances and loaded once by the first one.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.popupmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", popupmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public Object _mmodule = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _mactivity = null;
/**
 * Height of the title and of each row, including the 1 dip gap below each.
 */
public int _mitemheight = 0;
public int _mwidth = 0;
/**
 * Number of rows added; it sets the position of the next row and the box height in _show.
 */
public int _mcount = 0;
public anywheresoftware.b4a.objects.AnimationWrapper _minanimation = null;
/**
 * Only this animation has an event name, "Out", so only its end raises _out_animationend.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _moutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * The _id becomes the row's tag and is passed back unchanged to the owner's Click sub.
 */
public String  _additem(String _text,Object _id) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _item = null;
_item = new anywheresoftware.b4a.objects.LabelWrapper();
_item.Initialize(ba,"MenuItem");
_item.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_item.setTextColor(__c.Colors.Black);
_item.setTypeface(__c.Typeface.SANS_SERIF);
_item.setTextSize(globalcodes._toobartextsize);
_item.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_item.setText(BA.ObjectToCharSequence("  "+_text));
_item.setTag(_id);
// Counting before AddView puts the first item at one row height, just below the title. With a row
// height of 120, item 3 starts at 360.
_mcount = (int) (_mcount+1);
// Row n lies below the title row; 1 dip of the box colour stays visible between the rows.
_panelmenu.AddView((android.view.View)(_item.getObject()),(int) (0),(int) (_mcount*_mitemheight),_mwidth,(int) (_mitemheight-__c.DipToCurrent((int) (1))));
return "";
}
public String  _class_globals() throws Exception{
_panelmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_mmodule = new Object();
_meventname = "";
_mactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_mitemheight = 0;
_mwidth = 0;
_mcount = 0;
_minanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_moutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Only starts the fade-out; the box becomes invisible in Out_AnimationEnd. Does nothing when the
 * menu is hidden.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_moutanimation.Start((android.view.View)(_panelmenu.getObject()));
 };
return "";
}
/**
 * innerInitialize runs first because it resets every field to its default.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _myactivity,Object _module,String _eventname,int _itemheight,int _width) throws Exception{
innerInitialize(_ba);
_mmodule = _module;
_meventname = _eventname;
_mactivity = _myactivity;
_mitemheight = _itemheight;
_mwidth = _width;
_mcount = (int) (0);
_panelmenu.Initialize(ba,"PanelMenu");
_labeltitle.Initialize(ba,"");
_minanimation.InitializeAlpha(ba,"",(float) (0),(float) (1));
_minanimation.setDuration((long) (200));
_moutanimation.InitializeAlpha(ba,"Out",(float) (1),(float) (0));
_moutanimation.setDuration((long) (200));
// Starts one row high; _show sets the real height.
_myactivity.AddView((android.view.View)(_panelmenu.getObject()),(int) (0),(int) (0),_mwidth,_mitemheight);
_panelmenu.setColor(__c.Colors.RGB((int) (176),(int) (176),(int) (176)));
_panelmenu.AddView((android.view.View)(_labeltitle.getObject()),(int) (0),(int) (0),_mwidth,(int) (_mitemheight-__c.DipToCurrent((int) (1))));
_labeltitle.setColor(__c.Colors.RGB((int) (61),(int) (107),(int) (156)));
_labeltitle.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_labeltitle.setTypeface(__c.Typeface.CreateNew(__c.Typeface.SANS_SERIF,__c.Typeface.STYLE_BOLD));
_labeltitle.setTextSize(globalcodes._toobartextsize);
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// The box stays hidden until _show.
_panelmenu.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelmenu.getVisible();
}
/**
 * When the owner has no matching Click sub the tap is ignored. The menu is not hidden here.
 */
public String  _menuitem_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
if (__c.SubExists(ba,_mmodule,_meventname+"_Click")) { 
__c.CallSubNew2(ba,_mmodule,_meventname+"_Click",_v.getTag());
 };
return "";
}
public String  _out_animationend() throws Exception{
_panelmenu.setVisible(__c.False);
return "";
}
/**
 * Swallows taps on the box and its gaps so they do nothing.
 */
public String  _panelmenu_click() throws Exception{
return "";
}
/**
 * Shows the box with the given title, centred on the screen when _center is true, else at
 * _left/_top; the box is as high as the title row and the items.
 */
public String  _show(String _title,int _left,int _top,boolean _center) throws Exception{
int _height = 0;
// The title row plus one row per item: 4 items at 100 px give 500 px.
_height = (int) ((_mcount+1)*_mitemheight);
_labeltitle.setText(BA.ObjectToCharSequence("  "+_title));
_panelmenu.setHeight(_height);
if (_center) { 
// Centring: a screen width of 1080 and a box width of 600 give left (1080-600)/2=240.
_panelmenu.setLeft((int) ((__c.PerXToCurrent((float) (100),ba)-_mwidth)/(double)2));
_panelmenu.setTop((int) ((__c.PerYToCurrent((float) (100),ba)-_height)/(double)2));
 }else {
_panelmenu.setLeft(_left);
_panelmenu.setTop(_top);
 };
// Brought to the front so the box draws above views added after it.
_panelmenu.BringToFront();
_panelmenu.setVisible(__c.True);
_minanimation.Start((android.view.View)(_panelmenu.getObject()));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
