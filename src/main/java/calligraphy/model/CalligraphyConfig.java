/*
 * Holds calligraphy editing settings as public mutable fields, with font size 28 and line spacing
 * 4 as defaults. copyOf and deepCopy build a new instance from an existing one field by field.
 * isChanged compares the current values against the defaults to tell whether anything has been
 * set.
 */
package calligraphy.model;

import android.text.TextUtils;

import com.fenvavex.jiemeng.moudle.calligraphy.bean.GraphyCjListBean;
import com.fenvavex.jiemeng.moudle.calligraphy.bean.GraphyXkListBean;

public class CalligraphyConfig {
    public GraphyXkListBean xkList;
    public GraphyCjListBean cjList;
    public float spacingX,spacingY;
    public float strokeWidth;
    public int gridType;
    public String text;
    public int fontSize = 28;
    public int lineSpacing = 4;
    /** Colour of the frame stroke drawn around the picture. */
    public int bitmapConfigColor;

    /**
     * Copies every field, but xkList and cjList are assigned by reference, so the new config
     * shares those beans with the source; a null source throws NullPointerException.
     */
    public static CalligraphyConfig copyOf(CalligraphyConfig calligraphyIndex) {
        CalligraphyConfig config = new CalligraphyConfig();
        config.xkList = calligraphyIndex.xkList;
        config.bitmapConfigColor = calligraphyIndex.bitmapConfigColor;
        config.cjList = calligraphyIndex.cjList;
        config.spacingY = calligraphyIndex.spacingY;
        config.spacingX = calligraphyIndex.spacingX;
        config.strokeWidth = calligraphyIndex.strokeWidth;
        config.gridType = calligraphyIndex.gridType;
        config.text = calligraphyIndex.text;
        config.fontSize = calligraphyIndex.fontSize;
        config.lineSpacing = calligraphyIndex.lineSpacing;
        return config;
    }

    /**
     * Differs from copyOf only in passing xkList through GraphyXkListBean.newGraphyXkListBean;
     * cjList is still shared by reference.
     */
    public static CalligraphyConfig deepCopy(CalligraphyConfig calligraphyIndex) {
        CalligraphyConfig config = new CalligraphyConfig();
        config.xkList = GraphyXkListBean.newGraphyXkListBean(calligraphyIndex.xkList);
        config.bitmapConfigColor = calligraphyIndex.bitmapConfigColor;
        config.cjList = calligraphyIndex.cjList;
        config.spacingY = calligraphyIndex.spacingY;
        config.spacingX = calligraphyIndex.spacingX;
        config.strokeWidth = calligraphyIndex.strokeWidth;
        config.gridType = calligraphyIndex.gridType;
        config.text = calligraphyIndex.text;
        config.fontSize = calligraphyIndex.fontSize;
        config.lineSpacing = calligraphyIndex.lineSpacing;
        return config;
    }

    public boolean isChanged() {
        // spacingX, strokeWidth and bitmapConfigColor are not tested, so changing only those still
        // reports false.
        return cjList != null || xkList != null || spacingY != 0 || gridType != 0 || !TextUtils.isEmpty(text)
                || fontSize != 28
                || lineSpacing != 4;
    }
}
