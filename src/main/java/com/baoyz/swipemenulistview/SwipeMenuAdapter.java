/*
 * Wraps a ListAdapter so that each row is a SwipeMenuLayout pairing the wrapped row view with a
 * swipe menu filled in by the subclass through createMenu. Every other adapter call, observer
 * registration included, is delegated to the wrapped adapter unchanged. The adapter registers
 * itself as the click listener of each menu view, so a concrete subclass also supplies that
 * listener's callback.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public abstract class SwipeMenuAdapter implements
        WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {

    private ListAdapter wrappedAdapter;
    private Context context;

	public SwipeMenuAdapter(Context context, ListAdapter adapter) {
		wrappedAdapter = adapter;
		this.context = context;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		wrappedAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		wrappedAdapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return wrappedAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return wrappedAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return wrappedAdapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return wrappedAdapter.hasStableIds();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row gets a content view from the wrapped adapter, a menu tagged with the row's
		// item view type before createMenu fills it, and a SwipeMenuLayout joining the two.
		SwipeMenuLayout layout = null;
		if (convertView == null) {
			View contentView = wrappedAdapter.getView(position, convertView, parent);
			r0.a_2 menu = new r0.a_2(context);
            menu.d(wrappedAdapter.getItemViewType(position));
			createMenu(menu);
			// The parent must be a SwipeMenuListView, since its open and close interpolators are
			// read for the layout.
			SwipeMenuListView listView = (SwipeMenuListView) parent;
            SwipeMenuView menuView = new SwipeMenuView(menu, listView);
			menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(contentView, menuView,
                    listView.getCloseInterpolator(),
                    listView.getOpenInterpolator());
			layout.setPosition(position);
		} else {
			// A recycled view must be a SwipeMenuLayout built here; it keeps its existing menu and
			// only gets its position and content refreshed.
			layout = (SwipeMenuLayout) convertView;
			layout.d();
			layout.setPosition(position);
			// The returned view is discarded, so the wrapped adapter must bind data into the
			// content view it is given instead of returning a different one.
			wrappedAdapter.getView(position, layout.getContentView(), parent);
		}
		return layout;
	}

	@Override
	public int getItemViewType(int position) {
		// ListView recycles rows per view type, so a reused layout's menu was built for the same
		// type as the row it now shows.
		return wrappedAdapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return wrappedAdapter.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return wrappedAdapter.isEmpty();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return wrappedAdapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return wrappedAdapter.isEnabled(position);
	}

	@Override
	public android.widget.ListAdapter getWrappedAdapter() {
		return wrappedAdapter;
	}

    public abstract void createMenu(r0.a_2 menu);
}
