// Stand-in for Minecraft 1.18.2.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language instance = new Language();
    private final Map<String, String> translations = new HashMap<>();

    public static Language m_128107_() {
        return instance;
    }

    /**
     * Not part of Minecraft's Language; it fills the map the lookup below reads.
     */
    public void load(JsonObject json) {
        json.entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public String m_6834_(String key) {
        return translations.getOrDefault(key, key);
    }
}
