/* A Closeable2 that can be released (app.ui.compose2.DeferredAction kind 0). Written from that caller. */
package app.closeable;

public interface CloseableHandle extends Closeable2 {
    void release();
}
