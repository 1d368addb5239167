// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    final Builder config;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(Builder config) {
        this.config = config;
    }

    /** Frames would go to this analyzer on this executor once the use case is bound to a camera. */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Null until the analysis runs on a camera. */
    public ResolutionInfo getResolutionInfo() {
        return null;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        Size targetResolution;
        int targetAspectRatio = -1;
        ResolutionSelector resolutionSelector;
        int outputImageFormat = 1;
        int backpressureStrategy;

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public Builder setTargetAspectRatio(int ratio) {
            targetAspectRatio = ratio;
            return this;
        }

        public Builder setResolutionSelector(ResolutionSelector selector) {
            resolutionSelector = selector;
            return this;
        }

        public Builder setOutputImageFormat(int format) {
            outputImageFormat = format;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
