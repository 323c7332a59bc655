/*
 * Default tab styling: a white bar and grey titles that fade to a dark colour when selected, with
 * a line indicator in that colour under the selected title. Subclasses can override getNormalColor
 * and getSelectedColor. The titles and the indicator both read getSelectedColor, so one override
 * recolours both.
 */
package lib.linkage.core.defaults;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import lib.linkage.core.contract.PrimaryAdapterConfig;
import lib.linkage.core.listener.OnPrimaryItemClickListener;

/** Plain tabs: grey titles turning dark when selected, a line under the selected one, white bar. */
public class DefaultPrimaryAdapterConfig implements PrimaryAdapterConfig {

    /**
     * Read when a title is clicked, not when it is built, so a listener set after the tabs exist
     * still gets clicks; while it is null, clicks do nothing.
     */
    private OnPrimaryItemClickListener listener;

    @Override
    public void setOnItemClickListener(OnPrimaryItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OnPrimaryItemClickListener getOnItemClickListener() {
        return listener;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public float getScrollPivotX() {
        // A fraction of the strip's width; 0.5 is its middle.
        return 0.5f;
    }

    protected int getNormalColor() {
        // ARGB ints with full alpha: 0xFF999999 is a mid grey, and 0xFF333333 is near black.
        return 0xFF999999;
    }

    protected int getSelectedColor() {
        return 0xFF333333;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index, String title) {
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
        view.setText(title);
        view.setNormalColor(getNormalColor());
        view.setSelectedColor(getSelectedColor());
        // The lambda captures index, so each title reports its own position, for example 2 for the
        // third tab.
        view.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(index);
        });
        return view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT sizes the line to the title's content rather than the whole tab width.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(getSelectedColor());
        return indicator;
    }
}
