/*
 * Binds a MessageBoardDetailOtherPdf onto its row: a head image from the model's head URL, plus
 * text views for the name, creation time and file name. The constructor finds six views, passes
 * the one with an id to the parent, keeps the five tagged ones and then invalidates everything.
 * setModel or setVariable records a dirty bit and requests a rebind. executeBindings reads and
 * clears the bits under the instance lock and writes the four model values, or nulls when no model
 * is set.
 */
package com.solrebex.moduleclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleclass.BR;
import com.solrebex.moduleclass.R;
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherPdf;

public class ItemMessageBoardDetailOtherPdfBindingImpl extends ItemMessageBoardDetailOtherPdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slot 5 comes from an id; slots 0 to 4 are the tagged views captured in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_item_message_other_pdf_root, 5);
    }

    /**
     * 0x1 means the model changed and 0x2 means full invalidation; the constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageBoardDetailOtherPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 from tags plus 5 from the id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageBoardDetailOtherPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
        );
        // Each tagged view is captured into its field and then has its tag cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first binding pass fills every view even before any
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for this id fails the cast.
        if (BR.model == variableId) {
            setModel((com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherPdf) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MessageBoardDetailOtherPdf Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending 0x2, so an invalidation followed by setModel gives 0x3 and still
            // only one full pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for the model id, then schedules the view
        // update.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a model set during the pass marks a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPdfName = null;
        java.lang.String modelName = null;
        com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherPdf model = mModel;
        java.lang.String modelHeadUrl = null;
        java.lang.String modelCreateTime = null;
        android.graphics.drawable.Drawable drawableValueGetDrawableComShsyLibbaseGlideViewsCircleImageViewGetContextReplaceWith5 = null;

        // Either flag triggers the reads; for example, 0x2 & 0x3 = 0x2, which is nonzero, so an
        // invalidation alone refreshes everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, and they are still pushed to the
                // views.
                if (model != null) {
                    // read model.pdfName
                    modelPdfName = model.getPdfName();
                    // read model.name
                    modelName = model.getName();
                    // read model.headUrl
                    modelHeadUrl = model.getHeadUrl();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }

            // default teacher avatar handed to the head image binding
            drawableValueGetDrawableComShsyLibbaseGlideViewsCircleImageViewGetContextReplaceWith5 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.moduleclass.R.mipmap.icon_teacher_default);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The fourth argument is the default drawable fetched above from the root's context;
            // the third is passed as null.
            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.mboundView1, modelHeadUrl, null, drawableValueGetDrawableComShsyLibbaseGlideViewsCircleImageViewGetContextReplaceWith5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
            // The file name goes to the fourth text view, the one text this row binds beyond the
            // image row's three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPdfName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
