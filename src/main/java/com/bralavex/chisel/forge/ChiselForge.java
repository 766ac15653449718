/*
 * Forge entry point for the mod id "chisel". The constructor hands the mod event bus to
 * Architectury, runs the shared Chisel.init and hooks client setup. Client setup binds the chisel
 * menu type to ChiselScreen and assigns render layers to the named chisel blocks.
 */
package com.bralavex.chisel.forge;

import com.bralavex.chisel.Chisel;
import com.bralavex.chisel.gui.ChiselScreen;

import dev.architectury.platform.forge.EventBuses;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("chisel")
public class ChiselForge {
    public ChiselForge() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The bus is registered with Architectury before Chisel.init runs, so shared code in init
        // that registers through Architectury can find this mod's bus.
        EventBuses.registerModEventBus("chisel", bus);
        Chisel.init();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        // Registers this instance on the game-wide Forge bus rather than the mod bus, so its
        // @SubscribeEvent methods receive events from there.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers the screen binding to the main thread, because parallel mod loading
        // can run setup events off that thread.
        event.enqueueWork(() -> MenuScreens.m_96206_(Chisel.CHISEL_SCREEN_HANDLER.get(), ChiselScreen::new));

        for (String name : Chisel.translucentBlocks) {
            // Each name is looked up under the "chisel" namespace. The two loops differ only in
            // the name list they read and the RenderType they assign.
            Block block = BuiltInRegistries.f_256975_.m_7745_(ResourceLocation.m_214293_("chisel", name));
            ItemBlockRenderTypes.setRenderLayer(block, RenderType.m_110466_());
        }

        for (String name : Chisel.transparentBlocks) {
            Block block = BuiltInRegistries.f_256975_.m_7745_(ResourceLocation.m_214293_("chisel", name));
            ItemBlockRenderTypes.setRenderLayer(block, RenderType.m_110463_());
        }

    }

    @SubscribeEvent
    public void onInterModProcessEvent(InterModProcessEvent event) {

    }
}
