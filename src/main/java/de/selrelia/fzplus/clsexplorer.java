/*
 * Builds a modal file or folder picker out of views laid over the given activity. _initialize must
 * run first: it resets every field through innerInitialize, then stores the activity, start
 * folder, extension filter and flags. _explorer2 builds the overlay, lists the folder with
 * _filllist and then loops while _mactive is true. Row taps in _filerow_click change _mpath or
 * _mselected and rebuild the list. The OK and Cancel handlers write _selection and clear _mactive,
 * which ends the loop. The caller reads _selection after the call.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * File dialog: shows inside _dialogrect the folders and the files with the given extension of the
 * current folder. A tap on a folder opens it, ".." goes up, a tap on a file selects it; OK or
 * Cancel close the dialog. _explorer2 returns only then, with _selection filled.
 */
public class clsexplorer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance fills it from its class through loadHtSubs, and
     * later instances pass the same table to their BA.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only on the first call for this instance. It then always runs _class_globals,
	 * by reflection in shell mode and otherwise as the class_globals event, so every field goes
	 * back to its default on each call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.fzplus.clsexplorer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsexplorer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Dialog bounds in activity pixels. _initialize sets it to the full screen, and a caller may
 * change it before _explorer2, which takes the dialog's width and height from it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dialogrect = null;
public int _backgroundcolor = 0;
public int _bordercolor = 0;
public boolean _fastscrollenabled = false;
public int _foldertextcolor = 0;
/**
 * Text colour of files that are not selected; the selected file uses _filetextcolor2 on
 * _bordercolor.
 */
public int _filetextcolor1 = 0;
public int _filetextcolor2 = 0;
public int _dividercolor = 0;
public de.selrelia.fzplus.clsexplorer._typselection _selection = null;
public anywheresoftware.b4a.objects.ActivityWrapper _mactivity = null;
/**
 * Folder being listed. It changes while the user navigates, and OK copies it into ChosenPath.
 */
public String _mpath = "";
public String _mextension = "";
/**
 * When false, files of every extension are listed and _mextension is ignored.
 */
public boolean _monlyfiltered = false;
public boolean _mshowhidden = false;
public String _moktext = "";
/**
 * When true, no files are listed and OK returns the current folder.
 */
public boolean _mfoldermode = false;
public boolean _mactive = false;
/**
 * Name of the selected file inside _mpath, or "" when none is selected. Changing folder clears it.
 */
public String _mselected = "";
public anywheresoftware.b4a.objects.PanelWrapper _panelback = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpath = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollfiles = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncancel = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.fzplus.main _main = null;
public de.selrelia.fzplus.globalcodes _globalcodes = null;
public de.selrelia.fzplus.holidays _holidays = null;
public de.selrelia.fzplus.starter _starter = null;
/**
 * The result of the dialog. Canceled stays true unless OK confirmed a choice.
 */
