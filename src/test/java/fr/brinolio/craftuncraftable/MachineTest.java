/*
 * Places each of the four machines in a test level and checks their facing and shape, the opened
 * menu and screen, and crafting over ticks. It also checks the cases that must consume nothing,
 * what breaking drops, and the failure when the block entity is gone. The machines source feeds
 * the parameterized tests, and fill builds on place to load a machine's inventory.
 */
package fr.brinolio.craftuncraftable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.block.custom.CraftingAnvilBlock;
import fr.brinolio.craftuncraftable.block.entity.custom.ModMachineBlockEntity;
import fr.brinolio.craftuncraftable.screen.BlockCombinerScreen;
import fr.brinolio.craftuncraftable.screen.CraftingAnvilScreen;
import fr.brinolio.craftuncraftable.screen.EggCombinerScreen;
import fr.brinolio.craftuncraftable.screen.EssenceTransformerScreen;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class MachineTest {
    private static final BlockPos POS = new BlockPos(3, 64, -2);
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh level and
     * player.
     */
    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /**
     * Each row holds the machine id, screen class, input ids in slot order and output id. Tests
     * that declare fewer parameters ignore the later ones.
     */
    static Stream<Arguments> machines() {
        return Stream.of(
                Arguments.of("crafting_anvil", CraftingAnvilScreen.class, List.of("leather", "iron_ingot", "leather"), "saddle"),
                Arguments.of("essence_transformer", EssenceTransformerScreen.class, List.of("crun:birch_essence"), "birch_sapling"),
                Arguments.of("block_combiner", BlockCombinerScreen.class, List.of("dirt", "wheat_seeds"), "grass_block"),
                Arguments.of("egg_combiner", EggCombinerScreen.class, List.of("egg", "crun:cow_heart"), "cow_spawn_egg"));
    }

    static Item item(String id) {
        // An id without a namespace resolves under minecraft, so "egg" means minecraft:egg.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /**
     * Places the machine's block item at POS as if the player faced playerFacing, then returns the
     * state found there.
     */
    private BlockState place(String machine, Direction playerFacing) {
        ((BlockItem) item("crun:" + machine)).m_40576_(new BlockPlaceContext(level, POS, playerFacing));
        return level.m_8055_(POS);
    }

    /**
     * Always places the machine facing north. Input i goes to slot i with count items, which
     * leaves slot inputs.size() as the output.
     */
    private SimpleContainer fill(String machine, List<String> inputs, int count) {
        place(machine, Direction.NORTH);
        SimpleContainer inventory = ((ModMachineBlockEntity) level.m_7702_(POS)).inventory;
        for (int i = 0; i < inputs.size(); i++) {
            inventory.m_6836_(i, new ItemStack(item(inputs.get(i)), count));
        }
        return inventory;
    }

    @ParameterizedTest
    @MethodSource("machines")
    void placedMachineFacesThePlayer(String machine) {
        for (Direction facing : Direction.values()) {
            // For each of the six directions, FACING must equal facing.m_122424_().
            assertEquals(facing.m_122424_(), place(machine, facing).m_61143_(CraftingAnvilBlock.FACING));
        }
    }

    @Test
    void shapeFollowsTheFacing() {
        Block anvil = CRUNBlock.CRAFTING_ANVIL.get();
        // Facing west gives SHAPE_E and facing north gives SHAPE_S. The block combiner placed
        // facing east returns Shapes.m_83144_().
        assertSame(CraftingAnvilBlock.SHAPE_E, anvil.m_5940_(place("crafting_anvil", Direction.WEST), level, POS, null));
        assertSame(CraftingAnvilBlock.SHAPE_S, anvil.m_5940_(place("crafting_anvil", Direction.NORTH), level, POS, null));
        assertSame(Shapes.m_83144_(), CRUNBlock.BLOCK_COMBINER.get().m_5940_(place("block_combiner", Direction.EAST), level, POS, null));
    }

    @ParameterizedTest
    @MethodSource("machines")
    void openingShowsTheMenuAndScreen(String machine, Class<?> screenClass, List<String> inputs) {
        BlockState state = place(machine, Direction.EAST);
        // Using the block opens the menu on the player. Its slot count is inputs + 1 output + 36
        // player slots, for example 3 + 1 + 36 = 40 for the crafting anvil.
        state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null);
        assertEquals(inputs.size() + 1 + 36, player.f_36096_.f_38839_.size());
        assertTrue(player.f_36096_.m_6875_(player));
        player.f_36096_.f_38839_.get(0).m_5852_(new ItemStack(item("egg")));
        // Slot 0 now holds an egg, yet quick-moving it still gives the empty stack.
        assertTrue(player.f_36096_.m_7648_(player, 0).m_41619_());
        AbstractContainerScreen<?> screen = assertInstanceOf(AbstractContainerScreen.class, Minecraft.m_91087_().f_91080_);
        assertInstanceOf(screenClass, screen);
        // The client screen must wrap a menu with the same slot count, and rendering at 0,0 must
        // not throw.
        assertEquals(player.f_36096_.f_38839_.size(), screen.m_6262_().f_38839_.size());
        screen.m_6305_(new PoseStack(), 0, 0, 0);
    }

    @ParameterizedTest
    @MethodSource("machines")
    void tickingTurnsInputsIntoTheOutput(String machine, Class<?> screenClass, List<String> inputs, String output) {
        SimpleContainer inventory = fill(machine, inputs, 2);
        // With 2 of each input loaded, one tick already turns one set of inputs into one output.
        level.m_46463_();
        assertEquals("1 " + output, inventory.m_8020_(inputs.size()).toString());
        level.m_46463_();
        level.m_46463_();
        // After three ticks both sets are used. The output slot at index inputs.size() holds 2 and
        // every input slot is empty.
        assertEquals("2 " + output, inventory.m_8020_(inputs.size()).toString());
        for (int i = 0; i < inputs.size(); i++) {
            assertTrue(inventory.m_8020_(i).m_41619_());
        }
    }

    @Test
    void nothingIsConsumedWithoutAMatchingRecipeOrRoomInTheOutputOrOnTheClient() {
        // Egg combiner inputs in reversed order match no recipe, so both stay and the output slot
        // remains empty.
        SimpleContainer swapped = fill("egg_combiner", List.of("crun:cow_heart", "egg"), 1);
        level.m_46463_();
        assertEquals("[1 cow_heart, 1 egg, 0 air]", List.of(swapped.m_8020_(0), swapped.m_8020_(1), swapped.m_8020_(2)).toString());
        // The transformer has one input, so slot 1 is its output. A saddle there leaves the oak
        // essence unused.
        SimpleContainer blocked = fill("essence_transformer", List.of("crun:oak_essence", "saddle"), 1);
        level.m_46463_();
        assertEquals("1 oak_essence", blocked.m_8020_(0).toString());
        // A full stack of 64 oak saplings in the output leaves no room, so none of the 64 essences
        // is used.
        SimpleContainer full = fill("essence_transformer", List.of("crun:oak_essence", "oak_sapling"), 64);
        level.m_46463_();
        assertEquals("64 oak_essence", full.m_8020_(0).toString());
        // Level(true), named client here, must not consume the essence when it ticks.
        Level client = new Level(true);
        ((BlockItem) item("crun:essence_transformer")).m_40576_(new BlockPlaceContext(client, POS, Direction.EAST));
        ((ModMachineBlockEntity) client.m_7702_(POS)).inventory.m_6836_(0, new ItemStack(item("crun:oak_essence")));
        client.m_46463_();
        assertEquals("1 oak_essence", ((ModMachineBlockEntity) client.m_7702_(POS)).inventory.m_8020_(0).toString());
    }

    @ParameterizedTest
    @MethodSource("machines")
    void breakingDropsTheMachineAndItsContents(String machine, Class<?> screenClass, List<String> inputs) {
        fill(machine, inputs, 1);
        level.m_46961_(POS, true);
        // Drops come in order: the machine item, then one of each input in slot order, printed
        // without crun:. For example, the block combiner gives [1 block_combiner, 1 dirt, 1
        // wheat_seeds].
        assertEquals(Stream.concat(Stream.of(machine), inputs.stream()).map(id -> "1 " + id.replace("crun:", "")).toList().toString(),
                level.droppedItems.toString());
        // No block entity may remain at POS after the break.
        assertEquals(null, level.m_7702_(POS));
    }

    @Test
    void usingAMachineWithoutItsBlockEntityFails() {
        BlockState state = place("egg_combiner", Direction.NORTH);
        // After m_46747_ on POS, using the block must throw IllegalStateException with exactly
        // this message.
        level.m_46747_(POS);
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null));
        assertEquals("Our Container provider is missing!", error.getMessage());
    }
}
