/*
 * Build helper run by Maven (exec-maven-plugin, generate-sources) in Java's single-file source mode:
 *   java tools/BindingTool.java <srcDir> <checkedInDir> <resDir> <manifest> <excludeList>
 * Stands in for the data-binding compiler's class writer. Reads the binding layouts of resDir/layout (root tagged
 * "layout/<name>_0"; views bound by id, by "binding_N" tags and by <include>; tools:vars="name[:type] ..." on the root
 * declares the variables, tools:<attr>="@{expr}" / "@={expr}" on a view an expression) and writes into srcDir (the
 * app's copy of src/main/java):
 *   <pkg>.databinding.XBinding / XBindingImpl  for each binding layout X whose binding class checkedInDir names in <pkg>,
 *                                              unless checked in, already in srcDir or on excludeList;
 *   <pkg>.DataBinderMapperImpl                 empty, for an own module that a checked-in mapper names but the tree lacks;
 *   androidx.databinding.DataBinderMapperImpl  the app's merged mapper: every binding layout first, then the modules';
 *                                              it hands each project @BindingAdapter (Kotlin, in srcDir) to the
 *                                              expressions, as the compiler's code calls it for its attributes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Parsing, reference scanning, class generation and mapper writing share the static fields below,
 * so main has to run them in its fixed order: layouts first, then scanReferences, then every
 * generate, then writeAppMapper, which reads registered.
 */
public class BindingTool {
  /**
   * Namespace URIs matched by getAttributeNS and getNamespaceURI: A for android:id and
   * android:tag, T for the tools attributes that carry vars, pkg and binding expressions.
   */
  static final String A = "http://schemas.android.com/apk/res/android", T = "http://schemas.android.com/tools";
  /**
   * Prefixes own() tests module packages against; generate also treats a package outside the first
   * prefix like one whose binding is checked in, and the sorts below put packages under the second
   * prefix last.
   */
  static final String[] OWN = {"com.solrebex.", "com.melvario."};

  /**
   * One parsed layout element. id is the name after the slash, btag the N of an android:tag
   * "binding_N", include the included layout's name, only the tools:pkg package, exprs the other
   * tools attributes by local name, and index the slot index() assigns, where -1 means no slot.
   */
  static class V {
    String tag, id, include, only; Integer btag; int index = -1; V parent; List<V> kids = new ArrayList<>();
    Map<String, String> exprs = new LinkedHashMap<>();
    /**
     * Id "btn_ok" gives "btnOk"; a view without an id gives null and fields() never makes it a
     * field.
     */
    String field() { return id == null ? null : camel(id); }
  }
  /**
   * One binding layout: all holds every element in document order with the root first, vars maps
   * each declared variable to its Java type in declaration order, and count is the slot count, 0
   * until index() runs.
   */
  static class Lay {
    String name; V root; List<V> all = new ArrayList<>(); LinkedHashMap<String, String> vars = new LinkedHashMap<>();
    Map<String, String> only = new HashMap<>(); // variable -> the one package whose binding declares it
    int count;
    /**
     * Keeps unrestricted variables and those restricted to a package in pkgs, in declaration
     * order. With tools:vars="a:int com.x/b:String", pkgs [com.y] give only a, while [com.x] give
     * a and b.
     */
    LinkedHashMap<String, String> vars(Collection<String> pkgs) {
      LinkedHashMap<String, String> m = new LinkedHashMap<>();
      vars.forEach((k, t) -> { if (!only.containsKey(k) || pkgs.contains(only.get(k))) m.put(k, t); });
      return m;
    }
  }

  /**
   * src is the output root that exists() searches, tree is only scanned for references, excluded
   * holds relative paths with '/' separators, and appR is the manifest package plus ".R", e.g.
   * "x.y.R".
   */
  static Path src, tree; static Set<String> excluded = new HashSet<>(); static String appR;
  static Map<String, Lay> lays = new TreeMap<>();
  static Map<String, Set<String>> classPkgs = new TreeMap<>(); // layout -> packages naming its binding
  /**
   * generate fills this in classPkgs' alphabetical order; writeAppMapper numbers the entries from
   * 1 in that order.
   */
  static List<String[]> registered = new ArrayList<>();       // {layout, implFqn}
  static int written;

