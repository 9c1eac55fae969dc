package app.network;

import java.io.IOException;

import n.b0;
import n.c0;
import n.g0;
import n.h0;
import n.i0;
import n.l0.g.g_2;
import n.u;
import n.v;
import n.x;
import n.y;

import o.f;
import o.i_2;

public class LoggingInterceptor implements x {

    /**
     * An {@link x Interceptor} that reads the request body of POST requests and
     * the response body, and passes on the response with a re-readable copy of its body.
     */

    @Override
    public g0 a(x.a chain) throws IOException {
        c0 request = ((g_2) chain).f;

        long t1 = System.nanoTime();
        // Only requests whose c_3 equals "post", ignoring case, have a body read. If writing it
        // throws, the placeholder text stays.
        if (request.c_3.compareToIgnoreCase("post")==0){

            String postBodyString = "did not work";
            try {
                final c0 copy = new c0.a(request).a();
                final o.f buffer = new o.f();
                copy.e_3.c(buffer);

                postBodyString =buffer.Z();
            } catch (final IOException e) {
                // keep the placeholder text
            }

            String.format("%s?%s%n%s", request.b, postBodyString, request.d_3);
        }


        // t1 and t2 bracket the whole step. Elapsed milliseconds are (t2 - t1) / 1e6, so
        // 25,000,000 ns gives 25.0.
        g0 response = ((g_2) chain).b(request);

        long t2 = System.nanoTime();

        h0 responseBody = response.i_4;

        // read the whole body as text, closing its source afterwards
        i_2 source = responseBody.z();

        String resp;
        try {
            // The entire body is read into one String in memory.
            resp = source.M(n.l0.c.r(source, responseBody.c()));
        } catch (Throwable t) {
            // p runs exactly once either way: with the throwable when reading fails, with null
            // after success.
            try {
                throw t;
            } finally {
                i.c.a.c.a.p(source, t);
            }
        }
        i.c.a.c.a.p(source, null);

        // copy the response with a new body holding the text that was read
        c0 responseRequest = response.c;
        b0 protocol = response.d;
        int code = response.f;
        String message = response.e_3;
        u handshake = response.g;
        v.a headers = response.h.c();
        g0 networkResponse = response.j;
        g0 cacheResponse = response.k;
        g0 priorResponse = response.l;
        long sentRequestAtMillis = response.m_3;
        long receivedResponseAtMillis = response.n_3;
        n.l0.f.c exchange = response.o;
        y contentType = responseBody.m();
        // The copy's length is the byte count, not the character count. "é" is 1 char but 2 bytes
        // in UTF-8.
        byte[] bytes = resp.getBytes();
        f bodyBuffer = new f();
        bodyBuffer.d0(bytes);
        i0 responseBodyCopy = new i0(bodyBuffer, contentType, bytes.length);
        // These checks run before the copy is built, and each throws IllegalStateException.
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        if (responseRequest == null) {
            throw new IllegalStateException("request == null");
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (message == null) {
            throw new IllegalStateException("message == null");
        }
        // Every field of the original carries over unchanged except the body. Headers are rebuilt
        // through c() and d().
        g0 responseCopy = new g0(responseRequest, protocol, message, code, handshake, headers.d(),
                responseBodyCopy, networkResponse, cacheResponse, priorResponse,
                sentRequestAtMillis, receivedResponseAtMillis, exchange);

        String.format("Received response for %s in %.1fms%n%s", response.c.b, (t2 - t1) / 1e6d, response.h);

        return responseCopy;
    }
}
