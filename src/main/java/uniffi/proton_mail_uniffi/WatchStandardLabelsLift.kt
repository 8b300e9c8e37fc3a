/*
 * Turns a RustBuffer into WatchedLabels by delegating to FfiConverterTypeWatchedLabels.lift.
 */
package uniffi.proton_mail_uniffi

internal object WatchStandardLabelsLift: (RustBuffer.ByValue) -> WatchedLabels {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterTypeWatchedLabels.lift(it)
}
