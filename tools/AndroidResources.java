import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;

/**
 * Resource step of the Maven build (phase generate-sources); see the build notes (build.md), sections 4-6.
 * 1. unzips target/aar/*.aar (classes into target/classes) and target/aar-test/*.aar (into target/test-classes),
 *    copies their res/ to target/android/aar-res/NAME with the aapt 1 compatibility rewrites;
 * 2. turns every hand-kept src/main/java/.../R$type.java into id pins (target/android/pins/values/public.xml); the app's own
 *    <public> lines (src/main/res/values/*.xml) are aapt's to enforce, the tool only adds id items for them and checks them;
 * 3. runs aapt 1 once: target/android/resources.ap_ + R.txt (+ aapt.log), then checks every pin holds
 *    (pins no resource defines are dropped and listed in unpinned-ids.txt; strictPins=true makes that fatal);
 * 4. writes R.java for the app package, extraPackages and every AAR package into target/generated-sources/r
 *    (symbols of an AAR's own R.txt missing from the table are 0, listed in absent-symbols.txt);
 * 5. writes Robolectric's target/test-classes/com/android/tools/test_config.properties.
 * Usage: java tools/AndroidResources.java base=DIR package=APP_PKG [extraPackages=a.b,c.d] [strictPins=true]
 */
public class AndroidResources {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";
  static final int MAX_API = 29; // what Debian's aapt / framework-res know

  record Aar(String name, boolean test, String pkg, List<String> rTxt, Map<String, byte[]> res, List<String> classes) {}
  record Pin(String type, String name, int id, String from) { String key() { return type + "/" + name; } }

  static class Fail extends RuntimeException { Fail(String m) { super(m); } }

  static Path base, out;
  static final Set<String> knownAttrs = new HashSet<>();
  static final Map<String, String> macros = new HashMap<>();

  public static void main(String[] args) {
    try { run(args); }
    catch (Fail | IOException | UncheckedIOException | InterruptedException e) {
      System.err.println("AndroidResources: FAILED: " + e.getMessage());
      System.exit(1);
    }
  }

