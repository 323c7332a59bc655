/*
 * Serializable chat message payload whose businessID comes from AppConstants, with empty text and
 * a default button label.
 */
package com.fenvavex.jiemeng.bean;

import java.io.Serializable;

import app.constants.AppConstants;

public class CustomWXMessage implements Serializable {

    public String businessID = AppConstants.Companion.getImWxId();
    public String text = "";
    public String btn = "添加客服";

}
