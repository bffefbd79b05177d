/*
 * Draws a story progress indicator as a row of equal segments, and wraps story content in a
 * tappable visibility animation. StoryProgressBar keeps one Animatable shared by all segments. It
 * resets whenever the index or duration changes and, with autoPlay on, runs linearly to full over
 * durationMs before calling onComplete. AnimatedStoryContent shows its content while the
 * visibility state is false and passes the link to the tap handler.
 */
package app.product.ui

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.story.StoryProgressTheme
import app.ui.modifiers.noRippleClickable as onTap

@Composable
fun StoryProgressBar(
    count: Int,
    currentIndex: Int,
    theme: StoryProgressTheme,
    autoPlay: Boolean,
    paused: Boolean,
    durationMs: Long,
    onComplete: () -> Unit
) {
    val progress = remember { Animatable(0f) }
    // The reset runs in its own effect, so a new index starts from empty even when autoPlay is
    // off.
    LaunchedEffect(currentIndex, durationMs) {
        progress.snapTo(0f)
    }
    // Changing any key cancels a running animation, which ends this coroutine before onComplete,
    // so only a segment that finishes advances the story.
    LaunchedEffect(autoPlay, currentIndex, durationMs) {
        if (autoPlay) {
            progress.animateTo(1f, tween(durationMillis = durationMs.toInt(), easing = LinearEasing))
            onComplete()
        }
    }
    val rowModifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()
    // While paused, the row shrinks to zero size and every colour turns transparent, which hides
    // the bar without removing it.
    Row(
        modifier = if (paused) rowModifier.size(0.dp) else rowModifier.height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until count) {
            val trackColor = if (paused) {
                Color.Transparent
            } else {
                // parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException
                // on others; the opacity sets the alpha.
                Color(AndroidColor.parseColor(theme.backgroundColor)).copy(alpha = theme.backgroundOpacity)
            }
            // Every segment gets weight 1/count, so all segments share the width equally.
            Row(
                modifier = Modifier
                    .height(2.dp)
                    .clip(RoundedCornerShape(50))
                    .background(trackColor)
                    .weight(1f / count)
            ) {
                var barModifier = Modifier
                    .background(if (paused) Color.Transparent else Color(AndroidColor.parseColor(theme.progressColor)))
                    .fillMaxHeight()
                // The current bar follows the animation, earlier bars are full
                if (index == currentIndex) {
                    barModifier = barModifier.fillMaxWidth(progress.value)
                } else if (index in 0..currentIndex) {
                    barModifier = barModifier.fillMaxWidth()
                }
                // Later segments get no width and stay empty. With count 3 and currentIndex 1,
                // segment 0 is full, segment 1 follows the progress and segment 2 shows only the
                // track.
                Box(modifier = barModifier)
            }
            // Gaps go only between segments, never after the last one.
            if (index != count - 1) {
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

@Composable
fun AnimatedStoryContent(
    visibility: State<Boolean>,
    modifier: Modifier,
    link: String?,
    goToPlpFromStory: (String?) -> Unit,
    content: @Composable () -> Unit
) {
    // The content is visible while the state is false, so a true value hides it.
    AnimatedVisibility(
        visible = !visibility.value,
        modifier = modifier.onTap { goToPlpFromStory(link) }
    ) {
        content()
    }
}

/**
 * AnimatedStoryContent in the call form of the decompiled restart lambda
 * app.product.ui.ProductSceneContent (case 0): the content as the compiled composable lambda, with
 * the caller's Composer and change flags.
 */
@JvmName("AnimatedStoryContent")
@Suppress("UNCHECKED_CAST")
fun animatedStoryContentCall(
    visibility: State<Boolean>,
    modifier: Modifier,
    link: String?,
    goToPlpFromStory: Function1<*, *>,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = app.concierge.composeInto(composer, changed) {
    AnimatedStoryContent(visibility, modifier, link, goToPlpFromStory as (String?) -> Unit) {
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
