/*
 * The companion object class of app.color.Color2 (its Companion field); nothing in the tree calls a
 * member of it, so it has none.
 */
package app.color;

public final class IntHolder {
}
