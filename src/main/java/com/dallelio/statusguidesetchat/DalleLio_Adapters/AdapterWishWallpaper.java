/*
 * Builds one pager page per WallpaerImages item. page_wishwallpaper is inflated and added, Glide
 * loads the wallpaper, the caption gets the item's text, and the page, its position, the ivPicture
 * view and the caption go to a host that must implement Wallpaper_img.
 */
package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dallelio.statusguidesetchat.DalleLio_Interface.Wallpaper_img;
import com.dallelio.statusguidesetchat.DalleLio_Model.WallpaerImages;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

/**
 * A wallpaper a page with a picture view and the caption on it; both go to the activity by Wimg.
 */
public class AdapterWishWallpaper extends WishPagerAdapter<WallpaerImages> {

    public AdapterWishWallpaper(Context mCtx, ArrayList<WallpaerImages> wallpaerImages) {
        super(mCtx, wallpaerImages);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout page = addPage(container, R.layout.page_wishwallpaper);
        TextView caption = page.findViewById(R.id.tvCaption);
        // Only ivWallpaper is loaded here; ivPicture is left empty for the host to fill.
        Glide.with(mCtx).load(items.get(position).getImage()).into((ImageView) page.findViewById(R.id.ivWallpaper));
        caption.setText(items.get(position).getText());
        ((Wallpaper_img) mCtx).Wimg(page, position, (ImageView) page.findViewById(R.id.ivPicture), caption);
        return page;
    }
}
