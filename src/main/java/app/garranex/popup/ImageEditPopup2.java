/*
 * Builds a 200 by 92 dp popup with image style options and three toggles, and forwards every user
 * choice to an OnImageEditListener. It reads the current style and toggle states from CacheUtil
 * only to preset the controls; none of its handlers write to the cache, so saving a choice is left
 * to the listener. Taps on the three style buttons report 0, 1 or 2, the toggles report their new
 * checked state, and the popup stays open after any of them.
 */
package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.UnderLineRadioButton;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class ImageEditPopup2 {

    private View contentView;

    private QMUIPopup popupWindow;
    private OnImageEditListener listener;

    public ImageEditPopup2(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_single_word_image_edit, null);

        popupWindow = new QMUIPopup(context,
                QMUIDisplayHelper.dp2px(context, 200),
                QMUIDisplayHelper.dp2px(context, 92));

        popupWindow.bgColor(context.getResources().getColor(R.color.white));
        popupWindow.radius(QMUIDisplayHelper.dp2px(context, 8));
        popupWindow.offsetX(QMUIDisplayHelper.dp2px(context, 20));
        popupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5));
        popupWindow.preferredDirection(0);
        popupWindow.edgeProtection(QMUIDisplayHelper.dp2px(context, 20));
        popupWindow.shadow(true);
        popupWindow.arrow(true);
        popupWindow.animStyle(3);
        popupWindow.view(contentView);


        initViews();
    }

    private void initViews(){
        if(contentView != null){
            // Style buttons use click listeners, not check listeners, so presetting them below
            // fires no callback; the numbers 0, 1 and 2 match the cached state values read below.
            contentView.findViewById(R.id.yuantu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageStyleSelected(0);
                    }
                }
            });
            contentView.findViewById(R.id.huidu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageStyleSelected(1);
                    }
                }
            });
            contentView.findViewById(R.id.heibai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageStyleSelected(2);
                    }
                }
            });

            // A state outside 0 to 2 leaves every style button unchecked.
            int state = CacheUtil.INSTANCE.getSingleWordImageState();
            if(state==0){
                ((UnderLineRadioButton)contentView.findViewById(R.id.yuantu)).setChecked(true);
            }else if(1 == state){
                ((UnderLineRadioButton)contentView.findViewById(R.id.huidu)).setChecked(true);
            }else if(2 == state){
                ((UnderLineRadioButton)contentView.findViewById(R.id.heibai)).setChecked(true);
            }



            CheckBox fxCb = contentView.findViewById(R.id.cb_fx);
            // Each checkbox is preset before its change listener is attached; in the reverse order
            // the cached state would reach the listener as if the user had toggled it.
            fxCb.setChecked(CacheUtil.INSTANCE.isSingleWordImageFangxing());
            fxCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Passes the new checked state; with no listener set the box still toggles
                    // visually but nothing else happens.
                    if (listener != null) {
                        listener.onFxToggled(b);
                    }
                }
            });
            CheckBox zxCb = contentView.findViewById(R.id.cb_zx);
            zxCb.setChecked(CacheUtil.INSTANCE.isSingleWordImageGravityState());
            zxCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (listener != null) {
                        listener.onZxToggled(b);
                    }
                }
            });
            CheckBox jxCb = contentView.findViewById(R.id.cb_jx);
            jxCb.setChecked(CacheUtil.INSTANCE.isSingleWordImageIsMirror());
            jxCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (listener != null) {
                        listener.onJxToggled(b);
                    }
                }
            });
        }
    }

    /**
     * Can be set after construction because every handler reads this field at event time.
     */
    public void setListener(OnImageEditListener listener) {
        this.listener = listener;
    }

    public void show(View targetView) {
        if (popupWindow != null) {
            popupWindow.show(targetView);
        }
    }

    public interface OnImageEditListener {
        void onImageStyleSelected(int style);
        void onFxToggled(boolean isChecked);
        void onZxToggled(boolean isChecked);
        void onJxToggled(boolean isChecked);
    }
}
