/*
 * Implements k.a.a.a.f with no members; its constructor keeps nothing.
 */
package app.sales.adapters;

public class ListenerStub implements k.a.a.a.f {
    public ListenerStub(VideoGalleryAdapter videoGalleryAdapter) {
    }
}
