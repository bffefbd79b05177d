/*
 * Declares an empty abstract base type with no state or behaviour of its own.
 */
package app.base;

public abstract class AbstractBase {}
