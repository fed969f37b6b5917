// Stand-in for the B4A runtime's ServiceHelper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** This app has no Starter service to start first: the activity goes on by itself. */
		public static boolean startFromActivity(BA ba, Runnable afterStart, boolean fromActivity) {
			return true;
		}
	}
}
