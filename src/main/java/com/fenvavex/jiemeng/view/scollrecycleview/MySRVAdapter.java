/*
 * Binds pairs of images from a TwoImg list into item_two_img rows, and allows endless scrolling.
 * It does this by reporting a huge item count when the list has more than four entries and mapping
 * each position back into the list with a modulo. A row click hands the mapped item and the raw
 * position to an optional listener, then reports the click to Sensors Data tracking. Views inside
 * a row are looked up through the caching getView of this package's ViewHolder.
 */
package com.fenvavex.jiemeng.view.scollrecycleview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.bean.TwoImg;

import java.util.List;

import app.image.ImageLoader;

public class MySRVAdapter extends RecyclerView.Adapter<ViewHolder> {
    private OnItemClickListener listener;
    public Context context;
    /**
     * Only consulted by getItemCount when the list holds more than four entries.
     */
    private int maxCount=Integer.MAX_VALUE;//item个数上限

    public List<TwoImg> items;


    public MySRVAdapter(Context context, List<TwoImg> items) {
        this.context = context;
        // Keeps the caller's list itself; setItems later clears and refills this same instance.
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_two_img, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ImageView iv1 = holder.getView(R.id.iv1);
        ImageView iv2 = holder.getView(R.id.iv2);
        // The modulo wraps endless positions: position 7 with 5 items reads index 2. An empty list
        // yields a count of 0, so no bind runs and no division by zero occurs.
        ImageLoader.INSTANCE.loadImage(iv1, items.get(position % items.size()).getImg1());
        ImageLoader.INSTANCE.loadImage(iv2, items.get(position % items.size()).getImg2());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    // The item is the wrapped one, but pos is the raw adapter position, which can
                    // be far beyond items.size().
                    listener.onItemClick(items.get(position % items.size()), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items.size() > 4) {//只有当item个数大于4的时候让itemcount可以无限大 这样可以实现无限滚动
            return maxCount;
        }else{
            return items.size();
        }
    }


    public void setMaxCount(int maxCount) {
        // Any argument other than 1 restores Integer.MAX_VALUE; 1 caps the count at the list size
        // as it is now (6 items gives 6), and that cap is not updated when the list changes later.
        this.maxCount = maxCount==1?items.size():Integer.MAX_VALUE;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(Object item, int pos);

    }

    public void setItems(List<TwoImg> items) {
        // When the same instance is passed, clearing first would empty the source before addAll
        // copied it, so the copy is skipped and only the refresh runs.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
