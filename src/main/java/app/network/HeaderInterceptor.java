package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public Request lastRequest;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Builds a copy of the incoming request, reapplies its method and body, and proceeds with that
        // copy. lastRequest holds only the most recent copy.
        Request oldRequest = chain.request();
        Request.Builder newRequest = oldRequest.newBuilder();
        newRequest.method(oldRequest.method(), oldRequest.body());
        lastRequest = newRequest.build();
        return chain.proceed(lastRequest);
    }
}
