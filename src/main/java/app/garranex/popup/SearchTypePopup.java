package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenvavex.jiemeng.R;
import com.fenvavex.mymvvm.utils.CacheUtil;

import n.c0.a.o.f;
import n.c0.a.p.g.b;
import n.c0.a.p.g.c;

/**
 * Popup for choosing the search type from three radio buttons. The current choice is restored from
 * CacheUtil.
 */
public class SearchTypePopup {

    private View contentView;

    private b popupWindow;
    private OnSearchTypeListener listener;

    public SearchTypePopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_single_word_search_type, null);

        popupWindow = c.d(context,
                f.d(context, 77));

        popupWindow.P(context.getResources().getColor(R.color.white));
        popupWindow.l0(f.d(context, 8));
        popupWindow.f0(f.d(context, 20));
        popupWindow.g0(f.d(context, 5));
        popupWindow.i0(1);
        popupWindow.Y(f.d(context, 20));
        popupWindow.o0(true);
        popupWindow.N(true);
        popupWindow.M(3);
        popupWindow.u0(contentView);

        initViews();
    }

    private void initViews() {
        if (contentView != null) {
            RadioGroup radioGroup = contentView.findViewById(R.id.rg_type);
            // The argument i is the checked RadioButton's view id, not the cached type number 1 to
            // 3. RadioGroup passes -1 when the check is cleared.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (listener != null) {
                        listener.onTypeSelected(i);
                    }
                    popupWindow.h(); // 关闭弹窗
                }
            });

            // The change listener is already attached, so restoring the cached type fires it.
            // During construction the listener field is still null, so no onTypeSelected is sent.
            // Types other than 1, 2 or 3 leave nothing checked.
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
            popupWindow.s0(targetView); // 依附目标视图显示弹窗
        }
    }

    public interface OnSearchTypeListener {
        void onTypeSelected(int type);
    }
}
