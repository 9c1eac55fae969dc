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
    /** One helper under the two names that the screens use. */
    public static PreferencesHelper prefs, preferences;
    public static ProfileResponse userModel;
    public static ShopResponse retailerModel;
    /** One cart: the retailer screens call it cartItems, the sales screens cartList and cart. */
    public static List<ProductListResponse.SubProduct> cartItems = new ArrayList<>(), cartList = cartItems, cart = cartItems;
    public static String deviceToken = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = preferences = new PreferencesHelper(this);
    }
}
