/*
 * Stand-in for Fabric Loader's Knot class loader: loads the game, its libraries and the mod from
 * the class path itself (child first), so that the mixin transformer sees each class as it loads.
 */
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.transformer.MixinTransformer;

public final class KnotClassLoader extends ClassLoader {
    /**
     * Outside libraries and the loader itself come from the parent; everything else loads here.
     */
    private static final String[] PARENT_FIRST = {
            "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.xml.", "org.w3c.",
            "org.objectweb.asm.", "com.google.gson.", "com.google.common.", "com.google.errorprone.",
            "com.google.j2objc.", "org.checkerframework.", "org.apache.logging.log4j.", "org.jetbrains.annotations.",
            "org.intellij.lang.annotations.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "net.fabricmc.loader.impl.launch.", "org.spongepowered.asm.mixin.transformer."
    };

    static {
        registerAsParallelCapable();
    }

    private final ClassLoader parent;
    private final boolean client;
    private final MixinTransformer transformer;

    public KnotClassLoader(ClassLoader parent, boolean client) {
        super("knot", parent);
        this.parent = parent;
        this.client = client;
        // Reads the mixin configs now, before any target class loads.
        this.transformer = new MixinTransformer(parent, client);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = readClass(name);
                if (bytes == null) return super.loadClass(name, resolve);
                bytes = transformer.transform(name, bytes);
                // Defined with no code source or package metadata, unlike Knot, which gives each
                // class those of the jar it came from.
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    private byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
