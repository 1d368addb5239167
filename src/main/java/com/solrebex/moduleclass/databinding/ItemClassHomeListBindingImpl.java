/*
 * Shows one class-home list item as a row: its name, validity line, cover image, teacher line,
 * study progress and an expired marker. A call to setModel or invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits under a
 * lock, reads the model once, builds the display strings and visibility flags, and writes them to
 * the views. The views come from one mapBindings pass over the root that fills eight slots: four
 * go to the base class and four are kept here.
 */
package com.solrebex.moduleclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.moduleclass.BR;

public class ItemClassHomeListBindingImpl extends ItemClassHomeListBinding {

    /**
     * Both are null, so this layout has no included layouts and no views that mapBindings has to
     * look up by id; every slot comes from a tagged view.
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
     * Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. The start value of -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvValidity;
    @NonNull
    private final android.widget.ProgressBar pbProgress;
    @NonNull
    private final android.widget.ImageView ivExpired;

    public ItemClassHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots have fixed indices that the private constructor relies on when it casts
        // each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemClassHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 4 and 5 become the base class's root ShadowLayout, image and two text views;
        // slots 2, 3, 6 and 7 are kept in the private fields below.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.lihang.ShadowLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.tvName = (android.widget.TextView) bindings[2];
        // Each tag is cleared once its view has been found, so the marker the layout set for
        // mapBindings is not left on the view.
        this.tvName.setTag(null);
        this.tvValidity = (android.widget.TextView) bindings[3];
        this.tvValidity.setTag(null);
        this.pbProgress = (android.widget.ProgressBar) bindings[6];
        this.pbProgress.setTag(null);
        this.ivExpired = (android.widget.ImageView) bindings[7];
        this.ivExpired.setTag(null);
        this.shapeableImageView.setTag(null);
        this.slItemCourseListRoot.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        // setRootTag ties the root view to this binding, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing into them: 0x2 alone is enough because every step in
     * executeBindings tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A nonzero value means a change has not yet reached executeBindings. The read takes the same
     * lock that setModel and executeBindings use.
     */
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
     * Only BR.model is accepted, and any other id returns false. A value of the wrong type fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeListItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 and requests a rebind, so the views change later in
     * executeBindings rather than here. A null model is accepted.
     */
    public void setModel(@Nullable com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeListItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The base was given zero local fields, so no observed field change ever triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags in one locked step means a setModel that arrives
        // mid-bind sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeListItem model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelEndTime = null;
        java.lang.String modelExpired = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelTeacherName = null;
        java.lang.String modelStudyPercent = null;
        java.lang.String validityText = null;
        java.lang.String teacherText = null;
        java.lang.String studyText = null;
        boolean modelExpiredEquals0 = false;
        boolean modelExpiredEquals1 = false;
        boolean modelTeacherNameEmpty = false;
        boolean modelTeacherNameNotEmpty = false;
        java.lang.String modelStudyPercentReplace = null;
        int studyPercentValue = 0;

        // A new model and a full invalidation do the same work, because every view value is
        // derived only from the model.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every read keeps its null default, and those nulls flow into
                // the string building and checks below.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.endTime
                    modelEndTime = model.getEndTime();
                    // read model.expired
                    modelExpired = model.getExpired();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.teacherName
                    modelTeacherName = model.getTeacherName();
                    // read model.studyPercent
                    modelStudyPercent = model.getStudyPercent();
                }


                // read ("有效期：") + (model.endTime)
                java.lang.StringBuilder validityBuilder = new java.lang.StringBuilder();
                validityBuilder.append("有效期：");
                // The prefix means validity period; the end time is appended unformatted.
                validityText = validityBuilder.append(modelEndTime).toString();

                // read ("主讲：") + (model.teacherName)
                java.lang.StringBuilder teacherBuilder = new java.lang.StringBuilder();
                teacherBuilder.append("主讲：");
                teacherText = teacherBuilder.append(modelTeacherName).toString();

                // read ("已看") + (model.studyPercent)
                java.lang.StringBuilder studyBuilder = new java.lang.StringBuilder();
                studyBuilder.append("已看");
                studyText = studyBuilder.append(modelStudyPercent).toString();

                // A null value, or any value other than 0 or 1, leaves both flags false, which
                // turns off both the progress bar flag and the expired icon flag.
                if (modelExpired != null) {
                    // read model.expired.equals("0")
                    modelExpiredEquals0 = modelExpired.equals("0");
                    // read model.expired.equals("1")
                    modelExpiredEquals1 = modelExpired.equals("1");
                }

                // A null teacher name leaves modelTeacherNameEmpty false, so
                // modelTeacherNameNotEmpty becomes true for it.
                if (modelTeacherName != null) {
                    // read (model.teacherName.isEmpty())
                    modelTeacherNameEmpty = modelTeacherName.isEmpty();
                }
                // read (!(model.teacherName.isEmpty()))
                modelTeacherNameNotEmpty = !modelTeacherNameEmpty;

                // Removes every percent sign, so 45% becomes 45 before parsing.
                if (modelStudyPercent != null) {
                    // read model.studyPercent.replace("%", "")
                    modelStudyPercentReplace = modelStudyPercent.replace("%", "");
                }

                // read Integer.parseInt(model.studyPercent.replace("%", ""))
                try {
                    // For example, 45% parses to 45. A null string, or a value such as 12.5, makes
                    // parseInt throw NumberFormatException.
                    studyPercentValue = java.lang.Integer.parseInt(modelStudyPercentReplace);
                } catch (java.lang.NumberFormatException e) {
                    // Any value that cannot be parsed falls back to 0 progress.
                    studyPercentValue = 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, validityText);
            // The progress bar and the watched-percent line, textView2, share the same condition:
            // expired equals 0.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.pbProgress, modelExpiredEquals0);
            this.pbProgress.setProgress(studyPercentValue);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.ivExpired, modelExpiredEquals1);
            // The cover URL is passed as read, possibly null, with null for both remaining
            // arguments.
            com.solrebex.libbase.binding.GlideDataBindingComponent.loadImageWithHolder(this.shapeableImageView, modelImageUrl, null, null);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.textView, modelTeacherNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, teacherText);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.textView2, modelExpiredEquals0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, studyText);
        }
    }
}
