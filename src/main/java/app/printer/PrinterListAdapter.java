/*
 * List adapter that shows the same bitmap in as many rows as setItemCount requests, each sized and
 * faded from the print settings in CacheUtil and optionally rotated. Row positions serve as both
 * items and ids, so the stored list only fixes the row count. ViewHolder is an inner class, so it
 * reads the adapter's shouldAnimate and rotation fields at bind time; changes to them show on the
 * next getView call, such as the one that notifyDataSetChanged triggers.
 */
package app.printer;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.dictionary.ui.PrinitingActivity;
import com.fenvavex.mymvvm.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class PrinterListAdapter extends BaseAdapter {
    /**
     * Holds one placeholder zero per row; only its size is read, through getCount.
     */
    private List<Integer> items = new ArrayList<>();
    private Bitmap bitmap;
    /**
     * When true, each bind schedules a rotation from 0 to rotation degrees on the row's image.
     */
    public boolean shouldAnimate = false;
    public int rotation = 0;
    private PrinitingActivity activity;

    /**
     * Only this constructor sets activity, which getView uses as the context for inflating rows.
     */
    public PrinterListAdapter(PrinitingActivity printitingActivity, Bitmap bitmap, ViewHolder tag) {
        this(bitmap);
        activity = printitingActivity;
    }

    private PrinterListAdapter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Rebuilds the list with size zeros, so size 3 gives three rows and zero or a negative size
     * gives none, then asks the list to redraw.
     */
    public void setItemCount(int size) {
        List<Integer> data = new ArrayList<>();
        for (; data.size() < size; ) data.add(0);
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the position itself, so getItem(4) is 4 whatever the stored list holds.
     */
    @Override
    public Integer getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row carries its ViewHolder as its tag, so findViewById runs only when a new
        // row is inflated.
        ViewHolder holder = null;
        if (null == view) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_printer_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Binding runs for new and recycled rows alike, so a recycled row picks up current sizes,
        // alpha, bitmap and animation flag.
        holder.bind(bitmap);
        return view;
    }

    public class ViewHolder {
        public ImageView imageView;
        public View contentView;

        public ViewHolder(View view) {
            imageView = view.findViewById(R.id.iv_img);
            contentView = view.findViewById(R.id.fl_content);
        }

        /**
         * Rotates about the image's centre, taken from its measured size; fill-after keeps the
         * final angle once the 100 ms animation ends.
         */
        public void startRotation() {
            RotateAnimation rotateAnimation = new RotateAnimation(0, rotation,
                    imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
            rotateAnimation.setDuration(100);
            rotateAnimation.setFillAfter(true);
            imageView.startAnimation(rotateAnimation);
        }

        public void bind(Bitmap bitmap) {
            // Width is 30 per whole print-size unit plus 3 per tenth, with integer division: whole
            // 3 and tenth 5 give 90 + 15 = 105.
            int width = CacheUtil.instance.getPrintSizeIntValue() * 30 + CacheUtil.instance.getPrintSizePointValue() * 30 / 10;
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.width = width;
            // Height keeps a 0.9 width-to-height ratio and is truncated: width 105 gives 116.
            params.height = (int) ((float) width / 0.9f);
            contentView.setLayoutParams(params);
            // The container and the image receive the same LayoutParams object, so both get
            // identical width and height.
            imageView.setLayoutParams(params);
            // Converts a 0–100 percentage to the 0–255 alpha range, truncated: 50 gives 127.
            imageView.setImageAlpha(CacheUtil.instance.getPrintItemAlpha() * 255 / 100);
            imageView.setImageBitmap(bitmap);
            if (shouldAnimate) {
                // Posted to the view's queue, so the pivot, read from measured size, is taken
                // after this bind returns rather than during it.
                imageView.post(() -> {
                    startRotation();
                });
            }
        }
    }
}
