/*
 * Subclass of ModEssenceAdditionModifier with no behaviour of its own: the added item is the JSON
 * "addition" value, and Serializer gives AdditionSerializer this constructor so reads build this
 * type.
 */
package fr.brinolio.craftuncraftable.event.loot;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class OakEssenceFromOakLeaveAdditionModifier extends ModEssenceAdditionModifier {
    protected OakEssenceFromOakLeaveAdditionModifier(LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn, addition);
    }

    public static class Serializer extends AdditionSerializer<OakEssenceFromOakLeaveAdditionModifier> {
        public Serializer() {
            super(OakEssenceFromOakLeaveAdditionModifier::new);
        }
    }
}
