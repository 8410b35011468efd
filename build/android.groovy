// build/android.groovy -- run by gmavenplus-plugin (goal execute, phase generate-sources).
//
// What it does, in order:
//  1. every resolved dependency of type "aar" is unzipped to target/android/aar/<g>_<a>/;
//     its classes.jar and libs/*.jar are added to the project's resolved artifacts as
//     jar artifacts (same scope as the AAR), so kotlin-maven-plugin, maven-compiler-plugin
//     and surefire all see them (Maven itself never puts an AAR on a class path);
//  2. the res/ of the app and of every non-test AAR is copied to target/android/res/<name>/,
//     rewritten where aapt2-only syntax or post-API-29 framework names would stop aapt1;
//  3. the app manifest is merged with the AAR manifests (components, permissions);
//  4. Debian's aapt (aapt1) compiles everything against framework-res.apk (API 29) into
//     target/android/resources.ap_ and target/android/R.txt (one id space);
//  5. R.java for the app package (from R.txt) and one small R.java per library package,
//     whose nested classes extend the app's, plus fields the library's own R.txt expects
//     but the sanitised table lacks (value 0, or a dummy styleable slot);
//  6. com/android/tools/test_config.properties for Robolectric's binary resource mode.
// Properties (pom <properties>, or -D): android.package, android.minSdk, android.targetSdk,
// android.aapt, android.frameworkRes, android.frameworkApi, android.mergeLibraryManifests,
// android.extraPackages.

import java.util.zip.ZipFile
import java.security.MessageDigest
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

final String SCRIPT_VERSION = "5"   // bump to invalidate the cached extraction/sanitising
final String ANDROID_NS = "http://schemas.android.com/apk/res/android"
final String TOOLS_NS = "http://schemas.android.com/tools"

def p = project
// -Dname=value on the command line wins over the pom's <properties>
def prop = { String k, String d = null -> session.userProperties.getProperty(k) ?: p.properties.getProperty(k) ?: d }
long t0 = System.currentTimeMillis()

File target = new File(p.build.directory)
File work = new File(target, "android")
String appPackage = prop("android.package")
if (!appPackage) throw new IllegalStateException("property android.package is not set")
String aapt = prop("android.aapt", "aapt")
File frameworkRes = new File(prop("android.frameworkRes", "/usr/share/android-framework-res/framework-res.apk"))
int frameworkApi = prop("android.frameworkApi", "29") as int
String minSdk = prop("android.minSdk", "21")
String targetSdk = prop("android.targetSdk", "35")
boolean mergeLibManifests = prop("android.mergeLibraryManifests", "true").toBoolean()
File srcMain = new File(p.basedir, "src/main")
File appManifest = new File(srcMain, "AndroidManifest.xml")
File appRes = new File(srcMain, "res")
File appAssets = new File(srcMain, "assets")
File genR = new File(target, "generated-sources/android-r")
File testConfigDir = new File(work, "test-config")
work.mkdirs()
if (!frameworkRes.isFile()) throw new IllegalStateException("$frameworkRes missing: apt-get install android-framework-res aapt")

