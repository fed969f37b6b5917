/*
 * Runs the app's single tabbed screen: six pages in a swipeable pager whose buttons start phone
 * calls to fixed service codes, open the SMS app prefilled for parking payments, or open the
 * plate, contacts and privacy activities. Android lifecycle callbacks are forwarded to the BA
 * runtime, which raises events by name into the underscore-prefixed static handlers such as
 * _activity_create and the _click subs. Creation waits for the first layout pass, then runs
 * process globals once per process, activity globals on every create, then activity_create and
 * activity_resume in that order. Handlers share static fields and reach widgets through
 * mostCurrent, the live instance. The chosen city is written to an internal file, and on create it
 * and the plate are read back from files.
 */
package com.sr.fz2902.mtel.moj.meni;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.amberhome.viewpager.AHViewPagerTabs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance between onCreate/onResume and onPause; null while paused. Every static handler
	 * reaches widgets and activityBA through it, so they rely on it being set when they run.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width and reset in each onCreate, so every new
	 * instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level initializers of all four activities run
     * once per process, not once per activity creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive, so only one main instance remains. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answers of subExists, so the handler lookup happens on the first key event
     * only; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Created in _process_globals and reused for both the CALL_PHONE and READ_CONTACTS requests.
     */
    public static RuntimePermissions _runtimepermissions = null;
    /**
     * Plate text read by every parking handler. It is reset only in _process_globals, so it
     * survives activity recreation, and _activity_create loads it from the internal file tablice
     * when that file exists.
     */
    public static String _platenumber="";
        /**
         * Shared by edittext2 and edittext3: whichever field last received non-empty text sets it,
         * and both sending handlers read it.
         */
        public static String _broj_tel="";
        public static String _temptext="";
        /**
         * Recomputed in each _activity_create; _velicina_slova is the text size given to the
         * data-package buttons on the second page.
         */
        public static float _screenscaledelta=0f;
        public static float _scaleweight=0f;
        public static float _scalefactor=0f;
        public static float _velicina_slova=0f;
        /**
         * Last Msgbox2 answer, compared with DialogResponse.NEGATIVE by the confirmation handlers.
         */
        public static int _dialogresult=0;
        public static String _dialogmessage="";
        /**
         * Whole amount from edittext1; fractional input is truncated by the int cast in the
         * text-changed handler.
         */
        public static int _broj_km=0;
        /**
         * One-based city number set by _odredjivanje_mjesta in spinner order, so 1 is Banja Luka
         * and 14 is Trebinje; the spinner position is this value minus one.
         */
        public static int _selectedplaceindex=0;
        /**
         * Captions of the visible parking options, copied into the confirmation dialogs. Options a
         * city does not set keep their earlier caption, but _brisanje_dugmica hides those buttons,
         * so no click can reach that text.
         */
        public static String _parkingoption1text="";
        public static String _parkingoption2text="";
        public static String _parkingoption3text="";
        public static String _parkingoption4text="";
        public static String _parkingoption5text="";
        public static String _parkingoption6text="";
        /**
         * Answers of the two permission requests; set only in _activity_permissionresult and reset
         * to false in _globals.
         */
        public static boolean _odobrenje_callphone=false;
        public static boolean _odobrenje_readcontacts=false;
/**
 * The widget wrappers below are replaced with new instances in _globals on every create and are
 * filled when the page layouts are loaded in _activity_create.
 */
public Common __c = null;
public AHPageContainer _pagecontainer = null;
public AHViewPager _viewpager = null;
public AHViewPagerTabs _viewpagertabs = null;
public PanelWrapper _tablinepanel = null;
public Phone.PhoneCalls _phonecall = null;
public PanelWrapper _backgroundpanel = null;
public LabelWrapper _templabel = null;
public LabelWrapper _labela2 = null;
public LabelWrapper _labela3 = null;
public LabelWrapper _labela4 = null;
public LabelWrapper _labela5 = null;
public LabelWrapper _labela6 = null;
/**
 * Typed Object because it takes both the spinner item value and the string read from the mjesto
 * file; _globals sets it to Banja Luka first.
 */
