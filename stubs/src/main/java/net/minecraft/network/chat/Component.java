// Stand-in for Minecraft's Component: text that is a translation key with arguments, or empty.
package net.minecraft.network.chat;

public interface Component {
    /** Translatable text: the key, no arguments. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    /** Translatable text with arguments. */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    /** Empty text. */
    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }

    /** No language is loaded here, so the text reads as its key, with its arguments after it. */
    String getString();
}
