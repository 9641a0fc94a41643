/*
 * Holds one preview frame: raw image bytes wrapped in ImageData with their size, plus rotation and
 * row stride.
 */
package app.preview;

import android.graphics.Rect;

import app.contextmenu.MiscUtils;
import app.image.ImageData;

public final class PreviewFrame {

    /**
     * Neither cropRect nor inverted is set by the constructor, so they start as null and false.
     */
    public Rect cropRect;
    public boolean inverted;

    public final ImageData source;
    public final int rotation;

    public final int rowStride;

    public PreviewFrame(final byte[] imageData, final int width, final int height, final int rowStride, final int rotation) {
        this.source = new ImageData(imageData, width, height);
        this.rotation = rotation;
        this.rowStride = rowStride;
        // A 640x480 frame needs at least 307200 bytes, one per pixel.
        if (width * height > imageData.length) {
            throw new IllegalArgumentException(MiscUtils.buildSequence("Image data does not match the resolution. ", width, "x", height, " > ").append(imageData.length).toString());
        }
    }
}