public Object _mjesto_naziv = null;
public ButtonWrapper _polje2_button1 = null;
public ButtonWrapper _polje2_button2 = null;
public ButtonWrapper _polje2_button3 = null;
public ButtonWrapper _polje2_button4 = null;
public ButtonWrapper _polje2_button5 = null;
public ButtonWrapper _polje2_button6 = null;
public ButtonWrapper _polje2_button7 = null;
public ButtonWrapper _polje2_button8 = null;
public ButtonWrapper _polje2_button9 = null;
public ListViewWrapper _imenik_listview1 = null;
public EditTextWrapper _polje5_edittext1 = null;
public EditTextWrapper _polje5_edittext2 = null;
public EditTextWrapper _polje5_edittext3 = null;
public SpinnerWrapper _polje3_spinner1 = null;
public ButtonWrapper _polje3_button1 = null;
public ButtonWrapper _polje3_button2 = null;
public ButtonWrapper _polje3_button3 = null;
public ButtonWrapper _polje3_button4 = null;
public ButtonWrapper _polje3_button5 = null;
public ButtonWrapper _polje3_button6 = null;
public LabelWrapper _polje3_label1 = null;
public LabelWrapper _tablice_label1 = null;
public EditTextWrapper _tablice_edittext1 = null;
public LabelWrapper _polje5_label3 = null;
public LabelWrapper _polje5_label5 = null;
public ButtonWrapper _polje1_button1 = null;
public ButtonWrapper _polje1_button2 = null;
public ButtonWrapper _polje1_button3 = null;
public ButtonWrapper _polje1_button4 = null;
public ButtonWrapper _polje1_button5 = null;
public ButtonWrapper _polje2_button10 = null;
public ButtonWrapper _polje4_button1 = null;
public ButtonWrapper _polje4_button2 = null;
public ButtonWrapper _polje4_button3 = null;
public ButtonWrapper _polje4_button4 = null;
public ButtonWrapper _polje5_button1 = null;
public ButtonWrapper _polje5_button2 = null;
public ButtonWrapper _polje5_button3 = null;
public ButtonWrapper _polje5_button4 = null;
public LabelWrapper _polje5_label4 = null;
public LabelWrapper _polje5_label1 = null;
public ButtonWrapper _tablice_button1 = null;
public ButtonWrapper _tablice_button2 = null;
public LabelWrapper _tablice_label3 = null;
public ButtonWrapper _polje2_button11 = null;
public ButtonWrapper _polje6_button2 = null;
public ButtonWrapper _polje2_button12 = null;
public polje_tablice _polje_tablice = null;
public polje_imenik _polje_imenik = null;
public privacy _privacy = null;

    /**
     * On the first creation of the process this builds the process-wide BA; later creations
     * instead finish a still-alive earlier instance. The content view is an empty BALayout whose
     * size is unknown until layout, so the rest of setup is deferred to WaitForLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.sr.fz2902.mtel.moj.meni", "com.sr.fz2902.mtel.moj.meni.main");
            processBA.loadHtSubs(this.getClass());
            // Density is stored so dip-based sizes such as DipToCurrent convert to pixels for this
            // device.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // no title bar
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Clears the shared activity BA until afterFirstLayout builds one for this instance, so
        // nothing uses the BA of a previous instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is handed to the starter helper; this method schedules it itself only when
        // the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Polls on the main handler every 5 ms until the layout has a width, then pins the layout
     * params to the measured width and height and runs afterFirstLayout once for the current
     * instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // Stops polling when the activity was paused before its first layout finished.
            if (mostCurrent == null)
                return;

            // Width 0 means the first layout pass has not happened yet, so the check is reposted
            // for 5 ms later.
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
     * Second half of creation, run once per instance: builds the activity BA and wrapper,
     * initializes globals, then raises activity_create and activity_resume. The mostCurrent checks
     * skip the work when another instance has taken over or this one was paused in between.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.sr.fz2902.mtel.moj.meni", "com.sr.fz2902.mtel.moj.meni.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.sr.fz2902.mtel.moj.meni.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity globals and activity_create, since
        // _activity_create uses _runtimepermissions and _platenumber from there.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first create of the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // A handler in activity_create may start another activity, which pauses this one; the
        // check avoids raising resume for an instance that is no longer current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the menu is rebuilt on newer systems after handlers may have
        // added items; any reflection failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items before the options menu exists; onCreateOptionsMenu later turns each into a
     * MenuItem.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button by reflection only when an activity_actionbarhomeclick
     * handler exists. A true answer from the oncreateoptionsmenu hook skips the stored items; with
     * no stored items false is returned, so no menu is shown.
     */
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // Items marked addToBar are shown in the action bar if room allows; others
                    // stay in the overflow menu.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the item's lower-cased event name plus _click, with the item title
            // as the event sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button only reaches here because onCreateOptionsMenu enabled it when the
        // handler exists.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Binds one menu item to its event name; returning true marks the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * When no activity_keypress handler exists, keys go straight to the default handling.
     * Otherwise the handler's answer decides, as interpreted by HandleKeyDelayed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The key is consumed at once; the posted run later lets the handler decide
                // whether the activity finishes.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled synchronously so the handler's answer can still fall back
                // to the default onKeyDown.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress and reads its Boolean answer: null or true consumes the key; false
     * on the back key finishes the activity here, because the default back handling was already
     * skipped; any other false returns false so the system handles the key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same rule as onKeyDown for activity_keyup, without deferring the back key: null or true
     * consumes, false falls back to the system.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it, not the one that first created
        // the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing beyond super when paused before afterFirstLayout built _activity. Otherwise
     * dismisses open message boxes, raises activity_pause with whether the activity is finishing,
     * then clears mostCurrent so the static handlers stop using this instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A pause without finishing keeps this instance reachable so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Before the first layout activityBA is null and afterFirstLayout raises the resume event
     * itself; only later resumes post a ResumeMessage.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posted so activity_resume runs after the resume callback returns; it is dropped when the
     * activity paused or a different instance became current in between, which the weak reference
     * lets it check.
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
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The data intent goes only to processBA; the hook receives the request and result codes
        // alone.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and resets activity-level fields; it runs on
     * every create, unlike initializeProcessGlobals.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Only the first permission of the request is reported, with whether it was granted; an empty
     * permissions array is reported as an empty name and false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Object[] args;
        if (permissions.length > 0)
            args = new Object[] {permissions[0], grantResults[0] == PackageManager.PERMISSION_GRANTED};
        else
            args = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
    }

