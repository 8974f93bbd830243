package com.sg.cyrenix.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageUtil {
    // The picked photo as Base64 text of a JPEG, the form the server takes it in.
    fun convert(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // 80 is the JPEG quality on a 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // NO_WRAP keeps the text on one line; default Base64 would add a line break every 76
        // characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
