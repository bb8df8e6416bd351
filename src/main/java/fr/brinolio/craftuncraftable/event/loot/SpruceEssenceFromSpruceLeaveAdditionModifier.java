/*
 * Variant of ModEssenceAdditionModifier that adds no logic: the appended item comes from the JSON
 * "addition" field, and its Serializer passes this constructor to AdditionSerializer so parsed
 * modifiers have this class.
 */
package fr.brinolio.craftuncraftable.event.loot;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class SpruceEssenceFromSpruceLeaveAdditionModifier extends ModEssenceAdditionModifier {
    protected SpruceEssenceFromSpruceLeaveAdditionModifier(LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn, addition);
    }

    public static class Serializer extends AdditionSerializer<SpruceEssenceFromSpruceLeaveAdditionModifier> {
        public Serializer() {
            super(SpruceEssenceFromSpruceLeaveAdditionModifier::new);
        }
    }
}
