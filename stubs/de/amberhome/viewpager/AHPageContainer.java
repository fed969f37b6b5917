// Stand-in for AHViewPager's AHPageContainer: the pages and their titles, as the pager's adapter.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer extends AbsObjectWrapper<PagerAdapter> {
	private final ArrayList<View> pages = new ArrayList<View>();
	private final ArrayList<String> titles = new ArrayList<String>();

	public void Initialize(BA ba) {
		setObject(new PagerAdapter() {
			public int getCount() {
				return pages.size();
			}

			public boolean isViewFromObject(View view, Object page) {
				return view == page;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages.get(position));
				return pages.get(position);
			}

			public void destroyItem(ViewGroup container, int position, Object page) {
				container.removeView((View) page);
			}

			public CharSequence getPageTitle(int position) {
				return titles.get(position);
			}
		});
	}

	public void AddPageAt(View page, String title, int index) {
		pages.add(index, page);
		titles.add(index, title);
		getObject().notifyDataSetChanged();
	}
}