// ---------------------------------------------------------------- helpers
def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}
def sha1 = { String s -> MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8")).encodeHex().toString() }
def parseXml = { File f ->
    def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
    dbf.newDocumentBuilder().parse(f)
}
def manifestPackage = { File m -> m.isFile() ? (parseXml(m).documentElement.getAttribute("package") ?: null) : null }

// ---------------------------------------------------------------- 0. source roots
// While not every file of src/main/java compiles, build/sources.txt names what is in the build:
// one path per line, relative to src/main/java; a folder ends in "/" (with everything under it),
// a line starting with "-" leaves a file or folder out again, "#" starts a comment. The files are
// linked into target/android/src, which then stands for src/main/java as a compile source root.
// The stand-ins in stubs/src/main/java are a second source root.
File srcList = new File(p.basedir, "build/sources.txt")
File javaSrc = new File(srcMain, "java")
if (srcList.isFile()) {
    File linked = new File(work, "src")
    linked.deleteDir()
    List lines = srcList.readLines()*.trim().findAll { it && !it.startsWith("#") }
    List inc = lines.findAll { !it.startsWith("-") }
    List exc = lines.findAll { it.startsWith("-") }.collect { it.substring(1).trim() }
    def hits = { List pats, String rel -> pats.any { it == rel || (it.endsWith("/") && rel.startsWith(it)) } }
    int n = 0
    javaSrc.eachFileRecurse { f ->
        if (f.isDirectory()) return
        String rel = javaSrc.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
        if (!hits(inc, rel) || hits(exc, rel)) return
        File l = new File(linked, rel)
        l.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(l.toPath(), f.toPath().toAbsolutePath())
        n++
    }
    p.compileSourceRoots.remove(javaSrc.path)
    p.compileSourceRoots.remove(javaSrc.absolutePath)
    p.addCompileSourceRoot(linked.path)
    log.info("android: $n files of src/main/java in the build (build/sources.txt)")
}
File stubSrc = new File(p.basedir, "stubs/src/main/java")
if (stubSrc.isDirectory()) p.addCompileSourceRoot(stubSrc.path)
// The backend stand-in (stubs/server) is a test source and resource root, so tests start it in
// their own JVM.
File stubServer = new File(p.basedir, "stubs/server/src/main")
if (new File(stubServer, "java").isDirectory()) p.addTestCompileSourceRoot(new File(stubServer, "java").path)
if (new File(stubServer, "resources").isDirectory()) {
    def sr = new Resource()
    sr.directory = new File(stubServer, "resources").absolutePath
    p.addTestResource(sr)
}

// ---------------------------------------------------------------- 1a. Jetifier
// Some served AARs (SmartRefreshLayout 2.1.0) still name the old support library. Like Gradle's
// Jetifier, the class file constant pools are rewritten to the AndroidX names; the result is
// cached beside the original jar as classes-jetified.jar.
Map JETIFY = [
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/animation/FastOutSlowInInterpolator": "androidx/interpolator/view/animation/FastOutSlowInInterpolator",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/": "androidx/core/view/",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
]
def jetifyClass = { byte[] b ->
    def inp = new DataInputStream(new ByteArrayInputStream(b))
    def bos = new ByteArrayOutputStream()
    def out = new DataOutputStream(bos)
    out.writeInt(inp.readInt()); out.writeShort(inp.readUnsignedShort()); out.writeShort(inp.readUnsignedShort())
    int count = inp.readUnsignedShort()
    out.writeShort(count)
    for (int i = 1; i < count; i++) {
        int tag = inp.readUnsignedByte()
        out.writeByte(tag)
        switch (tag) {
            case 1:
                byte[] s = new byte[inp.readUnsignedShort()]; inp.readFully(s)
                String t = new String(s, "ISO-8859-1")
                JETIFY.each { k, v -> t = t.replace(k, v) }
                byte[] r = t.getBytes("ISO-8859-1"); out.writeShort(r.length); out.write(r); break
            case [7, 8, 16, 19, 20]: out.writeShort(inp.readUnsignedShort()); break
            case 15: out.writeByte(inp.readUnsignedByte()); out.writeShort(inp.readUnsignedShort()); break
            case [3, 4, 9, 10, 11, 12, 17, 18]: out.writeInt(inp.readInt()); break
            case [5, 6]: out.writeLong(inp.readLong()); i++; break
            default: throw new IllegalStateException("constant pool tag $tag")
        }
    }
    out.write(inp.readAllBytes())
    out.flush()
    bos.toByteArray()
}
def jetify = { File jar ->
    File done = new File(jar.parentFile, jar.name.replace(".jar", "-jetified.jar"))
    if (done.isFile()) return done
    boolean needed = false
    new ZipFile(jar).withCloseable { z ->
        needed = z.entries().any { it.name.endsWith(".class") && new String(z.getInputStream(it).bytes, "ISO-8859-1").contains("android/support/") }
    }
    if (!needed) return jar
    File tmp = new File(jar.parentFile, done.name + ".tmp")
    new ZipFile(jar).withCloseable { z ->
        new java.util.zip.ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zos ->
            z.entries().each { e ->
                byte[] data = z.getInputStream(e).bytes
                if (e.name.endsWith(".class")) data = jetifyClass(data)
                zos.putNextEntry(new java.util.zip.ZipEntry(e.name)); zos.write(data); zos.closeEntry()
            }
        }
    }
    tmp.renameTo(done)
    log.info("android: jetified ${jar.parentFile.name}")
    done
}

