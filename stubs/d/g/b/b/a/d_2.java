package d.g.b.b.a;

import android.content.Context;
import android.os.RemoteException;

import d.g.b.b.h.a.i5;
import d.g.b.b.h.a.k1;

/**
 * Stand-in for the Google Mobile Ads native ad loader: a request delivers a blank placeholder ad.
 */
public class d_2 {
    public final Context b;
    /** The request converter and the ad service: both this loader here. */
    public final d_2 a_4 = this, c = this;
    private final a builder;

    d_2(a builder) {
        this.b = builder.context;
        this.builder = builder;
    }

    public k1 a(Context context, k1 request) {
        return request;
    }

    public void a0(k1 request) throws RemoteException {
        // Succeeds at once with a blank ad: no network load and no failure.
        builder.nativeListener.a(new d.g.b.b.a.z.b_2());
    }

    /** The loader's builder. */
    public static class a {
        private final Context context;
        private d.g.b.b.a.z.b_2.c_2 nativeListener;
        /** The ad service: this builder here. */
        public final a b = this;

        public a(Context context, String adUnitId) {
            this.context = context;
        }

        public a b(d.g.b.b.a.z.b_2.c_2 listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * The listener is dropped, so failures and clicks never reach it.
         */
        public a c(c_2 listener) {
            return this;
        }

        public void Y2(i5 options) throws RemoteException {
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