/**
 * True if any of the four activities has a non-null mostCurrent, that is, one of them is between
 * resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (polje_tablice.mostCurrent != null);
vis = vis | (polje_imenik.mostCurrent != null);
vis = vis | (privacy.mostCurrent != null);
return vis;}

public static String  _activity_click() throws Exception{
return "";
}

/**
 * Builds the whole UI on every create: requests CALL_PHONE, restores plate and city from internal
 * files, derives a text size from the screen size, loads six page layouts into the pager, gives
 * the buttons normal and pressed images, fills the city spinner and shows that city's parking
 * options.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_runtimepermissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
// Missing files leave the defaults: the empty plate from _process_globals and Banja Luka from
// _globals.
if (File.Exists(File.getDirInternal(),"tablice")) { 
_platenumber = File.ReadString(File.getDirInternal(),"tablice");
 };
if (File.Exists(File.getDirInternal(),"mjesto")) { 
mostCurrent._mjesto_naziv = File.ReadString(File.getDirInternal(),"mjesto");
 };
 // screen size relative to a 320x430 dip reference
_screenscaledelta = (float) ((double)(Common.PerXToCurrent(100,mostCurrent.activityBA)+Common.PerYToCurrent(100,mostCurrent.activityBA))/(Common.DipToCurrent(320)+Common.DipToCurrent(430))-1.0);
_scaleweight = 0.3f;
// Example: at density 2 on a 720x1000 pixel screen, the reference is 640+860=1500 px, so delta is
// 1720/1500-1=0.1467, the factor is 1+0.3*0.1467=1.044 and the text size is 14*1.044, about 14.6.
_scalefactor = 1+_scaleweight*_screenscaledelta;
_velicina_slova = 14*_scalefactor;
mostCurrent._activity.setColor(Colors.White);
// Six panels, one per tab, each filled from its own layout file and added to the container with
// its tab title at the matching position.
final PanelWrapper[] _pages = new PanelWrapper[6];
{
int d0 = _pages.length;
for (int i0 = 0;i0 < d0;i0++) {
_pages[i0] = new PanelWrapper();
}
}
;
_pages[0].Initialize(mostCurrent.activityBA,"");
_pages[1].Initialize(mostCurrent.activityBA,"");
_pages[2].Initialize(mostCurrent.activityBA,"");
_pages[3].Initialize(mostCurrent.activityBA,"");
_pages[4].Initialize(mostCurrent.activityBA,"");
_pages[5].Initialize(mostCurrent.activityBA,"");
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
// Loading the layouts fills the widget wrappers, so this must happen before any of the button and
// spinner setup below.
_pages[0].LoadLayout("page1.bal",mostCurrent.activityBA);
mostCurrent._pagecontainer.AddPageAt(_pages[0].getObject(),"RAČUN",0);
_pages[1].LoadLayout("page2.bal",mostCurrent.activityBA);
mostCurrent._pagecontainer.AddPageAt(_pages[1].getObject(),"INTERNET/FACEBOOK",1);
_pages[2].LoadLayout("page3.bal",mostCurrent.activityBA);
mostCurrent._pagecontainer.AddPageAt(_pages[2].getObject(),"MPARKING",2);
_pages[3].LoadLayout("page4.bal",mostCurrent.activityBA);
mostCurrent._pagecontainer.AddPageAt(_pages[3].getObject(),"PRIJATELJ BROJ",3);
_pages[4].LoadLayout("page5.bal",mostCurrent.activityBA);
mostCurrent._pagecontainer.AddPageAt(_pages[4].getObject(),"USLUGE",4);
_pages[5].LoadLayout("page6.bal",mostCurrent.activityBA);
mostCurrent._pagecontainer.AddPageAt(_pages[5].getObject(),"INFO",5);
// The pager shows the container's pages and the tabs follow the pager, taking their titles from
// the pages added above.
mostCurrent._viewpager.Initialize(mostCurrent.activityBA,mostCurrent._pagecontainer,"Pager");
mostCurrent._viewpagertabs.Initialize(mostCurrent.activityBA,mostCurrent._viewpager);
mostCurrent._viewpagertabs.setLineHeight(Common.DipToCurrent(5));
mostCurrent._viewpagertabs.setLineColorCenter(Colors.Red);
mostCurrent._viewpagertabs.setTextColor(Colors.Gray);
mostCurrent._viewpagertabs.setTextColorCenter(Colors.Black);
// The tabs view spans the whole activity; the separator line and pager added after it cover
// everything from 35 dip down, leaving the tab strip visible above.
mostCurrent._activity.AddView(mostCurrent._viewpagertabs.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
final ColorDrawable _colorizer = new ColorDrawable();
// Solid black with corner radius 0, used for the 2 dip separator line.
_colorizer.Initialize(Colors.Black,0);
mostCurrent._tablinepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._tablinepanel.setBackground(_colorizer.getObject());
// The line sits at 35 dip, just under the tab strip, and the pager starts 2 dip lower and takes
// the remaining height.
mostCurrent._activity.AddView(mostCurrent._tablinepanel.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(35),mostCurrent._activity.getWidth(),Common.DipToCurrent(2));
mostCurrent._activity.AddView(mostCurrent._viewpager.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(35)+Common.DipToCurrent(2),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-Common.DipToCurrent(35)-Common.DipToCurrent(2));
// Each styled button gets one of two normal images and the same pressed image dugme1prit.
_changebuttonimage(mostCurrent._polje1_button1,"dugme2","dugme1prit");
_changebuttonimage(mostCurrent._polje1_button2,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje1_button3,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje1_button4,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje1_button5,"dugme1","dugme1prit");
// Captions use CRLF to put the price on a second line; the size follows the screen-scaled
// _velicina_slova.
mostCurrent._polje2_button12.setText("3 GB (3 dana)"+Common.CRLF+"3.00 KM");
mostCurrent._polje2_button12.setTextSize(_velicina_slova);
mostCurrent._polje2_button6.setText("100 MB (1 dan)"+Common.CRLF+"1.20 KM");
mostCurrent._polje2_button6.setTextSize(_velicina_slova);
mostCurrent._polje2_button7.setText("2 GB (1 dan)"+Common.CRLF+"2.30 KM");
mostCurrent._polje2_button7.setTextSize(_velicina_slova);
mostCurrent._polje2_button8.setText("1 GB (7 dana)"+Common.CRLF+"3.50 KM");
mostCurrent._polje2_button8.setTextSize(_velicina_slova);
mostCurrent._polje2_button9.setText("1 GB (30 dana)"+Common.CRLF+"11.70 KM");
mostCurrent._polje2_button9.setTextSize(_velicina_slova);
mostCurrent._polje2_button11.setText("FACEBOOK/INSTAGRAM (10 dana)"+Common.CRLF+"2.00 KM+PDV");
mostCurrent._polje2_button11.setTextSize(_velicina_slova);
_changebuttonimage(mostCurrent._polje2_button6,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje2_button7,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje2_button8,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje2_button9,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje2_button11,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje2_button10,"dugme2","dugme1prit");
_changebuttonimage(mostCurrent._polje2_button12,"dugme1","dugme1prit");
// The order must match the numbers in _odredjivanje_mjesta, because the selection below is
// _selectedplaceindex minus one.
mostCurrent._polje3_spinner1.Add("Banja Luka");
mostCurrent._polje3_spinner1.Add("Bijeljina");
mostCurrent._polje3_spinner1.Add("Brčko");
mostCurrent._polje3_spinner1.Add("Čelinac");
mostCurrent._polje3_spinner1.Add("Derventa");
mostCurrent._polje3_spinner1.Add("Gradiška");
mostCurrent._polje3_spinner1.Add("Kotor Varoš");
mostCurrent._polje3_spinner1.Add("Kozarska Dubica");
mostCurrent._polje3_spinner1.Add("Laktaši");
mostCurrent._polje3_spinner1.Add("Mrkonjić Grad");
mostCurrent._polje3_spinner1.Add("Prnjavor");
mostCurrent._polje3_spinner1.Add("Sarajevo");
mostCurrent._polje3_spinner1.Add("Teslić");
mostCurrent._polje3_spinner1.Add("Trebinje");
// Shows the restored city's options and sets _selectedplaceindex; a stored name that matches no
// city keeps index 1 from _globals, so the first spinner entry is selected while every option
// button stays hidden.
_odredjivanje_mjesta(mostCurrent._mjesto_naziv);
mostCurrent._polje3_spinner1.setSelectedIndex(_selectedplaceindex-1);
mostCurrent._polje3_label1.setText(_platenumber);
_changebuttonimage(mostCurrent._polje3_button1,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje3_button2,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje3_button3,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje3_button4,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje3_button5,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje3_button6,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje4_button1,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje4_button2,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje4_button3,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje4_button4,"dugme1","dugme1prit");
mostCurrent._polje5_edittext1.setText(_broj_km);
mostCurrent._polje5_edittext2.setText(_broj_tel);
mostCurrent._polje5_edittext3.setText(_broj_tel);
// When a number is already known, the texts of polje5_label3 and polje5_label5 are cleared, as the
// focus handlers do.
if (_broj_tel.length()>0) { 
mostCurrent._polje5_label3.setText("");
mostCurrent._polje5_label5.setText("");
 };
_changebuttonimage(mostCurrent._polje5_button1,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje5_button2,"dugme1","dugme1prit");
_changebuttonimage(mostCurrent._polje5_button3,"dugme2","dugme1prit");
_changebuttonimage(mostCurrent._polje5_button4,"dugme2","dugme1prit");
// Labels are wrapped as ConcreteViewWrapper so the one background helper can take any view type.
_changelabelbackground((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._polje5_label3.getObject()),"label");
_changelabelbackground((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._polje5_label4.getObject()),"label");
_changelabelbackground((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._polje5_label5.getObject()),"label");
_changebuttonimage(mostCurrent._polje6_button2,"dugme2","dugme1prit");
return "";
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

/**
 * A refusal of either permission shows a message and finishes the activity. The call permission's
 * answer is stored, then the contacts request follows; the contacts answer is stored as well.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (!_result) { 
Common.Msgbox("Da bi ova aplikacija funkcionisala morate dozvoliti traženo odobrenje.","",mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 // contacts permission is requested after the call permission was answered
if (_permission.equals("android.permission.CALL_PHONE")) { 
_odobrenje_callphone = _result;
_runtimepermissions.CheckAndRequest(processBA,"android.permission.READ_CONTACTS");
 };
if (_permission.equals("android.permission.READ_CONTACTS")) { 
_odobrenje_readcontacts = _result;
 };
return "";
}

/**
 * Refreshes the plate, amount and number widgets from the static values on every resume, so a
 * change made to them while this activity was paused shows up on return; the two labels are
 * cleared again.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._polje3_label1.setText(_platenumber);
mostCurrent._polje5_edittext2.setText(_broj_tel);
mostCurrent._polje5_edittext1.setText(_broj_km);
mostCurrent._polje5_edittext3.setText(_broj_tel);
mostCurrent._polje5_label3.setText("");
mostCurrent._polje5_label5.setText("");
return "";
}

/**
 * Hides all six parking option buttons so each city shows only the ones it makes visible again;
 * button 1 is also re-enabled.
 */
