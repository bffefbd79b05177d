package analytics

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import backend.BackendServer
import com.android.ometriasdk.notification.OmetriaMessagingReceiver
import com.dorravex.android.main.MainActivity
import com.pelteno.insider.SessionPayloadJobService
import data.AppRepository
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.runBlocking
import ometria.LocalDataStore
import ometriaapi.OmetriaApiClient
import ometriaexecutor.OmetriaExecutor
import ometriaservice.OmetriaService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDKs' receiver and job service as the manifest declares them, on their stand-ins. Insider
 * has its key; Ometria has none in this build, which is when its push receiver starts the SDK itself.
 */
@RunWith(HostRunner::class)
// Instrumenting Ometria's receiver package gives this class a Robolectric sandbox of its own: a
// process where no other test has started Ometria.
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [SdkKeys::class],
    instrumentedPackages = ["com.google.firebase.analytics", "com.android.ometriasdk"],
)
class SdkReceiversTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keys() {
            SdkKeys.values["insider_api_key"] = "insider-partner"
        }
    }

    private val host = AppHost()

    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() {
        host.closeApp()
        BackendServer.stop()
    }

    @Test
    fun ometriaPushReceiverReportsThePushOnlyWithAStoredToken() {
        host.launch()
        assertTrue(host.until { host.top is MainActivity })
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(host.app.packageName)
            .putExtra("ometria", """{"context": {"campaign": "spring-sale"}}""")

        // No token stored by an earlier start with Ometria's key: nothing is reported.
        host.app.sendBroadcast(push)
        host.settle(1000)
        assertFalse(runCatching { Analytics.from() }.isSuccess)

        // What an earlier start with the key left on the device: the API token and installation id.
        runBlocking {
            AppRepository(OmetriaService(OmetriaApiClient(null)), LocalDataStore(host.app), OmetriaExecutor()).apply {
                saveApiToken("ometria-key")
                saveInstallationId("installation-1")
            }
        }
        host.app.sendBroadcast(push)
        assertTrue(host.until(5000) { ometriaSent().any { it["type"] == "NOTIFICATION_RECEIVED" } })
        assertEquals(mapOf("campaign" to "spring-sale"), (ometriaSent().first { it["type"] == "NOTIFICATION_RECEIVED" }["data"] as Map<*, *>)["context"])
    }

    @Test
    fun insiderSessionGoesOutThroughItsJobWhenTheAppLeavesTheForeground() {
        host.launch()
        assertTrue(host.until { host.top is MainActivity })
        host.closeApp()

        val stored = host.app.getSharedPreferences("Insider", 0)
        assertNotNull(stored.getString("stored_latest_session_data", null))
        val scheduler = host.app.getSystemService(JobScheduler::class.java)!!
        val job = scheduler.allPendingJobs.single { it.service.className == SessionPayloadJobService::class.java.name }

        val service = Robolectric.setupService(SessionPayloadJobService::class.java)
        assertTrue(service.onStartJob(jobParameters(job.id)))
        assertTrue(host.until(5000) { shadowOf(service).isJobFinished })
        assertNull(stored.getString("stored_latest_session_data", null))
    }

    /** The parameters the system hands a job service for the job [id] (the constructor is the system's). */
    private fun jobParameters(id: Int): JobParameters {
        val constructor = JobParameters::class.java.constructors.maxBy { it.parameterCount }
        val args = constructor.parameterTypes.map { type ->
            when (type) {
                Int::class.javaPrimitiveType -> id
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /** The event batches the Ometria stand-in's API client accepted, flattened. */
    @Suppress("UNCHECKED_CAST")
    private fun ometriaSent(): List<Map<String, Any>> {
        val repository = runCatching { Analytics.from().repository }.getOrNull() ?: return emptyList()
        val service = AppRepository::class.java.getDeclaredField("service").apply { isAccessible = true }.get(repository) as OmetriaService
        return service.client.sentBatches.flatten()
    }
}
