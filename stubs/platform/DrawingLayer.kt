/*
 * Bridge (Compose ui internals): the owner layer that draws a node into a graphics layer
 * (GraphicsLayerOwnerLayer); its private draw block is read by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package platform

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer
import privateaccess.readPrivateField

typealias DrawingLayer = GraphicsLayerOwnerLayer

/** What the node draws, given the canvas and the layer drawn into (null before the layer is set up). */
@Suppress("UNCHECKED_CAST")
val GraphicsLayerOwnerLayer.drawBlock: ((Canvas, GraphicsLayer?) -> Unit)?
    get() = readPrivateField(GraphicsLayerOwnerLayer::class.java, this, "drawBlock") as ((Canvas, GraphicsLayer?) -> Unit)?
