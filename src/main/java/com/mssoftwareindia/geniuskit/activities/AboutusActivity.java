/*
 * Shows the about screen. It inflates activity_about, binds the icon and about-text views into a
 * HeaderBinding, and starts the about-us request, whose reply goes to AboutListener.
 */
package com.mssoftwareindia.geniuskit.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.R;

import app.api.ApiUtils;
import app.network.ApiCaller;
import app.ui.AboutListener;
import app.ui.binding.HeaderBinding;

public class AboutusActivity extends AppCompatActivity {

    public final Activity context = this;
    public HeaderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Only the root, icon and tvAbout views are bound; the null slots stay unset for this
        // screen.
        binding = new HeaderBinding(findViewById(R.id.root), findViewById(R.id.icon), null, null, findViewById(R.id.tvAbout), null);
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getAboutUs(), new AboutListener(this));
    }
}
