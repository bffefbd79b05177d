/*
 * Stand-in (MoEngage SDK): the kind of a user attribute's value.
 */
package app.core

enum class AttributeType { GENERAL, TIMESTAMP, LOCATION }
