/*
 * Decides whether a configured rule tree holds for the current customer and product. evaluateGroup
 * is the entry point: it runs each child through evaluateCondition, which sends customer
 * conditions, product conditions and nested groups to the right check. Nested groups recurse back
 * into evaluateGroup, and each group's results are combined with its ALL or ANY operator. Nothing
 * is kept between calls; every check reads only the customer, product state, config and recently
 * viewed list passed in. When data is missing, some sources pass and others fail, as noted at each
 * branch.
 */
package app.rules

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.CustomerCondition
import com.dorravex.model.shared.CustomerConditionSource
import com.dorravex.model.shared.ExistenceExpression
import com.dorravex.model.shared.ExistenceOperator
import com.dorravex.model.shared.LogicCondition
import com.dorravex.model.shared.LogicGroup
import com.dorravex.model.shared.LogicOperator
import com.dorravex.model.shared.NumericExpression
import com.dorravex.model.shared.NumericOperator
import com.dorravex.model.shared.ProductCondition
import com.dorravex.model.shared.ProductConditionSource
import com.dorravex.model.shared.TextExpression
import com.dorravex.model.shared.TextOperator
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState

object ConditionEvaluator {
  fun evaluateGroup(
    group: LogicGroup?,
    customer: Customer?,
    state: ProductState?,
    infoConfig: InfoConfig,
    recentlyViewedProductList: List<Product>
  ): Boolean {
    // Every condition is evaluated before the results are combined, with no short-circuit; a null
    // group or null condition list leaves a null list here.
    return group?.conditions?.map {
      evaluateCondition(
        condition = it,
        customer = customer,
        state = state,
        infoConfig = infoConfig,
        recentlyViewedProductList = recentlyViewedProductList
      )
    }.let {
        // With no group, the let gives false, so the method returns false. An empty condition list
        // gives true under AND and false under OR; [true, false] gives false under AND and true
        // under OR.
        when (group?.logicOperator ?: return@let false) {
          LogicOperator.AND -> it?.all { item -> item }
          LogicOperator.OR -> it?.any { item -> item }
        }
      } == true
  }

  private fun evaluateCondition(
    condition: LogicCondition,
    customer: Customer?,
    state: ProductState?,
    infoConfig: InfoConfig,
    recentlyViewedProductList: List<Product>
  ): Boolean {
    return when (condition) {
      is CustomerCondition -> evaluateCustomerCondition(
        condition = condition,
        customer = customer,
      )

      is LogicGroup -> evaluateGroup(
        group = condition,
        customer = customer,
        state = state,
        infoConfig = infoConfig,
        recentlyViewedProductList = recentlyViewedProductList
      )

      is ProductCondition -> {
        // Without product state, product conditions count as met, so a group holding only product
        // conditions under ALL passes.
        if (state == null) return true
        evaluateProductCondition(
          condition = condition,
          state = state,
          infoConfig = infoConfig,
          recentlyViewedProductList = recentlyViewedProductList
        )
      }
    }
  }

