/*
 * Stand-in (SDK code of the tree, under the name UsercentricsManager uses): the companion object
 * class of UsercentricsManager; it has no members.
 */
package app.consent2;

public final class ChatLambdaPair {
}
