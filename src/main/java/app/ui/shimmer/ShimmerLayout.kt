/*
 * A frame layout that builds a looping pulse animation on the image view in its binding.
 */
package app.ui.shimmer

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.ui.binding.FrameBinding

class ShimmerLayout(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int,
	defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

	lateinit var binding: FrameBinding

	/**
	 * binding must be assigned before this is called, or the lateinit access throws. The animator
	 * drives the given property from 0.4 to 1 and back to 0.4 over 2000 ms at constant speed,
	 * repeats forever, and is returned unstarted.
	 */
	fun createPulseAnimator(property: Property<View, Float>) =
		ObjectAnimator.ofFloat(binding.image, property, 0.4f, 1f, 0.4f).apply {
			repeatCount = Animation.INFINITE
			interpolator = LinearInterpolator()
			duration = 2000
		}
}
