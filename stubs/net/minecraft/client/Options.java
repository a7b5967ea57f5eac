// Stand-in for the game's options.
package net.minecraft.client;

import java.util.List;

public class Options {
    /**
     * A list here; the game uses an array.
     */
    public final List<KeyMapping> keyMappings = new java.util.ArrayList<>();
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType getCameraType() { return cameraType; }
    public void setCameraType(CameraType cameraType) { this.cameraType = cameraType; }
}
