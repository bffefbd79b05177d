/*
 * The edit-addresses layout's binding under the name ScreenLambda builds it by: the container
 * binding (root and container the LinearLayout, top bar the subtitle, bottom bar the title, left
 * panel the billing address, right panel the same-address switch, footer the shipping title,
 * content container the shipping address), as the form view's binding reads it.
 */
package binding

typealias AddressesBinding = app.ui.binding.ContainerBinding
