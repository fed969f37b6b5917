// Stand-in for the B4A runtime's Common keywords that this app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class Common {
	public static float Density = 1f;
	public static final String CRLF = "\n";
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int CANCEL = -3;
		public static final int NEGATIVE = -2;
	}

	public static void Msgbox(String message, String title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(ba.context, message, title, "OK", "", "", null);
	}

	/** Returns DialogResponse.POSITIVE, CANCEL or NEGATIVE for the button pressed. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return anywheresoftware.b4a.Msgbox.show(ba.context, message, title, positive, cancel, negative, icon);
	}

	/** activity is an Intent, an activity class or the name of one of this app's activities. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else if (activity instanceof Class)
			i = new Intent(ba.context, (Class<?>) activity);
		else
			i = new Intent(ba.context, Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (ba.activity == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}
}
