/*
 * Holds the views and the bindable course-item model for the item_home_open_course layout, and
 * exposes the inflate and bind factories. The price TextView is public so code outside the binding
 * can reach it. Overloads without a component use DataBindingUtil's default component. Every path
 * ends in inflateInternal or the base bind with R.layout.item_home_open_course.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solrebex.modulehome.R;

public abstract class ItemHomeOpenCourseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.lihang.ShadowLayout slItemHomeOpenCourseRoot;
    /**
     * The price TextView from binding slot 5; the subclass writes the currency-prefixed price into
     * it, or an empty string when the price is null.
     */
    @NonNull
    public final android.widget.TextView tvItemHomeOpenCoursePrice;
    /**
     * Bindable so that setModel's notifyPropertyChanged(BR.model) reaches listeners.
     */
    @Bindable
    protected com.solrebex.modulehome.model.HomeFloorModel.HomeFloorCourseItemModel mModel;

    protected ItemHomeOpenCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.lihang.ShadowLayout slItemHomeOpenCourseRoot
            , android.widget.TextView tvItemHomeOpenCoursePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slItemHomeOpenCourseRoot = slItemHomeOpenCourseRoot;
        this.tvItemHomeOpenCoursePrice = tvItemHomeOpenCoursePrice;
    }

    public abstract void setModel(@Nullable com.solrebex.modulehome.model.HomeFloorModel.HomeFloorCourseItemModel Model);

    @Nullable
    public com.solrebex.modulehome.model.HomeFloorModel.HomeFloorCourseItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root is required non-null here, while the component-taking overload accepts null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
        // All inflate paths reach this call, so changing the layout id here changes it for every
        // path.
        return androidx.databinding.ViewDataBinding.<ItemHomeOpenCourseBinding>inflateInternal(inflater, R.layout.item_home_open_course, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Returns a detached view; the caller must attach it.
        return androidx.databinding.ViewDataBinding.<ItemHomeOpenCourseBinding>inflateInternal(inflater, R.layout.item_home_open_course, null, false, _bindingComponent);
    }

    public static ItemHomeOpenCourseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeOpenCourseBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast succeeds only for a view inflated from item_home_open_course.
        return (ItemHomeOpenCourseBinding)bind(_bindingComponent, view, R.layout.item_home_open_course);
    }
}
