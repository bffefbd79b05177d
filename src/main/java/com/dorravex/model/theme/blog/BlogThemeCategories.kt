/*
 * Serializable theme of the blog categories list; no setting is read yet, so it decodes from any
 * object.
 */
package com.dorravex.model.theme.blog

import kotlinx.serialization.Serializable

@Serializable
class BlogThemeCategories
