/*
 * Builds a 168 dp wide save popup with one option to include an extra item and a save button. The
 * option's on or off state lives only in CacheUtil: the popup reads it to paint the tick icon and
 * text color, flips it in the cache on each tap and repaints, and hands the cached value to the
 * save listener. Saving closes the popup; toggling leaves it open.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class WordDownloadPopup {

    private View contentView;
    private Activity activity;
    private QMUIPopup popupWindow;

    private TextView saveButton;

    private LinearLayout containLayout;
    private ImageView selectTipIcon;
    private TextView containsText;
    private OnSaveListener saveListener;



    public WordDownloadPopup(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.pop_single_word_download, null);
        // Width comes from DisplayUtil rather than QMUIDisplayHelper; height wraps the content.
        popupWindow = new QMUIPopup(this.activity,
                DisplayUtil.INSTANCE.dip2px(this.activity, 168f),ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.bgColor(this.activity.getResources().getColor(R.color.white));
        popupWindow.radius(QMUIDisplayHelper.dp2px(this.activity, 8));
        popupWindow.offsetX(QMUIDisplayHelper.dp2px(this.activity, 0));
        popupWindow.offsetYIfTop(0);
        popupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity, 5));
        popupWindow.preferredDirection(0);
        popupWindow.edgeProtection(QMUIDisplayHelper.dp2px(this.activity, 2));
        popupWindow.shadow(true);
        popupWindow.arrow(true);
        popupWindow.animStyle(3);
        popupWindow.view(contentView);
        initViews();
    }

    private void initViews() {
        if(contentView != null){
            saveButton = contentView.findViewById(R.id.tv_save);
            containLayout = contentView.findViewById(R.id.ll_is_contain);
            selectTipIcon = contentView.findViewById(R.id.iv_select_tip);
            containsText = contentView.findViewById(R.id.tv_contains);

            // Paints from the cached flag so a newly built popup shows the last choice; the click
            // handler repeats these two branches after each flip.
            if(CacheUtil.INSTANCE.isSingleWordDownloadIsContansXiange()){
                selectTipIcon.setImageResource(R.mipmap.ic_single_word_download_selected);
                containsText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
            }else{
                selectTipIcon.setImageResource(R.mipmap.ic_single_word_download_no_select);
                containsText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            }

            containLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writes the negated flag, then reads it back for painting, so the view
                    // matches what was stored; tapping twice returns to the starting state.
                    CacheUtil.INSTANCE.setSingleWordDonloadIsContansXiange(!CacheUtil.INSTANCE.isSingleWordDownloadIsContansXiange());
                    if(CacheUtil.INSTANCE.isSingleWordDownloadIsContansXiange()){
                        selectTipIcon.setImageResource(R.mipmap.ic_single_word_download_selected);
                        containsText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                    }else{
                        selectTipIcon.setImageResource(R.mipmap.ic_single_word_download_no_select);
                        containsText.setTextColor(activity.getResources().getColor(R.color.color_999999));
                    }
                }
            });

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (saveListener != null) {
                        // Reports the cached flag as it stands at click time, not a value held by
                        // the popup; without a listener the tap only closes the popup.
                        saveListener.onSave(CacheUtil.INSTANCE.isSingleWordDownloadIsContansXiange());
                    }
                    popupWindow.dismiss();
                }
            });

        }
    }

    /**
     * Can be set any time before the tap because the handler reads the field when clicked.
     */
    public void setSaveListener(OnSaveListener listener) {
        this.saveListener = listener;
    }

    public void show(View targetView) {
        if (popupWindow != null) {
            popupWindow.show(targetView);
        }
    }

    public interface OnSaveListener {
        void onSave(boolean isContain);
    }
}
