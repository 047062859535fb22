// Android step of the Maven build (run by exec-maven-plugin in generate-sources as `java AndroidBuild.java`).
// Unpacks the AARs, makes their resources readable by Debian's aapt v1, packages app + library resources
// with the hand-kept R.java numbers pinned (and checked), writes the libraries' R classes and Robolectric's
// test_config.properties. Arguments: project base directory, path of the android-all jar.
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs once per build as a script. Every step is a static method, and the paths below must be set
 * at the start of main before any other method reads them.
 */
public class AndroidBuild {
    /**
     * Framework resource package, used both as aapt's -I base and as the table dumped to learn
     * which android: names already exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.telrerel.greenglass";
    /**
     * Their numeric fields are the ids the build must reproduce. A type/name that appears in more
     * than one of them must carry the same number in each.
     */
    static final String[] KEPT_R = {
        "src/main/java/com/telrerel/greenglass/R.java",
        "src/main/java/com/elvero/cartoonlib/R.java",
        "src/main/java/com/rendaria/normal/R.java"};
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    // aapt v1 wants attr as the first type: anim (0x01) and attr (0x04) are swapped for aapt and swapped back after.
    static final int SWAP_A = 0x01, SWAP_B = 0x04;

    /**
     * All four are set once by main. work is wiped and refilled on each run, and classes receives
     * the bytecode of every library jar.
     */
    static Path base, target, work, classes;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath().normalize();
        target = base.resolve("target");
        work = target.resolve("android");
        classes = target.resolve("classes");
        // Wiping work first keeps unpacked AARs and generated resources from an earlier run out of
        // this one.
        deleteTree(work);
        Files.createDirectories(work);
        Files.createDirectories(classes);

