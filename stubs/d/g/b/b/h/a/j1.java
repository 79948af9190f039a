package d.g.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads request builder; d holds the test device ids.
 */
public class j1 {
    public final List<String> d = new ArrayList<>();
}
