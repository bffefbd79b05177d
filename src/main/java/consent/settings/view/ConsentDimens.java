/*
 * Compose foundation's drag detector constant that the decompiled swipe handler
 * (app.compose.screens.PointerInputHandler) reads before detecting its drag and then leaves unused.
 * Guess: the detector's mouse-to-touch slop ratio (mouse slop 0.125dp over the 18dp touch slop).
 */
package consent.settings.view;

public final class ConsentDimens {
    public static final float a = 0.125f / 18f;

    private ConsentDimens() {
    }
}
