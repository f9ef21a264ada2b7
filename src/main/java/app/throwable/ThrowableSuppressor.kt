package app.throwable

import java.lang.reflect.Method
import s8.b_2
import s8.c_2

/**
 * Adds suppressed exceptions through reflection.
 * Without that API it does nothing.
 */
open class ThrowableSuppressor {

    /**
     * The lookup runs once, on first use of this object; null when Throwable has no such method.
     */
    object SuppressedMethodHolder {
        val addSuppressedMethod: Method? =
            Throwable::class.java
                .methods
                .firstOrNull {
                    // Matches only the single-Throwable signature.
                    it.name == "addSuppressed" &&
                            it.parameterTypes.size == 1 &&
                            it.parameterTypes[0] == Throwable::class.java
                }
    }

    /**
     * Adds [exception] to the suppressed exceptions of [cause].
     * When the system method is unavailable, it does nothing.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // When the method is absent, nothing is invoked.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): c_2 {
        return b_2()
    }
}
