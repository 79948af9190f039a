/*
 * Shows one button, whose handler builds an ACTION_VIEW intent from the "gpkey" entry of the "key"
 * preferences.
 */
package com.telvilin.vpn.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telvilin.vpn.R;

/**
 * Asks for the new version; its button opens the saved store link.
 */
public class UpdateActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        findViewById(R.id.update).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The link is read on each tap rather than in onCreate, so a value stored while this
        // screen is open is the one used.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getSharedPreferences("key", MODE_PRIVATE).getString("gpkey", ""))));
    }
}
