// Stand-in for the expression code that the data-binding compiler writes into *BindingImpl.executeBindings.
package androidx.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Runs the expressions of bindings written by tools/BindingTool. An expression is "index\tattr\texpr": the view at binding
 * index `index` gets `attr` (a project @BindingAdapter's attribute, text, visible, gone, checked, enabled, selected, src, or any one-argument setter) from
 * `expr`, a property path on a variable (a.b.c, LiveData, StateFlow and ObservableField unwrapped and observed; a last
 * step name(context) calls that method with the binding's context) with an
 * optional "!" and "== literal" / "!= literal", or a picture "@drawable/name" / "@mipmap/name". "attr=" binds two ways: the view's
 * text or checked state is written back. A project adapter is called once per view with all of its attributes that the view binds.
 */
public final class BindingExpressions {
  private static final int SLOTS = 8;
  private static final Map<View, Object[]> TWO_WAY = new WeakHashMap<>();
  private static final Map<String, Object[]> ADAPTERS = new HashMap<>();

  private BindingExpressions() {
  }

  public static void execute(ViewDataBinding binding, Object[] views, String[] specs, String[] names, Object[] values) {
    Map<View, Map<Method, Object[]>> calls = new LinkedHashMap<>();
    for (int i = 0; i < specs.length; i++) {
      String[] s = specs[i].split("\t", 3);
      Object target = views[Integer.parseInt(s[0])];
      View view = target instanceof ViewDataBinding ? ((ViewDataBinding) target).getRoot() : (View) target;
      boolean twoWay = s[1].endsWith("=");
      String attr = twoWay ? s[1].substring(0, s[1].length() - 1) : s[1];
      Object value = eval(binding, i * SLOTS, s[2].trim(), names, values);
      if (!adapt(calls, view, attr, value)) apply(view, attr, value);
      if (twoWay) watch(view, attr, s[2].trim(), names, values);
    }
    calls.forEach((view, byMethod) -> byMethod.forEach((m, args) -> {
      try {
        m.invoke(null, args);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }));
  }

  static Object eval(ViewDataBinding binding, int slot, String expr, String[] names, Object[] values) {
    for (String op : new String[] {"==", "!="}) {
      int at = expr.indexOf(op);
      if (at > 0) {
        Object left = eval(binding, slot, expr.substring(0, at).trim(), names, values);
        Object right = literal(expr.substring(at + 2).trim());
        boolean eq = left == null ? right == null : right != null && String.valueOf(left).equals(String.valueOf(right));
        return op.equals("==") == eq;
      }
    }
    if (expr.startsWith("!")) return !truthy(eval(binding, slot, expr.substring(1).trim(), names, values));
    if (expr.startsWith("@drawable/") || expr.startsWith("@mipmap/")) {
      Context context = binding.getRoot().getContext();
      String[] res = expr.substring(1).split("/");
      // The resource is looked up by name through getIdentifier each time the expression runs,
      // whereas the library resolves @drawable references when the app is built; a name with no
      // match gives id 0, and getDrawable throws Resources.NotFoundException for it.
      return context.getDrawable(context.getResources().getIdentifier(res[1], res[0], context.getPackageName()));
    }
    Object lit = literal(expr);
    if (lit != null || expr.equals("null")) return lit;
    String[] path = expr.split("\\.");
    Object value = null;
    for (int k = 0; k < names.length; k++) if (names[k].equals(path[0])) value = values[k];
    for (int j = 1; j <= path.length; j++) {
      value = unwrap(binding, slot + Math.min(j - 1, SLOTS - 1), value);
      if (j == path.length || value == null) break;
      value = path[j].endsWith("(context)") ? withContext(value, path[j], binding.getRoot().getContext()) : property(value, path[j]);
    }
    return value;
  }

  /** name(context): the owner's method of that name called with the binding's context. */
  private static Object withContext(Object owner, String call, Context context) {
    try {
      return owner.getClass().getMethod(call.substring(0, call.indexOf('(')), Context.class).invoke(owner, context);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  private static Object literal(String s) {
    if ((s.startsWith("'") && s.endsWith("'") || s.startsWith("\"") && s.endsWith("\"")) && s.length() >= 2) {
      return s.substring(1, s.length() - 1);
    }
    if (s.equals("true") || s.equals("false")) return Boolean.valueOf(s);
    if (s.matches("-?\\d+")) return Integer.valueOf(s);
    return null;
  }

  private static Object unwrap(ViewDataBinding binding, int slot, Object value) {
    if (value instanceof LiveData) {
      binding.updateLiveDataRegistration(slot, (LiveData<?>) value);
      return ((LiveData<?>) value).getValue();
    }
    if (value instanceof StateFlow) {
      ViewDataBindingKtx.updateStateFlowRegistration(binding, slot, (StateFlow<?>) value);
      return ((StateFlow<?>) value).getValue();
    }
    if (value instanceof ObservableField) {
      binding.updateRegistration(slot, (ObservableField<?>) value);
      return ((ObservableField<?>) value).get();
    }
    if (value instanceof Observable) binding.updateRegistration(slot, (Observable) value);
    return value;
  }

  private static Object property(Object owner, String name) {
    String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (String m : new String[] {"get" + cap, "is" + cap, name}) {
      try {
        Method method = owner.getClass().getMethod(m);
        return method.invoke(owner);
      } catch (ReflectiveOperationException | RuntimeException ignored) {
        // try the next accessor shape
      }
    }
    for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
      } catch (ReflectiveOperationException | RuntimeException ignored) {
        // look in the superclass
      }
    }
    return null;
  }

  /**
   * Library binding expressions need a real boolean for ! and for boolean attributes; here any
   * value is coerced, so false, a zero number, an empty text and null count as false and every
   * other object as true.
   */
  static boolean truthy(Object v) {
    if (v instanceof Boolean) return (Boolean) v;
    if (v instanceof Number) return ((Number) v).doubleValue() != 0;
    if (v instanceof CharSequence) return ((CharSequence) v).length() > 0;
    return v != null;
  }

  /** The generated mapper names each project @BindingAdapter: an attribute, the static method, the attribute's place among its values. */
  public static void adapter(String attr, Class<?> owner, String method, int place) {
    for (Method m : owner.getMethods()) {
      if (m.getName().equals(method) && Modifier.isStatic(m.getModifiers())) ADAPTERS.putIfAbsent(attr, new Object[] {m, place});
    }
  }

  /** Puts the value among the view's arguments to the project adapter that takes attr; false when none does. */
  private static boolean adapt(Map<View, Map<Method, Object[]>> calls, View view, String attr, Object value) {
    Object[] adapter = ADAPTERS.get(attr);
    if (adapter == null || !((Method) adapter[0]).getParameterTypes()[0].isInstance(view)) return false;
    Method m = (Method) adapter[0];
    // Adapter arguments are gathered across all specs and invoked once per view after the loop. A
    // parameter whose attribute the view does not bind stays null, where the library passes the
    // Java default of its type to requireAll=false adapters.
    Object[] args = calls.computeIfAbsent(view, v -> new HashMap<>()).computeIfAbsent(m, k -> new Object[m.getParameterCount()]);
    args[0] = view;
    args[1 + (int) adapter[1]] = m.getParameterTypes()[1 + (int) adapter[1]] == boolean.class ? truthy(value) : value;
    return true;
  }

  static void apply(View view, String attr, Object value) {
    switch (attr) {
      case "text":
        // Values that are not text are shown through String.valueOf, and null as the empty string;
        // with the library, an int bound to android:text reaches TextView.setText(int) and is read
        // as a string resource id.
        if (view instanceof TextView) TextViewBindingAdapter.setText((TextView) view, value instanceof CharSequence ? (CharSequence) value : value == null ? "" : String.valueOf(value));
        return;
      case "visible":
      case "isVisible":
        view.setVisibility(truthy(value) ? View.VISIBLE : View.GONE);
        return;
      case "gone":
        view.setVisibility(truthy(value) ? View.GONE : View.VISIBLE);
        return;
      case "visibility":
        if (value instanceof Integer) view.setVisibility((Integer) value);
        else view.setVisibility(truthy(value) ? View.VISIBLE : View.GONE);
        return;
      case "checked":
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked() != truthy(value)) {
          ((CompoundButton) view).setChecked(truthy(value));
        }
        return;
      case "enabled":
        view.setEnabled(truthy(value));
        return;
      case "selected":
        view.setSelected(truthy(value));
        return;
      case "src":
        if (!(view instanceof ImageView)) return;
        if (value instanceof Drawable) ((ImageView) view).setImageDrawable((Drawable) value);
        else if (value instanceof Integer) ((ImageView) view).setImageResource((Integer) value);
        return;
      default:
        String setter = "set" + Character.toUpperCase(attr.charAt(0)) + attr.substring(1);
        for (Method m : view.getClass().getMethods()) {
          if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
            Class<?> p = m.getParameterTypes()[0];
            try {
              // The setter is chosen at run time by name and parameter type. A CharSequence or
              // String parameter gets the value's String.valueOf form, and null becomes the empty
              // string, unlike library bindings, which pass null through.
              if (p == boolean.class) m.invoke(view, truthy(value));
              else if (p == CharSequence.class || p == String.class) m.invoke(view, value == null ? "" : String.valueOf(value));
              else if (value == null ? !p.isPrimitive() : box(p).isInstance(value)) m.invoke(view, value);
              else continue;
              return;
            } catch (ReflectiveOperationException ignored) {
              // try another overload
            }
          }
        }
    }
  }

  private static Class<?> box(Class<?> p) {
    if (p == int.class) return Integer.class;
    if (p == long.class) return Long.class;
    if (p == float.class) return Float.class;
    if (p == double.class) return Double.class;
    return p;
  }

  /** Writes the view's text (or checked state) back to the property the expression names. */
  private static void watch(View view, String attr, String expr, String[] names, Object[] values) {
    boolean added = TWO_WAY.containsKey(view);
    TWO_WAY.put(view, new Object[] {expr, names, values});
    if (added) return;
    if (attr.equals("checked") && view instanceof CompoundButton) {
      ((CompoundButton) view).setOnCheckedChangeListener((b, checked) -> store(view, checked));
    } else if (view instanceof TextView) {
      ((TextView) view).addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          store(view, s.toString());
        }
      });
    }
  }

  @SuppressWarnings("unchecked")
  private static void store(View view, Object newValue) {
    Object[] rec = TWO_WAY.get(view);
    String[] path = ((String) rec[0]).split("\\.");
    String[] names = (String[]) rec[1];
    Object[] values = (Object[]) rec[2];
    Object owner = null;
    for (int k = 0; k < names.length; k++) if (names[k].equals(path[0])) owner = values[k];
    for (int j = 1; j < path.length - 1 && owner != null; j++) owner = plain(property(plain(owner), path[j]));
    if (owner == null) return;
    Object holder = path.length == 1 ? owner : property(plain(owner), path[path.length - 1]);
    if (holder instanceof MutableStateFlow) {
      if (!newValue.equals(((MutableStateFlow<Object>) holder).getValue())) ((MutableStateFlow<Object>) holder).setValue(newValue);
    } else if (holder instanceof MutableLiveData) {
      if (!newValue.equals(((MutableLiveData<Object>) holder).getValue())) ((MutableLiveData<Object>) holder).setValue(newValue);
    } else if (holder instanceof ObservableField) {
      ((ObservableField<Object>) holder).set(newValue);
    } else if (path.length > 1) {
      String name = path[path.length - 1];
      String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (Method m : plain(owner).getClass().getMethods()) {
        if (m.getName().equals(setter) && m.getParameterCount() == 1) {
          try {
            m.invoke(plain(owner), newValue);
            return;
          } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
            // another overload
          }
        }
      }
    }
  }

  private static Object plain(Object v) {
    if (v instanceof LiveData) return ((LiveData<?>) v).getValue();
    if (v instanceof StateFlow) return ((StateFlow<?>) v).getValue();
    if (v instanceof ObservableField) return ((ObservableField<?>) v).get();
    return v;
  }
}