// ---------------------------------------------------------------- 1. AARs -> class path
def jarHandler = new DefaultArtifactHandler("jar")
jarHandler.addedToClasspath = true
jarHandler.language = "java"
Set resolved = new LinkedHashSet(p.artifacts)   // the gmavenplus mojo resolves TEST scope: all of them
List libs = []
p.artifacts.findAll { it.type == "aar" }.each { a ->
    String id = "${a.groupId}_${a.artifactId}"
    File dir = new File(work, "aar/$id")
    File stamp = new File(dir, ".extracted")
    String stampText = "$SCRIPT_VERSION:${a.file.absolutePath}:${a.file.length()}:${a.file.lastModified()}"
    if (!stamp.isFile() || stamp.text != stampText) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); stamp.text = stampText
    }
    List jars = []
    if (new File(dir, "classes.jar").isFile()) jars << jetify(new File(dir, "classes.jar"))
    File libsDir = new File(dir, "libs")
    if (libsDir.isDirectory()) jars.addAll(libsDir.listFiles().findAll { it.name.endsWith(".jar") }.sort { it.name })
    jars.eachWithIndex { File j, int i ->
        def ja = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, "jar",
                i == 0 ? "aar-classes" : "aar-lib-" + j.name.replace(".jar", ""), jarHandler)
        ja.file = j
        resolved << ja
    }
    libs << [artifact: a, id: id, dir: dir, pkg: manifestPackage(new File(dir, "AndroidManifest.xml")),
             test: a.scope == "test"]
}
p.resolvedArtifacts = resolved
List resLibs = libs.findAll { !it.test }   // resources of test-only AARs are not part of the app
log.info("android: ${libs.size()} AARs on the class path (${libs.count { it.test }} test-only)")

// ---------------------------------------------------------------- 2. sanitise res for aapt1
File fwAttrsFile = new File(work, "framework-attrs-${sha1(frameworkRes.absolutePath + frameworkRes.lastModified())}.txt")
if (!fwAttrsFile.isFile()) {
    def proc = [aapt, "dump", "resources", frameworkRes.absolutePath].execute()
    def out = new StringBuilder(); proc.waitForProcessOutput(out, new StringBuilder())
    def names = (out =~ /spec resource 0x\w+ android:attr\/([\w.]+):/).collect { it[1] } as SortedSet
    if (names.isEmpty()) throw new IllegalStateException("could not list attrs of $frameworkRes with $aapt")
    fwAttrsFile.text = names.join("\n")
}
Set fwAttrs = fwAttrsFile.readLines() as Set

// res sources in overlay order: app first, then AARs as Maven lists them (dependents first)
List resSources = []
if (appRes.isDirectory()) resSources << [name: "app", dir: appRes]
resLibs.each { l -> File r = new File(l.dir, "res"); if (r.isDirectory() && r.list().length > 0) resSources << [name: l.id, dir: r] }

String sanitizeKey = sha1(SCRIPT_VERSION + frameworkApi + resSources.collect { s ->
    s.name == "app" ? "app" + s.dir.path : new File(s.dir.parentFile, ".extracted").text }.join("|"))
