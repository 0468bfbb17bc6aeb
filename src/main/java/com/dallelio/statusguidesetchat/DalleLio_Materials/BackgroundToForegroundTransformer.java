/*
 * Scales incoming pages on the right by their distance, while outgoing pages keep full size.
 */
package com.dallelio.statusguidesetchat.DalleLio_Materials;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The coming page grows from the background to the front.
 */
public class BackgroundToForegroundTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // For example, position 0.3 gives 0.7, and from 0.5 on the scale stays at 0.5.
        float scale = position < 0f ? 1f : Math.max(0.5f, 1f - position);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Pages more than one page away are hidden.
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f);
    }
}
