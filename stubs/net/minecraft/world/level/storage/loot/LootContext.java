// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.storage.loot;

import java.util.Random;
import net.minecraft.world.level.block.state.BlockState;

public class LootContext {
    private final Random random;
    public final BlockState blockState;

    public LootContext(Random random, BlockState blockState) {
        this.random = random;
        this.blockState = blockState;
    }

    public Random m_78933_() {
        return random;
    }
}
