// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final Block block;

    public LootItemBlockStatePropertyCondition(Block block) {
        this.block = block;
    }

    @Override
    public boolean test(LootContext context) {
        // Only the block is compared here; Minecraft also checks the condition's state properties.
        return context.blockState != null && context.blockState.m_60734_() == block;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
        return json;
    }
}
