/* Facebook's SDK object (FacebookSdk: the application context) under the name the decompiled code uses. */
package sdkcore

typealias SdkCore = com.facebook.FacebookSdk
