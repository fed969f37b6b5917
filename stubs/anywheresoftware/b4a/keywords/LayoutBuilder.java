// Stand-in for the B4A runtime's LayoutBuilder: loads a layout (here res/layout/<name>.xml) into a
// panel or activity, binds its views to the activity's fields and events, then runs the layout's
// designer script (designerscripts.LS_<name>).
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw = new ConcreteViewWrapper();

		ViewWrapperAndAnchor(View view) {
			vw.setObject(view);
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales bounds and text sizes by 1 + rate x ((width + height) / (320 dip + 480 dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((double) (width + height) / (Common.DipToCurrent(320) + Common.DipToCurrent(480)) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ConcreteViewWrapper vw = a.vw;
			vw.setLeft((int) (vw.getLeft() * f));
			vw.setTop((int) (vw.getTop() * f));
			vw.setWidth((int) (vw.getWidth() * f));
			vw.setHeight((int) (vw.getHeight() * f));
			if (vw.getObject() instanceof TextView) {
				TextView t = (TextView) vw.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}

	/**
	 * The layout is sized to the parent, or to the activity while the parent has no size yet. Each
	 * view sets the activity's field _<its id> where there is one, and raises its events as
	 * <its id>_<event>.
	 */
	public static void loadLayout(String name, BALayout parent, BA ba) throws Exception {
		String file = name.toLowerCase(BA.cul).replace(".bal", "");
		Resources res = parent.getResources();
		int first = parent.getChildCount();
		LayoutInflater.from(parent.getContext()).inflate(res.getIdentifier(file, "layout", BA.packageName), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String viewName = res.getResourceEntryName(v.getId());
			views.put(viewName, new ViewWrapperAndAnchor(v));
			ViewWrapper<?> w = v instanceof EditText ? new EditTextWrapper() : v instanceof Button ? new ButtonWrapper()
					: v instanceof TextView ? new LabelWrapper() : v instanceof Spinner ? new SpinnerWrapper()
					: v instanceof ListView ? new ListViewWrapper() : new ConcreteViewWrapper();
			AbsObjectWrapper.ConvertToWrapper(w, v);
			w.innerInitialize(ba, viewName);
			try {
				Field f = ba.activity.getClass().getField("_" + viewName);
				if (f.getType().isInstance(w))
					f.set(ba.activity, w);
			} catch (NoSuchFieldException e) {
				// a view that the code doesn't look up
			}
		}
		width = parent.getWidth() > 0 ? parent.getWidth() : ba.vg.getWidth();
		height = parent.getHeight() > 0 ? parent.getHeight() : ba.vg.getHeight();
		Class.forName(BA.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}
}
