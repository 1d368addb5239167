// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    boolean isFocusMeteringSupported(FocusMeteringAction action);

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
