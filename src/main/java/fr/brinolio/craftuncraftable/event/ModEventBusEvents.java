/*
 * Handles two registry events on the mod event bus for the "crun" mod. One registers six loot
 * modifier serializers, one per leaf type, each under a fixed "crun" name. The other runs when the
 * recipe serializer registry event fires and passes each of the four recipe classes' Type ID and
 * INSTANCE to Registry.m_122961_ with Registry.f_122864_.
 */
package fr.brinolio.craftuncraftable.event;

import fr.brinolio.craftuncraftable.event.loot.AcaciaEssenceFromAcaciaLeaveAdditionModifier;
import fr.brinolio.craftuncraftable.event.loot.BirchEssenceFromBirchLeaveAdditionModifier;
import fr.brinolio.craftuncraftable.event.loot.DarkOakEssenceFromDarkOakLeaveAdditionModifier;
import fr.brinolio.craftuncraftable.event.loot.JungleEssenceFromJungleLeaveAdditionModifier;
import fr.brinolio.craftuncraftable.event.loot.OakEssenceFromOakLeaveAdditionModifier;
import fr.brinolio.craftuncraftable.event.loot.SpruceEssenceFromSpruceLeaveAdditionModifier;
import fr.brinolio.craftuncraftable.recipe.BlockCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.CraftingAnvilRecipe;
import fr.brinolio.craftuncraftable.recipe.EggCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.EssenceTransformerRecipe;

import javax.annotation.Nonnull;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registry events are posted on the MOD bus, so subscribing to the FORGE bus instead would leave
 * both handlers silent.
 */
@Mod.EventBusSubscriber(modid = "crun", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerModifierSerializers(@Nonnull final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
        // Each serializer gets its registry name before registerAll, which needs every entry
        // named; that name is how data files refer to the serializer, e.g. the oak one becomes
        // "crun:oak_essence_from_oak_leave". A duplicate name would clash in the registry.
        event.getRegistry().registerAll(
                new OakEssenceFromOakLeaveAdditionModifier.Serializer().setRegistryName(new ResourceLocation("crun", "oak_essence_from_oak_leave")),
                new SpruceEssenceFromSpruceLeaveAdditionModifier.Serializer().setRegistryName(new ResourceLocation("crun", "spruce_essence_from_spruce_leave")),
                new BirchEssenceFromBirchLeaveAdditionModifier.Serializer().setRegistryName(new ResourceLocation("crun", "birch_essence_from_birch_leave")),
                new JungleEssenceFromJungleLeaveAdditionModifier.Serializer().setRegistryName(new ResourceLocation("crun", "jungle_essence_from_jungle_leave")),
                new AcaciaEssenceFromAcaciaLeaveAdditionModifier.Serializer().setRegistryName(new ResourceLocation("crun", "acacia_essence_from_acacia_leave")),
                new DarkOakEssenceFromDarkOakLeaveAdditionModifier.Serializer().setRegistryName(new ResourceLocation("crun", "dark_oak_essence_from_dark_oak_leave"))
        );
    }
    /**
     * The event's own registry is never used here; the handler only relies on this event's timing,
     * so the four Type entries are registered while recipe serializers are being registered.
     */
    @SubscribeEvent
    public static void registerRecipeTypes(RegistryEvent.Register<RecipeSerializer<?>> event) {
        Registry.m_122961_(Registry.f_122864_, CraftingAnvilRecipe.Type.ID, CraftingAnvilRecipe.Type.INSTANCE);
        Registry.m_122961_(Registry.f_122864_, EssenceTransformerRecipe.Type.ID, EssenceTransformerRecipe.Type.INSTANCE);
        Registry.m_122961_(Registry.f_122864_, BlockCombinerRecipe.Type.ID, BlockCombinerRecipe.Type.INSTANCE);
        Registry.m_122961_(Registry.f_122864_, EggCombinerRecipe.Type.ID, EggCombinerRecipe.Type.INSTANCE);
    }

}
