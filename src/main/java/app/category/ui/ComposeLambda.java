/*
 * Packs four composable invocations into one two-argument function object, selected by kind. Kind
 * 0 renders a category grid, kind 1 a product cell, kind 2 a clickable message row, and any other
 * kind a permission-denied dialog. Each branch casts the generic fields back to the types its
 * callee needs. Kinds 0 and 1 adjust changed and return Unit. Kind 2 and the default pass changed
 * and the composer's flags through as they are and return the callee's own result.
 */
package app.category.ui;

import androidx.compose.foundation.layout.PaddingValues;

import app.product.cell4.ProductCellKt;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.ListSeparatorTheme;
import com.dorravex.model.theme.base.ListTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BottomMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

import java.util.List;

import kotlin.jvm.functions.Function5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function2 {
    /**
     * kind is fixed at construction. Each value expects the generic fields to hold particular
     * types, so the kind and the stored objects must agree.
     */
    public final int kind;
    public final Object scope;
    public final Modifier modifier;
    public final Object subject;
    public final Object theme;
    public final Object data;
    public final Object handler;
    public final Object options;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind at 2 and maps the message-row arguments onto the shared fields. part goes to
     * scope, bottomMetadata to subject, style to theme, padding to data, onClick to handler and
     * content to options.
     */
    public ComposeLambda(Part part, Modifier modifier, BottomMetadata bottomMetadata, androidx.compose.ui.Alignment.Horizontal style, PaddingValues padding, Function0 onClick, Function5 content, int changed, int defaults) {
        this.kind = 2;
        this.scope = part;
        this.modifier = modifier;
        this.subject = bottomMetadata;
        this.theme = style;
        this.data = padding;
        this.handler = onClick;
        this.options = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In this general form the caller chooses kind and must supply objects matching that branch's
     * casts, or invoke throws ClassCastException.
     */
    public ComposeLambda(Modifier modifier, Object scope, Object subject, Object theme, Object data, Object handler, Object options, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.scope = scope;
        this.subject = subject;
        this.theme = theme;
        this.data = data;
        this.handler = handler;
        this.options = options;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch(this.kind) {
            case 0: {
                ListTheme listTheme = (ListTheme)this.scope;
                LabelTheme labelTheme = (LabelTheme)this.subject;
                List categories = (List)this.theme;
                Function1 onCategoryClick = (Function1)this.data;
                ListSeparatorTheme listSeparatorTheme = (ListSeparatorTheme)this.handler;
                Category category = (Category)this.options;
                ((Integer)changedFlags).getClass();
                // changed with its lowest bit set (2 becomes 3, for example) goes through
                // n0.b_2.E, while defaults is passed as stored. changedFlags is only type-checked
                // and its value is not used.
                CategoryGridKt.CategoryGrid(this.modifier, listTheme, labelTheme, categories, onCategoryClick, listSeparatorTheme, category, ((Composer)composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                ProductState productState = (ProductState)this.scope;
                ProductCellTheme productCellTheme = (ProductCellTheme)this.subject;
                androidx.compose.ui.Alignment cellStyle = (androidx.compose.ui.Alignment)this.theme;
                ScreenOrigin screenOrigin = (ScreenOrigin)this.data;
                ProductCellOptions productCellOptions = (ProductCellOptions)this.handler;
                Function7 content = (Function7)this.options;
                ((Integer)changedFlags).getClass();
                // Follows the same pattern as kind 0, with the modifier first and the adjusted
                // changed value.
                ProductCellKt.productCell(this.modifier, productState, productCellTheme, cellStyle, screenOrigin, productCellOptions, content, ((Composer)composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Part part = (Part)this.scope;
                BottomMetadata bottomMetadata = (BottomMetadata)this.subject;
                androidx.compose.ui.Alignment.Horizontal style = (androidx.compose.ui.Alignment.Horizontal)this.theme;
                PaddingValues padding = (PaddingValues)this.data;
                Function0 onClick = (Function0)this.handler;
                Function5 content = (Function5)this.options;
                // Unlike kinds 0 and 1, changed is passed as stored and changedFlags is forwarded
                // as an int. scope comes before the modifier here, and the callee's result is
                // returned in place of Unit.
                return clickableMessageRowBody(part, this.modifier, bottomMetadata, style, padding, onClick, content, this.changed, this.defaults, ((Composer)composer), ((Integer)changedFlags).intValue());
            }
            // Any kind outside 0 to 2 lands here, so the casts succeed only if the fields hold
            // three Strings, an Integer and two Function0 values.
            default: {
                String title = (String)this.scope;
                String message = (String)this.subject;
                String confirmText = (String)this.theme;
                Integer icon = (Integer)this.data;
                Function0 onConfirm = (Function0)this.handler;
                Function0 onDismiss = (Function0)this.options;
                return permissionDeniedDialogBody(this.modifier, title, message, confirmText, icon, onConfirm, onDismiss, this.changed, this.defaults, ((Composer)composer), ((Integer)changedFlags).intValue());
            }
        }
    }

    /**
     * The body of Intercom's restart lambda for ClickableMessageRow (private in the library):
     * draws the row again with changed's lowest bit set and the stored default mask.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Unit clickableMessageRowBody(Part part, Modifier modifier, BottomMetadata bottomMetadata, androidx.compose.ui.Alignment.Horizontal style, PaddingValues padding, Function0 onClick, Function5 content, int changed, int defaults, Composer composer, int changedFlags) {
        ClickableMessageRowKt.ClickableMessageRow(part, modifier, bottomMetadata, style, padding, onClick, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** The same for Intercom's PermissionDeniedDialog. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Unit permissionDeniedDialogBody(Modifier modifier, String title, String message, String confirmText, Integer icon, Function0 onConfirm, Function0 onDismiss, int changed, int defaults, Composer composer, int changedFlags) {
        PermissionDeniedDialogKt.PermissionDeniedDialog(modifier, title, message, confirmText, icon, onConfirm, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
