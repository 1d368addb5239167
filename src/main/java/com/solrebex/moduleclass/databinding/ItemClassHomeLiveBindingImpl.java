/*
 * Shows one live-course card with its name and a teacher line. The remaining card views, a status
 * icon, a status text and a time text, are found by id and handed to the base class without being
 * bound here. setModel and invalidateAll set dirty bits and request a rebind; executeBindings
 * clears the bits under a lock and writes the two texts.
 */
package com.solrebex.moduleclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.moduleclass.BR;
import com.solrebex.moduleclass.R;

public class ItemClassHomeLiveBindingImpl extends ItemClassHomeLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views are located by id and placed in slots 3, 4 and 5 of the six-slot
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_class_home_live_status, 3);
        sViewsWithIds.put(R.id.tv_item_class_home_live_status, 4);
        sViewsWithIds.put(R.id.tv_item_class_live_time, 5);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvTeacher;

    public ItemClassHomeLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemClassHomeLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView. Slots 3 to 5 come from the id table above, and slots 1 and
        // 2 are the two text views kept here.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.cvItemClassHomeLiveRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTeacher = (android.widget.TextView) bindings[2];
        this.tvTeacher.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts only BR.model; any other id returns false, and a value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solrebex.moduleclass.model.bean.ClassHomeLive.ClassHomeLiveItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Records the model and bit 0x1, then requests a rebind, so the texts change later in
     * executeBindings.
     */
    public void setModel(@Nullable com.solrebex.moduleclass.model.bean.ClassHomeLive.ClassHomeLiveItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so updates that arrive during binding
        // trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.moduleclass.model.bean.ClassHomeLive.ClassHomeLiveItem model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelTeacherName = null;
        java.lang.String teacherText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, both reads stay null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.teacherName
                    modelTeacherName = model.getTeacherName();
                }


                // read ("主讲教师：") + (model.teacherName)
                java.lang.StringBuilder teacherBuilder = new java.lang.StringBuilder();
                teacherBuilder.append("主讲教师：");
                // The prefix means lecturer. The teacher name is appended as is, and a null name
                // is appended as the text null.
                teacherText = teacherBuilder.append(modelTeacherName).toString();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written whenever either dirty bit was set, since both depend only on
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, teacherText);
        }
    }
}
