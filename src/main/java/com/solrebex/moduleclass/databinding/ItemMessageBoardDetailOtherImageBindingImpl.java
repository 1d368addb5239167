/*
 * Binds one MessageBoardDetailOtherImage item onto its row: a head image view and two text views
 * receive the model's head URL, name and creation time. The constructor locates six views in one
 * pass. It hands the two id-bearing ones to the parent class, keeps the four tagged ones in
 * private fields, then marks everything dirty. setModel, called directly or through setVariable,
 * records a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under
 * the instance lock and pushes the values into the views; only the model variable is bindable and
 * no observable fields are watched.
 */
package com.solrebex.moduleclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleclass.BR;
import com.solrebex.moduleclass.R;
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherImage;

public class ItemMessageBoardDetailOtherImageBindingImpl extends ItemMessageBoardDetailOtherImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The view ids map to slots 4 and 5 of the bindings array, while slots 0 to 3 are filled
        // from tagged views, so all six slots passed to mapBindings are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_item_message_other_image_root, 4);
        sViewsWithIds.put(R.id.iv_item_message_other_image, 5);
    }

    /**
     * Bit 0 (0x1) marks a changed model and bit 1 (0x2) marks a full invalidation; the -1 start
     * value is replaced by invalidateAll in the constructor before any binding pass runs.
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

    public ItemMessageBoardDetailOtherImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, one past the highest index 5 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageBoardDetailOtherImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tagged view is captured into its field and its tag then cleared, so the view no
        // longer carries the lookup tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending model bit, but 0x2 alone still passes
            // the 0x3 test in executeBindings, so every view is refreshed anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setModel or invalidateAll, counts as pending until executeBindings
            // resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type under this id fails the cast with a
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherImage) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MessageBoardDetailOtherImage Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending invalidation bit; for example, after invalidateAll the flags are
            // 0x2 and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a setModel that lands mid-pass
            // sets its bit on the fresh zero and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherImage model = mModel;
        java.lang.String modelHeadUrl = null;
        java.lang.String modelCreateTime = null;
        android.graphics.drawable.Drawable drawableValueGetDrawableComShsyLibbaseGlideViewsCircleImageViewGetContextReplaceWith5 = null;

        // 0x3 covers both flags, so either a new model or a full invalidation refreshes all three
        // views; with flags 0x1 the test gives 0x1 & 0x3 = 0x1 and proceeds.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null and are still pushed to the views
                // below, together with the default drawable.
                if (model != null) {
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

            // The fallback drawable fetched above from the root's context is the last argument;
            // the third argument is passed as null.
            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.mboundView1, modelHeadUrl, null, drawableValueGetDrawableComShsyLibbaseGlideViewsCircleImageViewGetContextReplaceWith5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