  private fun evaluateProductCondition(
    condition: ProductCondition,
    state: ProductState,
    infoConfig: InfoConfig,
    recentlyViewedProductList: List<Product>
  ): Boolean {
    // A branch whose expression is not the expected type yields null, and the trailing elvis turns
    // that into false.
    return when (condition.source) {
      // A missing product fails this check.
      ProductConditionSource.InStock -> state.product?.isOutOfStock(infoConfig) == false
      ProductConditionSource.MetafieldKey -> (condition.expression as? ExistenceExpression)?.let {
        // A null key counts as not existing, so HIDE passes and SHOW fails.
        val exists = it.key?.let { key: String -> state.metaFields.any { it.key == key } } ?: false
        when (it.op) {
          ExistenceOperator.HIDE -> !exists
          ExistenceOperator.SHOW -> exists
        }
      }

      ProductConditionSource.MetafieldValue -> (condition.expression as? TextExpression)?.let {
        // If the key is null or no metafield matches, the condition passes whatever the operator.
        // Comparisons ignore case, so "Red" EQUALS "red" is true.
        val metafieldValue = state.metaFields.find { metafield: ProductMetaFieldState ->
          it.key?.let { key: String -> metafield.key == key } == true
        }?.value ?: return@let true
        when (it.op) {
          TextOperator.EQUALS -> metafieldValue.equals(it.value, ignoreCase = true)
          TextOperator.NOT_EQUALS -> !metafieldValue.equals(it.value, ignoreCase = true)
          TextOperator.CONTAINS -> metafieldValue.contains(it.value, ignoreCase = true)
          TextOperator.NOT_CONTAINS -> !metafieldValue.contains(it.value, ignoreCase = true)
        }
      }

      ProductConditionSource.RelatedCategoryRequired -> state.product?.relatedCategory != null
      ProductConditionSource.MinimumVariantCount -> (condition.expression as? NumericExpression)?.let {
        // Variations are counted from the state and compared as doubles: 3 variations pass
        // LARGER_OR_EQUAL 3.0 and fail SMALLER_THAN 3.0.
        val variantCount = state.variations.size.toDouble()
        when (it.op) {
          NumericOperator.EQUALS -> variantCount == it.value
          NumericOperator.LARGER_THAN -> variantCount > it.value
          NumericOperator.SMALLER_THAN -> variantCount < it.value
          NumericOperator.LARGER_OR_EQUAL -> variantCount >= it.value
          NumericOperator.SMALLER_OR_EQUAL -> variantCount <= it.value
        }
      }

      ProductConditionSource.New -> state.isNew
      // True when any variation has a quantity of exactly zero; with no product or null variations
      // the check passes.
      ProductConditionSource.OutOfStockVariation -> state.product?.variations?.let { variations ->
        variations.any { it.quantity == 0 }
      } ?: true
      // Unlike InStock, a missing product makes this pass.
      ProductConditionSource.OutOfStock -> state.product?.isOutOfStock(infoConfig) ?: true
      ProductConditionSource.ProductRelation -> (condition.expression as? ExistenceExpression)?.let {
        // A relation counts only when the key maps to a non-empty value; a null key, a missing
        // entry or an empty value all count as absent.
        val hasRelation = it.key?.let { key: String ->
          !(state.productRelations?.get(key).isNullOrEmpty())
        } ?: false
        when (it.op) {
          ExistenceOperator.HIDE -> !hasRelation
          ExistenceOperator.SHOW -> hasRelation
        }
      }

      // Only an original price that carries a discounted state counts as on sale; any other price
      // state fails.
      ProductConditionSource.Sale -> (state.currentPrice as? PriceState.OriginalPrice)?.discountState is ProductDiscountState.Discounted
      ProductConditionSource.ImageGallery -> (condition.expression as? ExistenceExpression)?.let {
        // Presence depends only on a non-null map entry, and a null key counts as no gallery.
        val gallery = it.key?.let { key: String -> state.imageGalleries?.get(key) }
        when (it.op) {
          ExistenceOperator.HIDE -> gallery == null
          ExistenceOperator.SHOW -> gallery != null
        }
      }

      ProductConditionSource.ProductType -> (condition.expression as? TextExpression)?.let {
        // This return exits evaluateProductCondition itself, so a missing product type passes the
        // condition outright.
        val productType = state.productType ?: return true
        when (it.op) {
          TextOperator.EQUALS -> productType.equals(it.value, ignoreCase = true)
          TextOperator.NOT_EQUALS -> !(productType.equals(it.value, ignoreCase = true))
          TextOperator.CONTAINS -> productType.contains(it.value, ignoreCase = true)
          TextOperator.NOT_CONTAINS -> !(productType.contains(it.value, ignoreCase = true))
        }
      }

      ProductConditionSource.TAG -> (condition.expression as? TextExpression)?.let {
        evaluateTags(it, state.metaFieldsTags)
      }

      ProductConditionSource.SubscriptionSelector -> (condition.expression as? ExistenceExpression)?.let {
        when (it.op) {
          ExistenceOperator.HIDE -> !state.hasSubscriptionOptions
          ExistenceOperator.SHOW -> state.hasSubscriptionOptions
        }
      }

      ProductConditionSource.ReviewsRequired -> {
        // Always passes, whatever the state.
        true
      }

      ProductConditionSource.RecentlyViewedProductsNotEmpty -> {
        recentlyViewedProductList.isNotEmpty()
      }

      ProductConditionSource.RelatedProductsRequired -> {
        // A single related product only counts when it is not this product itself.
        if (state.product?.relatedProducts?.size == 1) {
          // For example, a list that holds only this product's own id gives false.
          state.product?.relatedProducts?.firstOrNull()?.productId != state.id
        } else {
          // Two or more related products pass, an empty list fails, and a missing product or list
          // passes.
          state.product?.relatedProducts?.isNotEmpty() ?: true
        }
      }
    } ?: false
  }

  private fun evaluateCustomerCondition(
    condition: CustomerCondition,
    customer: Customer?
  ): Boolean {
    return when (condition.source) {
      // Login state depends only on whether a customer object was passed.
      CustomerConditionSource.LOGGED_OUT -> customer == null
      CustomerConditionSource.LOGGED_IN -> customer != null
      CustomerConditionSource.TAG -> (condition.expression as? TextExpression)?.let {
        evaluateTags(it, customer?.tags)
      }

      CustomerConditionSource.METAFIELD -> (condition.expression as? TextExpression)?.let {
        // Unlike product metafield values, a null key, a missing customer or an unmatched
        // metafield fails the condition here.
        val metafieldValue = it.key?.let { key: String ->
          customer?.metafields?.find { metafield: MetaFieldConfig ->
            metafield.key == key
          }
        }?.value ?: return@let false
        when (it.op) {
          TextOperator.EQUALS -> metafieldValue.equals(it.value, ignoreCase = true)
          TextOperator.NOT_EQUALS -> !(metafieldValue.equals(it.value, ignoreCase = true))
          TextOperator.CONTAINS -> metafieldValue.contains(it.value, ignoreCase = true)
          TextOperator.NOT_CONTAINS -> !(metafieldValue.contains(it.value, ignoreCase = true))
        }
      }
    } ?: false
  }

  /**
   * A tag condition: equals and contains pass when any tag matches, their negations when none
   * does, ignoring case. With no tags only the negations pass.
   */
  private fun evaluateTags(expression: TextExpression, tags: List<String>?): Boolean {
    val list = tags.orEmpty()
    return when (expression.op) {
      TextOperator.EQUALS -> list.any { it.equals(expression.value, ignoreCase = true) }
      TextOperator.NOT_EQUALS -> list.none { it.equals(expression.value, ignoreCase = true) }
      TextOperator.CONTAINS -> list.any { it.contains(expression.value, ignoreCase = true) }
      TextOperator.NOT_CONTAINS -> list.none { it.contains(expression.value, ignoreCase = true) }
    }
  }
}
