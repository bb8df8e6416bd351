/*
 * Starts JEI against the loaded mod and checks the four machine categories. Each category must
 * have the expected id, background width and icon. Every recipe layout must hold the recipe's
 * ingredients and output, at the same x,y as the matching slots of the machine's opened menu.
 */
package fr.brinolio.craftuncraftable;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.brinolio.craftuncraftable.recipe.BlockCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.CraftingAnvilRecipe;
import fr.brinolio.craftuncraftable.recipe.EggCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.EssenceTransformerRecipe;

import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.gui.elements.DrawableIngredient;
import mezz.jei.gui.recipes.builder.RecipeLayoutBuilder;
import mezz.jei.gui.recipes.builder.RecipeSlotBuilder;
import mezz.jei.startup.JeiStarter;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class JeiTest {
    @Test
    void jeiShowsEachMachineWithItsRecipesLaidOutInTheMachineSlots() {
        ModLoader.load();
        Level level = new Level(false);
        // Installs the level as Minecraft's client level before JEI starts. Each machine is later
        // placed in this same level.
        Minecraft.m_91087_().f_91073_ = level;
        JeiStarter jei = new JeiStarter();
        // Layouts are keyed by category uid. The test expects one builder per recipe, in the order
        // the recipe manager lists them.
        Map<ResourceLocation, List<RecipeLayoutBuilder>> layouts = jei.start();
        // Keys are the category titles, which the loop uses to find each category's expected
        // recipes.
        Map<String, List<? extends Recipe<?>>> recipes = Map.of(
                "Crafting Anvil", ModLoader.RECIPES.m_44013_(CraftingAnvilRecipe.Type.INSTANCE),
                "Essence Transformer", ModLoader.RECIPES.m_44013_(EssenceTransformerRecipe.Type.INSTANCE),
                "Block Combiner", ModLoader.RECIPES.m_44013_(BlockCombinerRecipe.Type.INSTANCE),
                "Egg Combiner", ModLoader.RECIPES.m_44013_(EggCombinerRecipe.Type.INSTANCE));
        assertEquals(4, layouts.size());
        for (IRecipeCategory<?> category : jei.categories.values()) {
            String title = category.getTitle().getString();
            // The machine id is derived from the title: "Block Combiner" gives block_combiner. The
            // uid must then be crun:block_combiner and the icon must print as "1 block_combiner".
            String machine = title.toLowerCase().replace(' ', '_');
            assertEquals(new ResourceLocation("crun", machine), category.getUid());
            assertEquals(176, category.getBackground().getWidth());
            assertEquals("1 " + machine, ((DrawableIngredient<?>) category.getIcon()).ingredient().toString());

            // Placing the machine and using it opens its menu on the player. That menu's slots
            // supply the reference positions checked below.
            BlockPos pos = new BlockPos(0, 64, 0);
            ServerPlayer player = new ServerPlayer(level);
            ((BlockItem) MachineTest.item("crun:" + machine)).m_40576_(new BlockPlaceContext(level, pos, Direction.NORTH));
            BlockState state = level.m_8055_(pos);
            state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);

            List<? extends Recipe<?>> expected = recipes.get(title);
            assertEquals(expected.size(), layouts.get(category.getUid()).size());
            for (int r = 0; r < expected.size(); r++) {
                List<RecipeSlotBuilder> slots = layouts.get(category.getUid()).get(r).slots();
                for (int i = 0; i < slots.size(); i++) {
                    RecipeSlotBuilder slot = slots.get(i);
                    // The last JEI slot is the output, and slot i before it holds ingredient i's
                    // stacks. For example, a two-input recipe has slots 0 and 1 as inputs and slot
                    // 2 as the output.
                    boolean output = i == slots.size() - 1;
                    assertEquals(output ? RecipeIngredientRole.OUTPUT : RecipeIngredientRole.INPUT, slot.role());
                    assertEquals(output ? List.of(expected.get(r).m_8043_()).toString()
                            : List.of(expected.get(r).m_7527_().get(i).m_43908_()).toString(), slot.items().toString());
                    // JEI slot i must sit where menu slot i sits. This lines up because the menu
                    // puts the input slots first and the output slot right after them.
                    assertEquals(player.f_36096_.f_38839_.get(i).f_40220_, slot.x());
                    assertEquals(player.f_36096_.f_38839_.get(i).f_40221_, slot.y());
                }
            }
        }
    }
}
