/*
 * Lists the column and row layouts, each tagged with a UByte code of 0 or 1.
 */
package uniffi.proton_mail_uniffi

enum class ViewLayout(val value: UByte) {
    COLUMN(0u),
    ROW(1u);

    companion object
}
