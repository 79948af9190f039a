/*
 * Static helpers shared by the Robolectric tests. reset clears static state before each test,
 * prefs and read set up and check stored data, and confirmDialog accepts the latest dialog. idle,
 * idleUntil and waitFor control whether the main looper runs, which decides whether a result may
 * come from posted UI work or only from another thread. serve starts a local HTTP server for
 * profile downloads and Retrofit calls.
 */
package com.telvilin.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared test steps: a fresh database and sign-out, the main looper, dialogs, a local HTTP server. */
public final class TestSupport {

    /** The seed database from stubs/, signed out, no profile started. */
    public static void reset() {
        // These are static fields, which outlive a test in the same JVM, while Robolectric gives
        // each test a fresh application and preferences, so every test's @Before must clear them.
        d.g.d.t.j_2.instance = null;
        FirebaseAuth.getInstance().f = null;
        d.h.a.d_2.config = null;
    }

    /** The database value at a path, read through a value listener. */
    public static Object read(String path) {
        // A one-element array, because the anonymous listener can only capture an effectively
        // final local.
        Object[] value = new Object[1];
        d.g.d.t.j_2.b().d(path).a(new d.g.d.t.r() {
            @Override
            public void b(d.g.d.t.c_2 snapshot) {
                value[0] = snapshot.a();
            }

            @Override
            public void a(d.g.d.t.d_2 error) {
            }
        });
        // Returned right after the listener is attached, so this is the value only if the listener
        // ran during that call; otherwise, and on error, the result is null.
        return value[0];
    }

    /** Stores a String or Boolean preference of the app. */
    public static void prefs(String file, String key, Object value) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            // commit rather than apply writes synchronously, so the value is there for the
            // activity built next.
            editor.putBoolean(key, (Boolean) value).commit();
        } else {
            // Anything that is not a Boolean is cast to String, so an Integer, for example, throws
            // ClassCastException.
            editor.putString(key, (String) value).commit();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done (work posted from other threads included). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 10 ms, about 2 s; on timeout it returns without failing, leaving
        // the caller's next assertion to report it. The sleep comes first so background threads
        // can post their work before each idle.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Waits for done without running the main looper, so only other threads can bring it about. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Same 2 s limit, also returning quietly on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    /** Taps the positive button of the dialog shown last. */
    public static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button's click posted to the main looper.
        idle();
    }

    /** Serves one answer at every path on 127.0.0.1; returns the server's base address. */
    public static String serve(int code, String body) throws Exception {
        // Port 0 lets the system pick a free port, so repeated calls in one test never clash;
        // backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count; an empty body gives 0, which HttpServer
            // treats as a chunked answer of unknown length.
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The trailing slash lets callers append a file name such as test.ovpn and meets
        // Retrofit's base URL rule.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private TestSupport() {
    }
}
