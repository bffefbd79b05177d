/*
 * Bridge (Intercom SDK 17.4.7 internals): the upload status lambda of the survey answer's
 * media item (Answer.MediaAnswer.MediaItem, whose Answer is internal to the SDK), which R8 merged
 * into app.product.detail.LazyValueFactory; it is invoked by reflection under the name the SDK
 * gives it (IntercomInternalCalls), and the SDK does the work. Also the option text transform of
 * Answer.MultipleAnswer that the callback group app.shop.productgrid.ProductGridCallbacks selects (kind 6).
 */
package intercomlambdas

/** The path of the SDK's Answer.MediaAnswer.MediaItem under the name LazyValueFactory imports. */
object IntercomAnswer {
    object MediaAnswer {
        object MediaItem {
            /** The media item's current upload status (the item's uploadStatus delegate). */
            fun a(item: Any?): Any = IntercomInternalCalls.call(
                "$SDK.survey.ui.models.Answer\$MediaAnswer\$MediaItem",
                "uploadStatus_delegate\$lambda\$0", null, item
            )!!
        }
    }

    object MultipleAnswer {
        /** One selected option's text as the answer's joined text takes it (getLength's joinToString transform). */
        fun a(option: Any?): Any = IntercomInternalCalls.call(
            "$SDK.survey.ui.models.Answer\$MultipleAnswer", "getLength\$lambda\$1", null, option
        )!!
    }
}
