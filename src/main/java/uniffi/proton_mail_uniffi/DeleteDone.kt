/*
 * No-op result handler, since a Unit result needs no conversion.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function1

private object DeleteDone: Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
    }
}
