/*
 * Bridge (Compose ui graphics, not a stand-in): `J0.c_2` = GraphicsLayer and the R8 member names
 * AppHelpers.drawRenderNode (= GraphicsLayer.draw(canvas, parentLayer), inlined) reads on it, on
 * its GraphicsLayerImpl, ChildLayerDependenciesTracker, Canvas, Paint, Path, Outline, DrawContext
 * and CanvasDrawScope. GraphicsLayer's and the tracker's private fields are read by reflection
 * under their source names (a minified build needs keep rules for them).
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE"
)

package J0

import androidx.collection.MutableScatterSet
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.ChildLayerDependenciesTracker
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Field
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.readPrivateField

typealias c_2 = GraphicsLayer

private fun layerField(name: String): Field = declaredField(GraphicsLayer::class.java, name)

private fun trackerField(name: String): Field = declaredField(ChildLayerDependenciesTracker::class.java, name)

// GraphicsLayer

/** impl */
val GraphicsLayer.a: GraphicsLayerImpl get() = impl

/** configureOutlineAndClip() (private) */
fun GraphicsLayer.a() {
    declaredMethod(GraphicsLayer::class.java, "configureOutlineAndClip").invoke(this)
}

/** isReleased */
val GraphicsLayer.s: Boolean get() = isReleased

/** density (private) */
val GraphicsLayer.b: Density get() = layerField("density").get(this) as Density

/** layoutDirection (private) */
val GraphicsLayer.c: LayoutDirection get() = layerField("layoutDirection").get(this) as LayoutDirection

/** drawWithChildTracking(scope) (private) */
fun GraphicsLayer.c(scope: DrawScope) {
    declaredMethod(GraphicsLayer::class.java, "drawWithChildTracking", DrawScope::class.java).invoke(this, scope)
}

/** outline */
fun GraphicsLayer.d(): Outline = outline

/** drawBlock (private) */
@Suppress("UNCHECKED_CAST")
val GraphicsLayer.e: (DrawScope) -> Unit get() = layerField("drawBlock").get(this) as (DrawScope) -> Unit

/** topLeft, packed IntOffset */
val GraphicsLayer.t: Long get() = topLeft.packedValue

/** size, packed IntSize */
val GraphicsLayer.u: Long get() = size.packedValue

/** clip */
val GraphicsLayer.w_3: Boolean get() = clip

/** softwareLayerPaint (private) */
var GraphicsLayer.p: Paint?
    get() = layerField("softwareLayerPaint").get(this) as Paint?
    set(value) = layerField("softwareLayerPaint").set(this, value)

/** roundRectClipPath (private) */
var GraphicsLayer.m_2: Path?
    get() = layerField("roundRectClipPath").get(this) as Path?
    set(value) = layerField("roundRectClipPath").set(this, value)

/** softwareDrawScope (private) */
var GraphicsLayer.o: CanvasDrawScope?
    get() = layerField("softwareDrawScope").get(this) as CanvasDrawScope?
    set(value) = layerField("softwareDrawScope").set(this, value)

/** parentLayerUsages (private) */
var GraphicsLayer.q: Int
    get() = layerField("parentLayerUsages").getInt(this)
    set(value) = layerField("parentLayerUsages").setInt(this, value)

/** childDependenciesTracker (private) */
val GraphicsLayer.r: ChildLayerDependenciesTracker
    get() = layerField("childDependenciesTracker").get(this) as ChildLayerDependenciesTracker

// ChildLayerDependenciesTracker (all private)

/** trackingInProgress */
val ChildLayerDependenciesTracker.a: Boolean get() = trackerField("trackingInProgress").getBoolean(this)

/** dependency */
var ChildLayerDependenciesTracker.b: Any?
    get() = trackerField("dependency").get(this)
    set(value) = trackerField("dependency").set(this, value)

/** oldDependency */
var ChildLayerDependenciesTracker.c: Any?
    get() = trackerField("oldDependency").get(this)
    set(value) = trackerField("oldDependency").set(this, value)

/** dependenciesSet */
var ChildLayerDependenciesTracker.d: Any?
    get() = trackerField("dependenciesSet").get(this)
    set(value) = trackerField("dependenciesSet").set(this, value)

