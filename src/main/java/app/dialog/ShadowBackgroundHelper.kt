/*
 * Gives a view a rounded, filled background that casts a drop shadow drawn by the paint's shadow
 * layer. The shape is wrapped in a LayerDrawable so that insets can shift it inside the view's
 * bounds. The result replaces the view's existing background.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt

object ShadowBackgroundHelper {
    @SuppressLint("RestrictedApi")
    fun applyShadow(
        view: View,
        blurPixel: Float,
        xPixel: Float,
        yPixel: Float,
        @ColorInt backgroundColor: Int,
        @ColorInt shadowColor: Int,
        corner: Float
    ) {
        // 1. 建立 ShapeDrawable
        val shapeDrawable = ShapeDrawable().apply {
            paint.color = backgroundColor
            // 2. 設定陰影層
            paint.setShadowLayer(blurPixel, xPixel, yPixel, shadowColor)
            // 為了正確顯示陰影（硬體加速可能不會繪製陰影）
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // This changes how the entire view is drawn, not just its background, and it is
                // skipped from API 28 onward.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
            }
            // 設定形狀與圓角（四角均為圓角）
            shape = RoundRectShape(
                FloatArray(8) { corner },
                null, null
            )
        }

        // 3. 將 ShapeDrawable 包裝進 LayerDrawable
        // 直接用 drawable 陣列來建立 LayerDrawable
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable)).apply {
            // 透過 setLayerInset 設定各邊內邊距，上下依 Y 偏移調整
            setLayerInset(
                0,
                view.paddingLeft,
                view.paddingTop - yPixel.toInt(),
                view.paddingRight,
                view.paddingBottom + yPixel.toInt()
            )
        }
        // 4. 設定為 View 背景
        view.background = layerDrawable
    }
}
