package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    public SharedPreferences prefs;

    public SettingsStore(Context context) {
        // Mode 0 is MODE_PRIVATE; the onboarding fragments write to this same "key" file.
        this.prefs = context.getSharedPreferences("key", 0);
    }
}
