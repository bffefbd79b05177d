/*
 * Reads one typed value from the ShopFragment's arguments Bundle, with the key fixed at
 * construction by kind. Each branch fetches the raw entry and returns it only when it has the
 * expected type. Otherwise kinds 0 to 3 return null, kind 4 returns 0, and the last two flags
 * return false, so a missing Bundle and a missing key behave alike.
 */
package app.shop;

import android.os.BaseBundle;

import app.links.ShopBarType;

import kotlin.jvm.functions.Function0;

// Reads one of the fragment's arguments, chosen by kind.
public final class ArgumentReader implements Function0 {
  /**
   * Values 0 to 5 pick a key, and 6 or any other value falls to the default branch.
   */
  public final int kind;
  public final ShopFragment fragment;

  public ArgumentReader(ShopFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        final BaseBundle arguments0 = fragment.getArguments();
        final Object arg$selectedTabIndex = arguments0 != null ? arguments0.get("BUNDLE_SELECTED_TAB_INDEX") : null;
        // A type mismatch counts as absent. An index stored as a Long rather than an Integer
        // yields null here, not a converted number.
        return arg$selectedTabIndex instanceof Integer ? (Integer) arg$selectedTabIndex : null;

      case 1:
        final BaseBundle arguments1 = fragment.getArguments();
        final Object arg$fragmentStyle = arguments1 != null ? arguments1.get("BUNDLE_FRAGMENT_STYLE") : null;
        return arg$fragmentStyle instanceof ShopBarType ? (ShopBarType) arg$fragmentStyle : null;

      case 2:
        final BaseBundle arguments2 = fragment.getArguments();
        final Object arg$selectedCategory = arguments2 != null ? arguments2.get("BUNDLE_SELECTED_CATEGORY") : null;
        return arg$selectedCategory instanceof String ? (String) arg$selectedCategory : null;

      case 3:
        final BaseBundle arguments3 = fragment.getArguments();
        final Object arg$tabBarItemId = arguments3 != null ? arguments3.get("BUNDLE_TAB_BAR_ITEM_ID") : null;
        return arg$tabBarItemId instanceof Integer ? (Integer) arg$tabBarItemId : null;

      case 4:
        final BaseBundle arguments4 = fragment.getArguments();
        final Object arg$containerId = arguments4 != null ? arguments4.get("BUNDLE_CONTAINER_ID") : null;
        // Unlike kinds 0 to 3, the container id is never null, so unboxing it cannot throw.
        return arg$containerId instanceof Integer ? (Integer) arg$containerId : Integer.valueOf(0);

      case 5:
        final BaseBundle arguments5 = fragment.getArguments();
        final Object arg$comeFromVSearchBar = arguments5 != null ? arguments5.get("BUNDLE_COME_FROM_V_SEARCH_BAR") : null;
        return arg$comeFromVSearchBar instanceof Boolean ? (Boolean) arg$comeFromVSearchBar : Boolean.FALSE;

      default:
        final BaseBundle arguments6 = fragment.getArguments();
        final Object arg$comeFromTabSmartSearch = arguments6 != null ? arguments6.get("BUNDLE_COME_FROM_TAB_SMART_SEARCH") : null;
        return arg$comeFromTabSmartSearch instanceof Boolean ? (Boolean) arg$comeFromTabSmartSearch : Boolean.FALSE;
    }
  }
}
