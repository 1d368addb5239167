/*
 * Drives the layout's views from two bindable values. setVm, setAdapter or a change in either
 * observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose masks match. The vm
 * supplies two MutableLiveData<Boolean> values: one sets the visibility of mboundView1, and the
 * other picks its text and the visibility of mboundView3. The adapter is passed to mboundView2
 * through a helper, and both LiveData values are re-registered on each matching pass so that the
 * observers follow the vm currently set.
 */
package com.melvario.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvario.modulestudy.BR;
import com.melvario.modulestudy.R;

public class ActivityDownloadedBindingImpl extends ActivityDownloadedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view a fixed slot in the bindings array; slots 4 to 7 become the
        // public views passed to the parent constructor, while slots 0 to 3 hold the private views
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvDownloadedBack, 4);
        sViewsWithIds.put(R.id.mSgMyDownload, 5);
        sViewsWithIds.put(R.id.mRbMyDownloaded, 6);
        sViewsWithIds.put(R.id.mRbMyDownloading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityDownloadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, matching the indices read in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: local ids 0 and 1, matching the two cases in
        // onFieldChange and the two updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view carries no binding tag
        // once bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is contained in every mask in executeBindings
                // (0x17, 0x15, 0x16, 0x18), so this one bit already selects every update block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than the two handled ones is reported as not set by returning false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melvario.modulestudy.ui.downloaded.DownloadedViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melvario.modulestudy.ui.downloaded.DownloadedViewModel Vm) {
        // The field is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in masks 0x17, 0x15 and 0x16, so a new vm re-reads and re-registers both
            // LiveData values but leaves the adapter untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in mask 0x18; for example, dirtyFlags 0x8 gives 0x8 & 0x17 = 0,
            // skipping the vm block, but 0x8 & 0x18 = 0x8, so only the adapter is applied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the slots used in updateLiveDataRegistration; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDownloadingPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsDownloadedEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDownloadingPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDownloadingPage, int fieldId) {
        // Only a whole-value change counts; 0x1 is in mask 0x15 and not in 0x16, so the pass
        // updates just mboundView1's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDownloadedEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDownloadedEdit, int fieldId) {
        // 0x2 is in mask 0x16 only, so the pass rewrites mboundView1's text and mboundView3's
        // visibility without touching the other LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmIsDownloadedEditTrue1OrVmIsDownloadedEditFalse0 = null;
        java.lang.Boolean vmIsDownloadingPageGet = null;
        boolean vmIsDownloadingPageGetBoolean2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDownloadingPage = null;
        int vmIsDownloadingPageGetViewGONEViewVISIBLE3 = 0;
        com.melvario.modulestudy.ui.downloaded.DownloadedViewModel vm = mVm;
        boolean vmIsDownloadedEditGetBoolean4 = false;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDownloadedEdit = null;
        java.lang.Boolean vmIsDownloadedEditGet = null;
        int vmIsDownloadedEditGetViewVISIBLEViewGONE5 = 0;

        // 0x17 joins the two LiveData bits, the vm bit and the invalidate bit, so a pass marked
        // only by the adapter bit skips this block.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isDownloadingPage
                        vmIsDownloadingPage = vm.isDownloadingPage();
                    }
                    // Ties slot 0 to the current LiveData on each pass through this block; a null
                    // vm leaves null here, so no LiveData is observed in that slot. LiveData
                    // changes reach onFieldChange only while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, vmIsDownloadingPage);


                    if (vmIsDownloadingPage != null) {
                        // read vm.isDownloadingPage.get()
                        vmIsDownloadingPageGet = vmIsDownloadingPage.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a null vm or an unset value
                    // leaves mboundView1 VISIBLE.
                    vmIsDownloadingPageGetBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDownloadingPageGet);
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsDownloadingPageGetBoolean2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isDownloadingPage.get() ? View.GONE : View.VISIBLE
                    vmIsDownloadingPageGetViewGONEViewVISIBLE3 = ((vmIsDownloadingPageGetBoolean2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.isDownloadedEdit
                        vmIsDownloadedEdit = vm.isDownloadedEdit();
                    }
                    // Ties slot 1 to the current LiveData, in the same way as slot 0 above.
                    updateLiveDataRegistration(1, vmIsDownloadedEdit);


                    if (vmIsDownloadedEdit != null) {
                        // read vm.isDownloadedEdit.get()
                        vmIsDownloadedEditGet = vmIsDownloadedEdit.getValue();
                    }

                    // A null vm or value unboxes to false, which selects the second label and
                    // hides mboundView3.
                    vmIsDownloadedEditGetBoolean4 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDownloadedEditGet);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmIsDownloadedEditGetBoolean4) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isDownloadedEdit.get() ? "完成" : "编辑"
                    javaLangStringVmIsDownloadedEditTrue1OrVmIsDownloadedEditFalse0 = ((vmIsDownloadedEditGetBoolean4) ? ("完成") : ("编辑"));


                    // read vm.isDownloadedEdit.get() ? View.VISIBLE : View.GONE
                    vmIsDownloadedEditGetViewVISIBLEViewGONE5 = ((vmIsDownloadedEditGetBoolean4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // The text and mboundView3's visibility depend only on the edit value, so they share
            // mask 0x16; for example, a value of true writes the first label and makes mboundView3
            // VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVmIsDownloadedEditTrue1OrVmIsDownloadedEditFalse0);
            this.mboundView3.setVisibility(vmIsDownloadedEditGetViewVISIBLEViewGONE5);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView1's visibility follows the downloading-page value: true gives GONE, while
            // false or null gives VISIBLE.
            this.mboundView1.setVisibility(vmIsDownloadingPageGetViewGONEViewVISIBLE3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the adapter is set or after invalidateAll, passing the current adapter,
            // possibly null, to the RecyclerView through the BindingRecycleViewKt helper.
            com.solrebex.libbase.binding.BindingRecycleViewKt.adapter(this.mboundView2, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDownloadingPage
        flag 1 (0x2L): vm.isDownloadedEdit
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isDownloadedEdit.get() ? "完成" : "编辑"
        flag 6 (0x40L): vm.isDownloadedEdit.get() ? "完成" : "编辑"
        flag 7 (0x80L): vm.isDownloadedEdit.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isDownloadedEdit.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isDownloadingPage.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vm.isDownloadingPage.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
