// Stand-in for NeoForge's CalculateDetachedCameraDistanceEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class CalculateDetachedCameraDistanceEvent extends Event {
    private float distance;

    /**
     * Unlike the game's event, carries no camera or scale.
     */
    public CalculateDetachedCameraDistanceEvent(float distance) { this.distance = distance; }
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
}
