/*
 * Stand-in for SpongePowered Mixin's transformer: a small ASM weaver. It reads the mixin configs that
 * every fabric.mod.json on the class path names and applies their mixins to the target classes as
 * those load. It does what the mod's mixins use and no more: @Inject at HEAD, RETURN and TAIL
 * (instance, static and <clinit> targets, cancellable), @Shadow fields with @Final/@Mutable,
 * @Accessor field getters and static @Invoker("<init>") constructors.
 */
package org.spongepowered.asm.mixin.transformer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.MultiANewArrayInsnNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class MixinTransformer implements Opcodes {
    private static final String ANNOTATIONS = "Lorg/spongepowered/asm/mixin/";
    private static final String MIXIN = ANNOTATIONS + "Mixin;";
    private static final String SHADOW = ANNOTATIONS + "Shadow;";
    private static final String MUTABLE = ANNOTATIONS + "Mutable;";
    private static final String INJECT = ANNOTATIONS + "injection/Inject;";
    private static final String ACCESSOR = ANNOTATIONS + "gen/Accessor;";
    private static final String INVOKER = ANNOTATIONS + "gen/Invoker;";
    private static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    private static final String CIR = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable";

    /**
     * A mixin class (internal names). Its bytes are parsed anew for each target, which takes the
     * parsed methods over.
     */
    private record MixinClass(String name, byte[] bytes, List<String> targets) {
        /** Copied and generated members are named {@code mixin$<MixinSimpleName>$<name>}. */
        String prefix() {
            return "mixin$" + name.substring(name.lastIndexOf('/') + 1) + "$";
        }

        String display() {
            return name.replace('/', '.');
        }
    }

    private final ClassLoader resources;
    private final Map<String, List<MixinClass>> byTarget = new HashMap<>();
    private final Map<String, MixinClass> byName = new HashMap<>();
    private final Map<String, String> brokenEntrypoints = new HashMap<>();
    private final Map<String, String> superNames = new ConcurrentHashMap<>();

    /**
     * Reads every fabric.mod.json, its mixin configs ("mixins" always, "client" only when
     * {@code client}) and their mixin classes through {@code resources}.
     */
    public MixinTransformer(ClassLoader resources, boolean client) {
        this.resources = resources;
        try {
            for (URL url : Collections.list(resources.getResources("fabric.mod.json"))) {
                JsonObject mod;
                try (InputStream in = url.openStream()) {
                    mod = readJson(in);
                }
                if (!mod.has("mixins")) continue;
                List<String> missing = new ArrayList<>();
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    readConfig(config.getAsString(), client, missing);
                }
                if (missing.isEmpty()) continue;
                // A mixin class that is not on the class path breaks its mod, not the game start:
                // the error is thrown when the mod's first entrypoint class loads.
                String error = "mod " + mod.get("id").getAsString() + ": mixin classes not found: " + missing;
                if (!mod.has("entrypoints")) throw new IllegalStateException(error);
                for (Map.Entry<String, JsonElement> kind : mod.getAsJsonObject("entrypoints").entrySet()) {
                    for (JsonElement entrypoint : kind.getValue().getAsJsonArray()) {
                        brokenEntrypoints.put(entrypoint.getAsString().replace('.', '/'), error);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("could not read the mixin configs", e);
        }
    }

    private void readConfig(String file, boolean client, List<String> missing) throws IOException {
        JsonObject config;
        try (InputStream in = resources.getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("mixin config " + file + " not found");
            config = readJson(in);
        }
        String pkg = config.get("package").getAsString();
        List<JsonElement> names = new ArrayList<>();
        if (config.has("mixins")) config.getAsJsonArray("mixins").forEach(names::add);
        if (client && config.has("client")) config.getAsJsonArray("client").forEach(names::add);
        for (JsonElement element : names) {
            String name = (pkg + "." + element.getAsString()).replace('.', '/');
            byte[] bytes = readBytes(name);
            if (bytes == null) missing.add(name.replace('/', '.'));
            else addMixin(file, name, bytes);
        }
    }

    private void addMixin(String config, String name, byte[] bytes) {
        ClassNode node = read(bytes, ClassReader.SKIP_CODE);
        AnnotationNode mixin = annotation(node.visibleAnnotations, node.invisibleAnnotations, MIXIN);
        List<Type> targets = mixin == null ? null : value(mixin, "value");
        if (targets == null || targets.isEmpty()) {
            throw new IllegalStateException(config + ": " + name.replace('/', '.') + " has no @Mixin(<target classes>)");
        }
        MixinClass mixinClass = new MixinClass(name, bytes, targets.stream().map(Type::getInternalName).toList());
        byName.put(name, mixinClass);
        for (String target : mixinClass.targets()) {
            byTarget.computeIfAbsent(target, t -> new ArrayList<>()).add(mixinClass);
        }
    }

    /**
     * Returns the class's bytes with every mixin that targets it applied, and for an interface mixin
     * with static invokers, with their bodies calling the bridges added to the target. Any other
     * class comes back unchanged.
     */
    public byte[] transform(String className, byte[] bytes) {
        String name = className.replace('.', '/');
        String broken = brokenEntrypoints.get(name);
        if (broken != null) throw new IllegalStateException(broken);
        List<MixinClass> mixins = byTarget.getOrDefault(name, List.of());
        MixinClass self = byName.get(name);
        if (mixins.isEmpty() && self == null) return bytes;
        ClassNode node = read(bytes, ClassReader.SKIP_FRAMES);
        Weave weave = new Weave(node);
        for (MixinClass mixin : mixins) weave.apply(mixin);
        if (self != null) redirectInvokers(node, self);
        return write(node);
    }

    /** The weaving of one target class. */
    private final class Weave {
        private final ClassNode target;
        private final String targetName;
        /** The return instructions of each target method before any injection added its own. */
        private final Map<MethodNode, List<AbstractInsnNode>> exits = new IdentityHashMap<>();

        Weave(ClassNode target) {
            this.target = target;
            this.targetName = target.name.replace('/', '.');
        }

        void apply(MixinClass mixinClass) {
            ClassNode mixin = read(mixinClass.bytes(), ClassReader.SKIP_FRAMES);
            String prefix = mixinClass.prefix();
            if ((mixin.access & ACC_INTERFACE) != 0) {
                if (!target.interfaces.contains(mixin.name)) {
                    target.interfaces.add(mixin.name);
                    if (target.signature != null) target.signature += "L" + mixin.name + ";";
                }
                for (MethodNode method : mixin.methods) generate(mixinClass, method);
                return;
            }
            for (FieldNode field : mixin.fields) {
                String where = mixinClass.display() + "." + field.name;
                // Only @Shadow fields are accepted here, and any other mixin field makes the weave
                // throw; Mixin instead adds a mixin's own fields to the target class.
                if (annotation(field, SHADOW) == null) {
                    throw new IllegalStateException(where + ": only @Shadow fields are supported in a mixin");
                }
                FieldNode shadowed = field(field.name);
                if (shadowed == null || !shadowed.desc.equals(field.desc)) {
                    throw new IllegalStateException(where + ": @Shadow field " + field.name + " " + field.desc
                            + " not found in " + targetName);
                }
                if (annotation(field, MUTABLE) != null) shadowed.access &= ~ACC_FINAL;
            }
            List<MethodNode> copies = new ArrayList<>();
            Map<String, String> renames = new HashMap<>();
            for (MethodNode method : mixin.methods) {
                // @Shadow methods are skipped here without checking that the target declares them;
                // Mixin fails the mixin when a shadowed method is not found in its target.
                if (method.name.equals("<init>") || annotation(method, SHADOW) != null) continue;
                // A static initializer in the mixin makes the weave throw here; Mixin merges a
                // mixin's static initializer into the target's own.
                if (method.name.equals("<clinit>")) {
                    throw new IllegalStateException(mixinClass.display() + ": a static initializer in a mixin is not supported");
                }
                copies.add(method);
                renames.put(mixin.name + "." + method.name + method.desc, prefix + method.name);
            }
            Retarget retarget = new Retarget(mixin.name, target.name, renames);
            for (MethodNode method : copies) {
                String where = mixinClass.display() + "." + method.name;
                AnnotationNode inject = annotation(method, INJECT);
                retarget.method(method);
                method.name = prefix + method.name;
                for (List<AnnotationNode> annotations : Arrays.asList(method.visibleAnnotations, method.invisibleAnnotations)) {
                    if (annotations != null) annotations.removeIf(a -> a.desc.startsWith(ANNOTATIONS));
                }
                add(method, where);
                if (inject != null) inject(where, method, inject);
            }
        }

        /**
         * An interface mixin's method: for @Accessor a public getter of the named field, for a
         * static @Invoker("<init>") a public static bridge that builds the target.
         */
        private void generate(MixinClass mixinClass, MethodNode method) {
            String where = mixinClass.display() + "." + method.name;
            Type returns = Type.getReturnType(method.desc);
            Type[] args = Type.getArgumentTypes(method.desc);
            AnnotationNode accessor = annotation(method, ACCESSOR);
            AnnotationNode invoker = annotation(method, INVOKER);
            if (accessor != null) {
                String name = value(accessor, "value");
                // An @Accessor with no value finds no field here and throws; Mixin infers the
                // field name from the method name, such as getFoo or setFoo.
                FieldNode field = name == null ? null : field(name);
                // Only instance getters pass this check; Mixin also generates setters (a void
                // method with one parameter) and accessors of static fields.
                if (field == null || (field.access & ACC_STATIC) != 0 || (method.access & ACC_STATIC) != 0
                        || args.length != 0 || !field.desc.equals(returns.getDescriptor())) {
                    throw new IllegalStateException(where + ": @Accessor(\"" + name + "\") needs an instance field of type "
                            + returns.getClassName() + " in " + targetName + " and a method without parameters");
                }
                MethodNode getter = new MethodNode(ACC_PUBLIC, method.name, method.desc, null, null);
                getter.instructions.add(new VarInsnNode(ALOAD, 0));
                getter.instructions.add(new FieldInsnNode(GETFIELD, target.name, name, field.desc));
                getter.instructions.add(new InsnNode(returns.getOpcode(IRETURN)));
                add(getter, where);
            } else if (invoker != null) {
                String ctor = Type.getMethodDescriptor(Type.VOID_TYPE, args);
                // Only a static constructor invoker is accepted here; Mixin's @Invoker also calls
                // ordinary target methods, both static and instance ones.
                if (!"<init>".equals(value(invoker, "value")) || (method.access & ACC_STATIC) == 0) {
                    throw new IllegalStateException(where + ": only a static @Invoker(\"<init>\") is supported");
                }
                if (method(target, "<init>", ctor) == null || !returns.getDescriptor().equals("L" + target.name + ";")) {
                    throw new IllegalStateException(where + ": @Invoker(\"<init>\") needs a constructor " + ctor + " in "
                            + targetName + " and to return it");
                }
                MethodNode bridge = new MethodNode(ACC_PUBLIC | ACC_STATIC | ACC_SYNTHETIC, mixinClass.prefix() + method.name,
                        method.desc, null, null);
                bridge.instructions.add(new TypeInsnNode(NEW, target.name));
                bridge.instructions.add(new InsnNode(DUP));
                loadArgs(bridge.instructions, args, 0);
                bridge.instructions.add(new MethodInsnNode(INVOKESPECIAL, target.name, "<init>", ctor, false));
                bridge.instructions.add(new InsnNode(ARETURN));
                add(bridge, where);
            } else {
                throw new IllegalStateException(where + ": an interface mixin supports only @Accessor and @Invoker methods");
            }
        }

        private void inject(String where, MethodNode handler, AnnotationNode inject) {
            List<String> methods = value(inject, "method");
            List<AnnotationNode> ats = value(inject, "at");
            boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
            if (methods == null || ats == null) throw new IllegalStateException(where + ": @Inject needs method and at");
            for (String spec : methods) {
                int paren = spec.indexOf('(');
                // A spec without '(' finds no method here and throws; Mixin also accepts a bare
                // method name and matches target methods by name alone.
                MethodNode method = paren < 0 ? null : method(target, spec.substring(0, paren), spec.substring(paren));
                if (method == null) throw new IllegalStateException(where + ": @Inject method " + spec + " not found in " + targetName);
                Type returns = Type.getReturnType(method.desc);
                boolean isStatic = (method.access & ACC_STATIC) != 0;
                List<Type> expected = new ArrayList<>(Arrays.asList(Type.getArgumentTypes(method.desc)));
                expected.add(Type.getObjectType(returns.getSort() == Type.VOID ? CI : CIR));
                // The handler must take every parameter of the target method followed by the
                // callback info; Mixin also accepts a handler whose only parameter is the callback
                // info.
                if (!handler.desc.equals(Type.getMethodDescriptor(Type.VOID_TYPE, expected.toArray(Type[]::new)))
                        || isStatic != ((handler.access & ACC_STATIC) != 0)) {
                    throw new IllegalStateException(where + ": to inject into " + spec + " the handler must be "
                            + (isStatic ? "static " : "non-static ") + "void with the parameters " + expected);
                }
                List<AbstractInsnNode> returnInsns = exits.computeIfAbsent(method, MixinTransformer::returnInsns);
                for (AnnotationNode at : ats) {
                    String point = value(at, "value");
                    switch (point == null ? "" : point) {
                        case "HEAD" -> method.instructions.insert(callback(method, handler, cancellable, false));
                        case "RETURN", "TAIL" -> {
                            if (returnInsns.isEmpty()) {
                                throw new IllegalStateException(where + ": " + spec + " has no return to inject at");
                            }
                            List<AbstractInsnNode> sites = point.equals("RETURN") ? returnInsns
                                    : returnInsns.subList(returnInsns.size() - 1, returnInsns.size());
                            for (AbstractInsnNode insn : sites) {
                                method.instructions.insertBefore(insn, callback(method, handler, cancellable, true));
                            }
                        }
                        // Any point other than HEAD, RETURN or TAIL throws here; Mixin also
                        // provides other injection points, such as INVOKE, FIELD and NEW.
                        default -> throw new IllegalStateException(where + ": @At(\"" + point
                                + "\") is not supported (only HEAD, RETURN, TAIL)");
                    }
                }
            }
        }

        /**
         * The call of the handler: builds the callback info, passes the arguments and it, then at
         * HEAD returns if cancelled, or before a return hands over the (possibly replaced) value.
         */
        private InsnList callback(MethodNode method, MethodNode handler, boolean cancellable, boolean atReturn) {
            InsnList code = new InsnList();
            Type returns = Type.getReturnType(method.desc);
            boolean returnable = returns.getSort() != Type.VOID;
            String type = returnable ? CIR : CI;
            boolean isStatic = (method.access & ACC_STATIC) != 0;
            int value = -1;
            if (atReturn && returnable) {
                value = method.maxLocals;
                method.maxLocals += returns.getSize();
                code.add(new VarInsnNode(returns.getOpcode(ISTORE), value));
            }
            int info = method.maxLocals++;
            code.add(new TypeInsnNode(NEW, type));
            code.add(new InsnNode(DUP));
            code.add(new LdcInsnNode(method.name));
            code.add(new InsnNode(cancellable ? ICONST_1 : ICONST_0));
            if (value >= 0) {
                code.add(new VarInsnNode(returns.getOpcode(ILOAD), value));
                box(code, returns);
                code.add(new MethodInsnNode(INVOKESPECIAL, type, "<init>", "(Ljava/lang/String;ZLjava/lang/Object;)V", false));
            } else {
                code.add(new MethodInsnNode(INVOKESPECIAL, type, "<init>", "(Ljava/lang/String;Z)V", false));
            }
            code.add(new VarInsnNode(ASTORE, info));
            if (!isStatic) code.add(new VarInsnNode(ALOAD, 0));
            loadArgs(code, Type.getArgumentTypes(method.desc), isStatic ? 0 : 1);
            code.add(new VarInsnNode(ALOAD, info));
            int invoke = isStatic ? INVOKESTATIC : (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
            code.add(new MethodInsnNode(invoke, target.name, handler.name, handler.desc, (target.access & ACC_INTERFACE) != 0));
            if (atReturn) {
                if (returnable) returnValue(code, info, returns);
            } else if (cancellable) {
                LabelNode proceed = new LabelNode();
                code.add(new VarInsnNode(ALOAD, info));
                code.add(new MethodInsnNode(INVOKEVIRTUAL, CI, "isCancelled", "()Z", false));
                code.add(new JumpInsnNode(IFEQ, proceed));
                if (returnable) returnValue(code, info, returns);
                code.add(new InsnNode(returns.getOpcode(IRETURN)));
                code.add(proceed);
            }
            return code;
        }

        private FieldNode field(String name) {
            for (FieldNode field : target.fields) if (field.name.equals(name)) return field;
            return null;
        }

        private void add(MethodNode method, String where) {
            if (method(target, method.name, method.desc) != null) {
                throw new IllegalStateException(where + ": " + targetName + " already has a method " + method.name + method.desc);
            }
            target.methods.add(method);
        }
    }

    /** Static invokers of an interface mixin, when it loads: their bodies call the target's bridge. */
    private static void redirectInvokers(ClassNode node, MixinClass mixinClass) {
        for (MethodNode method : node.methods) {
            if ((method.access & ACC_STATIC) == 0 || annotation(method, INVOKER) == null) continue;
            if (mixinClass.targets().size() != 1) {
                throw new IllegalStateException(mixinClass.display() + ": a static @Invoker needs exactly one target");
            }
            method.instructions.clear();
            method.tryCatchBlocks.clear();
            if (method.localVariables != null) method.localVariables.clear();
            loadArgs(method.instructions, Type.getArgumentTypes(method.desc), 0);
            String bridge = mixinClass.prefix() + method.name;
            method.instructions.add(new MethodInsnNode(INVOKESTATIC, mixinClass.targets().get(0), bridge, method.desc, false));
            method.instructions.add(new InsnNode(Type.getReturnType(method.desc).getOpcode(IRETURN)));
        }
    }

    /** Rewrites copied mixin code to the target: the mixin's own type and members become the target's. */
    private record Retarget(String mixin, String target, Map<String, String> renames) {
        void method(MethodNode method) {
            method.desc = desc(method.desc);
            method.signature = desc(method.signature);
            for (AbstractInsnNode insn : method.instructions) {
                if (insn instanceof FieldInsnNode field) {
                    field.owner = type(field.owner);
                    field.desc = desc(field.desc);
                } else if (insn instanceof MethodInsnNode call) {
                    call.name = renames.getOrDefault(call.owner + "." + call.name + call.desc, call.name);
                    call.owner = type(call.owner);
                    call.desc = desc(call.desc);
                } else if (insn instanceof TypeInsnNode typeInsn) {
                    typeInsn.desc = type(typeInsn.desc);
                } else if (insn instanceof InvokeDynamicInsnNode indy) {
                    indy.desc = desc(indy.desc);
                    indy.bsm = (Handle) constant(indy.bsm);
                    indy.bsmArgs = Arrays.stream(indy.bsmArgs).map(this::constant).toArray();
                } else if (insn instanceof LdcInsnNode ldc) {
                    ldc.cst = constant(ldc.cst);
                } else if (insn instanceof MultiANewArrayInsnNode array) {
                    array.desc = desc(array.desc);
                }
            }
            if (method.localVariables != null) {
                for (LocalVariableNode local : method.localVariables) {
                    local.desc = desc(local.desc);
                    local.signature = desc(local.signature);
                }
            }
        }

        private String type(String internalName) {
            return internalName.equals(mixin) ? target : desc(internalName);
        }

        private String desc(String desc) {
            return desc == null ? null : desc.replace("L" + mixin + ";", "L" + target + ";");
        }

        private Object constant(Object value) {
            if (value instanceof Type type) return Type.getType(desc(type.getDescriptor()));
            if (value instanceof Handle handle) {
                String name = renames.getOrDefault(handle.getOwner() + "." + handle.getName() + handle.getDesc(), handle.getName());
                return new Handle(handle.getTag(), type(handle.getOwner()), name, desc(handle.getDesc()), handle.isInterface());
            }
            return value;
        }
    }

    private static List<AbstractInsnNode> returnInsns(MethodNode method) {
        List<AbstractInsnNode> returns = new ArrayList<>();
        for (AbstractInsnNode insn : method.instructions) {
            if (insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN) returns.add(insn);
        }
        return returns;
    }

    /** Leaves {@code info.getReturnValue()} on the stack, unboxed or cast to {@code type}. */
    private static void returnValue(InsnList code, int info, Type type) {
        code.add(new VarInsnNode(ALOAD, info));
        code.add(new MethodInsnNode(INVOKEVIRTUAL, CIR, "getReturnValue", "()Ljava/lang/Object;", false));
        String box = boxType(type);
        if (box == null) {
            code.add(new TypeInsnNode(CHECKCAST, type.getInternalName()));
        } else {
            code.add(new TypeInsnNode(CHECKCAST, box));
            code.add(new MethodInsnNode(INVOKEVIRTUAL, box, type.getClassName() + "Value", "()" + type.getDescriptor(), false));
        }
    }

    private static void box(InsnList code, Type type) {
        String box = boxType(type);
        if (box != null) {
            code.add(new MethodInsnNode(INVOKESTATIC, box, "valueOf", "(" + type.getDescriptor() + ")L" + box + ";", false));
        }
    }

    private static String boxType(Type type) {
        return switch (type.getSort()) {
            case Type.BOOLEAN -> "java/lang/Boolean";
            case Type.CHAR -> "java/lang/Character";
            case Type.BYTE -> "java/lang/Byte";
            case Type.SHORT -> "java/lang/Short";
            case Type.INT -> "java/lang/Integer";
            case Type.FLOAT -> "java/lang/Float";
            case Type.LONG -> "java/lang/Long";
            case Type.DOUBLE -> "java/lang/Double";
            default -> null;
        };
    }

    private static void loadArgs(InsnList code, Type[] args, int slot) {
        for (Type arg : args) {
            code.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
            slot += arg.getSize();
        }
    }

    private static MethodNode method(ClassNode node, String name, String desc) {
        for (MethodNode method : node.methods) if (method.name.equals(name) && method.desc.equals(desc)) return method;
        return null;
    }

    private static AnnotationNode annotation(MethodNode method, String desc) {
        return annotation(method.visibleAnnotations, method.invisibleAnnotations, desc);
    }

    private static AnnotationNode annotation(FieldNode field, String desc) {
        return annotation(field.visibleAnnotations, field.invisibleAnnotations, desc);
    }

    private static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
        for (List<AnnotationNode> list : Arrays.asList(visible, invisible)) {
            if (list == null) continue;
            for (AnnotationNode annotation : list) if (annotation.desc.equals(desc)) return annotation;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(AnnotationNode annotation, String key) {
        if (annotation.values != null) {
            for (int i = 0; i < annotation.values.size(); i += 2) {
                if (annotation.values.get(i).equals(key)) return (T) annotation.values.get(i + 1);
            }
        }
        return null;
    }

    private static ClassNode read(byte[] bytes, int flags) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, flags);
        return node;
    }

    /** Writes with frames computed from superclass chains read as bytes, so no class loads here. */
    private byte[] write(ClassNode node) {
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
            @Override
            protected String getCommonSuperClass(String a, String b) {
                Set<String> ancestors = new HashSet<>();
                for (String c = a; c != null; c = superName(c)) ancestors.add(c);
                for (String c = b; c != null; c = superName(c)) if (ancestors.contains(c)) return c;
                return "java/lang/Object";
            }
        };
        node.accept(writer);
        return writer.toByteArray();
    }

    private String superName(String name) {
        String superName = superNames.computeIfAbsent(name, n -> {
            byte[] bytes = readBytes(n);
            String s = bytes == null ? null : new ClassReader(bytes).getSuperName();
            return s == null ? "" : s;
        });
        return superName.isEmpty() ? null : superName;
    }

    private byte[] readBytes(String internalName) {
        try (InputStream in = resources.getResourceAsStream(internalName + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException("could not read " + internalName, e);
        }
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