File resOut = new File(work, "res")
File resStamp = new File(resOut, ".sanitized")
Map stats = [droppedDirs: 0, droppedAttrs: 0, droppedItems: 0, macros: 0, idTags: 0, fractions: 0, forwardIds: 0, navigationToXml: 0]
File navNamesFile = new File(resOut, "navigation-names.txt")   // res/navigation/*.xml moved to res/xml/
boolean appResOnly = resStamp.isFile() && resStamp.text == sanitizeKey
def versionOk = { String dirName ->
    def m = dirName =~ /-v(\d+)(?:-|$)/
    !m.find() || (m.group(1) as int) <= frameworkApi
}
// macros (aapt2-only <macro>) from every library, substituted textually
Map macros = [:]
resSources.each { s ->
    s.dir.eachDir { d ->
        if (!d.name.startsWith("values")) return
        d.eachFileMatch(~/.*\.xml/) { f ->
            (f.getText("UTF-8") =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
    }
}
// aapt1 has no "navigation" resource type: graphs go to res/xml/, references are rewritten,
// and R.navigation.* is generated as an alias of the R.xml ids (step 5)
def subNavigation = { String t -> t.replaceAll(/@navigation\//, "@xml/") }
def subMacros = { String t ->
    for (int i = 0; i < 5 && t.contains("@macro/"); i++)
        t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    t
}
def sanitizeValues = { String t ->
    t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/) { stats.macros++; "" }
    // <id name="x"/> is aapt2 syntax; aapt1 wants <item type="id" name="x"/>
    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/) { all, n -> stats.idTags++; "<item type=\"id\" name=\"$n\"/>" }
    t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/) { all, n -> stats.idTags++; "<item type=\"id\" name=\"$n\"/>" }
    // <dimen>30%</dimen>: aapt1 takes a fraction only as <item type="dimen" format="fraction">
    t = t.replaceAll(/<dimen name="([^"]+)">\s*([0-9.]+%p?)\s*<\/dimen>/) { all, n, v ->
        stats.fractions++; "<item name=\"$n\" type=\"dimen\" format=\"fraction\">$v</item>" }
    // a framework attr may be referenced in a styleable but not re-declared with a format
    t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
    t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
    // framework attrs newer than framework-res.apk (e.g. android:lStar, API 31)
    t = t.replaceAll(/\s*<attr name="android:([\w.]+)"\s*\/>/) { all, n ->
        fwAttrs.contains(n) ? all : { stats.droppedAttrs++; "" }() }
    t = t.replaceAll(/(?s)\s*<item name="android:([\w.]+)"[^>]*>.*?<\/item>/) { all, n ->
        fwAttrs.contains(n) ? all : { stats.droppedItems++; "" }() }
    subMacros(t)
}
def sanitizeXml = { String t ->
    t = t.replaceAll(/\s+android:([\w.]+)="[^"]*"/) { all, n ->
        (fwAttrs.contains(n) || n == "id") ? all : { stats.droppedAttrs++; "" }() }
    // aapt2 resolves @id/x declared later in the file (or nowhere); aapt1 needs @+id/x
    t = t.replaceAll(/="@id\//) { stats.forwardIds++; '="@+id/' }
    subMacros(t)
}
Set libNavNames = (appResOnly && navNamesFile.isFile()) ? (navNamesFile.readLines().findAll { it } as Set) : ([] as Set)
Set appNavNames = [] as Set
resSources.each { s ->
    if (appResOnly && s.name != "app") return
    File out = new File(resOut, s.name)
    out.deleteDir()
    s.dir.eachDir { d ->
        if (!versionOk(d.name)) { stats.droppedDirs++; return }
        d.eachFile { f ->
            if (f.isDirectory()) return
            String dirName = d.name
            if (dirName == "navigation" || dirName.startsWith("navigation-")) {
                dirName = "xml" + dirName.substring("navigation".length())
                (s.name == "app" ? appNavNames : libNavNames) << f.name.replaceAll(/\.xml$/, "")
                stats.navigationToXml++
            }
            File o = new File(out, "${dirName}/${f.name}")
            if (o.exists()) throw new IllegalStateException("$o: a res/xml and a res/navigation file share a name")
            o.parentFile.mkdirs()
            if (!f.name.endsWith(".xml")) { o.bytes = f.bytes; return }
            String t = f.getText("UTF-8")
            o.setText(subNavigation(d.name.startsWith("values") ? sanitizeValues(t) : sanitizeXml(t)), "UTF-8")
        }
    }
}
resStamp.text = sanitizeKey
navNamesFile.text = libNavNames.join("\n")
Set navNames = libNavNames + appNavNames
log.info("android: sanitised res of ${resSources.size()} sources${appResOnly ? ' (libraries cached)' : ''}: $stats")

