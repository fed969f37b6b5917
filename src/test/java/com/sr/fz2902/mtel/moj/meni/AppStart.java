/*
 * Asserts nothing of its own; it fails only through App's checks, and its printed dump shows each
 * tab's views with their bounds and backgrounds.
 */
package com.sr.fz2902.mtel.moj.meni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (README): launches main as Android does, grants what it asks and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		App.launchGranted();
		System.out.println(App.screen());
	}
}
