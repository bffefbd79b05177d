/*
 * Declares a subscriber's two controls: cancel, and request with a long count.
 */
package reactive.streams;

public interface Subscription {
    void cancel();

    void request(long n);
}
