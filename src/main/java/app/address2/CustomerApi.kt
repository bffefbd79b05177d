/*
 * Declares the customer account HTTP calls as a Retrofit interface of suspend functions, so each
 * must be called from a coroutine. Paths with a leading slash resolve against the host root and
 * ignore any path on the base URL, while the customer/... paths are appended to the base URL. Most
 * calls return an ApiResult, but delete and logout return the raw ResponseBody, which the caller
 * must close.
 */
package app.address2

import app.api.ApiResult
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import com.dorravex.model.api.customers.CustomerLoginRequestModel
import com.dorravex.model.api.customers.CustomerMultipassLoginRequestModel
import com.dorravex.model.api.customers.CustomerPasswordRecoveryRequestModel
import com.dorravex.model.api.customers.CustomerRegisterRequestModel
import com.dorravex.model.api.customers.CustomerUpdateRequestModel
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.config.Customer
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface CustomerApi {
    // Deletes the customer with the given id
    @DELETE("/shopify/delete-customer")
    suspend fun deleteCustomer(@Query("customerId") customerId: String): ResponseBody

    /**
     * Takes no arguments and sends no body, so nothing here identifies which session is refreshed.
     */
    @POST("/shopify/customer-account/refresh")
    suspend fun refreshSession(    ): ApiResult<EmailLoginResponse>

    /**
     * The no-cache header makes any HTTP cache revalidate with the server instead of reusing a
     * stored response.
     */
    @GET("/shopify/customer-account/init")
    @Headers("Cache-Control: no-cache")
    suspend fun initAccount(): ApiResult<EmailLoginResponse>

    @POST("/shopify/customer-account/logout")
    suspend fun logoutAccount(
        @Header("X-Shopify-Customer-Account-Id-Token") idToken: String
    ): ResponseBody

    @GET
    suspend fun fetchUrl(@Url url: String): ApiResult<EmailLoginResponse>

    @POST("customer/login-multipass")
    suspend fun loginMultipass(@Body customerLoginRequestModel: CustomerMultipassLoginRequestModel): ApiResult<CustomerAuthResponseModel>

    @POST("customer/login")
    suspend fun loginCustomer(@Body customerLoginRequestModel: CustomerLoginRequestModel): ApiResult<CustomerAuthResponseModel>

    @POST("customer/register")
    suspend fun registerCustomer(@Body customerRegisterRequestModel: CustomerRegisterRequestModel): ApiResult<CustomerAuthResponseModel>

    @POST("customer/password-recovery")
    suspend fun recoverPassword(@Body customerPasswordRecoveryRequestModel: CustomerPasswordRecoveryRequestModel): ApiResult<CustomerAuthResponseModel>

    @PUT("customer")
    suspend fun updateCustomer(@Body customerUpdateRequestModel: CustomerUpdateRequestModel): ApiResult<CustomerAuthResponseModel>

    @GET("customer")
    suspend fun getCustomer(): ApiResult<Customer>

    @POST("customer/unique-tags")
    suspend fun uniqueTags(@Body tagsRequestBody: Map<String, String>): ApiResult<Customer>

    /** Reloads the customer with the given id (the account screen's refresh). */
    @GET("customer")
    suspend fun refreshCustomer(@Query("customerId") customerId: String): ApiResult<Customer>
}
