// Stand-in for the B4A runtime's SpinnerWrapper: a list of strings that raises
// <name>_itemclick(position, value) when the user picks an item.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> items;
	/** The position last picked by the user or set by the code; a selection of it raises nothing. */
	private int shown = -1;

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		items = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		getObject().setAdapter(items);
		if (ba.subExists(this.eventName + "_itemclick")) {
			getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position == shown)
						return;
					shown = position;
					ba.raiseEvent(getObject(), SpinnerWrapper.this.eventName + "_itemclick", position, items.getItem(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}
	}

	public void Add(String item) {
		items.add(item);
	}

	public void setSelectedIndex(int index) {
		shown = index;
		getObject().setSelection(index);
	}
}
