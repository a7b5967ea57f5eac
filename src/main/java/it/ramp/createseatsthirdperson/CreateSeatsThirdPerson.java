/*
 * Common entry point, run on both sides. Its only job is registering ClientConfig.SPEC as the
 * client config; MODID and LOGGER are shared constants.
 */
package it.ramp.createseatsthirdperson;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(CreateSeatsThirdPerson.MODID)
public class CreateSeatsThirdPerson {

    public static final String MODID = "createseatsthirdperson";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CreateSeatsThirdPerson(IEventBus modEventBus, ModContainer modContainer) {
        // Registering it as CLIENT keeps these settings local to each player's game.
        modContainer.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
    }
}
