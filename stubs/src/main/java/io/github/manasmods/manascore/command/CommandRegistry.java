/*
 * Stand-in for ManasCore's CommandRegistry: turns each registered @Command class into Brigadier
 * trees when the server registers its commands. Every @Execute method is one branch: its
 * parameters, in order, become literal and argument nodes (@SenderArg adds none), and the last node
 * calls the method with the values read back from the context.
 */
package io.github.manasmods.manascore.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import io.github.manasmods.manascore.command.api.Command;
import io.github.manasmods.manascore.command.api.CommandArgumentRegistrationEvent;
import io.github.manasmods.manascore.command.api.Execute;
import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2300;
import net.minecraft.class_7157;

public final class CommandRegistry {
    private static final List<Class<?>> COMMANDS = new ArrayList<>();

    private CommandRegistry() {
    }

    public static void registerCommand(Class<?> command) {
        COMMANDS.add(command);
    }

    /** ManasCore listens for the server's command registration. */
    public static void init() {
        CommandRegistrationEvent.EVENT.register((dispatcher, context, selection) -> build(dispatcher, context));
    }

    private record Handler(Class<?> type, Class<? extends Annotation> annotation, CommandArgumentRegistrationEvent.ArgumentHandler<Object, Annotation> handler) {
    }

    /** A parameter's node and how to read its value. */
    private record Step(ArgumentBuilder<class_2168, ?> node, CommandArgumentRegistrationEvent.ValueExtractor<?> extractor) {
    }

    @SuppressWarnings("unchecked")
    private static void build(CommandDispatcher<class_2168> dispatcher, class_7157 context) {
        List<Handler> handlers = new ArrayList<>();
        CommandArgumentRegistrationEvent.EVENT.invoker().register(new CommandArgumentRegistrationEvent.ArgumentRegistry() {
            @Override
            public <T, A extends Annotation> void register(Class<T> type, Class<A> annotation, CommandArgumentRegistrationEvent.ArgumentHandler<T, A> handler) {
                handlers.add(new Handler(type, annotation, (CommandArgumentRegistrationEvent.ArgumentHandler<Object, Annotation>) (Object) handler));
            }
        }, dispatcher, context);
        for (Class<?> type : COMMANDS) {
            Command command = type.getAnnotation(Command.class);
            Object instance;
            try {
                instance = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Command class " + type.getName() + " needs a public no-argument constructor", e);
            }
            for (String name : command.value()) {
                LiteralArgumentBuilder<class_2168> root = class_2170.method_9247(name);
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(Execute.class)) root.then(branch(instance, method, handlers));
                }
                dispatcher.register(root);
            }
        }
    }

    private static ArgumentBuilder<class_2168, ?> branch(Object instance, Method method, List<Handler> handlers) {
        Parameter[] parameters = method.getParameters();
        List<Step> steps = new ArrayList<>();
        Map<Integer, Integer> stepOfParameter = new HashMap<>();
        for (int i = 0; i < parameters.length; i++) {
            Step step = step(parameters[i], i, handlers, method);
            if (step != null) {
                stepOfParameter.put(i, steps.size());
                steps.add(step);
            }
        }
        if (steps.isEmpty()) throw new IllegalStateException("@Execute method " + method + " has no literal or argument");
        steps.get(steps.size() - 1).node().executes(ctx -> {
            Object[] args = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                Integer s = stepOfParameter.get(i);
                args[i] = s == null ? ctx.getSource() : steps.get(s).extractor().extract(ctx);
            }
            try {
                Object result = method.invoke(instance, args);
                return Boolean.FALSE.equals(result) ? 0 : 1;
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof CommandSyntaxException syntax) throw syntax;
                if (e.getCause() instanceof RuntimeException runtime) throw runtime;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        for (int i = steps.size() - 1; i > 0; i--) steps.get(i - 1).node().then(steps.get(i).node());
        return steps.get(0).node();
    }

    private static Step step(Parameter parameter, int index, List<Handler> handlers, Method method) {
        if (parameter.isAnnotationPresent(SenderArg.class)) return null;
        LiteralArg literal = parameter.getAnnotation(LiteralArg.class);
        if (literal != null) {
            String word = literal.value().isBlank() ? parameter.getName() : literal.value();
            return new Step(class_2170.method_9247(word), ctx -> word);
        }
        EntityArg entity = parameter.getAnnotation(EntityArg.class);
        String autoName = (parameter.getType().getSimpleName() + "_" + index).toLowerCase(Locale.ROOT);
        if (entity != null) {
            class_2186 type = switch (entity.value()) {
                case ENTITY -> class_2186.method_9309();
                case ENTITIES -> class_2186.method_9306();
                case PLAYER -> class_2186.method_9305();
                case PLAYERS -> class_2186.method_9308();
            };
            String name = entity.value().name().toLowerCase(Locale.ROOT);
            return new Step(class_2170.method_9244(name, type), ctx -> ctx.getArgument(name, class_2300.class));
        }
        for (Annotation annotation : parameter.getAnnotations()) {
            for (Handler handler : handlers) {
                if (handler.annotation() != annotation.annotationType() || !handler.type().isAssignableFrom(parameter.getType())) continue;
                List<ArgumentBuilder<class_2168, ?>> nodes = new ArrayList<>();
                List<CommandArgumentRegistrationEvent.ValueExtractor<Object>> extractors = new ArrayList<>();
                handler.handler().handle(annotation, new CommandArgumentRegistrationEvent.ArgumentHelper<>() {
                    @Override
                    public String getAutoGeneratedArgumentName() {
                        return autoName;
                    }

                    @Override
                    public void addNode(ArgumentBuilder<class_2168, ?> node) {
                        nodes.add(node);
                    }

                    @Override
                    public void addValueExtractor(CommandArgumentRegistrationEvent.ValueExtractor<Object> extractor) {
                        extractors.add(extractor);
                    }
                });
                if (nodes.size() != 1 || extractors.size() != 1) throw new IllegalStateException("Argument handler for @" + annotation.annotationType().getSimpleName() + " must add one node and one extractor");
                return new Step(nodes.get(0), extractors.get(0));
            }
        }
        throw new IllegalStateException("No argument is registered for parameter " + index + " of " + method);
    }
}
