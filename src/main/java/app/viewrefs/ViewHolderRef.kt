/* A view holder's reference to its owner (dispatch2 TaskRunner kind 2). */
package app.viewrefs

interface ViewHolderRef {
    val owner: Any?
}
