package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    public SharedPreferences prefs;

    public SettingsStore(Context context) {
        // The onboarding fragments write to this same "key" file.
        this.prefs = context.getSharedPreferences("key", Context.MODE_PRIVATE);
    }
}
