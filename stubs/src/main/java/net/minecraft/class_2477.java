/*
 * Stand-in for Minecraft's Language (class_2477): the loaded en_us lang files of every mod on the
 * class path. A key with no entry reads as the key followed by its arguments.
 */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class class_2477 {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
    private static class_2477 instance;
    private final Map<String, String> entries = new HashMap<>();

    private class_2477() {
        try {
            for (URL mod : Collections.list(class_2477.class.getClassLoader().getResources("fabric.mod.json"))) {
                String id;
                try (InputStream in = mod.openStream()) {
                    id = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
                }
                URL lang = class_2477.class.getClassLoader().getResource("assets/" + id + "/lang/en_us.json");
                if (lang == null) continue;
                try (InputStream in = lang.openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the lang files", e);
        }
    }

    /** getInstance */
    public static synchronized class_2477 method_10517() {
        if (instance == null) instance = new class_2477();
        return instance;
    }

    /** has */
    public boolean method_4678(String key) {
        return entries.containsKey(key);
    }

    /** The text of a key with its arguments put in. */
    public String format(String key, Object[] args) {
        String pattern = entries.get(key);
        if (pattern == null) {
            if (args.length == 0) return key;
            // The game shows only the key for a missing entry; here the arguments follow in
            // brackets, so key "a.b" with arguments 1 and 2 gives "a.b[1, 2]".
            StringBuilder b = new StringBuilder(key).append('[');
            for (int i = 0; i < args.length; i++) b.append(i > 0 ? ", " : "").append(args[i]);
            return b.append(']').toString();
        }
        Matcher m = FORMAT.matcher(pattern);
        StringBuilder b = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String replacement;
            if (m.group(2).equals("%")) replacement = "%";
            else {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // A placeholder past the last argument becomes empty here, whereas the game then
                // shows the whole untranslated pattern as plain text.
                replacement = index < args.length ? String.valueOf(args[index]) : "";
            }
            m.appendReplacement(b, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(b);
        return b.toString();
    }
}
