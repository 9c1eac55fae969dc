package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import h.b.c.g_2;

import java.lang.ref.WeakReference;

public class DialogHelper {

  public WeakReference<Activity> activityRef; // Used to check that the activity is still alive
  public g_2 dialog, currentDialog;


  public void show2(Context context, String title, String msg,
                   String posButton, String negButton,
                   DialogInterface.OnClickListener posOnClick, DialogInterface.OnClickListener negOnClick) {
    // context must be an Activity; any other Context throws ClassCastException here.
    activityRef = new WeakReference<Activity>((Activity) context);
    // Nothing is shown once the activity is gone or finishing.
    if (activityRef.get() != null && !activityRef.get().isFinishing()) {
      // Only one dialog is kept open; the previous one is dismissed first.
      if (currentDialog != null) {
        currentDialog.dismiss();
      }
      g_2.a dialogBuilder = new g_2.a(context);
      dialogBuilder.a.d =  title;
      dialogBuilder.a.f =  msg;


      dialogBuilder.a.k =  false;
      dialogBuilder.a.g =  posButton;
      dialogBuilder.a.h =  posOnClick;

      // The negative button always just cancels the dialog.
      DialogInterface.OnClickListener negOnClick2 = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          dialog.cancel();
        }
      };

      dialogBuilder.a.i =  negButton;
      dialogBuilder.a.j =  negOnClick2;
      currentDialog = dialogBuilder.a();
      currentDialog.show();
    }
  }
}