public static String  _brisanje_dugmica() throws Exception{
mostCurrent._polje3_button1.setVisible(Common.False);
mostCurrent._polje3_button2.setVisible(Common.False);
mostCurrent._polje3_button3.setVisible(Common.False);
mostCurrent._polje3_button4.setVisible(Common.False);
mostCurrent._polje3_button5.setVisible(Common.False);
mostCurrent._polje3_button6.setVisible(Common.False);
mostCurrent._polje3_button1.setEnabled(Common.True);
return "";
}

/**
 * Places the call directly with ACTION_CALL, which needs the CALL_PHONE permission requested in
 * _activity_create. Example: *101# becomes tel:*101%23.
 */
public static String  _dial(String _broj) throws Exception{
IntentWrapper _call = new IntentWrapper();
 // '#' must be encoded in a tel: URI
_call.Initialize("android.intent.action.CALL","tel:"+_broj.replace("#","%23"));
Common.StartActivity(mostCurrent.activityBA,_call.getObject());
return "";
}

/**
 * Resets activity-level state on every create: new widget wrappers, zeroed scale and dialog
 * values, Banja Luka as city with index 1, and both permission flags false. Plate and phone number
 * are left alone, since only _process_globals resets them.
 */
public static String  _globals() throws Exception{
mostCurrent._pagecontainer = new AHPageContainer();
mostCurrent._viewpager = new AHViewPager();
mostCurrent._viewpagertabs = new AHViewPagerTabs();
mostCurrent._tablinepanel = new PanelWrapper();
mostCurrent._phonecall = new Phone.PhoneCalls();
mostCurrent._backgroundpanel = new PanelWrapper();
_temptext = "";
mostCurrent._templabel = new LabelWrapper();
mostCurrent._labela2 = new LabelWrapper();
mostCurrent._labela3 = new LabelWrapper();
mostCurrent._labela4 = new LabelWrapper();
mostCurrent._labela5 = new LabelWrapper();
mostCurrent._labela6 = new LabelWrapper();
_screenscaledelta = 0f;
_scaleweight = 0f;
_scalefactor = 0f;
_velicina_slova = 0f;
_dialogresult = 0;
_dialogmessage = "";
_broj_km = 0;
_selectedplaceindex = 1;
mostCurrent._mjesto_naziv = "Banja Luka";
_parkingoption1text = "";
_parkingoption2text = "";
_parkingoption3text = "";
_parkingoption4text = "";
_parkingoption5text = "";
_parkingoption6text = "";
mostCurrent._polje2_button1 = new ButtonWrapper();
mostCurrent._polje2_button2 = new ButtonWrapper();
mostCurrent._polje2_button3 = new ButtonWrapper();
mostCurrent._polje2_button4 = new ButtonWrapper();
mostCurrent._polje2_button5 = new ButtonWrapper();
mostCurrent._polje2_button6 = new ButtonWrapper();
mostCurrent._polje2_button7 = new ButtonWrapper();
mostCurrent._polje2_button8 = new ButtonWrapper();
mostCurrent._polje2_button9 = new ButtonWrapper();
mostCurrent._imenik_listview1 = new ListViewWrapper();
mostCurrent._polje5_edittext1 = new EditTextWrapper();
mostCurrent._polje5_edittext2 = new EditTextWrapper();
mostCurrent._polje5_edittext3 = new EditTextWrapper();
mostCurrent._polje3_spinner1 = new SpinnerWrapper();
mostCurrent._polje3_button1 = new ButtonWrapper();
mostCurrent._polje3_button2 = new ButtonWrapper();
mostCurrent._polje3_button3 = new ButtonWrapper();
mostCurrent._polje3_button4 = new ButtonWrapper();
mostCurrent._polje3_button5 = new ButtonWrapper();
mostCurrent._polje3_button6 = new ButtonWrapper();
mostCurrent._polje3_label1 = new LabelWrapper();
mostCurrent._tablice_label1 = new LabelWrapper();
mostCurrent._tablice_edittext1 = new EditTextWrapper();
mostCurrent._polje5_label3 = new LabelWrapper();
mostCurrent._polje5_label5 = new LabelWrapper();
mostCurrent._polje1_button1 = new ButtonWrapper();
mostCurrent._polje1_button2 = new ButtonWrapper();
mostCurrent._polje1_button3 = new ButtonWrapper();
mostCurrent._polje1_button4 = new ButtonWrapper();
mostCurrent._polje1_button5 = new ButtonWrapper();
mostCurrent._polje2_button10 = new ButtonWrapper();
mostCurrent._polje4_button1 = new ButtonWrapper();
mostCurrent._polje4_button2 = new ButtonWrapper();
mostCurrent._polje4_button3 = new ButtonWrapper();
mostCurrent._polje4_button4 = new ButtonWrapper();
mostCurrent._polje5_button1 = new ButtonWrapper();
mostCurrent._polje5_button2 = new ButtonWrapper();
mostCurrent._polje5_button3 = new ButtonWrapper();
mostCurrent._polje5_button4 = new ButtonWrapper();
mostCurrent._polje5_label4 = new LabelWrapper();
mostCurrent._polje5_label1 = new LabelWrapper();
mostCurrent._tablice_button1 = new ButtonWrapper();
mostCurrent._tablice_button2 = new ButtonWrapper();
mostCurrent._tablice_label3 = new LabelWrapper();
mostCurrent._polje2_button11 = new ButtonWrapper();
mostCurrent._polje6_button2 = new ButtonWrapper();
mostCurrent._polje2_button12 = new ButtonWrapper();
_odobrenje_callphone = Common.False;
_odobrenje_readcontacts = Common.False;
return "";
}

