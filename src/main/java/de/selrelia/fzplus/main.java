/*
 * Runs the app's main Android activity. It turns platform lifecycle, menu, key and permission
 * callbacks into named events on a shared BA object, and implements those events as static
 * handlers that build the start screen, a slide menu and the page modules. onCreate creates the
 * process-wide processBA once. WaitForLayout then polls until the root layout has a size, and
 * afterFirstLayout creates activityBA, runs the process globals once and the per-activity globals,
 * then raises activity_create followed by activity_resume. The static mostCurrent field holds the
 * live instance; the handlers reach their views and modules through it, and onPause clears it. The
 * handlers record the last page shown in _laststartsite so a later activity_create can reopen it,
 * and they check the database handle _fsql, which _initializedb opens and the import entry
 * reopens.
 */
package de.selrelia.fzplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is non-null only between those
	 * calls. WaitForLayout, afterFirstLayout and ResumeMessage compare against it so that an
	 * instance that has been replaced does nothing.
	 */
	public static main mostCurrent;
	/**
	 * False until WaitForLayout sees a measured layout, and reset by every onCreate. Once it is
	 * true, further WaitForLayout runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, so the handler's
	 * _firsttime argument is true only once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals, so the modules' process globals run once per process
     * even when the activity is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process from the application context and reused by
	 * later instances. Every event and hook of this file goes through it.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance and its layout. It stays null until afterFirstLayout runs, and
	 * onResume relies on that to tell a first creation from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem and read by onCreateOptionsMenu. While it is null no menu
	 * entries are built.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
public clsexplorer _dlgfileexpl = null;
public dimpanel _dpanel = null;
public slidemenu _smenu = null;
public fahrzeugemodul _fahrzeuge = null;
public kontaktemodul _kontakte = null;
public terminemodul _termine = null;
public settingsmodul _settings = null;
public browsermodul _browser = null;
public loginmodul _login = null;
public IME _ime1 = null;
public Accessibility _access = null;
public LabelWrapper _labeltitle = null;
/**
 * The x position where the last touch went down on the start panel. _panelstart_touch compares the
 * up position against it.
 */
public static float _posx = 0f;
public PanelWrapper _paneltop = null;
public PanelWrapper _panelbottom = null;
public LabelWrapper _labelstatus = null;
public ButtonWrapper _buttonmenu = null;
public ButtonWrapper _buttonexit = null;
public PanelWrapper _panelstart = null;
public ButtonWrapper _buttonfahrzeuge = null;
public ButtonWrapper _buttonkontakte = null;
public ButtonWrapper _buttontermine = null;
public dateutils _dateutils = null;
public globalcodes _globalcodes = null;
public holidays _holidays = null;
public starter _starter = null;

