/*
 * Checks the four recipe types. Each type must be registered and load the expected number of
 * recipes under crun. Each recipe must be found from its own inputs, while a stone finds nothing.
 * Recipes must survive a network round trip, and JSON with no output or an unknown item must be
 * rejected.
 */
package fr.brinolio.craftuncraftable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import fr.brinolio.craftuncraftable.recipe.BlockCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.CraftingAnvilRecipe;
import fr.brinolio.craftuncraftable.recipe.EggCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.EssenceTransformerRecipe;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class RecipeTest {
    private final Level level = new Level(false);

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /**
     * Each row holds the type id, the type instance and the number of recipes expected for it: 1,
     * 6, 1 and 5.
     */
    static Stream<Arguments> types() {
        return Stream.of(
                Arguments.of("crafting_anvil", CraftingAnvilRecipe.Type.INSTANCE, 1),
                Arguments.of("essence_transformer", EssenceTransformerRecipe.Type.INSTANCE, 6),
                Arguments.of("block_combiner", BlockCombinerRecipe.Type.INSTANCE, 1),
                Arguments.of("egg_combiner", EggCombinerRecipe.Type.INSTANCE, 5));
    }

    private static <T extends Recipe<SimpleContainer>> List<T> recipes(RecipeType<T> type) {
        return ModLoader.RECIPES.m_44013_(type);
    }

    private static SimpleContainer holding(Recipe<?> recipe) {
        // The container has one slot more than the inputs, left empty for the output. For example,
        // three ingredients give four slots.
        int size = recipe.m_7527_().size();
        SimpleContainer container = new SimpleContainer(size + 1);
        for (int i = 0; i < size; i++) {
            // Each input slot gets m_41777_ of the first stack in the ingredient's m_43908_ array.
            // An ingredient with an empty array would throw ArrayIndexOutOfBoundsException here.
            container.m_6836_(i, recipe.m_7527_().get(i).m_43908_()[0].m_41777_());
        }
        return container;
    }

    @ParameterizedTest
    @MethodSource("types")
    <T extends Recipe<SimpleContainer>> void recipesLoadAndAreFoundByTheirInputs(String id, RecipeType<T> type, int count) {
        // The id has no namespace, so the type must be registered under minecraft, for example
        // minecraft:egg_combiner.
        assertSame(type, Registry.f_122864_.m_7745_(new ResourceLocation(id)));
        assertEquals(count, recipes(type).size());
        for (T recipe : recipes(type)) {
            assertEquals("crun", recipe.m_6423_().m_135827_());
            assertSame(type, recipe.m_6671_());
            // Matching a container built from the recipe's own inputs must return that very
            // instance, not just an equal recipe.
            assertSame(recipe, ModLoader.RECIPES.m_44015_(type, holding(recipe), level).orElseThrow());
            assertTrue(recipe.m_8043_().m_41613_() > 0);
        }
        SimpleContainer other = new SimpleContainer(4);
        other.m_6836_(0, new ItemStack(MachineTest.item("stone")));
        // A lone stone in a four-slot container must match no recipe of this type.
        assertTrue(ModLoader.RECIPES.m_44015_(type, other, level).isEmpty());
    }

    @ParameterizedTest
    @MethodSource("types")
    @SuppressWarnings("unchecked")
    <T extends Recipe<SimpleContainer>> void recipesCrossTheNetworkUnchanged(String id, RecipeType<T> type) {
        for (T recipe : recipes(type)) {
            // This is an unchecked cast: the recipe's own serializer is taken to handle T.
            RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            serializer.m_6178_(buf, recipe);
            // Writes the recipe and reads it back from the same buffer, with the id passed to the
            // reader separately. The copy must print the same output and ingredient stacks, and
            // must still match the original's inputs.
            T copy = serializer.m_8005_(recipe.m_6423_(), buf);
            assertEquals(recipe.m_8043_().toString(), copy.m_8043_().toString());
            assertEquals(recipe.m_7527_().stream().map(ingredient -> Arrays.toString(ingredient.m_43908_())).toList(),
                    copy.m_7527_().stream().map(ingredient -> Arrays.toString(ingredient.m_43908_())).toList());
            assertTrue(copy.m_5818_(holding(recipe), level));
        }
    }

    private static void assertRejected(String type, String input, String output) {
        // Builds a recipe with three copies of input and, unless output is null, an output item.
        // Single quotes are accepted because JsonParser.parseString reads leniently.
        String json = "{'type': 'crun:" + type + "', 'ingredients': [" + ("{'item': '" + input + "'},").repeat(3) + "]"
                + (output == null ? "" : ", 'output': {'item': '" + output + "'}") + "}";
        // Parsing through RecipeManager.m_44045_ must fail with JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> RecipeManager.m_44045_(new ResourceLocation("crun", "broken"), JsonParser.parseString(json).getAsJsonObject()));
    }

    @ParameterizedTest
    @MethodSource("types")
    void recipeWithoutOutputOrWithAnUnknownItemFails(String id) {
        // Each type must reject a missing output, an unknown output item and an unknown input
        // item.
        assertRejected(id, "minecraft:egg", null);
        assertRejected(id, "minecraft:egg", "crun:nothing");
        assertRejected(id, "crun:nothing", "minecraft:egg");
    }
}
