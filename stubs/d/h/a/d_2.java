package d.h.a;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the VPN service: it records and logs the profile it was asked to start.
 */
public class d_2 {
    /** The last profile asked for, and its country. */
    public static String config, country;

    public static void a(Context context, String config, String country, String user, String password)
            throws RemoteException {
        d_2.config = config;
        d_2.country = country;
        Log.i("VPN", "start " + country + " as " + user + ":\n" + config);
    }
}
