/*
 * Retrofit endpoints for a customer's saved addresses, called through AddressRepository and the
 * emitter classes. Delete and set-default return bare models, so a non-2xx response surfaces as a
 * thrown HttpException. Create, update and save return ApiResult.
 */
package app.address2

import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressResponseModel
import app.coroutines.SaveAddressesRequest
import app.api.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    /**
     * Retrofit substitutes addressId into the path and URL-encodes it.
     */
    @DELETE("shopify/customer/address/{addressId}")
    suspend fun deleteAddress(@Path("addressId") addressId: String): DeleteAddressResponseModel

    @POST("shopify/customer/address/setDefault/{addressId}")
    suspend fun setDefaultAddress(@Path("addressId") addressId: String): DefaultAddressResponseModel

    /**
     * setAsDefault goes in the query string, for example ?setAsDefault=true, and the address model
     * is sent as the serialized body.
     */
    @POST("shopify/customer/address")
    suspend fun createAddress(
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: CreateAddressRequestModel
    ): ApiResult<CreateAddressResponseModel>

    /**
     * Argument order is id, flag, body. AddressRepository reorders its own parameters to match.
     */
    @PUT("shopify/customer/address/{addressId}")
    suspend fun updateAddress(
        @Path("addressId") addressId: String,
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: UpdateAddressRequestModel
    ): ApiResult<UpdateAddressResponseModel>

    @POST("shopify/save-addresses")
    suspend fun saveAddresses(@Body saveAddressesRequest: SaveAddressesRequest): ApiResult<Unit>

}
