/*
 * The state app.loader2.DataSource reports (getState), written from that interface only: nothing
 * in the tree implements DataSource or reads a member of this, so it is a bare type.
 */
package app.loading;

public interface LoadState {
}
