/*
 * Tells the Android data-binding runtime how to build bindings for this module's layouts and which
 * other modules' mappers to consult. Its layout tables are empty, so both getDataBinder overloads
 * end by returning null and getLayoutId answers 0 for any tag, leaving layouts to the mappers
 * listed in collectDependencies. convertBrIdToString reads its own id-to-name table.
 */
package com.solrebex.libpay;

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

    /**
     * Maps global layout resource ids to local numbers; it is created with no entries, so get
     * returns the default 0 for any id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check runs only for a known layout, and with the empty table it is never
            // reached.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array has no root view to read a tag from, so this returns null before
        // touching views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing entry would throw when unboxed, so null becomes 0; with the empty map every
        // tag gives 0.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 8 give null; for example, 5 gives message.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the six dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
        result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.solrebex.libbase.DataBinderMapperImpl());
        result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Nine entries keyed 0 to 8, filled once when this holder class is first loaded.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "errorFragment");
            sKeys.put(3, "errorModel");
            sKeys.put(4, "handsupViewModel");
            sKeys.put(5, "message");
            sKeys.put(6, "pptviewmodel");
            sKeys.put(7, "user");
            sKeys.put(8, "viewmodel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Stays empty, which is why getLayoutId returns 0 for every tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
