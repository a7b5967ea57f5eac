// Stand-in for the game's Entity.
package net.minecraft.world.entity;

public class Entity {
    private final EntityType<?> type;
    private Entity vehicle;

    public Entity(EntityType<?> type) { this.type = type; }
    public EntityType<?> getType() { return type; }
    public Entity getVehicle() { return vehicle; }
    /**
     * Always succeeds here; the game can refuse a ride.
     */
    public boolean startRiding(Entity vehicle) { this.vehicle = vehicle; return true; }
    public void stopRiding() { vehicle = null; }
}
