/*
 * Draws the body of the store stock checker: a scrolling column with an in-stock section followed
 * by an out-of-stock section. Each section stacks a header label over one clickable row per
 * location, showing the section icon and the location name. A tap hands that location's latitude
 * and longitude, either possibly null, straight to the caller's callback.
 */
package app.compose.lambdas

import com.dorravex.model.theme.storeAvailability.StoreAvailabilitySection
import com.dorravex.model.theme.storeAvailability.StoreStockCheckerTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.modifiers.padding
import app.compose.screens.ThemedImage
import labels.LabelRenderer
import app.ui.modifiers.applyBackgroundColor as background

@Composable
fun renderAvailabilitySections(
	section: StoreAvailabilitySection?,
	list: List<LocationWithStock>?,
	onItemClicked: (Double?, Double?) -> Unit
) {
	// The section may be null; it is passed on as is, and the header and rows below still render.
	Column(
		modifier = Modifier
			.padding(section?.margin)
			.background(section?.backgroundColor, RectangleShape)
	) {
		renderHeader(
			section = section
		)
		renderSection(
			section = section,
			list = list,
			onItemClicked = onItemClicked
		)
	}
}

@Composable
fun renderStockCheck(viewState: ProductScreenState, theme: StoreStockCheckerTheme?, onItemClicked: (Double?, Double?) -> Unit) {
	Column(
		modifier = Modifier
			.padding(theme?.margin)
			.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Center
	) {
		// Both sections share the one click callback, but each uses its own section theme and
		// list.
		renderAvailabilitySections(
			section = theme?.inStockTheme,
			list = viewState.inStockLocationList,
			onItemClicked = onItemClicked
		)
		renderAvailabilitySections(
			section = theme?.outOfStockTheme,
			list = viewState.outOfStockLocationList,
			onItemClicked = onItemClicked
		)
	}
}

@Composable
fun renderSection(section: StoreAvailabilitySection?, list: List<LocationWithStock>?, onItemClicked: (Double?, Double?) -> Unit) {
	// A null section or cellSpacing gives 0 dp. For example, cellSpacing 8 puts 8 dp under the
	// header and 8 dp between rows, so every gap matches.
	Spacer(modifier = Modifier.height((section?.cellSpacing ?: 0f).dp))
	Column(
		verticalArrangement = Arrangement.spacedBy((section?.cellSpacing ?: 0f).dp)
	) {
		// A null list draws no rows, but the header above still shows.
		list?.forEach { item ->
			Row(
				modifier = Modifier.fillMaxWidth()
					.clickable {
						// Coordinates are passed unchecked, so the caller must handle nulls.
						onItemClicked(item.latitude, item.longitude)
					},
				verticalAlignment = Alignment.CenterVertically
			) {
				ThemedImage(
					url = section?.icon?.url,
					modifier = Modifier,
					imageTheme = section?.icon
				)
				LabelRenderer.LabelContent(
					text = item.locationName,
					theme = section?.itemLabel
				)
			}
		}
	}
}

@Composable
fun renderHeader(section: StoreAvailabilitySection?) {
	LabelRenderer.LabelContent(
		text = section?.headerLabel?.text,
		theme = section?.headerLabel
	)
}

/**
 * The checker's content under the name the decompiled content lambdas call, drawn in the caller's
 * composer: the composable lambda compiles to a (Composer, Int) function.
 */
object StoreAvailability {
	@Suppress("UNCHECKED_CAST")
	fun StoreAvailabilityModal(
		viewState: ProductScreenState,
		theme: StoreStockCheckerTheme?,
		onItemClicked: (Any?, Any?) -> Unit,
		composer: Composer,
		changed: Int
	) {
		val content: @Composable () -> Unit = {
			renderStockCheck(viewState, theme) { latitude, longitude -> onItemClicked(latitude, longitude) }
		}
		(content as (Composer, Int) -> Unit).invoke(composer, changed)
	}
}
