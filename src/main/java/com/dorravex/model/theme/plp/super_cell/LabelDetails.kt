/*
 * Holds the serializable settings for one label: where its value comes from, its styling, the keys
 * used to look the value up, an optional action, and an optional quantity picker, relations view,
 * ratings view and logic group.
 */
package com.dorravex.model.theme.plp.super_cell

import com.dorravex.model.shared.LogicGroup
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.QuantityPickerTheme
import com.dorravex.model.vlayout.VProductRatings
import com.dorravex.model.vlayout.VProductRelations
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

/**
 * Every property is optional: keys missing on decode fall back to null, except showEmptyIfNoValue,
 * which falls back to true.
 */
@Serializable
data class LabelDetails(
    val source: LabelSource? = null,
    val theme: LabelTheme? = null,
    val showEmptyIfNoValue: Boolean? = true,
    val metafieldKeys: List<String>? = null,
    val tagKeys: List<String>? = null,
    val dynamicLabelKey: String? = null,
    val actionDetail: SuperActionDetail? = null,
    val quantityPickerTheme: QuantityPickerTheme? = null,
    val productRelationsView: VProductRelations? = null,
    val logicGroup: LogicGroup? = null,
    val productRatingView: VProductRatings? = null
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
        @JvmStatic
        fun secondLazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
        @JvmStatic
        fun thirdLazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 2)
    }
}