public static class _typselection{
public boolean IsInitialized;
public boolean Canceled;
public String ChosenFile;
public String ChosenPath;
/**
 * Called at each start of _explorer2 and in _initialize, so every run begins with Canceled true
 * and empty strings.
 */
public void Initialize() {
IsInitialized = true;
Canceled = true;
ChosenFile = "";
ChosenPath = "";
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * ChosenPath keeps the folder that was current when _explorer2 opened, because _explorer2 set it
 * before the loop.
 */
public String  _buttoncancel_click() throws Exception{
_selection.Canceled = __c.True;
_mactive = __c.False;
return "";
}
/**
 * In folder mode OK takes the current folder; otherwise a file must be selected.
 */
public String  _buttonok_click() throws Exception{
if (_mfoldermode) { 
_selection.ChosenPath = _mpath;
_selection.ChosenFile = "";
_selection.Canceled = __c.False;
_mactive = __c.False;
 }else if((_mselected).equals("") == false) { 
_selection.ChosenPath = _mpath;
_selection.ChosenFile = _mselected;
_selection.Canceled = __c.False;
_mactive = __c.False;
 };
return "";
}
public String  _class_globals() throws Exception{
_dialogrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_backgroundcolor = __c.Colors.White;
_bordercolor = __c.Colors.Gray;
_fastscrollenabled = __c.False;
_foldertextcolor = __c.Colors.Black;
_filetextcolor1 = __c.Colors.Blue;
_filetextcolor2 = __c.Colors.White;
_dividercolor = __c.Colors.Gray;
_selection = new de.selrelia.fzplus.clsexplorer._typselection();
_mactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_mpath = "";
_mextension = "";
_monlyfiltered = false;
_mshowhidden = false;
_moktext = "";
_mfoldermode = false;
_mactive = false;
_mselected = "";
_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
_paneldialog = new anywheresoftware.b4a.objects.PanelWrapper();
_labelpath = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollfiles = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttoncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Shows the dialog and waits until it is closed; in folder mode a folder is chosen, else a file.
 */
public String  _explorer2(boolean _foldermode) throws Exception{
int _w = 0;
int _h = 0;
int _bar = 0;
// Clearing the selection and resetting _selection here keeps a result from a previous run out of
// this one.
_mfoldermode = _foldermode;
_mselected = "";
_selection.Initialize();
_selection.ChosenPath = _mpath;
// Width and height of _dialogrect; a rect of 0,0,1080,1920 gives _w 1080 and _h 1920.
_w = (int) (_dialogrect.getRight()-_dialogrect.getLeft());
_h = (int) (_dialogrect.getBottom()-_dialogrect.getTop());
// Height of the path bar and of the button row.
_bar = __c.DipToCurrent((int) (48));
// A semi-transparent dark panel over the whole screen keeps taps away from the views below.
_panelback.Initialize(ba,"PanelBack");
_mactivity.AddView((android.view.View)(_panelback.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelback.setColor(__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_paneldialog.Initialize(ba,"");
// The dialog panel is filled with the border colour, and the 2 dip gaps left around its child
// views show it as a frame.
_panelback.AddView((android.view.View)(_paneldialog.getObject()),_dialogrect.getLeft(),_dialogrect.getTop(),_w,_h);
_paneldialog.setColor(_bordercolor);
_labelpath.Initialize(ba,"");
_paneldialog.AddView((android.view.View)(_labelpath.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_w-__c.DipToCurrent((int) (4))),_bar);
_labelpath.setColor(_bordercolor);
_labelpath.setTextColor(__c.Colors.White);
_labelpath.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_scrollfiles.Initialize(ba,(int) (0));
// The list fills what remains between the two bars. With _h 1000 px, _bar 144 px and 2 dip of 6
// px, it starts at 150 and is 1000-288-12=700 px high, ending 150 px above the bottom.
_paneldialog.AddView((android.view.View)(_scrollfiles.getObject()),__c.DipToCurrent((int) (2)),(int) (_bar+__c.DipToCurrent((int) (2))),(int) (_w-__c.DipToCurrent((int) (4))),(int) (_h-_bar*2-__c.DipToCurrent((int) (4))));
_scrollfiles.setColor(_backgroundcolor);
_buttonok.Initialize(ba,"ButtonOK");
_buttonok.setText(BA.ObjectToCharSequence(_moktext));
// Each button takes half the width less 3 dip. At density 1 with _w 400, OK runs from 2 to 199 and
// Cancel from 201 to 398, leaving a 2 dip gap between them and a 2 dip margin at each side.
_paneldialog.AddView((android.view.View)(_buttonok.getObject()),__c.DipToCurrent((int) (2)),(int) (_h-_bar-__c.DipToCurrent((int) (2))),(int) (_w/(double)2-__c.DipToCurrent((int) (3))),_bar);
_buttoncancel.Initialize(ba,"ButtonCancel");
_buttoncancel.setText(BA.ObjectToCharSequence("Abbrechen"));
_paneldialog.AddView((android.view.View)(_buttoncancel.getObject()),(int) (_w/(double)2+__c.DipToCurrent((int) (1))),(int) (_h-_bar-__c.DipToCurrent((int) (2))),(int) (_w/(double)2-__c.DipToCurrent((int) (3))),_bar);
// The list is filled before the loop starts, so the first DoEvents already shows it.
_filllist();
_mactive = __c.True;
// Modal: events run through DoEvents until OK or Cancel ends the loop; the short sleep lets the
// clock run on to delayed messages (animation ends, taps) instead of spinning.
while (_mactive) {
__c.DoEvents();
if (_mactive) android.os.SystemClock.sleep(10);
 }
;
// Removing the dim panel also removes the dialog views added under it. The next call to _explorer2
// initializes them again.
_panelback.RemoveView();
return "";
}
/**
 * The sender is the tapped row label. Its tag holds the bare name, without the leading space or
 * the "/" shown in its text.
 */
public String  _filerow_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _name = "";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
_name = BA.ObjectToString(_v.getTag());
if ((_name).equals("..")) { 
// Goes up one level, e.g. from /sdcard/Download to /sdcard. _filllist only offers ".." when a
// parent exists.
_mpath = new java.io.File(_mpath).getParent();
_mselected = "";
 }else if(__c.File.IsDirectory(_mpath,_name)) { 
_mpath = __c.File.Combine(_mpath,_name);
_mselected = "";
 }else {
// Tapping a file replaces any earlier selection; tapping the selected file again keeps it
// selected.
_mselected = _name;
 };
// The list is rebuilt so the new folder or the highlight shows.
_filllist();
return "";
}
/**
 * Lists ".." (when there is a parent), then the folders, then the files of the current folder,
 * one row each with a divider line below.
 */
public String  _filllist() throws Exception{
anywheresoftware.b4a.objects.collections.List _names = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _row = null;
String _name = "";
int _i = 0;
int _rowheight = 0;
boolean _folder = false;
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
if (new java.io.File(_mpath).getParent()!= null) { 
_rows.Add((Object)(".."));};
_names = __c.File.ListFiles(_mpath);
for (_i = 0; _i < _names.getSize(); _i++) {
_name = BA.ObjectToString(_names.Get(_i));
if ((_mshowhidden || _name.startsWith(".")==__c.False) && __c.File.IsDirectory(_mpath,_name)) { 
_rows.Add((Object)(_name));};
 }
;
for (_i = 0; _i < _names.getSize(); _i++) {
_name = BA.ObjectToString(_names.Get(_i));
if ((_mshowhidden || _name.startsWith(".")==__c.False) && __c.File.IsDirectory(_mpath,_name)==__c.False && _mfoldermode==__c.False) { 
// Case-insensitive suffix match: ".csv" matches "DATA.CSV". An empty extension matches every name.
if (_monlyfiltered==__c.False || _name.toLowerCase().endsWith(_mextension.toLowerCase())) { 
_rows.Add((Object)(_name));};
 };
 }
;
_labelpath.setText(BA.ObjectToCharSequence(" "+_mpath));
_rowheight = __c.DipToCurrent((int) (40));
_p = _scrollfiles.getPanel();
// Old rows are removed before the new ones are added.
_p.RemoveAllViews();
// Rows are 1 dip shorter than _rowheight, so this colour shows as a line between them.
_p.setColor(_dividercolor);
for (_i = 0; _i < _rows.getSize(); _i++) {
_name = BA.ObjectToString(_rows.Get(_i));
// The rows list holds only names, so each entry is tested again to choose its style.
_folder = (_name).equals("..") || __c.File.IsDirectory(_mpath,_name);
_row = new anywheresoftware.b4a.objects.LabelWrapper();
_row.Initialize(ba,"FileRow");
// The tag lets _filerow_click read the name without the text decoration.
_row.setTag((Object)(_name));
_row.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_row.setTextSize((float) (16));
if (_folder) { 
_row.setText(BA.ObjectToCharSequence(" "+_name+"/"));
_row.setTextColor(_foldertextcolor);
_row.setColor(_backgroundcolor);
 }else if((_name).equals(_mselected)) { 
_row.setText(BA.ObjectToCharSequence(" "+_name));
_row.setTextColor(_filetextcolor2);
_row.setColor(_bordercolor);
 }else {
_row.setText(BA.ObjectToCharSequence(" "+_name));
_row.setTextColor(_filetextcolor1);
_row.setColor(_backgroundcolor);
 };
_p.AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),-1,(int) (_rowheight-__c.DipToCurrent((int) (1))));
 }
;
// The inner panel is sized to all rows so the list can scroll; 12 rows at 40 dip make 480 dip.
_p.setHeight((int) (_rows.getSize()*_rowheight));
// After each folder change or selection the list returns to the top.
_scrollfiles.setScrollPosition((int) (0));
return "";
}
/**
 * innerInitialize runs first because it resets the fields that are set below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _myactivity,String _startdir,String _extension,boolean _onlyfiltered,boolean _showhidden,String _oktext) throws Exception{
innerInitialize(_ba);
_mactivity = _myactivity;
_mpath = _startdir;
_mextension = _extension;
_monlyfiltered = _onlyfiltered;
_mshowhidden = _showhidden;
_moktext = _oktext;
_dialogrect.Initialize((int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_selection.Initialize();
return "";
}
/**
 * True only while _explorer2 is waiting in its loop.
 */
public boolean  _isactive() throws Exception{
return _mactive;
}
/**
 * Empty, but the "PanelBack" event name gives the dim panel a click handler, so taps outside the
 * dialog do nothing.
 */
public String  _panelback_click() throws Exception{
return "";
}
/**
 * Only records the sender and returns SubNotFound for every name, leaving the event call to BA's
 * lookup in the loaded method table.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
