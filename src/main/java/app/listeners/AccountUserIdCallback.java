/*
 * Receives a snapshot in b, passes its value with User.class to d.g.d.t.v.y0.o.a.b, and writes the
 * resulting user id into the account screen's device id view; a ignores its argument.
 */
package app.listeners;

import com.telvilin.vpn.model.User;
import com.telvilin.vpn.view.AccountActivity;

public class AccountUserIdCallback implements d.g.d.t.r {
    public final AccountActivity accountActivity;

    @Override
    public void a(d.g.d.t.d_2 error) {

    }

    public AccountUserIdCallback(AccountActivity accountActivity) {
        this.accountActivity = accountActivity;
    }

    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        // Show the user id split into blocks of four characters
        String userid = d.g.d.t.v.y0.o.a.b(snapshot.a_4.l.getValue(), User.class).getUserid().replaceAll("(.{4})", "$1 ").trim();
        // For "abcdefghij" the text is "abcd efgh ij", shown as "ABCD EFGH IJ"; for "abcdefgh" the
        // trim drops the trailing space.
        accountActivity.deviceIdView.setText(userid.toUpperCase());
    }
}
