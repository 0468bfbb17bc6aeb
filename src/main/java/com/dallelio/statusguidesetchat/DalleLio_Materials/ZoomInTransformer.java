package com.dallelio.statusguidesetchat.DalleLio_Materials;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages zoom in from the centre as they come and shrink as they go.
 */
public class ZoomInTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0f, position < 0f ? 1f + position : 1f - position);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
