/*
 * Serializable group of image options (imgs) under an id and a name, with two factories that build
 * fixed groups locally. newTouYinBean makes a single entry whose id is ID_TY, and newChenXianBean
 * makes one entry for each COLORS value, each with id ID_CX and that color.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GraphyKzListBean implements Serializable {

    /**
     * The group and each of its Imgs carry the same id string, so either level can be matched
     * against these constants.
     */
    public final static String ID_TY = "0x1001";
    public final static String ID_CX = "0x1000";
    public String id;
    public String name;
    public List<Imgs> imgs;

    public static GraphyKzListBean newTouYinBean(){
        GraphyKzListBean bean = new GraphyKzListBean();
        bean.id = ID_TY;
        bean.name = "投影";
        List<Imgs> imgsList = new ArrayList<>();
        // This single entry holds only the id; every other field keeps its default of null or 0.
        Imgs imgs = new Imgs();
        imgs.id = ID_TY;
        imgsList.add(imgs);
        bean.imgs = imgsList;
        return bean;
    }

    /**
     * Eight color strings, one entry each, in the order newChenXianBean adds them to the list.
     */
    private static String[] COLORS = new String[]{"#b1b1b1","#080d09","#7e0100","#5c260c","#7e4800","#01717d","#167e01","#32007e"};
    public static GraphyKzListBean newChenXianBean(){
        GraphyKzListBean bean = new GraphyKzListBean();
        bean.id = ID_CX;
        bean.name = "衬线";
        List<Imgs> imgsList = new ArrayList<>();
        for (String color:COLORS){
            Imgs imgs = new Imgs();
            imgs.id = ID_CX;
            imgs.color = color;
            imgsList.add(imgs);
        }
        bean.imgs = imgsList;
        return bean;
    }

    @Override
    public String toString() {
        // imgs must be non-null here: both factories set it, but a bean built any other way needs
        // imgs assigned before this is called.
        return "{id:"+id+"\n"+
                ",name:"+name+"\n"+
                ",imgs:"+imgs.toString()+"\n}";
    }

    /**
     * One selectable image: ratio fields, an optional color, and the ossUrl that both URL getters
     * build on.
     */
    public static class Imgs {
        public String id;
        public String type;
        public float ratio;
        public float rRatio;
        public float lRatio;
        public float bRatio;
        public float tRatio;
        public String color; //衬线参数
        public String imgUrl;
        public String ossUrl;
        public String isVip;

        public String getThumbUrl(){
            return "https://shzb.cdn.bcebos.com/"+ossUrl+".png"+ "?x-bce-process=style/jpgResize100";
        }

        public String getUrl(){
            // Uses the same CDN base and ".png" suffix as getThumbUrl but asks for the resize_p_33
            // style instead of the 100 one.
            return "https://shzb.cdn.bcebos.com/" + ossUrl + ".png?" + "x-bce-process=style/resize_p_33";
        }

        @Override
        public String toString() {
            // Prints only the id, type and ratio fields; color, the URLs and isVip are left out.
            return "{id='" + id + "\n" +
                    ", type='" + type + "\n" +
                    ", ratio=" + ratio + "\n" +
                    ", rRatio=" + rRatio + "\n" +
                    ", lRatio=" + lRatio + "\n" +
                    ", bRatio=" + bRatio + "\n" +
                    ", tRatio=" + tRatio + "\n" +
                    '}';
        }
    }

}
