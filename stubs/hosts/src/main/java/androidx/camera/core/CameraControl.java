// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
