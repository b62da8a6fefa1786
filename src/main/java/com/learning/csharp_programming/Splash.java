/*
 * Shows the logo and title with entry animations, then after 2000 ms starts MainActivity and
 * finishes itself. The handler is a field so onDestroy can drop the pending task from the same
 * handler that posted it.
 */
package com.learning.csharp_programming;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class Splash extends AppCompatActivity {

    public TextView splashText;
    public CircleImageView logobg;
    public Animation animation1, animation2;
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        logobg = findViewById(R.id.mImage);
        splashText = findViewById(R.id.mText);
        animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);

        splashText.startAnimation(animation1);
        logobg.startAnimation(animation2);

        // A Handler made on the main thread runs this task on the main thread after 2000 ms.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so back from MainActivity does
                // not return here.
                finish();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        // Leaving the splash before the delay ends drops the pending hand-over.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
