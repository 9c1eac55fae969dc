package com.mssoftwareindia.geniuskit;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.net.model.ProductListResponse;
import app.net.model.ProfileResponse;
import app.net.model.ShopResponse;
import app.ui2.PreferencesHelper;

/**
 * The app's state while it runs: the stored preferences, who is logged in and the cart.
 */
public class MyApp extends Application {

    public static MyApp instance;
    public static PreferencesHelper prefs;
    public static ProfileResponse userModel;
    public static ShopResponse retailerModel;
    public static List<ProductListResponse.SubProduct> cartItems = new ArrayList<>();
    public static String deviceToken = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = new PreferencesHelper(this);
    }
}
