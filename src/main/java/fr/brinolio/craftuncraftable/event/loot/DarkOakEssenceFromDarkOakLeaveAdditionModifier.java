/*
 * Subclass of ModEssenceAdditionModifier with no logic of its own: the appended item is the JSON
 * "addition" value, and Serializer passes this constructor to AdditionSerializer, so reading JSON
 * yields this class.
 */
package fr.brinolio.craftuncraftable.event.loot;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class DarkOakEssenceFromDarkOakLeaveAdditionModifier extends ModEssenceAdditionModifier {
    protected DarkOakEssenceFromDarkOakLeaveAdditionModifier(LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn, addition);
    }

    public static class Serializer extends AdditionSerializer<DarkOakEssenceFromDarkOakLeaveAdditionModifier> {
        public Serializer() {
            super(DarkOakEssenceFromDarkOakLeaveAdditionModifier::new);
        }
    }
}
