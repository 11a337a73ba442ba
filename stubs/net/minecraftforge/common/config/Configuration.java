// Stand-in for Forge's Configuration, written from the mod's calls; not Forge's code.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Plain-text file: "<category> {", lines "    T:key=value" (T = B/I/S/D) with optional "    # comment" above, "}".
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    /**
     * Unlike Forge, whose constructor reads the file at once, this one does not, so load must be
     * called before the getters see stored values.
     */
    public Configuration(File file) { this.file = file; }

    public void load() {
        categories.clear();
        if (!file.isFile()) return;
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + file, e);
        }
        Map<String, Property> cat = null;
        String comment = null;
        int n = 0;
        for (String raw : lines) {
            n++;
            String line = raw.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#")) {
                String c = line.substring(1).trim();
                if (cat != null) comment = comment == null ? c : comment + "\n" + c;
            } else if (cat == null && line.endsWith("{")) {
                cat = category(unquote(line.substring(0, line.length() - 1).trim()));
            } else if (cat != null && line.equals("}")) {
                cat = null;
                comment = null;
            } else if (cat != null && line.length() > 2 && line.charAt(1) == ':' && "BISD".indexOf(line.charAt(0)) >= 0) {
                String rest = line.substring(2);
                int eq = rest.startsWith("\"") ? rest.indexOf('=', rest.indexOf('"', 1)) : rest.indexOf('=');
                if (eq < 0) throw new IllegalStateException(file + ":" + n + ": missing '='");
                Property p = new Property(unquote(rest.substring(0, eq).trim()), rest.substring(eq + 1), line.charAt(0));
                p.comment = comment;
                comment = null;
                cat.put(p.name, p);
            } else {
                throw new IllegalStateException(file + ":" + n + ": cannot parse \"" + raw + "\"");
            }
        }
    }

    public void save() {
        StringBuilder sb = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            sb.append('\n').append(quote(c.getKey())).append(" {\n");
            for (Property p : c.getValue().values()) {
                if (p.comment != null)
                    for (String l : p.comment.split("\n")) sb.append("    # ").append(l).append('\n');
                sb.append("    ").append(p.type).append(':').append(quote(p.name)).append('=').append(p.value).append('\n');
            }
            sb.append("}\n");
        }
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) Files.createDirectories(dir.toPath());
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("cannot write " + file, e);
        }
    }

    public Property get(String category, String key, boolean def) {
        return prop(category, key, Boolean.toString(def), 'B');
    }

    public int getInt(String key, String category, int def, int min, int max, String comment) {
        Property p = prop(category, key, Integer.toString(def), 'I');
        // The comment is kept as given, whereas Forge appends a note giving the range and the
        // default.
        p.comment = comment;
        int v;
        try {
            v = Integer.parseInt(p.value.trim());
        } catch (NumberFormatException e) {
            v = def;
            p.value = Integer.toString(def);
        }
        return Math.max(min, Math.min(max, v));
    }

    public float getFloat(String key, String category, float def, float min, float max, String comment) {
        Property p = prop(category, key, Float.toString(def), 'D');
        // As with getInt, Forge would append the range and default to this comment, which this
        // stub does not.
        p.comment = comment;
        float v;
        try {
            v = Float.parseFloat(p.value.trim());
        } catch (NumberFormatException e) {
            v = Float.NaN;
        }
        if (Float.isNaN(v)) {
            v = def;
            p.value = Float.toString(def);
        }
        return Math.max(min, Math.min(max, v));
    }

    // The property, created with the default value when missing.
    private Property prop(String category, String key, String def, char type) {
        Map<String, Property> cat = category(category);
        Property p = cat.get(key);
        if (p == null) cat.put(key, p = new Property(key, def, type));
        p.type = type;
        return p;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> c = categories.get(name);
        if (c == null) categories.put(name, c = new LinkedHashMap<String, Property>());
        return c;
    }

    private static String quote(String s) {
        for (char ch : s.toCharArray())
            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != '.') return '"' + s + '"';
        return s;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
