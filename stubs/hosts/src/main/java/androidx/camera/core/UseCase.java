// Stand-in for CameraX 1.3 (androidx.camera), which no registry here serves: this host has no camera device.
package androidx.camera.core;

/** A use case (preview, analysis) to bind to a camera. */
public abstract class UseCase {
}