/** oldDependenciesSet */
var ChildLayerDependenciesTracker.e: Any?
    get() = trackerField("oldDependenciesSet").get(this)
    set(value) = trackerField("oldDependenciesSet").set(this, value)

// MutableScatterSet (F.O_2)

/** add */
fun MutableScatterSet<Any?>.a(element: Any?): Boolean = add(element)

/** contains */
fun MutableScatterSet<Any?>.l(element: Any?): Boolean = contains(element)

// GraphicsLayerImpl

/** hasDisplayList */
fun GraphicsLayerImpl.d(): Boolean = hasDisplayList

/** record(density, layoutDirection, layer, block) */
fun GraphicsLayerImpl.A(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: (DrawScope) -> Unit) =
    record(density, layoutDirection, layer, block)

/** shadowElevation */
fun GraphicsLayerImpl.I(): Float = shadowElevation

/** alpha */
fun GraphicsLayerImpl.a(): Float = alpha

/** blendMode as its int (a value class over Int hashes to its value) */
fun GraphicsLayerImpl.x(): Int = blendMode.hashCode()

/** compositingStrategy as its int: 0 Auto, 1 Offscreen, 2 ModulateAlpha */
fun GraphicsLayerImpl.m(): Int = when (compositingStrategy) {
    CompositingStrategy.Offscreen -> 1
    CompositingStrategy.ModulateAlpha -> 2
    else -> 0
}

/** calculateMatrix() */
fun GraphicsLayerImpl.w(): android.graphics.Matrix = calculateMatrix()

/** draw(canvas) */
fun GraphicsLayerImpl.E(canvas: Canvas) = draw(canvas)

// Canvas

/** enableZ */
fun Canvas.m() = enableZ()

/** disableZ */
fun Canvas.p() = disableZ()

/** restore */
fun Canvas.j() = restore()

/** clipPath (Intersect) */
fun Canvas.d(path: Path) = clipPath(path)

// Paint

/** alpha */
fun Paint.c(alpha: Float) { this.alpha = alpha }

/** blendMode, from its int */
fun Paint.d(blendMode: Int) { this.blendMode = BlendMode(blendMode) }

/** colorFilter */
fun Paint.f(colorFilter: ColorFilter?) { this.colorFilter = colorFilter }

/** asFrameworkPaint() */
val Paint.a: android.graphics.Paint get() = asFrameworkPaint()

// Path, Outline

/** the platform path */
val Path.a: android.graphics.Path get() = asAndroidPath()

/** Outline.Rectangle.rect */
fun Outline.Rectangle.a(): Rect = rect

/** Outline.Rounded.roundRect */
val Outline.Rounded.a: RoundRect get() = roundRect

/** Outline.Generic.path */
val Outline.Generic.a: Path get() = path

// DrawScope, DrawContext, CanvasDrawScope

/** drawContext */
fun DrawScope.l0(): DrawContext = drawContext

/** canvas */
fun DrawContext.m(): Canvas = canvas

/** size, packed */
fun DrawContext.q(): Long = size.packedValue

/** graphicsLayer */
var DrawContext.c: GraphicsLayer?
    get() = graphicsLayer
    set(value) { graphicsLayer = value }

/** The CanvasDrawScope whose drawContext this is (the anonymous context's outer instance). */
val DrawContext.d: Any? get() = readPrivateField(javaClass, this, "this\$0")

/** density = */
fun DrawContext.z(density: Density) { this.density = density }

/** layoutDirection = */
fun DrawContext.A(layoutDirection: LayoutDirection) { this.layoutDirection = layoutDirection }

/** canvas = */
fun DrawContext.y(canvas: Canvas) { this.canvas = canvas }

/** size = (packed) */
fun DrawContext.B(size: Long) { this.size = Size(size) }

/** drawContext */
val CanvasDrawScope.b: DrawContext get() = drawContext

/** drawParams */
val CanvasDrawScope.a: CanvasDrawScope.DrawParams get() = drawParams

/** density */
val CanvasDrawScope.DrawParams.a: Density get() = density

/** layoutDirection */
val CanvasDrawScope.DrawParams.b: LayoutDirection get() = layoutDirection
