/*
 * Shows an anchored popup whose seek bar edits the print item alpha kept in CacheUtil. The
 * constructor inflates the layout, sets up a 260dp-wide white popup with an arrow, and wires the
 * seek bar. Each progress step is written to the cache at once, but the listener hears only once,
 * when a drag ends, so it can read the cache then. updateContentView displays the popup at a given
 * anchor.
 */
package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

public class ImageEditPopup {

    private QMUIPopup popupWindow;

    private View contentView;

    /**
     * Optional; while null, drag ends are only reported to analytics.
     */
    private Listener changeListener;

    public ImageEditPopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_copy_hand_image_edit, null);
        QMUIPopup builder =  QMUIPopups.popup(context, QMUIDisplayHelper.dp2px(context,260));
        builder.bgColor(context.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(context,8));
        builder.edgeProtection(QMUIDisplayHelper.dp2px(context,0));
        builder.offsetX(QMUIDisplayHelper.dp2px(context,0));
        builder.offsetYIfTop(0);
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);

        builder.arrowSize(QMUIDisplayHelper.dp2px(context,20), QMUIDisplayHelper.dp2px(context,12));

        builder.view(contentView);
        popupWindow = builder;
        setupSeekBar();

    }

    private void setupSeekBar() {
        if (contentView != null) {
            MySeekBar seekBar = contentView.findViewById(R.id.seekBar);
            // Initial progress is set before the listener is attached, so loading the cached alpha
            // neither writes it back nor reaches onChange.
            seekBar.setProgress(CacheUtil.INSTANCE.getPrintItemAlpha());
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    CacheUtil.INSTANCE.setPrintItemAlpha(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                @SensorsDataInstrumented
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Fires once per drag, after every intermediate progress value has already
                    // been cached.
                    if (changeListener != null){
                        changeListener.onChange();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
        }
    }

    public void updateContentView(View view){
        if (popupWindow != null) {
            // Shows the popup anchored to view; the content view built in the constructor is kept.
            popupWindow.show(view);
        }
    }

    public void setChangeListener(Listener changeListener) {
        this.changeListener = changeListener;
    }

    public interface Listener{
        void onChange();
    }
}
