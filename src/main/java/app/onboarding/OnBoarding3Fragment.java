/*
 * Third onboarding page, whose next button ends onboarding with the same steps as the skip
 * buttons. A tap opens ConfigActivity and finishes the host activity. It then registers
 * OnBoarding3Listener on the main thread for the FirebaseAuth task, and writes "0" under "value"
 * in the private "key" preferences.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.telvilin.vpn.R;
import com.telvilin.vpn.view.ConfigActivity;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.TaskExecutors;

public class OnBoarding3Fragment extends Fragment {

    public ImageView nextView;

    public FirebaseAuth auth;
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_on_boarding3, container, false);

        nextView = rootView.findViewById(R.id.next);

        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getContext(), ConfigActivity.class));
                getActivity().finish();

                // This is set first because OnBoarding3Listener reads fragment.auth once the task
                // completes.
                auth = FirebaseAuth.getInstance();
                auth.c().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnBoarding3Listener(OnBoarding3Fragment.this));

                SharedPreferences.Editor editor = getActivity().getSharedPreferences("key", Context.MODE_PRIVATE).edit();
                editor.putString("value","0");
                // apply() writes asynchronously, so the tap is not held up by disk I/O.
                editor.apply();

            }
        });

        return rootView;
    }
}
