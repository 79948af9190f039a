package d.b.a.a;

/**
 * Stand-in for a Play Billing result: code a (0 is success) and message b.
 */
public class g_2 {
    public final int a;
    public final String b;

    public g_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
