/*
 * Defers a call to one of three render functions, chosen by kind, which all take the same
 * modifier, category, list cell theme and action callback. invoke receives the composer and a
 * changed integer, which it unboxes but does not use. Instead it forwards the stored changedBits
 * with the lowest bit set, passed through n0.b_2.E, so the target sees the flags captured when
 * this object was built.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.categories.JsonParser;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.theme.base.ListCellTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;





public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Modifier composer;
    /**
     * Flags captured from the caller. invoke ORs in 1 before every call, so for example 6 becomes
     * 7 while 7 stays 7.
     */
    public final int changedBits;
    public final Category category;
    public final ListCellTheme theme;
    public final Function0 onAction;

    public ComposableInvoker(Modifier modifier, Category category, ListCellTheme listCellTheme, Function0 onAction, int changedBits, int kind) {
        this.kind = kind;
        this.composer = modifier;
        this.category = category;
        this.theme = listCellTheme;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CategoryMenuItem2.renderCategoryMenuItem(this.composer, this.category, this.theme, this.onAction, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                JsonParser.renderCategoryMenu(this.composer, this.category, this.theme, this.onAction, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            // Covers kind 2 and any other unmatched value.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changed).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                io.channel.com.bumptech.glide.c_2.e(this.composer, this.category, this.theme, this.onAction, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
