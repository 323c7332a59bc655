// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper): the crop options its callers pass to CropImage.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { OFF, ON }

    public enum CropShape { RECTANGLE, OVAL }
}
