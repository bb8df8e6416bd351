/*
 * Checks the six loot modifiers. Breaking any of the six leaves drops only its wood's essence,
 * stone drops nothing, and fixed rolls show where the drop chance cuts off.
 */
package fr.brinolio.craftuncraftable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootModifierTest {
    private static final BlockPos POS = new BlockPos(0, 70, 0);
    private static final List<String> WOODS = List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak");

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    private static BlockState stateOf(String block) {
        // Goes through the item's BlockItem, so an id whose item is not a BlockItem fails with
        // ClassCastException.
        return ((BlockItem) MachineTest.item(block)).m_40614_().m_49966_();
    }

    private static List<String> breakTimes(String block, int times) {
        Level level = new Level(false);
        // Seed 42 makes the breaks use the same rolls on every run.
        level.f_46441_.setSeed(42);
        for (int i = 0; i < times; i++) {
            level.m_7731_(POS, stateOf(block), 3);
            level.m_46961_(POS, true);
        }
        // Only distinct stack strings are kept. So [1 oak_essence] means at least one essence
        // dropped and nothing else did.
        return level.droppedItems.stream().map(ItemStack::toString).distinct().toList();
    }

    private static List<ItemStack> rollWith(String block, float roll) {
        List<ItemStack> loot = new ArrayList<>();
        // Every nextFloat call returns roll. The loot starts empty and passes through each
        // modifier in turn.
        LootContext context = new LootContext(new Random() {
            @Override
            public float nextFloat() {
                return roll;
            }
        }, stateOf(block));
        for (IGlobalLootModifier modifier : ModLoader.LOOT_MODIFIERS) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }

    @Test
    void leavesDropTheirWoodEssenceAndOtherBlocksNone() {
        assertEquals(6, ModLoader.LOOT_MODIFIERS.size());
        for (String wood : WOODS) {
            assertEquals(List.of("1 " + wood + "_essence"), breakTimes(wood + "_leaves", 100));
        }
        assertTrue(breakTimes("stone", 100).isEmpty());
    }

    @Test
    void theChanceDecidesTheDrop() {
        for (String wood : WOODS) {
            // A roll of 0.09 drops the essence and 0.1 does not, so the cutoff lies between 0.09
            // and 0.1.
            assertEquals("[1 " + wood + "_essence]", rollWith(wood + "_leaves", 0.09f).toString());
            assertTrue(rollWith(wood + "_leaves", 0.1f).isEmpty());
        }
        // Even a zero roll gives stone nothing, so the block decides as well as the chance.
        assertTrue(rollWith("stone", 0.0f).isEmpty());
    }
}
