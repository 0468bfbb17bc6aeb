package com.dallelio.statusguidesetchat.DalleLio_Materials;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages turn about their vertical axis like the leaves of a tablet cover.
 */
public class TabletTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(30f * position);
    }
}
