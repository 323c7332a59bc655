/*
 * A plain Serializable holder for one member product, with every field public and mostly strings:
 * prices, flags, tags and guide texts. The accessor methods read or write the same fields, so the
 * field form and the method form always give one value.
 */
package com.fenvavex.jiemeng.moudle.vip.bean;

/**
 * 会员商品（member/products）。Kotlin callers read the fields directly, and also is_guide_recommend()
 * and isSelected, so both forms are here over one value.
 */
public class VipProductBean implements java.io.Serializable {
    public String time_id;
    public String name;
    public String name_suffix;
    public String title;
    public String price;
    public String original_price;
    public String discount_price;
    public String price_desc;
    public String discount_price_desc;
    public String month_price;
    public String month_price_suffix;
    public String recommend_tag;
    /**
     * Flags such as is_recommend and is_master_card are strings; VipDetailsWithNoPayedActivity
     * treats is_master_card "1" as a master card.
     */
    public String is_recommend;
    public String is_master_card;
    public String subscribe_type;
    public String rights;
    public String bought_toast;
    public String guide_recommend_tag;
    public String is_guide_recommend;
    public String guide_low_sub_name;
    public String guide_low_bottom;
    public String guide_high_sub_name;
    public String guide_high_bottom;
    public String guide_high_bottom_desc;
    public String guide_high_bottom_icon;
    public String operation_img;
    public String operation_type;
    public String operation_url;
    public String minux_txt;
    /**
     * prediscount_price is a boxed Integer and may be null, unlike duration, a primitive int that
     * defaults to 0.
     */
    public Integer prediscount_price;
    public String time_type;
    public int duration;
    public String jid;
    /** 是否选中（界面状态，不来自接口） */
    public boolean selected;

    public String is_guide_recommend() {
        return is_guide_recommend;
    }

    public String is_master_card() {
        return is_master_card;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Writes the same selected field that isSelected reads; the member centre's tap listener
     * clears the old product's flag and sets the new one.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
