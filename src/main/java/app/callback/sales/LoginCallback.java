/*
 * Handles the reply to a sales login request. On status 200, the parsed profile becomes
 * MyApp.userModel and is saved as JSON in the preferences. The logged-in flag is set, and the
 * first entry's regCode is stored under "userid". Then the dashboard opens and the login screen
 * finishes. Any other status shows the server's result text in a "Login" dialog.
 */
package app.callback.sales;

import android.content.Intent;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SalesLoginActivity;

import app.net.model.ProfileResponse;
import app.network.ResultListener;
import app.ui2.DialogHelper;

public class LoginCallback implements ResultListener {
    public final SalesLoginActivity activity;

    public LoginCallback(SalesLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Gson gson = new Gson();
        final ProfileResponse profileResponse = gson.fromJson(response, ProfileResponse.class);
        if (profileResponse.getData().getStatus() == 200) {
            MyApp.userModel = profileResponse;
            String data = gson.toJson(profileResponse);
            MyApp.prefs.setUserModel(data);
            MyApp.prefs.setLoggedIn(true);
            // get(0) needs at least one profile entry in a successful reply; an empty list throws
            // IndexOutOfBoundsException here.
            MyApp.prefs.editor.putString("userid", profileResponse.getData().getResponse().get(0).regCode);
            // commit() writes the "userid" string that was just put on the shared editor.
            MyApp.prefs.editor.commit();

            Intent intent = new Intent(activity.context, DashBoardActivity.class);
            activity.startActivity(intent);
            activity.finish();

        } else {
            String message = profileResponse.getData().getResult();
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.showDialog(activity.context, "Login", message, "Ok", "", new LoginErrorDialogListener(activity, dialogHelper), null);
        }
    }

    @Override
    public void onUnauthorized(String response) {

    }
}
