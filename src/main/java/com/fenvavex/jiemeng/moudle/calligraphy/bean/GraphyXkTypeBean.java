/*
 * Serializable id and name pair with no other behavior.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean;

import java.io.Serializable;

public class GraphyXkTypeBean implements Serializable {

    public String id;
    public String name;

}
