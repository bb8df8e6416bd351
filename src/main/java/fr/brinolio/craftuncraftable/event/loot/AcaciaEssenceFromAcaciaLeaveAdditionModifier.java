/*
 * Variant of ModEssenceAdditionModifier with no behaviour of its own: the added item comes from
 * the JSON "addition" field, and Serializer gives AdditionSerializer this constructor so that
 * reads build this type.
 */
package fr.brinolio.craftuncraftable.event.loot;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AcaciaEssenceFromAcaciaLeaveAdditionModifier extends ModEssenceAdditionModifier {
    protected AcaciaEssenceFromAcaciaLeaveAdditionModifier(LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn, addition);
    }

    public static class Serializer extends AdditionSerializer<AcaciaEssenceFromAcaciaLeaveAdditionModifier> {
        public Serializer() {
            super(AcaciaEssenceFromAcaciaLeaveAdditionModifier::new);
        }
    }
}
