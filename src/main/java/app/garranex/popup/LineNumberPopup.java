/*
 * Offers a grid of per-line character counts from 1 to 50 and rewraps the text of the given
 * LineNumberEditText to the chosen count. The constructor takes the total count for the heading
 * and the editor to change, inflates the layout, configures the popup and fills the grid. A tap
 * removes all existing line breaks, inserts a break after every chosen number of characters,
 * writes the result back, and dismisses the popup.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.jiemeng.view.LineNumberEditText;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class LineNumberPopup {

    private Activity activity;
    private LineNumberEditText editText;
    private QMUIPopup popup;
    private View contentView;
    /**
     * Used only in the heading text and never parsed.
     */
    private String totalCount;

    public LineNumberPopup(Activity activity, String totalCount, LineNumberEditText editText) {
        this.totalCount=totalCount;
        this.editText=editText;
        this.activity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_set_line_number, null);

        QMUIPopup builder = new QMUIPopup(activity,DisplayUtil.INSTANCE.dip2px(this.activity,204),DisplayUtil.INSTANCE.dip2px(this.activity,204));
        builder.bgColor(this.activity.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(this.activity, 8));
        builder.offsetX(QMUIDisplayHelper.dp2px(this.activity,20));
        builder.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity,5));
        builder.preferredDirection(0);

        builder.edgeProtection(QMUIDisplayHelper.dp2px(this.activity,20));
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);
        builder.view(contentView);
        this.popup = builder;

        setupViews();
    }

    private void setupViews() {
        if (contentView != null) {
            List<String> numbers = new ArrayList<>();
            // The grid entries are the strings "1" to "50". So parseInt below always succeeds, and
            // count is at least 1, which keeps co/count from dividing by zero.
            for (int i = 1; i <= 50; i++) {
                numbers.add(String.valueOf(i));
            }
            TextView tv_text_number=contentView.findViewById(R.id.tv_text_number);
            tv_text_number.setText("请选择每行字数（总："+totalCount+"）");

            RecyclerView rvLines = contentView.findViewById(R.id.rv_lines);
            // Five columns turn the 50 entries into ten rows inside the 204 dp square popup.
            rvLines.setLayoutManager(new GridLayoutManager(activity, 5));
            LineNumberAdapter adapter = new LineNumberAdapter(R.layout.item_jizi_set_line_num_list,numbers);

            rvLines.setAdapter(adapter);

            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    if (editText != null) {
                        int count=Integer.parseInt(numbers.get(i));
                        String content=editText.getText().toString();
                        // Removing existing breaks first makes each pick rewrap from scratch
                        // instead of adding to old breaks.
                        StringBuilder d=new StringBuilder(content.replaceAll("\n",""));
                        int co=d.length();
                        // li is the final length if a break followed every full group: co
                        // characters plus bi breaks.
                        int bi=co/count;
                        int li=co+bi;
                        // Break after every `count` characters; the extra step skips the breaks already inserted
                        for(int index=0;index<li;index++){
                            index+=count;
                            if(index<=li){
                                // Skips a break that would land at the very end. Trace with
                                // "abcdef" and count 3: co is 6, bi is 2, li is 8. The first pass
                                // inserts at 3, giving "abc\ndef". The next pass reaches index 7,
                                // which equals li-1, so no trailing break is added. With
                                // "abcdefg", li is 9, so breaks go at 3 and 7, giving
                                // "abc\ndef\ng".
                                if(index!=li-1){
                                    d.insert(index,"\n");
                                }
                            }else{
                                break;
                            }
                        }
                        editText.setText(d);
                        // Puts the cursor at the end of the rewrapped text.
                        editText.setSelection(d.length());
                    }
                    // The popup is dismissed even when no editor was supplied.
                    popup.dismiss();
                }
            });
        }
    }

    public void showAt(View anchor) {
        if (popup != null) {
            popup.show(anchor);
        }
    }

    public class LineNumberAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        public LineNumberAdapter(int layoutId, @Nullable List<String> data) {
            super(layoutId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            // Shows the count string as it is; the click handler reads the same list by position.
            TextView tvLineNumber=baseViewHolder.findView(R.id.tv_line_number);
            tvLineNumber.setText(s);
        }
    }
}
