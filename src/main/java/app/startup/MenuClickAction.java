/*
 * Runs a deferred tab selection on MainActivity's router when invoke is called. Kind 0 opens home
 * and kind 1 opens a blog screen, and both always pass the menu item's id and navigationFlag. The
 * constructor used sets kind, and the two constructors differ only in parameter order; invoke
 * always returns Unit.
 */
package app.startup;

import android.view.MenuItem;

import app.links.AppNavigator;
import app.config.InfoConfigProvider;
import app.customer.PreferencesStorage;
import app.navigation2.AppRouter;
import app.tabbar.TabBarItem;

import com.dorravex.android.main.MainActivity;
import com.dorravex.model.theme.base.LinkConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuClickAction implements Function0 {
  public final int kind;
  public final MainActivity activity;
  public final MenuItem menuItem;
  public final boolean navigationFlag;
  public final TabBarItem tabBarItem;

  /**
   * This argument order sets kind 1, the blog action.
   */
  public MenuClickAction(MainActivity mainActivity, MenuItem menuItem, boolean navigationFlag, TabBarItem tabBarItem) {
    this.kind = 1;
    this.activity = mainActivity;
    this.menuItem = menuItem;
    this.navigationFlag = navigationFlag;
    this.tabBarItem = tabBarItem;
  }

  /**
   * Putting tabBarItem second sets kind 0, the home action.
   */
  public MenuClickAction(MainActivity mainActivity, TabBarItem tabBarItem, MenuItem menuItem, boolean navigationFlag) {
    this.kind = 0;
    this.activity = mainActivity;
    this.tabBarItem = tabBarItem;
    this.menuItem = menuItem;
    this.navigationFlag = navigationFlag;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        int i = MainActivity.STABLE;
        AppNavigator appnavigator = this.activity.getRouter();
        // A stored LinkConfig with a non-null payload sends that payload to showHome, with false
        // as the first argument. If either the LinkConfig or its payload is null,
        // tabBarItem.payload is used instead.
        LinkConfig linkConfig = ((PreferencesStorage) this.activity.getMainViewModel().storage).getSelectedHomeScreen();
        String payload;
        // Fall back to the tab's own payload when no home screen is selected
        if (linkConfig == null || (payload = linkConfig.getPayload()) == null) {
          payload = this.tabBarItem.getPayload();
        }
        ((AppRouter) appnavigator).showHome(false, payload, Integer.valueOf(this.menuItem.getItemId()), this.navigationFlag);
        return Unit.INSTANCE;
      }
      default:
        int i3 = MainActivity.STABLE;
        // When getBlogCategories is true, the list opens for the item id. Otherwise the fixed
        // BLOG_CATEGORY_ALL key and the tab's title open a single category screen.
        if (((InfoConfigProvider) this.activity.getMainViewModel().getVennConfig()).getConfig().getBlogCategories()) {
          AppNavigator appnavigator = this.activity.getRouter();
          int itemId = this.menuItem.getItemId();
          ((AppRouter) appnavigator).showBlogList(Integer.valueOf(itemId), false, this.navigationFlag);
        } else {
          AppNavigator appnavigator = this.activity.getRouter();
          TabBarItem tabBarItem = this.tabBarItem;
          ((AppRouter) appnavigator).showBlogCategory("BLOG_CATEGORY_ALL", tabBarItem.getTitle(), Integer.valueOf(this.menuItem.getItemId()), this.navigationFlag);
        }
        return Unit.INSTANCE;
    }
  }
}
