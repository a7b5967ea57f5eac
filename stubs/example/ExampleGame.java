// Example, no stand-in: plays the game's part for the mod, reading one player action a line.
package example;

import static org.lwjgl.glfw.GLFW.*;
import java.util.*;

import it.ramp.createseatsthirdperson.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ExampleGame {

    public static final Minecraft MC = Minecraft.getInstance();
    public static final ModContainer CONTAINER = new ModContainer();

    // The loader's part, once per JVM
    static {
        IEventBus modBus = BusBuilder.builder().build();
        new CreateSeatsThirdPerson(modBus, CONTAINER);
        new CreateSeatsThirdPersonClient(modBus, CONTAINER);
        modBus.post(new RegisterKeyMappingsEvent());
        // Unlike the game, where the client's player stays null until a world is joined, a player
        // exists here from startup.
        MC.player = new LocalPlayer();
    }

    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(run(in.nextLine()));
    }

    // One player action, then a client tick and a frame; returns what it shows
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String run(String line) {
        String[] words = line.split(" ");
        String said = "";
        switch (words[0]) {
            case "ride" -> MC.player.startRiding(new Entity(new EntityType<>(ResourceLocation.parse(words[1]))));
            case "dismount" -> MC.player.stopRiding();
            case "press" -> hold(words[1], 0);
            case "hold" -> hold(words[1], Integer.parseInt(words[2]));
            case "scroll" -> said = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(Double.parseDouble(words[1])))
                    .isCanceled() ? "scroll cancelled, " : "scroll passed, ";
            case "screen" -> MC.screen = words[1].equals("open") ? new Screen() : null;
            case "look" -> {
                MC.player.setYRot(Float.parseFloat(words[1]));
                MC.player.setXRot(Float.parseFloat(words[2]));
            }
            case "set" -> { // as the config file sets it, by its dotted path
                ModConfigSpec.ConfigValue config = ClientConfig.SPEC.values.get(words[1]);
                String value = line.split(" ", 3)[2];
                config.set(config instanceof ModConfigSpec.DoubleValue ? Double.valueOf(value) : List.of(value.split(",")));
            }
            case "config" -> said = "opened " + (MC.screen = CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow()
                    .createScreen(CONTAINER, MC.screen)).getClass().getSimpleName() + ", ";
            default -> {
                return "unknown: " + line;
            }
        }
        tick();
        // The view angles use a fixed partial tick of 1, where the game passes the current frame's
        // partial tick.
        var angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(MC.player.getViewYRot(1), MC.player.getViewXRot(1)));
        var distance = NeoForge.EVENT_BUS.post(new CalculateDetachedCameraDistanceEvent(4.0f));
        return said + String.format("%s, distance %.1f, yaw %.1f, pitch %.1f, %s", MC.options.getCameraType(), distance.getDistance(),
                angles.getYaw(), angles.getPitch(), MC.player.lastActionBar == null ? "-" : MC.player.lastActionBar.getString());
    }

    static void tick() {
        // Every tick posts a fresh client-side Level, while the game ticks the same level object
        // each time.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(new Level(true)));
    }

    // The key's GLFW code goes down, the game ticks while it is held, then it goes up
    public static void hold(String name, int ticks) {
        int key = Map.of("V", GLFW_KEY_V, "]", GLFW_KEY_RIGHT_BRACKET, "[", GLFW_KEY_LEFT_BRACKET).getOrDefault(name, GLFW_KEY_UNKNOWN);
        KeyMapping.set(key, true);
        for (int i = 0; i < ticks; i++) tick();
        KeyMapping.set(key, false);
    }
}
