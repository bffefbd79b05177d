/*
 * Reads one argument from OccasionsFragment's arguments bundle each time it is invoked. The kind
 * chosen at construction decides which one: 0 returns BUNDLE_TAB_BAR_ITEM_ID as an Integer, 1
 * returns OCCASION_PRODUCT_ID as a String, and any other kind returns OCCASION_IMAGE_INDEX as an
 * Integer.
 */
package app.product.detail;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class BundleArgumentGetter implements Function0 {
  public BundleArgumentGetter(OccasionsFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  /** The getter of the occasion's image index (OCCASION_IMAGE_INDEX), the form the occasions page takes. */
  public BundleArgumentGetter(OccasionsFragment fragment) {
    this(fragment, 2);
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          OccasionsFragment fragment = this.fragment;
          BaseBundle arguments = fragment.getArguments();
          Object value = arguments != null ? arguments.get("BUNDLE_TAB_BAR_ITEM_ID") : null;
          // A missing bundle, a missing key or a value of another type all give null instead of a
          // ClassCastException. For example, a Long stored under the key returns null.
          if (!(value instanceof Integer)) {
            value = null;
          }
          return (Integer) value;
        }
      case 1:
        {
          OccasionsFragment fragment = this.fragment;
          BaseBundle arguments = fragment.getArguments();
          Object value = arguments != null ? arguments.get("OCCASION_PRODUCT_ID") : null;
          if (!(value instanceof String)) {
            value = null;
          }
          return (String) value;
        }
      default:
        {
          OccasionsFragment fragment = this.fragment;
          BaseBundle arguments = fragment.getArguments();
          Object value = arguments != null ? arguments.get("OCCASION_IMAGE_INDEX") : null;
          if (!(value instanceof Integer)) {
            value = null;
          }
          return (Integer) value;
        }
    }
  }

  public final int kind;

  public final OccasionsFragment fragment;
}
