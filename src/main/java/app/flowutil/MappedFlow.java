/*
 * Adapts an upstream o0_2 so that each collection wraps the downstream k_2 in a new
 * RestockNotificationCollector. That collector carries the two signature strings, the
 * ignoreOptionalFields flag and the ActivityKeyDispatcher. The fields are fixed at construction,
 * so every collect call builds a fresh collector with the same settings.
 */
package app.flowutil;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

/**
 * Collects the upstream flow through a RestockNotificationCollector that forwards to the given collector.
 */
public final class MappedFlow implements Flow {
    public final boolean ignoreOptionalFields;
    public final RestockRepository mapper;
    public final String newEncodedSignature;
    public final String newSignature;
    public final Flow upstream;

    public MappedFlow(Flow upstream2, String newSignature2, String newEncodedSignature2, boolean ignoreOptionalFields2, RestockRepository mapper2) {
        this.upstream = upstream2;
        this.newSignature = newSignature2;
        this.newEncodedSignature = newEncodedSignature2;
        this.ignoreOptionalFields = ignoreOptionalFields2;
        this.mapper = mapper2;
    }

    @Override
    public final Object collect(FlowCollector callbackFlow, Continuation continuation) {
        boolean z = this.ignoreOptionalFields;
        RestockRepository providerRegistryStore = this.mapper;
        String str = this.newSignature;
        String str2 = this.newEncodedSignature;
        // A new RestockNotificationCollector is made on every collect call, so two collections
        // never share one collector object.
        Object collect = this.upstream.collect(new RestockNotificationCollector(callbackFlow, str, str2, z, providerRegistryStore), continuation);
        // A COROUTINE_SUSPENDED return is passed up unchanged so the caller suspends as well; any
        // other return means upstream finished, and Unit.a is returned in place of that value.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
