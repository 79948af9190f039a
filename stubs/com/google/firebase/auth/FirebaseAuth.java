/*
 * The returned task is already complete; real sign-in finishes asynchronously.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Authentication: anonymous sign-in always succeeds with a fresh random id.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, null while signed out. */
    public d.g.d.q.p f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in anonymously. */
    public Task<Object> c() {
        f = new d.g.d.q.p(UUID.randomUUID().toString().replace("-", ""));
        return Tasks.forResult((Object) f);
    }
}
