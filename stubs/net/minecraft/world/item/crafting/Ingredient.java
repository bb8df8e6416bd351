// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public ItemStack[] m_43908_() {
        return items;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (items.length == 0) {
            return stack.m_41619_();
        }
        return Arrays.stream(items).anyMatch(item -> item.m_41720_() == stack.m_41720_());
    }

    /**
     * Only entries with an item key are read, and an empty array gives an ingredient that matches
     * only empty stacks; Minecraft also accepts a tag key and rejects an empty array.
     */
    public static Ingredient m_43917_(JsonElement json) {
        JsonArray array = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json.isJsonObject()) {
            array.add(json);
        }
        ItemStack[] items = new ItemStack[array.size()];
        for (int i = 0; i < items.length; i++) {
            String id = GsonHelper.m_13906_(array.get(i).getAsJsonObject(), "item");
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + id + "'");
            }
            items[i] = new ItemStack(item);
        }
        return new Ingredient(items);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.length);
        for (ItemStack item : items) {
            buf.writeItemStack(item, false);
        }
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] items = new ItemStack[buf.readInt()];
        for (int i = 0; i < items.length; i++) {
            items[i] = buf.m_130267_();
        }
        return new Ingredient(items);
    }
}
