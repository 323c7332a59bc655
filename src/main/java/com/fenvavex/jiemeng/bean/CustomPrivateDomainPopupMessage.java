/*
 * Serializable popup message payload whose businessID comes from AppConstants. String fields
 * default to empty except btn, and the two ints default to 0.
 */
package com.fenvavex.jiemeng.bean;

import java.io.Serializable;

import app.constants.AppConstants;

public class CustomPrivateDomainPopupMessage implements Serializable {

    public String businessID = AppConstants.Companion.getImPrivateDomainPopupId();
    public String text = "";
    public String pic_url = "";
    public String url = "";
    public String btn = "免费领取";
    public int source_id = 0;
    public int scene = 0;


}
