// Stand-in for B4A's Phone library: this app only creates a PhoneCalls object; it dials with
// intents of its own.
package anywheresoftware.b4a.phone;

public class Phone {
	/**
	 * Empty in this stub, unlike the Phone library's PhoneCalls, which has a Call method returning
	 * a dialling intent.
	 */
	public static class PhoneCalls {
	}
}
