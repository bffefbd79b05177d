/*
 * Stores the arguments for one of two composables and replays them when invoked with a composer
 * and an int. Variants 0 and 1, filled by the second constructor, both call
 * ComposeComponents.navigationBarLayout with identical arguments. Variant 2, filled by the first
 * constructor, calls SearchBarKt3.SearchBarWithFocus. The Object-typed fields are shared slots
 * whose run-time type depends on the variant, so invoke casts them back in each branch, and the
 * slot names fit only the navigation-bar case.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import linking.ButtonLinker;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;
import app.links.AppNavigator;
import app.plp.ui.SearchBarKt3;

import com.dorravex.model.theme.base.Padding;
import com.dorravex.model.theme.navbar.NavigationBarTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationBarLambda implements Function2 {
   public final int variant;
   /**
    * Slot contents for variants 0 and 1 versus variant 2: modifier holds a Modifier2 or an
    * AppNavigator, and theme a NavigationBarTheme or a FocusManagerHolder. onClick holds a
    * ButtonLinker or a Function1, and title and subtitle hold ComposableFunction3 values or a
    * String and a ContentState. padding holds a v0.c_2 or a Padding.
    */
   public final Object modifier;
   public final Object theme;
   public final Function1 onSelect;
   public final Object onClick;
   public final Object title;
   public final Object subtitle;
   public final boolean enabled;
   public final Object padding;
   public final Function0 onLongPress;
   public final int changedFlags;
   public final int extraFlags;

   /**
    * Always sets variant 2. onAction goes to onSelect and onClick to the onClick slot, and
    * SearchBarWithFocus receives them in that order, third then fourth.
    */
   public NavigationBarLambda(AppNavigator navigator, TextFieldValue manager, Function1<Object, Object> onAction, Function1<Object, Object> onClick, String placeholder, FocusRequester leadingIcon, boolean trailingIcon, Padding padding, Function0<Object> onLongPress, int i, int i1) {
      this.variant = 2;
      this.modifier = navigator;
      this.theme = manager;
      this.onSelect = onAction;
      this.onClick = onClick;
      this.title = placeholder;
      this.subtitle = leadingIcon;
      this.enabled = trailingIcon;
      this.padding = padding;
      this.onLongPress = onLongPress;
      this.changedFlags = i;
      this.extraFlags = i1;
   }

   /**
    * The caller supplies variant, and it must be 0 or 1. Any other value reaches the default
    * branch, whose casts expect the first constructor's types and would throw ClassCastException
    * on a Modifier2.
    */
   public NavigationBarLambda(Modifier modifier, NavigationBarTheme style, ButtonLinker linker, Function1<Object, Object> onAction, boolean title, Function0<Object> onLongPress, Function3 text, Function3 icon, ComposableLambda trailing, int changed, int changed1, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.theme = style;
      this.onClick = linker;
      this.onSelect = onAction;
      this.enabled = title;
      this.onLongPress = onLongPress;
      this.title = text;
      this.subtitle = icon;
      this.padding = trailing;
      this.changedFlags = changed;
      this.extraFlags = changed1;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            Modifier modifier = (Modifier) this.modifier;
            NavigationBarTheme theme = (NavigationBarTheme) this.theme;
            ButtonLinker linker = (ButtonLinker) this.onClick;
            Function3 title = (Function3) this.title;
            Function3 subtitle = (Function3) this.subtitle;
            ComposableLambda padding = (ComposableLambda) this.padding;
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The stored changedFlags get their low bit set before ComposeUtils.E, while
            // extraFlags is forwarded unchanged; the int argument is unboxed but not read.
            int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeComponents.navigationBarLayout(
                  modifier,
                  theme,
                  linker,
                  this.onSelect,
                  this.enabled,
                  this.onLongPress,
                  title,
                  subtitle,
                  (Function3) padding,
                  composer,
                  i,
                  this.extraFlags
            );
            return Unit.INSTANCE;
         case 1:
            Modifier modifier2 = (Modifier) this.modifier;
            NavigationBarTheme theme2 = (NavigationBarTheme) this.theme;
            ButtonLinker linker2 = (ButtonLinker) this.onClick;
            Function3 title2 = (Function3) this.title;
            Function3 subtitle2 = (Function3) this.subtitle;
            ComposableLambda padding2 = (ComposableLambda) this.padding;
            Composer composer2 = (Composer) obj;
            ((Number) obj2).intValue();
            i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeComponents.navigationBarLayout(
                  modifier2,
                  theme2,
                  linker2,
                  this.onSelect,
                  this.enabled,
                  this.onLongPress,
                  title2,
                  subtitle2,
                  (Function3) padding2,
                  composer2,
                  i,
                  this.extraFlags
            );
            return Unit.INSTANCE;
         default:
            AppNavigator modifier3 = (AppNavigator) this.modifier;
            TextFieldValue theme3 = (TextFieldValue) this.theme;
            Function1 onAction = (Function1) this.onClick;
            String title3 = (String) this.title;
            FocusRequester subtitle3 = (FocusRequester) this.subtitle;
            Padding padding3 = (Padding) this.padding;
            Composer composer3 = (Composer) obj;
            ((Number) obj2).intValue();
            i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // trailingIcon and onLongPress from the first constructor, kept in enabled and
            // onLongPress, reach SearchBarWithFocus in seventh and ninth position.
            SearchBarKt3.SearchBarWithFocus(
                  modifier3,
                  theme3,
                  this.onSelect,
                  onAction,
                  title3,
                  subtitle3,
                  this.enabled,
                  padding3,
                  this.onLongPress,
                  composer3,
                  i,
                  this.extraFlags
            );
            return Unit.INSTANCE;
      }
   }
}
