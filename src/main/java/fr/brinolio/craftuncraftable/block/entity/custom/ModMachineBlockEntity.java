/*
 * Shared base of the four machine block entities: each owns a SimpleContainer whose last slot is
 * the output and whose earlier slots are inputs. The subclass tickers call craft, which skips when
 * pLevel.m_5776_() is true, otherwise looks for a recipe of the given type matching the whole
 * container and stores its result in the output slot.
 */
package fr.brinolio.craftuncraftable.block.entity.custom;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ModMachineBlockEntity extends BlockEntity implements MenuProvider {
    public final SimpleContainer inventory;

    protected ModMachineBlockEntity(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState, int inputSlots) {
        super(pType, pWorldPosition, pBlockState);
        // One slot per input plus one for output, so 3 inputs give slots 0 to 3.
        this.inventory = new SimpleContainer(inputSlots + 1);
    }

    public void drops() {
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    protected static <R extends Recipe<SimpleContainer>> void craft(Level pLevel, ModMachineBlockEntity pBlockEntity, RecipeType<R> type) {
        if (pLevel.m_5776_()) {
            return;
        }
        SimpleContainer inventory = pBlockEntity.inventory;
        int outputSlot = inventory.m_6643_() - 1;
        Optional<R> match = pLevel.m_7465_().m_44015_(type, inventory, pLevel);
        if (match.isEmpty()) {
            return;
        }
        ItemStack result = match.get().m_8043_();
        ItemStack output = inventory.m_8020_(outputSlot);
        // An empty output takes the result as is; otherwise it must hold the same item and
        // output.m_41613_() + result.m_41613_() must not exceed output.m_41741_(), e.g. 60 + 4
        // against 64 passes, while 60 + 5 returns with nothing consumed.
        if (output.m_41619_()) {
            inventory.m_6836_(outputSlot, result);
        } else if (output.m_41720_() == result.m_41720_() && output.m_41613_() + result.m_41613_() <= output.m_41741_()) {
            output.m_41769_(result.m_41613_());
        } else {
            return;
        }
        // Reached only after the output changed, so inputs are never used up without a stored
        // result; every slot below outputSlot loses one item.
        for (int i = 0; i < outputSlot; i++) {
            inventory.m_7407_(i, 1);
        }
    }
}
