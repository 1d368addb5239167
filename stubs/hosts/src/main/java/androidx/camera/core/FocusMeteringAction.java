// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core;

public class FocusMeteringAction {
    final MeteringPoint point;

    FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
