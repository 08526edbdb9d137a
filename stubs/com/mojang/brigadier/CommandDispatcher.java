// Sustituye a Brigadier: CommandDispatcher; un comando desconocido o incompleto da NoSuchElementException.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        return Optional.ofNullable(walk(input.split(" "), arguments, source).command).orElseThrow()
            .run(new CommandContext<>(source, arguments));
    }

    // Lo que puede seguir a las palabras ya completas
    public List<String> getCompletionSuggestions(String input, S source) {
        // Takes the typed text and returns a plain list, while Brigadier's takes parse results and
        // returns a future of Suggestions.
        String[] words = input.split(" ", -1);
        Map<String, Object> arguments = new HashMap<>();
        return walk(Arrays.copyOf(words, words.length - 1), arguments, source).children.stream()
            .filter(child -> child.requirement.test(source))
            .flatMap(child -> child.suggest(words[words.length - 1], new CommandContext<>(source, arguments)).stream()).toList();
    }

    private ArgumentBuilder<S> walk(String[] words, Map<String, Object> arguments, S source) {
        ArgumentBuilder<S> node = root;
        for (String word : words) {
            node = node.children.stream().filter(child -> child.requirement.test(source) && child.parse(word, arguments)).findFirst().orElseThrow();
        }
        return node;
    }
}
