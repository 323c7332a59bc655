package com.fenvavex.linkage.bean;

/**
 * One row of a linkage list: either a group header (isHeader, header) or an item whose info names
 * its group.
 */
public class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {

    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }

    public BaseGroupedItem(boolean isHeader, String header, T info) {
        this.isHeader = isHeader;
        this.header = header;
        this.info = info;
    }

    public static class ItemInfo {
        private final String title;
        private final String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
