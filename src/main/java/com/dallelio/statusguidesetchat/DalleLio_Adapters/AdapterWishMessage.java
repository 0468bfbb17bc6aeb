/*
 * Builds one pager page per MessageImages item, setting the message and name texts. If
 * ConfigUtills.mainn holds a category list, the page's background comes from the entry whose cid
 * equals the activity intent's "id" extra. Last, the name view, the page and the position go to
 * the host through WishMessageInterface.
 */
package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dallelio.statusguidesetchat.DalleLio_Interface.WishMessageInterface;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;
import com.dallelio.statusguidesetchat.DalleLio_Model.Main_item;
import com.dallelio.statusguidesetchat.DalleLio_Model.MessageImages;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

/**
 * A message a page with the name under it, over the category's background when the server sent
 * one. The name's view goes to the activity by mimg.
 */
public class AdapterWishMessage extends WishPagerAdapter<MessageImages> {

    public AdapterWishMessage(Context mCtx, ArrayList<MessageImages> messageImages) {
        super(mCtx, messageImages);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout page = addPage(container, R.layout.page_wishmessage);
        TextView name = page.findViewById(R.id.tvName);
        ((TextView) page.findViewById(R.id.tvMessage)).setText(items.get(position).getText());
        name.setText(items.get(position).getNametext());
        // With mainn null, ivBack keeps whatever the layout gives it.
        if (ConfigUtills.mainn != null) {
            // The context must be an Activity. If the extra is absent, categoryId is null, equals
            // finds no match and no background is loaded.
            String categoryId = ((Activity) mCtx).getIntent().getStringExtra("id");
            for (Main_item item : ConfigUtills.mainn) {
                // Every matching entry loads into the same view, so with duplicate cids the last
                // request started is the one shown.
                if (item.getCid().equals(categoryId)) {
                    Glide.with(mCtx).load(item.getBackimg()).into((ImageView) page.findViewById(R.id.ivBack));
                }
            }
        }
        ((WishMessageInterface) mCtx).mimg(name, page, position);
        return page;
    }
}
