package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    /**
     * An {@link Interceptor} that reads the request body of POST requests and
     * the response body, and passes on the response with a re-readable copy of its body.
     */

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        // Only requests whose method equals "post", ignoring case, have a body read. If writing it
        // throws, the placeholder text stays.
        if (request.method().compareToIgnoreCase("post")==0){

            String postBodyString = "did not work";
            try {
                final Request copy = request.newBuilder().build();
                final Buffer buffer = new Buffer();
                copy.body().writeTo(buffer);

                postBodyString =buffer.readUtf8();
            } catch (final IOException e) {
                // keep the placeholder text
            }

            String.format("%s?%s%n%s", request.url(), postBodyString, request.headers());
        }


        // t1 and t2 bracket the whole step. Elapsed milliseconds are (t2 - t1) / 1e6, so
        // 25,000,000 ns gives 25.0.
        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        ResponseBody responseBody = response.body();

        // read the whole body as text, closing its source afterwards
        String resp = responseBody.string();

        // copy the response with a new body holding the text that was read
        MediaType contentType = responseBody.contentType();
        // The copy's length is the byte count, not the character count. "é" is 1 char but 2 bytes
        // in UTF-8.
        byte[] bytes = resp.getBytes();
        ResponseBody responseBodyCopy = ResponseBody.create(bytes, contentType);
        // Every field of the original carries over unchanged except the body.
        Response responseCopy = response.newBuilder().body(responseBodyCopy).build();

        String.format("Received response for %s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers());

        return responseCopy;
    }
}
