/*
 * Builds the client config spec, which has two sections. The "camera" section holds four bounded
 * zoom settings and the "compat" section holds a list of extra seat entity IDs. Every value handle
 * is defined on one builder, and SPEC is built last. Other classes call get() on the handles each
 * time they need a value.
 */
package it.ramp.createseatsthirdperson;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.DoubleValue DEFAULT_ZOOM;
    public static final ModConfigSpec.DoubleValue MIN_ZOOM;
    public static final ModConfigSpec.DoubleValue MAX_ZOOM;
    public static final ModConfigSpec.DoubleValue SCROLL_SENSITIVITY;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> EXTRA_SEAT_IDS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // push opens the "camera" section, and every define up to the matching pop lands inside
        // it.
        builder.comment("Seat Third-Person Camera Settings").push("camera");

        DEFAULT_ZOOM = builder
                .comment("Default camera distance (blocks) when seat mode activates")
                .defineInRange("defaultZoom", 8.0, 1.0, 64.0);

        MIN_ZOOM = builder
                .comment("Minimum camera distance (blocks)")
                .defineInRange("minZoom", 2.0, 1.0, 64.0);

        MAX_ZOOM = builder
                .comment("Maximum camera distance (blocks)")
                .defineInRange("maxZoom", 20.0, 1.0, 64.0);

        SCROLL_SENSITIVITY = builder
                .comment("Zoom speed when using scroll wheel or hold keys")
                .defineInRange("scrollSensitivity", 1.0, 0.1, 10.0);

        // This pop has to close "camera" before "compat" is pushed, or "compat" would be nested
        // under "camera".
        builder.pop();

        builder.comment("Compatibility").push("compat");

        // The default is an empty list, and the validator accepts only String elements.
        // SeatCameraHandler trims each entry and compares it with the full "namespace:path" ID.
        EXTRA_SEAT_IDS = builder
                .comment(
                        "Extra entity type IDs to treat as seats (in addition to any entity with 'seat' in the path).",
                        "Format: 'modid:entity_type'. Example: 'createaeronautics:airship_seat'"
                )
                .defineListAllowEmpty("extraSeatEntityIds", List::of, o -> o instanceof String);

        builder.pop();

        // build must run after every define and pop, so SPEC exists only once all handles are set.
        SPEC = builder.build();
    }
}
