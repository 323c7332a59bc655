/*
 * Presents a dropdown list of file entries plus a create-folder row, anchored to a view. The list
 * is backed by the files field, which the adapter holds by reference, so updateFiles changes that
 * list in place and then notifies the adapter. After a refresh the first two rows are synthetic
 * home and recovery entries. Both the click handler and the adapter rely on positions 0 and 1 to
 * choose behaviour and icons. A row tap reports to FileMenuListener and closes the popup, while
 * the create row opens CreateFileActivity directly.
 */
package app.garranex.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean;
import com.fenvavex.jiemeng.moudle.jizi.ui.CreateFileActivity;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.jiemeng.utils.UmengEventUtils;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

public class FileMenuPopup2 {

    private Activity activity;
    /**
     * This list is handed to FileMenuAdapter as its data. It is changed in place rather than
     * replaced, so the adapter keeps seeing the same object.
     */
    private List<JiziBean> files=new ArrayList<>();
    private FileMenuAdapter fileAdapter;
    public RecyclerView fileList;
    private QMUIPopup popup;
    private View contentView;
    private FileMenuListener listener;

    public FileMenuPopup2(Activity activity) {
        this.activity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_menu, null);
        // The content wraps in both dimensions, so the popup grows with the list until updateFiles
        // caps the list height.
        QMUIPopup builder = QMUIPopups.popup(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.bgColor(activity.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(activity, 8));
        builder.offsetX(QMUIDisplayHelper.dp2px(activity, 0));
        builder.offsetYIfBottom(QMUIDisplayHelper.dp2px(activity, 0));
        builder.preferredDirection(0);
        builder.animStyle(3);
        builder.shadow(true);
        builder.arrow(false);
        // The arrow size is set, but arrow(false) above turns the arrow off, so the size only
        // matters if the arrow is enabled.
        builder.arrowSize(QMUIDisplayHelper.dp2px(activity,20),QMUIDisplayHelper.dp2px(activity,12));
        builder.view(contentView);
        this.popup = builder;
        setupViews();
    }

    private void setupViews() {
        if (contentView != null) {
            LinearLayout newFolder = contentView.findViewById(R.id.ll_create_file);
            // setupViews runs from the constructor, so fileList is already assigned when
            // updateFiles later resizes it.
            fileList = contentView.findViewById(R.id.rv_files);

            fileList.setLayoutManager(new LinearLayoutManager(activity));
            fileAdapter = new FileMenuAdapter(R.layout.item_jizi_mune_file_list,files);
            fileList.setAdapter(fileAdapter);


            fileAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // With no listener set, a tap does not pick anything, but popup.dismiss() still
                    // runs.
                    if (listener != null) {
                        // The first two entries are the fixed home and recovery items
                        if(i==0){
                            listener.onHomeSelected();
                        }else if(i==1){
                            listener.onRecoverySelected();
                        }else{
                            // Index i maps straight into files because the adapter holds the same
                            // list. For example, after a refresh the third row, i == 2, is the
                            // first entry the caller passed in.
                            listener.onFileSelected(files.get(i));
                        }
                    }
                    popup.dismiss();
                }
            });

            newFolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the creation screen without going through the listener, so a tap here
                    // never reaches FileMenuListener.
                    CreateFileActivity.Companion.start(activity);
                    UmengEventUtils.Companion.sendUmengClick(activity, "jz_xinjianwenjianjia", null);
                    popup.dismiss();
                }
            });

        }
    }

    /**
     * With isRefresh true the list is rebuilt as home, recovery, then the given entries. With
     * false, the given entries are appended after whatever is already there, so home and recovery
     * appear only if an earlier refresh added them.
     */
    public void updateFiles(List<JiziBean> files, boolean isRefresh) {
        if (this.files != null) {
            if(isRefresh){
                this.files.clear();
                this.files.add(JiziBean.Companion.newJiziBean(JiziBean.Companion.getHOME_STR(),JiziBean.Companion.getHOME_STR(),1));
                this.files.add(JiziBean.Companion.newJiziBean(JiziBean.Companion.getRECOVERY_STR(),JiziBean.Companion.getRECOVERY_STR(),1));
            }
            this.files.addAll(files);
            // Caps the visible list at seven rows of 44 dp. For example, nine entries set the
            // height to 7 × 44 = 308 dp in pixels, and the remaining rows scroll. With seven or
            // fewer entries the height is left as it is.
            if(this.files.size()>7){
                fileList.getLayoutParams().height=DisplayUtil.INSTANCE.dip2px(activity,44)*7;
            }
            if (fileAdapter != null) {
                // A full refresh is used because the list may have been cleared and rebuilt.
                fileAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setListener(FileMenuListener listener) {
        this.listener = listener;
    }

    public void showAt(View anchor) {
        if (popup != null) {
            popup.show(anchor);
        }
    }

    public interface FileMenuListener {
        void onFileSelected(JiziBean file);
        void onHomeSelected();
        void onRecoverySelected();
    }

    public class FileMenuAdapter extends BaseQuickAdapter<JiziBean, BaseViewHolder> {
        public FileMenuAdapter(int layoutResId, @Nullable List<JiziBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds by position rather than by data: getItemPosition finds the entry in the shared
         * list. Position 0 gets the home icon, 1 gets the recovery icon, and every other row gets
         * the small file icon. Every branch sets the title in the same dark colour and hides the
         * selection marker.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, JiziBean file) {
            TextView contentLL=helper.getView(R.id.tv_title);
            if(file!=null){
                if(getItemPosition(file)==0){
                    helper.setText(R.id.tv_title,file.getTitle());
                    contentLL.setTextColor(Color.parseColor("#2D2E2F"));
                    helper.setVisible(R.id.iv_select_tip,false);
                    // Assigns the selection marker image while the marker stays hidden from the
                    // line above.
                    helper.setImageResource(R.id.iv_select_tip,R.mipmap.ic_jizi_file_selected_tips);
                    helper.setImageResource(R.id.iv_imgs,R.mipmap.ic_jizi_home_tip);


                }else if(getItemPosition(file)==1){

                    contentLL.setTextColor(Color.parseColor("#2D2E2F"));
                    helper.setVisible(R.id.iv_select_tip,false);
                    helper.setText(R.id.tv_title,file.getTitle());
                    helper.setImageResource(R.id.iv_imgs,R.mipmap.ic_jizi_reconvery_tips);
                }else{
                    helper.setVisible(R.id.iv_select_tip,false);
                    contentLL.setTextColor(Color.parseColor("#2D2E2F"));
                    helper.setText(R.id.tv_title,file.getTitle());
                    helper.setImageResource(R.id.iv_imgs,R.mipmap.ic_jizi_file_tips_small);
                }
            }
        }
    }
}
