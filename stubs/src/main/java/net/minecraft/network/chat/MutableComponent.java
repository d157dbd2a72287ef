// Stand-in for Minecraft's MutableComponent: keeps its translation key, arguments and colour.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final List<Object> args;
    private ChatFormatting style;

    public MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = Arrays.asList(args);
    }

    /** Sets the colour. */
    public MutableComponent m_130940_(ChatFormatting style) {
        // Replaces the colour; Minecraft merges formats.
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        if (args.isEmpty()) return key;
        return key + args.stream().map(a -> a instanceof Component c ? c.getString() : String.valueOf(a))
                .collect(Collectors.joining(", ", "(", ")"));
    }

    @Override
    public String toString() {
        // Equals getString here; Minecraft prints the component's structure.
        return getString();
    }
}
