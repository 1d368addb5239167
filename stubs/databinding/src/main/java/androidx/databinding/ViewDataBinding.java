// Stand-in for androidx.databinding:databinding-runtime (ViewDataBinding).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the base class of generated bindings: enough for checked-in *Binding / *BindingImpl classes
 * (constructor, mapBindings with tags "layout/..._0" and "binding_N" plus ids, rebinds posted to the main looper,
 * Observable, LiveData and StateFlow registrations, included layouts). Merge roots are not mapped.
 */
public abstract class ViewDataBinding extends BaseObservable implements androidx.viewbinding.ViewBinding {
  private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View mRoot;
  protected final DataBindingComponent mBindingComponent;
  private final Object[] mLocalFieldObservers;
  private final Handler mUiHandler = new Handler(Looper.getMainLooper());
  private boolean mPendingRebind;
  private boolean mRebindHalted;
  private LifecycleOwner mLifecycleOwner;
  private ViewDataBinding mContainingBinding;
  private final DefaultLifecycleObserver mOnStart = new DefaultLifecycleObserver() {
    @Override
    public void onStart(LifecycleOwner owner) {
      executePendingBindings();
    }
  };

  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mBindingComponent = bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new Object[localFieldCount];
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  public static int getBuildSdkInt() {
    return android.os.Build.VERSION.SDK_INT;
  }

  static ViewDataBinding getBinding(View v) {
    synchronized (BINDINGS) {
      return v == null ? null : BINDINGS.get(v);
    }
  }

  protected void setRootTag(View view) {
    synchronized (BINDINGS) {
      BINDINGS.put(view, this);
    }
  }

