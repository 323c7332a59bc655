/*
 * Holds a right-docked, full-height dialog that lists DLNA devices and reports device taps and
 * refresh taps to listeners supplied by the caller. Listeners may be set before or after the
 * dialog is created; the device listener is kept and applied once the adapter exists. Device lists
 * passed to submitDevices go to a DlnaDeviceAdapter that exists only after onCreate has run.
 * show() hides the system bars on the dialog window each time the dialog is shown.
 */
package com.aliyun.player.alivcplayerexpand.view.screencost;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.dlna.DlnaDeviceInfo;
import com.aliyun.player.alivcplayerexpand.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class AlivcScreenCostDialog extends Dialog {
    private ImageView mRefreshView;
    private RecyclerView mRecyclerView;
    private DlnaDeviceAdapter mAdapter;
    private OnRefreshClickListener mRefreshClickListener;
    /**
     * Keeps the device listener so that one set before onCreate can still be attached when
     * initViews builds the adapter.
     */
    private DlnaDeviceAdapter.OnItemClickListener mPendingDeviceClickListener;

    public AlivcScreenCostDialog(@NonNull Context context) {
        super(context, R.style.addDownloadDialog);
    }

    /**
     * Hides both system bars, lays content out behind them and uses sticky immersive mode. The
     * flags are applied only from KitKat onward, because IMMERSIVE_STICKY was added in API 19.
     */
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Must run after setContentView, since every view lookup here reads the inflated layout.
     */
    private void initViews() {
        mRefreshView = findViewById(R.id.iv_refresh);
        mRecyclerView = findViewById(R.id.recyclerview);
        mAdapter = new DlnaDeviceAdapter();
        if (mPendingDeviceClickListener != null) {
            mAdapter.setOnItemClickListener(mPendingDeviceClickListener);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // The refresh button is optional; without it, the refresh listener is never called.
        if (mRefreshView != null) {
            mRefreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mRefreshClickListener != null) {
                        mRefreshClickListener.onRefresh();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Sizes the window to the full height and to the shorter screen side as its width, docked
     * right. On a 1920x1080 screen the width is 1080 in either orientation. Clearing the decor
     * padding lets these sizes fill the edges.
     */
    private void setLayoutParams() {
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.RIGHT;
        int wScreen = ScreenUtils.getWidth(getContext());
        int hScreen = ScreenUtils.getHeight(getContext());
        layoutParams.width = wScreen<hScreen?wScreen:hScreen;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The order matters: the content view must exist before the window attributes are applied and
     * the views are looked up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alivc_dialog_screen_cost);
        setLayoutParams();
        initViews();
    }

    /**
     * Applies the listener at once if the adapter exists, and always keeps it for initViews.
     */
    public void setOnDeviceClickListener(DlnaDeviceAdapter.OnItemClickListener listener) {
        mPendingDeviceClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    public void setOnRefreshClickListener(OnRefreshClickListener listener) {
        mRefreshClickListener = listener;
    }

    /**
     * Makes the window non-focusable while it is shown and the immersive flags are applied to its
     * decor view, then clears the flag so the dialog can accept touch and key input again.
     */
    @Override
    public void show() {
        /**
         * set the dialog to immersive
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        /**
         * clear FLAG_NOT_FOCUSABLE
         */
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Ignored before onCreate has created the adapter and when the list is null, so a list sent
     * before the first show is dropped.
     */
    public void submitDevices(List<DlnaDeviceInfo> devices) {
        if (mAdapter != null && devices != null) {
            mAdapter.submitList(devices);
        }
    }

    public interface OnRefreshClickListener {
        void onRefresh();
    }
}