/**
 * Sets up the parking page for one city: hides all options, then for the matching name sets the
 * one-based index and, for each option it offers, the caption, visibility, the copy in the
 * matching option text and the SMS recipient in the button tag. Names are compared exactly, so an
 * unknown or differently spelled name leaves every option hidden and the index unchanged. Each
 * city offers between one and six options.
 */
public static String  _odredjivanje_mjesta(Object _mjesto) throws Exception{
_brisanje_dugmica();
if (_mjesto.equals("Banja Luka")) { 
_selectedplaceindex = 1;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 1.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
// The tag is what _polje3_button1_click passes to _sendsms as the recipient number.
mostCurrent._polje3_button1.setTag("0835101");
mostCurrent._polje3_button2.setText("Zona I, 1 dan - 5.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835102");
mostCurrent._polje3_button3.setText("Zona II, 1 sat - 0.50 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0835100");
mostCurrent._polje3_button4.setText("Zona II, 1 dan - 3.00 KM");
mostCurrent._polje3_button4.setVisible(Common.True);
_parkingoption4text = mostCurrent._polje3_button4.getText();
mostCurrent._polje3_button4.setTag("0835103");
mostCurrent._polje3_button5.setText("Nulta zona, 1 sat - 1.00 KM (max 2 sata)");
mostCurrent._polje3_button5.setVisible(Common.True);
_parkingoption5text = mostCurrent._polje3_button5.getText();
mostCurrent._polje3_button5.setTag("0835114");
 }else 
if (_mjesto.equals("Bijeljina")) { 
_selectedplaceindex = 2;
mostCurrent._polje3_button1.setText("Zona Univerzalna, 1 sat - 1.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835501");
mostCurrent._polje3_button2.setText("Zona Plava, 1 sat - 0.50 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835502");
mostCurrent._polje3_button3.setText("Zona Plava, 1 dan - 2.00 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0835503");
 }else 
if (_mjesto.equals("Brčko")) { 
_selectedplaceindex = 3;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 1.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0832010");
mostCurrent._polje3_button2.setText("Zona I, 1 dan - 4.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0832011");
mostCurrent._polje3_button3.setText("Zona II, 1 sat - 0.60 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0832012");
mostCurrent._polje3_button4.setText("Zona II, 1 dan - 2.50 KM");
mostCurrent._polje3_button4.setVisible(Common.True);
_parkingoption4text = mostCurrent._polje3_button4.getText();
mostCurrent._polje3_button4.setTag("0832013");
mostCurrent._polje3_button5.setText("Zona III, 1 sat - 0.40 KM");
mostCurrent._polje3_button5.setVisible(Common.True);
_parkingoption5text = mostCurrent._polje3_button5.getText();
mostCurrent._polje3_button5.setTag("0832014");
mostCurrent._polje3_button6.setText("Zona III, 1 dan - 1.50 KM");
mostCurrent._polje3_button6.setVisible(Common.True);
_parkingoption6text = mostCurrent._polje3_button6.getText();
mostCurrent._polje3_button6.setTag("0832015");
 }else 
if (_mjesto.equals("Čelinac")) { 
_selectedplaceindex = 4;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 0.50 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835112");
mostCurrent._polje3_button2.setText("Zona I, 1 dan - 2.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835113");
 }else 
if (_mjesto.equals("Derventa")) { 
_selectedplaceindex = 5;
mostCurrent._polje3_button1.setText("1 sat (pon-pet, 07:00-16:00) - 0.80 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835305");
mostCurrent._polje3_button2.setText("1 dan (pon-pet, 07:00-16:00) - 3.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835304");
 }else 
if (_mjesto.equals("Gradiška")) { 
_selectedplaceindex = 6;
mostCurrent._polje3_button1.setText("Zona I (07-16), prvi sat-1KM, naredni-0.5KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835115");
mostCurrent._polje3_button2.setText("Zona I (16-21) - 1.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835115");
mostCurrent._polje3_button3.setText("Zona I, 1 dan - 5.00 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0835116");
mostCurrent._polje3_button4.setText("Zona Kamioni, 12 sati - 5.00 KM");
mostCurrent._polje3_button4.setVisible(Common.True);
_parkingoption4text = mostCurrent._polje3_button4.getText();
mostCurrent._polje3_button4.setTag("0835117");
 }else 
if (_mjesto.equals("Kotor Varoš")) { 
_selectedplaceindex = 7;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 0.50 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835110");
mostCurrent._polje3_button2.setText("Zona II, 1 dan - 3.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835111");
 }else 
if (_mjesto.equals("Kozarska Dubica")) { 
_selectedplaceindex = 8;
mostCurrent._polje3_button1.setText("Zona I, 3 sata - 1.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835200");
 }else 
if (_mjesto.equals("Laktaši")) { 
_selectedplaceindex = 9;
mostCurrent._polje3_button1.setText("1 sat u vremenu od 07.00-16.00h - 1.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835104");
mostCurrent._polje3_button2.setText("5 sati u vremenu od 16.00-21.00h - 1.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835104");
 }else 
if (_mjesto.equals("Mrkonjić Grad")) { 
_selectedplaceindex = 10;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 0.50 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835005");
 }else 
if (_mjesto.equals("Prnjavor")) { 
_selectedplaceindex = 11;
mostCurrent._polje3_button1.setText("Zona I, 90 min - 1.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835106");
mostCurrent._polje3_button2.setText("Zona II, 1 sat - 0.50 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835107");
mostCurrent._polje3_button3.setText("Zona II, 1 dan - 2.00 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0835108");
mostCurrent._polje3_button4.setText("Zona III, 1 dan - 1.00 KM");
mostCurrent._polje3_button4.setVisible(Common.True);
_parkingoption4text = mostCurrent._polje3_button4.getText();
mostCurrent._polje3_button4.setTag("0835109");
 }else 
if (_mjesto.equals("Sarajevo")) { 
_selectedplaceindex = 12;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 2.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0832001");
mostCurrent._polje3_button2.setText("Zona II, 1 sat - 1.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0832002");
mostCurrent._polje3_button3.setText("Zona III, 1 sat - 0.50 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0832003");
mostCurrent._polje3_button4.setText("Zona 0, 1 sat - 3.00 KM");
mostCurrent._polje3_button4.setVisible(Common.True);
_parkingoption4text = mostCurrent._polje3_button4.getText();
mostCurrent._polje3_button4.setTag("0832000");
mostCurrent._polje3_button5.setText("BBI Centar - do 10.00 KM");
mostCurrent._polje3_button5.setVisible(Common.True);
_parkingoption5text = mostCurrent._polje3_button5.getText();
mostCurrent._polje3_button5.setTag("0832004");
 }else 
if (_mjesto.equals("Teslić")) { 
_selectedplaceindex = 13;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 1.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835300");
mostCurrent._polje3_button2.setText("Zona I, 1 dan - 3.00 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835301");
mostCurrent._polje3_button3.setText("Zona II, 1 sat - 0.50 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0835302");
mostCurrent._polje3_button4.setText("Zona II, 1 dan - 2.00 KM");
mostCurrent._polje3_button4.setVisible(Common.True);
_parkingoption4text = mostCurrent._polje3_button4.getText();
mostCurrent._polje3_button4.setTag("0835303");
 }else 
if (_mjesto.equals("Trebinje")) { 
_selectedplaceindex = 14;
mostCurrent._polje3_button1.setText("Zona I, 1 sat - 3.00 KM");
mostCurrent._polje3_button1.setVisible(Common.True);
_parkingoption1text = mostCurrent._polje3_button1.getText();
mostCurrent._polje3_button1.setTag("0835900");
mostCurrent._polje3_button2.setText("Zona II, 1 sat - 1.50 KM");
mostCurrent._polje3_button2.setVisible(Common.True);
_parkingoption2text = mostCurrent._polje3_button2.getText();
mostCurrent._polje3_button2.setTag("0835901");
mostCurrent._polje3_button3.setText("Zona II, 1 dan - 10.00 KM");
mostCurrent._polje3_button3.setVisible(Common.True);
_parkingoption3text = mostCurrent._polje3_button3.getText();
mostCurrent._polje3_button3.setTag("0835902");
 };
return "";
}

