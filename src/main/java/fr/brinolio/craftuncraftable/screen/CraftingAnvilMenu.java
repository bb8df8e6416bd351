package fr.brinolio.craftuncraftable.screen;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.block.entity.custom.CraftingAnvilBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CraftingAnvilMenu extends AbstractContainerMenu {
    private final CraftingAnvilBlockEntity blockEntity;
    private final Level level;

    public CraftingAnvilMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
    }

    public CraftingAnvilMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.CRAFTING_ANVIL_MENU.get(), pContainerId);
        blockEntity = (CraftingAnvilBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;

        this.m_38897_(new Slot(blockEntity.inventory, 0, 27, 47));
        this.m_38897_(new Slot(blockEntity.inventory, 1, 51, 22));
        this.m_38897_(new Slot(blockEntity.inventory, 2, 76, 47));
        this.m_38897_(new Slot(blockEntity.inventory, 3, 134, 47));

        addPlayerInventory(inv);
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, CRUNBlock.CRAFTING_ANVIL.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
