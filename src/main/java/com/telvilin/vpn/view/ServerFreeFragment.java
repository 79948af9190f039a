/*
 * onCreateView builds a list, then asks for the "Servers" child named by node(), and b refills
 * both the Api list and the row texts. A tap maps its row position back to the Api and passes it
 * to pick, which subclasses override.
 */
package com.telvilin.vpn.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.telvilin.vpn.R;
import com.telvilin.vpn.model.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the free servers; a picked one becomes the main screen's profile.
 */
public class ServerFreeFragment extends Fragment implements AdapterView.OnItemClickListener, d.g.d.t.r {
    /**
     * Kept in the same order as listAdapter's rows, so a row position also indexes its server.
     */
    public final List<Api> servers = new ArrayList<>();
    public ArrayAdapter<String> listAdapter;

    public static ServerFreeFragment getInstance() {
        return new ServerFreeFragment();
    }

    /** The list under "Servers" that this page shows. */
    public String node() {
        return "free";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_server, container, false);
        listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        // Sent only after listAdapter exists, because b writes into it.
        d.g.d.t.j_2.b().d("Servers").c(node()).a(this);
        return listView;
    }

    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        // Clearing both lists first makes a repeat delivery replace the rows: two deliveries of
        // three servers leave three rows, not six.
        servers.clear();
        listAdapter.clear();
        for (Object value : (List<?>) snapshot.a()) {
            Api server = d.g.d.t.v.y0.o.a.b(value, Api.class);
            servers.add(server);
            listAdapter.add(server.getCountry());
        }
    }

    @Override
    public void a(d.g.d.t.d_2 error) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pick(servers.get(position));
    }

    public void pick(Api server) {
        // Each pick starts a MainActivity carrying the server as its "profile" extra.
        startActivity(new Intent(getContext(), MainActivity.class).putExtra("profile", server));
    }
}
