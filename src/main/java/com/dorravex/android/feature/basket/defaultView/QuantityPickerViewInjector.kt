/*
 * Hilt injector marker of QuantityPickerView: the view component (app.config.ComponentHolder)
 * implements it, and the view casts its component to it before reading its dependencies.
 */
package com.dorravex.android.feature.basket.defaultView

interface QuantityPickerViewInjector
