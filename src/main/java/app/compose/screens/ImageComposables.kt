/*
 * Renders images through T4.k_2.c. ThemedImage builds a themed url request, optionally resized, or
 * falls back to a drawable resource id; BitmapImage shows an in-memory Bitmap; UrlImage hands its
 * values to UrlImageContent inside P.e_2.a. All three composables fold their changed and defaults
 * masks into dirty masks, then decide whether the body may be skipped. They substitute defaults
 * only when the body runs, and finally hand a restart object the resolved values.
 * resizeShopifyImageUrl is the pure helper ThemedImage uses to rewrite a Shopify size segment from
 * the screen dimensions.
 */
package app.compose.screens

import G0.K_2
import U4.E_2
import W0.L_2
import W0.U_2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import borders.BorderStyleModifiers
import callbacks.CallbackAdapters
import app.ui.helpers2.UiHelpers as ColorParser
import com.dorravex.model.theme.base.ImageTheme
import handlers.StateHandlers
import imagecontent.UrlImageContent
import modifiers.ConditionalModifiers
import n0.A_2
import n0.T_2
import n0.m0_2
import n0.s0_2
import okhttp3.Headers
import recompose.BitmapImageRestart
import spacing.SpacingModifiers
import styling.ThemeModifiers

/**
 * Shows a themed image loaded from [url], or [fallbackResId] when there is no url,
 * with the theme's border, spacing, size, background and overlay color.
 */
