/*
 * First onboarding page: it slides its five views in from off screen while fading them in, and its
 * skip button ends onboarding. A skip tap opens ConfigActivity and finishes the host activity. It
 * then asks FirebaseAuth for a task whose completion goes to OnBoarding1Listener on the main
 * thread, and writes "0" under "value" in the private "key" preferences. The listener reads this
 * fragment's auth field and writes its userId field.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvilin.vpn.R;
import com.telvilin.vpn.view.ConfigActivity;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.TaskExecutors;

public class OnBoarding1Fragment extends Fragment {

    public ImageView skipView;
    public ImageView imageView;
    public ImageView logoView;
    public ImageView txtView;
    public TextView descView;

    public FirebaseAuth auth;
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_on_boarding1, container, false);

        skipView = rootView.findViewById(R.id.skip);
        imageView = rootView.findViewById(R.id.image);
        logoView = rootView.findViewById(R.id.logotitle);
        txtView = rootView.findViewById(R.id.txt);
        descView = rootView.findViewById(R.id.txt_desc);

        // set invisible and move to out of screen
        skipView.setTranslationY(300);
        // Skip starts 300 px below its place and the logo 300 px above, while the image and both
        // texts start 300 px to the left.
        imageView.setTranslationX(-300);
        logoView.setTranslationY(-300);
        txtView.setTranslationX(-300);
        descView.setTranslationX(-300);
        skipView.setAlpha(0f);
        imageView.setAlpha(0f);
        logoView.setAlpha(0f);
        txtView.setAlpha(0f);
        descView.setAlpha(0);

        // animate move to original position
        skipView.animate().translationY(0).alpha(1).setDuration(1000).setStartDelay(400).start();
        // Every view shares the 400 ms delay and 1000 ms duration, so all five move together and
        // settle about 1400 ms after the view is created.
        imageView.animate().translationX(0).alpha(1).setDuration(1000).setStartDelay(400).start();
        logoView.animate().translationY(0).alpha(1).setDuration(1000).setStartDelay(400).start();
        txtView.animate().translationX(0).alpha(1).setDuration(1000).setStartDelay(400).start();
        descView.animate().translationX(0).alpha(1).setDuration(1000).setStartDelay(400).start();

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getContext(), ConfigActivity.class));
                getActivity().finish();

                // auth is assigned before the listener is registered, because the listener reads
                // fragment.auth when the task completes.
                auth = FirebaseAuth.getInstance();
                auth.c().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnBoarding1Listener(OnBoarding1Fragment.this));

                SharedPreferences.Editor editor = getActivity().getSharedPreferences("key", Context.MODE_PRIVATE).edit();
                editor.putString("value","0");
                // apply() saves in the background, so the click does not wait on disk.
                editor.apply();

            }
        });

        return rootView;
    }
}
