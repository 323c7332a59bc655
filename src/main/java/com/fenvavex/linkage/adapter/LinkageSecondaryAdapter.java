/*
 * Maps a flat list of BaseGroupedItem rows to three view types, decided for each position: the
 * header flag first, then whether the row carries info with a title. Layouts and binding come from
 * the SecondaryAdapterConfig, which gets the parent's context every time a holder is created.
 * Filler rows are inflated but never bound. The grid flag is only stored here; setting it redraws
 * the list.
 */
package com.fenvavex.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.fenvavex.linkage.bean.BaseGroupedItem;

import java.util.ArrayList;
import java.util.List;

import lib.linkage.core.contract.SecondaryAdapterConfig;

/**
 * The grouped list of a linkage view: header rows, item rows bound by the config, and filler rows
 * (items without a title) shown with the footer layout.
 */
public class LinkageSecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private List<BaseGroupedItem<T>> items;
    private final SecondaryAdapterConfig<T> config;
    private boolean gridMode;

    public LinkageSecondaryAdapter(List<BaseGroupedItem<T>> items, SecondaryAdapterConfig<T> config) {
        // A null list becomes an empty one, so getItemCount and getItemViewType never see a null
        // list.
        this.items = items == null ? new ArrayList<>() : items;
        this.config = config;
    }

    public List<BaseGroupedItem<T>> getItems() {
        return items;
    }

    public void setItems(List<BaseGroupedItem<T>> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public SecondaryAdapterConfig<T> getConfig() {
        return config;
    }

    public boolean isGridMode() {
        return gridMode;
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        BaseGroupedItem<T> item = items.get(position);
        if (item.isHeader) return TYPE_HEADER;
        // A non-header row with no info, or with a null title, is a footer. For example, new
        // ItemInfo(null, "A") shows the footer layout.
        return item.info == null || item.info.getTitle() == null ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs on every holder created, and the one config is shared by all rows.
        config.setContext(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
        }
        // Item rows always use the linear layout id; gridMode does not change the layout chosen
        // here.
        int layout = viewType == TYPE_FOOTER ? config.getFooterLayoutId() : config.getLinearLayoutId();
        View view = inflater.inflate(layout, parent, false);
        return new LinkageSecondaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseGroupedItem<T> item = items.get(position);
        // Footer rows match neither branch and keep whatever their inflated layout shows.
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            config.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, item);
        } else if (type == TYPE_ITEM) {
            config.onBindViewHolder((LinkageSecondaryViewHolder) holder, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
