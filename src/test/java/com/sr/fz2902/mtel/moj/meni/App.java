/*
 * Every helper works on Robolectric's main looper, which moves only when idle, runUntil or a
 * controller call runs it, so each action is followed by one of these before results are read.
 * launch resets the activities' statics and drives main until its first layout. controller keeps
 * that main for the permission answers and for follow and back. Results are read from the shadows:
 * started intents are taken off a queue one at a time, and dialogs are read and answered through
 * the latest ShadowDialog.
 */
package com.sr.fz2902.mtel.moj.meni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BALayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Starts the app as Android does and uses it as a person would: the start's and the tests' helper. */
final class App {
	/**
	 * The launched main; answerPermission, follow and back act on it, so launch must come first.
	 */
	static ActivityController<main> controller;

	/** A new process: the activities' statics as Android would load them; the app's files stay. */
	static void newProcess() throws Exception {
		// Each of the four activities keeps isFirst, afterFirstLayout and mostCurrent in statics
		// that outlive a test. They go back to their initial values so the next launch builds a
		// new processBA.
		for (Class<?> c : new Class<?>[] {main.class, polje_tablice.class, polje_imenik.class, privacy.class}) {
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "mostCurrent", null);
		}
		set(main.class, "processGlobalsRun", false);
		set(main.class, "previousOne", null);
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** main built, created, resumed and laid out, the looper run until activity_create has run. */
	static main launch() throws Exception {
		newProcess();
		// setup takes main through create, start and resume, but WaitForLayout is still pending on
		// the looper.
		controller = Robolectric.buildActivity(main.class).setup();
		runUntil(() -> main.afterFirstLayout);
		return controller.get();
	}

	/** launch(), then both permissions granted when asked. */
	static main launchGranted() throws Exception {
		main m = launch();
		answerPermission("android.permission.CALL_PHONE", true);
		answerPermission("android.permission.READ_CONTACTS", true);
		return m;
	}

