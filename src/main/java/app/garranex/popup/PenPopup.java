package app.garranex.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;
import com.fenvavex.jiemeng.view.singleImagepan.PaintView;
import com.fenvavex.mymvvm.utils.CacheUtil;

import n.c0.a.o.f;
import n.c0.a.p.g.b;

/**
 * 编辑笔的类处理
 */
public class PenPopup implements View.OnClickListener {

    private b popupWindow;
    private View contentView;
    private PaintView paintView;
    private Context context;

    public PenPopup(Context context, PaintView paintView) {
        this.paintView = paintView;
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_edit_pen, null);

        b builder = new b(context, f.d(context, 260), f.d(context, 100));
        builder.P(context.getResources().getColor(R.color.white));
        builder.l0(f.d(context, 8));
        builder.f0(f.d(context, 20));
        builder.g0(f.d(context, 5));
        builder.i0(0);
        builder.Y(f.d(context, 20));
        builder.o0(true);
        builder.N(true);
        builder.M(3);
        builder.u0(contentView);

        popupWindow = builder;

        setupContent();
    }

    /**
     * Unlike the line popups, this one has no type list, only color and width.
     */
    private void setupContent() {
        if (contentView != null) {

            contentView.findViewById(R.id.v_black).setOnClickListener(this);
            contentView.findViewById(R.id.v_red).setOnClickListener(this);
            contentView.findViewById(R.id.v_blue).setOnClickListener(this);

            MySeekBar seekBar = contentView.findViewById(R.id.seekBar);
            // Here the stored value is the pen width itself, not an alpha percent.
            seekBar.setProgress(CacheUtil.INSTANCE.getSingleWordImagePenWidth());
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Saved on every move, while the view only changes on release.
                    CacheUtil.INSTANCE.setSingleWordImagePenWidth(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (paintView != null) {
                        // Progress is passed unscaled as the width. A progress of 12 gives a width
                        // of 12.
                        paintView.setPaintWidth(seekBar.getProgress());
                    }
                }
            });

            // 显示哪个选择框
            int color = CacheUtil.INSTANCE.getSingleWordImagePenColor();
            // A marker shows only when the stored color exactly matches one of the three resource
            // colors. Otherwise the layout's own visibility stays.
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

    public void show(View view) {
        if (popupWindow != null) {
            popupWindow.s0(view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_black:
                // Store the pick so reopening the popup marks this swatch, then apply it to the
                // pen at once.
                CacheUtil.INSTANCE.setSingleWordImagePenColor(context.getResources().getColor(R.color.color_000000));
                paintView.setPaintColor(context.getResources().getColor(R.color.color_000000));
                popupWindow.h();
                break;
            case R.id.v_blue:
                CacheUtil.INSTANCE.setSingleWordImagePenColor(context.getResources().getColor(R.color.color_0070C8));
                paintView.setPaintColor(context.getResources().getColor(R.color.color_0070C8));
                popupWindow.h();
                break;
            case R.id.v_red:
                CacheUtil.INSTANCE.setSingleWordImagePenColor(context.getResources().getColor(R.color.color_f72020));
                paintView.setPaintColor(context.getResources().getColor(R.color.color_f72020));
                popupWindow.h();
                break;
        }
    }
}
