/*
 * Declares the pdf message row binding: a public FrameLayout reference plus a bindable
 * MessageBoardDetailOtherPdf model that subclasses must accept through setModel. The static
 * inflate and bind methods load or wrap the row layout and return the matching binding. getModel
 * returns the mModel field, which the implementation assigns in setModel.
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
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherPdf;

public abstract class ItemMessageBoardDetailOtherPdfBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flItemMessageOtherPdfRoot;
    @Bindable
    protected MessageBoardDetailOtherPdf mModel;
    protected ItemMessageBoardDetailOtherPdfBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flItemMessageOtherPdfRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemMessageOtherPdfRoot = flItemMessageOtherPdfRoot;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed.
     */
    public abstract void setModel(@Nullable MessageBoardDetailOtherPdf Model);

    @Nullable
    public MessageBoardDetailOtherPdf getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMessageBoardDetailOtherPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBoardDetailOtherPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // @Deprecated overload that carries an explicit component into inflateInternal with the
        // pdf row layout.
        return ViewDataBinding.<ItemMessageBoardDetailOtherPdfBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBoardDetailOtherPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBoardDetailOtherPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.<ItemMessageBoardDetailOtherPdfBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_pdf, null, false, component);
    }

    public static ItemMessageBoardDetailOtherPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBoardDetailOtherPdfBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base bind result; the layout id selects the pdf row layout.
        return (ItemMessageBoardDetailOtherPdfBinding)bind(component, view, R.layout.item_message_board_detail_other_pdf);
    }
}
