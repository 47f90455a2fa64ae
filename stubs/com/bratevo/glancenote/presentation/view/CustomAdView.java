package com.bratevo.glancenote.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain stand-in for the ad banner: ad services are not rebuilt here, so it loads and shows
 * nothing and only lets the screens that hold it run.
 */
public class CustomAdView extends FrameLayout {

    public CustomAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
