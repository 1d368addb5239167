/*
 * Binds a ShopDetailBookInfo model to the image and text views of the book detail layout. The
 * constructor maps the view tree into nine slots, keeps the five bound views, clears their tags
 * and schedules a full rebind. setModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the dirty bits under a lock, then pushes the model's
 * url, price and name into the views, and writes the fixed shipping text only on a full rebind
 * (bit 0x2).
 */
package com.solrebex.moduleshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleshop.BR;
import com.solrebex.moduleshop.R;
import com.solrebex.moduleshop.model.ShopDetailBook;

public class ActivityShopDetailBookBindingImpl extends ActivityShopDetailBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 5 to 8 are array slots for views that have ids but no bound expressions. Slots 0
        // to 4 hold the bound views cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 5);
        sViewsWithIds.put(R.id.fl_shop_detail_custom_server, 6);
        sViewsWithIds.put(R.id.fl_shop_detail_share, 7);
        sViewsWithIds.put(R.id.course_sl_buy_now, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityShopDetailBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 through 8, so every index read from bindings stays within
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that located this view during mapping, leaving the view's tag free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on the root returns the
        // same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough because every check in
                // executeBindings masks with 0x3 or 0x2, and both masks include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the layout has no such variable.
        if (BR.model == variableId) {
            setModel((ShopDetailBook.ShopDetailBookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ShopDetailBook.ShopDetailBookInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit set. For example, a setModel right after
            // construction gives 0x3, not 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.model before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock. A setModel that lands during the
            // binding pass then sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ShopDetailBook.ShopDetailBookInfo model = mModel;
        // model.name
        java.lang.String modelName = null;
        // model.url
        java.lang.String modelUrl = null;
        // model.realPriceStr()
        java.lang.CharSequence modelRealPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            // With a null model the three locals stay null, and the views then receive null url
            // and text.
            if (modelJavaLangObjectNull) {
                modelName = model.getName();
                modelUrl = model.getUrl();

                modelRealPriceStr = model.realPriceStr();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "运费：免运费");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindImgUrl gets the url with its other two arguments null.
            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.mboundView1, modelUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRealPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
        }
    }
    // dirty flag: 0x1L model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
