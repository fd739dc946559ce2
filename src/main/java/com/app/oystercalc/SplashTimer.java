/*
 * Waits about 2.1 seconds on a background thread, as 21 sleeps of 100 ms, then starts
 * MainScreenActivity and finishes the splash activity.
 */
package com.app.oystercalc;

import android.content.Intent;

class SplashTimer extends Thread {
    int elapsed = 0;
    final SplashScreenActivity splashActivity;

    SplashTimer(SplashScreenActivity activity) {
        splashActivity = activity;
    }

    @Override
    public void run() {
        try {
            super.run();
            while(elapsed < 2100) {
                sleep(100);
                elapsed += 100;
            }
        } catch(Exception e) {
            System.out.println("Intro Screen Activity exception caught:" + e);
        } finally {
            splashActivity.startActivity(new Intent(splashActivity,MainScreenActivity.class));
            splashActivity.finish();
        }
    }
}
