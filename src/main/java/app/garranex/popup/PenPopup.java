/*
 * Shows a popup for the single-word image pen, with a width slider and three color swatches. Each
 * setting is restored from and saved to CacheUtil and applied to a PaintView. The constructor
 * inflates the layout, builds a QMUIPopup with a fixed 260 by 100 dp size and calls setupContent,
 * which restores the widgets and attaches the listeners; show anchors the popup to a view.
 * Dragging the slider saves each progress value and sets the pen width on release. A swatch tap
 * saves its color, applies it to the PaintView and dismisses the popup.
 */
package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;
import com.fenvavex.jiemeng.view.singleImagepan.PaintView;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

/**
 * 编辑笔的类处理
 */
public class PenPopup implements View.OnClickListener {

    private QMUIPopup popupWindow;
    private View contentView;
    /**
     * The pen being edited. The slider listener skips it when it is null.
     */
    private PaintView paintView;
    private Context context;

    public PenPopup(Context context, PaintView paintView) {
        this.paintView = paintView;
        this.context = context;
        // Inflated without a parent and handed to the popup through view(). All widget lookups
        // search this tree.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_edit_pen, null);

        // Here the popup receives an explicit width and height, unlike the two line popups, which
        // set only a width. Edge protection is 20 dp.
        QMUIPopup builder = new QMUIPopup(context, QMUIDisplayHelper.dp2px(context, 260), QMUIDisplayHelper.dp2px(context, 100));
        builder.bgColor(context.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(context, 8));
        builder.offsetX(QMUIDisplayHelper.dp2px(context, 20));
        builder.offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5));
        builder.preferredDirection(0);
        builder.edgeProtection(QMUIDisplayHelper.dp2px(context, 20));
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);
        builder.view(contentView);

        popupWindow = builder;

        // Runs last because setupContent needs the inflated content.
        setupContent();
    }

    private void setupContent() {
        if (contentView != null) {

            contentView.findViewById(R.id.v_black).setOnClickListener(this);
            contentView.findViewById(R.id.v_red).setOnClickListener(this);
            contentView.findViewById(R.id.v_blue).setOnClickListener(this);

            MySeekBar seekBar = contentView.findViewById(R.id.seekBar);
            // The slider position is restored from the cached pen width.
            seekBar.setProgress(CacheUtil.INSTANCE.getSingleWordImagePenWidth());
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every progress step is saved; the PaintView only changes when the drag ends.
                    CacheUtil.INSTANCE.setSingleWordImagePenWidth(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (paintView != null) {
                        // The pen width is the raw progress with no scaling, unlike the alpha
                        // slider of the line popups.
                        paintView.setPaintWidth(seekBar.getProgress());
                    }
                }
            });

            // 显示哪个选择框
            int color = CacheUtil.INSTANCE.getSingleWordImagePenColor();
            // An indicator is switched only on an exact match with one of the three swatch colors.
            // Any other stored color leaves the layout's defaults.
            if (color == context.getResources().getColor(R.color.color_0070C8)) {
                contentView.findViewById(R.id.v_black_line).setVisibility(View.GONE);
                contentView.findViewById(R.id.v_red_line).setVisibility(View.GONE);
                contentView.findViewById(R.id.v_blue_line).setVisibility(View.VISIBLE);
            } else if (color == context.getResources().getColor(R.color.color_000000)) {
                contentView.findViewById(R.id.v_black_line).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.v_red_line).setVisibility(View.GONE);
                contentView.findViewById(R.id.v_blue_line).setVisibility(View.GONE);
            } else if (color == context.getResources().getColor(R.color.color_f72020)) {
                contentView.findViewById(R.id.v_black_line).setVisibility(View.GONE);
                contentView.findViewById(R.id.v_red_line).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.v_blue_line).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Anchors the popup to the given view and reuses the content built once in the constructor.
     */
    public void show(View view) {
        if (popupWindow != null) {
            popupWindow.show(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Each swatch saves its color, applies it to the PaintView and closes the popup. The
        // indicator lines are not changed here.
        switch (v.getId()) {
            case R.id.v_black:
                CacheUtil.INSTANCE.setSingleWordImagePenColor(context.getResources().getColor(R.color.color_000000));
                paintView.setPaintColor(context.getResources().getColor(R.color.color_000000));
                popupWindow.dismiss();
                break;
            case R.id.v_blue:
                CacheUtil.INSTANCE.setSingleWordImagePenColor(context.getResources().getColor(R.color.color_0070C8));
                paintView.setPaintColor(context.getResources().getColor(R.color.color_0070C8));
                popupWindow.dismiss();
                break;
            case R.id.v_red:
                CacheUtil.INSTANCE.setSingleWordImagePenColor(context.getResources().getColor(R.color.color_f72020));
                paintView.setPaintColor(context.getResources().getColor(R.color.color_f72020));
                popupWindow.dismiss();
                break;
        }
    }
}
