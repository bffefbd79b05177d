/*
 * Gives callers the serializer for DebuggerLogConfig by returning the single shared
 * DebuggerLogConfigSerializer instance.
 */
package app.debug;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DebuggerLogConfigCompanion {
    @NotNull
    public final KSerializer serializer() {
        return DebuggerLogConfigSerializer.INSTANCE;
    }
}
