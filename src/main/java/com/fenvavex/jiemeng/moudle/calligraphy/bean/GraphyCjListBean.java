/*
 * Serializable record of a scene item: its id and type, a storage key (ossUrl), a Position
 * rectangle, the scene size and scaling flags. A static factory makes a field-by-field copy, two
 * getters build image URLs from ossUrl at two resize styles, and compareTo orders items by
 * sceneWidth.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean;

import java.io.Serializable;

public class GraphyCjListBean implements Serializable, Comparable<GraphyCjListBean> {

    public String id;
    public String type;
    public String ossUrl;
    public String imgUrl;
    public Position position;
    public int sceneWidth;
    public int sceneHeight;
    public String scaleLevel;
    public int scaleChecked;
    public int isFull;

    /**
     * Copies every field, but position is the same Position object rather than a new one, so
     * changing x, y, w or h on the copy also changes the source.
     */
    public static GraphyCjListBean newGraphyCjListBean(GraphyCjListBean bean){
        GraphyCjListBean newBean = new GraphyCjListBean();
        newBean.id = bean.id;
        newBean.type = bean.type;
        newBean.ossUrl = bean.ossUrl;
        newBean.imgUrl = bean.imgUrl;
        newBean.position = bean.position;
        newBean.sceneWidth = bean.sceneWidth;
        newBean.sceneHeight = bean.sceneHeight;
        newBean.scaleLevel = bean.scaleLevel;
        newBean.scaleChecked = bean.scaleChecked;
        newBean.isFull = bean.isFull;
        return newBean;
    }

    /**
     * Appends ossUrl and ".png" to a fixed CDN base and asks for the 100 resize style; a null
     * ossUrl puts the text "null" into the path.
     */
    public String getThumbUrl(){
        return "https://shzb.cdn.bcebos.com/"+ossUrl+".png"+ "?x-bce-process=style/jpgResize100";
    }

    /**
     * Same URL as getThumbUrl except that it asks for the 1000 resize style.
     */
    public String getUrl(){
        return "https://shzb.cdn.bcebos.com/"+ossUrl+".png"+ "?x-bce-process=style/jpgResize1000";
    }

    @Override
    public String toString() {
        // A null position prints as {} instead of throwing.
        return "{type:"+type+"\n"+
                ",position:"+(position!=null?position.toString():"{}")+"\n"+
                ",sceneWidth:"+sceneWidth+"\n"+
                ",sceneHeight:"+sceneHeight+"\n"+
                ",scaleLevel:"+scaleLevel+"\n"+
                ",scaleChecked:"+scaleChecked+"\n"+
                ",isFull:"+isFull+"}";
    }

    @Override
    public int compareTo(GraphyCjListBean bean) {
        // Sorts ascending by sceneWidth: widths 300 and 500 give -200, so the 300-wide item comes
        // first, and equal widths compare as 0.
        return sceneWidth-bean.sceneWidth;
    }

    /**
     * Rectangle with origin x,y and size w,h, all plain ints that default to 0.
     */
    public static final class Position {
        public int x;
        public int y;
        public int w;
        public int h;

        @Override
        public String toString() {
            return "{" +
                    "x=" + x +
                    ", y=" + y +
                    ", w=" + w +
                    ", h=" + h +
                    '}';
        }
    }
}
