/*
 * The type of the second argument of app.loader2.DataSource.load, written from that interface
 * only: nothing in the tree implements DataSource or reads a member of this, so it is a bare type.
 */
package app.errors;

public interface TabBarDotView {
}