/**
 * Returns true exactly when mostCurrent is set, that is after onCreate or onResume and before the
 * next onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in a process builds processBA and sets the device scale. A later
        // instance instead finishes an earlier instance that was paused but not finished.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "de.selrelia.fzplus", "de.selrelia.fzplus.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until Activity_Create has run; it is unpaused just before
        // Activity_Resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, because Android rejects it once
		// content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the reference to the old instance's activityBA. afterFirstLayout stores a weak
		// reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout runnable is posted here with a 5 ms delay only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout's
	 * params to the measured width and height and hands over to afterFirstLayout. It stops early
	 * when the layout has already been handled or when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and raises activity_create and then activity_resume for the current
	 * instance. An instance that was replaced before its layout was measured returns without
	 * raising anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "de.selrelia.fzplus", "de.selrelia.fzplus.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Resets the shared ViewWrapper.lastId counter before any view of this instance is
		// created.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "de.selrelia.fzplus.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process and per-activity globals on every creation. Both
        // run before activity_create, so the handlers find the objects that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event so that later creations pass false.
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance skips unpausing and does
		// not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later, invalidateOptionsMenu is called by reflection so that
        // onCreateOptionsMenu runs again. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in the order added, and onCreateOptionsMenu adds menu entries in that same
	 * order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed 1 through setShowAsAction, which is called
                    // by reflection on SDK 11 and later.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is the item's event name lowercased with _click appended. For
			// example, an event name of Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the item id 16908332 is routed to activity_actionbarhomeclick. Every other id gets the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is always returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event with the clicked item's title as sender and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Both flags are filled on the first key event, so subExists is queried once per instance for
     * each event name.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An onkeydown hook that returns true consumes the key before activity_keypress is
        // considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and later the back key is consumed at once, and activity_keypress runs
            // later from the handler queue. Other keys run the handler inline and fall through to
            // the default handling when it returns false.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		 return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. Only an explicit false
			// passes it on to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported before afterFirstLayout has created _activity, or when another
        // instance has become current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible false and makes any pending
        // WaitForLayout or ResumeMessage run return without effect.
        mostCurrent = null;
        // An instance that pauses without finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Raises activity_keypress for a key code; kc carries the code when the runnable is taken from
     * the handler queue. A null or true result counts as handled. A false result for the back key
     * finishes the activity and is also reported as handled.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
		    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
			       "activity_keypress", false, keyCode);

			// With _activity_keypress below, a back press when no listed layer is open returns
			// false, so the activity finishes here.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne so that a later onCreate has no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Unpauses processBA and raises activity_resume from the handler queue. It does this only if
     * the instance it was created for is still mostCurrent when it runs, so a pause in between
     * drops it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) {
		// The hook receives the request and result codes but not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
/**
 * Raises the globals event for this activity, which runs _globals below, on every creation.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Raises activity_permissionresult once per permission, with the permission's name and
		// true when its grant result is 0.
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}


/**
 * Builds the start screen. It loads the FZP layout, reads the settings, sizes the toolbars and
 * modules from the text size, places the three start buttons and fills the slide menu. On the
 * first run it resets the calendar and shows the login page when protection is on; on later runs
 * it reopens the last page. Finally it opens the database.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _h = 0;
int _l = 0;
int _s = 0;
int _left = 0;
int _top = 0;
mostCurrent._activity.LoadLayout("FZP",mostCurrent.activityBA);
mostCurrent._globalcodes._fontscale  = mostCurrent._access.GetUserFontScale();
mostCurrent._globalcodes._settingsdata .Initialize();
// Settings are read before the toolbar sizes below, because those sizes depend on TextSize.
mostCurrent._globalcodes._readsetting (mostCurrent.activityBA);
// Toolbar height grows with the text size setting: density 2 and TextSize 2 give 80 + 4 = 84 px.
mostCurrent._globalcodes._toobarheight  = (int) (Common.DipToCurrent((int) (40))+mostCurrent._globalcodes._settingsdata .TextSize*2);
// TextSize 2 gives a toolbar text size of 2 * 4 + 14 = 22.
mostCurrent._globalcodes._toobartextsize  = (int) (mostCurrent._globalcodes._settingsdata .TextSize*4+14);
// Each page module gets the same trailing arguments, 0 and the full screen width in pixels, plus
// an event name of its own.
mostCurrent._dpanel._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"DimPanel",Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._settings._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"SettingsModul",Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._fahrzeuge._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"FahrzeugeModul",Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._kontakte._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"KontakteModul",Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._termine._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"TermineModul",Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._browser._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"BrowserModul",Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._login._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"LoginModul",Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._paneltop.setTop((int) (0));
mostCurrent._paneltop.setHeight(mostCurrent._globalcodes._toobarheight );
mostCurrent._panelbottom.setHeight(mostCurrent._globalcodes._toobarheight );
// The bottom panel sits flush with the screen bottom: a 1200 px screen and 84 px toolbar put it at
// 1116.
mostCurrent._panelbottom.setTop((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panelbottom.getHeight()));
// The title leaves one toolbar height free at each end for the square menu and exit buttons. A 720
// px wide screen with an 84 px toolbar gives a title 552 px wide, starting at 84.
mostCurrent._labeltitle.setLeft(mostCurrent._globalcodes._toobarheight );
mostCurrent._labeltitle.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._globalcodes._toobarheight *2));
mostCurrent._labeltitle.setHeight(mostCurrent._paneltop.getHeight());
mostCurrent._labeltitle.setTextSize(mostCurrent._globalcodes._toobartextsize );
mostCurrent._labeltitle.setText(BA.ObjectToCharSequence(mostCurrent._globalcodes._appname ));
mostCurrent._labelstatus.setLeft((int) (0));
mostCurrent._labelstatus.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._labelstatus.setHeight(mostCurrent._panelbottom.getHeight());
mostCurrent._labelstatus.setTextSize(mostCurrent._globalcodes._toobartextsize );
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence(mostCurrent._globalcodes._copyright ));
mostCurrent._buttonmenu.setLeft((int) (0));
mostCurrent._buttonmenu.setWidth(mostCurrent._globalcodes._toobarheight );
mostCurrent._buttonmenu.setHeight(mostCurrent._globalcodes._toobarheight );
// The exit button is right-aligned. With the same numbers it starts at 720 - 84 = 636.
mostCurrent._buttonexit.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._globalcodes._toobarheight ));
mostCurrent._buttonexit.setWidth(mostCurrent._globalcodes._toobarheight );
mostCurrent._buttonexit.setHeight(mostCurrent._globalcodes._toobarheight );
mostCurrent._panelstart.setLeft((int) (0));
mostCurrent._panelstart.setTop(mostCurrent._globalcodes._toobarheight );
mostCurrent._panelstart.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
// The start panel fills the space between the two toolbars. A 1280 px tall screen with an 84 px
// toolbar gives 1280 - 168 = 1112.
mostCurrent._panelstart.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._globalcodes._toobarheight *2));
mostCurrent._panelstart.setColor(Common.Colors.RGB((int) (176),(int) (176),(int) (176)));
// Landscape: buttons side by side, portrait: buttons stacked
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
// Landscape example: on a 1280 by 720 screen with 300 by 200 buttons and an 84 px toolbar, the gap
// is 2% of 720 = 14. Left is 640 - 150 - 300 - 14 = 176 and top is 360 - 100 - 84 = 176. The
// buttons then start at 176, 490 and 804, leaving 176 px free on each side.
_h = mostCurrent._buttonfahrzeuge.getHeight();
_l = mostCurrent._buttonfahrzeuge.getWidth();
_s = (int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_left = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_l/(double)2-_l-_s);
_top = (int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_h/(double)2-mostCurrent._globalcodes._toobarheight );
mostCurrent._buttonfahrzeuge.setLeft(_left);
mostCurrent._buttonfahrzeuge.setTop(_top);
mostCurrent._buttonfahrzeuge.setWidth(_l);
mostCurrent._buttonfahrzeuge.setHeight(_h);
mostCurrent._buttonkontakte.setLeft(_left+_l+_s);
mostCurrent._buttonkontakte.setTop(_top);
mostCurrent._buttonkontakte.setWidth(_l);
mostCurrent._buttonkontakte.setHeight(_h);
mostCurrent._buttontermine.setLeft(_left+_l*2+_s*2);
mostCurrent._buttontermine.setTop(_top);
mostCurrent._buttontermine.setWidth(_l);
mostCurrent._buttontermine.setHeight(_h);
 }else {
// Portrait example: on a 720 by 1280 screen with 300 by 200 buttons, the gap is 2% of 720 = 14.
// Left is 360 - 150 = 210 and top is 640 - 100 - 200 - 14 - 84 = 242, so the buttons start at 242,
// 456 and 670.
_l = mostCurrent._buttonfahrzeuge.getWidth();
_h = mostCurrent._buttonfahrzeuge.getHeight();
_s = (int) (Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_left = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_l/(double)2);
_top = (int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_h/(double)2-_h-_s-mostCurrent._globalcodes._toobarheight );
mostCurrent._buttonfahrzeuge.setLeft(_left);
mostCurrent._buttonfahrzeuge.setTop(_top);
mostCurrent._buttonfahrzeuge.setWidth(_l);
mostCurrent._buttonfahrzeuge.setHeight(_h);
mostCurrent._buttonkontakte.setLeft(_left);
mostCurrent._buttonkontakte.setTop(_top+_h+_s);
mostCurrent._buttonkontakte.setWidth(_l);
mostCurrent._buttonkontakte.setHeight(_h);
mostCurrent._buttontermine.setLeft(_left);
mostCurrent._buttontermine.setTop(_top+_h*2+_s*2);
mostCurrent._buttontermine.setWidth(_l);
mostCurrent._buttontermine.setHeight(_h);
 };
mostCurrent._smenu._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"SlideMenu",(int) (0),Common.DipToCurrent((int) (260)));
// The ids 1 to 9 given here are the values that _slidemenu_click switches on, so an entry and its
// case must keep the same number.
mostCurrent._smenu._additem ("Fahrzeuge",Common.LoadBitmap(Common.File.getDirAssets(),"Fahrzeuge.png"),(int) (1));
mostCurrent._smenu._additem ("Kontakte",Common.LoadBitmap(Common.File.getDirAssets(),"Kontakte.png"),(int) (2));
mostCurrent._smenu._additem ("Termine",Common.LoadBitmap(Common.File.getDirAssets(),"Termine.png"),(int) (3));
mostCurrent._smenu._additem ("Einstellungen",Common.LoadBitmap(Common.File.getDirAssets(),"settings.png"),(int) (4));
mostCurrent._smenu._additem ("Importieren",Common.LoadBitmap(Common.File.getDirAssets(),"import.png"),(int) (5));
mostCurrent._smenu._additem ("Information",Common.LoadBitmap(Common.File.getDirAssets(),"info.png"),(int) (6));
mostCurrent._smenu._additem ("Anleitung",Common.LoadBitmap(Common.File.getDirAssets(),"help.png"),(int) (7));
mostCurrent._smenu._additem ("Datenschutz",Common.LoadBitmap(Common.File.getDirAssets(),"privacy.png"),(int) (8));
mostCurrent._smenu._additem ("Beenden",Common.LoadBitmap(Common.File.getDirAssets(),"exit.png"),(int) (9));
mostCurrent._smenu._addslideimage ("fzpluslogo.png");
mostCurrent._ime1.Initialize("IME1");
// The holidays list is initialized before _getholidays is called with the current time.
mostCurrent._globalcodes._holidayslist .Initialize();
mostCurrent._holidays._getholidays (mostCurrent.activityBA,Common.DateTime.getNow());
// On the first creation in the process, the last site is reset to 0, the calendar is set to mode 2
// on today's date, and the login page is shown when protection is on and the password is
// non-empty.
if (_firsttime==Common.True) { 
mostCurrent._globalcodes._laststartsite  = (int) (0);
mostCurrent._globalcodes._isfirstappstart  = Common.True;
mostCurrent._globalcodes._calendarmode  = (int) (2);
mostCurrent._globalcodes._calendarday  = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
mostCurrent._globalcodes._calendarmonth  = Common.DateTime.GetMonth(Common.DateTime.getNow());
mostCurrent._globalcodes._calendaryear  = Common.DateTime.GetYear(Common.DateTime.getNow());
if (mostCurrent._globalcodes._settingsdata .Protection==Common.True && mostCurrent._globalcodes._settingsdata .Password.equals("")==Common.False) { 
// Site 10 is the value that the restore switch below maps to the login page.
mostCurrent._globalcodes._laststartsite  = (int) (10);
mostCurrent._login._show ();
 };
 }else {
mostCurrent._globalcodes._isfirstappstart  = Common.False;
// Reopen the page that was shown last
switch (BA.switchObjectToInt(mostCurrent._globalcodes._laststartsite ,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (10))) {
case 0: {
// The three data pages open only when _fsql is initialized; otherwise a message box reports the
// missing database.
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._fahrzeuge._show ();
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
 break; }
case 1: {
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._kontakte._show ();
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
 break; }
case 2: {
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._termine._show ();
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
 break; }
case 3: {
mostCurrent._settings._show ();
 break; }
case 4: {
mostCurrent._browser._show ("Information","",mostCurrent._globalcodes._generateinfotext (mostCurrent.activityBA));
 break; }
case 5: {
mostCurrent._browser._show ("Anleitung","",mostCurrent._globalcodes._generatehelptext (mostCurrent.activityBA));
 break; }
case 6: {
mostCurrent._browser._show ("Datenschutz","",mostCurrent._globalcodes._generateprivacytext (mostCurrent.activityBA));
 break; }
case 7: {
mostCurrent._login._show ();
 break; }
}
;
 };
// _initializedb runs last, after any page has already been shown by the branches above.
_initializedb();
return "";
}
/**
 * Closes one visible layer per back press, checking layers in a fixed order from the innermost. It
 * returns false, which lets HandleKeyDelayed finish the activity, only when the key is not back or
 * when back finds no listed layer visible. Back on the login page finishes directly.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = Common.True;
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// An open file dialog consumes the back key
if (mostCurrent._dlgfileexpl.IsInitialized()==Common.True) { 
if (mostCurrent._dlgfileexpl._isactive ()==Common.True) { 
if (true) return Common.True;
 };
 };
// While the dim panel is visible the key is always consumed, and the slide menu is hidden only if
// it is visible too.
if (mostCurrent._dpanel._isvisible ()==Common.True) { 
if (mostCurrent._smenu._isvisible ()==Common.True) { 
_menuhide();
 };
 }else if (mostCurrent._fahrzeuge._panelsearch.getVisible()==Common.True) { 
if (mostCurrent._fahrzeuge._fmenu ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._fmenuhide ();
 }else if (mostCurrent._fahrzeuge._bildviewer ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._bildviewerhide ();
 }else {
mostCurrent._fahrzeuge._panelsearchhide ();
 };
 }else if (mostCurrent._fahrzeuge._fmenu ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._fmenuhide ();
 }else if (mostCurrent._fahrzeuge._bildviewer ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._bildviewerhide ();
 }else if (mostCurrent._fahrzeuge._stammdaten ._bildviewer ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._stammdaten ._bildviewer ._hide ();
 }else if (mostCurrent._fahrzeuge._stammdaten ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._stammdaten ._hide ();
 }else if (mostCurrent._fahrzeuge._pruefungen ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._pruefungen ._hide ();
 }else if (mostCurrent._fahrzeuge._daten ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._daten ._hide ();
 }else if (mostCurrent._fahrzeuge._leasing ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._leasing ._hide ();
 }else if (mostCurrent._fahrzeuge._historie ._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._historie ._hide ();
 }else if (mostCurrent._fahrzeuge._isvisible ()==Common.True) { 
mostCurrent._fahrzeuge._hide ();
 }else if (mostCurrent._kontakte._panelkontaktesearch.getVisible()==Common.True) { 
if (mostCurrent._kontakte._kmenu ._isvisible ()==Common.True) { 
mostCurrent._kontakte._kmenuhide ();
 }else {
mostCurrent._kontakte._panelkontaktesearchhide ();
 };
 }else if (mostCurrent._kontakte._kmenu ._isvisible ()==Common.True) { 
mostCurrent._kontakte._kmenuhide ();
 }else if (mostCurrent._kontakte._kontaktdaten ._isvisible ()==Common.True) { 
mostCurrent._kontakte._kontaktdaten ._hide ();
 }else if (mostCurrent._kontakte._isvisible ()==Common.True) { 
mostCurrent._kontakte._hide ();
 }else if (mostCurrent._termine._isvisible ()==Common.True) { 
if (mostCurrent._termine._termindaten ._isvisible ()==Common.True) { 
mostCurrent._termine._termindaten ._hide ();
 }else if (mostCurrent._globalcodes._calendarmode ==1) { 
mostCurrent._globalcodes._calendarmode  = (int) (2);
mostCurrent._termine._createweekcalendar ();
 }else {
mostCurrent._termine._hide ();
 };
 }else if (mostCurrent._settings._isvisible ()==Common.True) { 
mostCurrent._settings._hide ();
 }else if (mostCurrent._browser._isvisible ()==Common.True) { 
mostCurrent._browser._hide ();
 }else if (mostCurrent._login._isvisible ()==Common.True) { 
mostCurrent._activity.Finish();
 }else {
_handled = Common.False;
 };
 break; }
default: {
_handled = Common.False;
 break; }
}
;
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Ends the activity directly, the same as the Beenden menu entry.
 */
