/*
 * Builds the welcome screen. Its three buttons open sales login, retailer login and the about
 * screen, and the home-banner request starts right away, with WelcomeListener handling the reply.
 * This class only creates an empty bannerList and never sets adapter; both are public fields that
 * the reply handling can reach through the activity passed to WelcomeListener.
 */
package com.mssoftwareindia.geniuskit.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SalesLoginActivity;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.net.model.BannerListResponse;
import app.network.ApiCaller;
import app.sales.adapters.ImageListAdapter;
import app.ui.WelcomeListener;
import app.ui.binding.WelcomeBinding;

public class WelcomeActivity extends AppCompatActivity {

    public final Activity context = this;
    public WelcomeBinding binding;
    public ImageListAdapter adapter;
    public ArrayList<BannerListResponse.BannerItem> bannerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        binding = new WelcomeBinding(findViewById(R.id.root), findViewById(R.id.slider),
                findViewById(R.id.tvSalesLogin), findViewById(R.id.tvRetailerLogin), findViewById(R.id.tvAboutUs));
        // Each entry only starts its activity without finishing this one, so Back returns to the
        // welcome screen.
        binding.salesLogin.setOnClickListener(v -> startActivity(new Intent(context, SalesLoginActivity.class)));
        binding.retailerLogin.setOnClickListener(v -> startActivity(new Intent(context, RetailerLoginActivity.class)));
        binding.aboutUs.setOnClickListener(v -> startActivity(new Intent(context, AboutusActivity.class)));
        // The slider has nothing to show until this reply has been handled.
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getHomeBanner(), new WelcomeListener(this));
    }
}
