/*
 * Supplies the data binding framework's layout-to-binding lookup for this module, and points it to
 * two other mappers through collectDependencies for layouts handled elsewhere. Nothing is
 * registered here: tagRequiredLayouts and LayoutIdLookup start empty, and BrIdLookup holds only id
 * 0. As a result, every lookup method returns null, 0, or "_all"/null.
 */
package com.fenvavex.jiemeng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fenvavex.mvvmlibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps layout id to a positive value when a tagged root view is required; it is created with
     * no entries, so get returns 0 for any id.
     */
    private static final SparseIntArray tagRequiredLayouts;

    static  {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // tagRequiredLayouts.get returns 0 for unknown ids, so the throw needs both a registered
        // layout and an untagged view.
        if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // 取不到，就空着吧
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0.
        return BrIdLookup.brIds.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value used for an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        // A null or empty array, or a layout not registered in tagRequiredLayouts, returns null
        // before view[0] is read.
        if (view == null || view.length == 0 || tagRequiredLayouts.get(layoutId) <= 0) {
            // 没找到或者没有，就不应该需要TAG
            return null;
        }

        if (view[0].getTag() == null) {
            // 找到了，却又没TAG
            throw new RuntimeException("view must have a tag");
        }
        // 取不到，就空着吧
       return null;
    }

    public static class BrIdLookup {
        public static final SparseArray<String> brIds = new SparseArray<String>(1 /* 所有变量数 */ );

        static {
            brIds.put(0, "_all");
        }

        private BrIdLookup() {}
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdLookup() {}
    }

}
