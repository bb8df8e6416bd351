// Stand-in for Minecraft 1.18.2.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * A plain id map, without Minecraft's numeric ids or tags.
 */
public class Registry<T> {
    public static final Registry<RecipeType<?>> f_122864_ = new Registry<>();
    private final Map<ResourceLocation, T> byId = new HashMap<>();

    public static <V, T extends V> T m_122961_(Registry<V> registry, String id, T value) {
        registry.byId.put(new ResourceLocation(id), value);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        return byId.get(id);
    }
}
