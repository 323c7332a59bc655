/*
 * Serializable layout record made of eight image pieces: four corners (left-up, right-up,
 * right-down, left-down) and four edges (up, right, down, left). Each piece has its own size
 * fields and image key, the edges also carry shadow sizes, and each corner has a round parameter.
 * newGraphyXkListBean makes a field-by-field copy, and toString prints every field on its own
 * line.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean;

import java.io.Serializable;

public class GraphyXkListBean implements Serializable {

    public String id;
    public String type;
    public String imgUrl;
    public int frameWidth;
    public String colorLevel;
    /**
     * Each corner piece has a width, a height and an image; the left-up one comes first, and the
     * other corners repeat the same trio.
     */
    public int leftUpWidth;
    public int leftUpHeight;
    public String leftUpImg;
    public int rightUpWidth;
    public int rightUpHeight;
    public String rightUpImg;
    /**
     * The up edge has a height, a shadow height and an image, but no width field.
     */
    public int upShadowHeight;
    public int upHeight;
    public String upImg;
    /**
     * The right edge has a width, a shadow width, a rightNeiShadowWidth and an image; the left
     * edge further down has no Nei field.
     */
    public int rightWidth;
    public int rightShadowWidth;
    public int rightNeiShadowWidth;
    public String rightImg;
    public int rightDownWidth;
    public int rightDownHeight;
    public String rightDownImg;
    /**
     * The down edge follows the right edge's pattern with heights in place of widths: a height, a
     * shadow height, a Nei shadow height and an image.
     */
    public int downHeight;
    public int downShadowHeight;
    public int downNeiShadowHeight;
    public String downImg;
    public int leftDownWidth;
    public int leftDownHeight;
    public String leftDownImg;
    /**
     * The left edge has only a width, a shadow width and an image.
     */
    public int leftWidth;
    public int leftShadowWidth;
    public String leftImg;
    /**
     * One round parameter per corner, in the order left-up, right-up, right-down, left-down.
     */
    public int leftUpRoundParam;
    public int rightUpRoundParam;
    public int rightDownRoundParam;
    public int leftDownRoundParam;

    /**
     * Copies all 35 fields from oldBean. Each field is an int or a String, so the copy shares no
     * mutable state with the source and can be edited freely. A null oldBean throws
     * NullPointerException at the first read. A field added to the class also needs a line here
     * and in toString, or the copy silently drops it.
     */
    public static GraphyXkListBean newGraphyXkListBean(GraphyXkListBean oldBean){
        GraphyXkListBean bean = new GraphyXkListBean();
        bean.id = oldBean.id;
        bean.type = oldBean.type;
        bean.imgUrl = oldBean.imgUrl;
        bean.frameWidth = oldBean.frameWidth;
        bean.colorLevel = oldBean.colorLevel;
        bean.leftUpWidth = oldBean.leftUpWidth;
        bean.leftUpHeight = oldBean.leftUpHeight;
        bean.leftUpImg = oldBean.leftUpImg;
        bean.rightUpWidth = oldBean.rightUpWidth;
        bean.rightUpHeight = oldBean.rightUpHeight;
        bean.rightUpImg = oldBean.rightUpImg;
        bean.upShadowHeight = oldBean.upShadowHeight;
        bean.upHeight = oldBean.upHeight;
        bean.upImg = oldBean.upImg;
        bean.rightWidth = oldBean.rightWidth;
        bean.rightShadowWidth = oldBean.rightShadowWidth;
        bean.rightNeiShadowWidth = oldBean.rightNeiShadowWidth;
        bean.rightImg = oldBean.rightImg;
        bean.rightDownWidth = oldBean.rightDownWidth;
        bean.rightDownHeight = oldBean.rightDownHeight;
        bean.rightDownImg = oldBean.rightDownImg;
        bean.downHeight = oldBean.downHeight;
        bean.downShadowHeight = oldBean.downShadowHeight;
        bean.downNeiShadowHeight = oldBean.downNeiShadowHeight;
        bean.downImg = oldBean.downImg;
        bean.leftDownWidth = oldBean.leftDownWidth;
        bean.leftDownHeight = oldBean.leftDownHeight;
        bean.leftDownImg = oldBean.leftDownImg;
        bean.leftWidth = oldBean.leftWidth;
        bean.leftShadowWidth = oldBean.leftShadowWidth;
        bean.leftImg = oldBean.leftImg;
        bean.leftUpRoundParam = oldBean.leftUpRoundParam;
        bean.rightUpRoundParam = oldBean.rightUpRoundParam;
        bean.rightDownRoundParam = oldBean.rightDownRoundParam;
        bean.leftDownRoundParam = oldBean.leftDownRoundParam;
        return bean;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not, and each entry starts
        // on a new line.
        return "{id='" + id + '\'' +
                "\n, type='" + type + '\'' +
                "\n, imgUrl='" + imgUrl + '\'' +
                "\n, frameWidth=" + frameWidth +
                "\n, colorLevel='" + colorLevel + '\'' +
                "\n, leftUpWidth=" + leftUpWidth +
                "\n, leftUpHeight=" + leftUpHeight +
                "\n, leftUpImg='" + leftUpImg + '\'' +
                "\n, rightUpWidth=" + rightUpWidth +
                "\n, rightUpHeight=" + rightUpHeight +
                "\n, rightUpImg='" + rightUpImg + '\'' +
                "\n, upShadowHeight=" + upShadowHeight +
                "\n, upHeight=" + upHeight +
                "\n, upImg='" + upImg + '\'' +
                "\n, rightWidth=" + rightWidth +
                "\n, rightShadowWidth=" + rightShadowWidth +
                "\n, rightNeiShadowWidth=" + rightNeiShadowWidth +
                "\n, rightImg='" + rightImg + '\'' +
                "\n, rightDownWidth=" + rightDownWidth +
                "\n, rightDownHeight=" + rightDownHeight +
                "\n, rightDownImg='" + rightDownImg + '\'' +
                "\n, downHeight=" + downHeight +
                "\n, downShadowHeight=" + downShadowHeight +
                "\n, downNeiShadowHeight=" + downNeiShadowHeight +
                "\n, downImg='" + downImg + '\'' +
                "\n, leftDownWidth=" + leftDownWidth +
                "\n, leftDownHeight=" + leftDownHeight +
                "\n, leftDownImg='" + leftDownImg + '\'' +
                "\n, leftWidth=" + leftWidth +
                "\n, leftShadowWidth=" + leftShadowWidth +
                "\n, leftImg='" + leftImg + '\'' +
                "\n, leftUpRoundParam=" + leftUpRoundParam +
                "\n, rightUpRoundParam=" + rightUpRoundParam +
                "\n, rightDownRoundParam=" + rightDownRoundParam +
                "\n, leftDownRoundParam=" + leftDownRoundParam +
                "\n}";
    }
}
