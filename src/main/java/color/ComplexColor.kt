package color

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import androidx.core.content.res.ComplexColorCompat

/** androidx.core's ComplexColorCompat as the merged utilities build it; inflate hands on to the library's. */
class ComplexColor(val shader: Shader?, val colors: ColorStateList?, var color: Int, val flags: Int) {
    companion object {
        @JvmStatic
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): ComplexColor =
            ComplexColorCompat.inflate(resources, resId, theme)!!.let { ComplexColor(it.shader, null, it.color, 1) }
    }
}
