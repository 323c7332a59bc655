package com.fenvavex.jiemeng.bean;

/**
 * A row of two images for the scrolling image strip.
 */
public class TwoImg {
    private String img1;
    private String img2;

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }
}
