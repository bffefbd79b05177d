/*
 * Holds the settings for a review-cards layout block, decoded with kotlinx.serialization: title
 * styling, background, card border and color, fonts for review titles and bodies, rating and date
 * display, and spacing.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.FixedSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode as null or as the given
 * value. The non-null ones, such as reviewCardBorderWidth 0 and hideRatingBar false, never need a
 * null check. When decoded polymorphically as VLayoutItemAttributes, the serial name VReviewCards
 * selects this class.
 */
@Serializable
@SerialName("VReviewCards")
data class VReviewCards(
    val title: String? = null,
    val backgroundColor: ColorConfig? = null,
    val customFont: Boolean? = null,
    val titleFontSize: Int? = null,
    val titleFontColor: ColorConfig? = null,
    val titleFontType: String? = null,
    val titleCapitalised: Boolean? = null,
    val titleSize: FixedSize? = null,
    val reviewCardBorderColor: ColorConfig? = null,
    val reviewCardBorderWidth: Int = 0,
    val reviewTitleFontType: String? = null,
    val reviewTitleFontColor: ColorConfig? = null,
    val reviewTitleFontSize: Int? = null,
    val reviewBodyFontType: String? = null,
    val reviewBodyFontColor: ColorConfig? = null,
    val reviewBodyFontSize: Int? = null,
    val reviewService: String? = null,
    val ratingColor: ColorConfig? = null,
    val cardColor: ColorConfig? = null,
    val reviewMaxLines: Int? = null,
    val showReviewsCount: Boolean? = null,
    val showReviewDate: Boolean? = null,
    val padding: Int = 0,
    val cornerRadius: Float? = null,
    val hideRatingBar: Boolean = false,
    val reviewBodyCapitalised: Boolean = false,
    val reviewTitleCapitalised: Boolean = false,
    val reviewTitleTextKerning: Float? = null,
    val reviewBodyTextKerning: Float? = null
) : VLayoutItemAttributes()
