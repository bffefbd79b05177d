/*
 * Stand-in (MoEngage SDK): identifies one SDK instance by its app id and whether it runs against
 * the test environment.
 */
package sdkinstance

class InstanceMeta(val instanceId: String, val isTestEnvironment: Boolean) {
    val appId: String get() = instanceId
}
