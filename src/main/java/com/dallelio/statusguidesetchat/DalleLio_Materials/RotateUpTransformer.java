package com.dallelio.statusguidesetchat.DalleLio_Materials;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages turn about their top edge as they leave.
 */
public class RotateUpTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0f);
        page.setRotation(-15f * position);
    }
}