public static String  _buttonexit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the module and records site 1 for a later restore, but only while the database is open.
 * The kontakte and termine buttons below work the same way with sites 2 and 3.
 */
public static String  _buttonfahrzeuge_click() throws Exception{
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._fahrzeuge._show ();
mostCurrent._globalcodes._laststartsite  = (int) (1);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
return "";
}
public static String  _buttonkontakte_click() throws Exception{
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._kontakte._show ();
mostCurrent._globalcodes._laststartsite  = (int) (2);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
return "";
}
public static String  _buttonmenu_click() throws Exception{
_menushow();
return "";
}
public static String  _buttontermine_click() throws Exception{
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._termine._show ();
mostCurrent._globalcodes._laststartsite  = (int) (3);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
return "";
}
/**
 * A tap on the dim panel hides the soft keyboard and closes the slide menu if it is open.
 */
public static String  _dimpanel_click() throws Exception{
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._smenu._isvisible ()==Common.True) { 
_menuhide();
 };
return "";
}
/**
 * Creates fresh wrapper objects for every view and module on each activity creation and resets
 * _posx. It runs before activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._dlgfileexpl = new clsexplorer();
mostCurrent._dpanel = new dimpanel();
mostCurrent._smenu = new slidemenu();
mostCurrent._fahrzeuge = new fahrzeugemodul();
mostCurrent._kontakte = new kontaktemodul();
mostCurrent._termine = new terminemodul();
mostCurrent._settings = new settingsmodul();
mostCurrent._browser = new browsermodul();
mostCurrent._login = new loginmodul();
mostCurrent._ime1 = new IME();
mostCurrent._access = new Accessibility();
mostCurrent._labeltitle = new LabelWrapper();
mostCurrent._paneltop = new PanelWrapper();
mostCurrent._panelbottom = new PanelWrapper();
mostCurrent._labelstatus = new LabelWrapper();
mostCurrent._buttonmenu = new ButtonWrapper();
mostCurrent._buttonexit = new ButtonWrapper();
mostCurrent._panelstart = new PanelWrapper();
mostCurrent._buttonfahrzeuge = new ButtonWrapper();
mostCurrent._buttonkontakte = new ButtonWrapper();
mostCurrent._buttontermine = new ButtonWrapper();
_posx = 0f;
return "";
}
/**
 * Opens the database file named _fdbfilename in the internal directory, closing any open handle
 * first. When the file is missing, only a message box appears and _fsql is left as it was.
 */
