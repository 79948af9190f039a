package d.e.a.d;

/**
 * Stand-in for the native ad template style; the template keeps its default look.
 */
public class a {
}
