/*
 * Bridge (coil-compose, not a stand-in): AsyncImagePainter.f is its private drawSize state flow,
 * which DelegatingAdapter.g (the painter's SizeResolver.size) reads; read by reflection, as coil's
 * own resolver reads it through the synthetic accessor (needs a keep rule and coil 2's field name).
 */
package app.delegate

import androidx.compose.ui.geometry.Size
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import privateaccess.readPrivateField

@Suppress("UNCHECKED_CAST")
internal val AsyncImagePainter.f: MutableStateFlow<Size>
    get() = readPrivateField(AsyncImagePainter::class.java, this, "drawSize") as MutableStateFlow<Size>
