/*
 * Lets the user tune the annotation brush on a MySubsamplingScaleImageView: opacity, size, color
 * and display type. Each change is applied to the image view at once and saved through CacheUtil,
 * so the next popup opens with the same values. The constructor inflates an outer shell, nests the
 * panel content inside it, builds a full-screen PopupWindow and wires the ways to close it.
 * initViews then loads the cached settings into the controls and attaches listeners. show dims the
 * activity window before displaying the panel, and the dismiss listener undoes the dimming.
 */
package app.garranex.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;
import com.fenvavex.jiemeng.view.MySubsamplingScaleImageView;
import com.fenvavex.mymvvm.utils.CacheUtil;

/**
 * 碑帖批注弹窗
 */
public class CalligraphyMarkPopup implements View.OnClickListener {
    /**
     * Full-screen window built once in the constructor; show and both dismiss handlers check it
     * for null before use.
     */
    private PopupWindow popupWindow;
    private Activity activity;
    private MySubsamplingScaleImageView imageView;
    private View contentView;

    /**
     * seekBar sets opacity as a 0-100 percentage; sizeSeekBar sets brush size in its raw progress
     * units.
     */
    private MySeekBar seekBar, sizeSeekBar;
    private ShapeView blackView, redView, blueView;
    /**
     * The *LineView fields are underline markers; the code shows one marker per group of three to
     * flag the current color or type.
     */
    private ShapeView blackLineView, redLineView, blueLineView;
    private ShapeView typeOneView, typeTwoView, typeThreeView;
    private ShapeView typeOneLineView, typeTwoLineView, typeThreeLineView;

    /**
     * 构造方法
     */
    public CalligraphyMarkPopup(Activity activity, MySubsamplingScaleImageView imageView) {
        this.imageView = imageView;
        this.activity = activity;
        View inflateView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_edit_zitie_biaozhu, null);
        View outView = inflateView.findViewById(R.id.outView);
        ImageView ivClose = inflateView.findViewById(R.id.iv_close);
        View clPanel = inflateView.findViewById(R.id.clPanel);

