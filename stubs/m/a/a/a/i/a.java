package m.a.a.a.i;

import android.view.View;

/**
 * Stand-in for the guide overlay's listener, told with the guide's target when it is dismissed.
 */
public interface a {
    void a(View view);
}
