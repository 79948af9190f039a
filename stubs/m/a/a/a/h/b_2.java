package m.a.a.a.h;

/**
 * Stand-in for the guide overlay's gravity.
 */
public enum b_2 {
    center
}
