/*
 * Paging sources for paged lists: wishlist products keyed by page number, and orders loaded
 * through fetchOrdersPage. Each load runs on a background dispatcher and turns any thrown
 * exception into LoadResult.Error instead of letting it escape.
 */
package app.wishlist2

import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.product.mapping.ProductStateMapper
import app.wishlist.WishlistRepository
import com.dorravex.model.shared.ProductWishlistItem
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import app.orders.OrdersRepository
import app.orders3.fetchOrdersPage
import com.dorravex.model.api.order.Order

class WishlistPagingSource :

	PagingSource<Int, ProductState> {

	private val wishlistRepository: WishlistRepository
	private val productMapper: ProductStateMapper

	/**
	 * Every product loaded so far, in page order; deleteItem takes products out of it and
	 * buildPagingDataFrom shows what is left.
	 */
	private val loadedProducts = mutableListOf<ProductState>()

	constructor(wishlistRepository: WishlistRepository, productMapper: ProductStateMapper) {
		this.wishlistRepository = wishlistRepository
		this.productMapper = productMapper
	}

	override fun getRefreshKey(state: PagingState<Int, ProductState>): Int? {
		// A refresh always restarts from page 0, whatever position the list had reached.
		return 0
	}

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductState> {
		return try {
			withContext(Dispatchers.IO) {
				val page = params.key ?: 0
				val wishlistItemsChunk: List<ProductWishlistItem> = wishlistRepository.loadProductsChunk(page)
				// Estimates the items before this page as if every earlier page had this page's
				// size: page 3 with 20 items gives 60.
				val total = wishlistItemsChunk.size * page

				val mappedProducts = wishlistItemsChunk.map { productMapper.createProductState(it.product, true).copy() }
				synchronized(loadedProducts) {
					if (page == 0) loadedProducts.clear()
					loadedProducts.addAll(mappedProducts)
				}

				// Used as prevKey: page 0 has no previous page, and page 3 points back to 2.
				val nextPageNumber = if (page == 0) null else page - 1

				// nextKey is null once a chunk comes back empty.
				val nextPageNumber2 = if (wishlistItemsChunk.isEmpty()) null else page + 1
				LoadResult.Page(
					data = mappedProducts,
					prevKey = nextPageNumber,
					nextKey = nextPageNumber2,
					itemsBefore = total,
					itemsAfter = LoadResult.Page.COUNT_UNDEFINED
				)
			}
		} catch (ex: IOException) {
			LoadResult.Error(ex)
		} catch (ex: Exception) {
			LoadResult.Error(ex)
		}

	}

	fun deleteItem(productId: String) {
		synchronized(loadedProducts) { loadedProducts.removeAll { it.id == productId } }
	}

	fun buildPagingDataFrom(): PagingData<ProductState> =
		PagingData.from(synchronized(loadedProducts) { loadedProducts.toList() })
}

class OrdersPagingSource :

	PagingSource<String, Order> {

	val service: OrdersRepository
	private val ioDispatcher: CoroutineDispatcher

	/**
	 * ioDispatcher defaults to Dispatchers.IO; callers can pass another dispatcher for load.
	 */
	constructor(service: OrdersRepository, ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {
		this.service = service
		this.ioDispatcher = ioDispatcher
	}

	override fun getRefreshKey(state: PagingState<String, Order>): String? {
		return ""
	}

	override suspend fun load(params: LoadParams<String>): LoadResult<String, Order> {
		return try {
			withContext(ioDispatcher) { fetchOrdersPage(params, this@OrdersPagingSource) }
		} catch (ex: IOException) {
			LoadResult.Error(ex)
		} catch (ex: Exception) {
			LoadResult.Error(ex)
		}

	}
}
