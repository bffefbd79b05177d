/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the SDK's
 * device storage.
 */
package xc

interface a_2
