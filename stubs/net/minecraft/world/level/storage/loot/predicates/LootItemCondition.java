// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject serialize();

    static LootItemCondition deserialize(JsonObject json) {
        String type = GsonHelper.m_13906_(json, "condition");
        // Only these two condition types are read and any other throws, though Minecraft registers
        // many more.
        return switch (new ResourceLocation(type).toString()) {
            case "minecraft:block_state_property" -> new LootItemBlockStatePropertyCondition(
                    ForgeRegistries.BLOCKS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "block"))));
            case "minecraft:random_chance" -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            default -> throw new JsonSyntaxException("Unknown condition type '" + type + "'");
        };
    }
}
