// Stand-in for Forge 40.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
    public static final RecipeManager RECIPES = new RecipeManager();
    public static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();
    private static final Logger LOGGER = Logger.getLogger("ModLoader");
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        Bootstrap.m_135870_();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        findAnnotated(Mod.class).forEach(ModLoader::construct);
        for (Class<?> subscriber : findAnnotated(Mod.EventBusSubscriber.class)) {
            if (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD) {
                bus.register(subscriber);
            }
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES,
                ForgeRegistries.CONTAINERS, ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.LOOT_MODIFIER_SERIALIZERS)) {
            bus.post(new RegistryEvent.Register<>(registry));
        }
        // Only the client setup event follows registration here, and it is posted on every side;
        // Forge also fires common setup and other lifecycle events, and client setup only on a
        // client.
        bus.post(new FMLClientSetupEvent());
        loadResources();
    }

    public static Object construct(Class<?> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct " + type, e);
        }
    }

    public static List<Class<?>> findAnnotated(Class<? extends Annotation> annotation) {
        List<Class<?>> found = new ArrayList<>();
        for (String path : resources(".class")) {
            try {
                Class<?> type = Class.forName(path.replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader());
                if (type.isAnnotationPresent(annotation)) {
                    found.add(type);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                LOGGER.fine("Skipped " + path + ": " + e);
            }
        }
        return found;
    }

    private static void loadResources() {
        List<Recipe<?>> recipes = new ArrayList<>();
        for (String path : resources(".json")) {
            String[] parts = path.split("/", 4);
            // Only en_us language files are read here, whereas Minecraft also loads those of the
            // selected language.
            if (parts[0].equals("assets") && parts.length == 4 && parts[2].equals("lang") && parts[3].equals("en_us.json")) {
                Language.m_128107_().load(read(path));
            } else if (parts[0].equals("data") && parts.length == 4 && parts[2].equals("recipes")) {
                ResourceLocation id = new ResourceLocation(parts[1], parts[3].replace(".json", ""));
                try {
                    recipes.add(RecipeManager.m_44045_(id, read(path)));
                } catch (IllegalArgumentException | JsonParseException e) {
                    LOGGER.warning("Parsing error loading recipe " + id + ": " + e.getMessage());
                }
            }
        }
        RECIPES.m_44024_(recipes);
        for (JsonElement entry : GsonHelper.m_13933_(read("data/forge/loot_modifiers/global_loot_modifiers.json"), "entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            JsonObject json = read("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
            LootItemCondition[] conditions = StreamSupport.stream(GsonHelper.m_13933_(json, "conditions").spliterator(), false)
                    .map(condition -> LootItemCondition.deserialize(condition.getAsJsonObject())).toArray(LootItemCondition[]::new);
            ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(json, "type"));
            LOOT_MODIFIERS.add(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(type).read(id, json, conditions));
        }
    }

    private static List<String> resources(String suffix) {
        try {
            Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                return files.map(file -> root.relativize(file).toString().replace('\\', '/')).filter(path -> path.endsWith(suffix)).sorted().toList();
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the mod's files", e);
        }
    }

    private static JsonObject read(String path) {
        try (Reader reader = new InputStreamReader(ModLoader.class.getResourceAsStream("/" + path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
