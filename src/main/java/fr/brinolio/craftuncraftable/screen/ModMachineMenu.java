/*
 * Base menu for a machine block. It adds the machine's own slots first, then 27 player inventory
 * slots, then 9 hotbar slots. Whether the menu is still valid depends on the block entity's
 * position and its current block.
 */
package fr.brinolio.craftuncraftable.screen;

import fr.brinolio.craftuncraftable.block.entity.custom.ModMachineBlockEntity;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class ModMachineMenu extends AbstractContainerMenu {
    protected final ModMachineBlockEntity blockEntity;
    private final ContainerLevelAccess access;

    /**
     * slotPositions is read as x,y pairs, one pair per machine slot in container order. An odd
     * last value is ignored.
     */
    protected ModMachineMenu(MenuType<?> pMenuType, int pContainerId, Inventory inv, BlockEntity entity, int... slotPositions) {
        super(pMenuType, pContainerId);
        // An entity that is not a ModMachineBlockEntity fails this cast with ClassCastException,
        // before any slot is added.
        blockEntity = (ModMachineBlockEntity) entity;
        access = ContainerLevelAccess.m_39289_(inv.f_35978_.f_19853_, blockEntity.m_58899_());

        for (int i = 0; i < slotPositions.length / 2; i++) {
            this.m_38897_(new Slot(blockEntity.inventory, i, slotPositions[2 * i], slotPositions[2 * i + 1]));
        }
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // The inventory index l + i*9 + 9 skips the nine hotbar indices. For example, row
                // 1, column 2 is inventory index 20, drawn at x 44, y 102.
                this.m_38897_(new Slot(inv, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // The inherited check gets the access built from the entity's position and the block of
        // the entity's current state.
        return m_38889_(access, pPlayer, blockEntity.m_58900_().m_60734_());
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // Every index gives the empty stack, and this method moves no item itself.
        return ItemStack.f_41583_;
    }
}
