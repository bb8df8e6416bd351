// Stand-in for Forge 40.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class GlobalLootModifierSerializer<T extends IGlobalLootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>> {
    public abstract T read(ResourceLocation location, JsonObject object, LootItemCondition[] conditions);

    public abstract JsonObject write(T instance);

    public JsonObject makeConditions(LootItemCondition[] conditions) {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) {
            array.add(condition.serialize());
        }
        JsonObject json = new JsonObject();
        json.add("conditions", array);
        return json;
    }
}
