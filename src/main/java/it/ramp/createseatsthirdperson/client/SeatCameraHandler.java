/*
 * Drives a client-side third-person camera while the player rides a seat. Each level tick detects
 * entering or leaving a seat and cycles OFF, FOLLOW, ORBIT on the toggle key. The same tick steps
 * zoom while the hold keys are down, and scroll events change zoom too. While any mode is on, the
 * distance event uses zoomLevel. In ORBIT the angles event replaces yaw and pitch with the values
 * accumulateOrbitRotation keeps.
 */
package it.ramp.createseatsthirdperson.client;

import it.ramp.createseatsthirdperson.ClientConfig;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.CalculateDetachedCameraDistanceEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class SeatCameraHandler {

    private enum ViewMode { OFF, FOLLOW, ORBIT }

    /**
     * Camera distance in blocks. It is reset to DEFAULT_ZOOM on activate and deactivate, and
     * clamped to the MIN/MAX settings only when keys or scroll change it.
     */
    private static double zoomLevel = 8.0;
    private static ViewMode viewMode = ViewMode.OFF;
    /**
     * Seat state from the previous tick, compared with the current one to detect entering and
     * leaving.
     */
    private static boolean isOnSeat = false;

    // Saved camera type to restore when deactivating seat mode
    private static CameraType previousCameraType = CameraType.FIRST_PERSON;

    // Accumulated orbit rotation (degrees), driven by accumulateOrbitRotation()
    private static float orbitYaw = 0f;
    private static float orbitPitch = 0f;

    // Called every client tick — handles toggle key, seat detection and hold-key zoom
    public static void onClientTick(LevelTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        // Level ticks can come from a non-client level, so these are skipped along with ticks that
        // have no player.
        if (mc.player == null || !event.getLevel().isClientSide()) return;

        boolean nowOnSeat = isSeatVehicle(mc.player.getVehicle());

        if (nowOnSeat && !isOnSeat) {
            isOnSeat = true;
        }

        if (!nowOnSeat && isOnSeat) {
            // Leaving the seat with a mode on restores the saved camera before isOnSeat is
            // cleared.
            if (viewMode != ViewMode.OFF) deactivateSeatMode(mc);
            isOnSeat = false;
        }

        // Toggle key: OFF → FOLLOW → ORBIT → OFF, only while on a seat
        while (SeatKeyBindings.TOGGLE_SEAT_CAM.consumeClick()) {
            if (!isOnSeat) continue;
            switch (viewMode) {
                case OFF    -> activateFollowMode(mc);
                case FOLLOW -> activateOrbitMode(mc);
                case ORBIT  -> deactivateSeatMode(mc);
            }
        }

        // Hold-key zoom (any active seat mode, not while a GUI is open)
        if (viewMode != ViewMode.OFF && mc.screen == null) {
            // With sensitivity 1.0 the step is 0.2 blocks per tick, so holding a key for 20 ticks
            // moves the camera 4 blocks.
            double step = 0.2 * ClientConfig.SCROLL_SENSITIVITY.get();
            double min = ClientConfig.MIN_ZOOM.get();
            double max = ClientConfig.MAX_ZOOM.get();
            // If both keys are held, the steps cancel out except at a bound.
            if (SeatKeyBindings.ZOOM_IN.isDown())  zoomLevel = Math.max(min, zoomLevel - step);
            if (SeatKeyBindings.ZOOM_OUT.isDown()) zoomLevel = Math.min(max, zoomLevel + step);
        }
    }

    // Called on mouse scroll — intercepts scroll to drive zoom level when active
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        if (viewMode == ViewMode.OFF) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.screen != null) return;

        // getScrollDeltaY: positive = scroll up = zoom in (decrease distance)
        double delta = event.getScrollDeltaY() * ClientConfig.SCROLL_SENSITIVITY.get();
        double min = ClientConfig.MIN_ZOOM.get();
        double max = ClientConfig.MAX_ZOOM.get();
        // Scrolling up by 1 with sensitivity 1.0 moves zoom from 8 to 7. The result is then
        // clamped into MIN..MAX.
        zoomLevel = Math.max(min, Math.min(max, zoomLevel - delta));

        // Canceling keeps the scroll from being used by anything else while zoom is active.
        event.setCanceled(true);
    }

    private static boolean isSeatVehicle(Entity entity) {
        if (entity == null) return false;
        // The entity type's registry ID gives the namespace and path that the checks below test.
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        if (id == null) return false;

        String ns = id.getNamespace();
        String path = id.getPath();

        // Any path containing "seat", as the config says.
        if (path.contains("seat")) return true;
        // Create contraption entities and those from namespaces with aeronautic, airship or
        // aircraft in them also count as seats.
        if (ns.equals("create") && path.contains("contraption")) return true;
        if ((ns.contains("aeronautic") || ns.contains("airship") || ns.contains("aircraft"))
                && path.contains("contraption")) return true;

        // Config entries match only an exact ID; for example, " mymod:bench " matches
        // "mymod:bench" after trimming.
        for (String extra : ClientConfig.EXTRA_SEAT_IDS.get()) {
            if (id.toString().equals(extra.trim())) return true;
        }

        return false;
    }

    private static void activateFollowMode(Minecraft mc) {
        // Only FOLLOW saves the camera type. ORBIT keeps this saved value, so deactivating from
        // ORBIT still restores the type from before FOLLOW.
        previousCameraType = mc.options.getCameraType();
        mc.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        zoomLevel = ClientConfig.DEFAULT_ZOOM.get();
        viewMode = ViewMode.FOLLOW;
        sendModeMessage(mc, "createseatsthirdperson.mode.follow");
    }

    private static void activateOrbitMode(Minecraft mc) {
        // Orbit starts from the player's current view angles, so switching modes does not jump the
        // camera.
        orbitYaw   = mc.player.getViewYRot(1.0F);
        orbitPitch = mc.player.getViewXRot(1.0F);
        viewMode = ViewMode.ORBIT;
        sendModeMessage(mc, "createseatsthirdperson.mode.orbit");
    }

    private static void deactivateSeatMode(Minecraft mc) {
        mc.options.setCameraType(previousCameraType);
        zoomLevel = ClientConfig.DEFAULT_ZOOM.get();
        viewMode = ViewMode.OFF;
        sendModeMessage(mc, "createseatsthirdperson.mode.off");
    }

    private static void sendModeMessage(Minecraft mc, String translationKey) {
        if (mc.player != null) {
            // true shows the message in the action bar instead of chat.
            mc.player.displayClientMessage(Component.translatable(translationKey), true);
        }
    }

    // ─── ORBIT MODE API ──────────────────────────────────────────────────────

    public static void accumulateOrbitRotation(double yRotDelta, double xRotDelta) {
        // Each input unit turns the camera 0.15 degrees, so a delta of 100 is 15 degrees. Pitch is
        // clamped to ±90 while yaw is left unbounded.
        float sensitivity = 0.15f;
        orbitPitch = Mth.clamp(orbitPitch + (float) xRotDelta * sensitivity, -90f, 90f);
        orbitYaw += (float) yRotDelta * sensitivity;
    }

    // Override camera angles in ORBIT mode so rotation is independent from the player
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        if (viewMode == ViewMode.ORBIT) {
            event.setYaw(orbitYaw);
            event.setPitch(orbitPitch);
        }
    }

    // The zoom level is the camera's distance while a seat mode is active
    public static void onCalculateCameraDistance(CalculateDetachedCameraDistanceEvent event) {
        // Any active mode overrides the detached camera distance, using zoomLevel cast to float.
        if (viewMode != ViewMode.OFF) event.setDistance((float) zoomLevel);
    }

    public static double getZoomLevel() {
        return zoomLevel;
    }

    public static boolean isSeatModeActive() {
        return viewMode != ViewMode.OFF;
    }

    public static boolean isOrbitModeActive() {
        return viewMode == ViewMode.ORBIT;
    }
}
