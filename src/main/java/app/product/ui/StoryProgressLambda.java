/*
 * Compose content lambda that holds the arguments captured for a story progress bar and, when
 * invoked with a Composer, renders StoryProgressKt.StoryProgressBar with them.
 */
package app.product.ui;

import com.dorravex.model.theme.story.StoryProgressTheme;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryProgressLambda implements Function2 {
  public final int currentIndex2;

  public final int totalCount;

  public final StoryProgressTheme theme3;

  public final boolean autoPlay;

  public final boolean paused;

  public final long durationMs;

  public final Function0 onComplete;

  public StoryProgressLambda(
      int currentIndex, int totalCount, StoryProgressTheme theme3, boolean autoPlay, boolean paused,
      long durationMs, Function0 onComplete, int flags
  ) {
    this.currentIndex2 = currentIndex;
    this.totalCount = totalCount;
    this.theme3 = theme3;
    this.autoPlay = autoPlay;
    this.paused = paused;
    this.durationMs = durationMs;
    this.onComplete = onComplete;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // The changed flags handed to the bar are always ComposeUtils.computeFlags(1), not the p2
    // value the caller supplies.
    int i = ComposeUtils.computeFlags(1);
    StoryProgressKt.StoryProgressBar(
        currentIndex2,
        totalCount,
        theme3,
        autoPlay,
        paused,
        durationMs,
        onComplete,
        composer,
        i
    );
    // Returns Unit.INSTANCE because Function2 must return an object, while the bar draws as a side
    // effect.
    return Unit.INSTANCE;
  }
}
