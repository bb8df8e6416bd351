/*
 * Screen of EssenceTransformerMenu whose only choice is the name "essence_transformer", which
 * ModMachineScreen turns into crun:textures/gui/essence_transformer_gui.png.
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class EssenceTransformerScreen extends ModMachineScreen<EssenceTransformerMenu> {
    public EssenceTransformerScreen(EssenceTransformerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle, "essence_transformer");
    }
}
