/*
 * Builds an arrow popup, anchored to a view, that offers one button to favorite or unfavorite an
 * author. The constructor inflates the layout, configures the QMUIPopup and wires the button;
 * callers then set a listener and call show. The author's fav flag decides the button's label and
 * color when the popup is built, and which listener method a click calls, after which the popup
 * closes.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class AuthorFavoritePopup {

    private View contentView;
    private Activity activity;
    private QMUIPopup popupWindow;
    private TextView favButton;
    private AuthorBean author;
    private OnFavoriteListener listener;

    public AuthorFavoritePopup(Activity activity, AuthorBean author) {
        this.activity = activity;
        this.author = author;
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.pop_collect_author, null);

        // Width and height wrap the inflated content; popupBuilder is the same object that is
        // stored in popupWindow below.
        QMUIPopup popupBuilder = new QMUIPopup(this.activity,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupBuilder.bgColor(this.activity.getResources().getColor(R.color.white));
        popupBuilder.radius(QMUIDisplayHelper.dp2px(this.activity, 8));
        popupBuilder.offsetX(QMUIDisplayHelper.dp2px(this.activity, 0));
        popupBuilder.offsetYIfTop(0);
        popupBuilder.offsetYIfBottom(QMUIDisplayHelper.dp2px(this.activity, 5));
        popupBuilder.preferredDirection(0);
        popupBuilder.edgeProtection(QMUIDisplayHelper.dp2px(this.activity, 2));
        popupBuilder.shadow(true);
        popupBuilder.arrow(true);
        popupBuilder.animStyle(3);
        popupBuilder.view(contentView);
        popupWindow=popupBuilder;

        // Runs after contentView is inflated and popupWindow is assigned, since the click handler
        // dismisses through that field.
        initViews();
    }

    private void initViews() {
        if (contentView != null) {
            favButton = contentView.findViewById(R.id.tv_to_do);

            if (author != null) {
                // Only a fav value of exactly 1 counts as favorited; any other value shows the
                // favorite option. With a null author the layout's own text and color stay.
                if (author.getFav() == 1) {
                    favButton.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
                    favButton.setText("取消收藏");
                } else {
                    favButton.setTextColor(activity.getResources().getColor(R.color.color_000000));
                    favButton.setText("收藏作者");

                }
            }

            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-reads getFav at click time rather than relying on the label set at build
                    // time; with no author or no listener the click only closes the popup.
                    if (author != null) {
                        if (author.getFav() == 1) {
                            if (listener != null) {
                                listener.onUnfavorite(); // 调用取消收藏的回调
                            }
                        } else {
                            if (listener != null) {
                                listener.onFavorite();// 调用收藏的回调
                            }
                        }

                    }

                    popupWindow.dismiss(); // 关闭弹窗
                }
            });
        }
    }

    public void setListener(OnFavoriteListener listener) {
        this.listener = listener;
    }

    public void show(View targetView) {
        if (popupWindow != null) {
            popupWindow.show(targetView); // 依附目标视图显示弹窗
        }
    }

    public interface OnFavoriteListener {
        void onFavorite();
        void onUnfavorite();
    }
}
