package lib.linkage.core.contract;

import android.content.Context;

import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.fenvavex.linkage.bean.BaseGroupedItem;

/** Layouts and binding of the secondary (grouped) list of a linkage view. */
public interface SecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {

    void setContext(Context context);

    int getLinearLayoutId();

    int getHeaderLayoutId();

    int getFooterLayoutId();

    int getHeaderTextViewId();

    default int getSpanCount() {
        return 3;
    }

    /** Space between grid cells, in pixels. */
    default int getItemSpacing() {
        return 0;
    }

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);
}
