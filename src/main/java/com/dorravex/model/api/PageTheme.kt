/*
 * Theme of a configurable page, handed with the page's modules to the page state; the callers read
 * no values of it.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
class PageTheme
