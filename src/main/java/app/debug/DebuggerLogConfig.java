/*
 * Holds a debugger logging setting made of a log level, an on/off flag and an expiry time, with
 * value equality, hashing and a readable string form. One constructor is used on deserialization
 * and checks which fields were seen, while the other builds the value directly.
 */
package app.debug;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable(with = DebuggerLogConfigSerializer.class)
public final class DebuggerLogConfig {
    @NotNull
    public static final DebuggerLogConfigCompanion Companion = new DebuggerLogConfigCompanion();
    public final int logLevel;
    public final boolean isLoggingEnabled;
    public final long expiryTime;

    /**
     * seenFields is a bitmask with one bit per property, and the three low bits together make 7; a
     * mask of 5, for example, fails the check because one bit is clear.
     */
    public DebuggerLogConfig(int seenFields, int logLevel, long expiryTime, boolean isLoggingEnabled) {
        // All three properties must be present in the serialized form.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, DebuggerLogConfigSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so the
            // constructor never completes with unset fields.
            throw null;
        }
        this.logLevel = logLevel;
        this.isLoggingEnabled = isLoggingEnabled;
        this.expiryTime = expiryTime;
    }

    public DebuggerLogConfig(int logLevel, long expiryTime, boolean isLoggingEnabled) {
        this.logLevel = logLevel;
        this.isLoggingEnabled = isLoggingEnabled;
        this.expiryTime = expiryTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebuggerLogConfig)) {
            return false;
        }
        DebuggerLogConfig debuggerLogConfig = (DebuggerLogConfig) obj;
        if (this.logLevel != debuggerLogConfig.logLevel) {
            return false;
        }
        if (this.isLoggingEnabled != debuggerLogConfig.isLoggingEnabled) {
            return false;
        }
        if (this.expiryTime == debuggerLogConfig.expiryTime) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, in field order with 31 as the
        // multiplier, so objects equal under equals produce the same hash.
        return Long.hashCode(this.expiryTime) + (Integer.hashCode(this.logLevel) * 31 + Boolean.hashCode(this.isLoggingEnabled)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DebuggerLogConfig(logLevel=");
        sb.append(this.logLevel);
        sb.append(", isLoggingEnabled=");
        sb.append(this.isLoggingEnabled);
        sb.append(", expiryTime=");
        sb.append(this.expiryTime);
        sb.append(')');
        return sb.toString();
    }
}
