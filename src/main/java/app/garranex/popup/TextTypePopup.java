/*
 * Lets the user pick one of four text layouts and reports the choice to a TextTypeListener. Each
 * layout is a pair of an orientation, "V" or "H", and a direction, "R2L" or "L2R". The constructor
 * takes the current pair, builds the popup, wires an icon and a label for each option to the same
 * pair, and tints the option that matches the current pair. Each tap calls the listener when one
 * is set and then dismisses the popup. The highlight reflects only the pair given to the
 * constructor, since a tap does not store the new choice here.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class TextTypePopup {

    private Activity activity;
    private QMUIPopup popup;
    private View contentView;
    private TextTypeListener listener;
    /**
     * The pair is read once during setupViews to choose which option to highlight.
     */
    private String orientation,direction;

    public TextTypePopup(Activity activity, String orientation, String direction) {
        this.activity = activity;
        this.orientation=orientation;
        this.direction=direction;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_set_type, null);

        QMUIPopup builder = new QMUIPopup(activity, DisplayUtil.INSTANCE.dip2px(this.activity, 175), ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.bgColor(this.activity.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(this.activity, 8));
        builder.offsetX(QMUIDisplayHelper.dp2px(this.activity, 0));
        builder.offsetYIfTop(0);
        builder.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity, 5));
        builder.preferredDirection(0);

        // Only 2 dp of edge protection is used, so the 175 dp wide popup may sit close to the
        // screen edge.
        builder.edgeProtection(QMUIDisplayHelper.dp2px(this.activity, 2));
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);
        builder.view(contentView);
        this.popup = builder;

        setupViews();
    }

    private void setupViews() {
        if (contentView != null) {
            // As the handlers below show, the unsuffixed pair of views reports "V","R2L", _1
            // reports "V","L2R", _2 reports "H","L2R" and _3 reports "H","R2L".
            ImageView iv_set_type =(ImageView) contentView.findViewById(R.id.iv_set_type);
            TextView tv_set_type =(TextView) contentView.findViewById(R.id.tv_set_type);


            ImageView iv_set_type_1 =(ImageView) contentView.findViewById(R.id.iv_set_type_1);
            TextView tv_set_type_1 =(TextView) contentView.findViewById(R.id.tv_set_type_1);

            ImageView iv_set_type_2 =(ImageView) contentView.findViewById(R.id.iv_set_type_2);
            TextView tv_set_type_2 =(TextView) contentView.findViewById(R.id.tv_set_type_2);

            ImageView iv_set_type_3 =(ImageView) contentView.findViewById(R.id.iv_set_type_3);
            TextView tv_set_type_3 =(TextView) contentView.findViewById(R.id.tv_set_type_3);

            iv_set_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the tap does not change the layout, but popup.dismiss()
                    // still runs.
                    if (listener != null) {
                        listener.onTypeSelected("V", "R2L");
                    }
                    popup.dismiss();
                }
            });

            tv_set_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeSelected("V", "R2L");
                    }
                    popup.dismiss();
                }
            });

            // The second option reports "V","L2R" from both its icon and its label.
            iv_set_type_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeSelected("V", "L2R");
                    }
                    popup.dismiss();
                }
            });

            tv_set_type_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeSelected("V", "L2R");
                    }
                    popup.dismiss();
                }
            });

            // The third option reports "H","L2R".
            iv_set_type_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeSelected("H", "L2R");
                    }
                    popup.dismiss();
                }
            });

            tv_set_type_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeSelected("H", "L2R");
                    }
                    popup.dismiss();
                }
            });

            // The fourth option reports "H","R2L".
            iv_set_type_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeSelected("H", "R2L");
                    }
                    popup.dismiss();
                }
            });

            tv_set_type_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeSelected("H", "R2L");
                    }
                    popup.dismiss();
                }
            });

            // Tints the current option's label and icon. The comparisons call equals on the
            // constant, so a null or unknown orientation or direction tints nothing and leaves
            // every option in its layout colours.
            if("H".equals(orientation)){
                if("R2L".equals(direction)){
                    tv_set_type_3.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                    iv_set_type_3.setColorFilter(activity.getResources().getColor(R.color.color_CD9E5F));
                }else if("L2R".equals(direction)){
                    tv_set_type_2.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                    iv_set_type_2.setColorFilter(activity.getResources().getColor(R.color.color_CD9E5F));
                }
            }else if("V".equals(orientation)){
                if("R2L".equals(direction)){
                    tv_set_type.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                    iv_set_type.setColorFilter(activity.getResources().getColor(R.color.color_CD9E5F));
                }else if("L2R".equals(direction)){
                    tv_set_type_1.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                    iv_set_type_1.setColorFilter(activity.getResources().getColor(R.color.color_CD9E5F));
                }
            }
        }
    }

    /**
     * The listener is read when a tap happens, so setting it after construction is enough.
     */
    public void setListener(TextTypeListener listener) {
        this.listener = listener;
    }

    public void showAt(View anchor) {
        if (popup != null) {
            popup.show(anchor);
        }
    }

    /**
     * type receives the orientation string and textDirection receives the direction string, in the
     * same form the constructor accepts, so a result can be passed into a new popup to highlight
     * it.
     */
    public interface TextTypeListener {
        void onTypeSelected(String type, String textDirection);
    }
}
