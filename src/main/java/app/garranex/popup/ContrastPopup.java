/*
 * Shows a small arrowed menu with three image-source actions: reset, pick from album and take a
 * photo. The constructor fixes whether reset is usable, builds a 168dp-wide QMUIPopup and wires
 * each option in initViews. Callers attach a ContrastListener and call show with an anchor view.
 * Every option closes the popup after reporting, and reset reports only when it is enabled.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class ContrastPopup {

    private QMUIPopup popupWindow;
    private Activity activity;
    private TextView resetView,albumView,cameraView;

    private View contentView;
    private ContrastListener listener;

    /**
     * Fixed at construction and read both when colouring the reset label and on every reset click;
     * there is no setter, so changing it means building a new popup.
     */
    private boolean resetEnabled;

    public ContrastPopup(Activity activity,boolean resetEnabled){
        this.activity = activity;
        this.resetEnabled = resetEnabled;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_contrast, null);
        // 168dp wide and -2 (WRAP_CONTENT) tall; this class constructs QMUIPopup directly rather
        // than through QMUIPopups.popup.
        QMUIPopup mPopupWindow = new QMUIPopup(activity, DisplayUtil.INSTANCE.dip2px(this.activity,168), -2);
        mPopupWindow.bgColor(this.activity.getResources().getColor(R.color.white));
        mPopupWindow.radius(QMUIDisplayHelper.dp2px(this.activity,8));
        mPopupWindow.offsetX(QMUIDisplayHelper.dp2px(this.activity,0));
        mPopupWindow.offsetYIfTop(0);
        mPopupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity,5));
        mPopupWindow.preferredDirection(0);
        mPopupWindow.edgeProtection(QMUIDisplayHelper.dp2px(this.activity,2));
        mPopupWindow.shadow(true);
        mPopupWindow.arrow(true);
        mPopupWindow.animStyle( 3);
        mPopupWindow.view(contentView);
        popupWindow = mPopupWindow;
        initViews();
    }

    private void initViews(){
        if(null==contentView){
            return;
        }
        resetView = contentView.findViewById(R.id.tv_reset);
        albumView = contentView.findViewById(R.id.tv_album);
        cameraView = contentView.findViewById(R.id.tv_camera);

        // Only the colour changes here. The view stays enabled and clickable, unlike the save
        // option in HandwritingDownloadPopup, so the click listener is what decides whether reset
        // is reported.
        if(resetEnabled){
            resetView.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
        }else{
            resetView.setTextColor(activity.getResources().getColor(R.color.color_999999));
        }

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag check is what keeps onReset from firing when reset is off. dismiss() still
                // runs.
                if(listener !=null && resetEnabled){
                    listener.onReset();
                }

                popupWindow.dismiss();
            }
        });

        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onAlbum();
                }

                popupWindow.dismiss();
            }
        });

        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onCamera();
                }

                popupWindow.dismiss();
            }
        });
    }

    /**
     * May be left unset, in which case every option only calls dismiss().
     */
    public void setListener(ContrastListener listener) {
        this.listener = listener;
    }

    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.show(parent);
        }
    }

    /**
     * Each method matches one option; onReset is called only when the popup was built with
     * resetEnabled true.
     */
    public interface ContrastListener{
        void onReset();
        void onAlbum();
        void onCamera();
    }
}
