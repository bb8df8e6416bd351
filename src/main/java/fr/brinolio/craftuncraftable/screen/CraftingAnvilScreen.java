/*
 * Gives the crafting anvil menu its client screen. All of its behaviour comes from
 * ModMachineScreen, which receives the fixed key "crafting_anvil".
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CraftingAnvilScreen extends ModMachineScreen<CraftingAnvilMenu> {
    public CraftingAnvilScreen(CraftingAnvilMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle, "crafting_anvil");
    }
}
