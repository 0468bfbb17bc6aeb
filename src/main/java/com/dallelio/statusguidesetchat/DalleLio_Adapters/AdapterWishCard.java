/*
 * Builds one pager page per CardImages item: addPage inflates page_wishcard and adds it, Glide
 * loads the card picture, and tvName gets the item's text. Then the page, its position and that
 * text view go to the hosting context, which must implement WishCardInterface or the cast throws
 * ClassCastException.
 */
package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dallelio.statusguidesetchat.DalleLio_Interface.WishCardInterface;
import com.dallelio.statusguidesetchat.DalleLio_Model.CardImages;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

/**
 * A card a page with its text on it; each page's layout and text go to the activity by Cimg.
 */
public class AdapterWishCard extends WishPagerAdapter<CardImages> {

    public AdapterWishCard(Context mCtx, ArrayList<CardImages> cardImages) {
        super(mCtx, cardImages);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout page = addPage(container, R.layout.page_wishcard);
        TextView name = page.findViewById(R.id.tvName);
        // Glide loads asynchronously, so the picture may appear after the page has been added and
        // handed on.
        Glide.with(mCtx).load(items.get(position).getImg()).into((ImageView) page.findViewById(R.id.ivCard));
        name.setText(items.get(position).getText());
        ((WishCardInterface) mCtx).Cimg(page, position, name);
        return page;
    }
}
