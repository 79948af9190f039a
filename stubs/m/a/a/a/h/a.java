package m.a.a.a.h;

/**
 * Stand-in for the guide overlay's dismiss type.
 */
public enum a {
    anywhere
}
