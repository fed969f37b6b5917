/*
 * Lets the user pick a phone number from the device's contacts and hand it back to main. onCreate
 * posts WaitForLayout, which waits for a measured width and then calls afterFirstLayout. That
 * builds the activity's BA, runs main's and this class's globals and raises activity_create, which
 * lists every contact by name and number. A tap on a row stores that row's number in
 * main._broj_tel and finishes.
 */
package com.sr.fz2902.mtel.moj.meni;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.ContactsWrapper;

import java.lang.ref.WeakReference;

public class polje_imenik extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static _globals, _activity_create
	 * and itemclick methods reach this instance's fields through it.
	 */
	public static polje_imenik mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, so processBA is
	 * built once and _activity_create gets true only once.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public Common __c = null;
public ListViewWrapper _imenik_listview1 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.sr.fz2902.mtel.moj.meni", "com.sr.fz2902.mtel.moj.meni.polje_imenik");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // no title bar
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Until afterFirstLayout stores the new activity BA, the shared process BA holds none, so
        // nothing reaches the previous instance's one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout once.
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

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the polling ran; only the current one
        // builds its BA.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.sr.fz2902.mtel.moj.meni", "com.sr.fz2902.mtel.moj.meni.polje_imenik");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter before LoadLayout creates this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // The process may have started with this activity.
        main.initializeProcessGlobals();
        // Must come before activity_create: _globals creates the ListViewWrapper that
        // _activity_create fills, and the field is null until then.
        initializeGlobals();

        BA.LogInfo("** Activity (polje_imenik) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The activity_create handler may have let this instance be paused or replaced; in that
        // case it is not marked as running.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when afterFirstLayout never ran, so there is no paused state to record.
        if (_activity == null)
            return;
        processBA.setActivityPaused(true);
        // mostCurrent is null while the activity is paused; main.isAnyActivityVisible relies on this.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // Before the first layout activityBA is null, and afterFirstLayout unpauses the process
        // itself.
        if (activityBA != null)
            processBA.setActivityPaused(false);
    }

    public static Class<?> getObject() {
        return polje_imenik.class;
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

public static String  _process_globals() throws Exception{
return "";
}

public static String  _globals() throws Exception{
mostCurrent._imenik_listview1 = new ListViewWrapper();
return "";
}

public static String  _activity_create(boolean _firsttime) throws Exception{
ContactsWrapper _kontakti = null;
List _svi = null;
ContactsWrapper.ContactWrapper _kontakt = null;
mostCurrent._activity.LoadLayout("imenik",mostCurrent.activityBA);
_kontakti = new ContactsWrapper();
_svi = _kontakti.GetAll();
// With no contacts the loop does not run and the list stays empty.
for (int _i = 0;_i < _svi.getSize();_i++) {
_kontakt = (ContactsWrapper.ContactWrapper)(_svi.Get(_i));
// The number is the item's value, handed on by itemclick.
mostCurrent._imenik_listview1.AddTwoLines2(_kontakt.DisplayName,_kontakt.PhoneNumber,_kontakt.PhoneNumber);
}
return "";
}

public static String  _imenik_listview1_itemclick(int _position,Object _value) throws Exception{
// main's activity_resume copies the number into both phone fields.
main._broj_tel = BA.ObjectToString(_value);
mostCurrent._activity.Finish();
return "";
}
}
