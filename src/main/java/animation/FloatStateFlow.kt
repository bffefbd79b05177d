/*
 * Names the ripple's alpha animation goes by: a Float Animatable and the spec it animates with.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

typealias FloatStateFlow = Animatable<Float, AnimationVector1D>

typealias MotionSpec = AnimationSpec<Float>
