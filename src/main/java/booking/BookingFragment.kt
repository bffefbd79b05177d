/* The booking screen's fragment, under the name ChatScreenLambda takes it by. */
package booking

typealias BookingFragment = app.booking.ButtonLinkerOwner
