/*
 * Shows a white splash screen built in code: a centered title above a logo chosen at random. It
 * then starts a SplashTimer thread, which later opens the main screen and closes this one.
 */
package com.app.oystercalc;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class SplashScreenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(Color.WHITE);

        TextView tv = new TextView(this);
        tv.setText("London Tube Price Calculator");
        tv.setTextColor(Color.parseColor("#00529e"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ll.addView(tv);

        ImageView logoImage = new ImageView(this);
        Random rand = new Random();
        // nextInt(21) gives 0 to 20, so randNum runs from 1 to 21; for example, 0 gives "spl1" and
        // 20 gives "spl21".
        int randNum = rand.nextInt(21) + 1;
        String imageName = "spl" + randNum;
        // The drawable is looked up by name at run time rather than through R, so the drawables
        // are expected to include every name from spl1 to spl21.
        logoImage.setImageResource(getResources()
                .getIdentifier(imageName, "drawable", getPackageName()));
        logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ll.addView(logoImage);

        setContentView(ll);

        //  Start timer
        SplashTimer timer = new SplashTimer(SplashScreenActivity.this);
        timer.start();
    }
}
