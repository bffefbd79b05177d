/*
 * The product page's model as product.cell's ProductListContent (variant 7) hands it to
 * ProductComposables.ProductVariations. No caller reads a member of it, so it has none (written
 * from that caller; which page model it stands for is not known).
 */
package productdetail

interface ProductDetailModel
