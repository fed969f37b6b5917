// Stand-in for AHViewPager's AHViewPagerTabs: a row of the page titles. The current one is drawn in
// TextColorCenter over a line of LineColorCenter and LineHeight, the others in TextColor; a tap on
// a title shows its page.
package de.amberhome.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class AHViewPagerTabs extends AbsObjectWrapper<HorizontalScrollView> {
	private LinearLayout row;
	private ViewPager pager;
	private int lineHeight, lineColorCenter, textColor, textColorCenter;

	private class Tab extends TextView {
		private final Paint line = new Paint();

		Tab(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			if (pager.getCurrentItem() == row.indexOfChild(this)) {
				line.setColor(lineColorCenter);
				canvas.drawRect(0, getHeight() - lineHeight, getWidth(), getHeight(), line);
			}
		}
	}

	public void Initialize(BA ba, AHViewPager viewPager) {
		pager = viewPager.getObject();
		setObject(new HorizontalScrollView(ba.context));
		row = new LinearLayout(ba.context);
		getObject().addView(row);
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final int page = i;
			Tab tab = new Tab(ba.context);
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(Common.DipToCurrent(12), 0, Common.DipToCurrent(12), 0);
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					pager.setCurrentItem(page, false);
				}
			});
			row.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Common.DipToCurrent(35)));
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showCurrent();
				getObject().smoothScrollTo(row.getChildAt(position).getLeft(), 0);
			}
		});
	}

	private void showCurrent() {
		for (int i = 0; i < row.getChildCount(); i++) {
			TextView tab = (TextView) row.getChildAt(i);
			tab.setTextColor(i == pager.getCurrentItem() ? textColorCenter : textColor);
			tab.invalidate();
		}
	}

	public void setLineHeight(int height) {
		lineHeight = height;
		showCurrent();
	}

	public void setLineColorCenter(int color) {
		lineColorCenter = color;
		showCurrent();
	}

	public void setTextColor(int color) {
		textColor = color;
		showCurrent();
	}

	public void setTextColorCenter(int color) {
		textColorCenter = color;
		showCurrent();
	}
}
