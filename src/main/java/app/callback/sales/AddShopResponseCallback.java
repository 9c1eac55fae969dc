/*
 * Reports the outcome of submitting a new shop in an "Add Shop" dialog with an Ok button. The
 * reply's status decides both where the message text comes from and which handler the Ok button
 * gets.
 */
package app.callback.sales;

import com.mssoftwareindia.geniuskit.activities.sales.AddShopActivity;

import app.net.model.MessageResponse;
import app.network.ResultListener;
import app.ui2.DialogHelper;
import app.util.JsonUtils;

public class AddShopResponseCallback implements ResultListener {

    final AddShopActivity activity;

    public AddShopResponseCallback(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final MessageResponse myResponse = JsonUtils.fromJson(response, MessageResponse.class);

        // A 200 reply must carry at least one list item; otherwise get(0) throws
        // IndexOutOfBoundsException.
        if (myResponse.getData().getStatus() == 200) {
            // On success the message comes from the first list item, not from getResult().
            // Pressing Ok then leaves the screen.
            String message = myResponse.getData().getResponse().get(0).message;
            // A fresh DialogHelper is made for each reply and is also handed to the button
            // listener.
            DialogHelper dialog = new DialogHelper();
            dialog.showDialog(activity.context, "Add Shop", message, "Ok", "", new AddShopBackListener(activity, dialog), null);
        } else {
            // Any other status takes its text from getResult(). The Ok handler then does nothing,
            // so the form stays open for correction.
            String message = myResponse.getData().getResult();
            DialogHelper dialog = new DialogHelper();
            dialog.showDialog(activity.context, "Add Shop", message, "Ok", "", new AddShopDialogListener(activity, dialog), null);
        }
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
