/*
 * Handles completion of the task started by the first page's skip tap. On success it records the
 * fragment's user id and writes a six-entry map through a database reference. On failure it only
 * logs a warning.
 */
package app.onboarding;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.g.d.t.h_2;
import d.g.d.t.j_2;
import d.g.d.t.p;

import java.util.HashMap;
import java.util.Map;

// Stores the signed-in user's record under "Users" once sign-in has completed.
public class OnBoarding1Listener implements OnCompleteListener<Object> {

    public final OnBoarding1Fragment fragment;

    public OnBoarding1Listener(final OnBoarding1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(final Task<Object> task) {
        if (task.isSuccessful()) {

            // This depends on the fragment's auth field, which the skip handler sets before
            // registering this listener.
            fragment.userId = fragment.auth.f.a0();

            final h_2 databaseReference;
            databaseReference = j_2.b()
                    .c().c("Users").c(fragment.userId);

            final Map<String, Object> userValues = new HashMap<>();
            userValues.put("userid", fragment.userId);
            userValues.put("type", "no");
            userValues.put("status", "online");
            // lastseen and ptime both take p.a, and point is stored as the string "0", not a
            // number.
            userValues.put("lastseen", p.a);
            userValues.put("point", "0");
            userValues.put("ptime", p.a);

            databaseReference.f(userValues);
        } else {
            // On failure nothing is written, and userId stays unset.
            Log.w("mesage: ", "failure", task.getException());
        }
    }
}
