/*
 * Stand-in (Channel.io plugin SDK, not served): a message's reference to an ALF answer; no member
 * is read here (Java, so the Java stand-ins that name it compile without the Kotlin step).
 */
package io.channel.plugin.android.model.api;

public class AlfReference {
}
