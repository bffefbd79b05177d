/*
 * The string-resource helpers ProductCellComponents calls on app.helpers.AppHelpers in their
 * compiled form (the Composer passed in): the plain string (app.helpers2.AppHelpers.stringResource)
 * and the string formatted with its arguments (app.compose.bridge.ShopListCalls.stringResource).
 */
package product.cell

import androidx.compose.runtime.Composer
import app.compose.bridge.ShopListCalls
import app.helpers.AppHelpers

internal fun AppHelpers.Companion.stringResource(composer: Composer, id: Int): String =
    app.helpers2.AppHelpers.stringResource(composer, id)

internal fun AppHelpers.Companion.formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
    ShopListCalls.stringResource(id, formatArgs, composer)
