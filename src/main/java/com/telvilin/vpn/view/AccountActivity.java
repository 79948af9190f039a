/*
 * Looks up the current user's record under "Users" and leaves filling deviceIdView to
 * AccountUserIdCallback. The test expects a 16-character id to be shown as four upper-case groups
 * of four.
 */
package com.telvilin.vpn.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.telvilin.vpn.R;

import app.listeners.AccountUserIdCallback;

/**
 * Shows the signed-in user's id.
 */
public class AccountActivity extends AppCompatActivity {
    public TextView deviceIdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        deviceIdView = findViewById(R.id.device_id);
        // The key after "Users" is whatever FirebaseAuth.getInstance().f.a0() returns.
        d.g.d.t.j_2.b().d("Users").c(FirebaseAuth.getInstance().f.a0()).a(new AccountUserIdCallback(this));
    }
}
