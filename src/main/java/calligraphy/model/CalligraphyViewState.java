/*
 * Getter and setter holder for a calligraphy view's font size, width, line spacing, text content,
 * pager image and frame. Font size and line spacing start at 28 and 4, the same defaults
 * CalligraphyConfig uses. Width starts at 0 and the object fields stay null until set, and no
 * setter checks its argument.
 */
package calligraphy.model;

import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean;
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg;

public class CalligraphyViewState {
    private int fontSize = 28;
    private int width;
    private int lineSpace = 4;
    private String content;
    private CalligraphyPagerImg pagerImg;
    private CalligraphyFrameBean frame;

    public int getFontSize() {
        return fontSize;
    }

    public int getWidth() {
        return width;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public String getContent() {
        return content;
    }

    public CalligraphyPagerImg getPagerImg() {
        return pagerImg;
    }

    public CalligraphyFrameBean getFrame() {
        return frame;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPagerImg(CalligraphyPagerImg pagerImg) {
        this.pagerImg = pagerImg;
    }

    public void setFrame(CalligraphyFrameBean frame) {
        this.frame = frame;
    }
}
