// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core.resolutionselector;

import android.util.Size;

public final class ResolutionStrategy {
    final Size boundSize;
    final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
