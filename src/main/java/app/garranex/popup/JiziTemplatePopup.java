/*
 * Shows an anchored QMUI popup, 269dp wide, that lists TemplateBean layouts in a five-column grid
 * with one marked as selected, and reports a tap through TemplateSelectListener. The constructor
 * stores the list and the starting name, builds the popup, then initViews finds the starting
 * selection and binds the adapter. selectedIndex and each bean's selected flag are state shared by
 * initViews, the click handler and the adapter's convert. convert draws the sv_selected marker
 * from that flag. The beans are flagged in place, so the caller's list objects carry the flags.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.jizi.bean.TemplateBean;

import java.util.List;

import app.image.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

/**
 * 集字排版弹窗
 */
public class JiziTemplatePopup {
    private QMUIPopup popupWindow;
    private Activity activity;
    private View contentView;
    private TemplateSelectListener listener;

    /**
     * Index of the flagged bean; the click handler clears this bean's flag before setting the new
     * one.
     */
    private int selectedIndex = 0;
    private String selectedName = "";
    private List<TemplateBean> templates;

    /**
     * 构造方法
     */
    public JiziTemplatePopup(Activity activity, List<TemplateBean> templates, String selectedTemplateName) {
        this.templates = templates;
        this.selectedName = selectedTemplateName;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_change_template, null);
        this.activity = activity;
        QMUIPopup popup = QMUIPopups.popup(activity, QMUIDisplayHelper.dp2px(activity, 269));
        popup.bgColor(activity.getResources().getColor(R.color.white));
        popup.radius(QMUIDisplayHelper.dp2px(activity, 8));
        popup.offsetX(QMUIDisplayHelper.dp2px(activity, 0));
        popup.offsetYIfBottom(QMUIDisplayHelper.dp2px(activity, 0));
        popup.preferredDirection(0);
        popup.edgeProtection(QMUIDisplayHelper.dp2px(activity, 0));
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
        // Every bean whose name equals selectedName is flagged, and the index of the last match is
        // kept; flags already set on other beans are left alone.
        for (int i = 0; i < templates.size(); i++) {
            if (selectedName.equals(templates.get(i).getName())) {
                selectedIndex = i;
                templates.get(i).setSelected(true);
            }
        }
        // With no match the index stays 0 and the first template is flagged by default; a match at
        // index 0 simply flags it again.
        if (selectedIndex == 0) {
            templates.get(0).setSelected(true);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        TemplateAdapter adapter = new TemplateAdapter(R.layout.item_jizi_template_type_list, templates);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Without a listener, taps change nothing. Otherwise the previous selection is
                // unflagged, the tapped one is flagged and the grid is redrawn, then the listener
                // is notified and dismiss() is called.
                if (listener != null) {
                    // Clearing comes before setting, so tapping the already selected item leaves
                    // it flagged.
                    templates.get(selectedIndex).setSelected(false);
                    templates.get(position).setSelected(true);
                    selectedIndex = position;
                    // A full refresh redraws both the old and the new marker before the popup
                    // closes.
                    adapter.notifyDataSetChanged();
                    listener.onTemplateSelected(templates.get(position));
                    popupWindow.dismiss();
                }
            }
        });
    }

    public void setListener(TemplateSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchorView) {
        if (popupWindow != null) {
            popupWindow.show(anchorView);
        }
    }

    public interface TemplateSelectListener {
        void onTemplateSelected(TemplateBean templateBean);
    }

    /**
     * Binds each bean's icon, title and selection marker; because marker visibility follows
     * isSelected, a refresh after the flags change moves the marker.
     */
    public class TemplateAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {
        public TemplateAdapter(int layoutResId) {
            super(layoutResId);
        }

        public TemplateAdapter(int layoutResId, @Nullable List<TemplateBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TemplateBean item) {
            // A null item leaves the recycled row as it was.
            if (item != null) {
                ImageView ivImg = helper.getView(R.id.iv_img);
                ImageLoader.INSTANCE.loadImage(getContext(), item.getIcon(), ivImg);
                helper.setText(R.id.tv_title, item.getTitle());
                if (item.isSelected()) {
                    helper.setVisible(R.id.sv_selected, true);
                } else {
                    helper.setVisible(R.id.sv_selected, false);
                }
            }
        }
    }
}
