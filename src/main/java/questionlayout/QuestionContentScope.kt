/*
 * The receiver of a text field's keyboard action (Compose foundation), under the name the decompiled
 * dispatch bodies cast to.
 */
package questionlayout

typealias QuestionContentScope = androidx.compose.foundation.text.KeyboardActionScope
