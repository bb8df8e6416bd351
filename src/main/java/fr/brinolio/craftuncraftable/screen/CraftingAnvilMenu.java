/*
 * Crafting anvil menu on ModMachineMenu: the buffer constructor, which ModMenuTypes registers,
 * looks up the block entity in the player's level from extraData; the other passes eight numbers,
 * two for each of the anvil's four container slots.
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CraftingAnvilMenu extends ModMachineMenu {
    public CraftingAnvilMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
    }

    public CraftingAnvilMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.CRAFTING_ANVIL_MENU.get(), pContainerId, inv, entity, 27, 47, 51, 22, 76, 47, 134, 47);
    }
}
