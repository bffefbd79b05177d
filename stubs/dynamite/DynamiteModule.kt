/*
 * Stand-in (Play services) for the dynamite module loading of app/helpers/AppHelpers.loadMapsContext:
 * the SDK's own DynamiteModule loads, with the policy the maps SDK uses (the remote module first).
 */
package dynamite

typealias LoadedModule = com.google.android.gms.dynamite.DynamiteModule

object DynamiteModule {
    @JvmField
    val DEFAULT_POLICY: com.google.android.gms.dynamite.DynamiteModule.VersionPolicy =
        com.google.android.gms.dynamite.DynamiteModule.PREFER_REMOTE

    @JvmStatic
    fun load(
        context: android.content.Context,
        policy: com.google.android.gms.dynamite.DynamiteModule.VersionPolicy,
        moduleId: String
    ): LoadedModule = com.google.android.gms.dynamite.DynamiteModule.load(context, policy, moduleId)
}
