/*
 * Shows a full-width dropdown of collection folders with a create-folder row, and reports picks
 * through FileMenuListener. The constructor builds a QMUIPopup that is -1 (MATCH_PARENT) wide and
 * -2 (WRAP_CONTENT) tall with no arrow, then wires the list and the create row in initViews.
 * updateFiles fills the same files list the adapter holds and then notifies it. Callers use
 * setListener and then show. Row clicks and the create row both close the popup.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean;
import com.fenvavex.jiemeng.moudle.works.ui.CreateCollectFileActivity;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

public class FileMenuPopup {

    private Activity activity;
    private QMUIPopup popupWindow;

    private View contentView;

    /**
     * Owned here and given by reference to fileAdapter; updateFiles changes it in place, so it has
     * to stay the same list object.
     */
    private List<CollectBean> files = new ArrayList<>();
    private FileListAdapter fileAdapter;
    public RecyclerView fileList;
    private FileMenuListener listener;

    public FileMenuPopup(Activity activity){
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_menu,null);
        QMUIPopup mPopupWindow = QMUIPopups.popup(activity, -1, -2);
        mPopupWindow.bgColor(activity.getResources().getColor(R.color.white));
        mPopupWindow.radius(QMUIDisplayHelper.dp2px(activity,8));
        mPopupWindow.offsetX(QMUIDisplayHelper.dp2px(activity,0));
        mPopupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(activity,0));
        mPopupWindow.preferredDirection(0);
        mPopupWindow.animStyle( 3);
        mPopupWindow.shadow(true);
        mPopupWindow.arrow(false);
        mPopupWindow.arrowSize(QMUIDisplayHelper.dp2px(activity,20),QMUIDisplayHelper.dp2px(activity,12));
        mPopupWindow.view(contentView);
        popupWindow = mPopupWindow;
        initViews();
    }

    private void initViews(){
        if(null==contentView){
            return;
        }
        // Kept local because its click handler is its only use.
        ShapeLinearLayout layoutCreateFile = contentView.findViewById(R.id.ll_create_file);
        fileList = contentView.findViewById(R.id.rv_files);
        fileList.setLayoutManager(new LinearLayoutManager(activity));
        fileAdapter = new FileListAdapter(R.layout.item_jizi_mune_file_list,files);
        fileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position){
                if(listener !=null){
                    // position 0 is the home entry
                    if(position ==0){
                        // The first row calls onCreateFile, not onFileSelected, so onFileSelected
                        // fires only for rows from position 1 on, and it gets the whole
                        // CollectBean rather than an id.
                        listener.onCreateFile();
                    }else{
                        listener.onFileSelected(files.get(position));
                    }
                }
                // dismiss() runs on every row click, whether or not a listener is set.
                popupWindow.dismiss();
            }
        });
        layoutCreateFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the creation screen directly without calling the listener; a new folder
                // appears here only after the caller passes it to updateFiles.
                CreateCollectFileActivity.Companion.start(activity);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * With isUpdatePepia true the list restarts with a home entry built from 首页 for both
     * arguments, followed by files1. With false, files1 is appended after the existing rows. A
     * null files1 makes addAll throw NullPointerException.
     */
    public void updateFiles(List<CollectBean> files1,boolean isUpdatePepia){
        if(null==files){
            return;
        }

        if(isUpdatePepia){
            files.clear();
            files.add(CollectBean.Companion.newCollectBean("首页","首页"));
        }

        files.addAll(files1);

        // Only the over-seven case sets a height: 10 rows give 7 × 44dp = 308dp and scroll. There
        // is no else branch as in CollectPopup, so once capped the height stays at 308dp even if a
        // later call leaves seven or fewer rows.
        if(files.size()>7){
            fileList.getLayoutParams().height = 7 * DisplayUtil.INSTANCE.dip2px(activity,44);
        }
        if(null!=fileAdapter){
            fileAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(FileMenuListener listener) {
        this.listener = listener;
    }

    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.show(parent);
        }
    }

    public interface FileMenuListener{
        void onFileSelected(CollectBean files);
        void onCreateFile();
    }

    public class FileListAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
        public FileListAdapter(  int layoutResId,  @Nullable List<CollectBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper,  CollectBean item) {
            if(null==item){
                return;
            }
            // A getItemPosition result of 0 gets the marker and home icon. The other branch hides the marker
            // again because row views are reused.
            if(getItemPosition(item)==0){
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setVisible(R.id.iv_select_tip,true);
                helper.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_file_selected_tips);
                helper.setImageResource(R.id.iv_imgs,R.mipmap.ic_jizi_home_tip);
            }else{
                helper.setVisible(R.id.iv_select_tip,false);
                helper.setText(R.id.tv_title,item.getTitle());
                // Setting the small file icon here also replaces a home icon left on a recycled
                // view.
                helper.setImageResource(R.id.iv_imgs,R.mipmap.ic_jizi_file_tips_small);
            }
        }
    }
}
