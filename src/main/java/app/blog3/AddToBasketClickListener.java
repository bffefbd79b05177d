/*
 * Handles clicks on the blog post screen in one of two modes chosen by an integer kind. Kind 0
 * opens the basket/wishlist route through the fragment's router. Any other kind starts a job on
 * the view model's scope that adds the first product to the cart, then shows a toast. The toast
 * text comes from the config's Android override strings when one is set, and otherwise from a
 * bundled string resource.
 */
package app.blog3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.config.InfoConfigProvider;
import app.links.AppNavigator;
import app.links.AppNavigatorKt;
import com.dorravex.android.R;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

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
          AppNavigatorKt.openBasketWishlist(fragment.getRouter(), false, true, false, null, true);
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
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddProductToCartJob(viewModel, product, null));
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
