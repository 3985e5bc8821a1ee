/*
 * Compiles a small Hello source with javac once for the whole class, then feeds the two class
 * files to D8, R8 and GenerateMainDexList. ExtractMarker reads back the marker each compiler
 * leaves in its dex. The D8 test also checks that Version and com.android.tools.r8.internal.CK
 * load from a classes directory. compileHello is static and package-visible, so ApiTest reuses it
 * with its own folder.
 */
package com.android.tools.r8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.tools.r8.origin.Origin;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.tools.ToolProvider;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** D8, R8, ExtractMarker and GenerateMainDexList on a small class, with the project's classes first. */
public class CompilerJobsTest {

  /**
   * A class rule keeps the folder alive across all tests, so hello and greeter stay valid; each
   * test creates its own output subfolder.
   */
  @ClassRule public static final TemporaryFolder tmp = new TemporaryFolder();
  static Path hello;
  static Path greeter;

  @BeforeClass
  public static void compileHello() throws Exception {
    // The order of the array follows compileHello: index 0 is Hello.class and index 1 is
    // Hello$Greeter.class.
    Path[] classes = compileHello(tmp.getRoot().toPath());
    hello = classes[0];
    greeter = classes[1];
  }

  /** Hello.class and Hello$Greeter.class, compiled into dir. */
  static Path[] compileHello(Path dir) throws Exception {
    // The source goes into dir/src so that it stays apart from the dir/classes output.
    Path src = Files.createDirectories(dir.resolve("src")).resolve("Hello.java");
    Files.writeString(src, "public class Hello {\n"
        + "  interface Greeter { String greet(String name); }\n"
        + "  public static void main(String[] args) {\n"
        + "    Greeter g = n -> \"Hello, \" + n;\n"
        + "    System.out.println(g.greet(\"world\"));\n"
        + "  }\n"
        + "  static void unused() { System.out.println(\"unused\"); }\n"
        + "}\n");
    Path out = dir.resolve("classes");
    // The null streams make the compiler use System.in, System.out and System.err; "--release 8"
    // fixes the class file level, and a return code of 0 means success.
    int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null,
        "--release", "8", "-d", out.toString(), src.toString());
    assertEquals(0, rc);
    // The lambda compiles to an invokedynamic call rather than to its own class file, so these two
    // names are every file javac writes here.
    return new Path[] {out.resolve("Hello.class"), out.resolve("Hello$Greeter.class")};
  }

  static List<String> markers(Path dex) throws Exception {
    List<String> found = new ArrayList<>();
    // The anonymous consumer adds the raw encoding of every marker it is given, and finished needs
    // no work.
    ExtractMarker.run(ExtractMarkerCommand.builder().addProgramFiles(dex)
        .setMarkerInfoConsumer(new MarkerInfoConsumer() {
          @Override public void acceptMarkerInfo(MarkerInfoConsumerData data) {
            data.getMarkers().forEach(m -> found.add(m.getRawEncoding()));
          }
          @Override public void finished() {}
        }).build());
    return found;
  }

  @Test
  public void d8DexesThroughTheProjectsClassesAndLeavesItsMarker() throws Exception {
    Path out = tmp.newFolder("d8").toPath();
    D8.run(D8Command.builder().addProgramFiles(hello, greeter)
        .addLibraryResourceProvider(JdkClassFileProvider.fromSystemJdk())
        .setMinApiLevel(21).setMode(CompilationMode.RELEASE)
        .setOutput(out, OutputMode.DexIndexed).build());
    Path dex = out.resolve("classes.dex");
    assertTrue(Files.size(dex) > 0);
    // The project's copies shadow the jar's twins.
    for (Class<?> c : new Class<?>[] {Version.class, com.android.tools.r8.internal.CK.class}) {
      // Each code source path must end with "/classes/", which fails if the class was loaded from
      // a jar.
      assertTrue(c.getProtectionDomain().getCodeSource().getLocation().getPath().endsWith("/classes/"));
    }
    List<String> markers = markers(dex);
    // A single D8 run leaves exactly one marker, and it records min-api 21 and version 8.5.35.
    assertEquals(1, markers.size());
    assertTrue(markers.get(0), markers.get(0).startsWith("~~D8{")
        && markers.get(0).contains("\"min-api\":21") && markers.get(0).contains("\"version\":\"8.5.35\""));
  }

  @Test
  public void r8ShrinksWithAKeepRule() throws Exception {
    Path out = tmp.newFolder("r8").toPath();
    List<String> map = new ArrayList<>();
    // The keep rule keeps only Hello.main; the map consumer receives the mapping in chunks, which
    // are joined afterwards.
    R8.run(R8Command.builder().addProgramFiles(hello, greeter)
        .addLibraryResourceProvider(JdkClassFileProvider.fromSystemJdk())
        .addProguardConfiguration(List.of(
            "-keep class Hello { public static void main(java.lang.String[]); }"), Origin.unknown())
        .setProguardMapConsumer((s, h) -> map.add(s))
        .setMinApiLevel(21).setOutput(out, OutputMode.DexIndexed).build());
    String mapping = String.join("", map);
    assertTrue(mapping, mapping.contains("Hello -> Hello"));
    // The unused method is removed, so it appears nowhere in the mapping.
    assertTrue(mapping, !mapping.contains("unused"));
    assertTrue(markers(out.resolve("classes.dex")).get(0).startsWith("~~R8{"));
  }

  @Test
  public void generateMainDexListListsTheTracedClasses() throws Exception {
    List<String> list = GenerateMainDexList.run(GenerateMainDexListCommand.builder()
        .addProgramFiles(hello, greeter)
        .addLibraryResourceProvider(JdkClassFileProvider.fromSystemJdk())
        .addMainDexRules(List.of("-keep class Hello { *; }"), Origin.unknown())
        .build());
    // Both classes are traced from Hello, and the list comes back with Hello$Greeter.class first.
    assertEquals(List.of("Hello$Greeter.class", "Hello.class"), list);
  }
}
