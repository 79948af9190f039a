/*
 * The real instrument wraps connections.
 */
package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance: no tracing, the connection is returned as it was given.
 */
public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
