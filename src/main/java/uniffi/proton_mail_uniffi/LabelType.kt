/*
 * Maps each label kind to a fixed byte code, 1 through 4.
 */
package uniffi.proton_mail_uniffi

enum class LabelType(val value: UByte) {
    LABEL(1u),
    CONTACT_GROUP(2u),
    FOLDER(3u),
    SYSTEM(4u);  
    companion object
}
