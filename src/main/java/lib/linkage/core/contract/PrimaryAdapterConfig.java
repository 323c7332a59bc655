package lib.linkage.core.contract;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import lib.linkage.core.listener.OnPrimaryItemClickListener;

/** Tabs of a linkage view: the title and indicator views, colours and the click listener. */
public interface PrimaryAdapterConfig {

    void setOnItemClickListener(OnPrimaryItemClickListener listener);

    OnPrimaryItemClickListener getOnItemClickListener();

    int getBackgroundColor();

    float getScrollPivotX();

    IPagerTitleView getTitleView(Context context, int index, String title);

    IPagerIndicator getIndicator(Context context);
}
