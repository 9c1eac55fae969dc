/*
 * Routes the dashboard's popup menu choices: one item opens the profile editor, one signs the user
 * out, and one shares the app's store address. onMenuItemClick returns true for every item,
 * including ids it does not handle, which marks each click as consumed.
 */
package app.callback.sales;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;
import com.mssoftwareindia.geniuskit.activities.sales.EditProfileActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SalesLoginActivity;

public class DashboardMenuListener implements PopupMenu.OnMenuItemClickListener {

    final DashBoardActivity activity;

    public DashboardMenuListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // The item whose id is delete opens EditProfileActivity.
            case R.id.delete:
                activity.startActivity(new Intent(activity.context, EditProfileActivity.class));
                break;

            case R.id.edit:
                // Logs the user out and returns to the login screen
                MyApp.prefs.editor.clear();
                // apply writes the cleared preferences in the background, and commit then writes
                // them synchronously, so the cleared state is saved before the following steps
                // run.
                MyApp.prefs.editor.apply();
                MyApp.prefs.editor.commit();

                MyApp.prefs.setLoggedIn(false);

                // userModel is stored as an empty string and committed at once.
                MyApp.prefs.editor.putString("userModel", "");
                MyApp.prefs.editor.commit();

                activity.startActivity(new Intent(activity.context, SalesLoginActivity.class));
                // Finishing the dashboard removes it from the back stack, so Back from the login
                // screen does not return to it.
                activity.finish();
                break;
            case R.id.share:
                // Builds a plain-text ACTION_SEND intent holding a title line and a store address
                // made from the running package name. The chooser lets the user pick the app that
                // sends it.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "GeniusKit\n" + "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Share link using"));
                break;
        }
        return true;
    }
}
