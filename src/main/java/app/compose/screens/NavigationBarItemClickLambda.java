/*
 * Click action for a navigation-bar option. When invoked, it sends the item's link first to
 * ButtonLinker.openLink if a handler was given, then to onNavigate if one was given, so both run
 * when both are set. All three variant branches do exactly the same work.
 */
package app.compose.screens;

import linking.ButtonLinker;

import com.dorravex.model.theme.navbar.NavigationBarOptionsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationBarItemClickLambda implements Function0 {
   public final int variant;
   public final ButtonLinker handler;
   public final NavigationBarOptionsItem item;
   public final Function1 onNavigate;

   /**
    * variant is stored as given with no range check; any value other than 0 or 1 takes the default
    * branch.
    */
   public NavigationBarItemClickLambda(ButtonLinker handler, NavigationBarOptionsItem item, Function1<Object, Object> onNavigate, int variant) {
      this.variant = variant;
      this.handler = handler;
      this.item = item;
      this.onNavigate = onNavigate;
   }

   @Override
   public final Object invoke() {
      // The branch taken does not change the result. Every path reads item.getLink() only inside a
      // non-null check, so item may be null only when handler and onNavigate are both null.
      switch (this.variant) {
         case 0:
            ButtonLinker handler = (ButtonLinker)this.handler;
            NavigationBarOptionsItem item = (NavigationBarOptionsItem)this.item;
            if (handler != null) {
               ButtonLinker.openLink(handler, item.getLink());
            }

            if (this.onNavigate != null) {
               this.onNavigate.invoke(item.getLink());
            }

            return Unit.INSTANCE;
         case 1:
            handler = (ButtonLinker)this.handler;
            item = (NavigationBarOptionsItem)this.item;
            if (handler != null) {
               ButtonLinker.openLink(handler, item.getLink());
            }

            if (this.onNavigate != null) {
               this.onNavigate.invoke(item.getLink());
            }

            return Unit.INSTANCE;
         default:
            handler = (ButtonLinker)this.handler;
            item = (NavigationBarOptionsItem)this.item;
            if (handler != null) {
               ButtonLinker.openLink(handler, item.getLink());
            }

            if (this.onNavigate != null) {
               this.onNavigate.invoke(item.getLink());
            }

            return Unit.INSTANCE;
      }
   }
}
