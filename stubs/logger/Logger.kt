/*
 * Stand-in (MoEngage SDK): the SDK logger (logging.Logger) under the package the start-up task imports.
 */
package logger

typealias Logger = logging.Logger
