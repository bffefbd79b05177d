/*
 * Stand-in (SDK code of the tree): the companion object class of SdkException; it has no members.
 */
package app.errors2;

public final class SdkExceptionCompanion {
}
