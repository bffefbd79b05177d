/*
 * The composables of the favourite brands row: the row's header image (drawn by
 * FavouriteBrandsImageLambda) and the card that holds one favourite brand.
 */
@file:JvmName("FavouriteBrandsComposables")

package app.favourites

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.brands.FavouriteBrandsTheme

/** The favourite brands image of [theme], or the placeholder when it has none. */
@Composable
fun favouriteBrandsImage(theme: FavouriteBrandsTheme?) {
    FavouriteBrandsImageLambda(theme).invoke(currentComposer, 0)
}

/** A card of [shape] raised by [elevation] dp around [content]. */
@Composable
fun favouriteBrandCard(modifier: Modifier, shape: Shape, elevation: Float, content: @Composable () -> Unit) {
    Card(modifier = modifier, shape = shape, elevation = elevation.dp, content = content)
}
