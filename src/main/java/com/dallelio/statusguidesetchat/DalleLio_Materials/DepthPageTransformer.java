/*
 * Leaves the current page and pages to its left untouched. Pages on the right fade and shrink
 * while being held in place behind it.
 */
package com.dallelio.statusguidesetchat.DalleLio_Materials;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages to the left slide out; the next page fades in from behind, growing from 75 %.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= 0f) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // For example, position 0.4 gives scale 0.9 and alpha 0.6. From 1 on, the scale is
            // 0.75 and the alpha 0.
            float scale = 0.75f + 0.25f * (1f - Math.min(1f, position));
            page.setAlpha(1f - Math.min(1f, position));
            // Moving the page by minus its own slide cancels the pager's scroll, so it stays put
            // while the current page slides off it.
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
