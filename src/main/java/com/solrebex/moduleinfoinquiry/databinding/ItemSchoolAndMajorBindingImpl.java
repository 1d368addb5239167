/*
 * Fills an item view with a school-and-major record. setModel stores the model, raises flag 0 and
 * requests a rebind. executeBindings later reads nine strings from the model and writes them into
 * nine TextViews: four raw getter values and five prefixed with a fixed Chinese label. Slots 0 to
 * 9 hold the root and the views that show data. The static table adds three views by id at slots
 * 10 to 12, for 13 slots in all. The dirty flags are read and written while synchronized on this,
 * and they carry pending work from the setters to the binding pass.
 */
package com.solrebex.moduleinfoinquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleinfoinquiry.BR;
import com.solrebex.moduleinfoinquiry.R;

public class ItemSchoolAndMajorBindingImpl extends ItemSchoolAndMajorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views show no bound text, so they are found by id; their slots follow the 0
        // to 9 range used by the root and the bound views.
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView5, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The four private TextViews come from slots 2, 4, 7 and 9 and are not exposed by the base
     * class.
     */
    @NonNull
    private final TextView schoolTypeText;
    @NonNull
    private final TextView tuitionText;
    @NonNull
    private final TextView systemLabel;
    @NonNull
    private final TextView addressLabel;

    public ItemSchoolAndMajorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSchoolAndMajorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textView3, textView5 and view come from the id table at slots 11, 12 and 10. The other
        // superclass views use slots 1, 3, 5, 6 and 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.schoolTypeText = (android.widget.TextView) bindings[2];
        this.schoolTypeText.setTag(null);
        this.tuitionText = (android.widget.TextView) bindings[4];
        this.tuitionText.setTag(null);
        this.systemLabel = (android.widget.TextView) bindings[7];
        this.systemLabel.setTag(null);
        this.addressLabel = (android.widget.TextView) bindings[9];
        this.addressLabel.setTag(null);
        // Once the fields hold the views, the tags used to find them during mapBindings are
        // cleared.
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is set only here. executeBindings tests mask 0x3, so either flag 1 (full
                // invalidate) or flag 0 (model changed) rewrites all nine texts.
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
        // Only BR.model is accepted, and any other id returns false. A value of the wrong type for
        // BR.model throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.solrebex.moduleinfoinquiry.model.SchoolAndMajorModel.SchoolAndMajorItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.solrebex.moduleinfoinquiry.model.SchoolAndMajorModel.SchoolAndMajorItemModel Model) {
        // Stores the model and marks flag 0 under the lock. notifyPropertyChanged then tells
        // observers of the model property, and requestRebind schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the flags under one lock means a setModel that arrives during this
        // pass raises a fresh flag for another pass. Its change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        java.lang.String modelTuition = null;
        java.lang.String modelSystem = null;
        java.lang.String modelAddressModelSystem = null;
        java.lang.String modelPlan = null;
        java.lang.String modelName = null;
        java.lang.String modelMajor = null;
        java.lang.String modelSchoolType = null;
        java.lang.String modelRate = null;
        java.lang.String modelDegree = null;
        com.solrebex.moduleinfoinquiry.model.SchoolAndMajorModel.SchoolAndMajorItemModel model = mModel;
        java.lang.String modelPlanModelSystem = null;
        java.lang.String modelRateModelSystem = null;
        java.lang.String modelDegreeModelSystem = null;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, which is nonzero, so
        // every text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter value stays null. Java string concatenation then
                // turns each prefixed label into its prefix followed by the text null.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.tuition
                    modelTuition = model.getTuition();
                    // read model.system
                    modelSystem = model.getSystem();
                    // read model.plan
                    modelPlan = model.getPlan();
                    // read model.name
                    modelName = model.getName();
                    // read model.major
                    modelMajor = model.getMajor();
                    // read model.schoolType
                    modelSchoolType = model.getSchoolType();
                    // read model.rate
                    modelRate = model.getRate();
                    // read model.degree
                    modelDegree = model.getDegree();
                }


                // read ("学制：") + (model.system)
                modelAddressModelSystem = ("学制：") + (modelSystem);
                // read ("教学地点：") + (model.address)
                modelPlanModelSystem = ("教学地点：") + (modelAddress);
                // read ("普通考生招生计划：") + (model.plan)
                modelRateModelSystem = ("普通考生招生计划：") + (modelPlan);
                // read ("授予学位：") + (model.degree)
                modelDegreeModelSystem = ("授予学位：") + (modelDegree);
                // read ("参考排名：") + (model.rate)
                modelDegree = ("参考排名：") + (modelRate);
        }
        // Each local holds what its assignment builds, whatever its name. modelAddressModelSystem
        // holds the system label and modelPlanModelSystem the address label. modelRateModelSystem
        // holds the plan label and modelDegreeModelSystem the degree label. modelDegree, once its
        // raw value is used, is overwritten with the rate label. So textView6 shows the plan,
        // textView7 the rate and textView8 the degree.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolTypeText, modelSchoolType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tuitionText, modelTuition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemLabel, modelAddressModelSystem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, modelPlanModelSystem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelRateModelSystem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, modelDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelDegreeModelSystem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
