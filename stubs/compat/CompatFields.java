/*
 * Bridge (AndroidX AppCompat): AppCompatDelegateImpl is package-private; these reflection helpers
 * read and write its action-mode fields and run updateBackInvokedCallbackState for the decompiled
 * action-mode wrapper (the getters keep Java's platform types, so callers null-check as the
 * library's own code does).
 */
package compat;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;
import java.lang.reflect.Field;
import privateaccess.PrivateMembers;

public final class CompatFields {
    private CompatFields() {
    }

    private static Field field(String name) {
        try {
            return PrivateMembers.declaredField(Class.forName("androidx.appcompat.app.AppCompatDelegateImpl"), name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(AppCompatDelegate delegate, String name) {
        try {
            return field(name).get(delegate);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(AppCompatDelegate delegate, String name, Object value) {
        try {
            field(name).set(delegate, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PopupWindow actionModePopup(AppCompatDelegate delegate) {
        return (PopupWindow) get(delegate, "mActionModePopup");
    }

    public static Window window(AppCompatDelegate delegate) {
        return (Window) get(delegate, "mWindow");
    }

    public static Runnable showActionModePopup(AppCompatDelegate delegate) {
        return (Runnable) get(delegate, "mShowActionModePopup");
    }

    public static ActionBarContextView actionModeView(AppCompatDelegate delegate) {
        return (ActionBarContextView) get(delegate, "mActionModeView");
    }

    public static AppCompatCallback callback(AppCompatDelegate delegate) {
        return (AppCompatCallback) get(delegate, "mAppCompatCallback");
    }

    public static ViewGroup subDecor(AppCompatDelegate delegate) {
        return (ViewGroup) get(delegate, "mSubDecor");
    }

    public static ViewPropertyAnimatorCompat fadeAnimator(AppCompatDelegate delegate) {
        return (ViewPropertyAnimatorCompat) get(delegate, "mFadeAnim");
    }

    public static void setFadeAnimator(AppCompatDelegate delegate, ViewPropertyAnimatorCompat value) {
        set(delegate, "mFadeAnim", value);
    }

    public static ActionMode actionMode(AppCompatDelegate delegate) {
        return (ActionMode) get(delegate, "mActionMode");
    }

    public static void setActionMode(AppCompatDelegate delegate, ActionMode value) {
        set(delegate, "mActionMode", value);
    }

    /** AppCompatDelegateImpl.updateBackInvokedCallbackState, run when an action mode ends. */
    public static void updateBackInvokedCallbackState(AppCompatDelegate delegate) {
        try {
            java.lang.reflect.Method method = PrivateMembers.declaredMethod(
                    Class.forName("androidx.appcompat.app.AppCompatDelegateImpl"), "updateBackInvokedCallbackState"
            );
            method.invoke(delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
