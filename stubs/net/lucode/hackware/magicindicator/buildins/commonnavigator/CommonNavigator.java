// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, pager tab strip): a row of titles from an adapter with an indicator under them; it scrolls when the titles
// are wider than the view, and in adjust mode the titles share the width instead
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private boolean adjustMode;
    private boolean reselectWhenLayout = true;
    private float scrollPivotX = 0.5f;
    private int selectedIndex;
    private boolean attached;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        notifyDataSetChanged();
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    /** Where the selected title is kept when scrolling: 0 at the left edge, 1 at the right. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (attached) {
            build();
        }
    }

    private void build() {
        removeAllViews();
        titles.clear();
        indicator = null;
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, params);
            }
        }
        // The indicator sits behind the titles, so the titles draw over it.
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < titles.size(); i++) {
            if (i == selectedIndex) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View view = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = view.getLeft();
            data.top = view.getTop();
            data.right = view.getRight();
            data.bottom = view.getBottom();
            if (view instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) view;
                data.contentLeft = measurable.getContentLeft();
                data.contentTop = measurable.getContentTop();
                data.contentRight = measurable.getContentRight();
                data.contentBottom = measurable.getContentBottom();
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        // The stub reselects on every layout, even while the pager is still moving. The library's
        // CommonNavigator reselects only when its NavigatorHelper reports the scroll state as
        // idle.
        if (reselectWhenLayout && !titles.isEmpty()) {
            onPageSelected(selectedIndex);
            onPageScrolled(selectedIndex, 0f, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Here leave and enter come straight from the pager's offset and always report left to
        // right. The library's CommonNavigator routes them through NavigatorHelper, which works
        // out the real swipe direction and passes it on.
        int total = titles.size();
        if (position < 0 || position >= total) {
            return;
        }
        // The title at position is left as the next one is entered; both get the share of the move.
        titles.get(position).onLeave(position, total, positionOffset, true);
        if (position + 1 < total) {
            titles.get(position + 1).onEnter(position + 1, total, positionOffset, true);
        }
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            if (i == position) {
                titles.get(i).onSelected(i, total);
            } else {
                titles.get(i).onDeselected(i, total);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void scrollTo(int position, float positionOffset) {
        if (scrollView == null || position >= positions.size()) {
            return;
        }
        float center = positions.get(position).horizontalCenter();
        if (position + 1 < positions.size()) {
            center += (positions.get(position + 1).horizontalCenter() - center) * positionOffset;
        }
        scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
    }
}
