/*
 * Serializable chat message payload whose businessID comes from AppConstants, with default text
 * and an unset extra.
 */
package com.fenvavex.jiemeng.bean;

import java.io.Serializable;

import app.constants.AppConstants;

public class CustomGiftTeacherCommentMessage implements Serializable {

    public String businessID = AppConstants.Companion.getImGiftTeacherCommentId();
    public String text = "赠送了名师点评";
    public String extra;
}
