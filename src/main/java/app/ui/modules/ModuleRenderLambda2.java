/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * composer. Each constructor fixes kind and stores its arguments in the shared fields first to
 * fifth, whose types differ per kind. invoke switches on kind, casts the fields back and forwards
 * them with the stored flag and callback, ignoring its second argument. The casts in each case
 * must match the constructor that set that kind, or invoke fails with a ClassCastException.
 */
package app.ui.modules;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.webkit.WebView;

import app.gallery.ProductGallery;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.vlayout.VExpandingTextView;
import com.dorravex.model.vlayout.VExpandingWebView;
import com.dorravex.model.vlayout.VGallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModuleRenderLambda2 implements Function2 {
    // Chooses the composable to render: 0 and 1 are the expandable sections, 2 the gallery pager
    public final int kind;
    /**
     * The five slots are reused across kinds: kind 0 holds config, product state, text view, text
     * and WebView; kind 1 holds config, expanding web view, second text, text and WebView; kind 2
     * holds modifier, product state, pager state, gallery and content.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Function1 callback;
    /**
     * The changed value given at construction; every invoke forces its lowest bit on (6 becomes 7,
     * 7 stays 7) and passes the result through n0.b_2.E before calling the target.
     */
    public final int changed;

    public ModuleRenderLambda2(ModuleConfig moduleConfig, ProductState productState, VExpandingTextView expandingTextView, String text, WebView webView, boolean flag, Function1 callback, int changed) {
        this.kind = 0;
        this.first = moduleConfig;
        this.second = productState;
        this.third = expandingTextView;
        this.fourth = text;
        this.fifth = webView;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Kind 1 stores secondText in third, out of parameter order, and invoke reads it back from
     * that slot.
     */
    public ModuleRenderLambda2(ModuleConfig moduleConfig, VExpandingWebView expandingWebView, String text, WebView webView, boolean flag, String secondText, Function1 callback, int changed) {
        this.kind = 1;
        this.first = moduleConfig;
        this.second = expandingWebView;
        this.fourth = text;
        this.fifth = webView;
        this.flag = flag;
        this.third = secondText;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Kind 2 puts productState in second and pagerState in third, so product state sits in the
     * same slot as for kind 0.
     */
    public ModuleRenderLambda2(Modifier modifier, boolean flag, PagerState pagerState, ProductState productState, VGallery gallery,
                               Function1 callback, ComposableLambdaImpl content, int changed) {
        this.kind = 2;
        this.first = modifier;
        this.flag = flag;
        this.third = pagerState;
        this.second = productState;
        this.fourth = gallery;
        this.callback = callback;
        this.fifth = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every value other than 0 and 1 reaches the gallery branch; only the third constructor
        // sets such a value, namely 2.
        switch (this.kind) {
            case 0: {
                ModuleConfig moduleConfig = (ModuleConfig) this.first;
                ProductState productState = (ProductState) this.second;
                VExpandingTextView expandingTextView = (VExpandingTextView) this.third;
                String text = (String) this.fourth;
                WebView webView = (WebView) this.fifth;
                Composer composer = (Composer) composerObject;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                ProductComposables.renderExpandableSection(moduleConfig, productState, expandingTextView, text, webView, this.flag, this.callback, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 1: {
                ModuleConfig moduleConfig = (ModuleConfig) this.first;
                VExpandingWebView expandingWebView = (VExpandingWebView) this.second;
                String text = (String) this.fourth;
                WebView webView = (WebView) this.fifth;
                String secondText = (String) this.third;
                Composer composer = (Composer) composerObject;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                ProductComposables.ExpandableWebViewSection(moduleConfig, expandingWebView, text, webView, this.flag, secondText, this.callback, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            default: {
                Modifier modifier = (Modifier) this.first;
                PagerState pagerState = (PagerState) this.third;
                ProductState productState = (ProductState) this.second;
                VGallery gallery = (VGallery) this.fourth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fifth;
                Composer composer = (Composer) composerObject;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                ProductGallery.renderPagerWithIndicator(modifier, this.flag, pagerState, productState, gallery,
                        this.callback, (kotlin.jvm.functions.Function3) content, composer, updatedChanged);

                return Unit.INSTANCE;
            }
        }
    }
}
