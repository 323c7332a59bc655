package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;

import n.c0.a.o.f;
import n.c0.a.p.g.b;
import n.c0.a.p.g.c;

/**
 * 集字换颜色弹窗
 */
public class JiziColorPopup {
    private b popupWindow;
    private View contentView;
    private ColorSelectListener listener;

    /**
     * This receives "default" for the tv_no_color option and "black" for tv_black.
     */
    public interface ColorSelectListener {
        void onColorSelected(String color);
    }

    /**
     * 构造方法
     */
    public JiziColorPopup(Context context) {
        // The layout is inflated without a parent, so its root layout params are not applied here.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_jizi_change_color, null);
        b popup = c.d(context, f.d(context, 85));
        popup.P(context.getResources().getColor(R.color.white));
        popup.l0(f.d(context, 8));
        popup.f0(f.d(context, 0));
        popup.g0(f.d(context, 0));
        popup.i0(0);
        popup.Y(f.d(context, 0));
        popup.o0(true);
        popup.N(true);
        popup.M(3);
        popup.u0(contentView);
        popupWindow = popup;
        initViews();
    }

    private void initViews() {
        if (contentView == null) {
            return;
        }
        TextView noColor = contentView.findViewById(R.id.tv_no_color);
        TextView blackColor = contentView.findViewById(R.id.tv_black);

        // Both options notify the listener only when one is set, but they call h() on the popup
        // either way.
        noColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onColorSelected("default");
                }
                popupWindow.h();
            }
        });
        blackColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onColorSelected("black");
                }
                popupWindow.h();
            }
        });
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchorView) {
        if (popupWindow != null) {
            popupWindow.s0(anchorView);
        }
    }
}
