/*
 * Handles clicks on the blog post screen in one of two modes chosen by an integer kind. Kind 0
 * opens the basket/wishlist route through the fragment's router. Any other kind starts a job on
 * the view model's scope that adds the first product to the cart, then shows a toast. The toast
 * text comes from the config's Android override strings when one is set, and otherwise from a
 * bundled string resource.
 */
package app.blog3;

import Jp.F_2;
import Jp.Q_2;

import app.config.InfoConfigProvider;
import app.links.AppNavigator;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.g0;

import com.dorravex.model.api.product.Product;
import com.dorravex.model.config.OverrideString;
import com.dorravex.model.config.OverrideStringKey;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class AddToBasketClickListener implements View.OnClickListener {
  public AddToBasketClickListener(BlogPostFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        {
          BlogPostFragment fragment = this.fragment;
          AppNavigator.openBasketWishlist(fragment.getRouter(), false, false, null, false, 31);
          break;
        }
      default:
        {
          String toastMessage = null;
          BlogPostFragment fragment = this.fragment;
          BlogPostViewModel viewModel = fragment.getViewModel();
          // Only the first product is used. An empty list gives null, so the cart job is skipped,
          // but the toast is still shown.
          Product product = (Product) CollectionsKt.firstOrNull((List) viewModel.products.getValue());
          if (product != null) {
            J2.a_2 viewModelScope = g0.i(viewModel);
            Sp.e_2 dispatcher = Q_2.a;
            F_2.B(viewModelScope, Sp.d_2.b, null, new AddProductToCartJob(viewModel, product, null), 2);
          }
          Context context = fragment.getContext();
          OverrideString overrideStrings = ((InfoConfigProvider) fragment.getVennConfig()).getInfoConfig().getOverrideStrings();
          if (overrideStrings != null) {
            Map<OverrideStringKey, String> androidStrings = overrideStrings.getAndroid();
            if (androidStrings != null) {
              toastMessage = androidStrings.get(OverrideStringKey.AddToBasketToastMessage);
            }
          }
          // The bundled string is read only when no override text was found. With no context, the
          // message stays null.
          if (toastMessage == null) {
            Context currentContext = fragment.getContext();
            if (currentContext != null) {
              toastMessage = currentContext.getString(R.string.added_to_cart);
            }
          }
          Toast.makeText(context, toastMessage, 0).show();
          break;
        }
    }
  }

  public final int kind;

  public final BlogPostFragment fragment;
}
