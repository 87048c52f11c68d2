/*
 * Starts the Fabric launcher in-process with stop as its only console input and captures the class
 * loader the server ran in. Through that loader it reflectively reads Fabric API's argument type
 * registry. For each registered id it checks the argument class, and that every listed name parses
 * to the enum constant of that name; dragon elements also parse unidentified. It also checks that
 * pink is refused with the enum-invalid error, and that suggestions for empty input equal the
 * listed names.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.loader.impl.launch.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The three argument types as OriginsFabric registers them with Fabric API, read in the class
 * loader the start ran them in (no console verb completes a command).
 */
class CommandArgumentsTest {

    @Test
    void registeredTypesParseEveryValueRefuseOthersAndSuggestTheListedOnes(@TempDir Path dir) throws Exception {
        // One-element array so the anonymous stream can hand the loader out; it is filled when the
        // server reads its console input.
        ClassLoader[] knot = new ClassLoader[1];
        Launcher.launch(false, dir, new ByteArrayInputStream("stop\n".getBytes()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                knot[0] = Thread.currentThread().getContextClassLoader();
                return super.read(b, off, len);
            }
        }, new PrintStream(OutputStream.nullOutputStream()));
        // Every later call goes through reflection on classes loaded from that captured loader.
        Class<?> registry = knot[0].loadClass("net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry");
        Class<?> reader = knot[0].loadClass("com.mojang.brigadier.StringReader");
        Class<?> builder = knot[0].loadClass("com.mojang.brigadier.suggestion.SuggestionsBuilder");
        List<String> colours = List.of("rouge", "noir", "blanc", "violet", "jaune", "vert", "bleu");
        List<String> angels = List.of("argent", "gris", "beige", "rose", "dore", "lilas", "emeraude");
        List<String> elements = List.of("abyss", "earth", "frost", "scorch", "star", "storm");
        Map<String, List<String>> suggested = Map.of("trorigins:demon_color", colours,
                "trorigins:angel_color", angels, "trorigins:dragon_element", elements);
        Map<String, String> argument = Map.of("trorigins:demon_color", "DemonColorArgument",
                "trorigins:angel_color", "AngelColorArgument", "trorigins:dragon_element", "DragonElementArgument");
        Map<?, ?> classes = (Map<?, ?>) registry.getMethod("classes").invoke(null);
        // Exactly the three trorigins argument types are expected in the registry.
        assertEquals(3, classes.size());
        for (Map.Entry<?, ?> entry : classes.entrySet()) {
            String id = entry.getKey().toString();
            assertEquals("io.github.fentato.trorigins.command.argument." + argument.get(id), ((Class<?>) entry.getValue()).getName());
            // The registry's info object builds an argument instance through create, and that
            // instance must be a class_7485.
            Object info = registry.getMethod("info", entry.getKey().getClass()).invoke(null, entry.getKey());
            Object type = info.getClass().getMethod("create").invoke(info);
            assertTrue(knot[0].loadClass("net.minecraft.class_7485").isInstance(type), id);
            Method parse = type.getClass().getMethod("parse", reader);
            List<String> names = new ArrayList<>(suggested.get(id));
            // unidentified must parse but is not among the suggestions, so it is added only to the
            // list of names to parse.
            if (id.endsWith("dragon_element")) names.add("unidentified");
            for (String value : names) {
                // Each name, parsed from a fresh reader, must give back the constant whose
                // lower-cased name equals it.
                assertEquals(value, ((Enum<?>) parse.invoke(type, reader.getConstructor(String.class).newInstance(value))).name().toLowerCase());
            }
            // Reflection wraps the parse exception, so the message key is read from its cause.
            InvocationTargetException bad = assertThrows(InvocationTargetException.class,
                    () -> parse.invoke(type, reader.getConstructor(String.class).newInstance("pink")));
            assertTrue(bad.getCause().getMessage().contains("argument.enum.invalid"), id);
            // A null context and an empty builder at offset 0 ask for every suggestion; comparing
            // as sets ignores their order.
            Object suggestions = ((CompletableFuture<?>) type.getClass().getMethod("listSuggestions",
                    knot[0].loadClass("com.mojang.brigadier.context.CommandContext"), builder)
                    .invoke(type, null, builder.getConstructor(String.class, int.class).newInstance("", 0))).get();
            Set<?> texts = new HashSet<>((List<?>) suggestions.getClass().getMethod("getList").invoke(suggestions));
            assertEquals(new HashSet<>(suggested.get(id)), texts, id);
        }
    }
}
