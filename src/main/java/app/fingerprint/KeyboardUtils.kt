/*
 * Asks the input method service to show or hide the soft keyboard for one field.
 */
package app.fingerprint

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Shows and hides the soft keyboard for an input field. */
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(context: Context, editText: EditText) {
        // Focus is requested first, because showSoftInput acts on the view that has input focus.
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, editText: EditText) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
