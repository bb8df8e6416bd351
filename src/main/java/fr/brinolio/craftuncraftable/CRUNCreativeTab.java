/*
 * Declares a single shared creative-mode tab named "craft_uncraftable", built once when the class
 * loads.
 */
package fr.brinolio.craftuncraftable;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CRUNCreativeTab {
    public static final CreativeModeTab CRUNTab = new CreativeModeTab("craft_uncraftable") {
        @Override
        public ItemStack m_6976_() {
            // Each call builds a new stack instead of reusing one.
            return new ItemStack(Items.f_41960_);
        }
    };
}
