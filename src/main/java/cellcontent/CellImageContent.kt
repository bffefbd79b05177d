/*
 * The page content of a product cell's image gallery under the name app.productcell3's
 * ProductCellContent builds it by (theme, box scope, variant): app.product.cell's
 * ProductCellImageContent, the R8 lambda group of those pages (variant 4 is the full-width image,
 * as tall as the box is wide times the theme's height multiplier).
 */
package cellcontent

typealias CellImageContent = app.product.cell.ProductCellImageContent
