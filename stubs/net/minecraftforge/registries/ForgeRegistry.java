// Stand-in for Forge 40.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new HashMap<>();

    @SuppressWarnings("unchecked")
    ForgeRegistry(Class<?> superType) {
        this.superType = (Class<V>) superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        // A repeated name overwrites the earlier value and a null name is accepted here, whereas
        // Forge throws for a null name.
        byId.put(value.getRegistryName(), value);
        byValue.put(value, value.getRegistryName());
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        return byId.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(byId.values());
    }
}
