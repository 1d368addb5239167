/*
 * Binds a course purchase screen to a CourseBuyViewModel. It reads eleven MutableLiveData<String>
 * fields from the model into text views, an image view and visibility calls, and writes edits of
 * the remarks EditText back into the model. All pending work lives in mDirtyFlags: bits 0x1 to
 * 0x400 stand for the eleven LiveData fields, 0x800 for a new view model and 0x1000 for a full
 * refresh. setVm, invalidateAll and the per-field change handlers only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads only the fields
 * whose masks overlap them, re-registers LiveData observers and updates only the views those
 * fields feed.
 */
package com.solrebex.moduleorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lihang.ShadowLayout;
import com.solrebex.libbase.binding.BindingImageViewKt;
import com.solrebex.libbase.binding.BindingViewKt;
import com.solrebex.moduleorder.BR;
import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.ui.course_buy.CourseBuyViewModel;

public class ActivityCourseBuyBindingImpl extends ActivityCourseBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 12 to 17 of the array that mapBindings fills.
        // The constructor reads slots 0 to 11 by index for the views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_pay_type, 12);
        sViewsWithIds.put(R.id.fl_pay_type_alipay, 13);
        sViewsWithIds.put(R.id.tv_pay_type_alipay, 14);
        sViewsWithIds.put(R.id.fl_pay_type_wechat, 15);
        sViewsWithIds.put(R.id.tv_pay_type_wechat, 16);
        sViewsWithIds.put(R.id.sl_course_buy_now, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.ImageView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    /**
     * The one two-way view. executeBindings pushes vm.remarks into it, and remarksTextAttrChanged
     * pushes its text back.
     */
    @NonNull
    private final android.widget.EditText boundView9;
    // writes the edited remarks text back into vm.remarks
    private InverseBindingListener remarksTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of boundView9. This works only after executeBindings has
            // attached the watcher during a pass that carries the 0x1000 bit.
            java.lang.String remarksTextString = TextViewBindingAdapter.getTextString(boundView9);
            com.solrebex.moduleorder.ui.course_buy.CourseBuyViewModel vm = mVm;
            // vm.remarks != null
            boolean vmRemarksJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;



            // With no view model, or no remarks LiveData, the typed text is dropped without error
            // and nothing is written back.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRemarks = vm.getRemarks();

                vmRemarksJavaLangObjectNull = (vmRemarks) != (null);
                if (vmRemarksJavaLangObjectNull) {




                    // Setting the value marks bit 0x4 through onChangeVmRemarks, so the next pass
                    // calls setText on boundView9 with the same string.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which stops the round trip from looping.
                    vmRemarks.setValue(((java.lang.String) remarksTextString));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x1000
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 18 view slots. The
        // private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of LiveData observation slots. It matches the local field ids 0 to
        // 10 used by updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that mapBindings used to locate each view, so the tag is free again once
        // the view has been captured in a field.
        this.flSelectAddress.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (android.widget.ImageView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.EditText) bindings[9];
        this.boundView9.setTag(null);
        this.slSelectAddress.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, every view shows its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every mask in executeBindings
                // and so already covers any bits pending before.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not on return.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some field or the view model changed since the last pass and
            // the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout accepts. Any other id leaves the binding untouched
        // and returns false so the caller can tell.
        if (com.solrebex.moduleorder.BR.vm == variableId) {
            setVm((com.solrebex.moduleorder.ui.course_buy.CourseBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solrebex.moduleorder.ui.course_buy.CourseBuyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 is in every field mask, so a new view model makes the next pass re-read
            // all eleven LiveData fields and move each observer to the new instances.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its vm property changed. This is separate from the
        // view refresh requested next.
        notifyPropertyChanged(com.solrebex.moduleorder.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration for that LiveData.
        // Returning true asks the framework to schedule a rebind, and unknown slots return false
        // so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCourseImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCourseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCourseRealPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAddressVal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCourseHasLecture((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAddressName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAddressId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSpecsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCourseLessons((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmAddressPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one observation slot to its dirty bit. Here slot 0 maps to 0x1, and
     * through to slot 10 and 0x400, in the same order as the switch above.
     */
    private boolean onChangeVmCourseImg(androidx.lifecycle.MutableLiveData<java.lang.String> VmCourseImg, int fieldId) {
        // LiveData changes are reported with BR._all, so any other field id is ignored and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCourseName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCourseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCourseRealPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmCourseRealPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressVal(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCourseHasLecture(androidx.lifecycle.MutableLiveData<java.lang.String> VmCourseHasLecture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressId(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpecsName(androidx.lifecycle.MutableLiveData<java.lang.String> VmSpecsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCourseLessons(androidx.lifecycle.MutableLiveData<java.lang.String> VmCourseLessons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while
        // this pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setVm call made partway through the pass cannot mix
        // values from two models.
        com.solrebex.moduleorder.ui.course_buy.CourseBuyViewModel vm = mVm;
        java.lang.String vmCourseImgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCourseImg = null;
        java.lang.String vmCourseNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCourseName = null;
        java.lang.String vmRemarksGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;
        java.lang.String vmCourseRealPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCourseRealPrice = null;
        java.lang.String vmAddressValGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressVal = null;
        java.lang.String vmAddressNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressName = null;
        java.lang.String vmAddressIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressId = null;
        java.lang.String vmAddressPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressPhone = null;
        java.lang.String vmCourseLessonsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCourseLessons = null;
        boolean vmSpecsNameJavaLangObjectNull = false;
        java.lang.String vmCourseLessonsText = null;
        boolean vmAddressIdJavaLangObjectNull = false;
        java.lang.String vmSpecsNameGetValue = null;
        java.lang.String vmCourseHasLectureGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCourseHasLecture = null;
        java.lang.String vmSpecsNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSpecsName = null;
        boolean vmSpecsNameGetValueIsEmpty = false;
        boolean vmAddressIdGetValueIsEmpty = false;
        boolean vmAddressIdEmpty = false;
        boolean vmCourseHasLectureGetValueEquals1 = false;
        boolean vmSpecsNameEmpty = false;
        java.lang.String vmSpecsOrLessonsText = null;

        // 0x1fff covers the eleven field bits plus 0x800 and 0x1000. If none are set, every read
        // is skipped and only the derived-bit checks below run.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is one field bit ORed with 0x1800. For example, a change to courseName
            // sets 0x2, so only the 0x1802 blocks run: courseName is re-read here and boundView7
            // gets new text below.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read vm.courseImg
                    vmCourseImg = null;
                if (vm != null) {
                    // read vm.courseImg
                    vmCourseImg = vm.getCourseImg();
                }
                // Moves the slot 0 observer onto the LiveData just read, or drops it when vm or
                // the getter gave null. This keeps future changes routed to onChangeVmCourseImg.
                updateLiveDataRegistration(0, vmCourseImg);


                if (vmCourseImg != null) {
                    // read vm.courseImg.getValue()
                    vmCourseImgGetValue = vmCourseImg.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read vm.courseName
                    vmCourseName = null;
                if (vm != null) {
                    // read vm.courseName
                    vmCourseName = vm.getCourseName();
                }
                updateLiveDataRegistration(1, vmCourseName);


                if (vmCourseName != null) {
                    // read vm.courseName.getValue()
                    vmCourseNameGetValue = vmCourseName.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read vm.remarks
                    vmRemarks = null;
                if (vm != null) {
                    // read vm.remarks
                    vmRemarks = vm.getRemarks();
                }
                updateLiveDataRegistration(2, vmRemarks);


                if (vmRemarks != null) {
                    // read vm.remarks.getValue()
                    vmRemarksGetValue = vmRemarks.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read vm.courseRealPrice
                    vmCourseRealPrice = null;
                if (vm != null) {
                    // read vm.courseRealPrice
                    vmCourseRealPrice = vm.getCourseRealPrice();
                }
                updateLiveDataRegistration(3, vmCourseRealPrice);


                if (vmCourseRealPrice != null) {
                    // read vm.courseRealPrice.getValue()
                    vmCourseRealPriceGetValue = vmCourseRealPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read vm.addressVal
                    vmAddressVal = null;
                if (vm != null) {
                    // read vm.addressVal
                    vmAddressVal = vm.getAddressVal();
                }
                updateLiveDataRegistration(4, vmAddressVal);


                if (vmAddressVal != null) {
                    // read vm.addressVal.getValue()
                    vmAddressValGetValue = vmAddressVal.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read vm.courseHasLecture
                    vmCourseHasLecture = null;
                if (vm != null) {
                    // read vm.courseHasLecture
                    vmCourseHasLecture = vm.getCourseHasLecture();
                }
                updateLiveDataRegistration(5, vmCourseHasLecture);


                if (vmCourseHasLecture != null) {
                    // read vm.courseHasLecture.getValue()
                    vmCourseHasLectureGetValue = vmCourseHasLecture.getValue();
                }
                // Only the exact string "1" gives true. A null LiveData, a null value, or any
                // other text such as "0" leaves the flag false.
                if (vmCourseHasLectureGetValue != null) {
                    // read vm.courseHasLecture.getValue().equals("1")
                    vmCourseHasLectureGetValueEquals1 = vmCourseHasLectureGetValue.equals("1");
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read vm.addressName
                    vmAddressName = null;
                if (vm != null) {
                    // read vm.addressName
                    vmAddressName = vm.getAddressName();
                }
                updateLiveDataRegistration(6, vmAddressName);


                if (vmAddressName != null) {
                    // read vm.addressName.getValue()
                    vmAddressNameGetValue = vmAddressName.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read vm.addressId
                    vmAddressId = null;
                if (vm != null) {
                    // read vm.addressId
                    vmAddressId = vm.getAddressId();
                }
                updateLiveDataRegistration(7, vmAddressId);


                if (vmAddressId != null) {
                    // read vm.addressId.getValue()
                    vmAddressIdGetValue = vmAddressId.getValue();
                }


                // Sets one of two local-only bits, 0x4000 for a null address id and 0x2000 for a
                // non-null one. The isEmpty step further down depends on that branch.
                vmAddressIdJavaLangObjectNull = (vmAddressIdGetValue) == (null);
                if(vmAddressIdJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // 0x1b00 also includes the lessons bit 0x200. A change to courseLessons therefore
            // re-reads specsName as well, because the text shown in boundView8 depends on both.
            if ((dirtyFlags & 0x1b00L) != 0) {

                    // read vm.specsName
                    vmSpecsName = null;
                if (vm != null) {
                    // read vm.specsName
                    vmSpecsName = vm.getSpecsName();
                }
                updateLiveDataRegistration(8, vmSpecsName);


                if (vmSpecsName != null) {
                    // read vm.specsName.getValue()
                    vmSpecsNameGetValue = vmSpecsName.getValue();
                }


                // As with the address id, 0x10000 and 0x8000 record the null and non-null branches
                // for the specs name, but only in the local copy of the flags.
                vmSpecsNameJavaLangObjectNull = (vmSpecsNameGetValue) == (null);
                if(vmSpecsNameJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The mask is 0x1c00, which is the phone bit 0x400 plus 0x1800.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read vm.addressPhone
                    vmAddressPhone = null;
                if (vm != null) {
                    // read vm.addressPhone
                    vmAddressPhone = vm.getAddressPhone();
                }
                updateLiveDataRegistration(10, vmAddressPhone);


                if (vmAddressPhone != null) {
                    // read vm.addressPhone.getValue()
                    vmAddressPhoneGetValue = vmAddressPhone.getValue();
                }
            }
        }
        // batch finished




        if ((dirtyFlags & 0x8000L) != 0) {
            // isEmpty is called only on the non-null branch. On the null branch this flag stays
            // false, but the null case is handled separately just below.
            if (vmSpecsNameGetValue != null) {
                // read vm.specsName.getValue().isEmpty()
                vmSpecsNameGetValueIsEmpty = vmSpecsNameGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vmAddressIdGetValue != null) {
                // read vm.addressId.getValue().isEmpty()
                vmAddressIdGetValueIsEmpty = vmAddressIdGetValue.isEmpty();
            }
        }
        // True for a null id or for "". For example, a null id takes the 0x4000 branch and gives
        // true, "" gives true through isEmpty, and any other text gives false.
        if ((dirtyFlags & 0x1880L) != 0) {

                // read (vm.addressId.getValue() == null) ? true : vm.addressId.getValue().isEmpty()
                vmAddressIdEmpty = vmAddressIdJavaLangObjectNull ? true : vmAddressIdGetValueIsEmpty;
        }
        if ((dirtyFlags & 0x1b00L) != 0) {

                // read (vm.specsName.getValue() == null) ? true : vm.specsName.getValue().isEmpty()
                vmSpecsNameEmpty = vmSpecsNameJavaLangObjectNull ? true : vmSpecsNameGetValueIsEmpty;


                if((dirtyFlags & 0x1b00L) != 0) {
                    if(vmSpecsNameEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }

        // The specs text is built only when the specs name has content. It is the fixed label
        // prefix followed by the value.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read "specs" label + vm.specsName.getValue()
            vmSpecsNameText = "\u89c4\u683c\uff1a" + (vmSpecsNameGetValue);
        }
        // courseLessons is read, and its slot 9 observer registered, only on a pass where the
        // specs name is empty. On passes where specs has content, the lessons LiveData is not read
        // here.
        if ((dirtyFlags & 0x40000L) != 0) {

                    // read vm.courseLessons
                    vmCourseLessons = null;
                if (vm != null) {
                    // read vm.courseLessons
                    vmCourseLessons = vm.getCourseLessons();
                }
                updateLiveDataRegistration(9, vmCourseLessons);


                if (vmCourseLessons != null) {
                    // read vm.courseLessons.getValue()
                    vmCourseLessonsGetValue = vmCourseLessons.getValue();
                }
                // read "lessons" label + vm.courseLessons.getValue()
                vmCourseLessonsText = "\u8bfe\u65f6\uff1a" + (vmCourseLessonsGetValue);
        }
        // Chooses one of the two labelled strings. An empty specs name shows the lessons text, and
        // otherwise the specs text is shown.
        if ((dirtyFlags & 0x1b00L) != 0) {
                // lessons are shown when there is no specs name
                vmSpecsOrLessonsText = vmSpecsNameEmpty ? vmCourseLessonsText : vmSpecsNameText;
        }
    if ((dirtyFlags & 0x1880L) != 0) {
        // Receives vmAddressIdEmpty, which is true when no address id is set, as worked out above.
        com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.flSelectAddress, vmAddressIdEmpty);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, vmCourseRealPriceGetValue);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
        // boundView11 and slSelectAddress both take the same flag, so both follow whether
        // courseHasLecture is exactly "1".
        com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.boundView11, vmCourseHasLectureGetValueEquals1);
        com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.slSelectAddress, vmCourseHasLectureGetValueEquals1);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, vmAddressNameGetValue);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, vmAddressPhoneGetValue);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, vmAddressValGetValue);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
        // Passes the course image value to the shared image helper, with null for its two extra
        // arguments.
        com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.boundView6, vmCourseImgGetValue, null, null);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, vmCourseNameGetValue);
    }
    if ((dirtyFlags & 0x1b00L) != 0) {
        // Runs whenever the specs name, the lessons value, the view model or a full refresh is
        // pending, since any of these can change which labelled text is shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, vmSpecsOrLessonsText);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        // Pushes the model's remarks into the EditText. Edits typed by the user flow back through
        // remarksTextAttrChanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, vmRemarksGetValue);
    }
    if ((dirtyFlags & 0x1000L) != 0) {
        // The watcher does not depend on the view model, so it is attached only on a full refresh
        // (bit 0x1000) and stays in place for later passes.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksTextAttrChanged);
    }
    }
}
