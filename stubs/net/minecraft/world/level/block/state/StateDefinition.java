// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.Block;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                defaults.put(property, property.m_6908_().iterator().next());
            }
            return this;
        }

        /**
         * Builds one state with each property's first value, while Minecraft builds every
         * combination.
         */
        public BlockState m_61101_() {
            return new BlockState((Block) owner, defaults);
        }
    }
}
