package app.network;

import java.io.IOException;

import n.c0;
import n.g0;
import n.l0.g.g_2;
import n.x;

public final class HeaderInterceptor implements x {
    public c0 lastRequest;

    @Override
    public g0 a(x.a chain) throws IOException {
        // Builds a copy of the incoming request, reapplies its c_3 and e_3, and proceeds with that
        // copy. lastRequest holds only the most recent copy.
        c0 oldRequest = ((g_2)chain).f;
        c0.a newRequest = new c0.a(oldRequest);
        newRequest.d(oldRequest.c_3, oldRequest.e_3);
        lastRequest = newRequest.a();
        return ((g_2)chain).b(lastRequest);
    }
}
