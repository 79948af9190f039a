/*
 * Stores the styles and native ad it is given. Both fields are public and can be read directly,
 * which the tests use to check whether an ad was set.
 */
package com.telvilin.vpn.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a native ad shown in the template's style.
 */
public class TemplateView extends FrameLayout {
    public d.e.a.d.a styles;
    public d.g.b.b.a.z.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(d.e.a.d.a styles) {
        this.styles = styles;
    }

    public void setNativeAd(d.g.b.b.a.z.b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
