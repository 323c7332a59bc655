/*
 * Shows a 260dp-wide arrowed popup holding a seek bar that sets how see-through the
 * copy-handwriting image is. The constructor builds the popup and then calls initSeekBar, which
 * restores the last saved progress from CacheUtil. Each later move saves the new progress and
 * updates the image alpha straight away.
 */
package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.CopyHandwritingZoomImageView;
import com.fenvavex.jiemeng.view.MySeekBar;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

public class HandImageEditPopup {

    private QMUIPopup popupWindow;

    private View contentView;
    private CopyHandwritingZoomImageView imageView;

    public HandImageEditPopup(Context context, CopyHandwritingZoomImageView imageView){
        this.imageView = imageView;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_copy_hand_image_edit,null);
        // Only a width is passed here, while the other popups also pass a height.
        QMUIPopup mPopupWindow = QMUIPopups.popup(context, QMUIDisplayHelper.dp2px(context,260));
        mPopupWindow.bgColor(context.getResources().getColor(R.color.white));
        mPopupWindow.radius(QMUIDisplayHelper.dp2px(context,8));
        mPopupWindow.offsetX(QMUIDisplayHelper.dp2px(context,110));
        mPopupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(context,5));
        mPopupWindow.preferredDirection(0);
        mPopupWindow.shadow(true);
        mPopupWindow.arrow(true);
        mPopupWindow.animStyle( 3);
        mPopupWindow.arrowSize(QMUIDisplayHelper.dp2px(context,20),QMUIDisplayHelper.dp2px(context,12));
        mPopupWindow.view(contentView);
        popupWindow = mPopupWindow;
        initSeekBar();
    }

    private void initSeekBar(){
        if(null==contentView){
            return;
        }

        MySeekBar seekBar = contentView.findViewById(R.id.seekBar);
        // The progress is set before the listener is attached, so restoring it neither writes back
        // to CacheUtil nor changes the image's alpha.
        seekBar.setProgress(CacheUtil.instance.getCopyHandWritingImageAlpha());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar1, int i, boolean b) {
                CacheUtil.instance.setCopyHandWritingImageAlpha(i);
                if(null!=imageView){
                    // higher progress makes the image more transparent
                    imageView.setImageAlpha(255- seekBar1.getProgress() * 255/100);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.show(parent);
        }
    }
}