// ---------------------------------------------------------------- assets (app wins)
File assetsOut = new File(work, "assets")
assetsOut.deleteDir()
List assetSources = (appAssets.isDirectory() ? [appAssets] : []) +
        resLibs.collect { new File(it.dir, "assets") }.findAll { it.isDirectory() }
assetSources.each { File src ->
    src.eachFileRecurse { f ->
        if (f.isDirectory()) return
        File o = new File(assetsOut, src.toPath().relativize(f.toPath()).toString())
        if (!o.exists()) { o.parentFile.mkdirs(); o.bytes = f.bytes }
    }
}

// ---------------------------------------------------------------- 3. manifest merge
File mergedManifest = new File(work, "AndroidManifest.xml")
def doc = parseXml(appManifest)
Element root = doc.documentElement
if (!root.getAttribute("package")) root.setAttribute("package", appPackage)
Element usesSdk = (Element) root.getElementsByTagName("uses-sdk").item(0)
if (usesSdk == null) { usesSdk = doc.createElement("uses-sdk"); root.insertBefore(usesSdk, root.firstChild) }
if (!usesSdk.hasAttributeNS(ANDROID_NS, "minSdkVersion")) usesSdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", minSdk)
if (!usesSdk.hasAttributeNS(ANDROID_NS, "targetSdkVersion")) usesSdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", targetSdk)
Element app = (Element) root.getElementsByTagName("application").item(0)
if (app == null) { app = doc.createElement("application"); root.appendChild(app) }
def children = { Element e -> (0..<e.childNodes.length).collect { e.childNodes.item(it) }.findAll { it.nodeType == Node.ELEMENT_NODE } }
def nameOf = { Element e -> e.getAttributeNS(ANDROID_NS, "name") }
int mergedComponents = 0
if (mergeLibManifests) {
    Set perms = children(root).findAll { it.tagName in ["uses-permission", "permission"] }.collect { it.tagName + nameOf(it) } as Set
    Map comps = children(app).collectEntries { [(it.tagName + ":" + nameOf(it)): it] }
    resLibs.each { l ->
        File m = new File(l.dir, "AndroidManifest.xml")
        if (!m.isFile()) return
        def ld = parseXml(m)
        Element lroot = ld.documentElement
        String lpkg = lroot.getAttribute("package")
        children(lroot).findAll { it.tagName in ["uses-permission", "permission"] && !perms.contains(it.tagName + nameOf(it)) }.each {
            perms << it.tagName + nameOf(it); root.insertBefore(doc.importNode(it, true), app); mergedComponents++
        }
        Element lapp = children(lroot).find { it.tagName == "application" }
        if (lapp == null) return
        children(lapp).each { Element c ->
            if (c.getAttributeNS(TOOLS_NS, "node") == "remove") return
            String n = nameOf(c)
            if (n.startsWith(".")) c.setAttributeNS(ANDROID_NS, "android:name", lpkg + n)
            String key = c.tagName + ":" + nameOf(c)
            Element existing = comps[key]
            if (existing != null) {   // e.g. androidx.startup's InitializationProvider: merge its <meta-data>
                Set have = children(existing).collect { nameOf(it) } as Set
                children(c).findAll { !have.contains(nameOf(it)) && it.getAttributeNS(TOOLS_NS, "node") != "remove" }
                        .each { existing.appendChild(doc.importNode(it, true)) }
                return
            }
            Element imp = (Element) doc.importNode(c, true)
            app.appendChild(imp); comps[key] = imp; mergedComponents++
        }
    }
}
def dropBlank
dropBlank = { Node n ->
    (0..<n.childNodes.length).collect { n.childNodes.item(it) }.each { c ->
        if (c.nodeType == Node.TEXT_NODE && !c.nodeValue.trim()) n.removeChild(c)
        else if (c.nodeType == Node.ELEMENT_NODE) dropBlank(c)
    }
}
dropBlank(root)
String manifestText = { ->
    def sw = new StringWriter()
    def t = TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(OutputKeys.INDENT, "yes")
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4")
    t.transform(new DOMSource(doc), new StreamResult(sw))
    sw.toString()
}()
manifestText = manifestText.replace('${applicationId}', appPackage)
manifestText = manifestText.replaceAll(/\s+tools:[\w.]+="[^"]*"/, "")
manifestText = manifestText.replaceAll(/\s+android:([\w.]+)="[^"]*"/) { all, n -> fwAttrs.contains(n) ? all : "" }
mergedManifest.setText(manifestText, "UTF-8")

