package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dallelio.statusguidesetchat.DalleLio_Interface.WishFrameInterface;
import com.dallelio.statusguidesetchat.DalleLio_Model.FrameImages;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

/**
 * A frame a page over an empty picture view, which goes to the activity by fimg to take the
 * user's photo.
 */
public class AdapterWishFrame extends WishPagerAdapter<FrameImages> {

    public AdapterWishFrame(Context mCtx, ArrayList<FrameImages> frameImages) {
        super(mCtx, frameImages);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout page = addPage(container, R.layout.page_wishframe);
        Glide.with(mCtx).load(items.get(position).getImage()).into((ImageView) page.findViewById(R.id.ivFrame));
        ((WishFrameInterface) mCtx).fimg((ImageView) page.findViewById(R.id.ivPicture), page, position);
        return page;
    }
}