	/**
	 * The user's answer to the permission that main asked for last, which must be permission; it
	 * comes back as Android hands it on, through the system's request activity's result.
	 */
	static void answerPermission(String permission, boolean grant) throws Exception {
		Intent asked = nextStarted();
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
		assertEquals(permission, asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
		// The request has been taken off the queue; a second queued intent would mean main asked
		// for more than this one permission.
		assertNull("one permission asked at a time", nextStarted());
		if (grant)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
		Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {permission})
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
		Field who = Activity.class.getDeclaredField("REQUEST_PERMISSIONS_WHO_PREFIX");
		who.setAccessible(true);
		Method result = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class, int.class, int.class, Intent.class, String.class);
		result.setAccessible(true);
		// The who prefix marks this as a permission result, which Activity passes to its
		// permissions callback instead of onActivityResult; the request code is the one main used.
		result.invoke(controller.get(), who.get(null), shadowOf(controller.get()).getLastRequestedPermission().requestCode, Activity.RESULT_OK, answer, "answer");
		idle();
	}

	/** A file in the app's internal folder. */
	static Path file(String name) {
		return RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve(name);
	}

	static void idle() {
		// Runs every task due now; delayed ones, such as WaitForLayout's 5 ms polls, keep waiting.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void runUntil(Callable<Boolean> done) throws Exception {
		// At most 400 steps of 5 ms, so 2 seconds of looper time, before the final assertion
		// fails.
		for (int i = 0; i < 400 && !done.call(); i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		assertTrue(done.call());
	}

	/**
	 * The buttons (DialogInterface.BUTTON_...) pressed on the next dialogs that open, one each, as
	 * they open; set before the tap that opens them, since a dialog's call waits for its answer.
	 */
	static void answerDialogs(final int... buttons) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			int next, tries;
			Dialog answered;

			public void run() {
				// Each run looks at the newest dialog; answered keeps one dialog from being
				// pressed twice while it closes.
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != null && d.isShowing() && d != answered) {
					answered = d;
					((AlertDialog) d).getButton(buttons[next++]).performClick();
				}
				// Re-posted until every button is pressed or 1000 runs have passed; after that the
				// remaining buttons are never pressed.
				if (next < buttons.length && tries++ < 1000)
					new Handler(Looper.getMainLooper()).post(this);
			}
		});
	}

	/** The title and message of the last dialog shown. */
	static String lastDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Title and message joined by |, so a dialog with an empty title reads "|message", as in
		// the refused-permission test.
		return shadowOf((AlertDialog) d).getTitle() + "|" + shadowOf((AlertDialog) d).getMessage();
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The action and data of the intent that the app started last: "action data". */
	static String started() {
		Intent i = nextStarted();
		// Null when nothing was started, which tests use to check that a cancelled dialog dialled
		// nothing.
		return i == null ? null : i.getAction() + " " + i.getDataString();
	}

	static void tap(View v) {
		// performClick is true only when the view has a click listener, so tapping a view without
		// one fails.
		assertTrue(v.performClick());
		idle();
	}

	/** The row of tab titles. */
	private static ViewGroup tabs() {
		return (ViewGroup) ((ViewGroup) main.mostCurrent._viewpagertabs.getObject()).getChildAt(0);
	}

	/** Taps the tab titled with page's index and returns the page the pager then shows. */
	static ViewGroup showPage(int page) throws Exception {
		tap(tabs().getChildAt(page));
		ViewPager pager = main.mostCurrent._viewpager.getObject();
		// Waits for the scroll to settle; for example, page 2 on a 480-pixel pager settles at
		// scrollX 960.
		runUntil(() -> pager.getCurrentItem() == page && pager.getScrollX() == page * pager.getWidth());
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The shown page is the child whose left edge is at the scroll position; child order
			// is not relied on.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return (ViewGroup) pager.getChildAt(i);
		}
		throw new AssertionError("page " + page + " is not shown");
	}

	/** Follows the activity that main started last: main paused and stopped, the other one laid out. */
	static <T extends Activity> ActivityController<T> follow(Class<T> c) throws Exception {
		Intent i = nextStarted();
		assertEquals(c.getName(), i.getComponent().getClassName());
		// main is paused and stopped first, as the system does before the started activity comes
		// up.
		controller.pause().stop();
		ActivityController<T> other = Robolectric.buildActivity(c, i).setup();
		Field done = c.getDeclaredField("afterFirstLayout");
		runUntil(() -> done.getBoolean(null));
		return other;
	}

	/** The other activity has finished: main comes back to the front. */
	static void back(ActivityController<?> other) {
		assertTrue(other.get().isFinishing());
		// The finished activity is torn down, then main restarts and resumes so its resume handler
		// runs.
		other.pause().stop().destroy();
		controller.restart().resume();
		idle();
	}

	/** What the screen shows: the tab titles, then each page's views with their bounds and looks. */
	static String screen() throws Exception {
		StringBuilder sb = new StringBuilder("tabs:");
		ViewGroup tabs = tabs();
		for (int i = 0; i < tabs.getChildCount(); i++)
			sb.append(" [").append(((TextView) tabs.getChildAt(i)).getText()).append("]");
		for (int p = 0; p < tabs.getChildCount(); p++) {
			// Each page is shown by tapping its tab, so the pager is left on the last page.
			ViewGroup page = showPage(p);
			sb.append("\npage ").append(((TextView) tabs.getChildAt(p)).getText()).append(":");
			for (int i = 0; i < page.getChildCount(); i++) {
				View v = page.getChildAt(i);
				BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
				// Each line gives the id name, the class, the text with newlines as \n, the
				// spinner's choice, visible or hidden (anything not VISIBLE), then left,top
				// widthxheight from the BALayout params.
				sb.append("\n  ").append(v.getResources().getResourceEntryName(v.getId()))
						.append(" ").append(v.getClass().getSimpleName())
						.append(v instanceof TextView ? " \"" + ((TextView) v).getText().toString().replace("\n", "\\n") + "\"" : "")
						.append(v instanceof Spinner ? " \"" + ((Spinner) v).getSelectedItem() + "\"" : "")
						.append(v.getVisibility() == View.VISIBLE ? " visible" : " hidden")
						.append(" ").append(lp.left).append(",").append(lp.top).append(" ").append(lp.width).append("x").append(lp.height);
				if (v.getBackground() instanceof StateListDrawable) {
					StateListDrawable bg = (StateListDrawable) v.getBackground();
					// State 1 is read as the normal background and state 0 as the pressed one,
					// which relies on the order the states were added.
					sb.append(" background ").append(drawableName(bg.getStateDrawable(1)))
							.append(", pressed ").append(drawableName(bg.getStateDrawable(0)));
				} else if (v.getBackground() != null && shadowOf(v.getBackground()).getCreatedFromResId() > 0) {
					sb.append(" background ").append(drawableName(v.getBackground()));
				}
			}
		}
		return sb.toString();
	}

	static String drawableName(Drawable d) {
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(shadowOf(d).getCreatedFromResId());
	}
}
