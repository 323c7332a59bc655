/*
 * Entries for a grouped linkage list. Header rows use the boolean/header constructor, and content
 * rows wrap an ItemInfo. Each constructor passes its arguments straight to BaseGroupedItem.
 * ItemInfo adds an int type, one MultipleItem and two lists, which it stores by reference with no
 * copying or null checks, so callers and the adapter share the same list objects.
 */
package com.fenvavex.jiemeng.bean;

import com.fenvavex.jiemeng.moudle.course.bean.MultipleItem;
import com.fenvavex.linkage.bean.BaseGroupedItem;

import java.util.List;

public class FindGroupedItem extends BaseGroupedItem<FindGroupedItem.ItemInfo> {

    public FindGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FindGroupedItem(FindGroupedItem.ItemInfo info) {
        super(info);
    }

    public FindGroupedItem(boolean isHeader, String header, FindGroupedItem.ItemInfo info) {
        super(isHeader, header, info);
    }

    /**
     * Holds the header and info strings in the base class. The type value tells readers which of
     * list, liveTeacherList or liveCourseList to use, and any of them may be null when not
     * supplied.
     */
    public static class ItemInfo extends BaseGroupedItem.ItemInfo {

        private int type;
        private MultipleItem list;
        private List<LiveTeacherList> liveTeacherList;
        private List<LiveCourse> liveCourseList;

        /**
         * header and info go to the base ItemInfo. The other arguments are kept as given, so a
         * list that is later mutated by the caller changes this item too.
         */
        public ItemInfo(String header, String info, int type, MultipleItem list, List<LiveTeacherList> liveTeacherList, List<LiveCourse> liveCourseList) {
            super(header, info);
            this.type = type;
            this.list = list;
            this.liveTeacherList = liveTeacherList;
            this.liveCourseList = liveCourseList;
        }

        public MultipleItem getList() {
            return list;
        }

        public List<LiveCourse> getLiveCourseList() {
            return liveCourseList;
        }

        public List<LiveTeacherList> getLiveTeacherList() {
            return liveTeacherList;
        }

        public int getType() {
            return type;
        }

        public void setList(MultipleItem list) {
            this.list = list;
        }

        public void setLiveCourseList(List<LiveCourse> liveCourseList) {
            this.liveCourseList = liveCourseList;
        }

        public void setLiveTeacherList(List<LiveTeacherList> liveTeacherList) {
            this.liveTeacherList = liveTeacherList;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
