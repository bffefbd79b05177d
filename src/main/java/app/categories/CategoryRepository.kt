/*
 * Fetches categories through CategoriesApi and keeps single categories in an id-keyed cache that
 * reset() replaces. When a handle or id yields nothing, it falls back to a default Category. Lists
 * are fetched page by page, with every id sent in each request. Each returned category whose id
 * has a non-empty image entry in the info config then gets that image as its imageConfig.
 */
package app.categories

import app.config.InfoConfigProvider
import app.data.Resettable
import app.config.VennConfig
import app.ui.helpers.ComposeHelpers
import com.dorravex.model.api.category.Category
import com.dorravex.model.shared.ImageConfig

class CategoryRepository(val categoriesApi: CategoriesApi, val vennConfig: VennConfig): Resettable{
    /**
     * Keyed by Category.id. Only fetchCategoryByHandle writes here, and it stores default
     * categories too.
     */
    var categoryCache = HashMap<String, Category>()
    override fun reset() {
        categoryCache = HashMap()
    }

    suspend fun fetchCategoryByHandle(handle: String?): Category{
        if (handle == null) {
            val category = Category()
            categoryCache[category.id] = category
            return category
        }
        val response = categoriesApi.getCategory(handle)
        val category = ComposeHelpers.unwrapResult(response)
        if (category != null) {
            categoryCache[category.id] = category
            return category
        }

        val nullCategory = Category()
        categoryCache[nullCategory.id] = nullCategory
        return nullCategory
    }

    suspend fun loadCategories(ids: List<String>): List<Category>?{
        val results = ArrayList<Category>()
        ids.forEach {
            val found = categoryCache[it]
            if (found != null) {
                results.add(found)
            }
        }
        return fetchCategoriesInChunks(ids)
    }

    private val CHUNK_SIZE = 250

    suspend fun fetchCategoriesInChunks(ids: List<String>): List<Category> {
        // No ids, no request: reduceRight below throws on an empty list.
        if (ids.isEmpty()) return emptyList()
        // Integer division plus one: 10 ids give 1 page, 250 give 2 and 499 give 2.
        val totalChunks = (ids.size / CHUNK_SIZE) + 1
        val deferredResults = mutableListOf<List<Category>?>()

        // Every page request carries all ids; the page number selects the slice.
        for (i in 1..totalChunks) {
            // reduceRight joins from the end, so [a, b, c] becomes "c,b,a".
            val chunkIds = ids.reduceRight { id, acc -> acc + "," + id }
            ComposeHelpers.unwrapResult(categoriesApi.getCategories(chunkIds, CHUNK_SIZE, i))?.let {
                deferredResults.add(it)
            }
        }

        val results = deferredResults.filterNotNull()

        val resultCategories = ArrayList<Category>()
        results.forEach {
            resultCategories.addAll(it.map {
                // vennConfig must also implement InfoConfigProvider, or this cast throws.
                val infoConfig = (vennConfig as InfoConfigProvider).getInfoConfig()
                val handle = infoConfig.categoryImages[it.id]
                if (handle != null && handle.isNotEmpty()) {
                    it.copy(image = ImageConfig(url = handle))
                } else {
                    it
                }
            })
        }
        return resultCategories
    }

    suspend fun fetchCategoryById(id: String?): Category {
        val listOfNotNull = listOfNotNull(id)
        // An empty result list falls back to a default Category.
        return loadCategories(listOfNotNull)?.firstOrNull() ?: Category()
    }
}
