// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core.resolutionselector;

/**
 * Unlike CameraX's ResolutionSelector, this stub exposes no public getters and has no
 * allowed-resolution mode; the choices stay in package-private fields.
 */
public final class ResolutionSelector {
    final AspectRatioStrategy aspectRatioStrategy;
    final ResolutionStrategy resolutionStrategy;
    final ResolutionFilter resolutionFilter;

    ResolutionSelector(Builder b) {
        aspectRatioStrategy = b.aspectRatioStrategy;
        resolutionStrategy = b.resolutionStrategy;
        resolutionFilter = b.resolutionFilter;
    }

    public static final class Builder {
        AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        ResolutionStrategy resolutionStrategy;
        ResolutionFilter resolutionFilter;

        public Builder setAspectRatioStrategy(AspectRatioStrategy strategy) {
            aspectRatioStrategy = strategy;
            return this;
        }

        public Builder setResolutionStrategy(ResolutionStrategy strategy) {
            resolutionStrategy = strategy;
            return this;
        }

        public Builder setResolutionFilter(ResolutionFilter filter) {
            resolutionFilter = filter;
            return this;
        }

        public ResolutionSelector build() {
            return new ResolutionSelector(this);
        }
    }
}
