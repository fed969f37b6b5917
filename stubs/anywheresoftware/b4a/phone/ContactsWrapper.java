// Stand-in for B4A's Phone library contacts: reads the phone's contacts provider.
package anywheresoftware.b4a.phone;

import android.database.Cursor;
import android.provider.ContactsContract;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ContactsWrapper {
	/**
	 * Only DisplayName and PhoneNumber exist here; the Phone library's Contact also has fields
	 * such as Id and Starred.
	 */
	public static class ContactWrapper {
		public String DisplayName;
		public String PhoneNumber;
	}

	/** One contact for each phone number, asked for in the order of their names. */
	public List GetAll() {
		List all = new List();
		all.Initialize();
		Cursor c = BA.applicationContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
				null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
		if (c == null)
			return all;
		try {
			while (c.moveToNext()) {
				ContactWrapper contact = new ContactWrapper();
				contact.DisplayName = c.getString(0);
				contact.PhoneNumber = c.getString(1);
				all.Add(contact);
			}
		} finally {
			c.close();
		}
		return all;
	}
}
