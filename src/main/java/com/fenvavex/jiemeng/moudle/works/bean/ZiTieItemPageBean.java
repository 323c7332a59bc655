/*
 * Holds one copybook page's urls, size and page number together with its collect and selected
 * flags; because it is Serializable, lists of it can travel in Intent or Bundle extras.
 */
package com.fenvavex.jiemeng.moudle.works.bean;

import java.io.Serializable;

/** One page of a copybook: its thumb and image urls, size, page number, free flag and collect state. */
public class ZiTieItemPageBean implements Serializable {
    private String _thumb;
    private String _image;
    private int width;
    private int height;
    private String zid;
    private int page;
    private String free;
    /**
     * collect is public but also has isCollect and setCollect; all three reach the same field.
     */
    public boolean collect;
    /**
     * selected lives on the bean itself, so it survives adapter rebinds as long as the same
     * objects are reused.
     */
    private boolean selected;

    public String get_thumb() { return _thumb; }
    public void set_thumb(String thumb) { _thumb = thumb; }
    public String get_image() { return _image; }
    public void set_image(String image) { _image = image; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getZid() { return zid; }
    public void setZid(String zid) { this.zid = zid; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public String getFree() { return free; }
    public void setFree(String free) { this.free = free; }
    public boolean isCollect() { return collect; }
    public void setCollect(boolean collect) { this.collect = collect; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
