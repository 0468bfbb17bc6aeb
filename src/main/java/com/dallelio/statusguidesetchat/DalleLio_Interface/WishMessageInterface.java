package com.dallelio.statusguidesetchat.DalleLio_Interface;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * AdapterWishMessage hands each page's views to its activity through this.
 */
public interface WishMessageInterface {
    void mimg(TextView name, RelativeLayout layout, int position);
}
