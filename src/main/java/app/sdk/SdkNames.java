/*
 * Holds one fixed map from an SDK identifier string to a short key.
 */
package app.sdk;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class SdkNames {
  public static final Map sdkNames = MapsKt.mapOf(new Pair<>("moe-android-sdk", "moeSdk"));
}
