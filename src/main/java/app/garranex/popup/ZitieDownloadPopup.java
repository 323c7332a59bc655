/*
 * Shows a 168dp-wide arrowed menu offering three download variants, original, grayscale and
 * inverted, each mapped to one ZitieDownloadListener method. The constructor builds the QMUIPopup
 * and wires the three labels in initViews. Callers set a listener and then call show with the
 * anchor view.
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

/**
 * Menu of three download choices. Each option reports through ZitieDownloadListener and then calls
 * dismiss(), even with no listener set.
 */
public class ZitieDownloadPopup {

    private QMUIPopup popupWindow;
    private Activity activity;
    /**
     * Field names do not follow the view ids. titleView is tv_yuantu and calls onOriginal,
     * grayView is tv_huidu and calls onGrayscale, and originalView is tv_fanse and calls onInvert.
     * Go by the ids and listener calls when editing.
     */
    private TextView titleView,grayView,originalView;


    private View contentView;
    private ZitieDownloadListener listener;

    public ZitieDownloadPopup(Activity activity){
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_zitie_download, null);
        // 168dp wide and -2 (WRAP_CONTENT) tall, the same size as ContrastPopup.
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
        titleView = contentView.findViewById(R.id.tv_yuantu);
        grayView = contentView.findViewById(R.id.tv_huidu);
        originalView = contentView.findViewById(R.id.tv_fanse);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onOriginal();
                }

                popupWindow.dismiss();
            }
        });

        grayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onGrayscale();
                }

                popupWindow.dismiss();
            }
        });

        originalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onInvert();
                }

                popupWindow.dismiss();
            }
        });
    }

    /**
     * May be left unset, in which case clicks only call dismiss().
     */
    public void setListener(ZitieDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * parent is the anchor view; popupWindow is always set by the constructor, so the null check
     * never skips the show.
     */
    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.show(parent);
        }
    }

    /**
     * At most one method runs per click, and only when a listener is set.
     */
    public interface ZitieDownloadListener{
        void onOriginal();
        void onGrayscale();
        void onInvert();
    }
}
