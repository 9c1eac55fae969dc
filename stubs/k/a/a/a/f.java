package k.a.a.a;

/**
 * Stand-in for an outside interface that ListenerStub implements; nothing of it is called.
 */
public interface f {
}
