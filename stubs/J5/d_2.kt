/*
 * Stand-in (a chat SDK's model class under the minified name that the decompiled code casts to; the
 * SDK behind the name is not identified): DeferredAction kind 8 checks its argument against this
 * type before it hands the argument to its callback.
 */
package J5

class d_2
