// Stand-in for androidx.databinding:databinding-runtime (ObservableField).
package androidx.databinding;

import java.io.Serializable;

/** Stand-in: a BaseObservable holding one value; set() notifies only on a change. */
public class ObservableField<T> extends BaseObservable implements Serializable {
  private T mValue;

  public ObservableField() {
  }

  public ObservableField(T value) {
    mValue = value;
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
