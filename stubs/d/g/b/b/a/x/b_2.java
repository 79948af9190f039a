package d.g.b.b.a.x;

import d.g.b.b.a.l_2;

/**
 * Stand-in for the Google Mobile Ads interstitial load callback: a() failed, b() loaded.
 */
public abstract class b_2 {
    public abstract void a(l_2 loadAdError);

    public abstract void b(Object ad);
}
