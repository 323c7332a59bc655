/*
 * Supplies the tabs of a MagicIndicator CommonNavigator for a linkage view. The tab count comes
 * from the group titles, and each title view and the indicator are built by the
 * PrimaryAdapterConfig passed in, so styling and clicks live in the config. selectedPosition is
 * only stored and read back here; nothing in this class changes it on a tap.
 */
package lib.linkage.core.adapter;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import lib.linkage.core.contract.PrimaryAdapterConfig;

/** The tabs of a linkage view: one title per group, views made by the config. */
public class IndicatorPrimaryAdapter extends CommonNavigatorAdapter {

    private List<String> groupTitles;
    private final PrimaryAdapterConfig config;
    private int selectedPosition;

    public IndicatorPrimaryAdapter(List<String> groupTitles, PrimaryAdapterConfig config) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.groupTitles = groupTitles == null ? new ArrayList<>() : groupTitles;
        this.config = config;
    }

    public List<String> getGroupTitles() {
        return groupTitles;
    }

    public void setGroupTitles(List<String> groupTitles) {
        // Same null rule as the constructor; notifyDataSetChanged makes the navigator rebuild its
        // tabs from the new list.
        this.groupTitles = groupTitles == null ? new ArrayList<>() : groupTitles;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return groupTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The navigator asks for indexes below getCount, so each index has a title in groupTitles.
        return config.getTitleView(context, index, groupTitles.get(index));
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return config.getIndicator(context);
    }
}
