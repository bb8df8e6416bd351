// Stand-in for Forge 40.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int nextContainerId;

    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int containerId = ++nextContainerId;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.m_130064_(pos);
        // The client menu and screen are built directly in this process, unlike Forge, which sends
        // an open-screen packet to the player.
        openScreen(menu.m_6772_(), containerId, player, extraData, provider.m_5446_());
    }

    private static <M extends AbstractContainerMenu> void openScreen(MenuType<M> type, int containerId, ServerPlayer player, FriendlyByteBuf extraData, Component title) {
        M clientMenu = type.create(containerId, player.m_150109_(), extraData);
        Minecraft.m_91087_().m_91152_(MenuScreens.m_96199_(type).m_96214_(clientMenu, player.m_150109_(), title));
    }
}