// ---------------------------------------------------------------- 4. aapt1
File aaptGen = new File(work, "aapt-java")   // aapt's own R.java: not compiled (see step 5)
aaptGen.deleteDir(); aaptGen.mkdirs()
File apk = new File(work, "resources.ap_")
List cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", mergedManifest.path, "-I", frameworkRes.path]
// one private attr that nothing sets: the "missing framework attr" slots of library styleables
// point at it (step 5), so TypedArray.hasValue() is false there instead of a lookup of id 0
File compatRes = new File(work, "res-compat/values/aapt1_compat.xml")
compatRes.parentFile.mkdirs()
compatRes.text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n  <attr name="aapt1_absent_attr" format="float"/>\n</resources>\n'
resSources.each { cmd += ["-S", new File(resOut, it.name).path] }
cmd += ["-S", compatRes.parentFile.parentFile.path]
if (assetsOut.isDirectory() && assetsOut.list().length > 0) cmd += ["-A", assetsOut.path]
cmd += ["-J", aaptGen.path, "--output-text-symbols", work.path, "-F", apk.path]
new File(work, "aapt-command.txt").text = cmd.join(" \\\n  ") + "\n"
def proc = cmd.execute()
def aaptOut = new StringBuilder(), aaptErr = new StringBuilder()
proc.waitForProcessOutput(aaptOut, aaptErr)
int rc = proc.exitValue()
String aaptLog = (aaptOut.toString() + aaptErr.toString()).trim()
new File(work, "aapt.log").text = aaptLog
if (rc != 0) {
    log.error(aaptLog)
    throw new IllegalStateException("aapt failed (exit $rc); command in ${work}/aapt-command.txt")
}
if (aaptLog) log.debug(aaptLog)

