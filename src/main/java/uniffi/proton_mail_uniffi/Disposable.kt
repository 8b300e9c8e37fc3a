package uniffi.proton_mail_uniffi

/**
 * Something that holds native resources and releases them in destroy().
 */
interface Disposable {
    /**
     * Implementations decide what a second call does; nothing here guards against it.
     */
    fun destroy()

}

/**
 * Marks the constructor of an object that has no native object behind it.
 */
object NoPointer