/**
 * This button and buttons 2 to 5 of the same page dial their codes; buttons 1 to 4 do so without
 * confirmation.
 */
public static String  _polje1_button1_click() throws Exception{
_dial("*101#");
return "";
}

public static String  _polje1_button2_click() throws Exception{
_dial("*100*6*2*2*1#");
return "";
}

public static String  _polje1_button3_click() throws Exception{
_dial("*100*6*2*2*2#");
return "";
}

public static String  _polje1_button4_click() throws Exception{
_dial("*100*6*2*2*3#");
return "";
}

/**
 * Confirmation first; only the DA answer dials, and any other answer does nothing.
 */
public static String  _polje1_button5_click() throws Exception{
_dialogmessage = "Želite da produžite period"+Common.CRLF+"važenja računa za 3 dana?"+Common.CRLF+""+Common.CRLF+"Cijena: 0.50 KM";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
 // "DA" is the negative button of the dialog
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_dial("*100*5*3*1*1#");
 };
return "";
}

/**
 * Dials at once without asking, unlike the other data-package buttons.
 */
public static String  _polje2_button10_click() throws Exception{
_dial("*100*1*6*1*2#");
return "";
}

/**
 * The data-package buttons share one pattern: the dialog repeats the button's caption, and only
 * the DA answer dials that package's code.
 */
public static String  _polje2_button11_click() throws Exception{
_dialogmessage = "Želite da uplatite:"+Common.CRLF+"Facebook/Instagram"+Common.CRLF+"10 dana"+Common.CRLF+"2.00 KM+PDV";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_dial("*100*1*6*1*1#");
 };
return "";
}

public static String  _polje2_button12_click() throws Exception{
_dialogmessage = "Želite da uplatite:"+Common.CRLF+"3 GB"+Common.CRLF+"3 dana"+Common.CRLF+"3.00 KM";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_dial("*100*1*1#");
 };
return "";
}

public static String  _polje2_button6_click() throws Exception{
_dialogmessage = "Želite da uplatite:"+Common.CRLF+"100 MB"+Common.CRLF+"1 dan"+Common.CRLF+"1.20 KM";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_dial("*100*1*2#");
 };
return "";
}

public static String  _polje2_button7_click() throws Exception{
_dialogmessage = "Želite da uplatite:"+Common.CRLF+"2 GB"+Common.CRLF+"1 dan"+Common.CRLF+"2.30 KM";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_dial("*100*1*3#");
 };
return "";
}

public static String  _polje2_button8_click() throws Exception{
_dialogmessage = "Želite da uplatite:"+Common.CRLF+"1 GB"+Common.CRLF+"7 dana"+Common.CRLF+"3.50 KM";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_dial("*100*1*4#");
 };
return "";
}

public static String  _polje2_button9_click() throws Exception{
_dialogmessage = "Želite da uplatite:"+Common.CRLF+"1 GB"+Common.CRLF+"30 dana"+Common.CRLF+"11.70 KM";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_dial("*100*1*5#");
 };
return "";
}

/**
 * Example: plate A12-B-345 loses its dashes to A12B345, passes the length check and is sent
 * lowercased as a12b345 to the number in this button's tag. A plate of any other length after
 * removing dashes, including the empty default, shows an error instead.
 */
public static String  _polje3_button1_click() throws Exception{
 String _platewithoutdashes = _platenumber.replace("-","");
 // plate number must have 7 characters without dashes
if (_platewithoutdashes.length()!=7) { 
Common.Msgbox("Morate unijeti registarsku oznaku vozila.","Greška !!!",mostCurrent.activityBA);
 }else {
 String _smsbody = _platewithoutdashes.toLowerCase();
_dialogmessage = "Želite da platite parking:"+Common.CRLF+BA.ObjectToString(mostCurrent._mjesto_naziv)+Common.CRLF+_parkingoption1text+Common.CRLF+"za vozilo reg.broj:"+Common.CRLF+_platenumber+Common.CRLF+""+Common.CRLF+"(*Napomena: Ukoliko odaberete da platite parking, otvoriće se osnovna aplikacija za slanje SMS poruka sa popunjenim podacima. Potrebno je da iz te aplikacije pošaljete poruku kako bi platili parking.)";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_sendsms(BA.ObjectToString(mostCurrent._polje3_button1.getTag()),_smsbody);
// The notice follows launching the SMS app; the message itself leaves only if the user sends it
// from there.
Common.Msgbox("Poruka za parking je poslata...","Obavještenje",mostCurrent.activityBA);
 };
 };
return "";
}

/**
 * Same flow as button 1, using the second option's caption and tag.
 */
