/*
 * Handles the retailer dashboard's popup menu. Logout wipes the saved preferences, writes
 * logged-out values, and opens the login screen in place of the dashboard. Share sends the app
 * name and a store link through the system chooser. Every item, known or not, returns true, so
 * each click counts as handled.
 */
package app.callback.retailer;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;

import app.ui2.PreferencesHelper;

public class RetailerMenuListener implements PopupMenu.OnMenuItemClickListener {

    private final RetailerDashboardActivity activity;

    public RetailerMenuListener(RetailerDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_logout:
                PreferencesHelper prefs = MyApp.prefs;
                // clear removes every stored key before the logged-out flag and the explicit empty
                // and false values are written back.
                prefs.editor.clear();
                prefs.editor.apply();
                prefs.editor.commit();
                MyApp.prefs.setLoggedIn(false);
                // Writing an empty model and a false retailer flag means later reads find these
                // values instead of missing keys.
                prefs.editor.putString("retailerModel", "");
                prefs.editor.commit();
                prefs.editor.putBoolean("isReatailer", false);
                prefs.editor.commit();
                activity.startActivity(new Intent(activity.context, RetailerLoginActivity.class));
                activity.finish();
                break;
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the app name on one line, followed by a store listing address
                // whose id is this app's package name.
                String shareText = "GeniusKit\n";
                shareText = shareText + "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");
                activity.startActivity(Intent.createChooser(sendIntent, "Share link using"));
                break;
            default:
                break;
        }
        return true;
    }
}
