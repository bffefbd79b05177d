/*
 * Stand-in (Usercentrics SDK): the app's customization of the consent layers (colours, font,
 * logo); the stand-in keeps none and the layers use their defaults.
 */
package com.usercentrics.sdk.ui

class PredefinedUICustomization
