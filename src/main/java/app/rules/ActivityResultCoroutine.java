/*
 * Carries the activity, number and last result of AppHelper.runForActivity between resumptions.
 */
package app.rules;

import android.app.Activity;

import app.core2.AppHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityResultCoroutine extends ContinuationImpl {
  public Activity activity;
  public int number;
  public Object result;
  public int label;
  public final AppHelper helper;

  public ActivityResultCoroutine(AppHelper appHelper, ContinuationImpl continuation) {
      super(continuation);
      this.helper = appHelper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit is set on label, then runForActivity is re-entered with this object, which
      // carries activity, number and result.
      this.label |= Integer.MIN_VALUE;
      return this.helper.runForActivity(null, 0, this);
  }
}
