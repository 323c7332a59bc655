/*
 * Serializable id/name pair plus two nested holders, Scenes and Backgrounds, that each add a _type
 * string. newScenes builds a Scenes entry named 本地 with _type "scene", the same text as
 * EventBean.KIND_SCENE, and leaves its id null.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean;

import java.io.Serializable;

public class GraphyCjTypeBean implements Serializable {

    public String id;
    public String name;

    public static  Scenes newScenes(){
        Scenes scenes = new Scenes();
        scenes.name = "本地";
        scenes._type = "scene";
        return scenes;
    }

    public static final class Scenes {
        public String _type;
        public String id;
        public String name;
    }

    public static final class Backgrounds {
        public String _type;
        public String id;
        public String name;
    }
}
