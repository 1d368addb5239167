/*
 * Binds the password-change screen's three EditTexts and a ModifyPwdActivity. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings drains those bits
 * and writes any changed text back into its field; on a full pass (bit 0x10) it also installs the
 * three text watchers and both click listeners. Typed text returns through the inverse listeners
 * into the setters. The verify and submit buttons reach the activity through ViewClickListener and
 * _internalCallbackOnClick, which does nothing while no activity is set.
 */
package com.melvario.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvario.moduleuser.BR;
import com.melvario.moduleuser.binding.callback.ViewClickListener;

/**
 * Serves as the ClickCallback for both of its ViewClickListener instances, so each click ends in
 * _internalCallbackOnClick with its source id.
 */
public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views, every slot of the bindings array comes from the views the layout
        // marks for binding.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.EditText oldPasswordEdit;

    /**
     * Runs from the watcher that executeBindings installs on oldPasswordEdit, once per edit, and
     * feeds the current text to setOldPassword, which sets flag 0x8 and schedules a rebind.
     */
    private InverseBindingListener oldPasswordEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of oldPassword: writes the edited text back into oldPassword
            java.lang.String textString = TextViewBindingAdapter.getTextString(oldPasswordEdit);
            java.lang.String oldPassword = ActivityModifyPwdBindingImpl.this.mOldPassword;
            boolean bindingNotNull = false;
            bindingNotNull = (ActivityModifyPwdBindingImpl.this != null);
            if (bindingNotNull) {
                ActivityModifyPwdBindingImpl.this.setOldPassword(((java.lang.String) textString));
            }
        }
    };
    @NonNull
    private final android.widget.EditText newPasswordEdit;

    /**
     * Same round trip for newPasswordEdit, through setNewPassword and flag 0x1.
     */
    private InverseBindingListener newPasswordEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of newPassword: writes the edited text back into newPassword
            java.lang.String textString = TextViewBindingAdapter.getTextString(newPasswordEdit);
            java.lang.String newPassword = ActivityModifyPwdBindingImpl.this.mNewPassword;
            boolean bindingNotNull = false;
            bindingNotNull = (ActivityModifyPwdBindingImpl.this != null);
            if (bindingNotNull) {
                ActivityModifyPwdBindingImpl.this.setNewPassword(((java.lang.String) textString));
            }
        }
    };
    @NonNull
    private final android.widget.EditText confirmPasswordEdit;

    /**
     * Same round trip for confirmPasswordEdit, through setConfirmPassword and flag 0x2. The rebind
     * it causes calls setText with the same text, which TextViewBindingAdapter skips when the
     * content is unchanged, so the edit does not loop.
     */
    private InverseBindingListener confirmPasswordEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of confirmPassword: writes the edited text back into confirmPassword
            java.lang.String textString = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            java.lang.String confirmPassword = ActivityModifyPwdBindingImpl.this.mConfirmPassword;
            boolean bindingNotNull = false;
            bindingNotNull = (ActivityModifyPwdBindingImpl.this != null);
            if (bindingNotNull) {
                ActivityModifyPwdBindingImpl.this.setConfirmPassword(((java.lang.String) textString));
            }
        }
    };
    @NonNull
    private final android.widget.Button submitButton;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 carries id 1 and goes on verifyButton; mCallback2 carries id 2 and goes on
     * submitButton. These ids are the case labels in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityModifyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indices 0 to 5, with one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The verify button at slot 3 goes to the superclass, which owns the verifyButton field.
        // The other slots are cast here, so the slot order must match the layout or the casts
        // fail.
        super(bindingComponent, root, 0
                , (com.melvario.libbase.widget.VerifyButton) bindings[3]
        );
        this.verifyButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordEdit = (android.widget.EditText) bindings[1];
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit = (android.widget.EditText) bindings[2];
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit = (android.widget.EditText) bindings[4];
        this.confirmPasswordEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x10, 0x18, 0x11, 0x12), so this
                // single bit makes the next pass reinstall the listeners and rewrite all three
                // texts.
                mDirtyFlags = 0x10L;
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
        // BR.password routes to setNewPassword, BR.account to setOldPassword and
        // BR.confirmPassword to setConfirmPassword. An id outside these returns false, and a value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
            if (BR.password == variableId) {
                setNewPassword((java.lang.String) variable);
            }
            else if (BR.confirmPassword == variableId) {
                setConfirmPassword((java.lang.String) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((com.melvario.moduleuser.ui.activity.ModifyPwdActivity) variable);
            }
            else if (BR.account == variableId) {
                setOldPassword((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melvario.moduleuser.ui.activity.ModifyPwdActivity Activity) {
        // Flag 0x4 is in no mask of executeBindings, so setting the activity changes no view; the
        // click handler reads mActivity only when a click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setConfirmPassword(@Nullable java.lang.String ConfirmPassword) {
        // Flag 0x2 falls inside mask 0x12, so the next pass rewrites confirmPasswordEdit only.
        this.mConfirmPassword = ConfirmPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirmPassword);
        super.requestRebind();
    }
    @Override
    public void setOldPassword(@Nullable java.lang.String OldPassword) {
        // Sets flag 0x8, which falls inside mask 0x18 for oldPasswordEdit, and notifies
        // BR.account, the same id that setVariable maps to this setter.
        this.mOldPassword = OldPassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    @Override
    public void setNewPassword(@Nullable java.lang.String newPassword) {
        // Sets flag 0x1, which falls inside mask 0x11 for newPasswordEdit, and notifies
        // BR.password.
        this.mNewPassword = newPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no observable field is registered and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so the values written match the
        // snapshot or are newer.
        java.lang.String newPassword = mNewPassword;
        java.lang.String confirmPassword = mConfirmPassword;
        java.lang.String oldPassword = mOldPassword;
        // Runs only on the first pass or after invalidateAll, so watchers and click listeners are
        // not reinstalled on every edit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.verifyButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener) oldPasswordEdittextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener) newPasswordEdittextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener) confirmPasswordEdittextAttrChanged);
            this.submitButton.setOnClickListener(mCallback2);
        }
        // After setOldPassword alone, dirtyFlags is 0x8, and 0x8 & 0x18 = 0x8, so oldPasswordEdit
        // is written. Both 0x8 & 0x11 and 0x8 & 0x12 are 0, so the other two fields keep their
        // text.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.oldPasswordEdit, oldPassword);
        }
        // Mask 0x11 is 0x10 | 0x1, so either a new-password change or a full rebind rewrites this
        // field.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordEdit, newPassword);
        }
        // Mask 0x12 is 0x10 | 0x2, so either a confirm-password change or a full rebind rewrites
        // this field.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, confirmPassword);
        }
    }
    // callback impls: dispatches clicks by the source id given to each ViewClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads mActivity at click time and skips the call while it is null, so clicks
        // that come before setActivity are dropped.
        switch(sourceId) {
            // Id 1 comes from verifyButton; no field value is passed with the call.
            case 1: {
                com.melvario.moduleuser.ui.activity.ModifyPwdActivity activity = mActivity;
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.requestVerifyCode();
                }
                break;
            }
            // Id 2 comes from submitButton; none of the three password strings are passed, only
            // the activity method is called.
            case 2: {
                boolean activityNotNull = false;
                com.melvario.moduleuser.ui.activity.ModifyPwdActivity activity = mActivity;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.submitNewPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newPassword
        flag 1 (0x2L): confirmPassword
        flag 2 (0x4L): activity
        flag 3 (0x8L): oldPassword
        flag 4 (0x10L): null
    flag mapping end*/
}
