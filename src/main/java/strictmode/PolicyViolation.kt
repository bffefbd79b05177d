/*
 * The Fragment strict-mode violation under the name the tree's start-up task imports.
 */
package strictmode

typealias PolicyViolation = androidx.fragment.app.strictmode.Violation
