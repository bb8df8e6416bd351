// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Looked up, not registered as in Minecraft.
     */
    public static final Item f_41960_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("crafting_table"));
}
