/*
 * Single-method predicate saying whether any given object is accepted.
 */
package function;

public interface Acceptor {
    boolean test(Object t);
}
