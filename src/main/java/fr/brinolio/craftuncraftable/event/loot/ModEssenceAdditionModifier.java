/*
 * Base for Forge global loot modifiers that append one configured item to loot: once
 * LootModifier's conditions pass, doApply adds a single stack of addition. AdditionSerializer maps
 * JSON to instances through a factory that each subclass supplies, and maps instances back, using
 * the "addition" property for the item's registry id.
 */
package fr.brinolio.craftuncraftable.event.loot;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BiFunction;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ModEssenceAdditionModifier extends LootModifier {
    protected final Item addition;

    protected ModEssenceAdditionModifier(LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn);
        this.addition = addition;
    }

    @Nonnull
    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // Adds one stack of count 1 each time it is applied, and returns the same list it was
        // given.
        generatedLoot.add(new ItemStack(addition, 1));
        return generatedLoot;
    }

    public static class AdditionSerializer<T extends ModEssenceAdditionModifier> extends GlobalLootModifierSerializer<T> {
        private final BiFunction<LootItemCondition[], Item, T> factory;

        protected AdditionSerializer(BiFunction<LootItemCondition[], Item, T> factory) {
            this.factory = factory;
        }

        @Override
        public T read(ResourceLocation name, JsonObject object, LootItemCondition[] conditionsIn) {
            // The value is parsed as a ResourceLocation, so "crun:oak_essence" resolves in the
            // crun namespace and a bare id such as "egg" resolves in minecraft's.
            Item addition = ForgeRegistries.ITEMS.getValue(new ResourceLocation(GsonHelper.m_13906_(object, "addition")));
            return factory.apply(conditionsIn, addition);
        }

        @Override
        public JsonObject write(T instance) {
            final JsonObject json = makeConditions(instance.conditions);
            // Written under the same "addition" key that read uses, next to the conditions, so a
            // written modifier reads back to the same item.
            json.addProperty("addition", ForgeRegistries.ITEMS.getKey(instance.addition).toString());
            return json;
        }
    }
}
