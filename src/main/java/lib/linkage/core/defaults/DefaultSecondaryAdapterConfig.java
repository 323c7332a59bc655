/*
 * Binds the grouped list of a linkage view with fixed layouts. Rows and headers both show their
 * text in the view with id tv_title, and the footer uses an empty layout. Row clicks, row
 * long-clicks and header clicks are forwarded to three listeners set together through
 * setListeners. Any of them may be null, and then that gesture does nothing. setContext only
 * stores the context; none of the binding here reads it.
 */
package lib.linkage.core.defaults;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.fenvavex.linkage.bean.BaseGroupedItem;
import com.fenvavex.linkage.bean.DefaultGroupedItem;

import lib.linkage.core.contract.SecondaryAdapterConfig;

/** Grouped rows of plain titles; clicks go to the listeners given through setListeners. */
public class DefaultSecondaryAdapterConfig implements SecondaryAdapterConfig<DefaultGroupedItem.ItemInfo> {

    private Context context;
    private OnGroupedItemClickListener itemClickListener;
    private OnGroupedItemLongClickListener itemLongClickListener;
    private OnHeaderClickListener headerClickListener;

    /**
     * Replaces all three listeners at once, and passing null clears one. The click lambdas read
     * these fields when they fire, so a change here also reaches rows that are already bound.
     */
    public void setListeners(OnGroupedItemClickListener itemClickListener,
                             OnGroupedItemLongClickListener itemLongClickListener,
                             OnHeaderClickListener headerClickListener) {
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        this.headerClickListener = headerClickListener;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.item_collect_file_list_with_pop;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.item_find_head;
    }

    @Override
    public int getFooterLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public int getHeaderTextViewId() {
        // The same id that both bind methods look up for the title text.
        return R.id.tv_title;
    }

    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        TextView title = holder.getView(R.id.tv_title);
        // The null check skips the text when the lookup finds no such view, instead of throwing.
        if (title != null) title.setText(item.info.getTitle());
        // The listeners are set again on every bind. A recycled holder therefore drops its old
        // listener and reports the item bound now, not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onGroupedItemClick(holder, v, item);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) itemLongClickListener.onGroupedItemLongClick(holder, v, item);
            // Returning false when no long-click listener is set leaves the long press unconsumed
            // by this view.
            return itemLongClickListener != null;
        });
    }

    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        TextView title = holder.getView(R.id.tv_title);
        // Headers take their text from item.header, while rows use item.info.getTitle().
        if (title != null) title.setText(item.header);
        holder.itemView.setOnClickListener(v -> {
            if (headerClickListener != null) headerClickListener.onHeaderClick(holder, item);
        });
    }

    /**
     * Row callbacks get the holder, the tapped view and the item; the header callback gets only
     * the holder and the item.
     */
    public interface OnGroupedItemClickListener {
        void onGroupedItemClick(LinkageSecondaryViewHolder holder, View view, BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    public interface OnGroupedItemLongClickListener {
        void onGroupedItemLongClick(LinkageSecondaryViewHolder holder, View view, BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }
}
