/*
 * Concrete audio binding that renders a MessageBoardDetailOtherAudio into the avatar, name and
 * create-time views. Eight slots are mapped: the four id views go to the parent, and slots 1 to 3,
 * which are absent from sViewsWithIds, are held privately because only the model reaches them.
 * Flag 0x1 marks a new model and 0x2 a full invalidation. executeBindings copies and clears both
 * flags, then reads the model once and pushes its values to the views.
 */
package com.solrebex.moduleclass.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.libbase.binding.BindingImageViewKt;
import com.solrebex.moduleclass.BR;
import com.solrebex.moduleclass.R;
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherAudio;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMessageBoardDetailOtherAudioBindingImpl extends ItemMessageBoardDetailOtherAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at 4 because slots 0 to 3 hold the root and the three model-bound views.
    sViewsWithIds.put(R.id.iv_item_message_other_audio_status, 4);
    sViewsWithIds.put(R.id.sb_item_message_other_audio, 5);
    sViewsWithIds.put(R.id.tv_item_message_other_audio_cur_time, 6);
    sViewsWithIds.put(R.id.tv_item_message_other_audio_all_time, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final CircleImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemMessageBoardDetailOtherAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMessageBoardDetailOtherAudioBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // AllTime at slot 7 comes before CurTime at slot 6 because the parameters follow alphabetical
    // field order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (SeekBar) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each bound view's tag is cleared after mapping; setRootTag below then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the invalidate bit; executeBindings tests against 0x3L, so this bit alone is
        // enough to rerender.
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
    // Any other id returns false, which tells the caller this binding has no such variable.
    if (BR.model == variableId) {
      // A value of any other type throws ClassCastException here.
      setModel((MessageBoardDetailOtherAudio) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable MessageBoardDetailOtherAudio Model) {
    // The field is written before the flag so that the pass which sees the flag reads the new
    // model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that BR.model changed, then schedules the rebind.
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
    String modelHeadUrl = null;
    Drawable placeholderDrawable = null;
    String modelCreateTime = null;
    int iconTeacherDefault = 0;
    String modelName = null;
    MessageBoardDetailOtherAudio model;

    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setModel that lands during this pass
      // sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    model = mModel;
    // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
    // filled even with no model.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the three strings stay null, and those nulls go to the views.
      if (model != null) {
        // read model.headUrl
        modelHeadUrl = model.getHeadUrl();
        // read model.createTime
        modelCreateTime = model.getCreateTime();
        // read model.name
        modelName = model.getName();
      }

      // default teacher avatar drawable
      iconTeacherDefault = R.mipmap.icon_teacher_default;
      // The placeholder drawable is resolved from the root's context on every pass that reaches
      // this line.
      placeholderDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconTeacherDefault);
    }
    // Same mask as above, so the writes happen exactly when the reads did.
    if ((dirtyFlags & 0x3L) != 0) {
      // The head URL and the teacher placeholder go to the shared image helper; the null argument
      // is passed through as is.
      BindingImageViewKt.bindImgUrl(this.mboundView1, modelHeadUrl, null, placeholderDrawable);
      TextViewBindingAdapter.setText(this.mboundView2, modelName);
      TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
