/*
 * Shows one non-cancelable alert dialog at a time for an activity. showDialog keeps the activity
 * only through a weak reference and does nothing if it is gone or finishing. Otherwise it
 * dismisses the dialog held in currentDialog and builds, stores and shows a new one. The context
 * passed in must be an Activity, because it is cast without a check.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

public class DialogHelper {

  public WeakReference<Activity> activityRef; // Used to check that the activity is still alive
  public AlertDialog dialog, currentDialog;


  public void showDialog(Context context, String title, String msg,
                   String posButton, String negButton,
                   DialogInterface.OnClickListener posOnClick, DialogInterface.OnClickListener negOnClick) {
    activityRef = new WeakReference<Activity>((Activity) context);
    if (activityRef.get() != null && !activityRef.get().isFinishing()) {
      // Dismissing the previous dialog first means only one dialog from this helper is on screen.
      if (currentDialog != null) {
        currentDialog.dismiss();
      }
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
      dialogBuilder.setTitle(title);
      dialogBuilder.setMessage(msg);


      // Back presses and outside touches leave the dialog open, so only its buttons close it.
      dialogBuilder.setCancelable(false);
      dialogBuilder.setPositiveButton(posButton, posOnClick);

      // Without a listener of the caller's, the negative button just cancels the dialog.
      DialogInterface.OnClickListener cancelOnClick = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          dialog.cancel();
        }
      };

      // A null negOnClick falls back to cancelOnClick, so the negative button still closes the
      // dialog.
      dialogBuilder.setNegativeButton(negButton, negOnClick != null ? negOnClick : cancelOnClick);
      currentDialog = dialogBuilder.create();
      currentDialog.show();
    }
  }
}
