/*
 * Global Context holder; reading it before assignment throws UninitializedPropertyAccessException.
 */
package w5

import android.content.Context

object AppContextHolder {
    lateinit var context: Context
}
