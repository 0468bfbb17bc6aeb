package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * What the four wish pagers share: one page an item, each page inflated from a layout whose root
 * is a RelativeLayout and added to the pager.
 */
abstract class WishPagerAdapter<T> extends PagerAdapter {
    Context mCtx;
    ArrayList<T> items;

    WishPagerAdapter(Context mCtx, ArrayList<T> items) {
        this.mCtx = mCtx;
        this.items = items;
    }

    RelativeLayout addPage(ViewGroup container, int layout) {
        RelativeLayout page = (RelativeLayout) LayoutInflater.from(mCtx).inflate(layout, container, false);
        container.addView(page);
        return page;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
