/*
 * Calls back synchronously; the real initialisation reports completion later.
 */
package c.t;

import android.content.Context;

import d.g.b.b.a.v.b_2;
import d.g.b.b.a.v.c_2;

/**
 * Stand-in for Google Mobile Ads initialisation: it reports completion at once.
 */
public class a {
    public static void s(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
