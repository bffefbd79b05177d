/*
 * Stand-in (MoEngage SDK): where the SDK's shared preferences are in their migration to encryption.
 */
package app.migration

enum class MigrationState { NOT_STARTED, IN_PROGRESS, COMPLETED }
