/*
 * Compose's software keyboard controller, under the name the decompiled dispatch bodies cast to.
 */
package questionstyle

typealias QuestionStyleValue = androidx.compose.ui.platform.SoftwareKeyboardController
