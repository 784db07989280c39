package com.belnovel.mobile.ocr;

/**
 * How a preview frame is captured and cut so that the viewfinder's content becomes the OCR's input
 * image: the frame is captured at outputWidthForImageCapture x outputHeightForImageCapture, chosen
 * so that the viewfinder spans exactly inputImageWidth pixels, and the input image is the
 * inputImageWidth x inputImageHeight rectangle at (leftCrop, topCrop).
 */
public class OCROutputImageParams {
    public final int outputWidthForImageCapture;
    public final int outputHeightForImageCapture;
    public final int leftCrop;
    public final int topCrop;

    /**
     * @param previewAspectRatio the preview's height over its width as shown on screen
     * @param viewfinderWidthFraction the viewfinder's width over the preview's width on screen
     * @param viewfinderTopFraction the viewfinder's top over the preview's height on screen
     */
    public OCROutputImageParams(OCRPeripheralParams peripheralParams, double previewAspectRatio,
                                double viewfinderWidthFraction, double viewfinderTopFraction) {
        outputWidthForImageCapture = (int) Math.round(peripheralParams.inputImageWidth / viewfinderWidthFraction);
        outputHeightForImageCapture = Math.max(peripheralParams.inputImageHeight,
                (int) Math.round(outputWidthForImageCapture * previewAspectRatio));
        // The viewfinder is centred horizontally; vertically it starts at its share of the height,
        // moved up where the input image would otherwise run past the bottom of the capture.
        leftCrop = Math.max(0, (outputWidthForImageCapture - peripheralParams.inputImageWidth) / 2);
        topCrop = Math.max(0, Math.min((int) Math.round(viewfinderTopFraction * outputHeightForImageCapture),
                outputHeightForImageCapture - peripheralParams.inputImageHeight));
    }
}
