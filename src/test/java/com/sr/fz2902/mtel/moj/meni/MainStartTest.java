/*
 * Checks main's first screen after a granted launch: the tab titles, each page's views with their
 * text, visibility, bounds and backgrounds, and the text size shared by the package buttons.
 */
package com.sr.fz2902.mtel.moj.meni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.ButtonWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	/** CALL_PHONE is asked first, READ_CONTACTS after its answer (launchGranted checks it). */
	@Test
	public void startShowsTheSixPagesAsTheirDesignerScriptsLayThemOut() throws Exception {
		main m = App.launchGranted();
		String screen = App.screen();
		int w = m.layout.getWidth();
		assertTrue(screen, screen.startsWith("tabs: [RAČUN] [INTERNET/FACEBOOK] [MPARKING] [PRIJATELJ BROJ] [USLUGE] [INFO]\npage RAČUN:"));
		// from 10% to 90% of the width
		assertTrue(screen, screen.contains("polje1_button1 Button \"*101#\" visible " + (int) (0.1 * w) + ",47 " + (int) (0.9 * w - 0.1 * w)
				+ "x70 background dugme2, pressed dugme1prit"));
		// Newlines in button text appear as \n in the dump.
		assertTrue(screen, screen.contains("polje2_button12 Button \"3 GB (3 dana)\\n3.00 KM\""));
		assertTrue(screen, screen.contains("polje3_spinner1 Spinner \"Banja Luka\""));
		assertTrue(screen, screen.contains("polje3_button5 Button \"Nulta zona, 1 sat - 1.00 KM (max 2 sata)\" visible"));
		// With the default Banja Luka, five zone buttons show and the sixth is hidden with no
		// text.
		assertTrue(screen, screen.contains("polje3_button6 Button \"\" hidden"));
		assertTrue(screen, screen.contains("polje5_label3 TextView \"\" visible 16,98 176x46 background label"));
		// every package button's text has the size main gives it
		for (ButtonWrapper b : new ButtonWrapper[] {m._polje2_button12, m._polje2_button7, m._polje2_button8, m._polje2_button9, m._polje2_button11})
			assertEquals(m._polje2_button6.getObject().getTextSize(), b.getObject().getTextSize(), 0.01);
		// screen() taps every tab in turn, so the pager ends on the last page, index 5.
		assertEquals(5, m._viewpager.getObject().getCurrentItem());
	}
}
