/*
 * Build helper run by Maven (exec-maven-plugin) in Java's single-file source mode:
 *   java tools/AndroidTool.java <command> ...
 * No dependencies beyond the JDK.
 *
 *   classes <aarDir> <outDir>
 *       Unzips classes.jar and libs/*.jar of every *.aar in aarDir into outDir.
 *   res <aarDir> <outDir>
 *       Extracts res/ and AndroidManifest.xml of every *.aar in aarDir into outDir/<aar name>/,
 *       rewriting what Debian's aapt (v1) cannot read in AAPT2-era AARs.
 *   aapt <aapt> <androidJar> <manifest> <appResDir> <libResRoot> <genDir> <apkOut> <propsOut> [extra.pkg:...]
 *       Runs aapt package once: R.java for the manifest package, for every library package (taken
 *       from the AAR manifests) and for the extra packages given; the resource APK; and
 *       com/android/tools/test_config.properties for Robolectric. An assets/ folder beside appResDir
 *       goes into the resource APK too.
 *   sources <srcDir> <excludeList> <outDir>
 *       Copies srcDir to outDir less the files that excludeList names (one path relative to srcDir
 *       at the start of a line; the rest of the line says why; # starts a comment line).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidTool {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "classes" -> classes(Path.of(a[1]), Path.of(a[2]));
      case "res" -> res(Path.of(a[1]), Path.of(a[2]));
      case "aapt" -> aapt(a);
      case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      default -> throw new IllegalArgumentException("unknown command " + a[0]);
    }
  }

  static List<Path> aars(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static String baseName(Path aar) {
    String n = aar.getFileName().toString();
    return n.substring(0, n.length() - 4);
  }

  // ---- classes -------------------------------------------------------------------------------
  static void classes(Path aarDir, Path out) throws IOException {
    int n = 0;
    for (Path aar : aars(aarDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
              n += unzipInto(in, out);
            }
          }
        }
      }
    }
    System.out.println("AndroidTool: " + n + " files from " + aars(aarDir).size() + " AARs into " + out);
  }

  static int unzipInto(ZipInputStream in, Path out) throws IOException {
    int n = 0;
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String name = e.getName();
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
          || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path t = out.resolve(name).normalize();
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      n++;
    }
    return n;
  }

  // ---- res -----------------------------------------------------------------------------------
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

  static void res(Path aarDir, Path out) throws IOException {
    Map<String, Map<String, byte[]>> all = new TreeMap<>();
    Map<String, String> macros = new HashMap<>();
    for (Path aar : aars(aarDir)) {
      Map<String, byte[]> files = new TreeMap<>();
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory() || !(name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt"))) continue;
          byte[] b = z.getInputStream(e).readAllBytes();
          files.put(name, b);
          if (name.startsWith("res/values") && name.endsWith(".xml")) {
            Matcher m = MACRO.matcher(new String(b, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
          }
        }
      }
      if (files.keySet().stream().anyMatch(k -> k.startsWith("res/"))) all.put(baseName(aar), files);
    }
    int fixed = 0;
    for (var lib : all.entrySet()) {
      for (var f : lib.getValue().entrySet()) {
        byte[] b = f.getValue();
        String name = f.getKey();
        if (name.startsWith("res/") && name.endsWith(".xml")) {
          String s = new String(b, StandardCharsets.UTF_8);
          String t = fixXml(name, s, macros);
          if (!t.equals(s)) fixed++;
          b = t.getBytes(StandardCharsets.UTF_8);
        }
        Path p = out.resolve(lib.getKey()).resolve(name);
        Files.createDirectories(p.getParent());
        Files.write(p, b);
      }
    }
    System.out.println("AndroidTool: res of " + all.size() + " AARs into " + out + " (" + fixed + " files rewritten, " + macros.size() + " macros)");
  }

  /** Rewrites AAPT2-only constructs into what aapt v1 accepts. */
  static String fixXml(String path, String s, Map<String, String> macros) {
    boolean values = path.startsWith("res/values");
    if (values) {
      s = s.replaceAll("(?s)<!--.*?-->", "");
      // <id name="x"/>  ->  <item type="id" name="x"/>
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // <macro> (AAPT2, API 31 tooling): drop the definitions, inline the uses below
      s = MACRO.matcher(s).replaceAll("");
      // <dimen>30%</dimen>: aapt v1 takes fractions only as <item type="dimen">
      s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      // a framework attr re-declared with a format inside a styleable, and duplicate attrs
      s = s.replaceAll("(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
      s = s.replaceAll("(<attr\\b)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")", "$1$2");
      Matcher m = STYLEABLE.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        Set<String> seen = new HashSet<>();
        StringBuilder body = new StringBuilder();
        Matcher am = ATTR.matcher(m.group(2));
        while (am.find()) {
          Matcher nm = NAME.matcher(am.group());
          if (nm.find() && seen.add(nm.group(1))) body.append(am.group()).append('\n');
        }
        m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
      }
      m.appendTail(sb);
      s = sb.toString();
    } else {
      // aapt v1 rejects a reference to an id declared further down the same file
      s = s.replace("\"@id/", "\"@+id/");
    }
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s)
          .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), "@macro/" + r.group(1))));
    }
    return s;
  }

  // ---- aapt ----------------------------------------------------------------------------------
  static void aapt(String[] a) throws Exception {
    String aapt = a[1];
    Path androidJar = Path.of(a[2]), manifest = Path.of(a[3]), appRes = Path.of(a[4]), libRoot = Path.of(a[5]);
    Path gen = Path.of(a[6]), apk = Path.of(a[7]), props = Path.of(a[8]);
    Set<String> extra = new TreeSet<>();
    if (a.length > 9 && !a[9].isBlank()) extra.addAll(Arrays.asList(a[9].split("[:,\\s]+")));
    String appPkg = packageOf(manifest);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", androidJar.toString(), "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", gen.toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    Path assets = appRes.resolveSibling("assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    List<Path> libs;
    try (Stream<Path> s = Files.list(libRoot)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    for (Path lib : libs) {
      if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
      Path m = lib.resolve("AndroidManifest.xml");
      Path rtxt = lib.resolve("R.txt");
      // a library gets an R class when it declares resources (non-empty R.txt)
      if (Files.exists(m) && Files.exists(rtxt) && Files.size(rtxt) > 0) extra.add(packageOf(m));
    }
    extra.remove(appPkg);
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    System.out.println("AndroidTool: " + String.join(" ", cmd));
    long t0 = System.nanoTime();
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    System.out.printf("AndroidTool: aapt took %.1f s for %s + %d library packages%n", (System.nanoTime() - t0) / 1e9, appPkg, extra.size());
    Files.createDirectories(props.getParent());
    Properties pr = new Properties();
    pr.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    pr.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    pr.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(props)) { pr.store(w, "written by AndroidTool for Robolectric"); }
  }

  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static void sources(Path src, Path list, Path out) throws IOException {
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(list)) {
      String t = line.strip();
      if (!t.isEmpty() && !t.startsWith("#")) excluded.add(t.split("\\s+")[0]);
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
        if (excluded.contains(rel)) continue;
        Path to = out.resolve(rel);
        Files.createDirectories(to.getParent());
        Files.copy(p, to);
        n++;
      }
    }
    System.out.println("AndroidTool: " + n + " source files into " + out + ", " + excluded.size() + " left out by " + list);
  }
}
