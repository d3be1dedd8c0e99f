import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android build step for the plain-Maven build, run by maven-antrun-plugin (see pom.xml).
 *
 * <pre>
 * java tools/AndroidRes.java AAR_LIST UNPACK_DIR CLASSES_DIR [MANIFEST RES FRAMEWORK_APK R_PACKAGE GEN_DIR APK [EXTRA_R]]
 * </pre>
 *
 * AAR_LIST: file written by dependency:build-classpath (the AARs, in Maven's dependency order).
 * 1. Unpacks each AAR into UNPACK_DIR/NAME/ (once) and rewrites what the Debian aapt (v1) can't read.
 * 2. Extracts its classes.jar and libs/*.jar into CLASSES_DIR (Maven puts no AAR on a class path).
 * 3. With the resource arguments: links RES and every AAR res/ with aapt against FRAMEWORK_APK into
 *    APK (resources.arsc + manifest, loaded by Robolectric) and GEN_DIR/R_PACKAGE/R.java (final ids),
 *    then writes one R.java per AAR package whose nested classes extend the app's, so library code
 *    finds the same ids under its own package (what a non-namespaced AGP build does); EXTRA_R is a
 *    comma-separated list of further packages that get such an R (libraries that are not AARs here).
 */
public class AndroidRes {
  public static void main(String[] a) throws Exception {
    Path unpack = Path.of(a[1]), classes = Path.of(a[2]);
    List<Path> libs = new ArrayList<>();
    for (String f : Files.readString(Path.of(a[0])).trim().split(java.io.File.pathSeparator)) {
      if (!f.endsWith(".aar")) continue;
      Path aar = Path.of(f), dir = unpack.resolve(aar.getParent().getParent().getParent().getFileName()
          + "." + aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp)) {
        unzip(aar, dir);
        fixRes(dir.resolve("res"));
        Files.writeString(stamp, f);
      }
      unzip(dir.resolve("classes.jar"), classes);
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).toList()) unzip(j, classes);
        }
      }
      libs.add(dir);
    }
    if (a.length == 3) return;

    Path manifest = Path.of(a[3]), res = Path.of(a[4]), framework = Path.of(a[5]);
    String rPackage = a[6];
    Path gen = Path.of(a[7]), apk = Path.of(a[8]), idsRes = unpack.resolve("_ids");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString()));
    if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString())); // the first -S wins a conflict
    if (Files.isDirectory(res.resolveSibling("assets"))) cmd.addAll(List.of("-A", res.resolveSibling("assets").toString()));
    Set<String> ids = new TreeSet<>(), packages = new TreeSet<>();
    if (a.length > 9) for (String p : a[9].split(",")) if (!p.isBlank()) packages.add(p.trim());
    for (Path dir : libs) {
      if (Files.isDirectory(dir.resolve("res"))) cmd.addAll(List.of("-S", dir.resolve("res").toString()));
      if (Files.exists(dir.resolve("R.txt"))) {
        for (String l : Files.readAllLines(dir.resolve("R.txt"))) {
          String[] f = l.split(" ");
          if (f.length > 2 && f[1].equals("id")) ids.add(f[2]);
        }
      }
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
      if (m.find() && !m.group(1).equals(rPackage)) packages.add(m.group(1));
    }
    // aapt 1 wants each @id/x defined before it is used (aapt2 does not): declare every id the AARs name.
    StringBuilder xml = new StringBuilder("<resources>\n");
    for (String id : ids) xml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.createDirectories(idsRes.resolve("values"));
    Files.writeString(idsRes.resolve("values/ids.xml"), xml.append("</resources>\n"));
    cmd.addAll(List.of("-S", idsRes.toString()));
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) {
      throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    // App R: drop aapt's long javadoc; nested classes made non-final so the library R classes can extend them.
    Path appR = gen.resolve(rPackage.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\n\\s*\n", "\n")
        .replace("public static final class ", "public static class ");
    Files.writeString(appR, r);
    List<String> types = Pattern.compile("public static class (\\w+)").matcher(r).results().map(x -> x.group(1)).toList();
    for (String pkg : packages) {
      StringBuilder lib = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      for (String t : types) {
        lib.append("  public static final class ").append(t).append(" extends ").append(rPackage).append(".R.").append(t).append(" {}\n");
      }
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, lib.append("}\n"));
    }
  }

  static void unzip(Path zip, Path to) throws IOException {
    if (!Files.exists(zip)) return;
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = to.resolve(e.getName()).normalize();
        if (!out.startsWith(to)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** Rewrites the aapt2-only forms found in AAR res/ into what aapt 1 (API-29 framework) accepts. */
  static void fixRes(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.list(res)) { // -v30 and up name framework resources that API 29 lacks
      for (Path d : s.filter(p -> p.getFileName().toString().matches(".*-v([3-9]\\d)(-.*)?")).toList()) {
        try (Stream<Path> w = Files.walk(d)) {
          for (Path f : w.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
      }
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).toList();
    }
    Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) macro.matcher(Files.readString(f)).results().forEach(m -> macros.put(m.group(1), m.group(2)));
    for (Path f : xmls) {
      String x = Files.readString(f), y = macro.matcher(x).replaceAll("");
      for (int i = 0; i < 3 && y.contains("@macro/"); i++) { // <macro>: inline its value
        y = Pattern.compile("@macro/([\\w.]+)").matcher(y)
            .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      }
      if (f.getParent().getFileName().toString().startsWith("values")) {
        y = y.replaceAll("<id name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>")
            .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"")
            .replaceAll("<attr name=\"(android:[^\"]*)\" format=\"[^\"]*\"", "<attr name=\"$1\"")
            .replaceAll("<dimen name=(\"[^\"]*\")>([-0-9.]+%p?)</dimen>", "<item name=$1 type=\"dimen\" format=\"fraction\">$2</item>")
            // android:lStar is API 31: keep the styleable index field under the same name, on a local attr
            .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      }
      if (!x.equals(y)) Files.writeString(f, y);
    }
  }
}
