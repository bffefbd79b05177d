/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the consent
 * layer a decision is made on, which the stand-in's layers.UiLayer already is.
 */
package Cc

typealias i_2 = layers.UiLayer
