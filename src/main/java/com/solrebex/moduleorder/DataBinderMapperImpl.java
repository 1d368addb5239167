/*
 * Maps layout resource ids and root-view tags to the generated binding classes of this module's
 * six layouts. getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local constant, checks the view's tag, and constructs the matching BindingImpl. getLayoutId goes
 * the other way, from tag to resource id, via InnerLayoutIdLookup. convertBrIdToString names
 * binding variables from InnerBrLookup, and collectDependencies lists the mappers of other
 * libraries for the data binding runtime to consult as well.
 */
package com.solrebex.moduleorder;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYBUYRESULT = 1;

    private static final int LAYOUT_ACTIVITYCOURSEBUY = 2;

    private static final int LAYOUT_ACTIVITYORDERDETAIL = 3;

    private static final int LAYOUT_ACTIVITYORDERLIST = 4;

    private static final int LAYOUT_ACTIVITYSHOPBUY = 5;

    private static final int LAYOUT_ITEMORDERLIST = 6;

    /**
     * The capacity of 6 matches the six layouts registered in the static block below.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(6);

    static {
        // Keys are R.layout resource ids, and values are the local constants that the switch in
        // getDataBinder dispatches on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.moduleorder.R.layout.activity_buy_result, LAYOUT_ACTIVITYBUYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.moduleorder.R.layout.activity_course_buy, LAYOUT_ACTIVITYCOURSEBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.moduleorder.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.moduleorder.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.moduleorder.R.layout.activity_shop_buy, LAYOUT_ACTIVITYSHOPBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.moduleorder.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // An unknown resource id gives 0, which skips the whole block and falls through to return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag names the layout variant the view was inflated from, so without it the right
            // binding class cannot be confirmed.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: activity_order_list's resource id maps to 4, and a tag of
            // layout/activity_order_list_0 builds ActivityOrderListBindingImpl, while any other
            // tag throws instead of binding an unmatched class.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBUYRESULT: {
                    // Each case accepts only the tag ending in _0, the single variant this mapper
                    // knows for each layout.
                    if ("layout/activity_buy_result_0".equals(tag)) {
                        return new com.solrebex.moduleorder.databinding.ActivityBuyResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buy_result is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOURSEBUY: {
                    if ("layout/activity_course_buy_0".equals(tag)) {
                        return new com.solrebex.moduleorder.databinding.ActivityCourseBuyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_buy is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYORDERDETAIL: {
                    if ("layout/activity_order_detail_0".equals(tag)) {
                        return new com.solrebex.moduleorder.databinding.ActivityOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYORDERLIST: {
                    if ("layout/activity_order_list_0".equals(tag)) {
                        return new com.solrebex.moduleorder.databinding.ActivityOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOPBUY: {
                    if ("layout/activity_shop_buy_0".equals(tag)) {
                        return new com.solrebex.moduleorder.databinding.ActivityShopBuyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_buy is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMORDERLIST: {
                    if ("layout/item_order_list_0".equals(tag)) {
                        return new com.solrebex.moduleorder.databinding.ItemOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not one of this module's six layouts.
        return null;
    }

    /**
     * Multi-root variant: it builds no binding for any layout here. It returns null, except that
     * it throws when the first view of a known layout has no tag.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // Null or empty input returns before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unrecognised tag.
        if (tag == null) {
            return 0;
        }
        // Example: layout/item_order_list_0 yields R.layout.item_order_list, while an unknown tag
        // finds no entry.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 11; ids follow InnerBrLookup's numbering, not BR's,
        // so BR.orderInfo (13) finds nothing here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below, and every call returns a new
        // list of new mapper instances.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
        result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.solrebex.libbase.DataBinderMapperImpl());
        result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
        result.add(new com.solrebex.libpay.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds twelve variable names keyed 0 to 11 in alphabetical order, initialised only when
     * convertBrIdToString first touches it.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(12);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "errorFragment");
            sKeys.put(3, "errorModel");
            sKeys.put(4, "handsupViewModel");
            sKeys.put(5, "message");
            sKeys.put(6, "model");
            sKeys.put(7, "orderInfo");
            sKeys.put(8, "pptviewmodel");
            sKeys.put(9, "user");
            sKeys.put(10, "viewmodel");
            sKeys.put(11, "vm");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP for the same six layouts, from tag string to resource
     * id, loaded on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_buy_result_0", com.solrebex.moduleorder.R.layout.activity_buy_result);
            sKeys.put("layout/activity_course_buy_0", com.solrebex.moduleorder.R.layout.activity_course_buy);
            sKeys.put("layout/activity_order_detail_0", com.solrebex.moduleorder.R.layout.activity_order_detail);
            sKeys.put("layout/activity_order_list_0", com.solrebex.moduleorder.R.layout.activity_order_list);
            sKeys.put("layout/activity_shop_buy_0", com.solrebex.moduleorder.R.layout.activity_shop_buy);
            sKeys.put("layout/item_order_list_0", com.solrebex.moduleorder.R.layout.item_order_list);
        }
    }
}
