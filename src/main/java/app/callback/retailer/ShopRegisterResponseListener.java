/*
 * Shows the result of a shop registration request in an "Add Shop" dialog. On status 200 the text
 * is the first response entry's message, and Ok goes back through ShopBackDialogListener. On any
 * other status the text is the server's result field, and Ok does nothing through
 * ShopAddDialogListener.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.activities.retailer.ShopRegisterActivity;

import app.net.model.MessageResponse;
import app.network.ResultListener;
import app.ui2.DialogHelper;
import app.util.JsonUtils;

public class ShopRegisterResponseListener implements ResultListener {

    private final ShopRegisterActivity activity;

    public ShopRegisterResponseListener(ShopRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        MessageResponse res = JsonUtils.fromJson(response, MessageResponse.class);
        if (res.getData().getStatus() == 200) {
            // Success text is read from the response list, so a success reply must carry at least
            // one entry.
            String message = res.getData().getResponse().get(0).message;
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.showDialog(activity.context, "Add Shop", message, "Ok", "", new ShopBackDialogListener(activity, dialogHelper), null);
        } else {
            String message = res.getData().getResult();
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.showDialog(activity.context, "Add Shop", message, "Ok", "", new ShopAddDialogListener(activity, dialogHelper), null);
        }
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
