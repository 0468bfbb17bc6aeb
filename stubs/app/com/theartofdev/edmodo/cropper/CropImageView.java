/*
 * STAND-IN for the image cropper library's view (see CropImage): only the guideline modes that
 * the screens name.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