  protected void setRootTag(View[] views) {
    for (View view : views) setRootTag(view);
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) return;
    if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mOnStart);
    for (Object listener : mLocalFieldObservers) {
      if (listener instanceof FieldListener) ((FieldListener) listener).setLifecycleOwner(lifecycleOwner);
    }
  }

  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // rebinding resumes when the owner starts; the caller re-requests through executePendingBindings
    }
    synchronized (this) {
      if (mPendingRebind) return;
      mPendingRebind = true;
    }
    mUiHandler.post(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
      return;
    }
    if (mRebindHalted) {
      requestRebind();
      return;
    }
    if (hasPendingBindings()) executeBindings();
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  void executeBindingsInternal() {
    if (hasPendingBindings()) executeBindings();
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) included.mContainingBinding = this;
  }

  public void unbind() {
    for (int i = 0; i < mLocalFieldObservers.length; i++) unregisterFrom(i);
  }

  // ---- field registrations -----------------------------------------------------------------

  protected boolean unregisterFrom(int localFieldId) {
    Object listener = mLocalFieldObservers[localFieldId];
    mLocalFieldObservers[localFieldId] = null;
    if (listener instanceof FieldListener) {
      ((FieldListener) listener).detach();
      return true;
    }
    return false;
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    Object current = mLocalFieldObservers[localFieldId];
    if (current instanceof ObservableListener && ((ObservableListener) current).target == observable) return false;
    unregisterFrom(localFieldId);
    if (observable == null) return current != null;
    ObservableListener listener = new ObservableListener(localFieldId, observable);
    mLocalFieldObservers[localFieldId] = listener;
    observable.addOnPropertyChangedCallback(listener);
    return true;
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    Object current = mLocalFieldObservers[localFieldId];
    if (current instanceof LiveDataListener && ((LiveDataListener) current).target == observable) return false;
    unregisterFrom(localFieldId);
    if (observable == null) return current != null;
    LiveDataListener listener = new LiveDataListener(localFieldId, observable);
    mLocalFieldObservers[localFieldId] = listener;
    listener.setLifecycleOwner(mLifecycleOwner);
    return true;
  }

  /** Used by the ViewDataBindingKtx stand-in for StateFlow fields. */
  Object getLocalFieldObserver(int localFieldId) {
    return mLocalFieldObservers[localFieldId];
  }

  void setLocalFieldObserver(int localFieldId, Object listener) {
    mLocalFieldObservers[localFieldId] = listener;
  }

  void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
  }

  /** A registration of one local field: Observable, LiveData or (ViewDataBindingKtx) StateFlow. */
  interface FieldListener {
    void detach();

    void setLifecycleOwner(LifecycleOwner owner);
  }

  private final class ObservableListener extends Observable.OnPropertyChangedCallback implements FieldListener {
    final int localFieldId;
    final Observable target;

    ObservableListener(int localFieldId, Observable target) {
      this.localFieldId = localFieldId;
      this.target = target;
    }

    public void detach() {
      target.removeOnPropertyChangedCallback(this);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      handleFieldChange(localFieldId, sender, propertyId);
    }
  }

  private final class LiveDataListener implements Observer<Object>, FieldListener {
    final int localFieldId;
    final LiveData<?> target;
    LifecycleOwner owner;

    LiveDataListener(int localFieldId, LiveData<?> target) {
      this.localFieldId = localFieldId;
      this.target = target;
    }

    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(LifecycleOwner newOwner) {
      if (owner != null) ((LiveData<Object>) target).removeObserver(this);
      owner = newOwner;
      if (newOwner != null) ((LiveData<Object>) target).observe(newOwner, this);
    }

    @SuppressWarnings("unchecked")
    public void detach() {
      ((LiveData<Object>) target).removeObserver(this);
    }

    @Override
    public void onChanged(Object o) {
      handleFieldChange(localFieldId, target, 0);
    }
  }

  // ---- view mapping --------------------------------------------------------------------------

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) return;
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    boolean mapped = false;
    int indexInIncludes = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int underscore = tag.lastIndexOf('_');
      if (underscore > 0 && isNumeric(tag, underscore + 1)) {
        int index = Integer.parseInt(tag.substring(underscore + 1));
        if (bindings[index] == null) bindings[index] = view;
        indexInIncludes = includes == null ? -1 : index;
        mapped = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) bindings[index] = view;
      indexInIncludes = includes == null ? -1 : index;
      mapped = true;
    }
    if (!mapped && viewsWithIds != null) {
      int id = view.getId();
      if (id > 0) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
      }
    }
    if (!(view instanceof ViewGroup)) return;
    ViewGroup group = (ViewGroup) view;
    int minInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      // an <include> of a binding layout: its root carries "layout/<name>_0"; bind it with its own binding
      if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        int slash = childTag.indexOf('/');
        if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
          String name = childTag.substring(slash + 1, childTag.length() - 2);
          String[] layouts = includes.layouts[indexInIncludes];
          int found = -1;
          for (int j = minInclude; j < layouts.length && found < 0; j++) if (name.equals(layouts[j])) found = j;
          if (found >= 0) {
            minInclude = found + 1;
            bindings[includes.indexes[indexInIncludes][found]] =
                DataBindingUtil.bind(component, child, includes.layoutIds[indexInIncludes][found]);
            continue;
          }
        }
      }
      mapBindings(component, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean isNumeric(String s, int from) {
    if (from >= s.length()) return false;
    for (int i = from; i < s.length(); i++) if (!Character.isDigit(s.charAt(i))) return false;
    return true;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  // ---- helpers the generated code calls ------------------------------------------------------

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  protected static short safeUnbox(Short boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static byte safeUnbox(Byte boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static char safeUnbox(Character boxed) {
    return boxed == null ? '\u0000' : boxed;
  }

  protected static double safeUnbox(Double boxed) {
    return boxed == null ? 0.0 : boxed;
  }

  protected static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static void ensureBindingComponentIsNotNull(Class<?> oneExample) {
    if (DataBindingUtil.getDefaultComponent() == null) {
      throw new IllegalStateException("Required DataBindingComponent is null. A BindingAdapter in "
          + oneExample.getCanonicalName() + " is not static and requires an object to use.");
    }
  }

  /** Included layouts of a binding layout: per parent binding index, the layout names, binding indexes and ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
