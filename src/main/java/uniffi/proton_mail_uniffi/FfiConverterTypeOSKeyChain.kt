/*
 * Reuses the callback interface conversion for OsKeyChain and adds nothing of its own.
 */
package uniffi.proton_mail_uniffi

public object FfiConverterTypeOSKeyChain: FfiConverterCallbackInterface<OsKeyChain>()