public static String  _initializedb() throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),mostCurrent._globalcodes._fdbfilename )) { 
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._globalcodes._fsql .Close();
 };
mostCurrent._globalcodes._fsql .Initialize(Common.File.getDirInternal(),mostCurrent._globalcodes._fdbfilename ,Common.False);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden."),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
return "";
}
/**
 * The slide menu is hidden before the dim panel, which is the reverse of the order used in
 * _menushow.
 */
public static String  _menuhide() throws Exception{
mostCurrent._smenu._hide ();
mostCurrent._dpanel._hide ();
return "";
}
public static String  _menushow() throws Exception{
mostCurrent._dpanel._show ();
mostCurrent._smenu._show ();
return "";
}
/**
 * Example: at density 2 the threshold is 40 px, so a touch that goes down at x 100 and comes up at
 * x 150 opens the menu. Coming up at 120 does nothing.
 */
public static String  _panelstart_touch(int _action,float _x,float _y) throws Exception{
// Swipe to the right opens the slide menu
switch (BA.switchObjectToInt(_action,mostCurrent._activity.TOUCH_ACTION_DOWN,mostCurrent._activity.TOUCH_ACTION_UP)) {
case 0: {
_posx = _x;
 break; }
case 1: {
if (_x>_posx+Common.DipToCurrent((int) (20))) { 
_menushow();
 }else {
if (_x<_posx-Common.DipToCurrent((int) (20))) { 
if (true) return "";
 };
 };
 break; }
}
;
return "";
}
public static String  _paneltop_click() throws Exception{
return "";
}
/**
 * Runs each listed module's _process_globals once per process. The flag is set before the calls,
 * so a failure, which is rethrown as a RuntimeException, is not retried on the next creation.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main._process_globals();
globalcodes._process_globals();
holidays._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Converts the tag to an id from 1 to 9 and hides the menu before acting; case n handles id n + 1.
 * Each page that opens records its site for a later restore. Import and Beenden record none, and
 * settings records 4 whether or not the database is open.
 */
