/*
 * Serializable top bar theme of one homepage; no setting is read yet, so it decodes from any
 * object.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable

@Serializable
class HomepageNavBarTheme
