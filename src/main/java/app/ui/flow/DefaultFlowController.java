/*
 * Final subclass of ChatLambdaPair that adds no behaviour of its own; its single constructor
 * forwards all eleven arguments unchanged, in the same order, to the superclass constructor.
 */
package app.ui.flow;

import core.Checkout;
import core.PositionMapping;
import core.ProductCellContent;
import core.Router;
import core.ViewState;
import core.CartCallback;

import auth.AuthSwitchMaps;

import resource.ResourceIdentifier;

import kotlin.Pair;

public final class DefaultFlowController extends ChatLambdaPair {
    /**
     * Arguments pass straight through in declaration order, so a change to the superclass
     * constructor's parameters must be mirrored here.
     */
    public DefaultFlowController(ProductCellContent product, AuthSwitchMaps authSwitchMaps, ViewState viewState, Router router, boolean isLoading, ResourceIdentifier resourceIdentifier, PositionMapping positionMapping, Checkout checkout, CartCallback cartCallback, boolean enabled, Pair startFLooper) {
        super(product, authSwitchMaps, viewState, router, isLoading, resourceIdentifier, positionMapping, checkout, cartCallback, enabled, startFLooper);
    }
}
