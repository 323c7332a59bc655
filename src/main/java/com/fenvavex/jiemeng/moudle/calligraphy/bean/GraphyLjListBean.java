/*
 * Serializable filter entry holding a name and a value, a right id, a VIP flag stored as an int,
 * an image, and two lock-display booleans.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean;

import java.io.Serializable;

public class GraphyLjListBean implements Serializable {

    public String id;
    public String filterName;
    public String filterValue;
    public int rightId;
    public int isVip;
    public String img;
    public boolean enableUnlock; //是否添加了 解锁 显示
    public boolean lockStatus; //是否家锁的状态
}
