/*
 * Client-only entry point that wires up the seat camera. It registers the config screen factory
 * and adds key-mapping registration on the mod bus. It then subscribes four SeatCameraHandler
 * listeners on the game bus, and all four read and write that class's shared static state.
 */
package it.ramp.createseatsthirdperson;

import it.ramp.createseatsthirdperson.client.SeatCameraHandler;
import it.ramp.createseatsthirdperson.client.SeatKeyBindings;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = CreateSeatsThirdPerson.MODID, dist = Dist.CLIENT)
public class CreateSeatsThirdPersonClient {

    public CreateSeatsThirdPersonClient(IEventBus modEventBus, ModContainer container) {
        // ConfigurationScreen::new lets the mod list open a screen built from the registered
        // config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);

        // Register key bindings
        modEventBus.addListener(SeatKeyBindings::register);

        // Core seat camera logic
        NeoForge.EVENT_BUS.addListener(SeatCameraHandler::onClientTick);
        // HIGH priority runs this ahead of normal-priority listeners, so its cancel takes effect
        // before they see the scroll.
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGH, SeatCameraHandler::onMouseScroll);
        NeoForge.EVENT_BUS.addListener(SeatCameraHandler::onComputeCameraAngles);
        NeoForge.EVENT_BUS.addListener(SeatCameraHandler::onCalculateCameraDistance);
    }
}
