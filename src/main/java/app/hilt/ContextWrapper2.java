/*
 * The Context an injectable fragment hands out from getContext and onGetLayoutInflater: it wraps
 * the host Context (or an inflater's Context) of the given fragment and serves a layout inflater
 * bound to itself.
 */
package app.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ContextWrapper2 extends ContextWrapper {
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public ContextWrapper2(Context base, Fragment fragment) {
        super(base);
    }

    public ContextWrapper2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // Views inflated through this Context see the wrapper, not the host, as their Context.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
