/*
 * Runs one of two SQL reads for a CartRepository over a connection it is handed, chosen by
 * queryKind. Kinds 0 and 2 read cart rows for a store key: they first collect every distinct cart
 * id into a map of empty lists, hand that map to the owner's queryCartItems, and then build one
 * CartWithItems from the first row. Kind 1 returns that first row as a bare CartEntity. Any other
 * kind reads cart_items rows for an owner cart id into a list. The owner's converter fields turn
 * stored text into model objects, and each statement is closed whatever the outcome.
 */
package app.cart;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravex.model.api.cart.CartAttributeItem;
import com.dorravex.model.api.cart.CartBundleProductItem;
import com.dorravex.model.api.cart.CartLineItemCost;
import com.dorravex.model.api.cart.CartLineItemGiftDetails;
import com.dorravex.model.shared.cart.CartEntity;
import com.dorravex.model.shared.cart.CartItemEntity;
import com.dorravex.model.shared.cart.CartWithItems;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;


public final class CartQuery implements Function1<Object, Object> {
    /**
     * Bound as the only query parameter: it is a storeKey for kinds 0 to 2, but an ownerCartId for
     * every other kind.
     */
    public final String storeKey;
    public final CartRepository owner;

    /**
     * 0 and 2 give a CartWithItems or null, 1 gives a CartEntity or null, and any other value,
     * negatives included, gives a list of CartItemEntity.
     */
    public final int queryKind;
    public CartQuery(CartRepository owner, String storeKey, int queryKind) {
        this.queryKind = queryKind;
        this.owner = owner;
        this.storeKey = storeKey;
    }

