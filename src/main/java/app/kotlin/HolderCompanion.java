/*
 * The companion object class of app.kotlin.CompanionHolder (its Companion field); nothing in the
 * tree calls a member of it, so it has none.
 */
package app.kotlin;

public final class HolderCompanion {
}
