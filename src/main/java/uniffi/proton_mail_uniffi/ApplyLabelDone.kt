/*
 * Result handler for a Unit result, where there is nothing to convert.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function1

private object ApplyLabelDone: Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
    }
}
