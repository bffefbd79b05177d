/*
 * An activity's result (androidx.activity), under the name the decompiled dispatch bodies cast to.
 */
package activityresult

typealias ResultPayload = androidx.activity.result.ActivityResult
