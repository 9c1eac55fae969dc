/*
 * Checks the welcome screen: its banner slider, the three buttons that lead off it, and the about
 * screen's text as loaded from the server.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mssoftwareindia.geniuskit.activities.AboutusActivity;
import com.mssoftwareindia.geniuskit.activities.WelcomeActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SalesLoginActivity;

import org.junit.Test;

import java.time.Duration;

public class WelcomeTest extends AppTest {

    @Test
    public void sliderShowsEachBannerAndMovesOn() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        waitFor(() -> welcome.adapter != null);
        // The slider's first child is the pager that holds the banner pages.
        ViewPager pager = (ViewPager) welcome.binding.slider.getChildAt(0);
        // Two banners give two pages. Starting at page 0, the auto-cycle must have moved to page 1
        // after four seconds of main-looper time.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void eachWayOutOpensItsScreen() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        welcome.binding.salesLogin.performClick();
        next(welcome, SalesLoginActivity.class);
        welcome.binding.retailerLogin.performClick();
        next(welcome, RetailerLoginActivity.class);
        welcome.binding.aboutUs.performClick();
        next(welcome, AboutusActivity.class);
    }

    @Test
    public void aboutShowsTheServersTextWithoutTags() {
        AboutusActivity about = open(AboutusActivity.class);
        TextView text = about.binding.title;
        waitFor(() -> text.length() > 0);
        // The expected text is trimmed and plain, with the paragraph break kept as a blank line.
        assertEquals("We make kits that help children learn by doing.\n\nScience, robotics and craft, made in India.",
                text.getText().toString().trim());
    }
}