public static String  _polje3_button2_click() throws Exception{
 String _platewithoutdashes = _platenumber.replace("-","");
if (_platewithoutdashes.length()!=7) { 
Common.Msgbox("Morate unijeti registarsku oznaku vozila.","Greška !!!",mostCurrent.activityBA);
 }else {
 String _smsbody = _platewithoutdashes.toLowerCase();
_dialogmessage = "Želite da platite parking:"+Common.CRLF+BA.ObjectToString(mostCurrent._mjesto_naziv)+Common.CRLF+_parkingoption2text+Common.CRLF+"za vozilo reg.broj:"+Common.CRLF+_platenumber+Common.CRLF+""+Common.CRLF+"(*Napomena: Ukoliko odaberete da platite parking, otvoriće se osnovna aplikacija za slanje SMS poruka sa popunjenim podacima. Potrebno je da iz te aplikacije pošaljete poruku kako bi platili parking.)";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_sendsms(BA.ObjectToString(mostCurrent._polje3_button2.getTag()),_smsbody);
Common.Msgbox("Poruka za parking je poslata...","Obavještenje",mostCurrent.activityBA);
 };
 };
return "";
}

public static String  _polje3_button3_click() throws Exception{
 String _platewithoutdashes = _platenumber.replace("-","");
if (_platewithoutdashes.length()!=7) { 
Common.Msgbox("Morate unijeti registarsku oznaku vozila.","Greška !!!",mostCurrent.activityBA);
 }else {
 String _smsbody = _platewithoutdashes.toLowerCase();
_dialogmessage = "Želite da platite parking:"+Common.CRLF+BA.ObjectToString(mostCurrent._mjesto_naziv)+Common.CRLF+_parkingoption3text+Common.CRLF+"za vozilo reg.broj:"+Common.CRLF+_platenumber+Common.CRLF+""+Common.CRLF+"(*Napomena: Ukoliko odaberete da platite parking, otvoriće se osnovna aplikacija za slanje SMS poruka sa popunjenim podacima. Potrebno je da iz te aplikacije pošaljete poruku kako bi platili parking.)";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_sendsms(BA.ObjectToString(mostCurrent._polje3_button3.getTag()),_smsbody);
Common.Msgbox("Poruka za parking je poslata...","Obavještenje",mostCurrent.activityBA);
 };
 };
return "";
}

public static String  _polje3_button4_click() throws Exception{
 String _platewithoutdashes = _platenumber.replace("-","");
if (_platewithoutdashes.length()!=7) { 
Common.Msgbox("Morate unijeti registarsku oznaku vozila.","Greška !!!",mostCurrent.activityBA);
 }else {
 String _smsbody = _platewithoutdashes.toLowerCase();
_dialogmessage = "Želite da platite parking:"+Common.CRLF+BA.ObjectToString(mostCurrent._mjesto_naziv)+Common.CRLF+_parkingoption4text+Common.CRLF+"za vozilo reg.broj:"+Common.CRLF+_platenumber+Common.CRLF+""+Common.CRLF+"(*Napomena: Ukoliko odaberete da platite parking, otvoriće se osnovna aplikacija za slanje SMS poruka sa popunjenim podacima. Potrebno je da iz te aplikacije pošaljete poruku kako bi platili parking.)";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_sendsms(BA.ObjectToString(mostCurrent._polje3_button4.getTag()),_smsbody);
Common.Msgbox("Poruka za parking je poslata...","Obavještenje",mostCurrent.activityBA);
 };
 };
return "";
}

public static String  _polje3_button5_click() throws Exception{
 String _platewithoutdashes = _platenumber.replace("-","");
if (_platewithoutdashes.length()!=7) { 
Common.Msgbox("Morate unijeti registarsku oznaku vozila.","Greška !!!",mostCurrent.activityBA);
 }else {
 String _smsbody = _platewithoutdashes.toLowerCase();
_dialogmessage = "Želite da platite parking:"+Common.CRLF+BA.ObjectToString(mostCurrent._mjesto_naziv)+Common.CRLF+_parkingoption5text+Common.CRLF+"za vozilo reg.broj:"+Common.CRLF+_platenumber+Common.CRLF+""+Common.CRLF+"(*Napomena: Ukoliko odaberete da platite parking, otvoriće se osnovna aplikacija za slanje SMS poruka sa popunjenim podacima. Potrebno je da iz te aplikacije pošaljete poruku kako bi platili parking.)";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_sendsms(BA.ObjectToString(mostCurrent._polje3_button5.getTag()),_smsbody);
Common.Msgbox("Poruka za parking je poslata...","Obavještenje",mostCurrent.activityBA);
 };
 };
return "";
}

/**
 * Same flow as button 1 with the sixth option, which only Brčko makes visible.
 */
public static String  _polje3_button6_click() throws Exception{
 String _platewithoutdashes = _platenumber.replace("-","");
if (_platewithoutdashes.length()!=7) { 
Common.Msgbox("Morate unijeti registarsku oznaku vozila.","Greška !!!",mostCurrent.activityBA);
 }else {
 String _smsbody = _platewithoutdashes.toLowerCase();
_dialogmessage = "Želite da platite parking:"+Common.CRLF+BA.ObjectToString(mostCurrent._mjesto_naziv)+Common.CRLF+_parkingoption6text+Common.CRLF+"za vozilo reg.broj:"+Common.CRLF+_platenumber+Common.CRLF+""+Common.CRLF+"(*Napomena: Ukoliko odaberete da platite parking, otvoriće se osnovna aplikacija za slanje SMS poruka sa popunjenim podacima. Potrebno je da iz te aplikacije pošaljete poruku kako bi platili parking.)";
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
_sendsms(BA.ObjectToString(mostCurrent._polje3_button6.getTag()),_smsbody);
Common.Msgbox("Poruka za parking je poslata...","Obavještenje",mostCurrent.activityBA);
 };
 };
return "";
}

/**
 * The plate is entered in the polje_tablice activity; _activity_resume shows _platenumber again on
 * return.
 */
public static String  _polje3_label1_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"polje_tablice");
return "";
}

/**
 * Shows the picked city's options first, then keeps the name for the parking dialogs.
 */
public static String  _polje3_spinner1_itemclick(int _position,Object _value) throws Exception{
_odredjivanje_mjesta(_value);
mostCurrent._mjesto_naziv = _value;
// Written so the next _activity_create restores this city.
File.WriteString(File.getDirInternal(),"mjesto",BA.ObjectToString(mostCurrent._mjesto_naziv));
return "";
}

/**
 * These four buttons dial their codes at once, without confirmation.
 */
public static String  _polje4_button1_click() throws Exception{
_dial("*100*6*1*1#");
return "";
}

