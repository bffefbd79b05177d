/*
 * Composable content lambda that passes its captured URL, headers, config, display flags, locale
 * and callbacks unchanged to LoginWebViewKt.LoginWebView. Every value is fixed at construction;
 * invoke takes only the Composer from its first argument and ignores the second. The last int
 * constructor parameter is not stored.
 */
package app.webview;

import app.basket.formatter.CurrencyUtils;

import app.config.VennConfig;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebScreenContent implements Function2 {
    public final String $url;
    public final LinkedHashMap $headers;
    public final VennConfig appConfig;
    public final String pageTitle;
    public final CurrencyUtils currencyUtils;
    public final boolean $showBackButton;
    public final boolean $hideNavBar;
    public final boolean $showLoader;
    public final Locale locale;
    public final Function1 $onUrlChanged;
    public final Function1 $onShowMessage;
    public final Function1 $onDeeplinkOrEmailCapture;
    public final Function1 userAction;
    public final Function0 $onError;
    public final ComposableLambda content;
    public final Function0 $onRefresh;
    public final Function2 broadcastCartState;
    public final Function0 $onNavigateBack;
    public final Function1 $onRequestLogin;
    public final Function1 webBridge;
    public final Function1 $onNativeLoginSuccess;
    public final Function1 $onNativeLoginError;
    public final Function1 userSession;

    /**
     * The parameter order matches both the field order and the LoginWebView call. Swapping two
     * Function1 arguments would still compile but would connect callbacks to the wrong events, so
     * keep all three in the same order.
     */
    public WebScreenContent(String str, LinkedHashMap linkedHashMap, VennConfig vennConfig, String str2, CurrencyUtils currencyUtils, boolean z, boolean z2, boolean z3, Locale locale, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, ComposableLambda composableLambda, Function0 function02, Function2 function2, Function0 function03, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function1 function19, int i) {
        this.$url = str;
        this.$headers = linkedHashMap;
        this.appConfig = vennConfig;
        this.pageTitle = str2;
        this.currencyUtils = currencyUtils;
        this.$showBackButton = z;
        this.$hideNavBar = z2;
        this.$showLoader = z3;
        this.locale = locale;
        this.$onUrlChanged = function1;
        this.$onShowMessage = function12;
        this.$onDeeplinkOrEmailCapture = function13;
        this.userAction = function14;
        this.$onError = function0;
        this.content = composableLambda;
        this.$onRefresh = function02;
        this.broadcastCartState = function2;
        this.$onNavigateBack = function03;
        this.$onRequestLogin = function15;
        this.webBridge = function16;
        this.$onNativeLoginSuccess = function17;
        this.$onNativeLoginError = function18;
        this.userSession = function19;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags come from a fixed constant rather than from obj2, so no change
        // information from this lambda's caller is passed on.
        int changed = ComposeUtils.updateChangedFlags(805306369);
        // The Composer goes second to last and the flags last; the other arguments are the fields
        // in declaration order.
        LoginWebViewKt.LoginWebView(this.$url, this.$headers, this.appConfig, this.pageTitle, this.currencyUtils, this.$showBackButton, this.$hideNavBar, this.$showLoader, this.locale, this.$onUrlChanged, this.$onShowMessage, this.$onDeeplinkOrEmailCapture, this.userAction, this.$onError, this.content, this.$onRefresh, this.broadcastCartState, this.$onNavigateBack, this.$onRequestLogin, this.webBridge, this.$onNativeLoginSuccess, this.$onNativeLoginError, this.userSession, composer, changed);
        return Unit.INSTANCE;
    }
}
