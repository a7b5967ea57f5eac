/*
 * Drives the mod through ExampleGame's text actions and checks either the line each action shows
 * (camera type, distance, yaw, pitch, action-bar text) or SeatCameraHandler's state. ExampleGame
 * loads the mod once per JVM, so each test relies on reset for no seat mode, default config and
 * first person.
 */
package it.ramp.createseatsthirdperson;

import static example.ExampleGame.*;
import static it.ramp.createseatsthirdperson.client.SeatCameraHandler.*;
import static it.ramp.createseatsthirdperson.client.SeatKeyBindings.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.CameraType;
import net.minecraft.world.level.Level;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SeatCameraTest {

    @BeforeEach
    void reset() {
        play("screen close", "dismount"); // ends any mode
        ClientConfig.SPEC.values.values().forEach(value -> value.set(null));
        MC.options.setCameraType(CameraType.FIRST_PERSON);
    }

    /**
     * Runs the lines in order and returns only the last one's output; earlier lines just set the
     * scene.
     */
    static String play(String... lines) {
        String shown = "";
        for (String line : lines) shown = run(line);
        return shown;
    }

    @Test
    void loadingRegistersConfigScreenAndKeys() {
        assertSame(ClientConfig.SPEC, CONTAINER.configs.get(ModConfig.Type.CLIENT));
        run("config");
        assertSame(CONTAINER, ((ConfigurationScreen) MC.screen).mod);
        assertEquals(List.of(TOGGLE_SEAT_CAM, ZOOM_IN, ZOOM_OUT), MC.options.keyMappings);
    }

    @Test
    void vCyclesFollowOrbitOff() {
        // Following puts the camera behind at the default zoom of 8 and copies the player's look
        // of 45, 5.
        assertEquals("THIRD_PERSON_BACK, distance 8.0, yaw 45.0, pitch 5.0, createseatsthirdperson.mode.follow",
                play("ride create:seat", "press V", "look 45 5"));
        // In orbit the player's new look of 90, -20 no longer moves the camera, which keeps 45, 5.
        assertTrue(play("press V", "look 90 -20").endsWith("yaw 45.0, pitch 5.0, createseatsthirdperson.mode.orbit"));
        assertTrue(run("press V").startsWith("FIRST_PERSON"));
    }

    @Test
    void vOffSeatOrOnServerTickDoesNothing() {
        play("press V", "ride create:seat");
        hold("V", 0); // a click for the server tick
        // Level(false) is a server level; its tick must not act on the pending V click.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(new Level(false)));
        assertFalse(isSeatModeActive());
    }

    @Test
    void dismountEndsModeAndRestoresCamera() {
        MC.options.setCameraType(CameraType.THIRD_PERSON_FRONT);
        assertTrue(play("ride create:seat", "press V", "dismount").startsWith("THIRD_PERSON_FRONT, distance 4.0"));
    }

    @Test
    void heldKeysZoomWithinBoundsAndNotUnderScreen() {
        // From the default 8, one held tick of ] with sensitivity 2 zooms in to 7.6.
        play("set camera.scrollSensitivity 2", "set camera.minZoom 7.5", "set camera.maxZoom 8.2", "ride create:seat", "press V", "hold ] 1");
        assertEquals(7.6, getZoomLevel(), 1e-9);
        play("hold ] 5", "screen open", "hold [ 5");
        assertEquals(7.5, getZoomLevel());
        play("screen close", "hold [ 5");
        assertEquals(8.2, getZoomLevel());
    }

    @Test
    void scrollZoomsAndCancelsOnlyWhileActiveWithoutScreen() {
        assertTrue(play("set camera.scrollSensitivity 2", "ride create:seat", "scroll 1").startsWith("scroll passed"));
        assertTrue(play("press V", "scroll 1").startsWith("scroll cancelled"));
        assertEquals(6.0, getZoomLevel());
        // Sensitivity 2 makes one notch move 2, so 8 became 6; -10 asks for 26, clamped to the
        // default maximum of 20.
        run("scroll -10");
        assertEquals(20.0, getZoomLevel());
        assertTrue(play("screen open", "scroll 1").startsWith("scroll passed"));
    }

    @Test
    void zoomIsTheCameraDistanceWhileActive() {
        assertTrue(play("set camera.defaultZoom 10", "ride create:seat").contains("distance 4.0"));
        assertTrue(run("press V").contains("distance 10.0"));
        // With the default sensitivity one notch moves the zoom by 1, from 10 to 9.
        assertTrue(run("scroll 1").contains("distance 9.0"));
    }

    @Test
    void seatRules() {
        // The set action splits on commas only, so the spaces stay; mymod:chair is still expected
        // to count, so they must not matter.
        run("set compat.extraSeatEntityIds other:bench,  mymod:chair ");
        for (String id : List.of("a:pilot_seat", "a:seat_entity", "create:contraption", "aeronautics:contraption",
                "airship:contraption", "aircraft:contraption", "mymod:chair", "minecraft:boat", "othermod:contraption")) {
            play("ride " + id, "press V");
            // Only minecraft:boat and othermod:contraption should leave the mode off, so a
            // contraption path alone is not enough.
            assertEquals(!id.matches("minecraft:boat|othermod:.*"), isSeatModeActive(), id);
            run("dismount");
        }
    }

    @Test
    void orbitTurnsByMouseDeltaWithPitchClamped() {
        play("look 0 0", "ride create:seat", "press V", "press V");
        accumulateOrbitRotation(100, 20);
        // Here 100 and 20 give yaw 15 and pitch 3, a factor of 0.15, while the player looks 0, 0.
        assertTrue(run("look 0 0").contains("yaw 15.0, pitch 3.0"));
        accumulateOrbitRotation(0, 1000);
        // 1000 more would reach pitch 3 + 150 = 153, so it is clamped at 90.
        assertTrue(run("look 0 0").contains("pitch 90.0"));
    }
}
