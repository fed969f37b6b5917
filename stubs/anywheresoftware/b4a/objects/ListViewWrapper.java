// Stand-in for the B4A runtime's ListViewWrapper: two-line items, each with a value that
// <name>_itemclick(position, value) hands on.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Raises ItemClick with the item's position and value, but never ItemLongClick, which B4A's
 * ListView also raises on a long press of an item.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<HashMap<String, String>> lines = new ArrayList<HashMap<String, String>>();
	private final ArrayList<Object> values = new ArrayList<Object>();
	private SimpleAdapter adapter;

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		adapter = new SimpleAdapter(getObject().getContext(), lines, android.R.layout.simple_list_item_2,
				new String[] {"text1", "text2"}, new int[] {android.R.id.text1, android.R.id.text2});
		getObject().setAdapter(adapter);
		if (ba.subExists(this.eventName + "_itemclick")) {
			getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(getObject(), ListViewWrapper.this.eventName + "_itemclick", position, values.get(position));
				}
			});
		}
	}

	public void AddTwoLines2(String text1, String text2, Object returnValue) {
		HashMap<String, String> line = new HashMap<String, String>();
		line.put("text1", text1);
		line.put("text2", text2);
		lines.add(line);
		values.add(returnValue);
		adapter.notifyDataSetChanged();
	}
}
