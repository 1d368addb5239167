// Stand-in for androidx.databinding:databinding-runtime (DataBindingUtil).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in. The mapper is looked up by name: the app supplies androidx.databinding.DataBinderMapperImpl (normally
 * generated in the app module) extending MergedDataBinderMapper and adding its own mapper.
 */
public class DataBindingUtil {
  private static DataBinderMapper sMapper;
  private static DataBindingComponent sDefaultComponent;

  private DataBindingUtil() {
  }

  static synchronized DataBinderMapper mapper() {
    // The library builds its DataBinderMapperImpl directly; this stub loads it by name. When that
    // class is absent, it falls back to an empty merged mapper, so later lookups give 0 or null
    // and bind(View) rejects every tagged view.
    if (sMapper == null) {
      try {
        sMapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
            .getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        sMapper = new MergedDataBinderMapper();
      }
    }
    return sMapper;
  }

  public static void setDefaultComponent(DataBindingComponent bindingComponent) {
    sDefaultComponent = bindingComponent;
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      int added = parent.getChildCount() - startChildren;
      if (added == 1) return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
      View[] children = new View[added];
      for (int i = 0; i < added; i++) children[i] = parent.getChildAt(i + startChildren);
      return bind(bindingComponent, children, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
    T binding = getBinding(root);
    if (binding != null) return binding;
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = mapper().getLayoutId((String) tag);
    if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
    return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T findBinding(View view) {
    // Only the parent chain is walked; the library also stops and returns null at a view whose
    // layout/..._0 tag marks an unbound binding-layout root.
    while (view != null) {
      T binding = (T) ViewDataBinding.getBinding(view);
      if (binding != null) return binding;
      Object parent = view.getParent();
      view = parent instanceof View ? (View) parent : null;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    if (content.getChildCount() == 1) return bind(bindingComponent, content.getChildAt(0), layoutId);
    View[] children = new View[content.getChildCount()];
    for (int i = 0; i < children.length; i++) children[i] = content.getChildAt(i);
    return bind(bindingComponent, children, layoutId);
  }

  public static String convertBrIdToString(int id) {
    return mapper().convertBrIdToString(id);
  }
}