public static String  _slidemenu_click(Object _tag) throws Exception{
int _id = 0;
_id = (int)(BA.ObjectToNumber(_tag));
_menuhide();
switch (BA.switchObjectToInt(_id,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._fahrzeuge._show ();
mostCurrent._globalcodes._laststartsite  = (int) (1);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
 break; }
case 1: {
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._kontakte._show ();
mostCurrent._globalcodes._laststartsite  = (int) (2);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
 break; }
case 2: {
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._termine._show ();
mostCurrent._globalcodes._laststartsite  = (int) (3);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank nicht gefunden!"),BA.ObjectToCharSequence("Hinweis"),mostCurrent.activityBA);
 };
 break; }
case 3: {
mostCurrent._settings._show ();
mostCurrent._globalcodes._laststartsite  = (int) (4);
 break; }
case 4: {
// Import: copy a chosen .dbs file over the internal database
mostCurrent._dlgfileexpl._initialize (mostCurrent.activityBA,mostCurrent._activity,Common.File.getDirRootExternal(),".dbs",Common.True,Common.False,"OK");
mostCurrent._dlgfileexpl._dialogrect.setLeft((int) (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
mostCurrent._dlgfileexpl._dialogrect.setRight((int) (Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
mostCurrent._dlgfileexpl._dialogrect.setTop((int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._dlgfileexpl._dialogrect.setBottom((int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)));
mostCurrent._dlgfileexpl._backgroundcolor  = Common.Colors.LightGray;
mostCurrent._dlgfileexpl._bordercolor  = Common.Colors.RGB((int) (128),(int) (128),(int) (128));
mostCurrent._dlgfileexpl._fastscrollenabled  = Common.True;
mostCurrent._dlgfileexpl._foldertextcolor  = Common.Colors.Black;
mostCurrent._dlgfileexpl._filetextcolor1  = Common.Colors.Blue;
mostCurrent._dlgfileexpl._filetextcolor2  = Common.Colors.White;
mostCurrent._dlgfileexpl._dividercolor  = Common.Colors.Gray;
mostCurrent._dlgfileexpl._explorer2 (Common.False);
// Nothing happens when the dialog was canceled or no file was chosen.
if (Common.Not(mostCurrent._dlgfileexpl._selection.Canceled==Common.True || (mostCurrent._dlgfileexpl._selection.ChosenFile.equals("")==Common.True))) { 
if (Common.File.Exists(mostCurrent._dlgfileexpl._selection.ChosenPath,mostCurrent._dlgfileexpl._selection.ChosenFile)) { 
// The open handle is closed before the chosen file is copied onto the internal database name, and
// _initializedb then reopens it.
if (mostCurrent._globalcodes._fsql .IsInitialized()==Common.True) { 
mostCurrent._globalcodes._fsql .Close();
 };
Common.File.Copy(mostCurrent._dlgfileexpl._selection.ChosenPath,mostCurrent._dlgfileexpl._selection.ChosenFile,Common.File.getDirInternal(),mostCurrent._globalcodes._fdbfilename );
_initializedb();
Common.ToastMessageShow(BA.ObjectToCharSequence("Datenbank wurde \u00fcbernommen."),Common.False);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Datenbank wurde nicht gefunden."),BA.ObjectToCharSequence("Fehler"),mostCurrent.activityBA);
 };
 };
 break; }
case 5: {
mostCurrent._browser._show ("Information","",mostCurrent._globalcodes._generateinfotext (mostCurrent.activityBA));
mostCurrent._globalcodes._laststartsite  = (int) (5);
 break; }
case 6: {
mostCurrent._browser._show ("Anleitung","",mostCurrent._globalcodes._generatehelptext (mostCurrent.activityBA));
mostCurrent._globalcodes._laststartsite  = (int) (6);
 break; }
case 7: {
mostCurrent._browser._show ("Datenschutz","",mostCurrent._globalcodes._generateprivacytext (mostCurrent.activityBA));
mostCurrent._globalcodes._laststartsite  = (int) (7);
 break; }
case 8: {
// Ends the activity without recording a site, so the last recorded page stays as it was.
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
}
