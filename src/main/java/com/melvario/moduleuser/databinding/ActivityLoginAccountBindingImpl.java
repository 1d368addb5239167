/*
 * Binds a login screen's account form to the LoginViewModel held in mVm. The user name and
 * password edit texts and the agreement check box are two-way bound to the view model's observable
 * fields, and the login button and two icons pass clicks to view model methods. Changes from the
 * model side set bits in mDirtyFlags, and executeBindings later reads and clears those bits to
 * decide which views to refresh. Edits from the user side go back through the three inverse
 * listeners, which copy each view's current value into the matching field. The constructor must
 * call invalidateAll so that the first pass installs every listener.
 */
package com.melvario.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvario.moduleuser.BR;
import com.melvario.moduleuser.R;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding implements com.melvario.moduleuser.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array.
     * Slots 7 to 14 are filled by id, while slots 0 to 6 hold the bound views, which are found by
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvActivityLoginAccountPhoneLogin, 7);
        sViewsWithIds.put(R.id.mTvLoginAccountForgetPwd, 8);
        sViewsWithIds.put(R.id.mTvLoginAccountRegister, 9);
        sViewsWithIds.put(R.id.mLoginBottom, 10);
        sViewsWithIds.put(R.id.mLoginBottom2, 11);
        sViewsWithIds.put(R.id.mLoginBottom3, 12);
        sViewsWithIds.put(R.id.mTvLoginAccountProtocol, 13);
        sViewsWithIds.put(R.id.mTvLoginAccountPolicy, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mUserNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user name text changes: it reads the EditText's text and stores it in
        // vm.userName. If mVm or its userName field is null, the edit is dropped and the view
        // keeps the typed text.
        @Override
        public void onChange() {
            // Inverse of mVm.userName.get()
            //         is mVm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mUserNameEdit);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.getUserName()
            androidx.databinding.ObservableField<java.lang.String> mVmUserName = null;
            // mVm
            com.melvario.moduleuser.ui.login.LoginViewModel vm = mVm;
            // mVm.userName != null
            boolean mVmUserNameJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (vm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmUserName = vm.getUserName();
                mVmUserNameJavaLangObjectNull = (mVmUserName) != (null);
                if (mVmUserNameJavaLangObjectNull) {




                    // When the value differs, ObservableField notifies its observers, so this
                    // binding gets a change for slot 2. The next pass passes the same text back to
                    // setText, which leaves the view alone when the text is unchanged.
                    mVmUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mPassWordAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path as the user name listener, for the password EditText and vm.passWord,
        // which is slot 0.
        @Override
        public void onChange() {
            // Inverse of mVm.passWord.get()
            //         is mVm.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPassWordEdit);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.getPassWord()
            androidx.databinding.ObservableField<java.lang.String> mVmPassWord = null;
            // mVm.passWord != null
            boolean mVmPassWordJavaLangObjectNull = false;
            // mVm
            com.melvario.moduleuser.ui.login.LoginViewModel vm = mVm;



            mVmJavaLangObjectNull = (vm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmPassWord = vm.getPassWord();
                mVmPassWordJavaLangObjectNull = (mVmPassWord) != (null);
                if (mVmPassWordJavaLangObjectNull) {




                    mVmPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mCheckAgreeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the check box state as a primitive boolean, so this path never stores null. The
        // value is written to vm.checkAgree only when both the view model and the field exist.
        @Override
        public void onChange() {
            // Inverse of mVm.checkAgree.get()
            //         is mVm.checkAgree.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mAgreeCheckBox.isChecked();
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.melvario.moduleuser.ui.login.LoginViewModel vm = mVm;
            // mVm.checkAgree != null
            boolean mVmCheckAgreeJavaLangObjectNull = false;
            // mVm.getCheckAgree()
            androidx.databinding.ObservableField<java.lang.Boolean> mVmCheckAgree = null;



            mVmJavaLangObjectNull = (vm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmCheckAgree = vm.getCheckAgree();
                mVmCheckAgreeJavaLangObjectNull = (mVmCheckAgree) != (null);
                if (mVmCheckAgreeJavaLangObjectNull) {




                    mVmCheckAgree.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // isDirty flags
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root's view tree into an array of 15 slots, using sViewsWithIds for
     * lookups by id. The private constructor then casts each slot to its view type.
     */
    public ActivityLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields this binding tracks. They are the
        // local ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[9]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag served only as a marker for mapBindings, so it is cleared once the view has been
        // found.
        this.mRootLayout.setTag(null);
        this.mUserNameEdit = (android.widget.EditText) bindings[1];
        this.mUserNameEdit.setTag(null);
        this.mPassWordEdit = (android.widget.EditText) bindings[2];
        this.mPassWordEdit.setTag(null);
        this.mLoginButton = (android.widget.Button) bindings[3];
        this.mLoginButton.setTag(null);
        this.mWxLoginIcon = (android.widget.ImageView) bindings[4];
        this.mWxLoginIcon.setTag(null);
        this.mQqLoginIcon = (android.widget.ImageView) bindings[5];
        this.mQqLoginIcon.setTag(null);
        this.mAgreeCheckBox = (android.widget.CheckBox) bindings[6];
        this.mAgreeCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mQqLoginCallback = new com.melvario.moduleuser.generated.callback.OnClickListener(this, 3);
        // The numbers given to these callbacks are the sourceId values switched on in
        // _internalCallbackOnClick: 1 for account login, 2 for the Wx icon and 3 for the Qq icon.
        mAccountLoginCallback = new com.melvario.moduleuser.generated.callback.OnClickListener(this, 1);
        mWxLoginCallback = new com.melvario.moduleuser.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings both installs the listeners and
        // loads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x10 falls inside every mask tested
                // in executeBindings (0x19, 0x1a, 0x1c and 0x10), so any other pending bits,
                // including the -1L start value, add nothing.
                mDirtyFlags = 0x10L;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.melvario.moduleuser.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melvario.moduleuser.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is inside the masks 0x19, 0x1a and 0x1c, so a new view model causes all
            // three fields to be read again. It is not inside 0x10, so the listeners are not
            // reinstalled. For example, with flags 0x8, 0x8 & 0x19 is 0x8, which is nonzero, so
            // the password block runs.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's vm property are told about the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for password, 1 for checkAgree
        // and 2 for userName. Returning true tells the base class that a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCheckAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassWord(androidx.databinding.ObservableField<java.lang.String> VmPassWord, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. A change reported for any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckAgree(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Among the field bits, bit 0x2 is matched only by the mask 0x1a, so only the
                    // check box is read and refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Among the field bits, bit 0x4 is matched only by the mask 0x1c, so only the
                    // user name is read and refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while views are being updated therefore sets new bits for a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPassWordGet = null;
        java.lang.Boolean vmCheckAgreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassWord = null;
        boolean vmCheckAgreeGetAndroidDatabindingViewDataBindingSafeUnboxVmCheckAgreeGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCheckAgree = null;
        java.lang.String vmUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        com.melvario.moduleuser.ui.login.LoginViewModel vm = mVm;

        // 0x1f covers all five bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the password bit 0x1 plus the vm bit 0x8 plus the full-rebind bit 0x10. For
            // example, a user name change alone gives flags 0x4, and 0x4 & 0x19 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.passWord
                    vmPassWord = vm.getPassWord();
                }
                // Registering slot 0 with the field just read moves the observer to the current
                // view model's field. When the view model is null, the field is null and the old
                // registration is simply dropped.
                updateRegistration(0, vmPassWord);
                // read vm.passWord.get()
                vmPassWordGet = vmPassWord != null ? vmPassWord.get() : null;
            }
            // 0x1a is the checkAgree bit 0x2 plus 0x8 and 0x10. A null view model, field or stored
            // value becomes false after safeUnbox, which leaves the box unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.checkAgree
                    vmCheckAgree = vm.getCheckAgree();
                }
                updateRegistration(1, vmCheckAgree);
                // read vm.checkAgree.get()
                vmCheckAgreeGet = vmCheckAgree != null ? vmCheckAgree.get() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkAgree.get())
                vmCheckAgreeGetAndroidDatabindingViewDataBindingSafeUnboxVmCheckAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckAgreeGet);
            }
            // 0x1c is the userName bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                updateRegistration(2, vmUserName);
                // read vm.userName.get()
                vmUserNameGet = vmUserName != null ? vmUserName.get() : null;
            }
        }
        // The same masks are tested again to write the views. When a bit is set, the value was
        // read above, but it may be null, so setText can receive null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameEdit, vmUserNameGet);
        }
        // Listener wiring runs only on a full rebind. The listeners are final objects created
        // once, so installing them again is needed only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mUserNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUserNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPassWordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPassWordAttrChanged);
            this.mLoginButton.setOnClickListener(mAccountLoginCallback);
            this.mWxLoginIcon.setOnClickListener(mWxLoginCallback);
            this.mQqLoginIcon.setOnClickListener(mQqLoginCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mAgreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckAgreeAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPassWordEdit, vmPassWordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mAgreeCheckBox, vmCheckAgreeGetAndroidDatabindingViewDataBindingSafeUnboxVmCheckAgreeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mVm != null
        boolean mVmJavaLangObjectNull = false;
        // mVm
        com.melvario.moduleuser.ui.login.LoginViewModel vm = mVm;



        // sourceId is the number given to each callback in the constructor. Every case does
        // nothing when mVm is null, so clicks made before setVm are ignored.
        switch(sourceId) {
            case 1: {
                // mVm != null
                mVmJavaLangObjectNull = (vm) != (null);
                if (mVmJavaLangObjectNull) {



                    vm.accountLogin();
                }
                break;
            }
            case 2: {
                // mVm != null
                mVmJavaLangObjectNull = (vm) != (null);
                if (mVmJavaLangObjectNull) {



                    // Both third-party login calls pass the literal "account" to the view model.
                    vm.wxLogin("account");
                }
                break;
            }
            case 3: {
                // mVm != null
                mVmJavaLangObjectNull = (vm) != (null);
                if (mVmJavaLangObjectNull) {



                    vm.qqLogin("account");
                }
                break;
            }
            default: {
            }
        }
    }
    // binding
    @NonNull
    private final android.widget.EditText mUserNameEdit;
    // binding
    @NonNull
    private final android.widget.EditText mPassWordEdit;
    // binding
    @NonNull
    private final android.widget.Button mLoginButton;
    // binding
    @NonNull
    private final android.widget.ImageView mWxLoginIcon;
    // binding
    @NonNull
    private final android.widget.ImageView mQqLoginIcon;
    // binding
    @NonNull
    private final android.widget.CheckBox mAgreeCheckBox;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mQqLoginCallback;
    /**
     * These callbacks are created once in the constructor and attached to their views only in the
     * full-rebind branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mAccountLoginCallback;
    @Nullable
    private final android.view.View.OnClickListener mWxLoginCallback;
}
