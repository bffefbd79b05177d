/*
 * Stand-in (a marker type of one role R8 merged into a multi-role class): the sign-up-then-log-in
 * step; it declares no members of its own.
 */
package registration

interface RegistrationStep
