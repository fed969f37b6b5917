/*
 * Robolectric tests that open three screens from the main activity and check what each one hands
 * back or shows. Each test starts main through App, taps one of its views, takes the opened
 * screen's ActivityController from App.follow, acts on that screen and leaves it with App.back
 * before checking main's wrapped fields. The plate tests also look at the file that
 * App.file("tablice") names. The contact tests put the Contacts provider below in place of the
 * phone's contacts, and its rows come from the static contacts array, which each test sets before
 * it registers the provider.
 */
package com.sr.fz2902.mtel.moj.meni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The plate entry, the contact picker and the privacy policy, each opened from main's views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/** The phone's contacts provider, holding the contacts a test gives: {name, number}. */
	public static class Contacts extends ContentProvider {
		/**
		 * Static because Robolectric builds the provider itself from the class, so a test can
		 * reach the rows only through this field. It must be set before the picker queries, since
		 * query loops over it.
		 */
		static String[][] contacts;

		public boolean onCreate() {
			return true;
		}

		/**
		 * Every query returns every contact, whatever uri, selection, args or sort order it gets.
		 * Columns of the projection other than the name and number stay null, and RowBuilder.add
		 * skips a column that the projection does not name.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			MatrixCursor c = new MatrixCursor(projection);
			for (String[] contact : contacts) {
				MatrixCursor.RowBuilder row = c.newRow();
				row.add(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, contact[0]);
				row.add(ContactsContract.CommonDataKinds.Phone.NUMBER, contact[1]);
			}
			return c;
		}

		/**
		 * Only query gives data: getType and insert return null, and delete and update report zero
		 * rows.
		 */
		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Taps polje3_label1 on the page that App.showPage(2) gives, then follows into polje_tablice.
	 * main must already be launched.
	 */
	private static ActivityController<polje_tablice> openPlateEntry() throws Exception {
		App.tap(App.showPage(2).findViewById(R.id.polje3_label1));
		return App.follow(polje_tablice.class);
	}

	@Test
	public void plateEntryStoresThePlateForMainAndTheNextStart() throws Exception {
		// Saved before launch, so the entry must open with "BL1-A-23" already in its field.
		Files.writeString(App.file("tablice"), "BL1-A-23");
		main m = App.launchGranted();
		ActivityController<polje_tablice> entry = openPlateEntry();
		assertEquals("BL1-A-23", entry.get()._tablice_edittext1.getText());
		// Sets the text on the EditText itself, as typing would, rather than through the wrapper.
		entry.get()._tablice_edittext1.getObject().setText("BL1-A-234");
		App.tap(entry.get().findViewById(R.id.tablice_button1));
		App.back(entry);
		// main's label shows the new plate as soon as the entry is gone, without main being
		// started again.
		assertEquals("BL1-A-234", m._polje3_label1.getText());
		// Destroying main before App.launch shows that the plate lasts through a new start, not
		// only through a return to the same activity.
		App.controller.pause().stop().destroy();
		assertEquals("BL1-A-234", App.launch()._polje3_label1.getText());
	}

	@Test
	public void plateEntryCancelledStoresNothing() throws Exception {
		main m = App.launchGranted();
		ActivityController<polje_tablice> entry = openPlateEntry();
		entry.get()._tablice_edittext1.getObject().setText("BL1-A-234");
		App.tap(entry.get().findViewById(R.id.tablice_button2));
		App.back(entry);
		// Nothing was saved beforehand and button2 was pressed, so the label stays empty and no
		// tablice file exists afterwards.
		assertEquals("", m._polje3_label1.getText());
		assertFalse(Files.exists(App.file("tablice")));
	}

	@Test
	public void contactPickedGivesItsNumberToBothPhoneFields() throws Exception {
		// Two contacts, so position 1 in the picker is Marko.
		Contacts.contacts = new String[][] {{"Ana", "065 111-222"}, {"Marko", "066 333-444"}};
		// Registered before main launches, so that the picker's query under
		// ContactsContract.AUTHORITY reaches Contacts.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		main m = App.launchGranted();
		App.tap(m._polje5_button3.getObject());
		ActivityController<polje_imenik> picker = App.follow(polje_imenik.class);
		ListView list = picker.get()._imenik_listview1.getObject();
		assertEquals(2, list.getAdapter().getCount());
		// getView with no convertView builds row 1 as the list would, so its two text views can be
		// read without a layout pass.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Marko", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
		assertEquals("066 333-444", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
		// Position 1 and id 1 are what a tap on Marko's row gives the item click listener.
		list.performItemClick(row, 1, 1);
		App.back(picker);
		// The one picked number fills both phone fields.
		assertEquals("066 333-444", m._polje5_edittext2.getText());
		assertEquals("066 333-444", m._polje5_edittext3.getText());
	}

	@Test
	public void contactPickerWithNoContactsListsNothing() throws Exception {
		// An empty array and not null, because query loops over it.
		Contacts.contacts = new String[0][];
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		main m = App.launchGranted();
		// button1 opens the same picker that button3 opens in the test above.
		App.tap(m._polje5_button1.getObject());
		assertEquals(0, App.follow(polje_imenik.class).get()._imenik_listview1.getObject().getAdapter().getCount());
	}

	@Test
	public void privacyPolicyIsShownAndClosed() throws Exception {
		App.launchGranted();
		App.tap(App.showPage(5).findViewById(R.id.polje6_button2));
		ActivityController<privacy> policy = App.follow(privacy.class);
		ScrollView scroll = policy.get().findViewById(R.id.scrollview1);
		String text = ((TextView) scroll.getChildAt(0)).getText().toString();
		// The text is the ScrollView's first child, and it must match the privacy_policy string
		// resource exactly.
		assertEquals(policy.get().getString(R.string.privacy_policy), text);
		assertTrue(text.contains("CALL_PHONE") && text.contains("READ_CONTACTS"));
		// Nothing is checked after the close. The test fails only if button1 or App.back throws.
		App.tap(policy.get().findViewById(R.id.button1));
		App.back(policy);
	}
}
