package com.dallelio.statusguidesetchat.DalleLio_Interface;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * AdapterWishCard hands each page's views to its activity through this.
 */
public interface WishCardInterface {
    void Cimg(RelativeLayout layout, int position, TextView text);
}
