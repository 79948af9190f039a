/*
 * onCreate asks for the "Servers"/"free" list with this activity as the listener, and b keeps
 * element 0 of that list as profile. Tapping connect asks for confirmation naming that server's
 * country. connect() then runs OvpnDownloadTask on a new thread.
 */
package com.telvilin.vpn.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telvilin.vpn.R;
import com.telvilin.vpn.model.Api;

import app.listeners.ConfigDialogConfirmListener;
import app.listeners.ConfigDialogDismissListener;
import app.listeners.OvpnDownloadTask;

import java.util.List;

/**
 * First connection after onboarding, through the first free server.
 */
public class ConfigActivity extends AppCompatActivity implements View.OnClickListener, d.g.d.t.r {
    /**
     * Null until b has run.
     */
    public Api profile;
    public TextView statusView;
    public boolean connecting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        statusView = findViewById(R.id.status);
        findViewById(R.id.connect).setOnClickListener(this);
        d.g.d.t.j_2.b().d("Servers").c("free").a(this);
    }

    public void connect() {
        // Starting a new thread on each call keeps the download off the UI thread; two calls start
        // two separate threads.
        new Thread(new OvpnDownloadTask(this)).start();
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this)
                .setMessage("Connect to " + profile.getCountry() + "?")
                .setPositiveButton("Connect", new ConfigDialogConfirmListener(this))
                .setNegativeButton("Cancel", new ConfigDialogDismissListener(this))
                .show();
    }

    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        // Only index 0 is used: if three free servers are listed, the other two are ignored.
        profile = d.g.d.t.v.y0.o.a.b(((List<?>) snapshot.a()).get(0), Api.class);
    }

    @Override
    public void a(d.g.d.t.d_2 error) {
    }
}
