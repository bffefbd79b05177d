/*
 * The handle the shop search's dismiss action (app.ui.compose2.DeferredAction kind 0) keeps; when the
 * search stays active it is released through CloseableHandle. Written from that one caller, nothing
 * else names it. Guess: it stands for the search field's keyboard/focus handle.
 */
package app.closeable;

public interface Closeable2 {
}
