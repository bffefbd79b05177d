/*
 * What the view component of an injected view is to the views that read it: AddressView casts its
 * generatedComponent() to this before taking the app component from it.
 */
package addresses

interface ComponentSource
