/*
 * Declares block entity types for four machine blocks under the "crun" namespace and queues them
 * in a Forge deferred register. Each type pairs a block entity constructor with one block from
 * CRUNBlock and is built only once register has attached the register to the mod event bus and the
 * registry event fires.
 */
package fr.brinolio.craftuncraftable.block.entity;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.block.entity.custom.BlockCombinerBlockEntity;
import fr.brinolio.craftuncraftable.block.entity.custom.CraftingAnvilBlockEntity;
import fr.brinolio.craftuncraftable.block.entity.custom.EggCombinerBlockEntity;
import fr.brinolio.craftuncraftable.block.entity.custom.EssenceTransformerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    /**
     * Entries added here stay pending until register(eventBus) runs; each id joins this namespace
     * with the entry name, e.g. "crun:crafting_anvil_block_entity".
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "crun");


    /**
     * The supplier runs during registration, which is why CRUNBlock.CRAFTING_ANVIL.get() sits
     * inside it, and this field's get() only yields a value after that point; the three types
     * below follow the same pattern.
     */
    public static final RegistryObject< BlockEntityType<CraftingAnvilBlockEntity>> CRAFTING_ANVIL_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("crafting_anvil_block_entity",
                    ()-> BlockEntityType.Builder.m_155273_(CraftingAnvilBlockEntity::new, CRUNBlock.CRAFTING_ANVIL.get()).m_58966_(null));


    public static final RegistryObject< BlockEntityType<EssenceTransformerBlockEntity>> ESSENCE_TRANSFORMER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("essence_transformer_block_entity",
                    ()-> BlockEntityType.Builder.m_155273_(EssenceTransformerBlockEntity::new, CRUNBlock.ESSENCE_TRANSFORMER.get()).m_58966_(null));

    public static final RegistryObject< BlockEntityType<BlockCombinerBlockEntity>> BLOCK_COMBINER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("block_combiner_block_entity",
                    ()-> BlockEntityType.Builder.m_155273_(BlockCombinerBlockEntity::new, CRUNBlock.BLOCK_COMBINER.get()).m_58966_(null));

    public static final RegistryObject< BlockEntityType<EggCombinerBlockEntity>> EGG_COMBINER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("egg_combiner_block_entity",
                    ()-> BlockEntityType.Builder.m_155273_(EggCombinerBlockEntity::new, CRUNBlock.EGG_COMBINER.get()).m_58966_(null));

    /**
     * Without this call none of the four types is created and every field above stays unresolved.
     */
    public static void register(IEventBus eventBus){
        BLOCK_ENTITIES.register(eventBus);
    }
}
