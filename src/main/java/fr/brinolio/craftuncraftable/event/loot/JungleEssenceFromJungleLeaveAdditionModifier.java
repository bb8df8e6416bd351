/*
 * Variant of ModEssenceAdditionModifier that only fixes its type: the item added comes from the
 * JSON "addition" field, and Serializer supplies this constructor to AdditionSerializer so reads
 * produce this class.
 */
package fr.brinolio.craftuncraftable.event.loot;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class JungleEssenceFromJungleLeaveAdditionModifier extends ModEssenceAdditionModifier {
    protected JungleEssenceFromJungleLeaveAdditionModifier(LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn, addition);
    }

    public static class Serializer extends AdditionSerializer<JungleEssenceFromJungleLeaveAdditionModifier> {
        public Serializer() {
            super(JungleEssenceFromJungleLeaveAdditionModifier::new);
        }
    }
}
