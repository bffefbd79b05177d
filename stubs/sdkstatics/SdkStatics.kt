/*
 * Bridges for static steps the decompiled TaskRunner (dispatch2) calls on SDK classes under their
 * minified names; each value stands, in expression position, for the class of the same name
 * (imported beside it) and runs the SDK's own step:
 * ActivityHandler.U = Adjust's private trackThirdPartySharingI, ActivityHandler.g = init(config);
 * ComponentRuntime.b/d = Firebase components' private lambdas that hand a provider to an optional
 * provider / a lazy set; ImageDownload.c = Firebase Messaging's private download lambda;
 * JobInfoSchedulerService.a and SessionPayloadJobService.a = the class reference R8 kept (no-op).
 * Private members are reached by reflection.
 */
package sdkstatics

import android.app.job.JobParameters
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inject.Provider
import privateaccess.declaredMethod

object ActivityHandlerSteps {
    fun U(sharing: AdjustThirdPartySharing, handler: com.adjust.sdk.ActivityHandler) {
        declaredMethod(
            com.adjust.sdk.ActivityHandler::class.java, "trackThirdPartySharingI", AdjustThirdPartySharing::class.java
        ).invoke(handler, sharing)
    }

    fun g(handler: com.adjust.sdk.ActivityHandler, config: AdjustConfig) = handler.init(config)
}

val ActivityHandler: ActivityHandlerSteps get() = ActivityHandlerSteps

object ComponentRuntimeSteps {
    private fun lambda(name: String, holder: String) =
        declaredMethod(
            com.google.firebase.components.ComponentRuntime::class.java, name, Class.forName(holder),
            Provider::class.java
        )

    fun b(optional: Any, provider: Provider<*>) {
        lambda("lambda\$processInstanceComponents\$2", "com.google.firebase.components.OptionalProvider")
            .invoke(null, optional, provider)
    }

    fun d(set: Any, provider: Provider<*>) {
        lambda("lambda\$processSetComponents\$3", "com.google.firebase.components.LazySet")
            .invoke(null, set, provider)
    }
}

val ComponentRuntime: ComponentRuntimeSteps get() = ComponentRuntimeSteps

object ImageDownloadSteps {
    fun c(download: com.google.firebase.messaging.ImageDownload, source: TaskCompletionSource<Void>) {
        declaredMethod(
            com.google.firebase.messaging.ImageDownload::class.java, "lambda\$start\$0",
            TaskCompletionSource::class.java
        ).invoke(download, source)
    }
}

val ImageDownload: ImageDownloadSteps get() = ImageDownloadSteps

object ClassReference {
    val a: Unit get() = Unit
}

val JobInfoSchedulerService: ClassReference get() = ClassReference

val SessionPayloadJobService: ClassReference get() = ClassReference

/** The Insider job service's finishJob under the name the task calls it by. */
fun com.pelteno.insider.SessionPayloadJobService.a(params: JobParameters) = finishJob(params)
