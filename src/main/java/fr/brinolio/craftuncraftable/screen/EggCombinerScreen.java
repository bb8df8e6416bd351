/*
 * Screen of EggCombinerMenu whose only choice is the name "egg_combiner", which ModMachineScreen
 * turns into crun:textures/gui/egg_combiner_gui.png.
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class EggCombinerScreen extends ModMachineScreen<EggCombinerMenu> {
    public EggCombinerScreen(EggCombinerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle, "egg_combiner");
    }
}
