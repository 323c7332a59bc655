/*
 * Builds an anchored QMUI popup where the user picks one of five script characters, clears or
 * chooses an author, clears or chooses a copybook, and then resets or applies. Each choice is
 * written into CacheUtil as it happens, so the cache holds the filter state between popups.
 * initViews reads the cached font, author and copybook back to restore the highlighted look when
 * the popup is constructed. The caller registers a DetailsFilterListener through setListener to
 * hear each change. Results from the author and copybook screens started here come back through
 * setAuthor and setZitie.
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
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.dictionary.ui.SearchAuthorActivity;
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziSelectWorkActivity;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.blankj.utilcode.util.ClickUtils;

public class DetailsFilterPopup {
    private Activity activity;
    private QMUIPopup popupWindow;
    private View contentView;
    /**
     * Currently highlighted script character, or "" when none is selected. It stays null until
     * selectWord first runs; the click handlers compare with "x".equals(selectedWord), so null
     * counts as nothing selected.
     */
    private String selectedWord;
    private TextView kaiText;
    private TextView xingText;
    private TextView caoText;
    private TextView liText;
    private TextView zhuanText;
    /**
     * Underline views shown beneath the selected script character. resetColors hides all five with
     * INVISIBLE rather than GONE, so the row keeps its height.
     */
    private View kaiLine;
    private View xingLine;
    private View caoLine;
    private View liLine;
    private View zhuanLine;
    private TextView authorText;
    private TextView zitieText;
    private ShapeTextView resetButton;
    private ShapeTextView completionButton;
    private ImageView clearIcon;
    private ImageView zitieTipsStartIcon;
    private ImageView authorTipsIcon;
    private ImageView authorTipsStartIcon;
    private ShapeLinearLayout zitieLayout;
    
    /**
     * Null until setListener is called. The script, dismiss, reset, completion and clear handlers
     * check for null and then only update views and cache.
     */
    private DetailsFilterListener listener;
    
    /**
     * onWordSelected receives the new script character, or "" when one is toggled off. This class
     * fires onAuthorChanged only with "", when the author is cleared. onApply(true) comes from the
     * reset button and onApply(false) from the completion button. onClear follows wiping the
     * copybook.
     */
    public interface DetailsFilterListener {
        void onWordSelected(String word);
        void onAuthorChanged(String author);
        void onApply(boolean isReset);
        void onDismiss();
        void onClear();
    }
    
    /**
     * Inflates the layout once and hands it to the popup. initViews runs last because it registers
     * the dismiss listener on popupWindow, which must already exist.
     */
    public DetailsFilterPopup(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_jizi_details_filter, null);
        // Width comes from DisplayUtil.dip2px; for example, 359dp at a density of 2.0 gives 718px.
        // Height follows the content.
        popupWindow = new QMUIPopup(activity, DisplayUtil.INSTANCE.dip2px(activity, 359), ViewGroup.LayoutParams.WRAP_CONTENT);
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

    /**
     * Looks up every child view, restores the state from the cache and wires all click handlers.
     * Everything is guarded by contentView being non-null; otherwise every view field stays null,
     * and setAuthor and setZitie then return early through their own null checks.
     */
    private void initViews() {
        if (contentView != null) {
            authorText = contentView.findViewById(R.id.tv_author);
            authorTipsIcon = contentView.findViewById(R.id.iv_author_tips);
            ShapeLinearLayout authorLayout = contentView.findViewById(R.id.sll_author);

            zitieText = contentView.findViewById(R.id.tv_zitie);
            zitieLayout = contentView.findViewById(R.id.sll_zitie);
            resetButton = contentView.findViewById(R.id.tv_reset);
            completionButton = contentView.findViewById(R.id.tv_completion);
            clearIcon = contentView.findViewById(R.id.iv_clear);
            zitieTipsStartIcon = contentView.findViewById(R.id.iv_zitie_tips_start);
            authorTipsStartIcon = contentView.findViewById(R.id.iv_author_tips_start);

            // Enlarges the touch area of the small clear and author icons by 40 without changing
            // the layout.
            ClickUtils.expandClickArea(clearIcon, 40);
            ClickUtils.expandClickArea(authorTipsIcon, 40);
            
            // 初始化显示状态
            String zitie = CacheUtil.INSTANCE.getJiziFilterZitie();
            // A non-empty cached copybook switches the field to its filled look: accent text,
            // clear icon shown, leading hint icon hidden. Otherwise the layout's default look
            // stays.
            if (!TextUtils.isEmpty(zitie)) {
                zitieText.setText(zitie);
                zitieText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                clearIcon.setVisibility(View.VISIBLE);
                zitieTipsStartIcon.setVisibility(View.GONE);
            }
            // Held in a one-element array so a lambda can reassign it. The author click here
            // decides from the cache instead, so this copy only feeds the initial display and is
            // blanked when the author is cleared.
            String[] author = {CacheUtil.INSTANCE.getJiziFilterAuthor()};
            if (!TextUtils.isEmpty(author[0])) {
                authorText.setText(author[0]);
                authorText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                authorTipsIcon.setVisibility(View.VISIBLE);
                authorTipsStartIcon.setVisibility(View.GONE);
            }
            kaiText = contentView.findViewById(R.id.tv_kai);
            xingText = contentView.findViewById(R.id.tv_xing);
            caoText = contentView.findViewById(R.id.tv_cao);
            liText = contentView.findViewById(R.id.tv_li);
            zhuanText = contentView.findViewById(R.id.tv_zhuan);

            ClickUtils.expandClickArea(kaiText, 30);
            ClickUtils.expandClickArea(xingText, 30);
            ClickUtils.expandClickArea(caoText, 30);
            ClickUtils.expandClickArea(liText, 30);
            ClickUtils.expandClickArea(zhuanText, 30);

            kaiLine = contentView.findViewById(R.id.v_kai_line);
            xingLine = contentView.findViewById(R.id.v_xing_line);
            caoLine = contentView.findViewById(R.id.v_cao_line);
            liLine = contentView.findViewById(R.id.v_li_line);
            zhuanLine = contentView.findViewById(R.id.v_zhuan_line);
            
            // Restoring goes through selectWord, which also writes the same value back to the
            // cache. It is skipped when empty, so nothing is highlighted and selectedWord stays
            // null.
            String word = CacheUtil.INSTANCE.getJiziFilterFont();
            if (!TextUtils.isEmpty(word)){
                selectWord(word);
            }
            
            // Tapping the selected character toggles it off. For example, with selectedWord "楷"
            // the tap gives newWord "" and selectWord clears every highlight; tapping "行" next
            // highlights only that one. The listener gets the same value.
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
            
            // Works as a toggle driven by the cache, not the label. With no cached author it opens
            // SearchAuthorActivity and leaves the popup open, and the choice returns through
            // setAuthor. With a cached author it clears the cache, reports "" and restores the
            // placeholder look.
            authorLayout.setOnClickListener(v -> {
                String author1 = CacheUtil.INSTANCE.getJiziFilterAuthor();
                if (TextUtils.isEmpty(author1)) {
                    SearchAuthorActivity.start(activity);
                }else {
                    author[0] = "";
                    CacheUtil.INSTANCE.setJiziFilterAuthor("");
                    listener.onAuthorChanged("");
                    authorText.setText("书法家");
                    authorText.setTextColor(activity.getResources().getColor(R.color.color_999999));
                    authorTipsStartIcon.setVisibility(View.VISIBLE);
                    authorTipsIcon.setVisibility(View.GONE);
                }


            });
            
            // Forwards every dismissal, including those from the reset and completion buttons, so
            // the listener sees onApply followed by onDismiss.
            popupWindow.onDismiss(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
            
            // Only starts copybook selection; the chosen name comes back through setZitie.
            zitieLayout.setOnClickListener(v -> {
                // 跳转到字帖选择页面
                JiziSelectWorkActivity.Companion.start(activity);
            });
            
            // With no listener set, neither this button nor the completion button does anything,
            // including the dismiss() call.
            resetButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onApply(true);
                    popupWindow.dismiss();
                }
            });

            completionButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onApply(false);
                    popupWindow.dismiss();
                }
            });

            // Clears both the cached copybook id and name before notifying, matching the empty
            // branch of setZitie, and restores the placeholder look.
            clearIcon.setOnClickListener(v -> {
                zitieText.setText("字帖");
                clearIcon.setVisibility(View.GONE);
                zitieText.setTextColor(activity.getResources().getColor(R.color.color_999999));
                zitieTipsStartIcon.setVisibility(View.VISIBLE);
                CacheUtil.INSTANCE.setJiziFilterZitieId("");
                CacheUtil.INSTANCE.setJiziFilterZitie("");
                if (listener != null) {
                    listener.onClear();
                }
            });
        }
    }
    
    /**
     * Removes the highlight from all five characters: black text and hidden underline.
     * selectedWord and the cache are left as they are.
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
     * Always clears first, then stores the word in the field and the cache before the switch. So
     * "" or any unmatched string leaves nothing highlighted but is still cached. word must be
     * non-null, because a switch on a null String throws.
     */
    private void selectWord(String word) {
        resetColors();
        selectedWord = word;
        CacheUtil.INSTANCE.setJiziFilterFont(word);
        switch (word) {
            case "楷":
                kaiText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                kaiLine.setVisibility(View.VISIBLE);
                break;
            case "行":
                xingText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                xingLine.setVisibility(View.VISIBLE);
                break;
            case "草":
                caoText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                caoLine.setVisibility(View.VISIBLE);
                break;
            case "隶":
                liText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                liLine.setVisibility(View.VISIBLE);
                break;
            case "篆":
                zhuanText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                zhuanLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Visual-only: removes the highlights while keeping selectedWord and the cached font
     * unchanged.
     */
    public void reset() {
        resetColors();
    }
    
    public void setListener(DetailsFilterListener listener) {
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

    /**
     * Updates only the label and icons and never writes the cache. The author click decides
     * between searching and clearing by reading the cache, so callers must store the author there
     * themselves.
     */
    public void setAuthor(String authorNames) {
        if (authorText != null) {
            if (TextUtils.isEmpty(authorNames)) {
                authorText.setText("书法家");
                authorText.setTextColor(activity.getResources().getColor(R.color.color_999999));
                authorTipsStartIcon.setVisibility(View.VISIBLE);
                authorTipsIcon.setVisibility(View.GONE);
            } else {
                authorText.setText(authorNames);
                authorText.setText(authorNames);
                authorText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                authorTipsStartIcon.setVisibility(View.GONE);
                authorTipsIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-empty name only changes the view. An empty one also wipes the cached copybook id and
     * name, like the clear icon but without calling onClear.
     */
    public void setZitie(String zitie) {
        if (zitieText != null) {
            if (TextUtils.isEmpty(zitie)) {
                zitieText.setText("字帖");
                clearIcon.setVisibility(View.GONE);
                zitieText.setTextColor(activity.getResources().getColor(R.color.color_999999));
                zitieTipsStartIcon.setVisibility(View.VISIBLE);
                CacheUtil.INSTANCE.setJiziFilterZitieId("");
                CacheUtil.INSTANCE.setJiziFilterZitie("");
            } else {
                zitieText.setText(zitie);
                zitieText.setTextColor(activity.getResources().getColor(R.color.color_CD9E5F));
                zitieTipsStartIcon.setVisibility(View.GONE);
                clearIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
