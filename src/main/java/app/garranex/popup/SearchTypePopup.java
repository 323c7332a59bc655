/*
 * Builds a 77 dp wide popup with a radio group of three search types, numbered 1 to 3, the same
 * numbers CacheUtil stores. The cached type presets the checked button, and any change in the
 * group reports the type number to the listener and closes the popup.
 */
package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenvavex.jiemeng.R;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

public class SearchTypePopup {

    private View contentView;

    private QMUIPopup popupWindow;
    private OnSearchTypeListener listener;

    public SearchTypePopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_single_word_search_type, null);

        // QMUIPopups.popup creates the popup with only a width given; the remaining setup matches
        // the other popups except preferredDirection, which is 1 here.
        popupWindow = QMUIPopups.popup(context,
                QMUIDisplayHelper.dp2px(context, 77));

        popupWindow.bgColor(context.getResources().getColor(R.color.white));
        popupWindow.radius(QMUIDisplayHelper.dp2px(context, 8));
        popupWindow.offsetX(QMUIDisplayHelper.dp2px(context, 20));
        popupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5));
        popupWindow.preferredDirection(1);
        popupWindow.edgeProtection(QMUIDisplayHelper.dp2px(context, 20));
        popupWindow.shadow(true);
        popupWindow.arrow(true);
        popupWindow.animStyle(3);
        popupWindow.view(contentView);

        initViews();
    }

    private void initViews() {
        if (contentView != null) {
            RadioGroup radioGroup = contentView.findViewById(R.id.rg_type);
            // The argument i is the checked RadioButton's view id, passed on as the cached type
            // number 1 to 3. RadioGroup passes -1 when the check is cleared.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (listener != null) {
                        // Ids other than the three buttons, including the -1 of a cleared check,
                        // pass through unchanged.
                        listener.onTypeSelected(i == R.id.rb_type_1 ? 1
                                : i == R.id.rb_type_2 ? 2
                                : i == R.id.rb_type_3 ? 3 : i);
                    }
                    popupWindow.dismiss(); // 关闭弹窗
                }
            });

            // The preset runs after the change listener is attached, so checking the cached button
            // calls onCheckedChanged during construction; the listener field is still null then,
            // so of that handler only the dismiss call runs. A type outside 1 to 3 leaves nothing
            // checked.
            int type = CacheUtil.INSTANCE.getSearchConditionType();
            switch (type){
                case 1:
                    ((RadioButton)contentView.findViewById(R.id.rb_type_1)).setChecked(true);
                    break;
                case 2:
                    ((RadioButton)contentView.findViewById(R.id.rb_type_2)).setChecked(true);
                    break;
                case 3:
                    ((RadioButton)contentView.findViewById(R.id.rb_type_3)).setChecked(true);
                    break;

            }

        }
    }

    public void setListener(OnSearchTypeListener listener) {
        this.listener = listener;
    }

    public void show(View targetView) {
        if (popupWindow != null) {
            popupWindow.show(targetView); // 依附目标视图显示弹窗
        }
    }

    public interface OnSearchTypeListener {
        void onTypeSelected(int type);
    }
}
