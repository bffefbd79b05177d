/*
 * An interface with no members; implementing it adds no methods.
 */
package app.product.ui;

public interface EmptyMarker {
}
