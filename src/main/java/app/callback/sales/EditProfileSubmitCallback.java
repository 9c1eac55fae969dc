/*
 * Reports the result of saving the edited profile as a message. On status 200 it shows the first
 * reply item's message and leaves the screen through onBackPressed; otherwise it shows getResult()
 * and keeps the screen open.
 */
package app.callback.sales;

import com.mssoftwareindia.geniuskit.activities.sales.EditProfileActivity;

import app.api.ApiUtils;
import app.net.model.MessageResponse;
import app.network.ResultListener;
import app.util.JsonUtils;

public class EditProfileSubmitCallback implements ResultListener {

    final EditProfileActivity activity;

    public EditProfileSubmitCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final MessageResponse myResponse = JsonUtils.fromJson(response, MessageResponse.class);
        if (myResponse.getData().getStatus() == 200) {
            // A 200 reply must hold at least one item, or get(0) throws.
            ApiUtils.showMessage(activity.context, myResponse.getData().getResponse().get(0).message);
            activity.context.onBackPressed();
        } else {
            ApiUtils.showMessage(activity.context, myResponse.getData().getResult());
        }
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
