/*
 * Essence transformer menu on ModMachineMenu: the buffer constructor, which ModMenuTypes
 * registers, looks up the block entity in the player's level from extraData; the other passes four
 * numbers, two for each of its two container slots.
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;

public class EssenceTransformerMenu extends ModMachineMenu {
    public EssenceTransformerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
    }

    public EssenceTransformerMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.ESSENCE_TRANSFORMER_MENU.get(), pContainerId, inv, entity, 78, 18, 78, 58);
    }
}
