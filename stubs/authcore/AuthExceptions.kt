/*
 * Bridge (Facebook core): the SDK's exceptions under the names the tree imports.
 */
package authcore

typealias AuthException = com.facebook.FacebookException
typealias ServiceException = com.facebook.FacebookServiceException
