/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): the input type that
 * MoEngageUtils.validateInput accepts; nothing reads a member of it.
 */
package i

interface e_2
