/*
 * Groups the welcome screen's slider and entry buttons into final fields set once at construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the welcome screen's banner slider and its three ways in.
 */
public final class WelcomeBinding {

    public final LinearLayout root;
    public final SliderView slider;
    public final TextView salesLogin;
    public final TextView retailerLogin;
    public final TextView aboutUs;

    /**
     * The three entry views share one type; WelcomeActivity passes the sales, retailer and
     * about-us views in that order.
     */
    public WelcomeBinding(LinearLayout root, SliderView slider, TextView salesLogin, TextView retailerLogin, TextView aboutUs) {
        this.root = root;
        this.slider = slider;
        this.salesLogin = salesLogin;
        this.retailerLogin = retailerLogin;
        this.aboutUs = aboutUs;
    }
}