// ---------------------------------------------------------------- 5. R classes
// R.txt lines: "int <type> <name> 0x7f..." or "int[] styleable <name> { 0x.., 0x.. }"
def readRTxt = { File f ->
    Map table = [:].withDefault { [:] }    // type -> (name -> [kind, value])
    if (!f.isFile()) return table
    f.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m.matches()) table[m.group(2)][m.group(3)] = [m.group(1), m.group(4).trim()]
    }
    table
}
Map finalTable = readRTxt(new File(work, "R.txt"))
navNames.each { n ->
    def x = finalTable["xml"][n]
    if (x != null) finalTable["navigation"][n] = x
}
def javaValue = { String kind, String v -> kind == "int[]" ? "{ " + v.replaceAll(/^\{|\}$/, "").trim() + " }" : v }
genR.deleteDir()
def writeR = { String pkg, String body ->
    File f = new File(genR, pkg.replace('.', '/') + "/R.java")
    f.parentFile.mkdirs()
    f.setText("// generated by build/android.groovy from aapt's R.txt\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n${body}}\n", "UTF-8")
}
// app R: constants (final fields, so Java switch/case on R.id works), nested classes non-final
def appBody = new StringBuilder()
finalTable.each { type, entries ->
    appBody << "  public static class ${type} {\n    protected ${type}() {}\n"
    entries.each { n, kv -> appBody << "    public static final ${kv[0]} ${n} = ${javaValue(kv[0], kv[1])};\n" }
    appBody << "  }\n"
}
writeR(appPackage, appBody.toString())
// other packages of the project's own code that import their own R (e.g. a library module merged
// into the app, property android.extraPackages): the same ids, as subclasses of the app's R
(prop("android.extraPackages", "")).split(",")*.trim().findAll { it }.each { String pkg ->
    writeR(pkg, finalTable.keySet().collect { type ->
        "  public static final class ${type} extends ${appPackage}.R.${type} {}\n" }.join(""))
}
// library R: nested classes extend the app's, so every id is visible under every package
// (like aapt --extra-packages, in a few lines); fields that only the library's R.txt has
// (dropped -v31 resources, android:lStar in a styleable, ...) are added explicitly.
int libR = 0, missingFields = 0
List missingReport = []
String absentAttr = finalTable["attr"]["aapt1_absent_attr"]?.getAt(1) ?: "0"
Map seenPkgs = [:]
resLibs.each { l ->
    if (!l.pkg || l.pkg == appPackage || seenPkgs.containsKey(l.pkg)) return
    Map libTable = readRTxt(new File(l.dir, "R.txt"))
    if (libTable.isEmpty()) return
    seenPkgs[l.pkg] = true
    def body = new StringBuilder()
    libTable.each { type, entries ->
        Map fin = finalTable.containsKey(type) ? finalTable[type] : [:]
        body << (fin ? "  public static final class ${type} extends ${appPackage}.R.${type} {\n"
                     : "  public static final class ${type} {\n")
        if (type == "styleable") {
            // index fields belong to the longest array name that prefixes them
            List arrays = entries.findAll { n, kv -> kv[0] == "int[]" }.keySet().sort { -it.length() }
            Map idxOf = [:].withDefault { [] }
            entries.findAll { n, kv -> kv[0] == "int" }.each { n, kv ->
                String arr = arrays.find { n.startsWith(it + "_") }
                if (arr != null) idxOf[arr] << n
            }
            arrays.each { String arr ->
                if (!fin.containsKey(arr)) {   // whole styleable gone: dummy array of the library's size
                    int len = entries[arr][1].replaceAll(/[{}]/, "").split(",").findAll { it.trim() }.size()
                    body << "    public static final int[] ${arr} = { ${(['0'] * len).join(', ')} };\n"
                    idxOf[arr].each { n -> body << "    public static final int ${n} = ${entries[n][1]};\n" }
                    missingFields += 1 + idxOf[arr].size()
                    return
                }
                List missingIdx = idxOf[arr].findAll { !fin.containsKey(it) }
                if (missingIdx.isEmpty()) return
                // e.g. ColorStateListItem_android_lStar: extend a copy of the array with the
                // id of aapt1_absent_attr (never has a value) and point the field at that slot
                List vals = fin[arr][1].replaceAll(/[{}]/, "").split(",").collect { it.trim() }.findAll { it }
                int base = vals.size()
                vals += missingIdx.collect { absentAttr }
                body << "    public static final int[] ${arr} = { ${vals.join(', ')} };\n"
                missingIdx.eachWithIndex { String n, int i -> body << "    public static final int ${n} = ${base + i};\n" }
                missingFields += missingIdx.size()
            }
        } else {
            entries.findAll { n, kv -> !fin.containsKey(n) }.each { n, kv ->
                body << "    public static final ${kv[0]} ${n} = ${kv[0] == 'int[]' ? '{}' : '0'};\n"; missingFields++
            }
        }
        body << "  }\n"
    }
    writeR(l.pkg, body.toString())
    (body.toString() =~ /public static final (?:int|int\[\]) (\w+) = /).each { missingReport << "${l.pkg}.R: ${it[1]}" }
    libR++
}
new File(work, "library-only-R-fields.txt").text = missingReport.join("\n") + "\n"
p.addCompileSourceRoot(genR.path)
log.info("android: aapt ok (${apk.length() >> 10} KiB, ${finalTable.values().sum { it.size() } ?: 0} symbols); " +
        "R for $appPackage + $libR library packages ($missingFields fields only in library R.txt)" +
        (mergeLibManifests ? "; manifest: $mergedComponents library entries merged" : ""))

// ---------------------------------------------------------------- 6. Robolectric test config
File cfg = new File(testConfigDir, "com/android/tools/test_config.properties")
cfg.parentFile.mkdirs()
cfg.text = """# generated by build/android.groovy (read by org.robolectric.internal.DefaultManifestFactory)
android_merged_manifest=${mergedManifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${assetsOut.absolutePath}
android_custom_package=${appPackage}
"""
def r = new Resource()
r.directory = testConfigDir.absolutePath
p.addTestResource(r)
log.info("android: done in ${System.currentTimeMillis() - t0} ms")
