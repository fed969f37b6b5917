// Stand-in for the B4A runtime's ViewWrapper: a view's bounds (in its BALayout), state and events.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Listens only for clicks, raising <name>_click; B4A's views also raise <name>_longclick on a long
 * press, which this stub never raises.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id of the last view that the code created. */
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Raises <eventName>_click on a click, where that sub exists. */
	public void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (!(getObject() instanceof AdapterView) && ba.subExists(this.eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ViewWrapper.this.eventName + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams bounds() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return bounds().left;
	}

	public void setLeft(int left) {
		bounds().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return bounds().top;
	}

	public void setTop(int top) {
		bounds().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
}
