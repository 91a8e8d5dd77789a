/*
 * Scales dp by the system display density and truncates toward zero; the Int extension forwards to
 * it.
 */
package lib.view.util.dimens

import android.content.res.Resources

/** Converts density-independent pixels to pixels on this screen: 40 dp are 80 px at density 2. */
object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)
