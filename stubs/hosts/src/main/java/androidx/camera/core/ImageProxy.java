// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    Image getImage();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
