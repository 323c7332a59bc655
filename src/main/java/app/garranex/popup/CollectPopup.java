/*
 * Shows a white, rounded, arrowed popup that lists collection folders and lets the user pick one
 * or start creating a new one. The constructor builds the QMUIPopup around the inflated layout,
 * then initViews wires the list and the two create controls. Callers fill the list with
 * updateFiles, which writes into the same files list the adapter was given. They register a
 * CollectSelectListener with setListener and then call show. A row click reports an id to the
 * listener and closes the popup, and the create controls open CreateCollectFileActivity and close
 * it.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean;
import com.fenvavex.jiemeng.moudle.works.ui.CreateCollectFileActivity;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

public class CollectPopup {

    private Activity activity;
    private QMUIPopup popupWindow;

    private View contentView;

    /**
     * Shared with listAdapter by reference: updateFiles edits this list in place and then notifies
     * the adapter, so replacing it with a new list would leave the adapter showing the old one.
     */
    private List<CollectBean> files = new ArrayList<>();
    private CollectFileListAdapter listAdapter;
    /**
     * Public so callers can reach the RecyclerView; updateFiles also rewrites its layout height.
     */
    public RecyclerView fileList;
    private CollectSelectListener selectListener;

    private TextView tipText;
    private TextView createText;
    private ImageView createIcon;

    public CollectPopup(Activity activity){
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_collect,null);
        // 258dp wide; -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the
        // content.
        QMUIPopup mPopupWindow = QMUIPopups.popup(activity, QMUIDisplayHelper.dp2px(this.activity,258), -2);
        mPopupWindow.bgColor(activity.getResources().getColor(R.color.white));
        mPopupWindow.radius(QMUIDisplayHelper.dp2px(activity,8));
        mPopupWindow.offsetX(QMUIDisplayHelper.dp2px(activity,0));
        mPopupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(activity,0));
        mPopupWindow.preferredDirection(0);
        mPopupWindow.animStyle( 3);
        mPopupWindow.shadow(true);
        mPopupWindow.arrow(true);
        mPopupWindow.arrowSize(QMUIDisplayHelper.dp2px(activity,20),QMUIDisplayHelper.dp2px(activity,12));
        mPopupWindow.view(contentView);
        popupWindow = mPopupWindow;
        initViews();
    }

    private void initViews(){
        if(null==contentView){
            return;
        }

        fileList = contentView.findViewById(R.id.rv_files);

        tipText= contentView.findViewById(R.id.tv_collect_tips);
        createText= contentView.findViewById(R.id.tv_create);
        createIcon= contentView.findViewById(R.id.iv_create);
        createText.getPaint().setFakeBoldText(true);
        tipText.getPaint().setFakeBoldText(true);

        fileList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is given the files field itself, which is why updateFiles can change files
        // and then only needs to call notifyDataSetChanged.
        listAdapter = new CollectFileListAdapter(R.layout.item_collect_file_list_with_pop,files);
        fileList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position){
                if(selectListener !=null){
                    // position 0 is the home entry, reported with an empty id
                    if(position ==0){
                        selectListener.onFileSelected("");
                    }else{
                        // Any other row looks up the bean in files at the clicked position and
                        // passes only its id.
                        selectListener.onFileSelected(files.get(position).getId());
                    }
                }
                // dismiss() runs on every row click, whether or not a listener is set.
                popupWindow.dismiss();
            }
        });
        createText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the creation screen; the list shown here is not refreshed and changes
                // only through a later updateFiles call.
                CreateCollectFileActivity.Companion.start(activity);
                popupWindow.dismiss();
            }
        });
        createIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same action as the text label, so the icon and the text work as one tap target.
                CreateCollectFileActivity.Companion.start(activity);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * With isUpdatePepia true the list is rebuilt as a home entry made from 首页 and an empty
     * string, followed by files1. With false, files1 is appended to the rows already there, so two
     * calls with false show those rows twice. A null files1 makes addAll throw
     * NullPointerException.
     */
    public void updateFiles(List<CollectBean> files1,boolean isUpdatePepia){
        if(null!=files){
            if(isUpdatePepia){
                files.clear();
                files.add(CollectBean.Companion.newCollectBean("首页",""));
            }
            files.addAll(files1);

            // Past seven rows the list is capped at seven 44dp rows (308dp) and scrolls. A
            // shorter fill puts the height back to wrap content.
            if(files.size()>7){
                fileList.getLayoutParams().height = 7 * DisplayUtil.INSTANCE.dip2px(activity,44);
            }else{
                fileList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if(null!=listAdapter){
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setListener(CollectSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * parent is the anchor view the popup is positioned against.
     */
    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.show(parent);
        }
    }

    public interface CollectSelectListener{
        void onFileSelected(String fileId);
    }

    /**
     * An inner (non-static) class so that convert can read the outer activity for colour
     * resources.
     */
    public class CollectFileListAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
        public CollectFileListAdapter(  int layoutResId,  @Nullable List<CollectBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, CollectBean item) {
            if(null==item){
                return;
            }
            // A getItemPosition result of 0 is drawn in color_0070C8 and every other row in color_000000. Both
            // branches set the colour because row views are reused.
            if(getItemPosition(item)==0){
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setTextColor(R.id.tv_title,activity.getResources().getColor(R.color.color_0070C8));
            }else{
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setTextColor(R.id.tv_title,activity.getResources().getColor(R.color.color_000000));
            }
        }
    }
}
