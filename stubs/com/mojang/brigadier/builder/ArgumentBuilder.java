// Sustituye a Brigadier: ArgumentBuilder, un nodo (palabra fija si type es null).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.*;

import java.util.*;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;
    private final String name;
    private final ArgumentType<?> type;
    SuggestionProvider<S> provider;
    public Predicate<S> requirement = source -> true;

    ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    // Si la palabra encaja aquí; un argumento guarda su valor
    public boolean parse(String word, Map<String, Object> arguments) {
        if (type == null) {
            return name.equals(word);
        }
        // Any word is stored with no parsing, while Brigadier's word() accepts only
        // unquoted-string characters.
        arguments.put(name, word);
        return true;
    }

    public List<String> suggest(String partial, CommandContext<S> context) {
        if (type == null) {
            return name.startsWith(partial) ? List.of(name) : List.of();
        }
        return provider.getSuggestions(context, new SuggestionsBuilder()).join().list();
    }
}