public static String  _polje4_button2_click() throws Exception{
_dial("*100*6*1*2#");
return "";
}

public static String  _polje4_button3_click() throws Exception{
_dial("*100*6*1*3#");
return "";
}

public static String  _polje4_button4_click() throws Exception{
_dial("*100*6*1*4#");
return "";
}

/**
 * Both this button and button 3 open the contacts activity polje_imenik.
 */
public static String  _polje5_button1_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"polje_imenik");
return "";
}

/**
 * Checks the amount text and the number field, then asks for confirmation before dialing.
 */
public static String  _polje5_button2_click() throws Exception{
if (mostCurrent._polje5_edittext1.getText().equals("0")) { 
Common.Msgbox("Morate unijeti koliko KM želite poslati.","Greška !!!",mostCurrent.activityBA);
 }else 
if (mostCurrent._polje5_edittext2.getText().length()==0) { 
Common.Msgbox("Morate unijeti broj tel. na koji želite poslati.","Greška !!!",mostCurrent.activityBA);
 }else {
_dialogmessage = "Želite da pošaljete dopunu"+Common.CRLF+"od "+BA.NumberToString(_broj_km)+" KM na broj"+Common.CRLF+_broj_tel;
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
// Brackets, spaces and dashes are stripped from the number. Example: number (012) 345-678 and
// amount 5 dial *100*6*7*012345678*5#.
_dial("*100*6*7*"+_broj_tel.replace("(","").replace(")","").replace(" ","").replace("-","")+"*"+BA.NumberToString(_broj_km)+"#");
 };
 };
return "";
}

public static String  _polje5_button3_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"polje_imenik");
return "";
}

/**
 * Checks edittext3 for text but sends to _broj_tel, which holds whichever of edittext2 and
 * edittext3 last got non-empty text.
 */
public static String  _polje5_button4_click() throws Exception{
if (mostCurrent._polje5_edittext3.getText().length()==0) { 
Common.Msgbox("Morate unijeti broj tel. na koji želite poslati.","Greška !!!",mostCurrent.activityBA);
 }else {
_dialogmessage = "Želite da pošaljete"+Common.CRLF+"poruku 'POZOVI ME' na broj"+Common.CRLF+_broj_tel;
_dialogresult = Common.Msgbox2(_dialogmessage,"Provjera !!!","","NE","DA",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_dialogresult==Common.DialogResponse.NEGATIVE) { 
// Example: number 012 345 678 dials *100*6*6*012345678#.
_dial("*100*6*6*"+_broj_tel.replace("(","").replace(")","").replace(" ","").replace("-","")+"#");
 };
 };
return "";
}

/**
 * Empty text is ignored, so clearing the field keeps the previous amount; parseDouble and the int
 * cast turn 12.7 into 12.
 */
public static String  _polje5_edittext1_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._polje5_edittext1.getText().length()>0) { 
_broj_km = (int)(Double.parseDouble(mostCurrent._polje5_edittext1.getText()));
 };
return "";
}

/**
 * Clears the label both when the field gains and when it loses focus, since the flag is not
 * checked.
 */
public static String  _polje5_edittext2_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._polje5_label3.setText("");
return "";
}

/**
 * Only non-empty text is copied, so emptying this field leaves the last number in _broj_tel.
 */
public static String  _polje5_edittext2_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._polje5_edittext2.getText().length()>0) { 
_broj_tel = mostCurrent._polje5_edittext2.getText();
};
return "";
}

public static String  _polje5_edittext3_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._polje5_label5.setText("");
return "";
}

public static String  _polje5_edittext3_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._polje5_edittext3.getText().length()>0) { 
_broj_tel = mostCurrent._polje5_edittext3.getText();
};
return "";
}

/**
 * Opens a market search through a VIEW intent.
 */
public static String  _polje6_button1_click() throws Exception{
IntentWrapper _url = new IntentWrapper();
_url.Initialize("android.intent.action.VIEW","market://search?q=pub:sampledev");
Common.StartActivity(mostCurrent.activityBA,_url.getObject());
return "";
}

/**
 * Opens the privacy activity by its class.
 */
public static String  _polje6_button2_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,privacy.getObject());
return "";
}

/**
 * Runs the process-level initializers of main and the three other activities once per process. The
 * flag is set before they run, so a failure is rethrown as RuntimeException and not retried on the
 * next create.
 */
public static void initializeProcessGlobals() {
            if (main.processGlobalsRun == false) {
	            main.processGlobalsRun = true;
				try {
		                main._process_globals();
polje_tablice._process_globals();
polje_imenik._process_globals();
privacy._process_globals();
            } catch (Exception e) {
			throw new RuntimeException(e);
		}
            }
        }

/**
 * Creates the permission helper and clears plate and phone number; since it runs once per process,
 * these values persist across activity recreations.
 */
public static String  _process_globals() throws Exception{
_runtimepermissions = new RuntimePermissions();
_platenumber = "";
_broj_tel = "";
return "";
}

/**
 * Called by the parking handlers with the option's tag as number and the lowercased plate as body.
 */
public static String  _sendsms(String _number,String _body) throws Exception{
IntentWrapper _url = new IntentWrapper();
 // opens the default SMS app with number and text filled in
_url.Initialize("android.intent.action.VIEW","smsto:"+_number);
_url.PutExtra("sms_body",_body);
Common.StartActivity(mostCurrent.activityBA,_url.getObject());
return "";
}

/**
 * Resolves both drawable names to resource ids through reflection on the app package, then gives
 * the button a state list: the second image while pressed, the first otherwise.
 */
public static String  _changebuttonimage(ButtonWrapper _dugme,String _slika1,String _slika2) throws Exception{
Reflection _r = new Reflection();
 // drawables are looked up by name in the application's R class
String _packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
int _setslika1 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_slika1)));
int _setslika2 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_slika2)));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
StateListDrawable _states = new StateListDrawable();
_states.Initialize();
// The pressed state must be added before the catch-all, because a state list uses the first entry
// that matches and the catch-all matches every state.
_states.AddState(android.R.attr.state_pressed,(Drawable) (_r.RunMethod2("getDrawable",BA.NumberToString(_setslika2),"java.lang.int")));
_states.AddCatchAllState((Drawable) (_r.RunMethod2("getDrawable",BA.NumberToString(_setslika1),"java.lang.int")));
_dugme.setBackground(_states.getObject());
return "";
}

/**
 * Same resource lookup as _changebuttonimage, but sets one drawable with no pressed state.
 */
public static String  _changelabelbackground(ConcreteViewWrapper _view,String _slika) throws Exception{
Reflection _r = new Reflection();
int _setslika = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_slika)));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_view.setBackground((Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_setslika),"java.lang.int")));
return "";
}
}
