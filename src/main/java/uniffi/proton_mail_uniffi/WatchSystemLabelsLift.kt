/*
 * Function object that lifts a RustBuffer into WatchedLabels through
 * FfiConverterTypeWatchedLabels.
 */
package uniffi.proton_mail_uniffi

private object WatchSystemLabelsLift : (RustBuffer.ByValue) -> WatchedLabels {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterTypeWatchedLabels.lift(it)
}
