/*
 * Binds the login screen's views to three variables: an account string, a password string and a
 * LoginActivity. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later drains those bits, writes the strings into the two EditTexts and, on a
 * full pass, installs every click listener and both text watchers. Text the user types flows back
 * through the inverse listeners into setAccount and setPassword. Each click returns through
 * ViewClickListener into _internalCallbackOnClick, which picks an activity method by source id and
 * drops the click while no activity is set.
 */
package com.melvario.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvario.moduleuser.BR;
import com.melvario.moduleuser.R;
import com.melvario.moduleuser.binding.callback.ViewClickListener;

/**
 * Serves as the ClickCallback for every ViewClickListener it creates, so each bound click ends in
 * _internalCallbackOnClick with the source id that listener was built with.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; mapBindings puts them at slots 11
        // to 13, and the super constructor receives them as the two FrameLayouts and the
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLoginBottom, 11);
        sViewsWithIds.put(R.id.mLoginBottom2, 12);
        sViewsWithIds.put(R.id.mLoginBottom3, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.EditText accountEdit;

    /**
     * Inverse half of the two-way account binding. The text watcher installed in executeBindings
     * calls this on each edit of accountEdit; it reads the current text and passes it to
     * setAccount, which sets flag 0x4 and schedules a rebind.
     */
    private InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account: writes the edited text back into account
            java.lang.String textString = TextViewBindingAdapter.getTextString(accountEdit);
            java.lang.String account = ActivityLoginBindingImpl.this.mAccount;
            boolean bindingNotNull = false;
            bindingNotNull = (ActivityLoginBindingImpl.this != null);
            if (bindingNotNull) {
                ActivityLoginBindingImpl.this.setAccount(((java.lang.String) textString));
            }
        }
    };
    @NonNull
    private final android.widget.Button loginButton;

    @NonNull
    private final android.widget.ImageView accountIcon;

    @NonNull
    private final android.widget.TextView loginHintText;

    @NonNull
    private final android.widget.EditText passwordEdit;

    /**
     * Same round trip for passwordEdit through setPassword and flag 0x1. The rebind that follows
     * writes the same text back with TextViewBindingAdapter.setText, which leaves the field alone
     * when its content is unchanged, so typing does not loop.
     */
    private InverseBindingListener passwordEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password: writes the edited text back into password
            java.lang.String textString = TextViewBindingAdapter.getTextString(passwordEdit);
            java.lang.String password = ActivityLoginBindingImpl.this.mPassword;
            boolean bindingNotNull = false;
            bindingNotNull = (ActivityLoginBindingImpl.this != null);
            if (bindingNotNull) {
                ActivityLoginBindingImpl.this.setPassword(((java.lang.String) textString));
            }
        }
    };
    @NonNull
    private final android.widget.TextView switchText;

    @NonNull
    private final android.widget.ImageView passwordIcon;

    @NonNull
    private final android.widget.TextView registerText;

    @NonNull
    private final android.widget.Button registerButton;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was given in the
     * constructor, and the number in the field name differs from that id. For example, mCallback10
     * carries id 8 and is set on loginHintText.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 14-slot array. Slots 0 to 10 come from the views the
     * layout marks for binding, and slots 11 to 13 come from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to a fixed view type, so the slot order here must match the layout; a
     * mismatch fails with ClassCastException when the binding is built.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (com.melvario.libbase.widget.VerifyButton) bindings[3]
        );
        // Clears the tag that marked this view for the bindings array, now that the view is held
        // in a field.
        this.verifyButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountEdit = (android.widget.EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.loginHintText = (android.widget.TextView) bindings[10];
        this.loginHintText.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.switchText = (android.widget.TextView) bindings[4];
        this.switchText.setTag(null);
        this.loginButton = (android.widget.Button) bindings[5];
        this.loginButton.setTag(null);
        this.registerButton = (android.widget.Button) bindings[6];
        this.registerButton.setTag(null);
        this.accountIcon = (android.widget.ImageView) bindings[7];
        this.accountIcon.setTag(null);
        this.passwordIcon = (android.widget.ImageView) bindings[8];
        this.passwordIcon.setTag(null);
        this.registerText = (android.widget.TextView) bindings[9];
        this.registerText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickListener(this, 7);
        mCallback10 = new ViewClickListener(this, 8);
        mCallback6 = new ViewClickListener(this, 5);
        mCallback8 = new ViewClickListener(this, 6);
        mCallback4 = new ViewClickListener(this, 3);
        mCallback3 = new ViewClickListener(this, 4);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows
        // that to 0x8, which on its own makes the first executeBindings wire all listeners and
        // write both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is part of every mask in executeBindings
                // (0x8, 0xc, 0x9), so this single bit redoes the whole binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
            // drained the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
            if (BR.password == variableId) {
                setPassword((java.lang.String) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((com.melvario.moduleuser.ui.activity.LoginActivity) variable);
            }
            else if (BR.account == variableId) {
                setAccount((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melvario.moduleuser.ui.activity.LoginActivity Activity) {
        // Stores the value before setting flag 0x2, so the rebind it requests sees the new
        // activity. No mask in executeBindings contains 0x2, so a new activity updates no view;
        // clicks read mActivity only when they arrive.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        // Called both by outside code and by the account inverse listener. Flag 0x4 falls inside
        // mask 0xc, so the next pass rewrites accountEdit.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String SecondPassword) {
        // Flag 0x1 falls inside mask 0x9, so the next pass rewrites passwordEdit and leaves
        // accountEdit untouched.
        this.mPassword = SecondPassword;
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
        // Copies and clears the flags under the lock. A setter running during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set just before the snapshot
        // is still the one written.
        java.lang.String secondPassword = mPassword;
        java.lang.String account = mAccount;
        // Bit 0x8 comes only from invalidateAll or the all-ones initial value, so listeners and
        // watchers are installed on the first pass and on a full invalidation, not on every text
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.verifyButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener) accountEditandroidTextAttrChanged);
            this.loginHintText.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener) passwordEdittextAttrChanged);
            this.switchText.setOnClickListener(mCallback2);
            this.loginButton.setOnClickListener(mCallback4);
            this.registerButton.setOnClickListener(mCallback3);
            this.accountIcon.setOnClickListener(mCallback6);
            this.passwordIcon.setOnClickListener(mCallback8);
            this.registerText.setOnClickListener(mCallback5);
        }
        // Mask 0xc is 0x8 | 0x4. After setAccount alone, dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so
        // the account text is written; after setPassword alone, 0x1 & 0xc = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, account);
        }
        // Mask 0x9 is 0x8 | 0x1, so either a password change or a full rebind rewrites
        // passwordEdit.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, secondPassword);
        }
    }
    // callback impls: dispatches clicks by the source id given to each ViewClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads mActivity at click time and does nothing while it is null, so clicks
        // that come before setActivity are dropped.
        switch(sourceId) {
            // Id 7 comes from registerText through mCallback5.
            case 7: {
                boolean activityNotNull = false;
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.openRegister();
                }
                break;
            }
            // Id 8 comes from loginHintText through mCallback10.
            case 8: {
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.openPolicyPage();
                }
                break;
            }
            // Id 5 comes from accountIcon through mCallback6, and id 6 below comes from
            // passwordIcon through mCallback8; each calls its own login method on the activity.
            case 5: {
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.loginWithQq();
                }
                break;
            }
            case 6: {
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.loginWithWeixin();
                }
                break;
            }
            // Id 3 comes from loginButton through mCallback4. The account and password are read
            // from the fields at click time; the inverse listeners keep these fields in step with
            // the typed text even before executeBindings runs, and either may be null if it was
            // never set.
            case 3: {
                java.lang.String password = mPassword;
                java.lang.String account = mAccount;
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.loginWithPhone(account, password);
                }
                break;
            }
            // Id 4 comes from registerButton through mCallback3.
            case 4: {
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.openUserProtocol();
                }
                break;
            }
            // Id 1 comes from verifyButton through mCallback1, and only the current account is
            // passed.
            case 1: {
                java.lang.String account = mAccount;
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.requestVerifyCode(account);
                }
                break;
            }
            // Id 2 comes from switchText through mCallback2 and hands the click to the activity's
            // back handling.
            case 2: {
                boolean activityNotNull = false;
                com.melvario.moduleuser.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): activity
        flag 2 (0x4L): account
        flag 3 (0x8L): null
    flag mapping end*/
}
