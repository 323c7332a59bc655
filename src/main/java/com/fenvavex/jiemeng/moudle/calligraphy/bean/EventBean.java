/*
 * Serializable pair of an id and a kind, where kind is meant to hold one of the three KIND_ string
 * constants below.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean;

import java.io.Serializable;

public class EventBean implements Serializable {

    public String id;
    public String kind;

    //kind取值
    public final static String KIND_SCENE = "scene";
    public final static String KIND_PAPER = "paper";
    public final static String KIND_FRAME = "frame";

    /**
     * Leaves both id and kind null until they are assigned.
     */
    public EventBean(){}

    public EventBean(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }
}