        Map<String, Path> libRes = new LinkedHashMap<>();
        // Keyed by manifest package, so AARs that share a package pool their R.txt files into one
        // generated R class.
        Map<String, List<Path>> libSymbols = new TreeMap<>();
        Path assets = Files.createDirectories(work.resolve("assets"));
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        List<Path> aars;
        // AARs are handled in sorted file-name order. That order also decides which copy wins when
        // two of them hold the same class or asset path.
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            unzip(aar, dir);
            if (Files.exists(dir.resolve("classes.jar"))) unzipClasses(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j);
                }
            }
            // Library assets are copied after the app's, so a library file with the same path
            // replaces the app's copy.
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (Files.exists(dir.resolve("R.txt")) && pkg != null) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
            // Only non-empty res directories join the aapt run; the key is the AAR file name
            // without its extension.
            if (Files.isDirectory(dir.resolve("res")) && !isEmptyDir(dir.resolve("res"))) libRes.put(name, dir.resolve("res"));
        }
        // Macros are gathered from every library before any file is rewritten, since a macro used
        // in one library may be defined in another.
        Map<String, String> macros = collectMacros(libRes.values());
        // Rewriting comes before writeKeptRes because defined reads these files, and its patterns
        // recognise the rewritten id items.
        for (Path res : libRes.values()) rewriteRes(res, macros);

        Path extra = buildExtraAndroid(Paths.get(args[1]));
        Map<String, Integer> kept = readKept();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        resDirs.add(writeKeptRes(kept, appRes, libRes.values()));
        resDirs.addAll(libRes.values());

        Path apk = work.resolve("app.ap_");
        Path scratch = Files.createDirectories(work.resolve("r-scratch"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", FRAMEWORK, "-I", extra.toString(), "-A", assets.toString(), "-F", apk.toString(),
            "-J", scratch.toString(), "--output-text-symbols", scratch.toString()));
        // The -S directories follow resDirs order: app resources, kept-res, then the libraries.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        run(cmd);

        // aapt built the table with anim and attr ids swapped. The table and binary XML are
        // swapped back before anything reads numbers from the apk.
        swapApk(apk);
        Path rTxt = work.resolve("R.txt");
        // The text symbols get the same swap, so the library R classes receive the final numbers.
        Files.writeString(rTxt, swapText(Files.readString(scratch.resolve("R.txt"))));
        // The check reads the swapped apk, so it compares final numbers with the kept R files and
        // stops the build on any difference.
        checkKept(apk, kept);
        writeLibraryR(rTxt, libSymbols);
        writeTestConfig(apk);
    }

    // ---------- AARs ----------
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves dir, such as ../x, is skipped rather than
                // written outside it.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Only files are merged. Directories, module descriptors, the jar manifest and
                // signature files are skipped.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path out = classes.resolve(n).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                // A later jar overwrites any file an earlier one already wrote at the same path.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text. The result is null when the manifest or
        // the attribute is missing, which keeps the AAR out of libSymbols.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------- aapt2-only syntax rewritten for aapt v1 ----------
    static Map<String, String> collectMacros(Collection<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        // DOTALL lets a macro body span lines. The body is trimmed, and a name defined twice keeps
        // the last value read.
        Pattern p = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path res : resDirs) for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = p.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        return macros;
    }

    static String expandMacros(String s, Map<String, String> macros) {
        // Runs up to ten passes so a macro whose body names another macro is expanded too: with a
        // = @macro/b and b = @string/x, pass one gives @macro/b and pass two gives @string/x. An
        // unknown name is written back as itself, so such text keeps the loop going until the cap.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static void rewriteRes(Path res, Map<String, String> macros) throws Exception {
        for (Path f : xmlFiles(res)) {
            String dir = f.getParent().getFileName().toString();
            String s = Files.readString(f), o = s;
            s = expandMacros(s, macros);
            if (dir.startsWith("values")) {
                // Macro definitions are removed once expanded, and aapt2-only forms become ones
                // aapt v1 accepts. <id name="x"/> becomes an id item. format is dropped from
                // redeclared android: attrs in either attribute order. A percent dimen such as 50%
                // becomes an item of type dimen.
                s = s.replaceAll("<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            } else {
                // In non-values files, every @id/ reference becomes @+id/, so an id that is used
                // but declared nowhere is still created.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // A file is written only when something changed.
            if (!s.equals(o)) Files.writeString(f, s);
            // Runs after the write, because extractInline parses the file from disk and must see
            // the expanded text.
            if (!dir.startsWith("values") && s.contains("aapt:attr")) extractInline(f);
        }
    }

    // Inline <aapt:attr name="android:x"><child/></aapt:attr> become files of their own referenced as @type/name.
    static void extractInline(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets getElementsByTagNameNS and getLocalName match aapt:attr and the
        // child tags.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        Element root = doc.getDocumentElement();
        String dir = f.getParent().getFileName().toString();
        // Keeps the directory qualifiers: res/drawable-v24/icon.xml gives -v24, so an animator
        // extracted from it lands in animator-v24.
        String qualifiers = dir.contains("-") ? dir.substring(dir.indexOf('-')) : "";
        String stem = f.getFileName().toString().replaceAll("\\.xml$", "");
        int n = 0;
        // Each pass takes one innermost aapt:attr, one with no aapt:attr below it. Nested blocks
        // are therefore extracted inside-out, and the outer copy already holds a reference. The
        // loop ends when none remain.
        while (true) {
            NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
            Element inner = null;
            for (int i = 0; i < list.getLength() && inner == null; i++) {
                Element e = (Element) list.item(i);
                if (e.getElementsByTagNameNS(AAPT_NS, "attr").getLength() == 0) inner = e;
            }
            if (inner == null) break;
            Element child = null;
            for (Node c = inner.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
            Element parent = (Element) inner.getParentNode();
            String attrName = inner.getAttribute("name");
            // The block is removed before its child is checked, so a block with no element child
            // is simply dropped.
            parent.removeChild(inner);
            if (child == null) continue;
            String tag = child.getLocalName();
            // The type follows the child tag: the four animator tags give animator, any tag
            // containing interpolator gives interpolator, and anything else gives drawable.
            String type = Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(tag) ? "animator"
                : tag.toLowerCase().contains("interpolator") ? "interpolator" : "drawable";
            // n is shared across types, so names stay unique within one source file:
            // icon__inline0, icon__inline1, and so on.
            String newName = stem + "__inline" + (n++);
            Document nd = dbf.newDocumentBuilder().newDocument();
            Element nr = (Element) nd.importNode(child, true);
            nd.appendChild(nr);
            NamedNodeMap attrs = root.getAttributes();
            // The root's xmlns declarations are copied onto the new root, so prefixes used in the
            // extracted subtree still resolve.
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                if (a.getName().startsWith("xmlns")) nr.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
            }
            Path out = f.getParent().getParent().resolve(type + qualifiers).resolve(newName + ".xml");
            Files.createDirectories(out.getParent());
            writeXml(nd, out);
            // A name such as android:fillColor is set in the namespace its prefix has on the root;
            // an unprefixed name gets none. The value is the new reference, for example
            // @drawable/icon__inline0.
            String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
            String ns = prefix == null ? null : root.lookupNamespaceURI(prefix);
            parent.setAttributeNS(ns, attrName, "@" + type + "/" + newName);
        }
        // The edited source, with references in place of the blocks, replaces the original file.
        writeXml(doc, f);
    }

    static void writeXml(Document d, Path out) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(out)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    // ---------- names of API 35 that Debian's API 29 framework-res lacks ----------
    static Path buildExtraAndroid(Path androidAll) throws Exception {
        Set<String> known = new HashSet<>();
        // known holds the type/name pairs the framework table already has, read from aapt's dump
        // lines, for example attr/colorAccent.
        Matcher m = Pattern.compile("resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):").matcher(capture(List.of("aapt", "dump", "resources", FRAMEWORK)));
        while (m.find()) known.add(m.group(1) + "/" + m.group(2));
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // With a null parent loader, android.R cannot resolve against this program's own
        // classpath, so the fields come only from the given jar.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color")) {
                for (var fld : cl.loadClass("android.R$" + type).getFields()) {
                    // Keeps int fields the framework table lacks, and only those whose upper 16
                    // bits are 0x0101 for attr or 0x0106 for color.
                    if (fld.getType() != int.class || known.contains(type + "/" + fld.getName())
                        || fld.getInt(null) >>> 16 != (type.equals("attr") ? 0x0101 : 0x0106)) continue;
                    // Each missing name is declared with no format (attr) or an opaque black value
                    // (color), and a public entry pins it to the id the jar gives it.
                    values.append(type.equals("attr") ? "<attr name=\"" + fld.getName() + "\"/>\n"
                        : "<color name=\"" + fld.getName() + "\">#ff000000</color>\n");
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, fld.getName(), fld.getInt(null)));
                }
            }
        }
        Path dir = work.resolve("android-extra");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        // This package becomes a second -I, so app and library resources can reference the newer
        // android: names.
        Path apk = dir.resolve("android-extra.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---------- the hand-kept R.java numbers ----------
    static Map<String, Integer> readKept() throws IOException {
        // The TreeMap orders keys by type/name, which also fixes the order of the public entries
        // written later.
        Map<String, Integer> kept = new TreeMap<>();
        // Fields are matched one per line and only as decimal literals. The last class line seen
        // gives the type.
        Pattern cls = Pattern.compile("static final class (\\w+)"), fld = Pattern.compile("static int (\\w+)\\s*=\\s*(\\d+)\\s*;");
        for (String f : KEPT_R) {
            String type = null;
            for (String line : Files.readAllLines(base.resolve(f))) {
                Matcher c = cls.matcher(line), v = fld.matcher(line);
                if (c.find()) type = c.group(1);
                else if (v.find() && !"styleable".equals(type)) {
                    String key = type + "/" + v.group(1);
                    int id = Integer.parseInt(v.group(2));
                    Integer old = kept.put(key, id);
                    // The same type/name read with two different numbers stops the build.
                    if (old != null && old != id) throw new IllegalStateException("R fields disagree: " + key);
                }
            }
        }
        return kept;
    }

    // Names each resource directory defines, as "type/name" (style names as in R: dots become underscores).
    static Set<String> defined(Path res) throws IOException {
        Set<String> out = new HashSet<>();
        if (res == null || !Files.isDirectory(res)) return out;
        // string-array, integer-array and array are all recorded as array, as R names them.
        Pattern tag = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|drawable|string-array|integer-array|array|plurals|fraction)\\s[^>]*?name=\"([^\"]+)\"");
        // An item may put type before or after name; each order fills its own pair of groups.
        Pattern item = Pattern.compile("<item\\s[^>]*?(?:type=\"(\\w+)\"[^>]*?name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*?type=\"(\\w+)\")");
        Pattern plusId = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
                if (type.equals("values")) {
                    String text = Files.readString(f);
                    Matcher m = tag.matcher(text);
                    while (m.find()) {
                        String t = m.group(1).endsWith("array") ? "array" : m.group(1);
                        out.add(t + "/" + rName(m.group(2)));
                    }
                    m = item.matcher(text);
                    while (m.find()) out.add(m.group(1) != null ? m.group(1) + "/" + rName(m.group(2)) : m.group(4) + "/" + rName(m.group(3)));
                } else {
                    // Outside values, the file itself is the resource:
                    // res/drawable-hdpi/icon.9.png gives drawable/icon, since everything from the
                    // first dot is cut.
                    out.add(type + "/" + f.getFileName().toString().replaceAll("\\..*$", ""));
                    if (f.toString().endsWith(".xml")) {
                        // XML files also define every @+id/ name they use.
                        Matcher m = plusId.matcher(Files.readString(f));
                        while (m.find()) out.add("id/" + m.group(1));
                    }
                }
            }
        }
        return out;
    }

    /**
     * Turns a declared name into its R field form: Theme.App.Dark becomes Theme_App_Dark.
     */
    static String rName(String n) { return n.replace('.', '_').replace(':', '_'); }

    static Path writeKeptRes(Map<String, Integer> kept, Path appRes, Collection<Path> libs) throws IOException {
        Set<String> have = new HashSet<>(defined(appRes));
        for (Path l : libs) have.addAll(defined(l));
        Map<String, String> styleNames = new HashMap<>();
        // Maps R-form style names back to their dotted form, because a public entry must name the
        // resource, not the field.
        for (Path r : concat(appRes, libs)) {
            if (!Files.isDirectory(r)) continue;
            for (Path f : xmlFiles(r)) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = Pattern.compile("<style\\s[^>]*?name=\"([^\"]+)\"").matcher(Files.readString(f));
                while (m.find()) styleNames.put(rName(m.group(1)), m.group(1));
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), hold = new StringBuilder("<resources>\n");
        for (var e : kept.entrySet()) {
            String type = e.getKey().split("/")[0], field = e.getKey().split("/")[1];
            // A kept style field found in no values file keeps its field name.
            String name = type.equals("style") ? styleNames.getOrDefault(field, field) : field;
            // Kept numbers are final ones, but aapt still works with anim and attr swapped, so
            // each number is converted to what aapt must assign. For example, kept 0x7f040002 is
            // pinned as 0x7f010002.
            int id = swapId(e.getValue());
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            // Ids are always declared. Other types get a placeholder only when no directory
            // defines them.
            if (type.equals("id")) hold.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
            else if (!have.contains(e.getKey())) hold.append(placeholder(type, name));
        }
        Path res = work.resolve("kept-res");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(res.resolve("values/placeholders.xml"), hold.append("</resources>\n"));
        return res;
    }

    // A same-named placeholder reserves the number of a kept field whose resource does not exist yet.
    static String placeholder(String type, String name) {
        // drawable and mipmap become a transparent colour item, and any type not listed becomes an
        // @null item.
        switch (type) {
            case "string": return "<string name=\"" + name + "\"></string>\n";
            case "color": return "<color name=\"" + name + "\">#00000000</color>\n";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>\n";
            case "style": return "<style name=\"" + name + "\"/>\n";
            case "array": return "<array name=\"" + name + "\"/>\n";
            case "attr": return "<attr name=\"" + name + "\"/>\n";
            case "drawable": case "mipmap": return "<item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>\n";
            default: return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>\n";
        }
    }

    static void checkKept(Path apk, Map<String, Integer> kept) throws Exception {
        Map<String, Integer> built = new HashMap<>();
        // Reads every app resource id from the built apk's dump. Names go through rName, so they
        // match the keys read from R.
        Matcher m = Pattern.compile("resource 0x([0-9a-f]+) " + Pattern.quote(APP_PACKAGE) + ":(\\w+)/(\\S+):")
            .matcher(capture(List.of("aapt", "dump", "resources", apk.toString())));
        while (m.find()) built.put(m.group(2) + "/" + rName(m.group(3)), (int) Long.parseLong(m.group(1), 16));
        List<String> bad = new ArrayList<>();
        for (var e : kept.entrySet()) {
            Integer got = built.get(e.getKey());
            // A kept name missing from the table is reported with built null. All mismatches are
            // reported together.
            if (!e.getValue().equals(got)) bad.add(e.getKey() + " kept " + e.getValue() + " built " + got);
        }
        if (!bad.isEmpty()) throw new IllegalStateException("kept R ids differ from the resource table:\n" + String.join("\n", bad));
    }

    // ---------- swapping anim and attr type ids back ----------
    static int swapId(int id) {
        // Only ids with package byte 0x7f change: 0x7f010003 becomes 0x7f040003 and back. Other
        // type bytes and framework ids such as 0x01010000 stay as they are.
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        if (t == SWAP_A) return (id & 0xff00ffff) | (SWAP_B << 16);
        if (t == SWAP_B) return (id & 0xff00ffff) | (SWAP_A << 16);
        return id;
    }

    static String swapText(String s) {
        // Swaps the type digit in text ids of the form 0x7f01nnnn and 0x7f04nnnn. Only lowercase
        // hex with exactly four digits after the type matches.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        return sb.toString();
    }

    static void swapApk(Path apk) throws IOException {
        // The swapped copy goes to a sibling file and is moved over the original once complete.
        Path tmp = apk.resolveSibling("swapped.ap_");
        try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data = zf.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) swapTable(data);
                else if (e.getName().endsWith(".xml") && data.length > 8 && u16(data, 0) == 0x0003) swapXml(data);
                ZipEntry n = new ZipEntry(e.getName());
                // ZipOutputStream needs size, compressed size and CRC before a stored entry is
                // written. Other entries take the stream's default compression.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapTable(byte[] d) {
        // Starts after the table header, whose size is the 16-bit value at offset 2, and walks
        // chunks by their 32-bit size, handing each 0x0200 chunk to swapPackage.
        int pos = u16(d, 2), end = d.length;
        while (pos < end) {
            int type = u16(d, pos), size = i32(d, pos + 4);
            if (type == 0x0200) swapPackage(d, pos, size);
            pos += size;
        }
    }

    static void swapPackage(byte[] d, int start, int size) {
        // Byte 268 of the package header holds the offset of the type-name string pool. The pool's
        // offset array starts after the pool's own header.
        int typeStrings = start + i32(d, start + 268);
        // type names are looked up by id - 1: swap the offsets of "anim" and "attr"
        int a = typeStrings + u16(d, typeStrings + 2) + 4 * (SWAP_A - 1), b = typeStrings + u16(d, typeStrings + 2) + 4 * (SWAP_B - 1);
        // Exchanging the two offsets makes each type name follow its type to the swapped id.
        int t = i32(d, a); w32(d, a, i32(d, b)); w32(d, b, t);
        // Child chunks start after the package header. Both chunk kinds tested here carry a type
        // id at byte 8, which is swapped.
        int pos = start + u16(d, start + 2);
        while (pos < start + size) {
            int type = u16(d, pos), csize = i32(d, pos + 4), hsize = u16(d, pos + 2);
            if (type == 0x0202 || type == 0x0201) {
                int id = d[pos + 8] & 0xff;
                if (id == SWAP_A) d[pos + 8] = (byte) SWAP_B; else if (id == SWAP_B) d[pos + 8] = (byte) SWAP_A;
            }
            if (type == 0x0201) {
                // Count sits at byte 12 and the start of entry data at byte 16. One 32-bit offset
                // per entry follows the header, with -1 for an entry this chunk does not define.
                int count = i32(d, pos + 12), entries = pos + i32(d, pos + 16);
                for (int i = 0; i < count; i++) {
                    int off = i32(d, pos + hsize + 4 * i);
                    if (off == -1) continue;
                    int e = entries + off, esize = u16(d, e), flags = u16(d, e + 2);
                    // When flag bit 0 is set, the entry holds a parent id at +8 and an item count
                    // at +12, followed by 12-byte items after its header, each a 4-byte name id
                    // then a value. Otherwise a single value follows the entry header.
                    if ((flags & 1) != 0) {
                        w32(d, e + 8, swapId(i32(d, e + 8)));
                        int n = i32(d, e + 12);
                        for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                            w32(d, m, swapId(i32(d, m)));
                            swapValue(d, m + 4);
                        }
                    } else swapValue(d, e + esize);
                }
            }
            pos += csize;
        }
    }

    static void swapValue(byte[] d, int v) {
        int dataType = d[v + 3] & 0xff;
        // Any other data type is left untouched, even if its data looks like an app id of type
        // 0x01 or 0x04.
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) w32(d, v + 4, swapId(i32(d, v + 4)));
    }

    static void swapXml(byte[] d) {
        int pos = u16(d, 2);
        while (pos < d.length) {
            int type = u16(d, pos), hsize = u16(d, pos + 2), size = i32(d, pos + 4);
            // A 0x0180 chunk is a plain run of 32-bit ids, all swapped. For 0x0102, the attribute
            // start, size and count sit at bytes 8, 10 and 12 after the header, and each value
            // lies 12 bytes into its attribute. For 0x0104, the value lies 4 bytes after the
            // header.
            if (type == 0x0180) for (int p = pos + hsize; p < pos + size; p += 4) w32(d, p, swapId(i32(d, p)));
            else if (type == 0x0102) {
                int ext = pos + hsize, attrStart = u16(d, ext + 8), attrSize = u16(d, ext + 10), count = u16(d, ext + 12);
                for (int i = 0; i < count; i++) swapValue(d, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) swapValue(d, pos + hsize + 4);
            pos += size;
        }
    }

    /**
     * Little-endian: bytes 34 12 read as 0x1234, and w32 stores the low byte first.
     */
    static int u16(byte[] d, int p) { return (d[p] & 0xff) | (d[p + 1] & 0xff) << 8; }
    static int i32(byte[] d, int p) { return (d[p] & 0xff) | (d[p + 1] & 0xff) << 8 | (d[p + 2] & 0xff) << 16 | (d[p + 3] & 0xff) << 24; }
    static void w32(byte[] d, int p, int v) { for (int i = 0; i < 4; i++) d[p + i] = (byte) (v >>> (8 * i)); }

    // ---------- library R classes: the AAR's own names, the app table's values ----------
    static void writeLibraryR(Path rTxt, Map<String, List<Path>> libSymbols) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A line such as int drawable icon 0x7f080001 is keyed "drawable icon". The split
            // limit of four keeps an int[] value with spaces in one part.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        Path out = target.resolve("generated-sources/r");
        // Deleting the output first drops R classes of libraries that are no longer present.
        deleteTree(out);
        for (var lib : libSymbols.entrySet()) {
            Map<String, TreeMap<String, String>> types = new TreeMap<>();
            for (Path f : lib.getValue()) for (String line : Files.readAllLines(f)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = values.get(p[1] + " " + p[2]);
                // Only names present in the app table are written, with the app's number. An int[]
                // value { 0x7f040001, 0x7f040002 } becomes a("0x7f040001,0x7f040002").
                if (v != null) types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0].equals("int[]") ? "int[] " + p[2] + " = a(\"" + v.replaceAll("[{} ]", "") + "\")" : "int " + p[2] + " = " + v);
            }
            // No class is written for the app package, or for a library none of whose names
            // matched.
            if (lib.getKey().equals(APP_PACKAGE) || types.isEmpty()) continue;
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (var t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue().values()) sb.append("    public static final ").append(f).append(";\n");
                sb.append("  }\n");
            }
            // The helper returns an empty array for an empty string and decodes each element with
            // Integer.decode, which accepts the 0x prefix.
            sb.append("  static int[] a(String s) {\n    if (s.isEmpty()) return new int[0];\n    String[] p = s.split(\",\");\n"
                + "    int[] r = new int[p.length];\n    for (int i = 0; i < p.length; i++) r[i] = Integer.decode(p[i]);\n    return r;\n  }\n}\n");
            Path f = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    static void writeTestConfig(Path apk) throws IOException {
        // Written under test-classes, which is on the test classpath. It records the absolute
        // manifest path, the packaged apk and the app package.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------- small helpers ----------
    static List<Path> concat(Path a, Collection<Path> b) { List<Path> l = new ArrayList<>(); l.add(a); l.addAll(b); return l; }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    static boolean isEmptyDir(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // The relative path is resolved as a string, and existing files at the target are
                // overwritten.
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q); else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order lists children before their parent, so each directory is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot block on a full pipe. stderr is
        // merged in, so failures show the tool's messages.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The message names only the program and its subcommand, followed by the output.
        if (p.waitFor() != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed:\n" + out);
    }

    static String capture(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
        return out;
    }
}
