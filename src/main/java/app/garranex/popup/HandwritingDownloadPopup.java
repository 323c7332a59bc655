/*
 * Shows a one-option popup whose save action reports through HandwritingSaveListener. The
 * constructor takes saveEnabled and builds a 168dp-wide, WRAP_CONTENT-tall QMUIPopup. initViews
 * then colours and enables or disables the save label to match. Callers then set a listener and
 * call show.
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

public class HandwritingDownloadPopup {

    private QMUIPopup popupWindow;
    private Activity activity;
    private TextView saveView;


    private View contentView;
    private HandwritingSaveListener listener;

    /**
     * Fixed at construction and read only in initViews; there is no setter.
     */
    private boolean saveEnabled;

    public HandwritingDownloadPopup(Activity activity,boolean saveEnabled){
        this.saveEnabled = saveEnabled;
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_copy_handwriting_dowanload, null);
        // -2 is WRAP_CONTENT; offsetYIfBottom is 0 here, where ContrastPopup and
        // ZitieDownloadPopup use 5dp.
        QMUIPopup mPopupWindow = new QMUIPopup(activity, DisplayUtil.INSTANCE.dip2px(this.activity,168), -2);
        mPopupWindow.bgColor(this.activity.getResources().getColor(R.color.white));
        mPopupWindow.radius(QMUIDisplayHelper.dp2px(this.activity,8));
        mPopupWindow.offsetX(QMUIDisplayHelper.dp2px(this.activity,0));
        mPopupWindow.offsetYIfTop(0);
        mPopupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity,0));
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
        saveView = contentView.findViewById(R.id.tv_save);
        if(saveEnabled){
            saveView.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
            saveView.setEnabled(true);
        }else{
            saveView.setTextColor(activity.getResources().getColor(R.color.color_999999));
            // A disabled view receives no clicks, so when saving is off the listener below never
            // runs and tapping the label does not close the popup. ContrastPopup's greyed reset
            // still dismisses.
            saveView.setEnabled(false);
        }

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener may be null; dismiss() runs regardless.
                if(listener !=null){
                    listener.onSave();
                }

                popupWindow.dismiss();
            }
        });
    }

    public void setListener(HandwritingSaveListener listener) {
        this.listener = listener;
    }

    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.show(parent);
        }
    }

    /**
     * onSave is reached only from an enabled save label.
     */
    public interface HandwritingSaveListener{
        void onSave();
    }
}
