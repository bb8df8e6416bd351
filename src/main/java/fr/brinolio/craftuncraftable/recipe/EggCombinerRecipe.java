/*
 * Describes a two-ingredient recipe whose match depends only on the first two container slots, and
 * whose result is one stored stack. The nested Serializer reads it from JSON, taking the "output"
 * object and the first two "ingredients" entries. It also writes the recipe to a FriendlyByteBuf
 * as count, ingredients and output, and reads it back in that order. Each recipe links to one
 * shared Type and one shared Serializer through their INSTANCE fields.
 */
package fr.brinolio.craftuncraftable.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class EggCombinerRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * The index in this list is the container index that entry is checked against.
     */
    private final NonNullList<Ingredient> recipeItems;

    public EggCombinerRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    /**
     * Both conditions must hold: ingredient 0 against the stack from m_8020_(0) and ingredient 1
     * against m_8020_(1). The second test is skipped if the first fails. The Level argument is
     * unused.
     */
    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        return recipeItems.get(0).test(pContainer.m_8020_(0)) && recipeItems.get(1).test(pContainer.m_8020_(1));
    }

    /**
     * Returns the live list rather than a copy.
     */
    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    /**
     * Returns the stored stack itself, while m_8043_ returns output.m_41777_().
     */
    @Override
    public ItemStack m_5874_(SimpleContainer container) {
        return output;
    }

    /**
     * No width or height is ever rejected.
     */
    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * The private constructor means INSTANCE is the only Type outside code can obtain; ID is the
     * plain name without a namespace.
     */
    public static class Type implements RecipeType<EggCombinerRecipe>{
        private Type() {}
        public static final Type INSTANCE = new Type();
        public static final String ID = "egg_combiner";
    }

    public static class Serializer implements RecipeSerializer<EggCombinerRecipe>{
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("crun", "egg_combiner");

        /**
         * Missing "output" or "ingredients" keys, or fewer than two array entries, make parsing
         * fail with an exception. Extra array entries are never read.
         */
        @Override
        public EggCombinerRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The loop runs to this list's size, so the 2 fixes how many ingredients are taken
            // from JSON.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new EggCombinerRecipe(id, output, inputs);
        }

        /**
         * Reading follows the write order of count, ingredients and then output; swapping any step
         * misaligns the remaining bytes. The length comes from the stream, not from the fixed two
         * used for JSON.
         */
        @Override
        public EggCombinerRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new EggCombinerRecipe(id, output, inputs);
        }

        /**
         * Example: for two ingredients the bytes carry 2, ingredient 0, ingredient 1 and a copy of
         * the output.
         */
        @Override
        public void m_6178_(FriendlyByteBuf buf, EggCombinerRecipe recipe) {
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.writeItemStack(recipe.m_8043_(), false);
        }


        /**
         * Discards the passed name and returns the shared instance.
         */
        @Override
        public RecipeSerializer<?> setRegistryName(ResourceLocation name) {
            return INSTANCE;
        }

        @Nullable
        @Override
        public ResourceLocation getRegistryName() {
            return ID;
        }

        /**
         * castClass does an unchecked cast from the raw RecipeSerializer.class, because the
         * language has no literal for Class<RecipeSerializer<?>>.
         */
        @Override
        public Class<RecipeSerializer<?>> getRegistryType() {
            return Serializer.castClass(RecipeSerializer.class);
        }

        @SuppressWarnings("unchecked")
        private static <G> Class<G> castClass(Class<?> cls) {
            return (Class<G>) cls;
        }
    }

}
