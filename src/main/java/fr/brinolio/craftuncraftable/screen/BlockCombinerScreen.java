/*
 * Screen of BlockCombinerMenu whose only choice is the name "block_combiner", which
 * ModMachineScreen turns into crun:textures/gui/block_combiner_gui.png.
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BlockCombinerScreen extends ModMachineScreen<BlockCombinerMenu> {
    public BlockCombinerScreen(BlockCombinerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle, "block_combiner");
    }
}
