/*
 * Stand-in (Intercom SDK 17.4.7): the two no-argument lazy lambdas of Intercom's own classes that
 * the decompiled supplier app.vlayout.defaults.VLayoutDefaults4 calls (id 28 and its default). In
 * the served SDK they are private synthetic methods, so each is invoked by reflection through
 * IntercomInternalCalls under the name the SDK gives it (the only no-argument lambda of each class).
 */
package intercomlambdas

/** AppIdentityInjector's lambdas as VLayoutDefaults4 calls them. */
object AppIdentityInjectorLambdas {
    /** The Gson with Intercom's type adapters, the body of the injector's lazy gsonWithAdapters. */
    @JvmStatic
    fun j(): Any? = IntercomInternalCalls.call(
        "$SDK.AppIdentityInjector", "gsonWithAdapters_delegate\$lambda\$4", null
    )
}

/** FallbackPollingUseCase's lambdas as VLayoutDefaults4 calls them. */
object FallbackPollingUseCaseLambdas {
    /** The app config the use case reads, the body of its constructor's default-argument lambda. */
    @JvmStatic
    fun a(): Any? = IntercomInternalCalls.call(
        "$SDK.m5.conversation.usecase.FallbackPollingUseCase", "_init_\$lambda\$0", null
    )
}
