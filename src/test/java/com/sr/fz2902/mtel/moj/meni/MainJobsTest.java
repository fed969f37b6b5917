/*
 * Exercises main's buttons end to end. Each test launches main, usually with both permissions
 * granted, taps views and checks the intent main started and the last dialog's text. A dialog's
 * answer is queued with answerDialogs before the tap, and started or nextStarted then shows
 * whether anything was dialled or sent. Saved state is checked through the app's internal files:
 * tablice is written before a launch, and mjesto is read after a city is chosen.
 */
package com.sr.fz2902.mtel.moj.meni;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.objects.ButtonWrapper;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** main's jobs, from the app's start and through its views. In the dialogs DA is the negative button, NE the neutral one. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
	/**
	 * Every dial is a CALL intent on a tel: URI; the tests append the expected code.
	 */
	private static final String CALL = "android.intent.action.CALL tel:";

	@Test
	public void refusedPermissionIsExplainedAndClosesTheApp() throws Exception {
		main m = App.launch();
		// Queued for the explanation dialog that main shows after the refusal.
		App.answerDialogs(BUTTON_POSITIVE);
		App.answerPermission("android.permission.CALL_PHONE", false);
		assertEquals("|Da bi ova aplikacija funkcionisala morate dozvoliti traženo odobrenje.", App.lastDialog());
		// The test expects main to be finishing once the explanation is closed.
		assertTrue(m.isFinishing());
	}

	@Test
	public void racunButtonsDialTheirCodesAndTheExtensionAsksFirst() throws Exception {
		main m = App.launchGranted();
		ButtonWrapper[] b = {m._polje1_button1, m._polje1_button2, m._polje1_button3, m._polje1_button4};
		String[] codes = {"*101%23", "*100*6*2*2*1%23", "*100*6*2*2*2%23", "*100*6*2*2*3%23"};
		for (int i = 0; i < b.length; i++) {
			App.tap(b[i].getObject());
			assertEquals(CALL + codes[i], App.started());
		}
		// Neutral cancels the extension: the dialog is shown, but nothing is dialled.
		App.answerDialogs(BUTTON_NEUTRAL);
		App.tap(m._polje1_button5.getObject());
		assertEquals("Provjera !!!|Želite da produžite period\nvaženja računa za 3 dana?\n\nCijena: 0.50 KM", App.lastDialog());
		assertNull(App.started());
		// Negative confirms, so the extension code is dialled.
		App.answerDialogs(BUTTON_NEGATIVE);
		App.tap(m._polje1_button5.getObject());
		assertEquals(CALL + "*100*5*3*1*1%23", App.started());
	}

	@Test
	public void packagesAreConfirmedThenDialled() throws Exception {
		main m = App.launchGranted();
		ButtonWrapper[] b = {m._polje2_button12, m._polje2_button6, m._polje2_button7, m._polje2_button8, m._polje2_button9, m._polje2_button11};
		String[] codes = {"*100*1*1%23", "*100*1*2%23", "*100*1*3%23", "*100*1*4%23", "*100*1*5%23", "*100*1*6*1*1%23"};
		for (int i = 0; i < b.length; i++) {
			// One dialog per package; a fresh answer is queued before each tap.
			App.answerDialogs(BUTTON_NEGATIVE);
			App.tap(b[i].getObject());
			assertTrue(App.lastDialog().startsWith("Provjera !!!|Želite da uplatite:\n"));
			assertEquals(CALL + codes[i], App.started());
		}
		// button10 is tapped with no answer queued and dials straight away.
		App.tap(m._polje2_button10.getObject());
		assertEquals(CALL + "*100*1*6*1*2%23", App.started());
	}

	@Test
	public void chosenCityShowsItsZonesAndIsChosenAgainAfterARestart() throws Exception {
		main m = App.launchGranted();
		App.showPage(2);
		// Index 7 of the city list; the selection event is posted, so the test waits for
		// main._mjesto_naziv to change.
		m._polje3_spinner1.getObject().setSelection(7);
		App.runUntil(() -> "Kozarska Dubica".equals(m._mjesto_naziv));
		assertOnlyZone("Zona I, 3 sata - 1.00 KM", "0835200", m);
		// The choice is saved to mjesto, which the second launch reads to select the city again.
		assertEquals("Kozarska Dubica", Files.readString(App.file("mjesto")));
		App.controller.pause().stop().destroy();
		// launch resets the statics as a new process would, but the file remains.
		main again = App.launch();
		assertEquals("Kozarska Dubica", again._polje3_spinner1.getObject().getSelectedItem());
		assertOnlyZone("Zona I, 3 sata - 1.00 KM", "0835200", again);
	}

	private static void assertOnlyZone(String text, String smsNumber, main m) {
		// The zone's SMS number is kept as button1's tag.
		assertEquals(text + " " + smsNumber, m._polje3_button1.getText() + " " + m._polje3_button1.getTag());
		for (ButtonWrapper b : new ButtonWrapper[] {m._polje3_button2, m._polje3_button3, m._polje3_button4, m._polje3_button5, m._polje3_button6})
			assertEquals(View.GONE, b.getObject().getVisibility());
	}

	@Test
	public void parkingNeedsASevenCharacterPlate() throws Exception {
		main m = App.launchGranted();
		App.answerDialogs(BUTTON_POSITIVE);
		// No tablice file exists, so the plate is empty and main refuses.
		App.tap(m._polje3_button1.getObject());
		assertEquals("Greška !!!|Morate unijeti registarsku oznaku vozila.", App.lastDialog());
		assertNull(App.started());
	}

	@Test
	public void parkingOpensTheSmsForTheZoneWithThePlate() throws Exception {
		// Without its dashes, "BL1-A-234" has seven characters.
		Files.writeString(App.file("tablice"), "BL1-A-234");
		main m = App.launchGranted();
		assertEquals("BL1-A-234", m._polje3_label1.getText());
		// The first answer is for the confirm dialog, the second for the notice that follows the
		// send.
		App.answerDialogs(BUTTON_NEGATIVE, BUTTON_POSITIVE);
		App.tap(m._polje3_button3.getObject());
		Intent sms = App.nextStarted();
		// The SMS goes to button3's zone number, with the plate lower-cased and its dashes
		// removed: "BL1-A-234" becomes "bl1a234".
		assertEquals("android.intent.action.VIEW smsto:0835100 bl1a234", sms.getAction() + " " + sms.getDataString() + " " + sms.getStringExtra("sms_body"));
		assertEquals("Obavještenje|Poruka za parking je poslata...", App.lastDialog());
	}

	@Test
	public void prijateljBrojButtonsDialTheirCodes() throws Exception {
		main m = App.launchGranted();
		ButtonWrapper[] b = {m._polje4_button1, m._polje4_button2, m._polje4_button3, m._polje4_button4};
		for (int i = 0; i < b.length; i++) {
			App.tap(b[i].getObject());
			// Buttons 1 to 4 dial codes that differ only in their last digit, i + 1.
			assertEquals(CALL + "*100*6*1*" + (i + 1) + "%23", App.started());
		}
	}

	@Test
	public void topUpNeedsAnAmountAndANumberThenDialsThem() throws Exception {
		main m = App.launchGranted();
		Button send = m._polje5_button2.getObject();
		App.answerDialogs(BUTTON_POSITIVE);
		App.tap(send);
		assertEquals("Greška !!!|Morate unijeti koliko KM želite poslati.", App.lastDialog());
		m._polje5_edittext1.getObject().setText("5");
		App.answerDialogs(BUTTON_POSITIVE);
		App.tap(send);
		assertEquals("Greška !!!|Morate unijeti broj tel. na koji želite poslati.", App.lastDialog());
		// The brackets, space and dash are dropped in the dialled code: "(065) 123-456" becomes
		// 065123456, followed by the amount 5.
		m._polje5_edittext2.getObject().setText("(065) 123-456");
		App.answerDialogs(BUTTON_NEGATIVE);
		App.tap(send);
		assertEquals("Provjera !!!|Želite da pošaljete dopunu\nod 5 KM na broj\n(065) 123-456", App.lastDialog());
		assertEquals(CALL + "*100*6*7*065123456*5%23", App.started());
		// button1 opens the contact picker instead of dialling.
		App.tap(m._polje5_button1.getObject());
		assertEquals(polje_imenik.class.getName(), App.nextStarted().getComponent().getClassName());
	}

	@Test
	public void callMeNeedsANumberThenDialsIt() throws Exception {
		main m = App.launchGranted();
		App.answerDialogs(BUTTON_POSITIVE);
		App.tap(m._polje5_button4.getObject());
		assertEquals("Greška !!!|Morate unijeti broj tel. na koji želite poslati.", App.lastDialog());
		m._polje5_edittext3.getObject().setText("065 111-222");
		App.answerDialogs(BUTTON_NEGATIVE);
		App.tap(m._polje5_button4.getObject());
		assertEquals("Provjera !!!|Želite da pošaljete\nporuku 'POZOVI ME' na broj\n065 111-222", App.lastDialog());
		// Again only the digits are dialled: "065 111-222" becomes 065111222.
		assertEquals(CALL + "*100*6*6*065111222%23", App.started());
		App.tap(m._polje5_button3.getObject());
		assertEquals(polje_imenik.class.getName(), App.nextStarted().getComponent().getClassName());
	}

	@Test
	public void infoOpensTheStoreSearchAndThePrivacyPolicy() throws Exception {
		main m = App.launchGranted();
		// The INFO page is shown first, and its store button is found among that page's views.
		App.tap(App.showPage(5).findViewById(R.id.polje6_button1));
		assertEquals("android.intent.action.VIEW market://search?q=pub:sampledev", App.started());
		App.tap(m._polje6_button2.getObject());
		assertEquals(privacy.class.getName(), App.nextStarted().getComponent().getClassName());
	}
}
