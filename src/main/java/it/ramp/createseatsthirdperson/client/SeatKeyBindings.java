/*
 * Declares three key mappings in one category: V to toggle, ] to zoom in and [ to zoom out.
 * SeatCameraHandler polls them each tick.
 */
package it.ramp.createseatsthirdperson.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public class SeatKeyBindings {

    /**
     * Translation key for the heading that groups all three mappings in the controls menu.
     */
    public static final String CATEGORY = "key.categories.createseatsthirdperson";

    // V cycles through OFF → FOLLOW → ORBIT → OFF
    public static final KeyMapping TOGGLE_SEAT_CAM = new KeyMapping(
            "key.createseatsthirdperson.toggle",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_V,
            CATEGORY
    );

    // Hold ] to zoom in, hold [ to zoom out
    public static final KeyMapping ZOOM_IN = new KeyMapping(
            "key.createseatsthirdperson.zoom_in",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_RIGHT_BRACKET,
            CATEGORY
    );

    public static final KeyMapping ZOOM_OUT = new KeyMapping(
            "key.createseatsthirdperson.zoom_out",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_LEFT_BRACKET,
            CATEGORY
    );

    /**
     * Hooked to the mod bus registration event, so the mappings appear in the controls menu and
     * can be rebound.
     */
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_SEAT_CAM);
        event.register(ZOOM_IN);
        event.register(ZOOM_OUT);
    }
}