        FrameLayout flContent = inflateView.findViewById(R.id.flContent);
        // Inflating with flContent as parent lets the layout params resolve, while attachToRoot
        // false leaves the view to be added explicitly with match-parent width and wrap-content
        // height.
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_edit_zitie_biaozhu, flContent, false);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flContent.addView(contentView);

        // Filling the screen both ways lets outView cover everything around the panel and catch
        // taps there; the true argument makes the window focusable.
        PopupWindow popupWindow = new PopupWindow(inflateView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With clipping disabled the window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        // Outside-touch dismissal is off because taps around the panel land on outView, which
        // closes the popup through onOutsideClick.
        popupWindow.setOutsideTouchable(false);
        /*設置動畫*/
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.update();
        // Whichever path dismisses the popup, the activity window returns to full opacity and
        // loses the dim flag.
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        this.popupWindow = popupWindow;

        outView.setOnClickListener(this::onOutsideClick);
        ivClose.setOnClickListener(this::onCloseButtonClick);
        clPanel.setOnClickListener(v -> {
            // 拦截点击事件，防止冒泡到外部
        });
        initViews();
    }

    /**
     * Listeners are attached only after the cached progress values are set, so restoring the
     * controls does not write back to the cache or repaint the image view.
     */
    private void initViews() {
        if (contentView == null) {
            return;
        }
        seekBar = contentView.findViewById(R.id.seekBar);
        sizeSeekBar = contentView.findViewById(R.id.sb_size);
        blackView = contentView.findViewById(R.id.v_black);
        redView = contentView.findViewById(R.id.v_red);
        blueView = contentView.findViewById(R.id.v_blue);
        blackLineView = contentView.findViewById(R.id.v_black_line);
        redLineView = contentView.findViewById(R.id.v_red_line);
        blueLineView = contentView.findViewById(R.id.v_blue_line);

        typeOneView = contentView.findViewById(R.id.v_index_type_1);
        typeTwoView = contentView.findViewById(R.id.v_index_type_2);
        typeThreeView = contentView.findViewById(R.id.v_index_type_3);
        typeOneLineView = contentView.findViewById(R.id.v_index_type_1_line);
        typeTwoLineView = contentView.findViewById(R.id.v_index_type_2_line);
        typeThreeLineView = contentView.findViewById(R.id.v_index_type_3_line);
        int alpha = CacheUtil.INSTANCE.getZitieImageZhujieAlpha();
        int size = CacheUtil.INSTANCE.getZitieImageZhujieSize(true);
        int color = CacheUtil.INSTANCE.getZitieImageZhujieColor();
        int showType = CacheUtil.INSTANCE.getZitieImageZhujieShowType();

        // 透明度 0-255 还原为进度 0-100
        seekBar.setProgress(alpha * 100 / 255);
        sizeSeekBar.setProgress(size);
        // The cached color is compared with three color resources; color_CD9E5F lights the marker
        // under the blue view. A cached color that matches none leaves every marker as the layout
        // defines it.
        if (color == activity.getResources().getColor(R.color.color_CD9E5F)) {
            contentView.findViewById(R.id.v_black_line).setVisibility(View.GONE);
            contentView.findViewById(R.id.v_red_line).setVisibility(View.GONE);
            contentView.findViewById(R.id.v_blue_line).setVisibility(View.VISIBLE);
        } else if (color == activity.getResources().getColor(R.color.color_000000)) {
            contentView.findViewById(R.id.v_black_line).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.v_red_line).setVisibility(View.GONE);
            contentView.findViewById(R.id.v_blue_line).setVisibility(View.GONE);
        } else if (color == activity.getResources().getColor(R.color.color_f72020)) {
            contentView.findViewById(R.id.v_black_line).setVisibility(View.GONE);
            contentView.findViewById(R.id.v_red_line).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.v_blue_line).setVisibility(View.GONE);
        }

        // showType 0, 1 and 2 select the first, second and third marker; any other value leaves
        // the markers untouched.
        switch (showType) {
            case 0:
                typeOneLineView.setVisibility(View.VISIBLE);
                typeTwoLineView.setVisibility(View.GONE);
                typeThreeLineView.setVisibility(View.GONE);
                break;
            case 1:
                typeOneLineView.setVisibility(View.GONE);
                typeTwoLineView.setVisibility(View.VISIBLE);
                typeThreeLineView.setVisibility(View.GONE);
                break;
            case 2:
                typeOneLineView.setVisibility(View.GONE);
                typeTwoLineView.setVisibility(View.GONE);
                typeThreeLineView.setVisibility(View.VISIBLE);
                break;
        }

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cache stores the raw progress, including values below 10.
                CacheUtil.INSTANCE.setZitieImageZhujieSize(progress);
                // The paint gets the progress raised to at least 10 and divided by 100: progress 5
                // gives 0.1, progress 60 gives 0.6.
                float size = seekBar.getProgress() <= 10 ? 10 : seekBar.getProgress();
                if (imageView != null) {
                    imageView.setPaintSize(size / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales percent to 0-255 in integer arithmetic: 100 gives 255, 50 gives 127, 1
                // gives 2.
                int alpha = progress * 255 / 100;
                CacheUtil.INSTANCE.setZitieImageZhujieAlpha(alpha);
                if (imageView != null) {
                    imageView.setPaintAlpha(alpha);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // All six swatches share onClick, which dispatches on the view id.
        blackView.setOnClickListener(this);
        redView.setOnClickListener(this);
        blueView.setOnClickListener(this);

        typeOneView.setOnClickListener(this);
        typeTwoView.setOnClickListener(this);
        typeThreeView.setOnClickListener(this);
    }

    /**
     * Sets the activity window's alpha and toggles FLAG_DIM_BEHIND: exactly 1.0 clears the flag
     * and any other value adds it. Changes to lp take effect only once passed back through
     * setAttributes. Does nothing when activity is null.
     */
    private void setWindowAlpha(float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    private void onOutsideClick(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void onCloseButtonClick(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The isShowing guard stops a second call from dimming again. The window is dimmed to 0.5
     * first, then the panel is shown at the bottom of the anchor's window with no offset.
     */
    public void show(View anchorView) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            setWindowAlpha(0.5f);
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Color taps always update the marker, the cache and the paint. Type taps update the
        // marker, but save and apply the type only when imageView is non-null.
        switch (v.getId()) {
            case R.id.v_black:
                blackLineView.setVisibility(View.VISIBLE);
                redLineView.setVisibility(View.GONE);
                blueLineView.setVisibility(View.GONE);
                // The int saved here comes from the same getColor call that initViews compares
                // against, so the marker is restored on the next open.
                CacheUtil.INSTANCE.setZitieImageZhujieColor(activity.getResources().getColor(R.color.color_000000));
                if (imageView != null) {
                    imageView.setPaintColor(activity.getResources().getColor(R.color.color_000000));
                }
                break;
            case R.id.v_red:
                blackLineView.setVisibility(View.GONE);
                redLineView.setVisibility(View.VISIBLE);
                blueLineView.setVisibility(View.GONE);
                CacheUtil.INSTANCE.setZitieImageZhujieColor(activity.getResources().getColor(R.color.color_f72020));
                if (imageView != null) {
                    imageView.setPaintColor(activity.getResources().getColor(R.color.color_f72020));
                }
                break;
            case R.id.v_blue:
                blackLineView.setVisibility(View.GONE);
                redLineView.setVisibility(View.GONE);
                blueLineView.setVisibility(View.VISIBLE);
                CacheUtil.INSTANCE.setZitieImageZhujieColor(activity.getResources().getColor(R.color.color_CD9E5F));
                if (imageView != null) {
                    imageView.setPaintColor(activity.getResources().getColor(R.color.color_CD9E5F));
                }
                break;
            // Type indexes 0-2 are the same showType values that initViews maps back to markers.
            case R.id.v_index_type_1:
                typeOneLineView.setVisibility(View.VISIBLE);
                typeTwoLineView.setVisibility(View.GONE);
                typeThreeLineView.setVisibility(View.GONE);
                if (imageView != null) {
                    imageView.setPaintType(0);
                    CacheUtil.INSTANCE.setZitieImageZhujieShowType(0);
                }
                break;
            case R.id.v_index_type_2:
                typeOneLineView.setVisibility(View.GONE);
                typeTwoLineView.setVisibility(View.VISIBLE);
                typeThreeLineView.setVisibility(View.GONE);
                if (imageView != null) {
                    imageView.setPaintType(1);
                    CacheUtil.INSTANCE.setZitieImageZhujieShowType(1);
                }
                break;
            case R.id.v_index_type_3:
                typeOneLineView.setVisibility(View.GONE);
                typeTwoLineView.setVisibility(View.GONE);
                typeThreeLineView.setVisibility(View.VISIBLE);
                if (imageView != null) {
                    imageView.setPaintType(2);
                    CacheUtil.INSTANCE.setZitieImageZhujieShowType(2);
                }
                break;
        }
    }
}
