/*
 * Shows an anchored popup with plus and minus buttons for two one-decimal print settings, size and
 * spacing. CacheUtil holds each as a whole part and a separate tenths digit from 0 to 9. Each
 * click handler reads the pair from the cache rather than from the TextViews, steps it with a
 * carry or borrow across the digit, writes it back and refreshes the text. It then tints
 * neighbouring buttons gray (999999) or black (000000) to show whether a further step that way is
 * possible, tells the listener and reports the click to the Sensors analytics SDK. Register the
 * listener before showing the popup with updateContentView.
 */
package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.mymvvm.utils.CacheUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class RulerPopup {

    /**
     * Built and configured once in the constructor; updateContentView only shows it.
     */
    private QMUIPopup popupWindow;

    /**
     * Used for its resources to look up the gray and black tint colors on each click.
     */
    private Activity activity;

    private View contentView;

    /**
     * Each value has add and sub buttons for its whole part and for its tenths digit, plus a
     * TextView for each part; setupViews looks up all of them.
     */
    private ImageView sizeIntAdd;
    private ImageView sizeIntSub;
    private TextView sizeIntValue;
    private ImageView sizePointAdd;
    private ImageView sizePointSub;
    private TextView sizePointValue;
    private ImageView spacingIntAdd;
    private ImageView spacingIntSub;
    private TextView spacingIntValue;
    private ImageView spacingPointAdd;
    private ImageView spacingPointSub;
    private TextView spacingPointValue;

    /**
     * Told after steps; while null, changes are only stored in the cache.
     */
    private Listener changeListener;

    public RulerPopup(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_priniting_ruler, null);
        // Wrap-content size lets the popup fit the inflated ruler layout rather than a fixed
        // width.
        QMUIPopup builder =  new QMUIPopup(activity , FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.bgColor(activity.getResources().getColor(R.color.white));
        builder.radius(QMUIDisplayHelper.dp2px(activity,8));
        builder.edgeProtection(QMUIDisplayHelper.dp2px(activity,0));
        builder.offsetYIfBottom(0);
        // Shifts the popup 5dp horizontally from the anchor; the vertical offsets above and below
        // stay zero.
        builder.offsetX(QMUIDisplayHelper.dp2px(activity,5));
        builder.offsetYIfTop(0);
        builder.borderWidth(QMUIDisplayHelper.dp2px(activity,2));
        builder.shadow(true);
        builder.arrow(true);
        builder.animStyle(3);
        builder.view(contentView);
        popupWindow = builder;

        // Runs after inflation because every handler it attaches captures views found in
        // contentView.
        setupViews();
    }

    // Size goes from 1.0 to 20.0 and spacing from 0.1 to 5.0; buttons are grayed out at the limits.
    private void setupViews() {
        if (contentView != null) {
            sizeIntAdd = contentView.findViewById(R.id.v_size_int_add);
            sizeIntSub = contentView.findViewById(R.id.v_size_int_sub);
            sizeIntValue = contentView.findViewById(R.id.tv_size_int_value);
            sizePointAdd = contentView.findViewById(R.id.v_size_point_add);
            sizePointSub = contentView.findViewById(R.id.v_size_point_sub);
            sizePointValue = contentView.findViewById(R.id.tv_size_point_value);
            spacingIntAdd = contentView.findViewById(R.id.v_spacing_int_add);
            spacingIntSub = contentView.findViewById(R.id.v_spacing_int_sub);
            spacingIntValue = contentView.findViewById(R.id.tv_spacing_int_value);
            spacingPointAdd = contentView.findViewById(R.id.v_spacing_point_add);
            spacingPointSub = contentView.findViewById(R.id.v_spacing_point_sub);
            spacingPointValue = contentView.findViewById(R.id.tv_spacing_point_value);

            // Only the texts are loaded from the cache; button tints change only inside the click
            // handlers, so a limit shows only after a click reaches it.
            sizeIntValue.setText(String.valueOf(CacheUtil.INSTANCE.getPrintSizeIntValue()));
            sizePointValue.setText(String.valueOf(CacheUtil.INSTANCE.getPrintSizePointValue()));
            spacingIntValue.setText(String.valueOf(CacheUtil.INSTANCE.getPrintSpacingIntValue()));
            spacingPointValue.setText(String.valueOf(CacheUtil.INSTANCE.getPrintSpacingPointValue()));

            sizeIntAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The cache, not the TextView, holds the current value, so a value changed
                    // elsewhere is picked up here.
                    int value = CacheUtil.INSTANCE.getPrintSizeIntValue();
                    // Whole part already at 20: both add buttons are grayed, and nothing is stored
                    // or passed to the listener.
                    if (value >= 20) {
                        sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        sizePointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                    } else if (value >= 19 && CacheUtil.INSTANCE.getPrintSizePointValue() > 0) {
                        sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                    } else {
                        // Otherwise the whole part rises by one and the digit is kept, e.g. 7.3
                        // becomes 8.3.
                        value = value + 1;
                        CacheUtil.INSTANCE.setPrintSizeIntValue(value);
                        sizeIntValue.setText(String.valueOf(value));
                        // Reaching 19 grays this button; the tint is only visual, and the checks
                        // above, not the color, decide whether a later click steps.
                        if (value == 19) {
                            sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                        // After a step up there is room to step down again, so both minus buttons
                        // turn black.
                        sizeIntSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        sizePointSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        if (changeListener != null) {
                            changeListener.onChange();
                        }
                    }
                    // Reported to analytics on every click, whether or not the value changed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            sizeIntSub.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Mirrors the add handler at the low end, keeping the whole part at 1 or more.
                    int value = CacheUtil.INSTANCE.getPrintSizeIntValue();
                    // At the floor this button is grayed, and the digit minus too when the value
                    // is exactly 1.0, since 1.x can still lose tenths.
                    if (value <= 1) {
                        sizeIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        if (CacheUtil.INSTANCE.getPrintSizePointValue() == 0) {
                            sizePointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    } else {
                        // A whole step down keeps the digit, e.g. 5.4 becomes 4.4.
                        value = value - 1;
                        CacheUtil.INSTANCE.setPrintSizeIntValue(value);
                        sizeIntValue.setText(String.valueOf(value));
                        // Landing on 1 grays this button; the digit minus is grayed too only at
                        // exactly 1.0.
                        if (value == 1){
                            sizeIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            if (CacheUtil.INSTANCE.getPrintSizePointValue() == 0) {
                                sizePointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            }
                        }
                        // After a step down there is room to step up again, so both add buttons
                        // turn black.
                        sizePointAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        if (changeListener != null) {
                            changeListener.onChange();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            sizePointAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The tenths digit stays in 0..9; stepping past 9 carries into the whole part.
                    int value = CacheUtil.INSTANCE.getPrintSizePointValue(); //小数部分
                    if (value < 9) { //数量加1
                        // Below 20 the digit simply grows, e.g. 3.4 becomes 3.5; at 20 the value
                        // is at its top, so both add buttons are grayed.
                        if (CacheUtil.INSTANCE.getPrintSizeIntValue() < 20) {
                            value = value + 1;
                            CacheUtil.INSTANCE.setPrintSizePointValue(value);
                            sizePointValue.setText(String.valueOf(value));
                            sizePointSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        } else {
                            sizePointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    } else if (value == 9) {
                        int intValue = CacheUtil.INSTANCE.getPrintSizeIntValue();
                        if (intValue < 20) {
                            value = 0;
                            CacheUtil.INSTANCE.setPrintSizePointValue(value);
                            sizePointValue.setText(String.valueOf(value));
                            intValue = intValue + 1;
                            CacheUtil.INSTANCE.setPrintSizeIntValue(intValue);
                            sizeIntValue.setText(String.valueOf(intValue));
                            sizeIntSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                            // A carry that lands on 20.0 reaches the top, so both add buttons are
                            // grayed.
                            if (intValue == 20) {
                                sizePointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                                sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            }
                        } else {
                            sizePointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    }
                    // Unlike the whole-part handlers, this tells the listener on every click,
                    // including clicks at a limit that stored nothing.
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            sizePointSub.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Decrements the tenths digit, borrowing from the whole part when the digit is
                    // 0.
                    int value = CacheUtil.INSTANCE.getPrintSizePointValue(); //小数部分
                    if (value > 0) {
                        int sizeInt = CacheUtil.INSTANCE.getPrintSizeIntValue();
                        // The digit drops while the whole part is at least 1, e.g. 2.6 becomes
                        // 2.5; reaching exactly 1.0 grays both minus buttons.
                        if (sizeInt >= 1) {
                            value = value - 1;
                            CacheUtil.INSTANCE.setPrintSizePointValue(value);
                            sizePointValue.setText(String.valueOf(value));
                            sizePointAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                            if (sizeInt == 1 && value == 0) {
                                sizePointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                                sizeIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            }
                        }
                    } else if (value == 0) {
                        // Digit 0 borrows: 4.0 becomes 3.9 by setting the digit to 9 and taking
                        // one from the whole part, allowed only while the whole part is above 1.
                        int intValue = CacheUtil.INSTANCE.getPrintSizeIntValue();
                        if (intValue > 1) {
                            value = 9;
                            CacheUtil.INSTANCE.setPrintSizePointValue(value);
                            sizePointValue.setText(String.valueOf(value));
                            intValue = intValue - 1;
                            CacheUtil.INSTANCE.setPrintSizeIntValue(intValue);
                            sizeIntValue.setText(String.valueOf(intValue));
                            // After a borrow there is room to step up again, e.g. 20.0 becomes
                            // 19.9, so both add buttons turn black.
                            sizeIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                            sizePointAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        } else {
                            // At 1.0 nothing can drop further, so both minus buttons are grayed.
                            sizePointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            sizeIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    }
                    // As with tenths add, the listener hears every click here, changed or not.
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });
            spacingIntAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The spacing whole part follows the size rules with 5 in place of 20: at 5
                    // both add buttons gray, and at 4 with a nonzero digit, e.g. 4.2, this button
                    // grays without a step.
                    int value = CacheUtil.INSTANCE.getPrintSpacingIntValue();
                    if (value >= 5) {
                        spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        spacingPointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                    } else if (value >= 4 && CacheUtil.INSTANCE.getPrintSpacingPointValue() > 0) {
                        spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                    } else {
                        // Otherwise the whole part rises by one, e.g. 2.3 becomes 3.3, and both
                        // minus buttons turn black.
                        value = value + 1;
                        CacheUtil.INSTANCE.setPrintSpacingIntValue(value);
                        spacingIntValue.setText(String.valueOf(value));
                        // Landing on 4 grays this button; as with size, the tint does not stop a
                        // later click.
                        if (value == 4) {
                            spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                        spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        spacingPointSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        if (changeListener != null) {
                            changeListener.onChange();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            spacingIntSub.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Unlike size, the spacing whole part may go down to 0, so the floor check is
                    // at 0.
                    int value = CacheUtil.INSTANCE.getPrintSpacingIntValue();
                    // At 0 this button is grayed, and the digit minus too when the value is
                    // exactly 0.1.
                    if (value <= 0) {
                        spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        if (CacheUtil.INSTANCE.getPrintSpacingPointValue() == 1) {
                            spacingPointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    } else if (value == 1 && CacheUtil.INSTANCE.getPrintSpacingPointValue() == 0) {
                        spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                    } else {
                        // A whole step down keeps the digit, e.g. 1.3 becomes 0.3 and 3.0 becomes
                        // 2.0.
                        value = value - 1;
                        CacheUtil.INSTANCE.setPrintSpacingIntValue(value);
                        spacingIntValue.setText(String.valueOf(value));
                        if (value == 1) {
                            spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            if (CacheUtil.INSTANCE.getPrintSpacingPointValue() == 0) {
                                spacingPointSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                            }
                        }
                        // After a step down there is room below 5.0, so both add buttons turn
                        // black.
                        spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        spacingPointAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        if (changeListener != null) {
                            changeListener.onChange();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            spacingPointAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Tenths add for spacing works like size, but is capped by a whole part of 5.
                    int value = CacheUtil.INSTANCE.getPrintSpacingPointValue();
                    if (value < 9) {
                        // The digit grows while the whole part is below 5, e.g. 0.4 becomes 0.5;
                        // at 5 both add buttons are grayed.
                        if (CacheUtil.INSTANCE.getPrintSpacingIntValue() < 5) {
                            value = value + 1;
                            CacheUtil.INSTANCE.setPrintSpacingPointValue(value);
                            spacingPointValue.setText(String.valueOf(value));
                            spacingPointSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        } else {
                            spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            spacingPointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    } else if (value == 9) {
                        int intValue = CacheUtil.INSTANCE.getPrintSpacingIntValue();
                        if (intValue < 5) {
                            value = 0;
                            CacheUtil.INSTANCE.setPrintSpacingPointValue(value);
                            spacingPointValue.setText(String.valueOf(value));
                            intValue = intValue +1;
                            CacheUtil.INSTANCE.setPrintSpacingIntValue(intValue);
                            spacingIntValue.setText(String.valueOf(intValue));
                            // A carry to 1.0 grays the whole minus, since 1.0 cannot drop to 0.0;
                            // any higher whole part shows it black.
                            if (intValue == 1) {
                                spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            } else {
                                spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                            }
                            // A carry that reaches 5.0 hits the top, so both add buttons are
                            // grayed.
                            if (intValue == 5) {
                                spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                                spacingPointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            }
                        } else {
                            spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            spacingPointAdd.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    }
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            spacingPointSub.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Tenths minus for spacing, with the floor at 0.1 instead of 1.0.
                    int value = CacheUtil.INSTANCE.getPrintSpacingPointValue();
                    if (value > 0) {
                        int intValue = CacheUtil.INSTANCE.getPrintSpacingIntValue();
                        // At 0.1 the value cannot drop, so the button is grayed and the handler
                        // returns early; the analytics call is repeated here because the one at
                        // the end is skipped, and the listener is not told.
                        if (intValue == 0 && value == 1) {
                            spacingPointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else if (intValue >= 0) {
                            value = value - 1;
                            CacheUtil.INSTANCE.setPrintSpacingPointValue(value);
                            spacingPointValue.setText(String.valueOf(value));
                            spacingPointAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                            if (intValue == 0 && value == 1) {
                                spacingPointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                                spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            }
                        }
                    } else if (value == 0) {
                        int intValue = CacheUtil.INSTANCE.getPrintSpacingIntValue();
                        if (intValue > 0) {
                            value = 9;
                            CacheUtil.INSTANCE.setPrintSpacingPointValue(value);
                            spacingPointValue.setText(String.valueOf(value));
                            intValue = intValue - 1;
                            CacheUtil.INSTANCE.setPrintSpacingIntValue(intValue);
                            spacingIntValue.setText(String.valueOf(intValue));
                            spacingPointAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                            spacingIntAdd.setColorFilter(activity.getResources().getColor(R.color.color_000000));
                        } else {
                            spacingPointSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                            spacingIntSub.setColorFilter(activity.getResources().getColor(R.color.color_999999));
                        }
                    }
                    // Every click that did not return early above reaches the listener, changed or
                    // not.
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; null stops notifications, since each call site checks for it.
     */
    public void setChangeListener(Listener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Shows the popup anchored to view; views and handlers from the constructor are reused on each
     * show, and the texts are not reloaded from the cache.
     */
    public void updateContentView(View view){
        if (popupWindow != null) {
            popupWindow.show(view);
        }
    }

    /**
     * Carries no values; the current size and spacing are available only from CacheUtil.
     */
    public interface Listener{
        void onChange();
    }
}
