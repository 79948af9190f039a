package d.g.b.b.a;

/**
 * Stand-in for the Google Mobile Ads full screen callback: a() dismissed, b() failed, c() shown.
 */
public abstract class k_2 {
    public abstract void a();

    public abstract void b(a adError);

    public abstract void c();
}
