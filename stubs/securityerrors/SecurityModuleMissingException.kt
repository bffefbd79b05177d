/*
 * Stand-in (MoEngage SDK): thrown when encrypted storage is used without the security module.
 */
package securityerrors

class SecurityModuleMissingException(message: String) : Exception(message)
