/*
 * Builds a popup for the CropView's line drawing. It holds three color swatches, an opacity slider
 * and a five-column grid of ten line types, and each of these is read from and written back to
 * CacheUtil. The constructor inflates the layout, configures the QMUIPopup and then calls
 * setupContent, which restores the stored alpha, color and type and attaches the listeners; show
 * anchors the popup to a view. A tap on a type toggles a single selected entry, saves its index,
 * and either shows the CropView with that type or hides it. A tap on a swatch in onClick saves the
 * color, applies it to the CropView, refreshes the indicators and the grid tint through
 * updateColorState, and then dismisses the popup.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;
import com.fenvavex.jiemeng.view.cropview.CropView;
import com.fenvavex.mymvvm.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

/**
 * 画每一行的弹出控制类
 */
public class EachLinePopup implements View.OnClickListener {

    private Activity activity;
    private QMUIPopup popupWindow;
    private View contentView;
    /**
     * The drawing target. The slider and grid listeners skip it when it is null.
     */
    private CropView cropView;

    public EachLinePopup(Activity activity, CropView cropView) {
        this.cropView = cropView;
        this.activity = activity;
        // The layout is inflated without a parent and handed to the popup through view() below.
        // Every later findViewById in this class searches this tree.
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_edit_each_line_pop, null);

