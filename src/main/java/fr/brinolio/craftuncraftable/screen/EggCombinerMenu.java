/*
 * Egg combiner menu on ModMachineMenu: the buffer constructor, which ModMenuTypes registers, looks
 * up the block entity in the player's level from extraData; the other passes six numbers, two for
 * each of the three container slots.
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;

public class EggCombinerMenu extends ModMachineMenu {
    public EggCombinerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
    }

    public EggCombinerMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.EGG_COMBINER_MENU.get(), pContainerId, inv, entity, 57, 18, 103, 18, 80, 60);
    }
}
