// Stand-in for com.denzcoskun.imageslider.constants.ScaleTypes, written from the app's calls.
package com.denzcoskun.imageslider.constants

import android.widget.ImageView

enum class ScaleTypes(val type: ImageView.ScaleType) {
    /**
     * Only FIT here; the library also offers CENTER_CROP and CENTER_INSIDE.
     */
    FIT(ImageView.ScaleType.FIT_XY)
}
