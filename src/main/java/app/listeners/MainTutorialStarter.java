package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvilin.vpn.view.MainActivity;
import com.telvilin.vpn.view.ServerActivity;

public class MainTutorialStarter implements m.a.a.a.i.a {
    public final MainActivity mainActivity;

    public MainTutorialStarter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(View view) {
        // The anchor view is the second argument; the third is null in every step.
        m.a.a.a.f_2 statusGuide = new m.a.a.a.f_2(mainActivity, mainActivity.statusView, null);
        statusGuide.J = m.a.a.a.h.b_2.center;
        statusGuide.K = m.a.a.a.h.a.anywhere;
        statusGuide.setTitle("VPN Status");
        statusGuide.setContentText("VPN status ( connect, disconnect, waiting, authenticating ) show here");
        statusGuide.setTitleTextSize(14);
        statusGuide.setContentTextSize(12);
        // Each following step is nested inside the previous step's handler, so adding or
        // reordering steps means moving whole nested blocks.
        statusGuide.I = new m.a.a.a.i.a() {
            @Override
            public void a(View view) {
                m.a.a.a.f_2 serverGuide = new m.a.a.a.f_2(mainActivity, mainActivity.serverLayout, null);
                serverGuide.J = m.a.a.a.h.b_2.center;
                serverGuide.K = m.a.a.a.h.a.anywhere;
                serverGuide.setTitle("Server Connect");
                serverGuide.setContentText("Showing what server country you will be connect");
                serverGuide.setTitleTextSize(14);
                serverGuide.setContentTextSize(12);
                serverGuide.I = new m.a.a.a.i.a() {
                    @Override
                    public void a(View view) {
                        m.a.a.a.f_2 premiumGuide = new m.a.a.a.f_2(mainActivity, mainActivity.premiumLayout, null);
                        premiumGuide.J = m.a.a.a.h.b_2.center;
                        premiumGuide.K = m.a.a.a.h.a.anywhere;
                        premiumGuide.setTitle("Get exclusive access");
                        premiumGuide.setContentText("Subscribe to get all exclusive content");
                        premiumGuide.setTitleTextSize(14);
                        premiumGuide.setContentTextSize(12);
                        premiumGuide.I = new m.a.a.a.i.a() {
                            @Override
                            public void a(View view) {
                                m.a.a.a.f_2 menuGuide = new m.a.a.a.f_2(mainActivity, mainActivity.menuButton, null);
                                menuGuide.J = m.a.a.a.h.b_2.center;
                                menuGuide.K = m.a.a.a.h.a.anywhere;
                                menuGuide.setTitle("Go to menu");
                                menuGuide.setContentText("Setting your VPN here");
                                menuGuide.setTitleTextSize(14);
                                menuGuide.setContentTextSize(12);
                                menuGuide.I = new m.a.a.a.i.a() {
                                    @Override
                                    public void a(View view) {
                                        // The tour ends by opening ServerActivity; the main screen
                                        // is not finished here.
                                        mainActivity.startActivity(new Intent(mainActivity,ServerActivity.class));
                                    }
                                };
                                menuGuide.e();
                            }
                        };
                        premiumGuide.e();
                    }
                };
                serverGuide.e();
            }
        };
        statusGuide.e();
    }
}
