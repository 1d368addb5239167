/*
 * Holds the view handles and the model slot for the living-item row, plus static factories that
 * inflate or bind the item_class_home_list_living layout. A subclass constructor supplies the
 * three public views, and setModel is abstract so the subclass can record dirty state and schedule
 * a rebind. Each factory without a component argument forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.solrebex.moduleclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleclass.R;
import com.solrebex.moduleclass.model.bean.ClassHome;

public abstract class ItemClassHomeListLivingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flItemClassHomeListLivingMessageBoard;
    @NonNull
    public final com.lihang.ShadowLayout slRoot;
    @NonNull
    public final com.lihang.ShadowLayout slStatus;
    /**
     * The model is protected so the implementing class can assign it in setModel; getModel returns
     * null until a model is set.
     */
    @Bindable
    protected ClassHome.ClassHomeLivingItem mModel;
    /**
     * _localFieldCount tells the base class how many observable fields to track; the
     * implementation passes 0.
     */
    protected ItemClassHomeListLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flItemClassHomeListLivingMessageBoard
        , com.lihang.ShadowLayout slRoot
        , com.lihang.ShadowLayout slStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemClassHomeListLivingMessageBoard = flItemClassHomeListLivingMessageBoard;
        this.slRoot = slRoot;
        this.slStatus = slStatus;
    }
    public abstract void setModel(@Nullable ClassHome.ClassHomeLivingItem Model);
    @Nullable
    public ClassHome.ClassHomeLivingItem getModel() {
        return mModel;
    }
    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    @NonNull
    public static ItemClassHomeListLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassHomeListLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassHomeListLivingBinding>inflateInternal(inflater, R.layout.item_class_home_list_living, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new view is not attached and has no parent layout parameters
     * applied.
     */
    @NonNull
    public static ItemClassHomeListLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassHomeListLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClassHomeListLivingBinding>inflateInternal(inflater, R.layout.item_class_home_list_living, null, false, component);
    }
    /**
     * For a view already inflated from item_class_home_list_living, such as a list row's item
     * view.
     */
    public static ItemClassHomeListLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassHomeListLivingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClassHomeListLivingBinding)bind(component, view, R.layout.item_class_home_list_living);
    }
}
