package d.b.a.a;

/**
 * Stand-in for the Play Billing connection listener: a() set up, b() disconnected.
 */
public interface e_2 {
    void a(g_2 billingResult);

    void b();
}
