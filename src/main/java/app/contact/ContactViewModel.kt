/* The view model behind the home screen's contact (chat and WhatsApp) buttons. */
package app.contact

typealias ContactViewModel = app.home.HomeViewModel
