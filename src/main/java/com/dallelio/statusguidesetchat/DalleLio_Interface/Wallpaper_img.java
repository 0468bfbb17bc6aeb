package com.dallelio.statusguidesetchat.DalleLio_Interface;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * AdapterWishWallpaper hands each page's views to its activity through this.
 */
public interface Wallpaper_img {
    void Wimg(RelativeLayout layout, int position, ImageView pictureView, TextView caption);
}
