/*
 * Serializable chat message payload whose businessID comes from AppConstants, with default text
 * and an unset url.
 */
package com.fenvavex.jiemeng.bean;

import java.io.Serializable;

import app.constants.AppConstants;

public class CustomGiftNewGuideMessage implements Serializable {

    public String businessID = AppConstants.Companion.getImGiftNewGuideId();
    public String text = "赠送了新人手册";
    public String url;
}
