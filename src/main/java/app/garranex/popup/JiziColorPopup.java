/*
 * Shows a small anchored QMUI popup with two text options, and reports the choice to a
 * ColorSelectListener as the string "default" or "black". The constructor inflates the content,
 * configures the popup and wires both options through initViews. show displays it against an
 * anchor view.
 */
package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

/**
 * 集字换颜色弹窗
 */
public class JiziColorPopup {
    private QMUIPopup popupWindow;
    private View contentView;
    private ColorSelectListener listener;

    public interface ColorSelectListener {
        void onColorSelected(String color);
    }

    /**
     * 构造方法
     */
    public JiziColorPopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_jizi_change_color, null);
        // The popup is 85dp wide; the horizontal offset, bottom offset and edge protection are all
        // set to 0.
        QMUIPopup popup = QMUIPopups.popup(context, QMUIDisplayHelper.dp2px(context, 85));
        popup.bgColor(context.getResources().getColor(R.color.white));
        popup.radius(QMUIDisplayHelper.dp2px(context, 8));
        popup.offsetX(QMUIDisplayHelper.dp2px(context, 0));
        popup.offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 0));
        popup.preferredDirection(0);
        popup.edgeProtection(QMUIDisplayHelper.dp2px(context, 0));
        popup.shadow(true);
        popup.arrow(true);
        popup.animStyle(3);
        popup.view(contentView);
        popupWindow = popup;
        initViews();
    }

    private void initViews() {
        if (contentView == null) {
            return;
        }
        TextView noColor = contentView.findViewById(R.id.tv_no_color);
        TextView blackColor = contentView.findViewById(R.id.tv_black);

        // Both options notify the listener only when one is set, but they call dismiss() on the popup
        // either way.
        noColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onColorSelected("default");
                }
                popupWindow.dismiss();
            }
        });
        blackColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onColorSelected("black");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The listener is read at tap time, so it may be set or replaced after construction.
     */
    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing if the popup was never built.
     */
    public void show(View anchorView) {
        if (popupWindow != null) {
            popupWindow.show(anchorView);
        }
    }
}
