/*
 * Contract for an image transcoder: an identifier, a check by format, a check per image against
 * resize and rotation options, and a transcode call that turns an encoded image into a
 * TranscodeResult.
 */
package app.image;

import android.graphics.ColorSpace;

import app.content.ContentResponse;
import app.image.format.ImageFormat;
import app.image.options.ResizeOptions;
import app.image.options.RotationOptions;
import app.transcode.TranscodeResult;
import app.view.ViewState;

public interface ImageTranscoder {
    String getIdentifier();

    boolean canTranscode(ImageFormat imageFormat);

    boolean canTranscodeImage(ResizeOptions resizeOptions, RotationOptions rotationOptions, ContentResponse contentResponse);

    TranscodeResult transcode(ContentResponse contentResponse, ViewState viewState, RotationOptions rotationOptions, ResizeOptions resizeOptions, Integer num, ColorSpace colorSpace);
}
