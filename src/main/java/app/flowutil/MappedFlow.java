/*
 * Adapts an upstream o0_2 so that each collection wraps the downstream k_2 in a new
 * RestockNotificationCollector. That collector carries the two signature strings, the
 * ignoreOptionalFields flag and the ActivityKeyDispatcher. The fields are fixed at construction,
 * so every collect call builds a fresh collector with the same settings.
 */
package app.flowutil;

import Mp.j_2;
import Mp.k_2;
import Mp.o0_2;

import kotlin.Unit;

/**
 * Collects the upstream flow through a RestockNotificationCollector that forwards to the given collector.
 */
public final class MappedFlow implements j_2 {
    public final boolean ignoreOptionalFields;
    public final ActivityKeyDispatcher mapper;
    public final String newEncodedSignature;
    public final String newSignature;
    public final o0_2 upstream;

    public MappedFlow(o0_2 upstream2, String newSignature2, String newEncodedSignature2, boolean ignoreOptionalFields2, ActivityKeyDispatcher mapper2) {
        this.upstream = upstream2;
        this.newSignature = newSignature2;
        this.newEncodedSignature = newEncodedSignature2;
        this.ignoreOptionalFields = ignoreOptionalFields2;
        this.mapper = mapper2;
    }

    @Override
    public final Object collect(k_2 callbackFlow, Zn.c_2 continuation) {
        boolean z = this.ignoreOptionalFields;
        ActivityKeyDispatcher providerRegistryStore = this.mapper;
        String str = this.newSignature;
        String str2 = this.newEncodedSignature;
        // A new RestockNotificationCollector is made on every collect call, so two collections
        // never share one collector object.
        Object collect = this.upstream.collect(new RestockNotificationCollector(callbackFlow, str, str2, z, providerRegistryStore), continuation);
        // A COROUTINE_SUSPENDED return is passed up unchanged so the caller suspends as well; any
        // other return means upstream finished, and Unit.a is returned in place of that value.
        return collect == ao.a_2.COROUTINE_SUSPENDED ? collect : Unit.a;
    }
}
