package uniffi.proton_mail_uniffi

import android.annotation.SuppressLint

/**
 * Runs an object's clean-up action once: when clean() is called, or when the object becomes
 * unreachable without it.
 */
interface UniffiCleaner {
    /**
     * Cleanables come from register(). Keep one if you need to run the action early.
     */
    interface Cleanable {
        fun clean()
    }

    /**
     * cleanUpTask must not reach value, or value is never collected and the task only runs on
     * clean().
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

// JNA's own cleaner thread, for Android releases before UPSIDE_DOWN_CAKE.
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

internal class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

// The platform's shared cleaner, on UPSIDE_DOWN_CAKE and newer.
@SuppressLint("NewApi")
internal class AndroidSystemCleaner : UniffiCleaner {
    /**
     * Uses the platform's shared cleaner thread instead of starting another one.
     */
    private val cleaner = android.system.SystemCleaner.cleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        AndroidSystemCleanable(cleaner.register(value, cleanUpTask))
}

/**
 * Load this only on UPSIDE_DOWN_CAKE or newer. The annotation only silences lint.
 */
@SuppressLint("NewApi")
internal class AndroidSystemCleanable(
    private val cleanable: java.lang.ref.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
