/*
 * Library classes that AppHelpers creates but whose libraries keep them package-private: the
 * Facebook SDK's event-file stream (it maps the classes of older saved events to the current ones)
 * and AndroidX Transition's listener that keeps a translated view where the transition left it.
 * They are reached through their constructors by reflection.
 */
package app.helpers2

import android.animation.AnimatorListenerAdapter
import android.view.View
import java.io.InputStream
import java.io.ObjectInputStream
import privateaccess.declaredConstructor

/** The Facebook SDK's stream for reading saved app events from [input]. */
fun newEventsObjectInputStream(input: InputStream): ObjectInputStream {
    val type = Class.forName("com.facebook.appevents.AppEventDiskStore\$MovedClassObjectInputStream")
    val constructor = declaredConstructor(type, InputStream::class.java)
    return constructor.newInstance(input) as ObjectInputStream
}

/**
 * Transition's position listener for [movingView] (drawn for [viewInHierarchy]) that restores the
 * terminal translation when the animation ends; it is also a Transition.TransitionListener.
 */
fun newTransitionPositionListener(
    movingView: View,
    viewInHierarchy: View,
    terminalX: Float,
    terminalY: Float,
): AnimatorListenerAdapter {
    val type = Class.forName("androidx.transition.TranslationAnimationCreator\$TransitionPositionListener")
    val constructor = declaredConstructor(
        type, View::class.java, View::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
    )
    return constructor.newInstance(movingView, viewInHierarchy, terminalX, terminalY) as AnimatorListenerAdapter
}