fun ThemedImage(
    modifier: z0.r_2?,
    url: String?,
    fallbackResId: Int?,
    theme: ImageTheme?,
    isVisible: Boolean,
    enableShimmer: Boolean,
    contentScale: W0.j_2?,
    colorFilter: G0.r_2?,
    resizeToScreen: Boolean,
    onLoading: Function0<*>?,
    onSuccess: Function0<*>?,
    errorResId: Int?,
    composer: n0.l?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val p = composer as n0.p_2
    p.a0(-194250217)
    // Default bits: 1 modifier, 2 url, 4 fallbackResId, 8 theme, 0x10 isVisible, 0x40
    // contentScale, 0x80 colorFilter, 0x100 resizeToScreen, 0x400 onSuccess, 0x800 errorResId. A
    // set bit makes the running body substitute that parameter's default.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: z0.r_2?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (p.g(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    val urlDefault = defaults and 2
    var currentUrl: String?
    if (urlDefault != 0) {
        dirty = dirty or 0x30
        currentUrl = url
    } else if ((changed and 0x30) == 0) {
        currentUrl = url
        dirty = dirty or (if (p.g(url)) 32 else 16)
    } else {
        currentUrl = url
    }
    val fallbackDefault = defaults and 4
    var currentFallbackResId: Int?
    if (fallbackDefault != 0) {
        dirty = dirty or 0x180
        currentFallbackResId = fallbackResId
    } else if ((changed and 0x180) == 0) {
        currentFallbackResId = fallbackResId
        dirty = dirty or (if (p.g(fallbackResId)) 256 else 128)
    } else {
        currentFallbackResId = fallbackResId
    }
    val themeDefault = defaults and 8
    var currentTheme: ImageTheme?
    if (themeDefault != 0) {
        dirty = dirty or 0xc00
        currentTheme = theme
    } else if ((changed and 0xc00) == 0) {
        currentTheme = theme
        dirty = dirty or (if (p.i(theme)) 2048 else 1024)
    } else {
        currentTheme = theme
    }
    var visible = isVisible
    val visibleDefault = defaults and 0x10
    if (visibleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (p.h(visible)) 16384 else 8192)
    }
    // The enableShimmer slot (0x30000) is always filled, because its default bit is never read.
    // The defaulted contentScale branch below rebuilds from dirty with 0x1b0000, which is that
    // same 0x30000 plus its own slot 0x180000.
    var dirty2 = dirty or 0x30000
    val contentScaleDefault = defaults and 0x40
    var currentContentScale: W0.j_2?
    if (contentScaleDefault != 0) {
        dirty2 = dirty or 0x1b0000
        currentContentScale = contentScale
    } else if ((0x180000 and changed) == 0) {
        currentContentScale = contentScale
        dirty2 = dirty2 or (if (p.g(contentScale)) 1048576 else 524288)
    } else {
        currentContentScale = contentScale
    }
    // colorFilter's slot is 0xc00000; its value is copied into currentColorFilter only after the
    // skip decision.
    val colorFilterDefault = defaults and 0x80
    if (colorFilterDefault != 0) {
        dirty2 = dirty2 or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (p.g(colorFilter)) 8388608 else 4194304)
    }
    var resize = resizeToScreen
    val resizeDefault = defaults and 0x100
    if (resizeDefault != 0) {
        dirty2 = dirty2 or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty2 = dirty2 or (if (p.h(resize)) 67108864 else 33554432)
    }
    // onLoading's slot (0x30000000) is always filled, so whatever changed holds there never
    // reaches the skip test.
    val dirtyFinal = dirty2 or 0x30000000
    val onSuccessDefault = defaults and 0x400
    var dirty1: Int
    // onSuccess and errorResId are tracked in dirty1, which is built from changed1. onSuccess sits
    // in bits 1-2 (6 when defaulted, otherwise 4 or 2 from p.i), and errorResId sits in bits 4-5.
    if (onSuccessDefault != 0) {
        dirty1 = changed1 or 6
    } else {
        dirty1 = changed1 or (if (p.i(onSuccess)) 4 else 2)
    }
    val errorDefault = defaults and 0x800
    if (errorDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (p.g(errorResId)) 32 else 16)
    }
    var shimmer = enableShimmer
    val currentErrorResId: Int?
    val currentOnSuccess: Function0<*>?
    val currentOnLoading: Function0<*>?
    val currentColorFilter: G0.r_2?
    // Runs the body unless all parameters are unchanged and the group can be skipped.
    if (p.P(dirtyFinal and 1, (dirtyFinal and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        // Defaults are substituted only in this branch; when the body is skipped, the restart
        // object gets the raw arguments instead.
        val emptyModifier = z0.o_2.a
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        if (urlDefault != 0) {
            currentUrl = null
        }
        if (fallbackDefault != 0) {
            currentFallbackResId = null
        }
        if (themeDefault != 0) {
            currentTheme = null
        }
        if (visibleDefault != 0) {
            visible = true
        }
        if (contentScaleDefault != 0) {
            currentContentScale = null
        }
        if (colorFilterDefault != 0) {
            currentColorFilter = null
        } else {
            currentColorFilter = colorFilter
        }
        // isVisible and resizeToScreen both default to true, while every nullable parameter
        // defaults to null.
        resize = if (resizeDefault != 0) true else resize
        var loadingCallback = p.M()
        val empty: T_2 = n0.k_2.a
        if (loadingCallback === empty) {
            loadingCallback = io.intercom.android.sdk.m5.conversation.usecase.b_2(17)
            p.j0(loadingCallback)
        }
        currentOnLoading = loadingCallback as Function0<*>
        // A defaulted onSuccess becomes a b_2(18) instance, which is built only when p.M() returns
        // empty and is then passed to p.j0.
        if (onSuccessDefault != 0) {
            var successCallback = p.M()
            if (successCallback === empty) {
                successCallback = io.intercom.android.sdk.m5.conversation.usecase.b_2(18)
                p.j0(successCallback)
            }
            currentOnSuccess = successCallback as Function0<*>
        } else {
            currentOnSuccess = onSuccess
        }
        if (errorDefault != 0) {
            currentErrorResId = null
        } else {
            currentErrorResId = errorResId
        }
        // Nothing is drawn when isVisible is false, or when url is null or empty and fallbackResId
        // is null; both cases open the same key, -1588233141.
        if (visible) {
            p.Y(-1586678088)
            if (currentUrl != null && currentUrl.length != 0 || currentFallbackResId != null) {
                p.Y(-1586615809)
                // Box layout node holding the image and the overlay.
                val measurePolicy: L_2 = P.s.d(z0.c_2.a, false)
                val compositeKeyHash = p.P
                val localMap: m0_2 = p.m()
                val materializedModifier: z0.r_2 = z0.a_2.c(p, emptyModifier)
                val nodeConstructor: Y0.i_2 = Y0.j_2.b
                p.c0()
                if (p.O) {
                    p.l(nodeConstructor)
                } else {
                    p.m0()
                }
                n0.b_2.A(measurePolicy, Y0.j_2.f, p)
                n0.b_2.A(localMap, Y0.j_2.e, p)
                val setCompositeKeyHash: Y0.h_2 = Y0.j_2.g
                if (p.O || p.M() != compositeKeyHash) {
                    A0.a_2.v(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash)
                }
                n0.b_2.A(materializedModifier, Y0.j_2.d, p)
                // Order of the chain: border from borderStyle, then borderStyleV2, then margin,
                // then size. A theme with width 120 and height 80 passes all three checks, so
                // modes 0, 1 and 2 are all attached; with only width set, just mode 0 is attached.
                val imageModifier: z0.r_2 = ConditionalModifiers.conditional(
                    ConditionalModifiers.conditional(
                        ConditionalModifiers.conditional(
                            SpacingModifiers.applySpacing(
                                BorderStyleModifiers.borderStyleV2(
                                    ThemeModifiers.border(currentModifier, null, currentTheme?.borderStyle),
                                    currentTheme?.borderStyleV2
                                ),
                                currentTheme?.margin
                            ),
                            currentTheme?.width != null, null, ConditionalImageSize(currentTheme, 0)
                        ),
                        currentTheme?.height != null, null, ConditionalImageSize(currentTheme, 1)
                    ),
                    currentTheme?.width != null && currentTheme!!.height != null, null,
                    ConditionalImageSize(currentTheme, 2)
                )
                val backgroundColor: String? = currentTheme?.background?.color
                val rectangleShape: K_2 = G0.L_2.a
                val boxModifier: z0.r_2 = SpacingModifiers.applySpacing(
                    ThemeModifiers.background(imageModifier, backgroundColor, rectangleShape),
                    currentTheme?.padding
                )
                var model: Any?
                if (currentUrl == null) {
                    p.Y(-112986744)
                    p.p(false)
                    model = null
                } else {
                    p.Y(-112986743)
                    val builder = d5.i_2(p.k(AndroidCompositionLocals_androidKt.b) as Context)
                    val data: String
                    // Resizing is skipped for any url containing ".svg", and the check is
                    // case-sensitive, so ".SVG" is still resized. Screen width and height in dp
                    // come from the composition's Configuration.
                    if (resize && !currentUrl.contains(".svg", false)) {
                        p.Y(-1435440608)
                        val localConfiguration: A_2 = AndroidCompositionLocals_androidKt.a
                        data = resizeShopifyImageUrl(
                            currentUrl,
                            (p.k(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                            (p.k(localConfiguration) as Configuration).screenHeightDp.toFloat()
                        )
                        p.p(false)
                    } else {
                        p.Y(-1435140032)
                        p.p(false)
                        data = currentUrl
                    }
                    builder.c = data
                    builder.b()
                    builder.i = E_2()
                    var headers = builder.l
                    if (headers == null) {
                        headers = Headers.Builder()
                        builder.l = headers
                    }
                    // Adds a Cache-Control header with a max-age of 43200 seconds (12 hours),
                    // reusing any Headers.Builder already stored on the builder.
                    headers.add("Cache-Control", "max-age=43200, must-revalidate")
                    if (currentErrorResId != null) {
                        builder.y = currentErrorResId
                        builder.z = null
                    }
                    model = builder.a()
                    p.p(false)
                }
                if (model == null) {
                    model = currentFallbackResId
                }
                val scale: W0.j_2
                // An explicit contentScale always wins. With none given and a theme scale of FILL,
                // W0.i_2.c is used, or W0.i_2.d when only width is set (for example width 200,
                // height null). Every other case uses W0.i_2.b.
                if (currentContentScale == null && currentTheme?.scale == ImageTheme.Scale.FILL) {
                    val height = currentTheme!!.height
                    var fillScale: W0.j_2 = W0.i_2.c
                    if (height == null && currentTheme.width != null) {
                        fillScale = W0.i_2.d
                    }
                    scale = fillScale
                } else {
                    scale = currentContentScale ?: W0.i_2.b
                }
                val onLoadingChanged = (dirtyFinal and 0x70000000) == 536870912
                var loadingHandler = p.M()
                if (onLoadingChanged || loadingHandler === empty) {
                    loadingHandler = CallbackAdapters(7, currentOnLoading)
                    p.j0(loadingHandler)
                }
                // True only when onSuccess was passed and p.i(onSuccess) gave slot value 4. A
                // defaulted onSuccess writes 6, so its adapter is rebuilt only when p.M() returns
                // empty.
                val onSuccessChanged = (dirty1 and 0xe) == 4
                var successHandler = p.M()
                if (onSuccessChanged || successHandler === empty) {
                    successHandler = CallbackAdapters(8, currentOnSuccess)
                    p.j0(successHandler)
                }
                var errorHandler = p.M()
                if (errorHandler === empty) {
                    errorHandler = StateHandlers(24)
                    p.j0(errorHandler)
                }
                // Passes the request (or the fallback id), the box modifier, three handler
                // adapters, the scale and colorFilter. Shifting dirtyFinal right by 15 moves
                // colorFilter's slot from 0xc00000 to 0x180, inside the 0x380 mask, so its change
                // bits travel with the argument.
                T4.k_2.c(
                    model, null, boxModifier,
                    loadingHandler as Function1<*, *>,
                    successHandler as Function1<*, *>,
                    errorHandler as Function1<*, *>,
                    scale, currentColorFilter, p, 100663344,
                    (dirtyFinal shr 15) and 0x380, 59960
                )
                val overlayColorString: String? = currentTheme?.overlayConfig?.color
                val overlayColor: Number? = if (overlayColorString != null) {
                    ColorParser.parseColor(-16777216, overlayColorString)
                } else {
                    null
                }
                // The overlay is drawn only when overlayConfig.color is present and
                // ColorParser.parseColor returns non-null.
                if (overlayColor == null) {
                    p.Y(-110936900)
                } else {
                    p.Y(-110936899)
                    val colorInt = overlayColor.toInt()
                    val overlayModifier: z0.r_2 = androidx.compose.foundation.layout.b_2.a.b()
                    val color = G0.L_2.c(colorInt)
                    // Opacity falls back to 1.0 when overlayConfig has none, and the parsed color
                    // is drawn at that opacity with the same rectangle shape as the background.
                    val opacity: Float = currentTheme!!.overlayConfig?.opacity ?: 1.0f
                    P.s.a(
                        androidx.compose.foundation.a_2.b(overlayModifier, G0.q_2.b(opacity, color), rectangleShape),
                        p,
                        0
                    )
                }
                p.p(false)
                p.p(true)
            } else {
                p.Y(-1588233141)
            }
            p.p(false)
        } else {
            p.Y(-1588233141)
        }
        p.p(false)
        shimmer = true
    } else {
        p.S()
        currentColorFilter = colorFilter
        currentOnLoading = onLoading
        currentErrorResId = errorResId
        currentOnSuccess = onSuccess
    }
    // The restart object receives the resolved values together with the unmodified changed,
    // changed1 and defaults masks.
    val scope: s0_2? = p.t()
    if (scope != null) {
        scope.d = io.intercom.android.sdk.survey.block.d_2(
            currentModifier, currentUrl, currentFallbackResId, currentTheme, visible, shimmer,
            currentContentScale, currentColorFilter, resize, currentOnLoading, currentOnSuccess,
            currentErrorResId, changed, changed1, defaults
        )
    }
}

/**
 * Displays a [Bitmap] directly, without loading from a url.
 */
fun BitmapImage(
    modifier: z0.r_2?,
    bitmap: Bitmap,
    enableShimmer: Boolean,
    contentScale: W0.j_2?,
    composer: n0.l?,
    changed: Int
) {
    val p = composer as n0.p_2
    p.a0(1288042303)
    // modifier's slot is computed from p.g only when changed leaves it empty, and bitmap's slot
    // always comes from p.i(bitmap). 0xd80 fills the enableShimmer (0x180) and contentScale
    // (0xc00) slots outright.
    val dirty = (if ((changed and 6) == 0) changed or (if (p.g(modifier)) 4 else 2) else changed) or
        (if (p.i(bitmap)) 32 else 16) or 0xd80
    var shimmer = enableShimmer
    val currentContentScale: W0.j_2?
    if (p.P(dirty and 1, (dirty and 0x493) != 1170)) {
        val builder = d5.i_2(p.k(AndroidCompositionLocals_androidKt.b) as Context)
        builder.c = bitmap
        builder.b()
        val request: d5.k_2 = builder.a()
        var errorHandler = p.M()
        if (errorHandler === n0.k_2.a) {
            errorHandler = StateHandlers(23)
            p.j0(errorHandler)
        }
        val fitScale: U_2 = W0.i_2.b
        // (dirty shl 6) and 0x380 moves modifier's slot from bits 1-2 to bits 7-8, the slot of the
        // third argument, which is where modifier is passed.
        T4.k_2.c(
            request, "", modifier, null, null, errorHandler as Function1<*, *>, fitScale, null, p,
            ((dirty shl 6) and 0x380) or 0x6000030, 6, 64248
        )
        currentContentScale = fitScale
        shimmer = true
    } else {
        p.S()
        currentContentScale = contentScale
    }
    val scope: s0_2? = p.t()
    if (scope != null) {
        scope.d = BitmapImageRestart(modifier, bitmap, shimmer, currentContentScale, changed)
    }
}

/**
 * Displays the image at [imageUrl] inside a constraints box, styled by [theme].
 */
fun UrlImage(
    modifier: z0.r_2?,
    imageUrl: String,
    theme: ImageTheme?,
    enableShimmer: Boolean,
    contentScale: W0.j_2?,
    resizeToScreen: Boolean,
    errorResId: Int?,
    composer: n0.l?,
    changed: Int,
    defaults: Int
) {
    val p = composer as n0.p_2
    p.a0(1607881876)
    // Default bits: 1 modifier, 4 theme, 0x10 contentScale, 0x20 resizeToScreen, 0x80 errorResId.
    // imageUrl has no default, so its 0x30 slot is only filled from p.g when changed leaves it
    // empty.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: z0.r_2?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (p.g(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (p.g(imageUrl)) 32 else 16)
    }
    val themeDefault = defaults and 4
    var currentTheme: ImageTheme?
    if (themeDefault != 0) {
        dirty = dirty or 0x180
        currentTheme = theme
    } else if ((changed and 0x180) == 0) {
        currentTheme = theme
        dirty = dirty or (if (p.i(theme)) 256 else 128)
    } else {
        currentTheme = theme
    }
    // The 0xc00 and 0x180000 slots are always filled. A defaulted contentScale rebuilds from dirty
    // with 0x6c00, which is that 0xc00 plus its own slot 0x6000.
    var dirty2 = dirty or 0xc00
    val contentScaleDefault = defaults and 0x10
    if (contentScaleDefault != 0) {
        dirty2 = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (p.g(contentScale)) 16384 else 8192)
    }
    var resize = resizeToScreen
    val resizeDefault = defaults and 0x20
    if (resizeDefault != 0) {
        dirty2 = dirty2 or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty2 = dirty2 or (if (p.h(resize)) 131072 else 65536)
    }
    var dirty3 = 0x180000 or dirty2
    val errorDefault = defaults and 0x80
    var currentErrorResId: Int?
    if (errorDefault != 0) {
        dirty3 = 0xd80000 or dirty2
        currentErrorResId = errorResId
    } else if ((0xc00000 and changed) == 0) {
        currentErrorResId = errorResId
        dirty3 = dirty3 or (if (p.g(errorResId)) 8388608 else 4194304)
    } else {
        currentErrorResId = errorResId
    }
    var shimmer = enableShimmer
    val currentContentScale: W0.j_2?
    if (p.P(dirty3 and 1, (0x492493 and dirty3) != 4793490)) {
        if (modifierDefault != 0) {
            currentModifier = z0.o_2.a
        }
        if (themeDefault != 0) {
            currentTheme = null
        }
        if (contentScaleDefault != 0) {
            currentContentScale = null
        } else {
            currentContentScale = contentScale
        }
        if (resizeDefault != 0) {
            resize = true
        }
        if (errorDefault != 0) {
            currentErrorResId = null
        }
        // UrlImageContent is given the resolved modifier, resize flag, theme, url, scale and error
        // id, so the content sees the defaults substituted just above.
        P.e_2.a(
            null, null, false,
            v0.d_2.d(
                1118749930,
                UrlImageContent(currentModifier, resize, currentTheme, imageUrl, currentContentScale, currentErrorResId),
                p
            ),
            p, 3072, 7
        )
        shimmer = true
    } else {
        p.S()
        currentContentScale = contentScale
    }
    // Unlike ThemedImage, only the original changed and defaults masks are forwarded along with
    // the resolved values.
    val scope: s0_2? = p.t()
    if (scope != null) {
        scope.d = UrlImageRestart(
            currentModifier, imageUrl, currentTheme, shimmer, currentContentScale, resize,
            currentErrorResId, changed, defaults
        )
    }
}

/**
 * Rewrites the size part of a Shopify image url (such as 100x100.jpg) to the given size,
 * clamped to 50..1000 and converted to pixels. Other urls, and urls that fail to parse,
 * are returned unchanged.
 */
fun resizeShopifyImageUrl(url: String, width: Float, height: Float): String {
    var result = url
    try {
        // Only urls whose authority contains "shopify" (case-sensitive) are rewritten. A url with
        // no authority, such as a relative path, comes back unchanged.
        val authority = Uri.parse(result).authority
        if (authority != null && authority.contains("shopify", false)) {
            val min = 50f
            val max = 1000f
            // Sizes arrive in dp and are multiplied by the system display density rather than the
            // composition's, then truncated by toInt. For example, a bounded width of 400 at
            // density 2.625 gives 1050 px.
            val widthPx = (qo.p_2.c(width, min, max) * Resources.getSystem().displayMetrics.density).toInt()
            val heightPx = (qo.p_2.c(height, min, max) * Resources.getSystem().displayMetrics.density).toInt()
            // Only the first size segment is matched, and its extension must be exactly jpg, png
            // or webp, so "100x100.jpeg" is left as is. For "shirt_100x100.jpg" at 1050 by 2100
            // px, the segment becomes "1050x2100.jpg".
            val match = Regex("\\d+x\\d+\\.(jpg|png|webp)").find(result)
            if (match != null) {
                result = kotlin.text.A_2.o(
                    result,
                    match.value,
                    "${widthPx}x${heightPx}.${match.groupValues[1]}"
                )
            }
        }
    } catch (e: Exception) {
    }
    return result
}
