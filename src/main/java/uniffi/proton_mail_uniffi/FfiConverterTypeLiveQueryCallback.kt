/*
 * Binds LiveQueryCallback to the shared callback-interface conversion and adds nothing of its own.
 */
package uniffi.proton_mail_uniffi

public object FfiConverterTypeLiveQueryCallback: FfiConverterCallbackInterface<LiveQueryCallback>()
