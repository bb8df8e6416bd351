// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTables {
    public static List<ItemStack> blockDrops(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        List<ItemStack> drops = new ArrayList<>();
        InputStream in = LootTables.class.getResourceAsStream("/data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json");
        if (in == null) {
            return drops;
        }
        JsonObject table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement pool : GsonHelper.m_13933_(table, "pools")) {
            // Each entry adds one item of its name per roll, and only a whole-number rolls value
            // is read; Minecraft also evaluates conditions, functions, weights and ranged rolls.
            for (int roll = 0; roll < GsonHelper.m_13824_(pool.getAsJsonObject(), "rolls", 1); roll++) {
                for (JsonElement entry : GsonHelper.m_13933_(pool.getAsJsonObject(), "entries")) {
                    String name = GsonHelper.m_13906_(entry.getAsJsonObject(), "name");
                    drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name))));
                }
            }
        }
        return drops;
    }
}
