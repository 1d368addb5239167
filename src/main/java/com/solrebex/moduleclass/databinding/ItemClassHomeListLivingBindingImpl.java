/*
 * Shows one live-lesson item as a row: its title, teacher line, start time, status text, status
 * background, a seen badge and a message board area. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings clears them under a lock before deriving
 * the values. Inside executeBindings, the local copy of the flags gains extra bits, 0x4 to 0x20,
 * that pick which steps run for the teacher line; these bits are never stored back to mDirtyFlags.
 */
package com.solrebex.moduleclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.moduleclass.BR;

public class ItemClassHomeListLivingBindingImpl extends ItemClassHomeListLivingBinding {

    /**
     * Both are null, so all eight slots come from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvTeacher;
    @NonNull
    private final android.widget.TextView tvStartTime;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final com.lihang.ShadowLayout slSeen;

    public ItemClassHomeListLivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemClassHomeListLivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 0 and 4 go to the base class as the message board frame, the root ShadowLayout
        // and the status ShadowLayout; slots 1, 2, 3, 5 and 7 are kept below.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (com.lihang.ShadowLayout) bindings[0]
                , (com.lihang.ShadowLayout) bindings[4]
        );
        this.flItemClassHomeListLivingMessageBoard.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTeacher = (android.widget.TextView) bindings[2];
        this.tvTeacher.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[3];
        this.tvStartTime.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.slSeen = (com.lihang.ShadowLayout) bindings[7];
        this.slSeen.setTag(null);
        this.slRoot.setTag(null);
        this.slStatus.setTag(null);
        // Links the root to this binding, then schedules the first full bind.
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
     * Accepts only BR.model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeLivingItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Records the model and bit 0x1, then requests a rebind; the views update in executeBindings.
     */
    public void setModel(@Nullable com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeLivingItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The base was given zero local fields, so field changes never lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeLivingItem model = mModel;
        boolean modelStatusStrEqualsReplay = false;
        java.lang.String modelSeen = null;
        java.lang.String modelStatusStr = null;
        java.lang.String modelStartDate = null;
        java.lang.String modelStartTime = null;
        java.lang.String modelTitle = null;
        java.lang.String modelTeacherName = null;
        int modelStatusBgColor = 0;
        boolean modelSeenEquals1 = false;
        boolean modelTeacherNameIsNull = false;
        boolean modelTeacherNameEmpty = false;
        boolean hideTeacher = false;
        java.lang.String startTimeText = null;
        java.lang.String teacherPrefixText = null;
        java.lang.String teacherText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // statusStr and statusBgColor are methods on the model; a null model leaves every
                // value at its default, with 0 for the color.
                if (model != null) {
                    // read model.seen
                    modelSeen = model.getSeen();
                    // read model.statusStr()
                    modelStatusStr = model.statusStr();
                    // read model.statusBgColor()
                    modelStatusBgColor = model.statusBgColor();
                    // read model.startDate
                    modelStartDate = model.getStartDate();
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.teacherName
                    modelTeacherName = model.getTeacherName();
                }


                // read ("直播时间：") + (model.startDate) + (" ") + (model.startTime)
                java.lang.StringBuilder startTimeBuilder = new java.lang.StringBuilder();
                startTimeBuilder.append("直播时间：");
                startTimeBuilder.append(modelStartDate);
                startTimeBuilder.append(" ");
                // The label means live time. Date and time are joined by one space, for example
                // with date D and time T it gives 直播时间：D T.
                startTimeText = startTimeBuilder.append(modelStartTime).toString();

                // read (model.teacherName == null)
                modelTeacherNameIsNull = modelTeacherName == null;
                // Bit 0x8 marks a null teacher name and 0x4 a non-null one; only 0x4 leads to the
                // isEmpty call, so isEmpty is never called on null.
                if (modelTeacherNameIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }

                // read (model.statusStr().equals("看回放"))
                modelStatusStrEqualsReplay = modelStatusStr != null ? modelStatusStr.equals("看回放") : false;

                // read (model.seen.equals("1"))
                modelSeenEquals1 = modelSeen != null ? modelSeen.equals("1") : false;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (modelTeacherName != null) {
                    // read (model.teacherName.isEmpty())
                    modelTeacherNameEmpty = modelTeacherName.isEmpty();
            }
        }
        // Null and empty names both hide the teacher. Bit 0x20 marks hide and 0x10 marks show.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read (model.teacherName == null) ? true : (model.teacherName.isEmpty())
                    hideTeacher = modelTeacherNameIsNull ? true : modelTeacherNameEmpty;
                    if (hideTeacher) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
                // read ("主讲：") + (model.teacherName)
                teacherPrefixText = ("主讲：") + (modelTeacherName);
        }

        // Traces: a null name goes 0x8, hide, 0x20, and gives an empty text. A nonempty name N
        // goes 0x4, then 0x10, and gives 主讲：N. The prefix string is built only under 0x10.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (no teacher) ? ("") : (("主讲：") + (model.teacherName))
                teacherText = hideTeacher ? "" : teacherPrefixText;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility helper receives the message board frame with the replay check.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.flItemClassHomeListLivingMessageBoard, modelStatusStrEqualsReplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, teacherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelStatusStr);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.slSeen, modelSeenEquals1);
            // The status ShadowLayout's background is set from the model's color value, or 0 when
            // there is no model.
            com.solrebex.libbase.binding.BindingShadowLayoutKt.hlLayoutBackground(this.slStatus, modelStatusBgColor);
        }
    }
}
