/*
 * The address form's save flag under the name the save button reads it by
 * (app.compose.ComposableLambda key 9).
 */
package addresses

/** Whether the addresses are being saved. */
val ViewState.isLoading: Boolean get() = saveIsLoading
