/*
 * Saved frame for LocaleStoreManager.migrateLocalePreferences: resuming stores the result, ORs the
 * sign bit into label without disturbing its other bits, and re-enters migrateLocalePreferences
 * with this frame.
 */
package app.config3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocaleStoreManager owner;

    public SyncContinuation(LocaleStoreManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label;
        label = i | Integer.MIN_VALUE;
        return owner.migrateLocalePreferences(this);
    }
}
