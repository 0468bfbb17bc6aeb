package com.dallelio.statusguidesetchat.DalleLio_Interface;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * AdapterWishFrame hands each page's views to its activity through this.
 */
public interface WishFrameInterface {
    void fimg(ImageView pictureView, RelativeLayout layout, int position);
}
