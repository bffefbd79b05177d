/* The view model of the forms whose field values kind 13 of ProductListActionHandler updates (a guess: the auth forms). */
package app.input

typealias InputViewModel = auth2.AuthViewModel
