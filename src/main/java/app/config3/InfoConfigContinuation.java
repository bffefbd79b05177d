/*
 * Holds the suspended state of LocaleStoreManager.resolveStoreKey, keeping an info config, title
 * and sections between suspensions; on resume it records the result, ORs the sign bit into label
 * and calls resolveStoreKey again with null and itself.
 */
package app.config3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dorravex.model.config.InfoConfig;

import java.util.List;

public final class InfoConfigContinuation extends ContinuationImpl {
    public final LocaleStoreManager owner;
    public InfoConfig infoConfig;
    public String title;
    public List sections;
    public int label;

    public InfoConfigContinuation(LocaleStoreManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = Integer.MIN_VALUE;
        this.label |= i;

        return LocaleStoreManager.resolveStoreKey(this.owner, null, this);
    }

    public Object result;
}
