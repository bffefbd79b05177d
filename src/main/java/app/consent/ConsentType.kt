/*
 * The kind of consent decision app.bundle.ActionDispatcher's default branch hands to a component
 * owner's onConsent: the user's interaction with the consent layers (accept all, deny all,
 * granular, none), the one consent-decision type of the tree.
 */
package app.consent

typealias ConsentType = consent.ConsentState
