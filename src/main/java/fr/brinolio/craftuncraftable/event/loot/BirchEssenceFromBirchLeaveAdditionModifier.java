/*
 * Subclass of ModEssenceAdditionModifier that adds nothing itself: the item it appends is read
 * from JSON "addition", and its Serializer hands this constructor to AdditionSerializer so parsed
 * modifiers have this type.
 */
package fr.brinolio.craftuncraftable.event.loot;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class BirchEssenceFromBirchLeaveAdditionModifier extends ModEssenceAdditionModifier {
    protected BirchEssenceFromBirchLeaveAdditionModifier(LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn, addition);
    }

    public static class Serializer extends AdditionSerializer<BirchEssenceFromBirchLeaveAdditionModifier> {
        public Serializer() {
            super(BirchEssenceFromBirchLeaveAdditionModifier::new);
        }
    }
}
