/*
 * Declares callbacks for the Subscription, each item, an error, and completion.
 */
package reactive.streams;

public interface Subscriber {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object item);

    void onSubscribe(Subscription subscription);
}