    /**
     * The argument must be an SQLiteConnection, as every branch casts it unchecked; any other type
     * throws ClassCastException before any SQL runs.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (this.queryKind) {
            case 0: {
                final SQLiteConnection _connection = (SQLiteConnection) connection;
                final CartRepository _this = this.owner;
                // The statement is prepared before the try, so a failure here leaves nothing for
                // the finally block to close.
                final SQLiteStatement _stmt = _connection.prepare(
                        "SELECT * FROM cart WHERE storeKey = ?");
                try {
                    final String _tmpStoreKey = this.storeKey;
                    // A null storeKey is bound as NULL and a present one as text, both on
                    // parameter 1, the only placeholder.
                    if (_tmpStoreKey == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _tmpStoreKey);
                    }
                    // Each column position is fetched once, before any row is read, and reused for
                    // every row in both passes below.
                    final int _cursorIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartId");
                    final int _cursorIndexOfStoreKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeKey");
                    final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");

                    // Keyed by cartId with one empty list per distinct non-null id, so rows that
                    // share an id add a single entry; these same list objects later feed the
                    // result.
                    final ArrayMap<String, ArrayList<CartItemEntity>> _cartItemsMap = new ArrayMap<>(0);
                    // The first pass walks every matching row only to collect ids and returns
                    // nothing.
                    while (_stmt.step()) {
                        final String _cartId = _stmt.isNull(_cursorIndexOfCartId) ? null : _stmt.getText(_cursorIndexOfCartId);
                        // Rows with a null cartId add no key; for such a row the result below uses
                        // a fresh empty list instead of a map lookup.
                        if (_cartId!= null) {
                            if (!_cartItemsMap.containsKey(_cartId)) {
                                final ArrayList<CartItemEntity> _collection = new ArrayList<>();
                                _cartItemsMap.put(_cartId, _collection);
                            }
                        }
                    }
                    // reset comes before the second read so that read can start again over the
                    // rows the first pass consumed; without it the second step would find no row
                    // left.
                    _stmt.reset();
                    // queryCartItems gets the map after the first pass and before the result is
                    // built, so the lists taken from the map below are the very ones it was
                    // handed.
                    _this.queryCartItems(_connection, _cartItemsMap);


                    // Only the first row becomes the result, and no rows gives null. Example: two
                    // rows that both have cartId "a" give one map entry and a CartWithItems built
                    // from the first row with the list stored under "a". The CartEntity is null
                    // only when cartId, storeKey and price are all null.
                    return _stmt.step() ? new CartWithItems(
                            (_stmt.isNull(_cursorIndexOfCartId) && _stmt.isNull(_cursorIndexOfStoreKey) && _stmt.isNull(_cursorIndexOfPrice) ? null : new CartEntity(
                                    _stmt.isNull(_cursorIndexOfCartId) ? null : _stmt.getText(_cursorIndexOfCartId),
                                    _stmt.isNull(_cursorIndexOfStoreKey) ? null : _stmt.getText(_cursorIndexOfStoreKey),
                                    _this.cartCostDataConverter.toCartCostData(_stmt.isNull(_cursorIndexOfPrice) ? null : _stmt.getText(_cursorIndexOfPrice))
                            )),
                            _stmt.isNull(_cursorIndexOfCartId) ? new ArrayList<CartItemEntity>() : _cartItemsMap.get(_stmt.getText(_cursorIndexOfCartId))
                    ) : null;
                } finally {
                    // Closes the statement on every path, including an error from the query or a
                    // converter.
                    _stmt.close();
                }
            }
            // Same query and binding as kind 0 but with no item lookup; the first row becomes a
            // CartEntity even when all three columns are null, and no rows gives null.
            case 1: {
                final SQLiteConnection _connection = (SQLiteConnection) connection;
                final CartRepository _this = this.owner;
                final SQLiteStatement _stmt = _connection.prepare(
                        "SELECT * FROM cart WHERE storeKey = ?");
                try {
                    final String _tmpStoreKey = this.storeKey;
                    if (_tmpStoreKey == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _tmpStoreKey);
                    }
                    final int _cursorIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartId");
                    final int _cursorIndexOfStoreKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeKey");
                    final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");

                    return _stmt.step() ? new CartEntity(
                            _stmt.isNull(_cursorIndexOfCartId) ? null : _stmt.getText(_cursorIndexOfCartId),
                            _stmt.isNull(_cursorIndexOfStoreKey) ? null : _stmt.getText(_cursorIndexOfStoreKey),
                            _this.cartCostDataConverter.toCartCostData(_stmt.isNull(_cursorIndexOfPrice) ? null : _stmt.getText(_cursorIndexOfPrice))
                    )  : null;
                }  finally {
                    _stmt.close();
                }
            }
            // Identical to kind 0 step for step, so both kinds give the same CartWithItems or
            // null.
            case 2: {
                final SQLiteConnection _connection = (SQLiteConnection) connection;
                final CartRepository _this = this.owner;
                final SQLiteStatement _stmt = _connection.prepare(
                        "SELECT * FROM cart WHERE storeKey = ?");
                try {
                    final String _tmpStoreKey = this.storeKey;
                    if (_tmpStoreKey == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _tmpStoreKey);
                    }
                    final int _cursorIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartId");
                    final int _cursorIndexOfStoreKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeKey");
                    final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");

                    final ArrayMap<String, ArrayList<CartItemEntity>> _cartItemsMap = new ArrayMap<>(0);
                    while (_stmt.step()) {
                        final String _cartId = _stmt.isNull(_cursorIndexOfCartId) ? null : _stmt.getText(_cursorIndexOfCartId);
                        if (_cartId!= null) {
                            if (!_cartItemsMap.containsKey(_cartId)) {
                                final ArrayList<CartItemEntity> _collection = new ArrayList<>();
                                _cartItemsMap.put(_cartId, _collection);
                            }
                        }
                    }
                    _stmt.reset();
                    _this.queryCartItems(_connection, _cartItemsMap);


                    return _stmt.step() ? new CartWithItems(
                            (_stmt.isNull(_cursorIndexOfCartId) && _stmt.isNull(_cursorIndexOfStoreKey) && _stmt.isNull(_cursorIndexOfPrice) ? null : new CartEntity(
                                    _stmt.isNull(_cursorIndexOfCartId) ? null : _stmt.getText(_cursorIndexOfCartId),
                                    _stmt.isNull(_cursorIndexOfStoreKey) ? null : _stmt.getText(_cursorIndexOfStoreKey),
                                    _this.cartCostDataConverter.toCartCostData(_stmt.isNull(_cursorIndexOfPrice) ? null : _stmt.getText(_cursorIndexOfPrice))
                            )),
                            _stmt.isNull(_cursorIndexOfCartId) ? new ArrayList<CartItemEntity>() : _cartItemsMap.get(_stmt.getText(_cursorIndexOfCartId))
                    ) : null;
                } finally {
                    _stmt.close();
                }
            }
            // Reads line items: storeKey is bound as ownerCartId, and every matching row becomes
            // one CartItemEntity.
            default:
                {
                    final SQLiteConnection _connection = (SQLiteConnection) connection;
                    final CartRepository _this = this.owner;
                    final SQLiteStatement _stmt = _connection.prepare(
                            "SELECT * FROM cart_items WHERE ownerCartId = ?");
                    try {
                        final String _tmpOwnerCartId = this.storeKey;
                        if (_tmpOwnerCartId == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, _tmpOwnerCartId);
                        }
                        // All eleven column positions are fetched before the loop and read in this
                        // same order for each row.
                        final int _cursorIndexOfCartLineId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartLineId");
                        final int _cursorIndexOfOwnerCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerCartId");
                        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
                        final int _cursorIndexOfVariationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variationId");
                        final int _cursorIndexOfVariationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variationName");
                        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                        final int _cursorIndexOfSellingPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sellingPlanId");
                        final int _cursorIndexOfBundleProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bundleProducts");
                        final int _cursorIndexOfAttributes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attributes");
                        final int _cursorIndexOfGiftDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "giftDetails");

                        // Starts empty and is returned as is when no row matches, so callers get
                        // an empty list, never null.
                        ArrayList<CartItemEntity> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpCartLineId;
                            if (_stmt.isNull(_cursorIndexOfCartLineId)) {
                                _tmpCartLineId = null;
                            } else {
                                _tmpCartLineId = _stmt.getText(_cursorIndexOfCartLineId);
                            }
                            final String _tmpOwnerCartId_1;
                            if (_stmt.isNull(_cursorIndexOfOwnerCartId)) {
                                _tmpOwnerCartId_1 = null;
                            } else {
                                _tmpOwnerCartId_1 = _stmt.getText(_cursorIndexOfOwnerCartId);
                            }
                            final String _tmpProductId;
                            if (_stmt.isNull(_cursorIndexOfProductId)) {
                                _tmpProductId = null;
                            } else {
                                _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
                            }
                            final String _tmpVariationId;
                            if (_stmt.isNull(_cursorIndexOfVariationId)) {
                                _tmpVariationId = null;
                            } else {
                                _tmpVariationId = _stmt.getText(_cursorIndexOfVariationId);
                            }
                            final String _tmpVariationName;
                            if (_stmt.isNull(_cursorIndexOfVariationName)) {
                                _tmpVariationName = null;
                            } else {
                                _tmpVariationName = _stmt.getText(_cursorIndexOfVariationName);
                            }
                            final int _tmpQuantity;
                            // Quantity is read as a long and narrowed to int, which keeps only the
                            // low 32 bits: 4294967297 becomes 1.
                            _tmpQuantity = (int) (_stmt.getLong(_cursorIndexOfQuantity));
                            final String _tmpPrice;
                            if (_stmt.isNull(_cursorIndexOfPrice)) {
                                _tmpPrice = null;
                            } else {
                                _tmpPrice = _stmt.getText(_cursorIndexOfPrice);
                            }
                            // The converter receives the raw text, null included, so
                            // toCartLineItemCost decides how a null price is handled.
                            final CartLineItemCost _tmpPrice_1 = _this.cartLineItemCostConverter.toCartLineItemCost(_tmpPrice);
                            final String _tmpSellingPlanId;
                            if (_stmt.isNull(_cursorIndexOfSellingPlanId)) {
                                _tmpSellingPlanId = null;
                            } else {
                                _tmpSellingPlanId = _stmt.getText(_cursorIndexOfSellingPlanId);
                            }
                            final String _tmpBundleProducts;
                            if (_stmt.isNull(_cursorIndexOfBundleProducts)) {
                                _tmpBundleProducts = null;
                            } else {
                                _tmpBundleProducts = _stmt.getText(_cursorIndexOfBundleProducts);
                            }
                            // Bundle products, attributes and gift details follow the same
                            // pattern: null or stored text goes straight to the matching converter
                            // on the owner.
                            final List<CartBundleProductItem> _tmpBundleProducts_1 = _this.bundleProductsConverter.toBundleProductList(_tmpBundleProducts);
                            final String _tmpAttributes;
                            if (_stmt.isNull(_cursorIndexOfAttributes)) {
                                _tmpAttributes = null;
                            } else {
                                _tmpAttributes = _stmt.getText(_cursorIndexOfAttributes);
                            }
                            final List<CartAttributeItem> _tmpAttributes_1 = _this.attributesConverter.toAttributeList(_tmpAttributes);
                            final String _tmpGiftDetails;
                            if (_stmt.isNull(_cursorIndexOfGiftDetails)) {
                                _tmpGiftDetails = null;
                            } else {
                                _tmpGiftDetails = _stmt.getText(_cursorIndexOfGiftDetails);
                            }
                            final CartLineItemGiftDetails _tmpGiftDetails_1 = _this.giftDetailsConverter.toGiftDetails(_tmpGiftDetails);
                            // The arguments are positional, so their order must match the
                            // CartItemEntity constructor.
                            _result.add(new CartItemEntity(
                                    _tmpCartLineId,
                                    _tmpOwnerCartId_1,
                                    _tmpProductId,
                                    _tmpVariationId,
                                    _tmpVariationName,
                                    _tmpQuantity,
                                    _tmpPrice_1,
                                    _tmpSellingPlanId,
                                    _tmpBundleProducts_1,
                                    _tmpAttributes_1,
                                    _tmpGiftDetails_1
                            ));
                        }
                        return _result;
                    } finally {
                        // Runs on every exit from the loop, including an exception thrown by a
                        // converter.
                        _stmt.close();
                    }
                }
        }
    }
}
