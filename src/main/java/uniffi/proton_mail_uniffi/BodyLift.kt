/*
 * Converts the completed RustBuffer into a Kotlin String through the string converter.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function1

private object BodyLift: Function1<RustBuffer.ByValue, String> {
    override fun invoke(it: RustBuffer.ByValue): String {
        return FfiConverterString.lift(it)
    }
}
