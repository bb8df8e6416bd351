// Stand-in for Minecraft 1.18.2.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static JsonElement get(JsonObject json, String key, String expected) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find " + expected);
        }
        return json.get(key);
    }

    public static JsonObject m_13930_(JsonObject json, String key) {
        // A value of the wrong JSON type makes Gson throw IllegalStateException here, unlike
        // Minecraft, which throws JsonSyntaxException.
        return get(json, key, "a JsonObject").getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        return get(json, key, "a JsonArray").getAsJsonArray();
    }

    public static String m_13906_(JsonObject json, String key) {
        return get(json, key, "a string").getAsString();
    }

    public static int m_13824_(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }
}