  static void run(String[] args) throws IOException, InterruptedException {
    long t0 = System.currentTimeMillis();
    Map<String, String> arg = new HashMap<>();
    for (String s : args) {
      int i = s.indexOf('=');
      if (i < 1 || !Set.of("base", "package", "extraPackages", "strictPins").contains(s.substring(0, i)))
        throw new Fail("bad argument '" + s + "'; usage: base=DIR package=PKG [extraPackages=a,b] [strictPins=true]");
      arg.put(s.substring(0, i), s.substring(i + 1));
    }
    base = Path.of(arg.getOrDefault("base", ".")).toAbsolutePath().normalize();
    String appPkg = arg.get("package");
    if (appPkg == null) throw new Fail("package=... is required");
    boolean strict = Boolean.parseBoolean(arg.getOrDefault("strictPins", "false"));
    out = base.resolve("target/android");
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
    Path ap = out.resolve("resources.ap_"), stamp = out.resolve("stamp.txt"), genR = base.resolve("target/generated-sources/r");
    Path props = base.resolve("target/test-classes/com/android/tools/test_config.properties");
    List<Path> aarFiles = Stream.concat(list(base.resolve("target/aar")), list(base.resolve("target/aar-test")))
        .filter(p -> p.toString().endsWith(".aar")).toList();
    List<Path> rFiles = walk(base.resolve("src/main/java")).filter(p -> p.getFileName().toString().matches("R\\$\\w+\\.java")).toList();
    if (!Files.isRegularFile(manifest)) throw new Fail("missing " + manifest);
    if (!Files.isDirectory(base.resolve("target/aar"))) throw new Fail("no target/aar: the AARs are copied there in phase initialize");

    // Up to date? resources.ap_ newer than every input (dirs included, for deletions), same arguments, outputs present.
    String key = String.join(" ", args);
    long newest = Stream.of(walk(base.resolve("target/aar")), walk(base.resolve("target/aar-test")), walk(appRes),
            walk(base.resolve("src/main/java")).filter(p -> Files.isDirectory(p) || rFiles.contains(p)),
            Stream.of(manifest, Path.of(FRAMEWORK)), Stream.ofNullable(System.getProperty("jdk.launcher.sourcefile")).map(Path::of))
        .flatMap(s -> s).mapToLong(AndroidResources::mtime).max().orElse(0);
    if (Files.exists(ap) && mtime(ap) > newest && Files.exists(stamp) && Files.exists(props) && Files.isDirectory(genR)) {
      List<String> st = Files.readAllLines(stamp);
      if (!st.isEmpty() && st.get(0).equals(key) && st.stream().skip(1).allMatch(f -> Files.exists(base.resolve(f)))) {
        System.out.println("AndroidResources: up to date (" + base.relativize(ap) + ")");
        return;
      }
    }

    Files.deleteIfExists(stamp);

    // 1. All AARs (classes extracted while reading; meanwhile aapt lists the attrs API 29 knows), macros, rewritten res.
    Path fwDump = out.resolve("framework-res.txt");
    Files.createDirectories(out);
    Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true)
        .redirectOutput(fwDump.toFile()).start();
    List<Aar> aars = aarFiles.parallelStream().map(AndroidResources::readAar) // -S order: consumers (bigger R.txt) first
        .sorted(Comparator.comparing((Aar a) -> a.test).thenComparing(a -> -a.rTxt.size()).thenComparing(Aar::name)).toList();
    dump.waitFor();
    Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):").matcher(Files.readString(fwDump, ISO_8859_1)).results()
        .forEach(m -> knownAttrs.add(m.group(1)));
    Files.delete(fwDump);
    if (knownAttrs.size() < 1000) throw new Fail("could not read the framework attrs: aapt dump resources " + FRAMEWORK);
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Aar a : aars)
      a.res.forEach((f, b) -> {
        if (f.startsWith("values")) macroDef.matcher(new String(b, ISO_8859_1)).results().forEach(m -> macros.put(m.group(1), m.group(2).trim()));
      });
    deleteTree(out.resolve("aar-res"));
    aars.parallelStream().forEach(a -> a.res.replaceAll((f, b) -> {
      byte[] r = f.endsWith(".xml") && !f.startsWith("raw") ? rewrite(f.substring(0, f.indexOf('/')), b) : b;
      write(out.resolve("aar-res").resolve(a.name).resolve(f), r);
      return r;
    }));

    // 2. Pins: hand-kept R$type.java files plus the app's own <public> lines, checked against the defined names.
    Map<String, Map<String, String>> defined = new HashMap<>(); // type -> R field name -> resource name
    for (Path p : walk(appRes).filter(Files::isRegularFile).toList())
      collectNames(appRes.relativize(p).toString().replace('\\', '/'), Files.readAllBytes(p), defined);
    for (Aar a : aars) a.res.forEach((f, b) -> collectNames(f, b, defined));
    Map<String, Pin> pins = new TreeMap<>(), appPins = new TreeMap<>();
    Pattern comments = Pattern.compile("/\\*.*?\\*/|//[^\n]*", Pattern.DOTALL);
    Pattern field = Pattern.compile("(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    for (Path f : rFiles) {
      String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
      String src = comments.matcher(Files.readString(f)).replaceAll("");
      for (Matcher m = field.matcher(src); m.find(); )
        addPin(pins, new Pin(type, m.group(1), Long.decode(m.group(2)).intValue(), base.relativize(f).toString()));
    }
    for (Path f : list(appRes.resolve("values")).filter(f -> f.toString().endsWith(".xml")).toList()) // public.xml, public_*.xml...
      for (Matcher m = PUBLIC.matcher(Files.readString(f, ISO_8859_1).replaceAll("(?s)<!--.*?-->", "")); m.find(); ) {
        String type = attr(m.group(1), "type"), name = attr(m.group(1), "name").replace('.', '_');
        addPin(appPins, new Pin(type, name, Long.decode(attr(m.group(1), "id")).intValue(), base.relativize(f).toString()));
      }
    Map<Integer, Pin> byId = new HashMap<>();
    for (Pin p : Stream.concat(appPins.values().stream(), pins.values().stream()).toList()) {
      Pin q = byId.putIfAbsent(p.id, p);
      if ((p.id >>> 24) != 0x7f) throw new Fail(String.format("pin %s = 0x%08x (%s) is not an app resource id", p.key(), p.id, p.from));
      if (q != null && !q.key().equals(p.key()))
        throw new Fail(String.format("id 0x%08x pinned twice: %s (%s) and %s (%s)", p.id, q.key(), q.from, p.key(), p.from));
    }
    for (Pin p : List.copyOf(pins.values())) // pinned by the app's public.xml too: same id required, aapt gets it once
      if (appPins.containsKey(p.key())) { addPin(appPins, p); pins.remove(p.key()); }
    List<Pin> unpinned = new ArrayList<>();
    pins.values().removeIf(p -> !defined.getOrDefault(p.type, Map.of()).containsKey(p.name) && unpinned.add(p));

    // 3. One aapt run (retried if it names further undefined pins), then check all pins in R.txt.
    for (int attempt = 0; ; attempt++) {
      writePins(pins, appPins, defined);
      deleteTree(out.resolve("aapt-java"));
      Files.createDirectories(out.resolve("aapt-java"));
      List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--max-res-version", "" + MAX_API,
          "-M", manifest.toString(), "-I", FRAMEWORK));
      if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
      cmd.addAll(List.of("-S", out.resolve("pins").toString()));
      for (Aar a : aars) if (!a.res.isEmpty()) cmd.addAll(List.of("-S", out.resolve("aar-res").resolve(a.name).toString()));
      cmd.addAll(List.of("-F", ap.toString(), "--output-text-symbols", out.toString(), "-J", out.resolve("aapt-java").toString()));
      Files.deleteIfExists(ap);
      Files.deleteIfExists(out.resolve("R.txt"));
      String log = exec(cmd);
      Files.writeString(out.resolve("aapt.log"), log, ISO_8859_1);
      if (Files.exists(ap) && Files.exists(out.resolve("R.txt"))) break;
      List<Pin> bad = Pattern.compile("Public symbol (\\w+)/(\\S+) declared here is not defined").matcher(log).results()
          .map(m -> pins.remove(m.group(1) + "/" + m.group(2).replace('.', '_'))).filter(Objects::nonNull).toList();
      if (bad.isEmpty() || attempt > 2) throw new Fail("aapt failed:\n" + log.lines().limit(60).collect(Collectors.joining("\n")));
      unpinned.addAll(bad);
    }
    deleteTree(out.resolve("aapt-java"));
    Files.write(out.resolve("unpinned-ids.txt"), unpinned.stream().map(p -> String.format("%s %s 0x%08x %s", p.type, p.name, p.id, p.from)).toList());
    if (!unpinned.isEmpty()) System.err.println("AndroidResources: WARNING: " + unpinned.size()
        + " pinned names are defined by no resource, pins dropped (see target/android/unpinned-ids.txt)");
    if (strict && !unpinned.isEmpty()) throw new Fail("strictPins=true and " + unpinned.size() + " pins have no resource");
    List<String> table = Files.readAllLines(out.resolve("R.txt"));
    Map<String, String> values = new HashMap<>(); // "type/name" -> value text
    for (String l : table) { String[] w = l.split(" ", 4); values.put(w[1] + "/" + w[2], w[3]); }
    List<String> broken = Stream.concat(pins.values().stream(), appPins.values().stream())
        .filter(p -> !String.format("0x%08x", p.id).equals(values.get(p.key())))
        .map(p -> String.format("%s wanted 0x%08x (%s), got %s", p.key(), p.id, p.from, values.get(p.key()))).toList();
    if (!broken.isEmpty()) throw new Fail(broken.size() + " pins not honoured by aapt:\n  " + String.join("\n  ", broken));

    // 4. R.java for the app, the extra packages and every AAR package that has an R.txt of its own.
    Map<String, Set<String>> packages = new LinkedHashMap<>(); // package -> absent "int type name value" lines
    packages.put(appPkg, new TreeSet<>());
    for (String p : arg.getOrDefault("extraPackages", "").split(",")) if (!p.isBlank()) packages.putIfAbsent(p.trim(), new TreeSet<>());
    for (Aar a : aars) {
      if (a.rTxt.isEmpty()) continue;
      Set<String> absent = packages.computeIfAbsent(a.pkg, k -> new TreeSet<>());
      for (String l : a.rTxt) { String[] w = l.split(" ", 4); if (w.length == 4 && !values.containsKey(w[1] + "/" + w[2])) absent.add(l); }
    }
    deleteTree(genR);
    List<String> absentReport = new ArrayList<>();
    for (var e : packages.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String l : table) field(types, l, false);
      for (String l : e.getValue()) { field(types, l, true); absentReport.add(e.getKey() + " " + l.split(" ")[1] + " " + l.split(" ")[2]); }
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidResources.java from target/android/R.txt; do not edit. */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      types.forEach((t, body) -> sb.append("\n  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
      write(genR.resolve(e.getKey().replace('.', '/')).resolve("R.java"), sb.append("}\n").toString().getBytes(ISO_8859_1));
    }
    Files.write(out.resolve("absent-symbols.txt"), absentReport);

    // 5. Robolectric's test config, then the stamp for the up-to-date check.
    write(props, String.format("android_merged_manifest=%s%nandroid_resource_apk=%s%nandroid_custom_package=%s%n", manifest, ap, appPkg)
        .getBytes(ISO_8859_1));
    Files.write(stamp, Stream.concat(Stream.of(key), aars.stream().flatMap(a -> a.classes.stream())).toList());
    System.out.printf("AndroidResources: %d AARs, %d symbols, %d pins honoured (%d dropped, %d absent library symbols as 0), "
        + "R for %d packages, %.1f s%n", aars.size(), table.size(), pins.size() + appPins.size(), unpinned.size(), absentReport.size(), packages.size(), (System.currentTimeMillis() - t0) / 1000.0);
  }

  /** Reads one AAR: extracts classes.jar and libs/*.jar into the class output, keeps manifest package, R.txt and res/ in memory. */
  static Aar readAar(Path file) {
    boolean test = file.getParent().getFileName().toString().equals("aar-test");
    Path classesDir = base.resolve(test ? "target/test-classes" : "target/classes");
    String pkg = null;
    List<String> rTxt = new ArrayList<>(), classes = new ArrayList<>();
    Map<String, byte[]> res = new TreeMap<>();
    try (ZipFile zip = new ZipFile(file.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
          ZipInputStream jar = new ZipInputStream(zip.getInputStream(e));
          for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
            String cn = c.getName();
            if (c.isDirectory() || SKIP_CLASS_ENTRY.matcher(cn).matches()) continue;
            Path dest = classesDir.resolve(cn);
            Files.createDirectories(dest.getParent());
            try (OutputStream o = Files.newOutputStream(dest)) { jar.transferTo(o); }
            classes.add(base.relativize(dest).toString());
          }
        } else if (n.equals("AndroidManifest.xml")) {
          Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), ISO_8859_1));
          if (m.find()) pkg = m.group(1);
        } else if (n.equals("R.txt")) {
          new String(zip.getInputStream(e).readAllBytes(), ISO_8859_1).lines().filter(l -> !l.isBlank()).forEach(rTxt::add);
        } else if (n.startsWith("res/") && n.indexOf('/', 4) > 0) {
          Matcher v = VERSION_QUALIFIER.matcher(n.substring(4, n.indexOf('/', 4)));
          if (!(v.find() && Integer.parseInt(v.group(1)) > MAX_API)) res.put(n.substring(4), zip.getInputStream(e).readAllBytes());
        }
      }
    } catch (IOException e) { throw new UncheckedIOException(file + ": " + e.getMessage(), e); }
    if (pkg == null) throw new Fail(file + ": no package in AndroidManifest.xml");
    String name = file.getFileName().toString().replaceAll("\\.aar$", "");
    return new Aar(name, test, pkg, rTxt, res, classes);
  }

  static final Pattern PUBLIC = Pattern.compile("<public\\s([^>]*)>"), VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$"),
      SKIP_CLASS_ENTRY = Pattern.compile("(.*/)?module-info\\.class|META-INF/(MANIFEST\\.MF|[^/]+\\.(SF|RSA|DSA|EC))"),
      MACRO_REF = Pattern.compile("@macro/([\\w.]+)"), MACRO_DEF = Pattern.compile("\\s*<macro\\b.*?</macro>", Pattern.DOTALL),
      ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(?:/>|>\\s*</id>)"), PCT_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>([^<%]*%\\s*)</dimen>"),
      STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL), ATTR_TAG = Pattern.compile("<attr\\b[^>]*>"),
      ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL),
      ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

  /** The aapt 1 compatibility rewrites of build notes section 5, on one XML file of an AAR. Bytes kept as ISO-8859-1 chars. */
  static byte[] rewrite(String folder, byte[] data) {
    String s = new String(data, ISO_8859_1), t = s;
    for (int i = 0; i < 5 && t.contains("@macro/"); i++) t = replace(MACRO_REF, t, m -> macros.getOrDefault(m.group(1), m.group()));
    if (folder.startsWith("values")) {
      t = MACRO_DEF.matcher(t).replaceAll("");
      t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1/>");
      t = PCT_DIMEN.matcher(t).replaceAll("<item type=\"dimen\"$1>$2</item>");
      t = replace(STYLEABLE, t, s2 -> replace(ATTR_TAG, s2.group(), m -> {
        Matcher a = Pattern.compile("name=\"android:(\\w+)\"").matcher(m.group());
        if (!a.find()) return m.group();
        String tag = m.group().replaceAll("\\s+format=\"[^\"]*\"", "");
        return knownAttrs.contains(a.group(1)) ? tag : tag.replace(a.group(), "name=\"android_" + a.group(1) + "\" format=\"" + ANY_FORMAT + "\"");
      }));
      t = replace(ANDROID_ITEM, t, m -> knownAttrs.contains(m.group(1)) ? m.group() : "");
    } else {
      t = t.replaceAll("\"@id/(?!android:)", "\"@+id/");
      t = replace(ANDROID_XML_ATTR, t, m -> knownAttrs.contains(m.group(1)) ? m.group() : "");
    }
    return t.equals(s) ? data : t.getBytes(ISO_8859_1);
  }

  static final Pattern DECL = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|plurals|string-array|integer-array|array"
      + "|drawable|fraction|declare-styleable|item|enum|flag)\\b([^>]*)>"),
      NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

  /** Records which names a res file defines, per type, as R field name -> resource name (dots in style names become '_'). */
  static void collectNames(String path, byte[] data, Map<String, Map<String, String>> defined) {
    String folder = path.substring(0, Math.max(0, path.indexOf('/'))), type = folder.split("-")[0];
    String file = path.substring(path.indexOf('/') + 1);
    BiConsumer<String, String> add = (ty, n) -> defined.computeIfAbsent(ty, k -> new HashMap<>()).putIfAbsent(n.replace('.', '_'), n);
    if (type.isEmpty()) return;
    String text = path.endsWith(".xml") ? new String(data, ISO_8859_1) : "";
    if (!type.equals("values")) add.accept(type, file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
    else for (Matcher m = DECL.matcher(text); m.find(); ) {
      String tag = m.group(1), name = attr(m.group(2), "name"), ty = switch (tag) {
        case "string-array", "integer-array" -> "array";
        case "item" -> attr(m.group(2), "type");
        case "enum", "flag" -> "id";
        case "declare-styleable" -> "styleable";
        default -> tag;
      };
      if (name != null && ty != null && !name.startsWith("android:")) add.accept(ty, name);
    }
    if (!type.equals("raw")) NEW_ID.matcher(text).results().forEach(m -> add.accept("id", m.group(1)));
  }

  static void addPin(Map<String, Pin> pins, Pin p) {
    Pin q = pins.putIfAbsent(p.key(), p);
    if (q != null && q.id != p.id) throw new Fail(String.format("%s pinned to 0x%08x (%s) and 0x%08x (%s)", p.key(), q.id, q.from, p.id, p.from));
  }

  /** target/android/pins/values/public.xml: the R$ pins (app public.xml pins are aapt's own) + id items so id pins resolve. */
  static void writePins(Map<String, Pin> pins, Map<String, Pin> appPins, Map<String, Map<String, String>> defined) {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n")
        .append("<!-- Generated by tools/AndroidResources.java from the R$type.java files. -->\n<resources>\n");
    Function<Pin, String> real = p -> defined.getOrDefault(p.type, Map.of()).getOrDefault(p.name, p.name);
    for (Pin p : pins.values()) sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", p.type, real.apply(p), p.id));
    Stream.concat(pins.values().stream(), appPins.values().stream()).filter(p -> p.type.equals("id"))
        .forEach(p -> sb.append("  <item type=\"id\" name=\"").append(real.apply(p)).append("\"/>\n"));
    write(out.resolve("pins/values/public.xml"), sb.append("</resources>\n").toString().getBytes(ISO_8859_1));
  }

  /** One R.txt line as a Java field in its nested class; absent library symbols get 0 / an empty array. */
  static void field(Map<String, StringBuilder> types, String line, boolean absent) {
    String[] w = line.split(" ", 4);
    String value = absent ? (w[0].equals("int[]") ? "{}" : "0") : w[3];
    types.computeIfAbsent(w[1], k -> new StringBuilder())
        .append("    public static final ").append(w[0]).append(' ').append(w[2]).append(" = ").append(value).append(";\n");
  }

  static String attr(String attrs, String name) {
    Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(attrs);
    return m.find() ? m.group(1) : null;
  }

  static String replace(Pattern p, String s, Function<MatchResult, String> f) {
    return p.matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
  }

  static String exec(List<String> cmd) throws IOException, InterruptedException {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), ISO_8859_1);
    p.waitFor();
    return output;
  }

  static void write(Path p, byte[] data) {
    try { Files.createDirectories(p.getParent()); Files.write(p, data); }
    catch (IOException e) { throw new UncheckedIOException(p + ": " + e.getMessage(), e); }
  }

  static Stream<Path> list(Path dir) throws IOException { return Files.isDirectory(dir) ? Files.list(dir).sorted() : Stream.empty(); }

  static Stream<Path> walk(Path dir) throws IOException { return Files.isDirectory(dir) ? Files.walk(dir) : Stream.empty(); }

  static long mtime(Path p) {
    try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return Long.MAX_VALUE; }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); }
  }
}
