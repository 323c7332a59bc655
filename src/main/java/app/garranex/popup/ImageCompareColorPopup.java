/*
 * Builds a fixed 260 by 100 dp popup for tuning an image shown in a ZoomImageView: a seek bar sets
 * its alpha, and three swatches pick black, red or blue for its foreground. Both choices are
 * persisted in CacheUtil, and the same cached values restore the seek bar position and the marker
 * under the current swatch when the popup is built. Picking a swatch stores the color, recolors
 * the constructor's bitmap through BitmapHelper, hands the result to the image view and closes the
 * popup. The class is its own click listener for the three swatches.
 */
package app.garranex.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.BitmapHelper;
import com.fenvavex.jiemeng.view.MySeekBar;
import com.fenvavex.jiemeng.view.ZoomImageView;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class ImageCompareColorPopup implements View.OnClickListener {

    private View contentView;

    private ZoomImageView imageView;
    private QMUIPopup popupWindow;

    private Bitmap bitmap;
    private Context context;

    public ImageCompareColorPopup(Context context, ZoomImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.context = context;
        // Source image for recoloring; every swatch click processes this same field, and the view
        // receives whatever bitmap the callback is given.
        this.bitmap = bitmap;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_single_word_edit_compare, null);

        popupWindow = new QMUIPopup(this.context,
                QMUIDisplayHelper.dp2px(context, 260),
                QMUIDisplayHelper.dp2px(context, 100));

        popupWindow.bgColor(this.context.getResources().getColor(R.color.white));
        popupWindow.radius(QMUIDisplayHelper.dp2px(context, 8));
        popupWindow.offsetX(QMUIDisplayHelper.dp2px(context, 20));
        popupWindow.offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5));
        popupWindow.preferredDirection(0);
        popupWindow.edgeProtection(QMUIDisplayHelper.dp2px(context, 20));
        popupWindow.shadow(true);
        popupWindow.arrow(true);
        popupWindow.animStyle(3);
        popupWindow.view(contentView);


        initViews();
    }

    private void initViews() {
        if (contentView != null) {
            contentView.findViewById(R.id.v_black).setOnClickListener(this);
            contentView.findViewById(R.id.v_red).setOnClickListener(this);
            contentView.findViewById(R.id.v_blue).setOnClickListener(this);

            MySeekBar seekBar = contentView.findViewById(R.id.seekBar);
            // Restores the last saved progress; the image alpha itself is not changed here, only
            // when a drag ends.
            seekBar.setProgress(CacheUtil.INSTANCE.getSingleWordDuibiAlpha());
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override

                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Persists every progress change, while the image is only updated when the
                    // touch ends.
                    CacheUtil.INSTANCE.setSingleWordDuibiAlpha(i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (imageView != null) {
                        // Treats progress as a percentage of full opacity: 50 gives 50*255/100 =
                        // 12750/100 = 127 after integer division, and 100 gives 255; multiplying
                        // first keeps the precision that dividing first would lose.
                        imageView.setImageAlpha(seekBar.getProgress() * 255 / 100);
                    }
                }
            });

            // Compares the cached int against the three resource colors; if it matches none of
            // them, the marker lines keep the visibility set in the layout.
            int color = CacheUtil.INSTANCE.getSingleWordDuibiColor();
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

    public void show(View targetView) {
        if (popupWindow != null) {
            popupWindow.show(targetView);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch follows the same order: store the color, recolor when a bitmap exists, then
        // dismiss. Ids other than the three swatches do nothing.
        switch (view.getId()) {
            case R.id.v_black:

                CacheUtil.INSTANCE.setSingleWordDuibiColor(context.getResources().getColor(R.color.color_000000));
                if (bitmap != null) {
                    BitmapHelper.INSTANCE.processForeground(bitmap, context.getResources().getColor(R.color.color_000000), new BitmapHelper.Callback() {
                        @Override
                        public void callback(Bitmap bitmap) {
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                            }

                        }
                    });
                }
                // Closes the popup even when there is no bitmap to recolor, so the chosen color is
                // still saved.
                popupWindow.dismiss();
                break;
            case R.id.v_red:
                CacheUtil.INSTANCE.setSingleWordDuibiColor(context.getResources().getColor(R.color.color_f72020));
                if (bitmap != null) {
                    BitmapHelper.INSTANCE.processForeground(bitmap,context.getResources().getColor(R.color.color_f72020),new BitmapHelper.Callback() {
                        @Override
                        public void callback(Bitmap bitmap) {
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
                popupWindow.dismiss();
                break;
            case R.id.v_blue:
                CacheUtil.INSTANCE.setSingleWordDuibiColor(context.getResources().getColor(R.color.color_0070C8));
                if (bitmap != null) {
                    BitmapHelper.INSTANCE.processForeground(bitmap,context.getResources().getColor(R.color.color_0070C8),new BitmapHelper.Callback() {
                        @Override
                        public void callback(Bitmap bitmap) {
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                            }

                        }
                    });
                }

                popupWindow.dismiss();

                break;
        }
    }
}
