/*
 * Loads the current profile into the edit screen and then starts the state lookup. On status 200
 * it replaces the activity's profiles and copies the first profile's address and pincode into the
 * inputs. It also keeps that profile's state and city, sets the city spinner to a hint-wrapped
 * adapter over cityNames, and requests the state list with EditProfileStateCallback as the next
 * step. Other statuses do nothing, so the state request is made only after a successful profile
 * load.
 */
package app.callback.sales;

import android.widget.ArrayAdapter;

import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.EditProfileActivity;

import app.api.ApiUtils;
import app.net.model.RetailerResponse;
import app.network.ApiCaller;
import app.network.ResultListener;
import app.util.JsonUtils;
import app.widget.HintSpinnerAdapter;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class EditProfileCallback implements ResultListener {

    final EditProfileActivity activity;

    public EditProfileCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final RetailerResponse myResponse = JsonUtils.fromJson(response, RetailerResponse.class);

        if (myResponse.getData().getStatus() == 200) {
            activity.profiles.clear();
            activity.profiles.addAll(myResponse.getData().getResponse());

            // Only the first returned profile is used, and an empty list would make get(0) throw.
            final RetailerResponse.RetailerItem item = activity.profiles.get(0);
            activity.binding.addressInput.setText(item.address);
            activity.binding.pincodeInput.setText(item.pincode);

            // EditProfileStateCallback later passes selectedState to its adapter's getPosition to
            // preselect the saved state.
            activity.selectedState = item.state;
            activity.selectedCity = item.city;

            ArrayAdapter adapter = new ArrayAdapter(activity.context, R.layout.spinner_username_text, activity.cityNames);
            adapter.setDropDownViewResource(R.layout.spinner_username_text);
            activity.binding.citySpinner.setAdapter(new HintSpinnerAdapter(adapter, R.layout.spinner_username_text, activity.context, "Select city"));

            // The state request is chained here, after selectedState has been set, because its
            // callback depends on that value.
            Call<ResponseBody> stateCall = ApiUtils.getApi().getState();
            new ApiCaller().callApi(activity.context, true, stateCall, new EditProfileStateCallback(activity));
        }
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
