/*
 * Returns one value per kind from a single no-argument invoke, so one class can back many
 * Function0 call sites that differ only in the integer given at construction. Most kinds return
 * the result of a static no-argument method on a cart, category, customer, filter, lock, login,
 * loyalty or order model class. A few kinds return Unit.INSTANCE or null, and one throws. Nothing
 * is cached here: each invoke calls the static method again, so whether repeated calls yield the
 * same object depends on that method.
 */
package app.model.factory;

import com.dorravex.model.api.cart.CartProductOptionSlot;
import com.dorravex.model.api.cart.CartProductSelectionOptionItem;
import com.dorravex.model.api.cart.CartWarningUpdates;
import com.dorravex.model.api.cart.SlotStatus;
import com.dorravex.model.api.category.Category;
import com.dorravex.model.api.category.FeaturedContent;
import com.dorravex.model.api.customers.CustomerAuthResponseModel;
import com.dorravex.model.api.customers.CustomerUpdateRequestModel;
import com.dorravex.model.api.customers.NewCustomerRequest;
import com.dorravex.model.api.filter.raw.FilterGroupResponse;
import com.dorravex.model.api.lock.LockHeaderResponse;
import com.dorravex.model.api.lock.LockHeaderStatus;
import com.dorravex.model.api.login.MultipassTokenDescription;
import com.dorravex.model.api.login.SSOTokenProvider;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.api.loyalty.LoyaltyTransactionType;
import com.dorravex.model.api.loyalty.LoyaltyTransactions;
import com.dorravex.model.api.order.CheckoutOrderRequest;
import com.dorravex.model.api.order.CheckoutRequestBasketItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n0.A_2;

public final class ModelFactory implements Function0 {
    // Selects which value the factory produces.
    public final int kind;

    /**
     * Any int is accepted; values of 29 and above, and all negative values, fall to the default
     * branch.
     */
    public ModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CartProductOptionSlot.productSelectionSerializer();
            case 1:
                return CartProductSelectionOptionItem.attributesSerializer();
            case 2:
                return CartWarningUpdates.outOfStockSerializer();
            case 3:
                return CartWarningUpdates.notEnoughStockSerializer();
            case 4:
                return SlotStatus.createSerializer();
            case 5:
                return Category.tagsSerializer();
            case 6:
                return Category.metaFieldsSerializer();
            case 7:
                return Category.relatedCategoriesSerializer();
            case 8:
                return Category.categoryRelationsSerializer();
            case 9:
                return FeaturedContent.typeSerializer();
            // Kind 10 never returns: invoking it always throws IllegalStateException with this
            // fixed message, so any caller invoking this kind must expect the exception.
            case 10:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                return CustomerAuthResponseModel.userErrorsSerializer();
            case 12:
                return CustomerUpdateRequestModel.createChildSerializer();
            case 13:
                return NewCustomerRequest.createSerializer();
            case 14:
                return FilterGroupResponse.createSerializer();
            case 15:
                return LockHeaderResponse.createSerializer();
            case 16:
                return LockHeaderStatus.createSerializer();
            // Kind 17 returns null, so callers using this kind cannot rely on a non-null result.
            case 17:
                {
                    // Reading the field initializes its holder class; no value is produced.
                    A_2 local = I2.a_2.a;
                    return null;
                }
            // Kinds 18 and 19 both produce Unit.INSTANCE with no other effect.
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return MultipassTokenDescription.createSerializer();
            case 21:
                return SSOTokenProvider.createSerializer();
            case 22:
                return LoyaltySummaryResponse.createRewardRateSummarySerializer();
            case 23:
                return LoyaltySummaryResponse.createRewardsSerializer();
            case 24:
                return LoyaltySummaryResponse.createTransactionsSerializer();
            case 25:
                return LoyaltyTransactionType.createSerializer();
            case 26:
                return LoyaltyTransactions.createSerializer();
            case 27:
                return CheckoutOrderRequest.createSerializer();
            case 28:
                return CheckoutRequestBasketItem.bundleProductsSerializer();
            // Reached for 29 and for every value no case lists, including negatives.
            default:
                return CheckoutRequestBasketItem.lineItemAttributesSerializer();
        }
    }
}
