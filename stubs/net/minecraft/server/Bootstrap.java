// Stand-in for Minecraft 1.18.2.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
    private static final String BLOCKS = "stone iron_block crafting_table dirt grass_block oak_leaves spruce_leaves birch_leaves"
            + " jungle_leaves acacia_leaves dark_oak_leaves oak_sapling spruce_sapling birch_sapling jungle_sapling acacia_sapling dark_oak_sapling";
    private static final String ITEMS = "egg leather iron_ingot saddle wheat_seeds pig_spawn_egg cow_spawn_egg sheep_spawn_egg"
            + " rabbit_spawn_egg chicken_spawn_egg";
    private static boolean isBootstrapped;

    /**
     * Registers only the listed names, as plain Block, BlockItem and Item objects; Minecraft
     * registers every vanilla entry with its own class and properties.
     */
    public static void m_135870_() {
        if (isBootstrapped) {
            return;
        }
        isBootstrapped = true;
        ForgeRegistries.BLOCKS.register(new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)).setRegistryName(new ResourceLocation("air")));
        for (String name : BLOCKS.split(" ")) {
            Block block = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)).setRegistryName(new ResourceLocation(name));
            ForgeRegistries.BLOCKS.register(block);
            ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
        }
        for (String name : ITEMS.split(" ")) {
            ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(new ResourceLocation(name)));
        }
    }
}