        // Creates a popup 280 dp wide. dp2px converts each dp size here to pixels for this
        // activity's display density.
        QMUIPopup builder = QMUIPopups.popup(activity, QMUIDisplayHelper.dp2px(activity, 280));
        builder.bgColor(activity.getResources().getColor(R.color.color_f4f4f4));
        builder.radius(QMUIDisplayHelper.dp2px(activity, 8));
        builder.offsetX(QMUIDisplayHelper.dp2px(activity, 20));
        builder.offsetYIfBottom(QMUIDisplayHelper.dp2px(activity, 5));
        builder.preferredDirection(0);
        builder.edgeProtection(QMUIDisplayHelper.dp2px(activity, 2));
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);
        builder.view(contentView);
        popupWindow = builder;

        // setupContent reads contentView and popupWindow is already assigned, so it must run last
        // in the constructor.
        setupContent();
    }

    /**
     * Restores the three cached settings into the widgets and attaches their listeners. It runs
     * once per popup instance, so the list and the selected index it creates live as long as the
     * popup.
     */
    private void setupContent() {
        if (contentView != null) {

            contentView.findViewById(R.id.v_black).setOnClickListener(this);
            contentView.findViewById(R.id.v_red).setOnClickListener(this);
            contentView.findViewById(R.id.v_blue).setOnClickListener(this);

            MySeekBar seekBar = contentView.findViewById(R.id.seekBar);
            // The slider is restored from the cached raw progress, not from the 0..255 alpha that
            // the CropView receives.
            seekBar.setProgress(CacheUtil.INSTANCE.getCropViewPaintAlpha());
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every intermediate progress value is saved, but the CropView is only changed
                    // when the drag ends.
                    CacheUtil.INSTANCE.setCropViewPaintAlpha(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if(cropView != null){
                        // Scales progress to a 0..255 paint alpha with integer math. Progress 50
                        // gives 50*255/100 = 12750/100 = 127, and progress 100 gives 255.
                        cropView.setPaintAlpha(seekBar.getProgress() * 255 / 100);
                    }
                }
            });

            // An indicator is switched only when the stored color exactly matches one of the three
            // swatch colors. Any other color leaves the three indicator views as the layout
            // defines them.
            int color = CacheUtil.INSTANCE.getCropViewPaintColor();
            // 显示哪个选择框
            if (color == activity.getResources().getColor(R.color.color_0070C8)) {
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

            // 当前选中的线条类型下标，-1 表示未选中
            int selectedIndex[] = new int[1];
            // 设置默认的线条类型
            RecyclerView rvTypeList = contentView.findViewById(R.id.rv_type_list);
            // Five columns, so the ten entries fill two rows.
            rvTypeList.setLayoutManager(new GridLayoutManager(activity, 5));
            List<LineType> types = new ArrayList<>();
            // Every entry is tinted with the color read here. A color picked later in onClick
            // recolors them through updateColorState.
            types.add(new LineType(R.mipmap.ic_each_line_type_0, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_1, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_2, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_3, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_4, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_5, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_6, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_7, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_8, false, color));
            types.add(new LineType(R.mipmap.ic_each_line_type_9, false, color));

            // The index lives in a one-element array so the anonymous click listener below can
            // change it. The stored value must be -1 or 0..9, because it indexes types directly.
            selectedIndex[0] = CacheUtil.INSTANCE.getCropViewPaintType();
            if (selectedIndex[0] != -1) {
                types.get(selectedIndex[0]).selected = true;
            }

            // The adapter wraps this same list, so changes the listener makes to the entries
            // appear after notifyDataSetChanged.
            LineTypeAdapter adapter = new LineTypeAdapter(R.layout.item_each_line_type_list, types);
            rvTypeList.setAdapter(adapter);

            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // The previous entry is cleared only when a different entry is tapped; a tap
                    // on the selected entry falls through to the toggle. Example: with 2 selected,
                    // a tap on 5 clears 2 and selects 5, and a second tap on 5 clears it and
                    // stores -1.
                    if (selectedIndex[0] != -1 && selectedIndex[0] != position) {
                        types.get(selectedIndex[0]).setSelected(false);
                    }
                    // 是否已经选中，如果选中则取消选中
                    if (types.get(position).selected) {
                        types.get(position).selected = false;
                        selectedIndex[0] = -1;
                    } else {
                        types.get(position).selected = true;
                        selectedIndex[0] = position;
                    }
                    // The new index, or -1 when nothing is selected, is saved so the next popup
                    // built restores the same selection.
                    CacheUtil.INSTANCE.setCropViewPaintType(selectedIndex[0]);
                    if (cropView != null) {
                        if (selectedIndex[0] != -1) {
                            // A selection hands the tapped position to the CropView as its paint
                            // type and makes the view visible. Clearing the selection hides the
                            // view instead.
                            cropView.setPaintType(position);
                            cropView.setVisibility(View.VISIBLE);
                        } else {
                            cropView.setVisibility(View.GONE);
                        }
                    }
                    // A full refresh redraws both the old entry's and the new entry's indicator
                    // lines.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Anchors the popup to the given view. The content and listeners built in the constructor are
     * reused on every call.
     */
    public void show(View view) {
        if (popupWindow != null) {
            popupWindow.show(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Each swatch runs the same four steps with its own color: save it, apply it to the
        // CropView, recolor the indicators and grid, then close the popup.
        switch (v.getId()){
            case R.id.v_black:
                CacheUtil.INSTANCE.setCropViewPaintColor(activity.getResources().getColor(R.color.color_000000));
                cropView.setPaintColor(activity.getResources().getColor(R.color.color_000000));
                updateColorState(activity.getResources().getColor(R.color.color_000000));
                popupWindow.dismiss();
                break;
            case R.id.v_blue:
                CacheUtil.INSTANCE.setCropViewPaintColor(activity.getResources().getColor(R.color.color_0070C8));
                cropView.setPaintColor(activity.getResources().getColor(R.color.color_0070C8));
                updateColorState(activity.getResources().getColor(R.color.color_0070C8));
                popupWindow.dismiss();
                break;
            case R.id.v_red:
                CacheUtil.INSTANCE.setCropViewPaintColor(activity.getResources().getColor(R.color.color_f72020));
                cropView.setPaintColor(activity.getResources().getColor(R.color.color_f72020));
                updateColorState(activity.getResources().getColor(R.color.color_f72020));
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Makes each indicator visible only for its exact color, so an unmatched color hides all
     * three. It then sets every grid entry to the new color and redraws the grid.
     */
    private void updateColorState(int color) {
        contentView.findViewById(R.id.v_black_line).setVisibility(color == activity.getResources().getColor(R.color.color_000000) ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.v_red_line).setVisibility(color == activity.getResources().getColor(R.color.color_f72020) ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.v_blue_line).setVisibility(color == activity.getResources().getColor(R.color.color_0070C8) ? View.VISIBLE : View.GONE);
        RecyclerView rvTypeList = contentView.findViewById(R.id.rv_type_list);
        // The adapter is fetched from the RecyclerView rather than kept in a field. It is null
        // until setupContent has attached it, and the grid update is skipped in that case.
        LineTypeAdapter adapter = (LineTypeAdapter) rvTypeList.getAdapter();
        if (adapter != null) {
            for (LineType type : adapter.getData()) {
                type.setColor(color);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders one grid cell per LineType. The icon is tinted with the entry's color, an underline
     * in that same color appears only on the selected entry, and the cell takes a name from a
     * string array.
     */
    public class LineTypeAdapter extends BaseQuickAdapter<LineType, BaseViewHolder> {

        public LineTypeAdapter(int layoutResId, @Nullable List<LineType> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, LineType headConfig) {
            if (headConfig != null) {
                if (headConfig.selected) {
                    baseViewHolder.setVisible(R.id.v_line, true);
                } else {
                    baseViewHolder.setVisible(R.id.v_line, false);
                }
                ImageView ivImg = baseViewHolder.findView(R.id.iv_img);
                ivImg.setImageResource(headConfig.getIconRes());
                // setColorFilter tints the icon resource with the entry's stored color.
                ivImg.setColorFilter(headConfig.getColor2());

                // The underline shares the icon's tint. The name lookup indexes the string array
                // by item position, so the array needs an entry for each of the ten types.
                baseViewHolder.setBackgroundColor(R.id.v_line, headConfig.getColor2());
                // The grid's name, in the order of the types above (MarkView's paint types).
                baseViewHolder.setText(R.id.tv_name, getContext().getResources().getStringArray(R.array.each_line_type_names)[getItemPosition(headConfig)]);
            }
        }
    }

    /**
     * Mutable state for one grid entry. The popup writes selected directly, and updateColorState
     * rewrites color when a swatch is chosen.
     */
    public class LineType {
        private int iconRes;
        private boolean selected;
        private int color;

        public LineType(int iconRes, boolean selected, int color) {
            this.iconRes = iconRes;
            this.selected = selected;
            this.color = color;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setColor(int color) {
            this.color = color;
        }

        /**
         * Returns the tint given at construction or by the latest setColor.
         */
        public int getColor2() {
            return this.color;
        }
    }
}
