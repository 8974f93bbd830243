/*
 * Draws the image's bitmap clipped to a circle centred in the view, and falls back to normal
 * ImageView drawing when there is no drawable or it is not a BitmapDrawable. On each draw the
 * bitmap is first scaled to cover the whole view, with its overflow cropped equally from both
 * sides. The canvas is then clipped to a circular path, and the cropped bitmap is drawn at the
 * origin.
 */
package com.sg.cyrenix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.max

class CircularImageView : AppCompatImageView {
    private val paint = Paint()
    private val path = Path()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        val drawable: Drawable = drawable ?: run {
            super.onDraw(canvas)
            return
        }
        if(drawable is BitmapDrawable){
           val bitmap = drawable.bitmap
           // The radius is half the shorter side, so the circle fits a non-square view. A 200x100
           // view gets radius 50 centred at (100, 50).
           val radius = Math.min(width, height) / 2
            val scaledBitmap = scaleCenterCrop(bitmap, width, height)
            path.reset()
            path.addCircle(width / 2f, height / 2f, radius.toFloat(), Path.Direction.CW)
            canvas.clipPath(path)
            canvas.drawBitmap(scaledBitmap, 0f, 0f, paint)

        }else{
            super.onDraw(canvas)
        }
    }

    /**
     * Scales by the larger of the two ratios so the image covers both dimensions, centres it, and
     * renders it through a shader into a new bitmap the size of the view. Example: a 400x200
     * source in a 100x100 view gives scaleX 0.25 and scaleY 0.5, so scale 0.5, a 200x100 image and
     * left -50, which cuts 50 pixels from each side.
     */
    private fun scaleCenterCrop(source: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height

        // Compute the scaling factors
        val scaleX = newWidth.toFloat() / sourceWidth
        val scaleY = newHeight.toFloat() / sourceHeight
        val scale = max(scaleX, scaleY)

        // Compute the new dimensions
        val scaledWidth = scale * sourceWidth
        val scaledHeight = scale * sourceHeight

        // Compute the amount of space that needs to be cropped from the sides
        val left = (newWidth - scaledWidth) / 2
        val top = (newHeight - scaledHeight) / 2

        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)

        // Create an empty Bitmap to draw the scaled image
        val dest = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dest)

        val bitmapShader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        // Maps the whole source onto targetRect, so the shader paints the scaled bitmap exactly
        // where that rectangle lies in dest.
        matrix.setRectToRect(RectF(0f, 0f, sourceWidth.toFloat(), sourceHeight.toFloat()), targetRect, Matrix.ScaleToFit.FILL)
        bitmapShader.setLocalMatrix(matrix)

        paint.shader = bitmapShader
        canvas.drawRoundRect(targetRect, newWidth / 2f, newHeight / 2f, paint)

        return dest
    }


}
