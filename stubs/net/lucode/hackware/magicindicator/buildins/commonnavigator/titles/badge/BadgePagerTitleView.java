// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, pager tab strip): wraps a title and shows a badge view placed by its x and y rules
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView == innerPagerTitleView) {
            return;
        }
        this.innerPagerTitleView = innerPagerTitleView;
        rebuild();
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) {
            return;
        }
        this.badgeView = badgeView;
        rebuild();
    }

    /**
     * The anchor is not checked, unlike the library, which throws IllegalArgumentException for an
     * x rule with a vertical anchor; a CONTENT_TOP x rule here puts the badge at the content's top
     * value.
     */
    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    /**
     * Likewise no check: the library rejects a horizontal anchor for the y rule, while here a
     * CONTENT_RIGHT y rule takes the content's right value as y.
     */
    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    public boolean isAutoCancelBadge() {
        return autoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    private void rebuild() {
        removeAllViews();
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The badge is placed only when the inner title is measurable here; the library still
        // places it, using the inner view's own edges in place of content bounds.
        if (badgeView == null || !(innerPagerTitleView instanceof IMeasurablePagerTitleView)) {
            return;
        }
        // The inner title fills this view, so its content bounds are in this view's coordinates.
        IMeasurablePagerTitleView inner = (IMeasurablePagerTitleView) innerPagerTitleView;
        int x = xBadgeRule == null ? badgeView.getLeft() : edge(xBadgeRule, inner) + xBadgeRule.getOffset();
        int y = yBadgeRule == null ? badgeView.getTop() : edge(yBadgeRule, inner) + yBadgeRule.getOffset();
        badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        badgeView.offsetTopAndBottom(y - badgeView.getTop());
    }

    private static int edge(BadgeRule rule, IMeasurablePagerTitleView inner) {
        return rule.getAnchor() == BadgeAnchor.CONTENT_RIGHT ? inner.getContentRight() : inner.getContentTop();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public int getContentLeft() {
        return innerPagerTitleView instanceof IMeasurablePagerTitleView
                ? getLeft() + ((IMeasurablePagerTitleView) innerPagerTitleView).getContentLeft() : getLeft();
    }

    @Override
    public int getContentTop() {
        return innerPagerTitleView instanceof IMeasurablePagerTitleView
                ? ((IMeasurablePagerTitleView) innerPagerTitleView).getContentTop() : getTop();
    }

    @Override
    public int getContentRight() {
        return innerPagerTitleView instanceof IMeasurablePagerTitleView
                ? getLeft() + ((IMeasurablePagerTitleView) innerPagerTitleView).getContentRight() : getRight();
    }

    @Override
    public int getContentBottom() {
        return innerPagerTitleView instanceof IMeasurablePagerTitleView
                ? ((IMeasurablePagerTitleView) innerPagerTitleView).getContentBottom() : getBottom();
    }
}
