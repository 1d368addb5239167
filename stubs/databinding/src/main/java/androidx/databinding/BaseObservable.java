// Stand-in for androidx.databinding:databinding-runtime (BaseObservable).
package androidx.databinding;

/** Stand-in: an Observable whose callbacks are kept in a CallbackRegistry (from databinding-common). */
public class BaseObservable implements Observable {
  private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

  private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
      new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int arg, Void unused) {
          callback.onPropertyChanged(sender, arg);
        }
      };

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) mCallbacks = new CallbackRegistry<>(NOTIFIER);
    }
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) return;
    }
    mCallbacks.remove(callback);
  }

  /** Everything changed: notifies with property id 0 (BR._all). */
  public void notifyChange() {
    synchronized (this) {
      if (mCallbacks == null) return;
    }
    mCallbacks.notifyCallbacks(this, 0, null);
  }

  public void notifyPropertyChanged(int fieldId) {
    synchronized (this) {
      if (mCallbacks == null) return;
    }
    mCallbacks.notifyCallbacks(this, fieldId, null);
  }
}
