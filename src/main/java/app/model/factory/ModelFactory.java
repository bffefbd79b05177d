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

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import com.dorravex.model.api.Tag;
import com.dorravex.model.api.cart.CartAttributeItem;
import com.dorravex.model.api.cart.CartBundleProductItem;
import com.dorravex.model.api.cart.CartLineItemResponse;
import com.dorravex.model.api.category.CategoryRelation;
import com.dorravex.model.api.category.RelatedCategory;
import com.dorravex.model.api.loyalty.LoyaltyReward;
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary;
import com.dorravex.model.api.order.CheckoutLineItemAttribute;
import com.dorravex.model.api.product.MediaType;
import com.dorravex.model.api.product.MetaFieldConfig;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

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
                return new ArrayListSerializer(CartProductSelectionOptionItem.Companion.serializer());
            case 1:
                return new ArrayListSerializer(CartAttributeItem.Companion.serializer());
            case 2:
                return new ArrayListSerializer(CartLineItemResponse.Companion.serializer());
            case 3:
                return new ArrayListSerializer(CartLineItemResponse.Companion.serializer());
            case 4:
                return SlotStatus.Companion.serializer();
            case 5:
                return new ArrayListSerializer(Tag.Companion.serializer());
            case 6:
                return new ArrayListSerializer(MetaFieldConfig.Companion.serializer());
            case 7:
                return new ArrayListSerializer(RelatedCategory.Companion.serializer());
            case 8:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(CategoryRelation.Companion.serializer()));
            case 9:
                return MediaType.Companion.serializer();
            // Kind 10 never returns: invoking it always throws IllegalStateException with this
            // fixed message, so any caller invoking this kind must expect the exception.
            case 10:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 12:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 13:
                return NewCustomerRequest.Companion.serializer();
            case 14:
                return FilterGroupResponse.Companion.serializer();
            case 15:
                return LockHeaderStatus.Companion.serializer();
            case 16:
                return LockHeaderStatus.Companion.serializer();
            // Kind 17 returns null, so callers using this kind cannot rely on a non-null result.
            case 17:
                {
                    // Reading the field initializes its holder class; no value is produced.
                    ProvidableCompositionLocal local = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                    return null;
                }
            // Kinds 18 and 19 both produce Unit.INSTANCE with no other effect.
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return MultipassTokenDescription.Companion.serializer();
            case 21:
                return SSOTokenProvider.Companion.serializer();
            case 22:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, LoyaltyRewardRateSummary.Companion.serializer());
            case 23:
                return new ArrayListSerializer(LoyaltyReward.Companion.serializer());
            case 24:
                return new ArrayListSerializer(LoyaltyTransactions.Companion.serializer());
            case 25:
                return LoyaltyTransactionType.Companion.serializer();
            case 26:
                return LoyaltyTransactions.Companion.serializer();
            case 27:
                return CheckoutOrderRequest.Companion.serializer();
            case 28:
                return new ArrayListSerializer(CartBundleProductItem.Companion.serializer());
            // Reached for 29 and for every value no case lists, including negatives.
            default:
                return new ArrayListSerializer(CheckoutLineItemAttribute.Companion.serializer());
        }
    }
}
