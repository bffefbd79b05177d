/* Bridge (Play services FIDO): the options of a credential registration. */
package fidoapi

typealias CredentialOptions = com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
