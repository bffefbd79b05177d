/*
 * Single-method contract mapping one untyped object to another.
 */
package function;

public interface Transformer {
    Object apply(Object t);
}
