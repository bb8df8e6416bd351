// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Looked up, not registered as in Minecraft.
     */
    public static final Block f_50016_ = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("air"));
    public static final Block f_50075_ = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("iron_block"));
}
