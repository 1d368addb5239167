/*
 * Build helper run by Maven (exec-maven-plugin, generate-sources) in Java's single-file source mode:
 *   java tools/HiltTool.java <srcDir> <checkedInDir> <bases> <excludeList> <classpath> [<baseSourceRoot>...]
 * No dependencies beyond the JDK. Writes into srcDir (the app's copy of src/main/java) the glue that hilt-compiler,
 * the Hilt Gradle plugin and the arouter-register plugin would have made and that is not checked in:
 *   Hilt_X            for each @AndroidEntryPoint / @HiltAndroidApp class X in srcDir, in hilt-compiler 2.56.2's
 *                     shapes; its base class is X's line in <bases>, else libbase's Base{Activity,Fragment} (or
 *                     fresh.*) for the number of type arguments X passes to Hilt_X (type parameters and
 *                     constructors are read from the base's source in srcDir or a baseSourceRoot);
 *   X_GeneratedInjector, App_GeneratedInjector;
 *   V_HiltModules     for each view model V that App_HiltComponents installs and srcDir holds;
 *   RouteTables       (package of the app) the ARouter$$Root/Providers/Interceptors tables in srcDir and on the
 *                     classpath, which it registers through LogisticsCenter's register(String), as the plugin does.
 * A file that is checked in, that srcDir already holds or that excludeList names, is not written. Missing
 * X_Factory / X_MembersInjector are not written here: dagger-compiler writes them.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main indexes declarations from src and the base roots, writes the injector and Hilt_ class of
 * each entry point, then the view-model modules and the route table; every file goes through
 * write, which leaves existing and excluded files in place.
 */
public class HiltTool {
  /**
   * pkg is "" when there is no package line; imports maps each simple name or alias to its
   * qualified name.
   */
  record Src(Path file, String pkg, Map<String, String> imports, String text, boolean kotlin) {}
  /**
   * typeParams are Java declarations with bounds, typeArgs the bare names, ctors one
   * parameter-type list per constructor: Kotlin "class B<VM : V, D>(id: Int)" gives ["VM extends
   * V", "D"] with V qualified where found, ["VM", "D"] and [["int"]].
   */
  record Base(String fqn, List<String> typeParams, List<String> typeArgs, List<List<String>> ctors) {}

  /**
   * putIfAbsent keeps the first file that declares a name, and src is indexed before the base
   * roots, so src wins.
   */
  static final Map<String, Src> index = new HashMap<>();
  /**
   * Applied to Kotlin sources only; nullable results are boxed, so "Int?" becomes Integer.
   */
  static final Map<String, String> KT = Map.ofEntries(Map.entry("Int", "int"), Map.entry("Long", "long"),
      Map.entry("Boolean", "boolean"), Map.entry("Float", "float"), Map.entry("Double", "double"),
      Map.entry("Short", "short"), Map.entry("Byte", "byte"), Map.entry("Char", "char"), Map.entry("String", "String"),
      Map.entry("Any", "Object"), Map.entry("CharSequence", "CharSequence"));
  static final Map<String, String> BOXED = Map.of("int", "Integer", "long", "Long", "boolean", "Boolean",
      "float", "Float", "double", "Double", "short", "Short", "byte", "Byte", "char", "Character");
  // library bases (no source here): constructors' parameter types
  static final Map<String, List<List<String>>> KNOWN = Map.of(
      "androidx.activity.ComponentActivity", List.of(List.of(), List.of("int")),
      "androidx.appcompat.app.AppCompatActivity", List.of(List.of(), List.of("int")),
      "androidx.fragment.app.Fragment", List.of(List.of(), List.of("int")),
      "android.app.Application", List.of(List.of()),
      "com.king.zxing.BarcodeCameraScanActivity", List.of(List.of()));

  static Path src;
  static Set<String> excluded = new HashSet<>();
  static int written;

