// The start: plays the host's part (Minecraft 1.18.2, Forge 40 and JEI 9, through the stand-in in stubs/),
// then a player's: uses each machine once, breaks leaves, opens JEI, and prints what came back.
import com.mojang.blaze3d.vertex.PoseStack;

import fr.brinolio.craftuncraftable.CRUNCreativeTab;
import fr.brinolio.craftuncraftable.block.CRUNBlock;

import java.util.List;

import mezz.jei.startup.JeiStarter;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayCraftUncraftable {
    public static void main(String[] args) {
        // ModLoader.load() runs before anything touches the mod's blocks, items or registries.
        ModLoader.load();
        Level level = new Level(false);
        // Stores the level in the shared Minecraft instance, the same object whose f_91080_ screen
        // useMachine reads after opening each machine.
        Minecraft.m_91087_().f_91073_ = level;
        ServerPlayer player = new ServerPlayer(level);

        NonNullList<ItemStack> tab = NonNullList.m_122779_();
        // m_6151_ is handed the empty list and the list is then printed, so what appears is what
        // the tab put in it.
        CRUNCreativeTab.CRUNTab.m_6151_(tab);
        System.out.println("Creative tab '" + CRUNCreativeTab.CRUNTab.m_40786_().getString() + "':");
        tab.forEach(stack -> System.out.println("  " + stack.m_41786_().getString()));

        // Each call passes exactly as many inputs as the machine has input slots (3, 1, 2 and 2
        // here), because useMachine reads the output at index inputs.length; with fewer inputs
        // that index would land on an input slot.
        useMachine(level, player, CRUNBlock.CRAFTING_ANVIL.get(), "leather", "iron_ingot", "leather");
        useMachine(level, player, CRUNBlock.ESSENCE_TRANSFORMER.get(), "crun:oak_essence");
        useMachine(level, player, CRUNBlock.BLOCK_COMBINER.get(), "dirt", "wheat_seeds");
        useMachine(level, player, CRUNBlock.EGG_COMBINER.get(), "egg", "crun:pig_heart");

        BlockPos leavesPos = new BlockPos(0, 64, 0);
        // Thirty place-and-break rounds for each wood kind at one position, so the list printed
        // after the inner loop totals the drops of all 30 breaks, and clearing it keeps each
        // kind's total separate.
        for (String wood : List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak")) {
            for (int i = 0; i < 30; i++) {
                level.m_7731_(leavesPos, ((BlockItem) item(wood + "_leaves")).m_40614_().m_49966_(), 3);
                level.m_46961_(leavesPos, true);
            }
            System.out.println("Broke 30 " + wood + " leaves, dropped: " + level.droppedItems);
            level.droppedItems.clear();
        }

        JeiStarter jei = new JeiStarter();
        // start() gives one entry per registered category, in registration order, with one layout
        // per recipe; the category itself is looked up again in jei.categories for its title,
        // background and icon.
        jei.start().forEach((uid, layouts) -> {
            System.out.println("JEI category " + uid + " '" + jei.categories.get(uid).getTitle().getString() + "', background "
                    + jei.categories.get(uid).getBackground() + ", icon " + jei.categories.get(uid).getIcon());
            layouts.forEach(layout -> System.out.println("  " + layout.slots()));
        });
    }

    private static void useMachine(Level level, ServerPlayer player, Block machine, String... inputs) {
        // Every machine uses the same position and is broken at the end of the call, so the next
        // call starts on an emptied spot.
        BlockPos pos = new BlockPos(1, 64, 1);
        ((BlockItem) machine.m_5456_()).m_40576_(new BlockPlaceContext(level, pos, Direction.EAST));
        BlockState state = level.m_8055_(pos);
        System.out.println("Placed " + state);
        // Interacting with the block comes first because the next lines read the player's menu and
        // the client's screen that this step is expected to have set.
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
        // Drawing the screen once runs ModMachineScreen's texture bind through
        // RenderSystem.m_157456_, which in this program throws when the machine's GUI png cannot
        // be loaded.
        Minecraft.m_91087_().f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
        AbstractContainerMenu menu = player.f_36096_;
        System.out.println("  opened " + Minecraft.m_91087_().f_91080_.f_96539_.getString() + " with " + menu.f_38839_.size() + " slots");
        for (int i = 0; i < inputs.length; i++) {
            // Two of each item per slot, so one crafting pass leaves 1 in every input slot.
            menu.f_38839_.get(i).m_5852_(new ItemStack(item(inputs[i]), 2));
        }
        level.m_46463_();
        // The container has inputs.length + 1 slots with the output last, so for the anvil's three
        // inputs the output is read from index 3.
        System.out.println("  after one tick, input " + menu.f_38839_.get(0).m_7993_() + ", output " + menu.f_38839_.get(inputs.length).m_7993_());
        level.m_46961_(pos, true);
        System.out.println("  broken, dropped " + level.droppedItems);
        level.droppedItems.clear();
    }

    private static Item item(String id) {
        // An id without a colon, such as "leather", falls into the minecraft namespace, while
        // "crun:oak_essence" names the mod's own item.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }
}
