/*
 * Holds the typed view references and the bindable HomeSwiperItem for the item_home_info layout,
 * and provides the factory methods that create it. Every inflate overload ends in inflateInternal
 * with R.layout.item_home_info, and every bind overload ends in the base bind. The overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass does the
 * actual value binding.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solrebex.modulehome.R;

public abstract class ItemHomeInfoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The ShadowLayout at the root of the layout, handed in by the subclass constructor from
     * binding slot 0.
     */
    @NonNull
    public final com.lihang.ShadowLayout slHomeInfoRoot;
    /**
     * Annotated so that notifyPropertyChanged(BR.model) from setModel is delivered to
     * property-change listeners.
     */
    @Bindable
    protected com.solrebex.modulehome.model.Home.HomeSwiperItem mModel;

    protected ItemHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.lihang.ShadowLayout slHomeInfoRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slHomeInfoRoot = slHomeInfoRoot;
    }

    public abstract void setModel(@Nullable com.solrebex.modulehome.model.Home.HomeSwiperItem Model);

    @Nullable
    public com.solrebex.modulehome.model.Home.HomeSwiperItem getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The root parameter must be non-null here, unlike the deprecated overload it calls, which
        // also takes a null parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemHomeInfoBinding>inflateInternal(inflater, R.layout.item_home_info, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ItemHomeInfoBinding>inflateInternal(inflater, R.layout.item_home_info, null, false, _bindingComponent);
    }

    public static ItemHomeInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view was inflated from item_home_info; the base bind
        // returns a binding for that layout id.
        return (ItemHomeInfoBinding)bind(_bindingComponent, view, R.layout.item_home_info);
    }
}
