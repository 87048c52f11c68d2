/*
 * Stand-in for Minecraft's NbtIo (class_2507): writes and reads compound tags. The stand-in keeps
 * them as JSON, each value tagged with its type, instead of the binary NBT format.
 */
package net.minecraft;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class class_2507 {
    private class_2507() {
    }

    /** write */
    public static void method_10634(class_2487 tag, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(toJson(tag)), StandardCharsets.UTF_8);
    }

    /** read: null when there is no file. */
    public static class_2487 method_10633(Path file) throws IOException {
        if (!Files.exists(file)) return null;
        return (class_2487) fromJson(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)));
    }

    private static JsonElement toJson(class_2520 tag) {
        JsonArray typed = new JsonArray();
        typed.add(tag.method_10711());
        if (tag instanceof class_2487 compound) {
            JsonObject o = new JsonObject();
            for (String key : compound.method_10541()) o.add(key, toJson(compound.method_10580(key)));
            typed.add(o);
        } else if (tag instanceof class_2499 list) {
            JsonArray a = new JsonArray();
            list.forEach(t -> a.add(toJson(t)));
            typed.add(a);
        } else if (tag instanceof class_2495 ints) {
            JsonArray a = new JsonArray();
            for (int i : ints.value()) a.add(i);
            typed.add(a);
        } else if (tag instanceof class_2519 s) {
            typed.add(s.value());
        } else {
            typed.add(Double.parseDouble(tag.method_10714()));
        }
        return typed;
    }

    private static class_2520 fromJson(JsonElement json) {
        JsonArray typed = json.getAsJsonArray();
        JsonElement v = typed.get(1);
        // Only this stub's tag types are read back; the game's format also has short, byte array
        // and long array tags, which this switch lacks, so any other id falls to the compound
        // case.
        switch (typed.get(0).getAsInt()) {
            case 1: return new class_2481(v.getAsByte());
            case 3: return new class_2497(v.getAsInt());
            case 4: return new class_2503(v.getAsLong());
            case 5: return new class_2494(v.getAsFloat());
            case 6: return new class_2489(v.getAsDouble());
            case 8: return new class_2519(v.getAsString());
            case 9: {
                class_2499 list = new class_2499();
                v.getAsJsonArray().forEach(e -> list.add(fromJson(e)));
                return list;
            }
            case 11: {
                JsonArray a = v.getAsJsonArray();
                int[] ints = new int[a.size()];
                for (int i = 0; i < ints.length; i++) ints[i] = a.get(i).getAsInt();
                return new class_2495(ints);
            }
            default: {
                class_2487 compound = new class_2487();
                v.getAsJsonObject().entrySet().forEach(e -> compound.method_10566(e.getKey(), fromJson(e.getValue())));
                return compound;
            }
        }
    }
}
