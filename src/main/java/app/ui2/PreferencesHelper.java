/*
 * Writes the login flag and a user-model string into a private SharedPreferences file named after
 * the app_name string. The constructor opens the file and one editor that both setters reuse.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import com.mssoftwareindia.geniuskit.R;

public class PreferencesHelper {

  public String appName;

  public Context context;

  public SharedPreferences preferences;

  public SharedPreferences.Editor editor;

  public PreferencesHelper(Context context) {

    this.context = context;
    appName = context.getResources().getString(R.string.app_name);
    preferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
    editor = preferences.edit();

  }


  public void setLoggedIn(boolean isLoggedIn) {
    editor.putBoolean("isLoggedIn", isLoggedIn);
    // commit() writes synchronously on the calling thread and returns a success flag, which is not
    // checked here.
    editor.commit();
  }
  public void setUserModel(String userModel) {
    editor.putString("userModel", userModel);
    editor.commit();
  }
}
