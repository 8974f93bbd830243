// Stand-in for com.denzcoskun.imageslider.models.SlideModel, written from the app's calls.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imageUrl: String, val title: String, val scaleType: ScaleTypes)
