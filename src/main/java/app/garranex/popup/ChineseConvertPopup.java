/*
 * Shows a small fixed-size popup with two conversion choices, anchored to a view, and reports the
 * tapped choice to a ConvertListener. The constructor inflates the layout, configures the
 * QMUIPopup and wires both taps, so the object can be used as soon as it is built. Each tap calls
 * the listener when one is set and then dismisses the popup.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.jiemeng.view.LineNumberEditText;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class ChineseConvertPopup {

    private Activity activity;
    private QMUIPopup popup;
    private View contentView;
    private ConvertListener listener;
    private LineNumberEditText editText;

    public ChineseConvertPopup(Activity activity) {
        this.activity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_s2t, null);

        // The size is fixed at 168 by 90 dp, converted to pixels for this activity's density, so
        // the inflated layout has to fit inside that box.
        QMUIPopup builder = new QMUIPopup(activity, DisplayUtil.INSTANCE.dip2px(this.activity, 168), DisplayUtil.INSTANCE.dip2px(this.activity, 90));
        builder.bgColor(this.activity.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(this.activity, 8));
        builder.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity, 5));
        builder.preferredDirection(0);

        builder.edgeProtection(QMUIDisplayHelper.dp2px(this.activity, 20));
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);
        builder.view(contentView);
        this.popup = builder;

        setupListeners();
    }

    private void setupListeners() {
        if (contentView != null) {
            TextView tvT2s = contentView.findViewById(R.id.tv_t2s);
            TextView tvS2t = contentView.findViewById(R.id.tv_s2t);

            tvS2t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing except run popup.dismiss().
                    if (listener != null) {
                        listener.onSimplifiedToTraditional();
                    }
                    popup.dismiss();
                }
            });

            // The view tv_t2s maps to onTraditionalToSimplified and tv_s2t maps to
            // onSimplifiedToTraditional, so swapping these ids in the layout would swap the
            // reported direction.
            tvT2s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTraditionalToSimplified();
                    }
                    popup.dismiss();
                }
            });
        }
    }

    /**
     * The listener is read when a tap happens, not captured at setup, so replacing or clearing it
     * here takes effect on the next tap.
     */
    public void setListener(ConvertListener listener) {
        this.listener = listener;
    }

    /**
     * Each call shows the same configured popup, anchored to the given view.
     */
    public void showAt(View anchor) {
        if (popup != null) {
            popup.show(anchor);
        }
    }

    public interface ConvertListener {
        void onSimplifiedToTraditional();
        void onTraditionalToSimplified();
    }
}
