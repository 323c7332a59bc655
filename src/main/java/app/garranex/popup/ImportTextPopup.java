/*
 * Shows a 110 dp wide popup with three import choices, anchored to a view. Each choice can be
 * tapped on its label or its icon. Every tap opens the matching screen and then dismisses the
 * popup. There is no listener, so the navigation targets are fixed here. The constructor inflates,
 * configures and wires everything, so only showAt is needed afterwards.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziImportTextTagListActivity;
import com.fenvavex.jiemeng.moudle.jizi.ui.ShulunListActivity;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class ImportTextPopup {

    private Activity activity;
    private QMUIPopup popup;
    private View contentView;

    public ImportTextPopup(Activity activity) {
        this.activity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_import_text, null);

        // The width is fixed and the height wraps the content, so adding rows to the layout makes
        // the popup taller.
        QMUIPopup builder = new QMUIPopup(activity, DisplayUtil.INSTANCE.dip2px(this.activity, 110), ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.bgColor(this.activity.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(this.activity, 8));
        builder.offsetX(QMUIDisplayHelper.dp2px(this.activity, 0));
        // The top offset is zero while the bottom offset is 5 dp, so only the placement below the
        // anchor gets a gap.
        builder.offsetYIfTop(0);
        builder.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity, 5));
        builder.preferredDirection(0);
        builder.edgeProtection(QMUIDisplayHelper.dp2px(this.activity, 5));
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);
        builder.view(contentView);
        this.popup = builder;

        setupListeners();
    }

    /**
     * Each choice has a label and an icon wired to the same action, so both tap areas behave the
     * same. Any change to one choice has to be made in both of its handlers.
     */
    private void setupListeners() {
        if (contentView != null) {
            TextView tvShiwen = contentView.findViewById(R.id.tv_shiwen);
            TextView tvDuilian = contentView.findViewById(R.id.tv_duilian);
            TextView tvShulun = contentView.findViewById(R.id.tv_shulun);
            ImageView ivShiwen = contentView.findViewById(R.id.iv_shiwen);
            ImageView ivDuilian = contentView.findViewById(R.id.iv_duilian);
            ImageView ivShulun = contentView.findViewById(R.id.iv_shulun);

            tvShulun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen is started before popup.dismiss(), so every option follows the same
                    // order.
                    ShulunListActivity.start(activity);
                    popup.dismiss();
                }
            });

            ivShulun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShulunListActivity.start(activity);
                    popup.dismiss();
                }
            });

            // Both the label and the icon of this choice use the startShiwen entry point of
            // JiziImportTextTagListActivity.
            tvShiwen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JiziImportTextTagListActivity.startShiwen(activity);
                    popup.dismiss();
                }
            });

            ivShiwen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JiziImportTextTagListActivity.startShiwen(activity);
                    popup.dismiss();
                }
            });

            // Both handlers of this choice use startDuilian, the other entry point of the same
            // activity.
            tvDuilian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JiziImportTextTagListActivity.startDuilian(activity);
                    popup.dismiss();
                }
            });

            ivDuilian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JiziImportTextTagListActivity.startDuilian(activity);
                    popup.dismiss();
                }
            });
        }
    }

    /**
     * Can be called more than once; each call shows the same configured popup at the given anchor.
     */
    public void showAt(View anchor) {
        if (popup != null) {
            popup.show(anchor);
        }
    }
}
