/*
 * Registers the serializers for four recipe types in the "crun" namespace, so that recipe JSON
 * whose type is, for example, crun:crafting_anvil can be read.
 */
package fr.brinolio.craftuncraftable.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipe {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "crun");

    /**
     * Each supplier returns an existing shared Serializer instance rather than building a new one,
     * so the registered object and the INSTANCE field are the same object.
     */
    public static final RegistryObject<RecipeSerializer<CraftingAnvilRecipe>> CRAFTING_ANVIL_SERIALIZER =
            SERIALIZERS.register("crafting_anvil", () -> CraftingAnvilRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeSerializer<EssenceTransformerRecipe>> ESSENCE_TRANSFORMER_SERIALIZER =
            SERIALIZERS.register("essence_transformer", () -> EssenceTransformerRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeSerializer<BlockCombinerRecipe>> BLOCK_COMBINER_SERIALIZER =
            SERIALIZERS.register("block_combiner", () -> BlockCombinerRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeSerializer<EggCombinerRecipe>> EGG_COMBINER_SERIALIZER =
            SERIALIZERS.register("egg_combiner", () -> EggCombinerRecipe.Serializer.INSTANCE);


    /**
     * This must run during mod construction, before the serializer registry event; otherwise these
     * ids stay unknown and recipes naming them are not loaded.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }

}