  public static void main(String[] a) throws Exception {
    src = Path.of(a[0]);
    tree = Path.of(a[1]);
    Path res = Path.of(a[2]);
    // Takes the first package="..." in the manifest text; with no match, group(1) throws
    // IllegalStateException before anything is written.
    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(Path.of(a[3])));
    pm.find();
    appR = pm.group(1) + ".R";
    // Blank lines and lines starting with '#' are skipped, and only the first whitespace-separated
    // token is kept, so a note after the path does not change which file is excluded.
    for (String line : Files.readAllLines(Path.of(a[4]))) {
      String t = line.strip();
      if (!t.isEmpty() && !t.startsWith("#")) excluded.add(t.split("\\s+")[0]);
    }
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Without namespace awareness the android: and tools: lookups below would find nothing.
    f.setNamespaceAware(true);
    try (Stream<Path> s = Files.list(res.resolve("layout"))) {
      // Sorting makes lays, and so the output, independent of directory listing order.
      for (Path p : s.filter(x -> x.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
        Element root = f.newDocumentBuilder().parse(p.toFile()).getDocumentElement();
        String name = p.getFileName().toString().replace(".xml", "");
        // item_row.xml counts only with android:tag="layout/item_row_0" on its root; any other
        // layout is skipped and not recorded.
        if (!("layout/" + name + "_0").equals(root.getAttributeNS(A, "tag"))) continue;
        Lay l = new Lay();
        l.name = name;
        l.root = parse(root, null, l);
        // Entries have the form [pkg/]name[:type]: "com.x/user:com.x.User count" declares user as
        // com.x.User for com.x only and count as java.lang.Object for every package; an absent
        // attribute gives "" and that empty token is skipped.
        for (String v : root.getAttributeNS(T, "vars").trim().split("\\s+")) {
          if (v.isEmpty()) continue;
          String[] pv = v.split("/", 2);
          String[] nv = pv[pv.length - 1].split(":", 2);
          l.vars.put(nv[0], nv.length > 1 ? nv[1] : "java.lang.Object");
          if (pv.length > 1) l.only.put(nv[0], pv[0]);
        }
        lays.put(name, l);
      }
    }
    // Must follow the layout loop, because its include propagation looks layouts up in lays.
    scanReferences();
    List<String> ownMappers = new ArrayList<>();
    Set<String> named = new TreeSet<>();
    // Collects the own packages that have a DataBinderMapperImpl in src, taking each package from
    // its directory, and every own package those mappers construct.
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(x -> x.getFileName().toString().equals("DataBinderMapperImpl.java")).collect(Collectors.toList())) {
        String pkg = src.relativize(p.getParent()).toString().replace(File.separatorChar, '.');
        if (!own(pkg)) continue;
        ownMappers.add(pkg);
        Matcher m = Pattern.compile("new ([\\w.]+)\\.DataBinderMapperImpl\\(\\)").matcher(Files.readString(p));
        while (m.find()) if (own(m.group(1))) named.add(m.group(1));
      }
    }
    // A named own package without a mapper in src gets an empty one, unless excluded, and joins
    // ownMappers so the app mapper adds it too.
    for (String pkg : named) {
      if (ownMappers.contains(pkg)) continue;
      String rel = pkg.replace('.', '/') + "/DataBinderMapperImpl.java";
      if (excluded.contains(rel)) continue;
      write(rel, "package " + pkg + ";\n\n/** Generated: this module maps no layouts of its own. */\n"
          + "public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {\n}\n");
      ownMappers.add(pkg);
    }
    // Names found in references that have no parsed binding layout are skipped.
    for (Map.Entry<String, Set<String>> e : classPkgs.entrySet()) {
      Lay l = lays.get(e.getKey());
      if (l != null) generate(l, new ArrayList<>(e.getValue()));
    }
    // false sorts before true, so packages under the second OWN prefix go last, each group in
    // alphabetical order; the app mapper adds module mappers in this order.
    ownMappers.sort(Comparator.comparing((String p) -> p.startsWith("com.melvario.")).thenComparing(p -> p));
    writeAppMapper(ownMappers);
    // The first count is every parsed binding layout, including those that got no classes.
    System.out.println("BindingTool: " + lays.size() + " binding layouts, " + written + " files into " + src);
  }

  static boolean own(String pkg) { return Arrays.stream(OWN).anyMatch(pkg::startsWith); }

  /**
   * Appends each element to l.all before recursing into its children, so l.all is in document
   * pre-order with the root first; text and comment nodes are skipped.
   */
  static V parse(Element e, V parent, Lay l) {
    V v = new V();
    v.parent = parent;
    v.tag = e.getTagName();
    String id = e.getAttributeNS(A, "id");
    // "@+id/title" gives "title"; an id without a slash is kept whole because indexOf returns -1.
    if (!id.isEmpty()) v.id = id.substring(id.indexOf('/') + 1);
    String tag = e.getAttributeNS(A, "tag");
    // "binding_3" gives 3; a non-numeric suffix makes parseInt throw and ends the run.
    if (tag.startsWith("binding_")) v.btag = Integer.parseInt(tag.substring(8));
    // The include's layout attribute has no namespace; "@layout/item_row" gives "item_row".
    if (v.tag.equals("include")) v.include = e.getAttribute("layout").replace("@layout/", "");
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) {
      Node n = at.item(i);
      if (!T.equals(n.getNamespaceURI())) continue;
      // tools:vars belongs to the root and is read by main; every tools attribute except pkg and
      // vars is kept as a candidate expression.
      if (n.getLocalName().equals("pkg")) v.only = n.getNodeValue();
      else if (!n.getLocalName().equals("vars")) v.exprs.put(n.getLocalName(), n.getNodeValue());
    }
    l.all.add(v);
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) v.kids.add(parse((Element) n, v, l));
    }
    return v;
  }

  static void scanReferences() throws IOException {
    // Matches qualified names such as "com.a.databinding.ItemRowBinding" or its Impl; group 1 is
    // the package before ".databinding" and group 2 the stem, "ItemRow", since the reluctant \w*?
    // stops before "Binding". Only qualified references, such as imports, count.
    Pattern ref = Pattern.compile("\\b((?:com|androidx)\\.[a-z0-9_.]+)\\.databinding\\.([A-Z]\\w*?)Binding(?:Impl)?\\b");
    try (Stream<Path> s = Files.walk(tree)) {
      for (Path p : s.filter(x -> x.toString().endsWith(".kt") || x.toString().endsWith(".java")).collect(Collectors.toList())) {
        Matcher m = ref.matcher(Files.readString(p));
        while (m.find()) classPkgs.computeIfAbsent(snake(m.group(2)), k -> new TreeSet<>()).add(m.group(1));
      }
    }
    // an included binding layout with no binding class of its own gets one beside its parent's
    boolean more = true;
    // Repeats until a pass adds nothing, since a layout that just got a package may include
    // further layouts; the loop iterates a copy because put changes the map, and it ends because
    // each continuing pass adds a new key.
    while (more) {
      more = false;
      for (Map.Entry<String, Set<String>> e : new ArrayList<>(classPkgs.entrySet())) {
        Lay l = lays.get(e.getKey());
        if (l == null) continue;
        for (V v : l.all) {
          // The same condition writeImpl uses for sIncludes: an include with an id whose layout is
          // a binding layout.
          if (v.include != null && v.id != null && lays.containsKey(v.include) && !classPkgs.containsKey(v.include)) {
            // The included layout takes the alphabetically first package of the layout that
            // includes it.
            classPkgs.put(v.include, new TreeSet<>(Set.of(e.getValue().iterator().next())));
            more = true;
          }
        }
      }
    }
  }

  /**
   * "ItemRow" gives "item_row"; digits do not start a word, so "Item2Row" gives "item2_row".
   */
  static String snake(String c) { return c.replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase(Locale.ROOT); }
  static String camel(String id) {
    String[] p = id.split("_");
    StringBuilder b = new StringBuilder(p[0]);
    // Empty parts from doubled or trailing underscores are dropped and the first part keeps its
    // case, so "item__row_" gives "itemRow".
    for (int i = 1; i < p.length; i++) if (!p[i].isEmpty()) b.append(Character.toUpperCase(p[i].charAt(0))).append(p[i].substring(1));
    return b.toString();
  }
  static String pascal(String layout) { String c = camel(layout); return Character.toUpperCase(c.charAt(0)) + c.substring(1); }
  static String cap(String s) { return Character.toUpperCase(s.charAt(0)) + s.substring(1); }
  static boolean exists(String fqn) {
    String rel = fqn.replace('.', '/');
    return Files.exists(src.resolve(rel + ".java")) || Files.exists(src.resolve(rel + ".kt"));
  }
  /**
   * A dotted tag is already a class name; the listed names go to android.view, WebView to
   * android.webkit, and every other plain name to android.widget, e.g. android.widget.TextView.
   */
  static String viewType(String tag) {
    if (tag.contains(".")) return tag;
    switch (tag) {
      case "View": case "ViewGroup": case "ViewStub": case "SurfaceView": case "TextureView": return "android.view." + tag;
      case "WebView": return "android.webkit.WebView";
      default: return "android.widget." + tag;
    }
  }

  /** The binding class an <include> of layout `inc` gets, seen from package pkg. */
  static String includeType(String inc, String pkg) {
    Set<String> pk = classPkgs.get(inc);
    // A non-binding layout, or one that no package names, gives a plain View.
    if (!lays.containsKey(inc) || pk == null) return "android.view.View";
    // Prefers pkg's own class, else the package first in main's sort order: item_row named by
    // {com.a, com.b}, seen from com.c, gives com.a.databinding.ItemRowBinding.
    return (pk.contains(pkg) ? pkg : pk.stream().min(Comparator.comparing((String p) -> p.startsWith("com.melvario.")).thenComparing(p -> p)).get())
        + ".databinding." + pascal(inc) + "Binding";
  }

  /**
   * The root takes slot 0, each binding_N view slot N, and each other view with an id the next
   * slot after the largest N, in document order; all other views keep -1. With binding_1,
   * binding_2 and two untagged ids, those ids get 3 and 4 and count becomes 5.
   */
  static void index(Lay l) {
    // count is at least 1 once indexed, so a repeated call returns at once.
    if (l.count > 0) return;
    int max = 0;
    for (V v : l.all) if (v.btag != null) max = Math.max(max, v.btag);
    l.root.index = 0;
    int next = max + 1;
    for (V v : l.all) {
      if (v == l.root) continue;
      if (v.btag != null) v.index = v.btag;
      else if (v.id != null) v.index = next++;
    }
    l.count = next;
  }

  /** The views with ids that pkg's binding holds (tools:pkg keeps a view to one package's binding). */
  static List<V> fields(Lay l, String pkg) {
    Map<String, V> m = new TreeMap<>();
    // The TreeMap sorts fields by name, which fixes constructor parameter order; of two ids with
    // one camel name the first in document order wins, and a null pkg keeps views regardless of
    // tools:pkg.
    for (V v : l.all) if (v.id != null && (pkg == null || v.only == null || v.only.equals(pkg))) m.putIfAbsent(v.field(), v);
    return new ArrayList<>(m.values());
  }

  static String fieldType(V v, String pkg) { return v.include != null ? includeType(v.include, pkg) : viewType(v.tag); }

  static void generate(Lay l, List<String> pkgs) throws IOException {
    // Must run before writeImpl, which reads each view's index and l.count.
    index(l);
    // The same order main gives the module mappers.
    pkgs.sort(Comparator.comparing((String p) -> p.startsWith("com.melvario.")).thenComparing(p -> p));
    String cls = pascal(l.name) + "Binding";
    // several main-version packages naming one layout: each binding extends the one before, and the mapper makes the
    // last, so that every package's cast holds; otherwise each stands alone and the first package's is made
    boolean anyChecked = pkgs.stream().anyMatch(p -> exists(p + ".databinding." + cls) || exists(p + ".databinding." + cls + "Impl")
        || !p.startsWith(OWN[0]));
    // prev becomes the parent of the next class in chain mode; last is the impl the app mapper
    // will construct.
    String prev = null, last = null;
    List<String> chain = new ArrayList<>();
    for (String pkg : pkgs) {
      // In standalone mode the chain holds only the current package, so l.vars(chain) gives just
      // the variables visible to it.
      if (anyChecked) chain.clear();
      chain.add(pkg);
      String fq = pkg + ".databinding." + cls;
      String rel = fq.replace('.', '/');
      boolean hasB = exists(fq), hasI = exists(fq + "Impl");
      String parent = anyChecked ? null : prev;
      // The variables visible to the earlier packages, which the parent chain already declares;
      // writeBinding skips them so each field and setter is declared once.
      Map<String, String> inherited = parent == null ? Map.of() : l.vars(chain.subList(0, chain.size() - 1));
      // A null fpkg makes fields() keep every view, so all classes in a chain agree on their
      // fields.
      String fpkg = anyChecked ? pkg : null;
      if (!hasB && !excluded.contains(rel + ".java")) writeBinding(l, pkg, fpkg, cls, parent, l.vars(chain), inherited);
      // An excluded binding also rules out writing an impl, which would have nothing to extend.
      boolean implOk = hasI || (!excluded.contains(rel + "Impl.java") && !excluded.contains(rel + ".java"));
      if (!hasI && implOk) writeImpl(l, pkg, fpkg, cls, l.vars(chain));
      if (implOk && (hasB || !excluded.contains(rel + ".java"))) {
        // Standalone mode keeps the first usable impl, chain mode the last, which extends every
        // earlier binding; a layout with none gets no mapper entry.
        if (last == null || !anyChecked) last = fq + "Impl";
      }
      prev = fq;
    }
    if (last != null) registered.add(new String[] {l.name, last});
  }

  static void writeBinding(Lay l, String pkg, String fpkg, String cls, String parent, Map<String, String> vars, Map<String, String> inherited) throws IOException {
    List<V> fs = fields(l, fpkg);
    StringBuilder b = new StringBuilder("package " + pkg + ".databinding;\n\n");
    b.append("public abstract class ").append(cls).append(" extends ").append(parent != null ? parent : "androidx.databinding.ViewDataBinding").append(" {\n");
    // Only the head of a chain declares view fields; subclasses pass their views up to it.
    if (parent == null) {
      for (V v : fs) b.append("  @androidx.annotation.NonNull\n  public final ").append(fieldType(v, pkg)).append(' ').append(v.field()).append(";\n");
    }
    for (Map.Entry<String, String> e : vars.entrySet()) {
      if (inherited.containsKey(e.getKey())) continue;
      b.append("  @androidx.databinding.Bindable\n  protected ").append(e.getValue()).append(" m").append(cap(e.getKey())).append(";\n");
    }
    b.append("\n  protected ").append(cls).append("(Object _bindingComponent, android.view.View _root, int _localFieldCount");
    // In a chain each parameter type is computed from the parent's package, cut before
    // ".databinding.", so "com.a.databinding.XBinding" gives "com.a" and the types match the
    // parent's constructor.
    for (V v : fs) b.append(", ").append(parent != null ? fieldType(v, parent.substring(0, parent.indexOf(".databinding."))) : fieldType(v, pkg)).append(' ').append(v.field());
    b.append(") {\n    super(_bindingComponent, _root, _localFieldCount");
    // A standalone class passes only the three base arguments and assigns its fields itself below.
    for (V v : fs) b.append(parent != null ? ", " + v.field() : "");
    b.append(");\n");
    if (parent == null) for (V v : fs) b.append("    this.").append(v.field()).append(" = ").append(v.field()).append(";\n");
    b.append("  }\n");
    for (Map.Entry<String, String> e : vars.entrySet()) {
      if (!inherited.containsKey(e.getKey())) {
        String n = cap(e.getKey()), t = e.getValue();
        // Variable "user" gives setUser, getUser and field mUser, the parameter being named
        // "User".
        b.append("\n  public abstract void set").append(n).append("(@androidx.annotation.Nullable ").append(t).append(' ').append(n).append(");\n");
        b.append("\n  @androidx.annotation.Nullable\n  public ").append(t).append(" get").append(n).append("() {\n    return m").append(n).append(";\n  }\n");
      }
    }
    // layout is an expression such as "x.y.R.layout.item_row"; def is the component the shorter
    // overloads pass on.
    String layout = appR + ".layout." + l.name, def = "androidx.databinding.DataBindingUtil.getDefaultComponent()";
    b.append("\n  @androidx.annotation.NonNull\n  public static ").append(cls).append(" inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {\n")
        .append("    return inflate(inflater, root, attachToRoot, ").append(def).append(");\n  }\n");
    b.append("\n  @androidx.annotation.NonNull\n  @Deprecated\n  public static ").append(cls).append(" inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {\n")
        .append("    return androidx.databinding.ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, ").append(layout).append(", root, attachToRoot, component);\n  }\n");
    b.append("\n  @androidx.annotation.NonNull\n  public static ").append(cls).append(" inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {\n")
        .append("    return inflate(inflater, ").append(def).append(");\n  }\n");
    b.append("\n  @androidx.annotation.NonNull\n  @Deprecated\n  public static ").append(cls).append(" inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {\n")
        .append("    return androidx.databinding.ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, ").append(layout).append(", null, false, component);\n  }\n");
    b.append("\n  public static ").append(cls).append(" bind(@androidx.annotation.NonNull android.view.View view) {\n")
        .append("    return bind(view, ").append(def).append(");\n  }\n");
    // The cast result of ViewDataBinding's static bind for this layout.
    b.append("\n  @Deprecated\n  public static ").append(cls).append(" bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {\n")
        .append("    return (").append(cls).append(") bind(component, view, ").append(layout).append(");\n  }\n}\n");
    write((pkg + ".databinding." + cls).replace('.', '/') + ".java", b.toString());
  }

  static void writeImpl(Lay l, String pkg, String fpkg, String cls, Map<String, String> vars) throws IOException {
    List<V> fs = fields(l, fpkg);
    Set<V> fieldSet = new HashSet<>(fs);
    String br = pkg + ".BR";
    StringBuilder b = new StringBuilder("package " + pkg + ".databinding;\n\n");
    b.append("public class ").append(cls).append("Impl extends ").append(cls).append(" {\n");
    b.append("  @androidx.annotation.Nullable\n  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;\n");
    b.append("  @androidx.annotation.Nullable\n  private static final android.util.SparseIntArray sViewsWithIds;\n");
    List<String> exprs = new ArrayList<>();
    int segments = 0;
    for (V v : l.all) {
      for (Map.Entry<String, String> e : v.exprs.entrySet()) {
        String x = e.getValue().trim();
        // Only values wrapped in @{...} or @={...} are expressions; other tools attributes are
        // ignored.
        if (!(x.startsWith("@{") || x.startsWith("@={")) || !x.endsWith("}")) continue;
        boolean two = x.startsWith("@={");
        String body = x.substring(two ? 3 : 2, x.length() - 1).trim();
        // Entries read "index<TAB>attribute<TAB>body", with "=" after a two-way attribute:
        // tools:text="@{user.name}" on slot 3 gives "3\ttext\tuser.name", and
        // tools:checked="@={on}" gives "3\tchecked=\ton".
        exprs.add(v.index + "\t" + e.getKey() + (two ? "=" : "") + "\t" + body);
        // Each expression reserves 8 local fields; the total is passed to the base constructor as
        // the local field count.
        segments += 8;
      }
    }
    if (!exprs.isEmpty()) {
      b.append("  private static final String[] sExpressions = {");
      // The backslash is escaped first so the quote and tab escapes added after it are not
      // doubled.
      for (String e : exprs) b.append("\n      \"").append(e.replace("\\", "\\\\").replace("\"", "\\\"").replace("\t", "\\t")).append("\",");
      b.append("\n  };\n  private final Object[] mViews;\n");
    }
    b.append("  static {\n");
    Map<Integer, List<V>> incs = new TreeMap<>();
    for (V v : l.all) {
      if (v.include != null && v.id != null && lays.containsKey(v.include)) {
        // Groups included binding layouts under their nearest ancestor that has a slot, at the
        // latest the root at 0, in ascending slot order; each group lists layout names, the
        // include views' slots and their R.layout ids.
        V p = v.parent;
        while (p != null && p.index < 0) p = p.parent;
        incs.computeIfAbsent(p.index, k -> new ArrayList<>()).add(v);
      }
    }
    if (incs.isEmpty()) b.append("    sIncludes = null;\n");
    else {
      // Sized to l.count, the number of slots.
      b.append("    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(").append(l.count).append(");\n");
      for (Map.Entry<Integer, List<V>> e : incs.entrySet()) {
        b.append("    sIncludes.setIncludes(").append(e.getKey()).append(", new String[] {")
            .append(e.getValue().stream().map(v -> "\"" + v.include + "\"").collect(Collectors.joining(", ")))
            .append("}, new int[] {").append(e.getValue().stream().map(v -> "" + v.index).collect(Collectors.joining(", ")))
            .append("}, new int[] {").append(e.getValue().stream().map(v -> appR + ".layout." + v.include).collect(Collectors.joining(", "))).append("});\n");
      }
    }
    // Views mapBindings finds by R.id: non-root, untagged views with an id, minus includes of
    // binding layouts, which sIncludes covers; includes of plain layouts stay here.
    List<V> byId = l.all.stream().filter(v -> v != l.root && v.btag == null && v.id != null && (v.include == null || !lays.containsKey(v.include))).collect(Collectors.toList());
    if (byId.isEmpty()) b.append("    sViewsWithIds = null;\n");
    else {
      b.append("    sViewsWithIds = new android.util.SparseIntArray();\n");
      for (V v : byId) b.append("    sViewsWithIds.put(").append(appR).append(".id.").append(v.id).append(", ").append(v.index).append(");\n");
    }
    b.append("  }\n\n");
    // mapBindings fills an array of l.count views, which the private constructor casts slot by
    // slot into the fields.
    b.append("  public ").append(cls).append("Impl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {\n")
        .append("    this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(l.count).append(", sIncludes, sViewsWithIds));\n  }\n\n");
    b.append("  private ").append(cls).append("Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {\n")
        .append("    super(bindingComponent, root, ").append(segments);
    // Arguments follow fields() order, the order of the binding's constructor parameters.
    for (V v : fs) b.append(", (").append(fieldType(v, pkg)).append(") bindings[").append(v.index).append("]");
    b.append(");\n");
    if (!exprs.isEmpty()) b.append("    mViews = bindings;\n");
    List<V> included = fs.stream().filter(v -> v.include != null && lays.containsKey(v.include)).collect(Collectors.toList());
    for (V v : included) b.append("    setContainedBinding(this.").append(v.field()).append(");\n");
    b.append("    setRootTag(root);\n    invalidateAll();\n  }\n\n");
    b.append("  @Override\n  public void invalidateAll() {\n    synchronized (this) {\n      mDirtyFlags = 1L;\n    }\n");
    // Invalidation and the pending check below reach the included bindings, so work inside an
    // include counts for this binding too.
    for (V v : included) b.append("    ").append(v.field()).append(".invalidateAll();\n");
    b.append("    requestRebind();\n  }\n\n");
    b.append("  @Override\n  public boolean hasPendingBindings() {\n    synchronized (this) {\n      if (mDirtyFlags != 0) return true;\n    }\n");
    for (V v : included) b.append("    if (").append(v.field()).append(".hasPendingBindings()) return true;\n");
    b.append("    return false;\n  }\n\n");
    // Compares the id with pkg's BR constants; an unknown id returns false, so the caller learns
    // the variable was not taken.
    b.append("  @Override\n  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {\n");
    for (Map.Entry<String, String> e : vars.entrySet()) {
      b.append("    if (").append(br).append('.').append(e.getKey()).append(" == variableId) {\n      set").append(cap(e.getKey()))
          .append("((").append(e.getValue()).append(") variable);\n      return true;\n    }\n");
    }
    b.append("    return false;\n  }\n");
    for (Map.Entry<String, String> e : vars.entrySet()) {
      String n = cap(e.getKey());
      // Stores the value, sets the dirty bit, notifies listeners of its BR id and requests a
      // rebind.
      b.append("\n  @Override\n  public void set").append(n).append("(@androidx.annotation.Nullable ").append(e.getValue()).append(' ').append(n).append(") {\n")
          .append("    this.m").append(n).append(" = ").append(n).append(";\n    synchronized (this) {\n      mDirtyFlags |= 1L;\n    }\n")
          .append("    notifyPropertyChanged(").append(br).append('.').append(e.getKey()).append(");\n    super.requestRebind();\n  }\n");
    }
    // With expressions, any observed field change sets the dirty bit and reports a change; without
    // them nothing depends on fields.
    b.append("\n  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n")
        .append(exprs.isEmpty() ? "    return false;\n" : "    synchronized (this) {\n      mDirtyFlags |= 1L;\n    }\n    return true;\n").append("  }\n\n");
    // Flags are cleared before running, so a change made during execution marks the binding dirty
    // again.
    b.append("  @Override\n  protected void executeBindings() {\n    synchronized (this) {\n      mDirtyFlags = 0;\n    }\n");
    if (!exprs.isEmpty()) {
      // Names and current values are passed in two arrays built from the same key order, so
      // position i of one matches position i of the other.
      b.append("    androidx.databinding.BindingExpressions.execute(this, mViews, sExpressions, new String[] {")
          .append(vars.keySet().stream().map(k -> "\"" + k + "\"").collect(Collectors.joining(", "))).append("}, new Object[] {")
          .append(vars.keySet().stream().map(k -> "m" + cap(k)).collect(Collectors.joining(", "))).append("});\n");
    }
    for (V v : included) b.append("    executeBindingsOn(").append(v.field()).append(");\n");
    // Starts with every bit set; invalidateAll in the constructor then sets it to 1, so the
    // binding stays pending until its first executeBindings.
    b.append("  }\n\n  private long mDirtyFlags = 0xffffffffffffffffL;\n}\n");
    write((pkg + ".databinding." + cls + "Impl").replace('.', '/') + ".java", b.toString());
  }

  static void writeAppMapper(List<String> mappers) throws IOException {
    StringBuilder b = new StringBuilder("package androidx.databinding;\n\n");
    b.append("/** Generated: the app's mapper, merging the modules' mappers; the layouts the sources bind come first. */\n");
    b.append("public class DataBinderMapperImpl extends MergedDataBinderMapper {\n  static {\n");
    // Matches @BindingAdapter with or without "value =" and brackets, then optional bare
    // annotations such as @JvmStatic, then the function name; group 1 is the attribute list.
    Pattern ad = Pattern.compile("@BindingAdapter\\(\\s*(?:value\\s*=\\s*)?\\[?([^\\]\\)]*)\\]?[^)]*\\)(?:\\s*@\\w+)*\\s*fun\\s+(\\w+)");
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(x -> x.toString().endsWith(".kt")).sorted().collect(Collectors.toList())) {
        String text = Files.readString(p), pkg = src.relativize(p.getParent()).toString().replace(File.separatorChar, '.');
        // Only the first line starting "object Name" at column 0 is found, so member functions of
        // a later object in the same file are credited to the first.
        Matcher obj = Pattern.compile("(?m)^object (\\w+)").matcher(text), m = ad.matcher(text);
        // "Adapters.kt" gives "AdaptersKt", the Kotlin class holding the file's top-level
        // functions.
        String object = obj.find() ? obj.group(1) : null, file = p.getFileName().toString().replace(".kt", "Kt");
        while (m.find()) {
          // a function of an object (indented, @JvmStatic) is a static method of it; a top-level one of the file's class
          String owner = pkg + "." + (Character.isWhitespace(text.charAt(text.lastIndexOf('\n', m.start(2)) + 1)) ? object : file);
          String[] attrs = m.group(1).replace("\"", "").split("\\s*,\\s*");
          // Each attribute is registered with its position, so ("imageUrl", "placeholder") gives
          // imageUrl at 0 and placeholder at 1.
          for (int i = 0; i < attrs.length; i++)
            b.append("    BindingExpressions.adapter(\"").append(attrs[i].strip()).append("\", ").append(owner).append(".class, \"").append(m.group(2)).append("\", ").append(i).append(");\n");
        }
      }
    }
    // The layouts mapper goes first, so it is asked before any module mapper.
    b.append("  }\n\n  public DataBinderMapperImpl() {\n    addMapper(new Layouts());\n");
    for (String m : mappers) b.append("    addMapper(new ").append(m).append(".DataBinderMapperImpl());\n");
    b.append("  }\n\n  static class Layouts extends DataBinderMapper {\n");
    b.append("    private static final android.util.SparseIntArray INDEX = new android.util.SparseIntArray();\n");
    b.append("    private static final java.util.HashMap<String, Integer> TAGS = new java.util.HashMap<>();\n    static {\n");
    // INDEX maps each layout id to i + 1, because SparseIntArray.get returns 0 for a missing key
    // and 0 must mean absent; TAGS maps the root tag "layout/item_row_0" to its layout id.
    for (int i = 0; i < registered.size(); i++) {
      String name = registered.get(i)[0];
      b.append("      INDEX.put(").append(appR).append(".layout.").append(name).append(", ").append(i + 1).append(");\n");
      b.append("      TAGS.put(\"layout/").append(name).append("_0\", ").append(appR).append(".layout.").append(name).append(");\n");
    }
    // An unregistered layout, or a view whose tag is no known root tag, gives null so the other
    // mappers can answer.
    b.append("    }\n\n    @Override\n    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {\n")
        .append("      int index = INDEX.get(layoutId);\n      if (index == 0 || !TAGS.containsKey(view.getTag())) return null;\n      switch (index) {\n");
    for (int i = 0; i < registered.size(); i++)
      b.append("        case ").append(i + 1).append(": return new ").append(registered.get(i)[1]).append("(component, view);\n");
    b.append("        default: return null;\n      }\n    }\n\n");
    b.append("    @Override\n    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {\n      return null;\n    }\n\n");
    b.append("    @Override\n    public int getLayoutId(String tag) {\n      Integer id = tag == null ? null : TAGS.get(tag);\n      return id == null ? 0 : id;\n    }\n\n");
    b.append("    @Override\n    public String convertBrIdToString(int id) {\n      return null;\n    }\n  }\n}\n");
    write("androidx/databinding/DataBinderMapperImpl.java", b.toString());
  }

  /**
   * Overwrites any existing file; callers check existence and the exclude list first.
   */
  static void write(String rel, String text) throws IOException {
    Path p = src.resolve(rel);
    Files.createDirectories(p.getParent());
    Files.writeString(p, text);
    written++;
  }
}
