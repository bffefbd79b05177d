/*
 * Bridge (Sentry replay): ViewHierarchyNode under its minified name (a = traverse).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.sentry.android.replay.viewhierarchy

internal typealias d_2 = ViewHierarchyNode
