/*
 * Shows the about-us text from the server reply. On status 200, the HTML in about.content is
 * parsed with Html.fromHtml and set on the title view, so markup appears as styled text. Other
 * statuses leave the view unchanged.
 */
package app.ui;

import android.text.Html;

import com.mssoftwareindia.geniuskit.activities.AboutusActivity;

import app.net.model.AboutResponse;
import app.network.ResultListener;
import app.util.JsonUtils;

public class AboutListener implements ResultListener {

    private final AboutusActivity activity;

    public AboutListener(AboutusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        AboutResponse res = JsonUtils.fromJson(response, AboutResponse.class);
        if(res.getData().getStatus() == 200)
        {
            activity.binding.title.setText(Html.fromHtml(res.getData().about.content));
        }
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
