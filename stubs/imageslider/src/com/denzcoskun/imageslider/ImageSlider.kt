// Stand-in for the ImageSlider view of com.denzcoskun.imageslider (served by no registry here),
// written from the app's calls: it shows the given slides one at a time, loaded with Glide;
// a tap shows the next one.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val imageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var slides: List<SlideModel> = emptyList()
    private var current = 0

    init {
        setOnClickListener { if (slides.isNotEmpty()) show((current + 1) % slides.size) }
    }

    fun setImageList(imageList: List<SlideModel>) {
        slides = imageList
        if (slides.isEmpty()) imageView.setImageDrawable(null) else show(0)
    }

    private fun show(index: Int) {
        current = index
        imageView.scaleType = slides[index].scaleType.type
        // The title is never drawn here, unlike the library's slider, which shows it.
        Glide.with(this).load(slides[index].imageUrl).into(imageView)
    }
}