  public static void main(String[] a) throws Exception {
    src = Path.of(a[0]);
    Path checkedIn = Path.of(a[1]);
    // Blank and '#' lines are skipped and only the first token of a line is kept.
    for (String line : Files.readAllLines(Path.of(a[3]))) {
      String t = line.strip();
      if (!t.isEmpty() && !t.startsWith("#")) excluded.add(t.split("\\s+")[0]);
    }
    Map<String, String> bases = new LinkedHashMap<>();
    // Each line reads "entryPointFqn baseName"; lines with fewer than two tokens or starting with
    // '#' are skipped, and a later line for the same class replaces an earlier one.
    for (String line : Files.readAllLines(Path.of(a[2]))) {
      String[] t = line.strip().split("\\s+");
      if (t.length >= 2 && !t[0].startsWith("#")) bases.put(t[0], t[1]);
    }
    // src goes first so its declarations win in index; a base root that is not a directory is
    // ignored.
    indexDir(src);
    for (int i = 5; i < a.length; i++) if (Files.isDirectory(Path.of(a[i]))) indexDir(Path.of(a[i]));

    String appPkg = null;
    // The annotation must start a line and may be followed by further annotation lines and
    // modifiers: "@AndroidEntryPoint\nclass MainActivity : Hilt_MainActivity<A, B>()" gives group
    // 2 "MainActivity".
    Pattern ep = Pattern.compile("^@(AndroidEntryPoint|HiltAndroidApp)\\b[^\\n]*\\n(?:\\s*@[^\\n]*\\n)*\\s*"
        + "(?:(?:public|internal|open|abstract|final)\\s+)*class\\s+(\\w+)", Pattern.MULTILINE);
    for (Src s : sources(src)) {
      Matcher m = ep.matcher(s.text);
      while (m.find()) {
        String name = m.group(2), fqn = s.pkg + "." + name;
        boolean app = m.group(1).equals("HiltAndroidApp");
        if (app) appPkg = s.pkg;
        // A bases entry wins; otherwise defaultBase reads the text right after the class name.
        String baseName = bases.getOrDefault(fqn, defaultBase(name, s.text.substring(m.end())));
        // Resolved from the entry point's file, so a simple name goes through its imports or its
        // package.
        Base base = resolve(baseName, s);
        if (base == null) { System.out.println("HiltTool: base " + baseName + " of " + fqn + " not found"); continue; }
        // The application class gets nothing, not even its injector, when src lacks
        // App_HiltComponents.java in its package.
        if (app && !Files.exists(src.resolve(s.pkg.replace('.', '/') + "/App_HiltComponents.java"))) {
          System.out.println("HiltTool: App_HiltComponents is left out, so " + fqn + " gets no Hilt_" + name);
          continue;
        }
        String injector = name + "_GeneratedInjector";
        // Skipped when the checked-in tree has the interface; write adds the src and exclude
        // checks.
        if (!Files.exists(checkedIn.resolve(s.pkg.replace('.', '/') + "/" + injector + ".java")))
          write(s.pkg, injector, "public interface " + injector + " {\n  void inject" + name + "(" + name + " "
              + lower(name) + ");\n}\n");
        // The application shape for @HiltAndroidApp, the fragment shape for names ending in
        // "Fragment", the activity shape for everything else.
        write(s.pkg, "Hilt_" + name, app ? application(name, base)
            : name.endsWith("Fragment") ? fragment(name, base) : activity(name, base));
      }
    }
    // Runs after indexing, since it serves only view models that index places under src.
    hiltModules(checkedIn);
    // Without an @HiltAndroidApp class, the package of the first bases key ending ".App" is used,
    // else "app".
    if (appPkg == null) appPkg = bases.keySet().stream().filter(k -> k.endsWith(".App")).findFirst()
        .map(k -> k.substring(0, k.lastIndexOf('.'))).orElse("app");
    routeTables(appPkg, a[4]);
    System.out.println("HiltTool: " + written + " files written into " + src);
  }

  /** A class missing from the bases list: the project's base of its kind with as many type arguments as it passes. */
  static String defaultBase(String name, String rest) {
    // Anchored at the start of rest with no '{' before the supertype, so only the class header
    // counts; a class that does not extend Hilt_Name gives n = -1.
    Matcher h = Pattern.compile("^[^{]*?(?::|\\bextends\\b)\\s*Hilt_" + name + "\\s*(<)?").matcher(rest);
    // h.end() - 1 is the '<'; close finds its '>' and split counts top-level arguments, so "<A,
    // Map<K, V>>" gives 2.
    int n = !h.find() ? -1 : h.group(1) == null ? 0 : split(rest.substring(h.end() - 1, close(rest, h.end() - 1)).substring(1)).size();
    String kind = name.endsWith("Fragment") ? "Fragment" : "Activity";
    // Two arguments pick the project's two-argument base, one its "fresh" base, none the plain
    // AndroidX class; any other count gives "?", which resolve cannot find, so main reports the
    // class and skips it.
    return n == 2 ? "com.solrebex.libbase.base.Base" + kind : n == 1 ? "com.solrebex.libbase.base.fresh.Base" + kind
        : n == 0 ? (kind.equals("Fragment") ? "androidx.fragment.app.Fragment" : "androidx.appcompat.app.AppCompatActivity") : "?";
  }

