/*
 * The link handler under the name app.bundle.ActionThunk (kind 11, a navigation bar option's tap)
 * uses: ButtonLinker, which opens a configured link.
 */
package navigation

typealias LinkNavigator = linking.ButtonLinker
