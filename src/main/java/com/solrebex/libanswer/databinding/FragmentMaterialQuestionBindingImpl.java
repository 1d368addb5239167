/*
 * Binds a QuestionItem to the material-question layout, where the only data-driven view is the
 * header title TextView at index 1. Setting the item, or invalidating, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then clears the bits and copies titleHeaderName into that
 * TextView. The other id-bearing views, such as the scroll view, tab layout and scroll button, are
 * only located and passed to the base class for callers to use.
 */
package com.solrebex.libanswer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libanswer.BR;
import com.solrebex.libanswer.R;

public class FragmentMaterialQuestionBindingImpl extends FragmentMaterialQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings needs only the id table. Bound views take indexes
        // 0 and 1 and id-only views take 2 to 8, nine slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_header_progress, 2);
        sViewsWithIds.put(R.id.sv_question_top, 3);
        sViewsWithIds.put(R.id.rtwv_question_content, 4);
        sViewsWithIds.put(R.id.cv_question_bottom, 5);
        sViewsWithIds.put(R.id.ib_material_scroll, 6);
        sViewsWithIds.put(R.id.tl_material_question, 7);
        sViewsWithIds.put(R.id.fl_material_question_question, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentMaterialQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 listens to the question item, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; together with the question bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        if (BR.questionModel == variableId) {
            setQuestionModel((com.solrebex.libanswer.model.bean.QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestionModel(@Nullable com.solrebex.libanswer.model.bean.QuestionItem QuestionModel) {
        // Registers the item under slot 0, so a whole-object change on it rebinds through
        // onChangeQuestionModel.
        updateRegistration(0, QuestionModel);
        this.mQuestionModel = QuestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionModel((com.solrebex.libanswer.model.bean.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionModel(com.solrebex.libanswer.model.bean.QuestionItem QuestionModel, int fieldId) {
        // Property-level notifications other than BR._all return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock, so a bit set by a setter during this pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionModelTitleHeaderNameQuestionModelTitleHeaderName = null;
        com.solrebex.libanswer.model.bean.QuestionItem questionModel = mQuestionModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, and setting null text leaves the TextView
                // empty.
                if (questionModel != null) {
                    // read questionModel.titleHeaderName
                    questionModelTitleHeaderNameQuestionModelTitleHeaderName = questionModel.getTitleHeaderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // repeated passes with the same title do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionModelTitleHeaderNameQuestionModelTitleHeaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
