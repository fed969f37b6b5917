// Stand-in for AHViewPager's AHViewPager: hands on to androidx's ViewPager.
package de.amberhome.viewpager;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<ViewPager> {
	/**
	 * eventName is ignored here, so no page events are raised, unlike AHViewPager, which raises
	 * its events under that name.
	 */
	public void Initialize(BA ba, AHPageContainer container, String eventName) {
		setObject(new ViewPager(ba.context));
		getObject().setAdapter(container.getObject());
	}
}