  // ---- sources ---------------------------------------------------------------------------------
  static List<Src> sources(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      List<Src> out = new ArrayList<>();
      for (Path p : s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList())) {
        String t = Files.readString(p);
        Matcher pm = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE).matcher(t);
        Map<String, String> imp = new HashMap<>();
        // Only the first package line counts, and "import a.b.C as D" is stored under D.
        Matcher im = Pattern.compile("^\\s*import\\s+([\\w.]+)(?:\\s+as\\s+(\\w+))?", Pattern.MULTILINE).matcher(t);
        while (im.find()) imp.put(im.group(2) != null ? im.group(2) : im.group(1).substring(im.group(1).lastIndexOf('.') + 1), im.group(1));
        out.add(new Src(p, pm.find() ? pm.group(1) : "", imp, t, p.toString().endsWith(".kt")));
      }
      return out;
    }
  }

  static void indexDir(Path dir) throws IOException {
    // Only declarations starting at column 0, after optional modifiers, are indexed, so indented
    // nested classes are not.
    Pattern decl = Pattern.compile("^(?:(?:public|internal|private|protected|abstract|open|sealed|data|final|inner|enum|annotation)\\s+)*"
        + "(?:class|interface|object|typealias)\\s+(\\w+)", Pattern.MULTILINE);
    for (Src s : sources(dir)) {
      Matcher m = decl.matcher(s.text);
      while (m.find()) index.putIfAbsent(s.pkg + "." + m.group(1), s);
    }
  }

  /** The base class named (FQN, or a simple name seen from the entry point's file), following typealiases. */
  static Base resolve(String name, Src from) {
    // A dotted name is taken as qualified; a simple one goes through the file's imports, then the
    // file's own package.
    String fqn = name.contains(".") ? name : from.imports.getOrDefault(name, from.pkg + "." + name);
    String simple = fqn.substring(fqn.lastIndexOf('.') + 1);
    Src s = index.get(fqn);
    // A class with no source here is looked up in KNOWN, without type parameters; anything else
    // resolves to null.
    if (s == null) return KNOWN.containsKey(fqn) ? new Base(fqn, List.of(), List.of(), KNOWN.get(fqn)) : null;
    Matcher al = Pattern.compile("typealias\\s+" + simple + "\\b\\s*(<[^=]*>)?\\s*=\\s*([\\w.]+)\\s*(<[^\\n]*>)?").matcher(s.text);
    // An alias is followed only when its parameter list equals the target's arguments after
    // removing whitespace: "typealias B<T> = Base<T>" resolves Base from the alias's file, while
    // "typealias B = Base<X>" gives null.
    if (al.find()) {
      if (!Objects.equals(strip(al.group(1)), strip(al.group(3)))) return null;
      return resolve(al.group(2), s);
    }
    Matcher m = Pattern.compile("\\b(?:class|interface)\\s+" + simple + "\\b").matcher(s.text);
    if (!m.find()) return null;
    int i = skipWs(s.text, m.end());
    List<String> tps = new ArrayList<>(), args = new ArrayList<>();
    // Variance words are dropped, and a Kotlin "T : Bound" or Java "T extends Bound" becomes "T
    // extends" plus the converted bound.
    if (s.text.charAt(i) == '<') {
      int e = close(s.text, i);
      for (String tp : split(s.text.substring(i + 1, e))) {
        tp = tp.replaceAll("^(?:out|in|reified)\\s+", "");
        String[] nb = s.kotlin ? tp.split(":", 2) : tp.split("\\bextends\\b", 2);
        String n = nb[0].strip();
        args.add(n);
        tps.add(nb.length > 1 ? n + " extends " + jtype(nb[1].strip(), s, Set.of()) : n);
      }
      i = skipWs(s.text, e + 1);
    }
    // Constructor parameters naming a type parameter stay unqualified.
    Set<String> tpNames = new HashSet<>(args);
    List<List<String>> ctors = new ArrayList<>();
    if (s.kotlin) {
      Matcher nx = Pattern.compile("(?m)^(?:(?:public|internal|private|protected|abstract|open|sealed|data|final|inner|enum|annotation)\\s+)*"
          + "(?:class|interface|object|typealias)\\s").matcher(s.text);
      // end is the next top-level declaration, bounding the search for secondary constructors to
      // this class.
      int end = nx.find(i) ? nx.start() : s.text.length();
      Matcher pc = Pattern.compile("(?:(?:@\\w+|public|protected|internal)\\s*)*(?:constructor\\s*)?\\(").matcher(s.text);
      // A primary constructor must follow the header directly, possibly after annotations, a
      // visibility word or "constructor": "class A(id: Int) : B()" gives [int]. With no primary
      // and no "constructor(" in the class, the implicit no-argument one is recorded.
      if (pc.region(i, s.text.length()).lookingAt()) addKotlinCtor(s, s.text.substring(pc.end(), close(s.text, pc.end() - 1)), tpNames, ctors);
      else if (!Pattern.compile("\\bconstructor\\s*\\(").matcher(s.text).region(i, end).find()) ctors.add(List.of());
      // useAnchoringBounds(false) keeps ^ to real line starts, so the region start alone does not
      // count as one.
      Matcher sc = Pattern.compile("(?m)^\\s*(?:(?:public|protected|@JvmOverloads)\\s+)*constructor\\s*\\(").matcher(s.text)
          .region(i, end).useAnchoringBounds(false);
      while (sc.find()) {
        int n = ctors.size();
        addKotlinCtor(s, s.text.substring(sc.end(), close(s.text, sc.end() - 1)), tpNames, ctors);
        // addKotlinCtor may append a no-argument entry when every parameter has a default; for a
        // secondary constructor it survives only with @JvmOverloads.
        if (ctors.size() > n + 1 && !sc.group().contains("@JvmOverloads")) ctors.remove(n + 1);
      }
    } else {
      // A line starting with the class name and '(' is a constructor; the parameter list ends at
      // the first ')'.
      Matcher jc = Pattern.compile("(?m)^\\s*(?:public|protected)?\\s*" + simple + "\\s*\\(([^)]*)\\)").matcher(s.text);
      while (jc.find()) {
        List<String> ps = new ArrayList<>();
        // Drops the parameter name and annotations, so "@NonNull Context ctx" becomes Context,
        // qualified through the imports.
        for (String p : split(jc.group(1))) ps.add(jtype(p.strip().replaceAll("\\s+\\w+$", "").replaceAll("@\\w+\\s*", ""), s, tpNames));
        ctors.add(ps);
      }
      // A class with no constructor line gets the implicit no-argument one.
      if (ctors.isEmpty()) ctors.add(List.of());
    }
    String pkg = fqn.substring(0, fqn.lastIndexOf('.'));
    return new Base(s.pkg.equals(pkg) ? fqn : s.pkg + "." + simple, tps, args, ctors);
  }

  /**
   * Annotations and words such as val, var or vararg are stripped; the type is the text after the
   * first ':' with any default cut at the first top-level '=', so "(id: Int = 0, name: String? =
   * null)" gives [int, String] and, since every parameter has a default, also an empty list.
   */
  static void addKotlinCtor(Src s, String params, Set<String> tps, List<List<String>> ctors) {
    List<String> types = new ArrayList<>();
    int defaults = 0;
    for (String p : split(params)) {
      p = p.replaceAll("@[\\w:.]+(?:\\([^)]*\\))?\\s*", "").replaceAll("\\b(?:private|protected|public|internal|override|open|val|var|vararg)\\s+", "");
      String[] nt = p.split(":", 2);
      String type = nt[1];
      int eq = topLevel(type, '=');
      if (eq >= 0) { type = type.substring(0, eq); defaults++; }
      types.add(jtype(type.strip(), s, tps));
    }
    ctors.add(types);
    if (defaults > 0 && defaults == types.size()) ctors.add(List.of());
  }

  /** A Kotlin (or Java) type written in s, as Java source with qualified names. */
  static String jtype(String t, Src s, Set<String> tps) {
    t = t.strip();
    boolean nullable = t.endsWith("?");
    if (nullable) t = t.substring(0, t.length() - 1).strip();
    // "*" becomes "?", "out T" becomes "? extends T" and "in T" becomes "? super T".
    if (t.equals("*")) return "?";
    if (t.startsWith("out ")) return "? extends " + jtype(t.substring(4), s, tps);
    if (t.startsWith("in ")) return "? super " + jtype(t.substring(3), s, tps);
    int lt = t.indexOf('<');
    String name = lt < 0 ? t : t.substring(0, lt).strip(), args = "";
    // Arguments are always boxed: Kotlin "Map<String, Int>" gives "Map<String, Integer>", with Map
    // qualified only if imported or indexed.
    if (lt >= 0) args = "<" + split(t.substring(lt + 1, t.lastIndexOf('>'))).stream().map(x -> BOX(jtype(x, s, tps))).collect(Collectors.joining(", ")) + ">";
    String q;
    // Lookup order: type parameters, Kotlin built-ins, imports, names already qualified or Java
    // built-ins, then a class indexed in the same package; anything else stays as written.
    if (tps.contains(name)) q = name;
    else if (s.kotlin && KT.containsKey(name)) q = KT.get(name);
    else if (s.imports.containsKey(name)) q = s.imports.get(name);
    else if (name.contains(".") || !s.kotlin && (BOXED.containsKey(name) || BOXED.containsValue(name) || name.equals("String") || name.equals("Object"))) q = name;
    else if (index.containsKey(s.pkg + "." + name)) q = s.pkg + "." + name;
    else q = name;
    // Nullability boxes the base name only; the arguments were boxed above.
    return nullable ? BOX(q) + args : q + args;
  }

  static String BOX(String t) { return BOXED.getOrDefault(t, t); }

  /**
   * null stays null, so resolve's Objects.equals treats two missing parameter lists as equal.
   */
  static String strip(String s) { return s == null ? null : s.replaceAll("\\s", ""); }

  static int skipWs(String t, int i) { while (i < t.length() && Character.isWhitespace(t.charAt(i))) i++; return i; }

  /**
   * Returns the index of the bracket closing the one at open, counting nesting of that kind only;
   * '<' pairs with '>', '(' with ')', anything else with '}', and the '>' of "->" is not counted.
   * close("A<B<C>>", 1) gives 6.
   */
  static int close(String t, int open) {
    char o = t.charAt(open), c = o == '<' ? '>' : o == '(' ? ')' : '}';
    int d = 0;
    for (int i = open; i < t.length(); i++) {
      char ch = t.charAt(i);
      if (ch == o) d++;
      else if (ch == c && (o != '<' || t.charAt(i - 1) != '-') && --d == 0) return i;
    }
    // Reached only when the text ends before the brackets balance.
    throw new IllegalStateException("unbalanced " + o);
  }

  /**
   * All three bracket kinds count toward one depth and "->" is ignored; for "Int = 0" and '=' the
   * result is 4, and -1 means no top-level match.
   */
  static int topLevel(String t, char x) {
    int d = 0;
    for (int i = 0; i < t.length(); i++) {
      char c = t.charAt(i);
      if ("<([".indexOf(c) >= 0) d++;
      else if (">)]".indexOf(c) >= 0 && !(c == '>' && i > 0 && t.charAt(i - 1) == '-')) d--;
      else if (c == x && d == 0) return i;
    }
    return -1;
  }

  static List<String> split(String t) {
    List<String> out = new ArrayList<>();
    String rest = t;
    // Pieces are not trimmed and a blank last piece is dropped, so "" gives an empty list and "K,
    // Map<A, B>" gives ["K", " Map<A, B>"].
    for (int i; (i = topLevel(rest, ',')) >= 0; rest = rest.substring(i + 1)) out.add(rest.substring(0, i));
    if (!rest.isBlank()) out.add(rest);
    return out;
  }

  /**
   * "MainActivity" gives "mainActivity", the injector's parameter name.
   */
  static String lower(String n) { return Character.toLowerCase(n.charAt(0)) + n.substring(1); }

  static void write(String pkg, String name, String body) throws IOException {
    String rel = pkg.replace('.', '/') + "/" + name + ".java";
    Path f = src.resolve(rel);
    // An excluded path, or an existing .java or .kt of the same name in src, means nothing is
    // written.
    if (excluded.contains(rel) || Files.exists(f) || Files.exists(src.resolve(pkg.replace('.', '/') + "/" + name + ".kt"))) return;
    Files.createDirectories(f.getParent());
    Files.writeString(f, "package " + pkg + ";\n\n" + body);
    written++;
  }

  // ---- Hilt_X shapes (hilt-compiler 2.56.2 output, annotations left out) -------------------------
  static String header(String name, Base b, String doc) {
    String tps = b.typeParams.isEmpty() ? "" : "<" + String.join(", ", b.typeParams) + ">";
    String args = b.typeArgs.isEmpty() ? "" : "<" + String.join(", ", b.typeArgs) + ">";
    return "/**\n * Written by tools/HiltTool.java in the shape hilt-compiler generates for " + doc + ".\n */\n"
        + "public abstract class Hilt_" + name + tps + " extends " + b.fqn + args
        + " implements dagger.hilt.internal.GeneratedComponentManagerHolder {\n";
  }

  /**
   * One constructor per base constructor, parameters p0, p1 ... passed straight to super, then the
   * init text: [int] gives "Hilt_X(int p0) { super(p0); ... }".
   */
  static String ctors(String name, Base b, String init) {
    StringBuilder sb = new StringBuilder();
    for (List<String> ps : b.ctors) {
      List<String> decl = new ArrayList<>(), use = new ArrayList<>();
      for (int i = 0; i < ps.size(); i++) { decl.add(ps.get(i) + " p" + i); use.add("p" + i); }
      sb.append("  public Hilt_").append(name).append("(").append(String.join(", ", decl)).append(") {\n    super(")
          .append(String.join(", ", use)).append(");\n").append(init).append("  }\n\n");
    }
    return sb.toString();
  }

  /**
   * The injected flag limits injection to the first call; the component is cast to X's injector
   * interface, which injects this as an X.
   */
  static String inject(String name, String cast) {
    return "  protected void inject() {\n    if (!injected) {\n      injected = true;\n      ((" + name + "_GeneratedInjector) "
        + cast + ").inject" + name + "(dagger.hilt.internal.UnsafeCasts.<" + name + ">unsafeCast(this));\n    }\n  }\n";
  }

  /**
   * Injection runs from the context-available listener each constructor registers; the saved-state
   * holder is set up after super.onCreate only when the application is a component manager,
   * cleared on destroy, and the default view-model factory wraps the superclass's.
   */
  static String activity(String n, Base b) {
    return header(n, b, "an @AndroidEntryPoint activity")
        + "  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;\n"
        + "  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;\n"
        + "  private final Object componentManagerLock = new Object();\n  private boolean injected = false;\n\n"
        + ctors(n, b, "    _initHiltInternal();\n")
        + "  private void _initHiltInternal() {\n    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {\n"
        + "      @Override\n      public void onContextAvailable(android.content.Context context) {\n        inject();\n      }\n    });\n  }\n\n"
        + "  private void initSavedStateHandleHolder() {\n    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {\n"
        + "      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();\n      if (savedStateHandleHolder.isInvalid()) {\n"
        + "        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());\n      }\n    }\n  }\n\n"
        + "  @Override\n  protected void onCreate(android.os.Bundle savedInstanceState) {\n    super.onCreate(savedInstanceState);\n"
        + "    initSavedStateHandleHolder();\n  }\n\n"
        + "  @Override\n  protected void onDestroy() {\n    super.onDestroy();\n    if (savedStateHandleHolder != null) {\n"
        + "      savedStateHandleHolder.clear();\n    }\n  }\n\n"
        + lazyManager("ActivityComponentManager")
        + inject(n, "this.generatedComponent()") + "\n"
        + "  @Override\n  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {\n"
        + "    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());\n  }\n}\n";
  }

  /** generatedComponent() and the lazily made component manager of an activity or fragment base. */
  static String lazyManager(String kind) {
    // Double-checked locking: componentManager is volatile and created at most once under
    // componentManagerLock, fields the activity and fragment shapes declare for this text.
    String m = "dagger.hilt.android.internal.managers." + kind;
    return "  @Override\n  public final Object generatedComponent() {\n    return this.componentManager().generatedComponent();\n  }\n\n"
        + "  protected " + m + " createComponentManager() {\n    return new " + m + "(this);\n  }\n\n"
        + "  @Override\n  public final " + m + " componentManager() {\n"
        + "    if (componentManager == null) {\n      synchronized (componentManagerLock) {\n        if (componentManager == null) {\n"
        + "          componentManager = createComponentManager();\n        }\n      }\n    }\n    return componentManager;\n  }\n\n";
  }

  /**
   * Injects from either onAttach, and a second attach to another activity fails the precondition;
   * the component context is made once and backs getContext and the layout inflater, while
   * getContext returns null when detached unless the library flag read in
   * initializeComponentContext turns that off.
   */
  static String fragment(String n, Base b) {
    return header(n, b, "an @AndroidEntryPoint fragment")
        + "  private android.content.ContextWrapper componentContext;\n  private boolean disableGetContextFix;\n"
        + "  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;\n"
        + "  private final Object componentManagerLock = new Object();\n  private boolean injected = false;\n\n"
        + ctors(n, b, "")
        + "  @Override\n  public void onAttach(android.content.Context context) {\n    super.onAttach(context);\n"
        + "    initializeComponentContext();\n    inject();\n  }\n\n"
        + "  @Override\n  @SuppressWarnings(\"deprecation\")\n  public void onAttach(android.app.Activity activity) {\n    super.onAttach(activity);\n"
        + "    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,\n"
        + "        \"onAttach called multiple times with different Context! Hilt Fragments should not be retained.\");\n"
        + "    initializeComponentContext();\n    inject();\n  }\n\n"
        + "  private void initializeComponentContext() {\n    if (componentContext == null) {\n"
        + "      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);\n"
        + "      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());\n    }\n  }\n\n"
        + "  @Override\n  public android.content.Context getContext() {\n    if (super.getContext() == null && !disableGetContextFix) {\n"
        + "      return null;\n    }\n    initializeComponentContext();\n    return componentContext;\n  }\n\n"
        + "  @Override\n  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {\n"
        + "    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);\n"
        + "    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));\n  }\n\n"
        + lazyManager("FragmentComponentManager")
        + inject(n, "this.generatedComponent()") + "\n"
        + "  @Override\n  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {\n"
        + "    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());\n  }\n}\n";
  }

  /**
   * The component comes from Dagger's builder named after the application class, e.g.
   * DaggerApp_HiltComponents_SingletonC for App, and injection runs in onCreate before
   * super.onCreate.
   */
  static String application(String n, Base b) {
    return header(n, b, "an @HiltAndroidApp application")
        + "  private boolean injected = false;\n\n"
        + "  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =\n"
        + "      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {\n"
        + "    @Override\n    public Object get() {\n      return Dagger" + n + "_HiltComponents_SingletonC.builder()\n"
        + "          .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_" + n + ".this))\n"
        + "          .build();\n    }\n  });\n\n"
        + ctors(n, b, "")
        + "  @Override\n  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {\n    return componentManager;\n  }\n\n"
        + "  @Override\n  public final Object generatedComponent() {\n    return this.componentManager().generatedComponent();\n  }\n\n"
        + "  @Override\n  public void onCreate() {\n    hiltInternalInject();\n    super.onCreate();\n  }\n\n"
        + "  protected void hiltInternalInject() {\n    if (!injected) {\n      injected = true;\n      ((" + n + "_GeneratedInjector) generatedComponent()).inject"
        + n + "(dagger.hilt.internal.UnsafeCasts.<" + n + ">unsafeCast(this));\n    }\n  }\n}\n";
  }

  // ---- view-model modules ------------------------------------------------------------------------
  static void hiltModules(Path checkedIn) throws IOException {
    Optional<Path> comp;
    try (Stream<Path> s = Files.walk(checkedIn)) {
      // Only the first App_HiltComponents.java found in the checked-in tree is read.
      comp = s.filter(p -> p.getFileName().toString().equals("App_HiltComponents.java")).findFirst();
    }
    // Without a checked-in component no modules are written.
    if (comp.isEmpty()) return;
    String t = Files.readString(comp.get());
    String compPkg = checkedIn.relativize(comp.get().getParent()).toString().replace(File.separatorChar, '.');
    Set<String> vms = new TreeSet<>();
    // "a.b.MainVm_HiltModules" gives qualifier "a.b." and name "MainVm"; the reluctant qualifier
    // leaves the name as the word just before "_HiltModules".
    Matcher m = Pattern.compile("([\\w.]*?)(\\w+)_HiltModules\\b").matcher(t);
    Map<String, String> imp = new HashMap<>();
    Matcher im = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.(\\w+)_HiltModules;").matcher(t);
    while (im.find()) imp.put(im.group(2), im.group(1));
    while (m.find()) {
      // An unqualified reference takes its import's package, else the component's package; a
      // qualified one drops the trailing dot.
      String q = m.group(1).isEmpty() ? imp.getOrDefault(m.group(2), compPkg) : m.group(1).substring(0, m.group(1).length() - 1);
      vms.add(q + "." + m.group(2));
    }
    for (String vm : vms) {
      String pkg = vm.substring(0, vm.lastIndexOf('.')), n = vm.substring(pkg.length() + 1);
      // Only view models declared in a file under src are served; library ones are skipped.
      if (!index.containsKey(vm) || !index.get(vm).file.startsWith(src)) continue;
      // A checked-in module for this view model is kept.
      if (Files.exists(checkedIn.resolve(pkg.replace('.', '/') + "/" + n + "_HiltModules.java"))) continue;
      write(pkg, n + "_HiltModules", "import androidx.lifecycle.ViewModel;\nimport dagger.Binds;\nimport dagger.Provides;\n"
          + "import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;\nimport dagger.multibindings.IntoMap;\n"
          + "import dagger.multibindings.LazyClassKey;\n\n"
          + "/**\n * Written by tools/HiltTool.java in the shape of the checked-in view-model modules.\n */\n"
          + "public final class " + n + "_HiltModules {\n  private " + n + "_HiltModules() {\n  }\n\n"
          + "  @dagger.Module\n  public abstract static class BindsModule {\n    private BindsModule() {\n    }\n\n"
          + "    @Binds\n    @IntoMap\n    @LazyClassKey(" + n + ".class)\n    @HiltViewModelMap\n    public abstract ViewModel binds(" + n + " vm);\n  }\n\n"
          + "  @dagger.Module\n  public static final class KeyModule {\n    private KeyModule() {\n    }\n\n"
          + "    @Provides\n    @IntoMap\n    @LazyClassKey(" + n + ".class)\n    @HiltViewModelMap.KeySet\n    public static boolean provide() {\n"
          + "      return true;\n    }\n  }\n}\n");
    }
  }

  // ---- ARouter ---------------------------------------------------------------------------------
  static void routeTables(String pkg, String classpath) throws IOException {
    // The TreeSet sorts and deduplicates, so a table both in src and in a jar is registered once.
    Set<String> tables = new TreeSet<>();
    Pattern name = Pattern.compile("com/alibaba/android/arouter/routes/(ARouter\\$\\$(?:Root|Providers|Interceptors)\\$\\$\\w+)\\.(?:java|class)");
    // Paths relative to src, with '/' separators, must match the pattern whole, so only files
    // directly in the routes package count.
    try (Stream<Path> s = Files.walk(src)) {
      s.map(p -> src.relativize(p).toString().replace(File.separatorChar, '/')).map(name::matcher)
          .filter(Matcher::matches).forEach(m -> tables.add(m.group(1)));
    }
    for (String e : classpath.split(File.pathSeparator)) {
      // Classpath entries that are not existing .jar files, such as class directories, are
      // skipped.
      if (!e.endsWith(".jar") || !Files.exists(Path.of(e))) continue;
      try (ZipFile z = new ZipFile(e)) {
        z.stream().map(ZipEntry::getName).map(name::matcher).filter(Matcher::matches).forEach(m -> tables.add(m.group(1)));
      }
    }
    // With no tables the array literal is empty and register() does nothing.
    String list = tables.stream().map(t -> "        \"com.alibaba.android.arouter.routes." + t + "\"")
        .collect(Collectors.joining(",\n"));
    // Written into the application package main found; an existing RouteTables in src is kept.
    write(pkg, "RouteTables", "import com.alibaba.android.arouter.core.LogisticsCenter;\n\nimport java.lang.reflect.Method;\n\n"
        + "/**\n * Written by tools/HiltTool.java: the ARouter tables of the app and its libraries, which the arouter-register\n"
        + " * plugin would register in LogisticsCenter.loadRouterMap(). ARouter cannot find them by scanning dex files here.\n */\n"
        + "public final class RouteTables {\n  private RouteTables() {\n  }\n\n"
        + "  /** Registers each table through LogisticsCenter.register(String), as the plugin's code does; call it before ARouter.init. */\n"
        + "  public static void register() {\n    try {\n      Method register = LogisticsCenter.class.getDeclaredMethod(\"register\", String.class);\n"
        + "      register.setAccessible(true);\n      for (String table : new String[] {\n" + list + "\n      }) {\n"
        + "        register.invoke(null, table);\n      }\n    } catch (ReflectiveOperationException e) {\n"
        + "      throw new IllegalStateException(e);\n    }\n  }\n}\n");
  }
}
