/*
 * Generates one R.java for each unpacked AAR directory under AAR_DIR, visiting the directories in
 * name order and writing each class under OUT_DIR at the path of its manifest package. The maps of
 * type numbers and ids sit outside the loop, so an id handed to a type/name pair in one library is
 * reused for the same pair in every later library. Nested classes come out sorted by resource type
 * name.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes the R class of each unpacked AAR (its R.txt, in the package its AndroidManifest.xml
 * names), as an app build does. A resource gets one id per type and name, shared by all the
 * libraries; styleable arrays are filled with zeros. Usage: java GenR.java AAR_DIR OUT_DIR
 */
public class GenR {
    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]);
        Path out = Path.of(args[1]);
        Map<String, Integer> ids = new HashMap<>();
        Map<String, Integer> types = new HashMap<>();
        Pattern packagePattern = Pattern.compile("package=\"([^\"]+)\"");
        try (Stream<Path> dirs = Files.list(aars)) {
            // Ids come from the count of entries seen so far, so visiting the directories sorted
            // keeps every id the same from run to run, whatever order the file system lists them
            // in.
            for (Path dir : (Iterable<Path>) dirs.sorted()::iterator) {
                Path rTxt = dir.resolve("R.txt");
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (!Files.exists(rTxt) || !Files.exists(manifest) || Files.size(rTxt) == 0) continue;
                Matcher m = packagePattern.matcher(Files.readString(manifest));
                if (!m.find()) continue;
                String pkg = m.group(1);
                Map<String, StringBuilder> classes = new java.util.TreeMap<>();
                for (String line : Files.readAllLines(rTxt)) {
                    // The limit of 4 keeps an array value together with its inner spaces: "int[]
                    // styleable Foo { 0x7f010001, 0x7f010002 }" leaves f[3] = "{ 0x7f010001,
                    // 0x7f010002 }".
                    String[] f = line.split(" ", 4);
                    if (f.length < 4) continue;
                    StringBuilder cls = classes.computeIfAbsent(f[1], k -> new StringBuilder());
                    if (f[0].equals("int[]")) {
                        // That value splits into 2 pieces, so the array gets length 2; "{ }" has
                        // no 0x and gets length 0, even though its split returns one piece.
                        int count = f[3].split(",").length;
                        cls.append("        public static int[] ").append(f[2]).append(" = new int[").append(f[3].contains("0x") ? count : 0).append("];\n");
                    } else if (f[1].equals("styleable")) {
                        // Plain int styleable entries are positions inside their array, so they
                        // are copied as written and get no generated id.
                        cls.append("        public static int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
                    } else {
                        int type = types.computeIfAbsent(f[1], k -> types.size() + 1);
                        // The low bits count entries across all types: the first pair seen, say
                        // attr/a with attr as type 1, gets 0x7e010000, and a following drawable/b
                        // with drawable as type 2 gets 0x7e020001.
                        int id = ids.computeIfAbsent(f[1] + "/" + f[2], k -> 0x7e000000 | (type << 16) | ids.size());
                        cls.append("        public static int ").append(f[2]).append(" = 0x").append(Integer.toHexString(id)).append(";\n");
                    }
                }
                StringBuilder src = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
                for (Map.Entry<String, StringBuilder> e : classes.entrySet()) {
                    src.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
                }
                src.append("}\n");
                Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
                Files.createDirectories(file.getParent());
                Files.writeString(file, src);
            }
        }
    }
}
