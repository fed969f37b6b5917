/*
 * Edits the plate text kept in main._platenumber. Creation follows the same steps as the other
 * activities: WaitForLayout waits for a measured width, then afterFirstLayout builds the
 * activity's BA, runs main's and this class's globals and raises activity_create. That event loads
 * the "tablice" layout and shows the plate. button1 saves the text to main and to the internal
 * file and then finishes; button2 finishes without saving.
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
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class polje_tablice extends Activity {
	public static polje_tablice mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static, so it outlives the activity: processBA is built only while it is true, and it turns
	 * false right after the first activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public Common __c = null;
public EditTextWrapper _tablice_edittext1 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.sr.fz2902.mtel.moj.meni", "com.sr.fz2902.mtel.moj.meni.polje_tablice");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // no title bar
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Cleared so that nothing reaches the previous instance's activity BA before
        // afterFirstLayout sets the new one.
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
            // Once the flag is set, any further run of this poll does nothing.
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
        // Only the current instance builds its BA; an older one that lost mostCurrent stops here.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.sr.fz2902.mtel.moj.meni", "com.sr.fz2902.mtel.moj.meni.polje_tablice");
        // Held weakly, so the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // The process may have started with this activity.
        main.initializeProcessGlobals();
        // Runs before activity_create, since _globals creates the EditTextWrapper that the layout
        // and setText use.
        initializeGlobals();

        BA.LogInfo("** Activity (polje_tablice) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Before the first layout activityBA is null; afterFirstLayout itself marks the process as
        // not paused.
        if (activityBA != null)
            processBA.setActivityPaused(false);
    }

    public static Class<?> getObject() {
        return polje_tablice.class;
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

public static String  _process_globals() throws Exception{
return "";
}

public static String  _globals() throws Exception{
mostCurrent._tablice_edittext1 = new EditTextWrapper();
return "";
}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("tablice",mostCurrent.activityBA);
// Shows the stored plate, so it can be corrected.
mostCurrent._tablice_edittext1.setText(main._platenumber);
return "";
}

public static String  _tablice_button1_click() throws Exception{
// The plate is kept in "tablice", which main's activity_create reads on the next start.
main._platenumber = mostCurrent._tablice_edittext1.getText();
// Overwrites the whole file with the current text; an empty field saves an empty plate.
File.WriteString(File.getDirInternal(),"tablice",main._platenumber);
mostCurrent._activity.Finish();
return "";
}

public static String  _tablice_button2_click() throws Exception{
// Leaves without saving: main._platenumber and the file keep their old value, and the typed text
// is dropped.
mostCurrent._activity.Finish();
return "";
}
}
