/*
 * Hands the client player's mouse turns to SeatCameraHandler's orbit accumulator while orbit mode
 * is active, cancelling the game's own turn.
 */
package it.ramp.createseatsthirdperson.mixin;

import it.ramp.createseatsthirdperson.client.SeatCameraHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class EntityMixin {

    // In ORBIT the mouse turns the camera; the player keeps facing ahead
    @Inject(method = "turn", at = @At("HEAD"), cancellable = true)
    private void onTurn(double yRot, double xRot, CallbackInfo ci) {
        // The Object cast lets the mixin be compared with the player; other entities turn
        // normally.
        if ((Object) this == Minecraft.getInstance().player && SeatCameraHandler.isOrbitModeActive()) {
            SeatCameraHandler.accumulateOrbitRotation(yRot, xRot);
            ci.cancel();
        }
    }
}
