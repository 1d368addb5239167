/*
 * Holds the root frame and the model slot for a service entry, plus static factories that inflate
 * or bind the item_class_home_service layout. The subclass supplies the frame through the
 * protected constructor and implements setModel to schedule a rebind. Each factory without a
 * component forwards with DataBindingUtil.getDefaultComponent().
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

public abstract class ItemClassHomeServiceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRoot;
    /**
     * The model is protected so the implementing setModel can assign it; it stays null until set.
     */
    @Bindable
    protected ClassHome.ClassHomeServiceItem mModel;

    /**
     * _localFieldCount is the number of observable fields the base tracks; the implementation
     * passes 0.
     */
    protected ItemClassHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
    }

    /**
     * Implementations are expected to store the model and request a rebind rather than update
     * views directly.
     */
    public abstract void setModel(@Nullable ClassHome.ClassHomeServiceItem Model);

    @Nullable
    public ClassHome.ClassHomeServiceItem getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, following LayoutInflater
     * rules.
     */
    @NonNull
    public static ItemClassHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassHomeServiceBinding>inflateInternal(inflater, R.layout.item_class_home_service, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is left detached.
     */
    @NonNull
    public static ItemClassHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClassHomeServiceBinding>inflateInternal(inflater, R.layout.item_class_home_service, null, false, component);
    }

    /**
     * Binds to a view already inflated from item_class_home_service.
     */
    public static ItemClassHomeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClassHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClassHomeServiceBinding)bind(component, view, R.layout.item_class_home_service);
    }
}
