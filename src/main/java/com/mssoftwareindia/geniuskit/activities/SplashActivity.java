/*
 * Shows the splash layout, then after SPLASH_MILLIS runs SplashRunnable on the main thread, which
 * takes over from there.
 */
package com.mssoftwareindia.geniuskit.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.R;

import app.ui.SplashRunnable;

public class SplashActivity extends AppCompatActivity {

    /**
     * The delay is in milliseconds, so the splash stays up for two seconds.
     */
    public static final long SPLASH_MILLIS = 2000;

    public final Activity context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), SPLASH_MILLIS);
    }
}
