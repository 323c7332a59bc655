/*
 * Binds a list of DLNA devices to rows that show each device's name and pass a tapped device to a
 * single click listener. The adapter owns its own list: submitList replaces the contents and
 * redraws every row.
 */
package com.aliyun.player.alivcplayerexpand.view.screencost;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.dlna.DlnaDeviceInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DlnaDeviceAdapter extends RecyclerView.Adapter<DlnaDeviceAdapter.VH> {
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter unless it is
     * submitted again.
     */
    private final List<DlnaDeviceInfo> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Copies the new list and refreshes every row, since no item diffing is done.
     */
    public void submitList(@NonNull List<DlnaDeviceInfo> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DlnaDeviceInfo device = mData.get(position);
        holder.tvName.setText(device.getName());
        // The listener is read at tap time, so one set after binding still receives taps. Each tap
        // passes the device that was bound to that row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(device);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here, because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen_cost, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public TextView tvName;
        public VH(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_device_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull DlnaDeviceInfo item);
    }
}
