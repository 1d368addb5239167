/*
 * Holds the view references and the bindable HomeLivingItem for the item_home_living layout, with
 * static inflate and bind factories. Every factory resolves to R.layout.item_home_living, either
 * through inflateInternal or through the base bind. Overloads without a component use
 * DataBindingUtil's default. The subclass fills in setModel and the value binding.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solrebex.modulehome.R;

public abstract class ItemHomeLivingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The inner ShadowLayout whose background the subclass sets from the item's status colour; it
     * comes from binding slot 4.
     */
    @NonNull
    public final com.lihang.ShadowLayout slHomeLivingReceiveNow;
    /**
     * The root ShadowLayout, taken from binding slot 0.
     */
    @NonNull
    public final com.lihang.ShadowLayout slRoot;
    /**
     * Bindable so the change notice sent by setModel reaches listeners registered for BR.model.
     */
    @Bindable
    protected com.solrebex.modulehome.model.Home.HomeLivingItem mModel;

    protected ItemHomeLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.lihang.ShadowLayout slHomeLivingReceiveNow
            , com.lihang.ShadowLayout slRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slHomeLivingReceiveNow = slHomeLivingReceiveNow;
        this.slRoot = slRoot;
    }

    public abstract void setModel(@Nullable com.solrebex.modulehome.model.Home.HomeLivingItem Model);

    @Nullable
    public com.solrebex.modulehome.model.Home.HomeLivingItem getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeLivingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root must be non-null in this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the binding is returned
        // either way.
        return androidx.databinding.ViewDataBinding.<ItemHomeLivingBinding>inflateInternal(inflater, R.layout.item_home_living, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemHomeLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The view comes back without a parent and without layout params from a container.
        return androidx.databinding.ViewDataBinding.<ItemHomeLivingBinding>inflateInternal(inflater, R.layout.item_home_living, null, false, _bindingComponent);
    }

    public static ItemHomeLivingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeLivingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast is valid only for a view inflated from item_home_living.
        return (ItemHomeLivingBinding)bind(_bindingComponent, view, R.layout.item_home_living);
    }
}
