/*
 * Turns a drawable resource into a map marker icon. It draws the drawable onto a new bitmap at the
 * drawable's intrinsic size, then wraps that bitmap for the Maps marker API.
 */
package app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** Map marker icons drawn from a drawable resource (vector or bitmap) at its own size. */
object MarkerIconFactory {
    fun icon(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // A drawable with no intrinsic size reports -1 for each side. coerceAtLeast(1) keeps
        // createBitmap from getting a zero or negative side, so such a drawable gets a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must be set before draw, or nothing is painted. Matching them to the canvas
        // fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
