package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.jiemeng.view.LineNumberEditText;

import n.c0.a.o.f;
import n.c0.a.p.g.b;

/**
 * Popup with two conversion options. It only reports the choice to the listener and does not
 * change any text itself.
 */
public class ChineseConvertPopup {

    private Activity activity;
    private b popup;
    private View contentView;
    private ConvertListener listener;
    private LineNumberEditText editText;

    public ChineseConvertPopup(Activity activity) {
        this.activity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_s2t, null);

        b builder = new b(activity, DisplayUtil.INSTANCE.dip2px(this.activity, 168), DisplayUtil.INSTANCE.dip2px(this.activity, 90));
        builder.P(this.activity.getResources().getColor(R.color.white));
        builder.l0(f.d(this.activity, 8));
        builder.g0(f.d(this.activity, 5));
        builder.i0(0);

        builder.Y(f.d(this.activity, 20));
        builder.o0(true);
        builder.N(true);
        builder.M(3);
        builder.u0(contentView);
        this.popup = builder;

        setupListeners();
    }

    private void setupListeners() {
        if (contentView != null) {
            TextView tvT2s = contentView.findViewById(R.id.tv_t2s);
            TextView tvS2t = contentView.findViewById(R.id.tv_s2t);

            // tv_s2t triggers simplified-to-traditional and tv_t2s the reverse. The pairing is by
            // view id, not by position in the layout.
            tvS2t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing except run popup.h().
                    if (listener != null) {
                        listener.onSimplifiedToTraditional();
                    }
                    popup.h();
                }
            });

            tvT2s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTraditionalToSimplified();
                    }
                    popup.h();
                }
            });
        }
    }

    public void setListener(ConvertListener listener) {
        this.listener = listener;
    }

    public void showAt(View anchor) {
        if (popup != null) {
            popup.s0(anchor);
        }
    }

    public interface ConvertListener {
        void onSimplifiedToTraditional();
        void onTraditionalToSimplified();
    }
}
