package d.g.d.t;

/**
 * Stand-in for a Firebase Realtime Database error; the stand-in database reports none.
 */
public class d_2 {
}
