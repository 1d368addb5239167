/*
 * Gives typed access to the audio item's status ImageView, SeekBar and two time TextViews, plus a
 * bindable model of type MessageBoardDetailOtherAudio. The factories mirror the other item
 * bindings: overloads without a component pass the default one to deprecated twins, which inflate
 * or bind item_message_board_detail_other_audio by id. setModel is abstract so the subclass can
 * store the model, flag it and schedule a rebind, while getModel reads the stored field.
 */
package com.solrebex.moduleclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleclass.R;
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherAudio;

public abstract class ItemMessageBoardDetailOtherAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemMessageOtherAudioStatus;

  /**
   * The seek bar and both time texts are not bound to the model, so the caller must set progress
   * and times.
   */
  @NonNull
  public final SeekBar sbItemMessageOtherAudio;

  @NonNull
  public final TextView tvItemMessageOtherAudioAllTime;

  @NonNull
  public final TextView tvItemMessageOtherAudioCurTime;

  @Bindable
  protected MessageBoardDetailOtherAudio mModel;

  /**
   * Only the four id-carrying views come through here; the views filled from the model stay
   * private to the subclass.
   */
  protected ItemMessageBoardDetailOtherAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemMessageOtherAudioStatus, SeekBar sbItemMessageOtherAudio,
      TextView tvItemMessageOtherAudioAllTime, TextView tvItemMessageOtherAudioCurTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemMessageOtherAudioStatus = ivItemMessageOtherAudioStatus;
    this.sbItemMessageOtherAudio = sbItemMessageOtherAudio;
    this.tvItemMessageOtherAudioAllTime = tvItemMessageOtherAudioAllTime;
    this.tvItemMessageOtherAudioCurTime = tvItemMessageOtherAudioCurTime;
  }

  /**
   * Null is accepted; the model-driven values are then null on the next pass.
   */
  public abstract void setModel(@Nullable MessageBoardDetailOtherAudio model);

  @Nullable
  public MessageBoardDetailOtherAudio getModel() {
    // Returns the reference last passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ItemMessageBoardDetailOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBoardDetailOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same inflateInternal path as the other item bindings, keyed by
    // item_message_board_detail_other_audio.
    return ViewDataBinding.<ItemMessageBoardDetailOtherAudioBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBoardDetailOtherAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBoardDetailOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<ItemMessageBoardDetailOtherAudioBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_audio, null, false, component);
  }

  public static ItemMessageBoardDetailOtherAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageBoardDetailOtherAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout id.
    return (ItemMessageBoardDetailOtherAudioBinding)bind(component, view, R.layout.item_message_board_detail_other_audio);
  }
}
