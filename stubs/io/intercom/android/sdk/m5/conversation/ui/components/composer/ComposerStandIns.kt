/*
 * Names CategoryLazyBuilder imports from Intercom's composer package. The file facades
 * (CameraInputButtonKt, MessageComposerKt) cannot be named from Kotlin: they point at the calls in
 * intercomcompose/ComposerCalls.kt. SpeechRecognizerState is a STAND-IN: the Intercom version the
 * app was built with had it; the served 17.4.7 does not (its SpeechState values are unknown).
 */
package io.intercom.android.sdk.m5.conversation.ui.components.composer

typealias CameraInputButtonKt = intercomcompose.CameraInputButtonCalls

typealias MessageComposerKt = intercomcompose.MessageComposerCalls

class SpeechRecognizerState {
    interface SpeechState
}
