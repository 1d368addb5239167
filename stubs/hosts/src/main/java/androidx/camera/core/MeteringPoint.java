// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core;

public class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
