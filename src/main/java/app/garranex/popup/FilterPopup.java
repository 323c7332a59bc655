/*
 * Shows a 293dp anchored QMUI popup with only the five script characters and an author toggle,
 * reporting each change at once through FilterListener; there is no reset or apply step. Like its
 * wider sibling, it saves the font and clears the author in CacheUtil, and initViews restores both
 * from the cache when the popup is built. The author row swaps its icon image, rotation and tint
 * to show whether a tap will clear or search. Opening the search also dismisses the popup.
 */
package app.garranex.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.dictionary.ui.SearchAuthorActivity;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class FilterPopup {
    private Activity activity;
    private QMUIPopup popupWindow;
    private View contentView;
    /**
     * Highlighted script character or ""; null until selectWord first runs, which the "x".equals
     * checks treat as nothing selected.
     */
    private String selectedWord;
    private TextView kaiText;
    private TextView xingText;
    private TextView caoText;
    private TextView liText;
    private TextView zhuanText;
    private View kaiLine;
    private View xingLine;
    private View caoLine;
    private View liLine;
    private View zhuanLine;
    
    private FilterListener listener;
    
    /**
     * This class fires onAuthorChanged only with "", on clearing. It has no author setter, so the
     * author shown comes only from the cache read in initViews.
     */
    public interface FilterListener {
        void onWordSelected(String word);
        void onAuthorChanged(String authorNames);
        void onDismiss();
    }

    public FilterPopup(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_filter, null);
        popupWindow = new QMUIPopup(activity, DisplayUtil.INSTANCE.dip2px(activity, 293), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.bgColor(activity.getResources().getColor(R.color.white));
        popupWindow.radius(QMUIDisplayHelper.dp2px(activity, 8));
        popupWindow.offsetX(QMUIDisplayHelper.dp2px(activity, 0));
        popupWindow.offsetYIfTop(0);
        popupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(activity, 5));
        popupWindow.preferredDirection(0);
        popupWindow.edgeProtection(QMUIDisplayHelper.dp2px(activity, 2));
        
        popupWindow.shadow(true);
        popupWindow.arrow(true);
        popupWindow.animStyle(3);
        popupWindow.view(contentView);

        initViews();
    }

    private void initViews() {
        if (contentView != null) {
            TextView authorText = contentView.findViewById(R.id.tv_author);
            ImageView authorTipsIcon = contentView.findViewById(R.id.iv_author_tips);
            ShapeLinearLayout authorLayout = contentView.findViewById(R.id.sll_author);
            // A one-element array so the click lambda can change it. Unlike DetailsFilterPopup,
            // the click handler tests this copy, so blanking it is what makes the next tap open
            // the search.
            String[] author = {CacheUtil.INSTANCE.getJiziFilterAuthor()};
            if (!TextUtils.isEmpty(author[0])){
                authorText.setText(author[0]);
                authorText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                // The filled look uses accent text plus the clear-tips icon, tinted with the same
                // accent color.
                authorTipsIcon.setImageResource(R.mipmap.ic_dictionary_search_result_clear_author_tips);
                authorTipsIcon.setColorFilter(activity.getResources().getColor(R.color.color_0070C8));
            }
            kaiText = contentView.findViewById(R.id.tv_kai);
            xingText = contentView.findViewById(R.id.tv_xing);
            caoText = contentView.findViewById(R.id.tv_cao);
            liText = contentView.findViewById(R.id.tv_li);
            zhuanText = contentView.findViewById(R.id.tv_zhuan);
            
            kaiLine = contentView.findViewById(R.id.v_kai_line);
            xingLine = contentView.findViewById(R.id.v_xing_line);
            caoLine = contentView.findViewById(R.id.v_cao_line);
            liLine = contentView.findViewById(R.id.v_li_line);
            zhuanLine = contentView.findViewById(R.id.v_zhuan_line);
            
            // Restored through selectWord, which writes the value back to the cache; skipped when
            // empty, leaving selectedWord null.
            String word = CacheUtil.INSTANCE.getJiziFilterFont();
            if (!TextUtils.isEmpty(word)){
                selectWord(word);
            }
            
            // Toggle: tapping the selected character gives "" and clears all highlights. Any other
            // tap highlights just that character. The listener gets the same value.
            kaiText.setOnClickListener(v -> {
                String newWord = "楷".equals(selectedWord) ? "" : "楷";
                selectWord(newWord);
                if (listener != null) {
                    listener.onWordSelected(newWord);
                }
            });
            
            xingText.setOnClickListener(v -> {
                String newWord = "行".equals(selectedWord) ? "" : "行";
                selectWord(newWord);
                if (listener != null) {
                    listener.onWordSelected(newWord);
                }
            });
            
            caoText.setOnClickListener(v -> {
                String newWord = "草".equals(selectedWord) ? "" : "草";
                selectWord(newWord);
                if (listener != null) {
                    listener.onWordSelected(newWord);
                }
            });
            
            liText.setOnClickListener(v -> {
                String newWord = "隶".equals(selectedWord) ? "" : "隶";
                selectWord(newWord);
                if (listener != null) {
                    listener.onWordSelected(newWord);
                }
            });
            
            zhuanText.setOnClickListener(v -> {
                String newWord = "篆".equals(selectedWord) ? "" : "篆";
                selectWord(newWord);
                if (listener != null) {
                    listener.onWordSelected(newWord);
                }
            });
            
            // An empty author opens the search and dismisses the popup, which also fires
            // onDismiss. Otherwise it clears the cache and the array copy, reports "", and
            // switches the icon to ic_search_back rotated 270 and tinted grey.
            authorLayout.setOnClickListener(v -> {
                if (TextUtils.isEmpty(author[0])) {
                    SearchAuthorActivity.start(activity);
                    popupWindow.dismiss();
                }else {
                    author[0] = "";
                    CacheUtil.INSTANCE.setJiziFilterAuthor("");
                    listener.onAuthorChanged("");
                    authorText.setText("书法家");
                    authorText.setTextColor(activity.getResources().getColor(R.color.color_999999));
                    authorTipsIcon.setImageResource(R.mipmap.ic_search_back);
                    authorTipsIcon.setRotation(270);
                    authorTipsIcon.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                }


            });
            
            // Forwards every dismissal to the listener, including the one triggered by opening the
            // author search.
            popupWindow.onDismiss(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
        }
    }
    
    /**
     * Black text and hidden underline for all five characters; INVISIBLE keeps the row height.
     */
    private void resetColors() {
        kaiText.setTextColor(activity.getResources().getColor(R.color.color_000000));
        kaiLine.setVisibility(View.INVISIBLE);
        xingText.setTextColor(activity.getResources().getColor(R.color.color_000000));
        xingLine.setVisibility(View.INVISIBLE);
        caoText.setTextColor(activity.getResources().getColor(R.color.color_000000));
        caoLine.setVisibility(View.INVISIBLE);
        liText.setTextColor(activity.getResources().getColor(R.color.color_000000));
        liLine.setVisibility(View.INVISIBLE);
        zhuanText.setTextColor(activity.getResources().getColor(R.color.color_000000));
        zhuanLine.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Clears first, then caches the word before highlighting, so "" or an unmatched value is
     * cached with nothing lit. A null word throws in the String switch.
     */
    private void selectWord(String word) {
        resetColors();
        selectedWord = word;
        CacheUtil.INSTANCE.setJiziFilterFont(word);
        switch (word) {
            case "楷":
                kaiText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                kaiLine.setVisibility(View.VISIBLE);
                break;
            case "行":
                xingText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                xingLine.setVisibility(View.VISIBLE);
                break;
            case "草":
                caoText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                caoLine.setVisibility(View.VISIBLE);
                break;
            case "隶":
                liText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                liLine.setVisibility(View.VISIBLE);
                break;
            case "篆":
                zhuanText.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                zhuanLine.setVisibility(View.VISIBLE);
                break;
        }
    }
    
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }
    
    /**
     * Anchors the popup to view; the side it opens on is left to QMUIPopup.
     */
    public void showBelow(View view ) {
        if (popupWindow != null) {
            popupWindow.show(view);
        }
    }
}
