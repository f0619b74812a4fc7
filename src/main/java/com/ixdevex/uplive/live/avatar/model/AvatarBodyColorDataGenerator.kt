/*
 * Builds the fixed palette of avatar body colors. createBodyLableHSV turns a hard-coded list of
 * RGB triples into HSV arrays through rgb2HSV. getAvatarBodyColorData wraps each array in an
 * AvatarBodyColorModel together with a numbered background image URL. A color's position in the
 * list decides which image it is paired with, so the order of entries matters.
 */
package com.ixdevex.uplive.live.avatar.model

import android.content.Context
import android.graphics.Color
import com.ixdevex.uplive.utils.RemoteResourceUtils

class AvatarBodyColorDataGenerator {
    companion object {


        /**
         * Returns 53 HSV arrays, one for each RGB triple below, in listing order. A new list and
         * new arrays are built on every call, so callers may change them without affecting later
         * calls.
         */
        fun createBodyLableHSV(): ArrayList<FloatArray> {

            val bodyColors = ArrayList<FloatArray>()

            // Example: (254, 249, 246) has max 254 and min 246, which gives hue 22.5, saturation
            // 8/254 ≈ 0.031 and value 254/255 ≈ 0.996.
            bodyColors.add(rgb2HSV(254, 249, 246))
            bodyColors.add(rgb2HSV(253, 244, 239))
            bodyColors.add(rgb2HSV(252, 235, 227))
            bodyColors.add(rgb2HSV(251, 231, 222))
            bodyColors.add(rgb2HSV(250, 228, 217))
            bodyColors.add(rgb2HSV(247, 218, 204))

            bodyColors.add(rgb2HSV(253, 244, 237))
            bodyColors.add(rgb2HSV(248, 234, 223))
            bodyColors.add(rgb2HSV(245, 228, 212))
            bodyColors.add(rgb2HSV(243, 220, 202))
            bodyColors.add(rgb2HSV(239, 215, 191))
            bodyColors.add(rgb2HSV(236, 200, 174))

            bodyColors.add(rgb2HSV(253, 244, 239))
            bodyColors.add(rgb2HSV(250, 237, 229))
            bodyColors.add(rgb2HSV(248, 231, 224))
            bodyColors.add(rgb2HSV(245, 226, 212))
            bodyColors.add(rgb2HSV(243, 216, 199))
            bodyColors.add(rgb2HSV(234, 204, 193))

            bodyColors.add(rgb2HSV(246, 230, 214))
            bodyColors.add(rgb2HSV(240, 222, 200))
            bodyColors.add(rgb2HSV(237, 217, 190))
            bodyColors.add(rgb2HSV(232, 208, 180))
            bodyColors.add(rgb2HSV(231, 202, 162))
            bodyColors.add(rgb2HSV(220, 187, 142))

            bodyColors.add(rgb2HSV(220, 194, 167))
            bodyColors.add(rgb2HSV(199, 165, 140))
            bodyColors.add(rgb2HSV(171, 136, 116))
            bodyColors.add(rgb2HSV(150, 115, 95))
            bodyColors.add(rgb2HSV(128, 95, 76))
            bodyColors.add(rgb2HSV(91, 67, 55))

            bodyColors.add(rgb2HSV(208, 185, 171))
            bodyColors.add(rgb2HSV(192, 170, 159))
            bodyColors.add(rgb2HSV(161, 136, 129))
            bodyColors.add(rgb2HSV(128, 107, 106))
            bodyColors.add(rgb2HSV(100, 81, 77))
            bodyColors.add(rgb2HSV(66, 52, 51))

            bodyColors.add(rgb2HSV(229, 196, 161))
            bodyColors.add(rgb2HSV(227, 186, 140))
            bodyColors.add(rgb2HSV(210, 162, 116))
            bodyColors.add(rgb2HSV(179, 125, 79))
            bodyColors.add(rgb2HSV(151, 98, 56))
            bodyColors.add(rgb2HSV(109, 63, 37))

            bodyColors.add(rgb2HSV(124, 84, 59))
            bodyColors.add(rgb2HSV(120, 80, 55))
            bodyColors.add(rgb2HSV(95, 60, 38))
            bodyColors.add(rgb2HSV(91, 56, 34))
            bodyColors.add(rgb2HSV(59, 36, 20))
            bodyColors.add(rgb2HSV(52, 28, 16))

            bodyColors.add(rgb2HSV(138, 184, 220))
            bodyColors.add(rgb2HSV(176, 200, 126))
            bodyColors.add(rgb2HSV(249, 225, 117))
            bodyColors.add(rgb2HSV(201, 104, 99))
            bodyColors.add(rgb2HSV(201, 99, 199))


            return bodyColors

        }

        fun getAvatarBodyColorData(context: Context): ArrayList<AvatarBodyColorModel> {

            val bidyColorData = ArrayList<AvatarBodyColorModel>()

            // Image numbers start at 1, so index 0 maps to face_color_1.png and the last of the 53
            // entries maps to face_color_53.png. Inserting or reordering colors above shifts every
            // later color-to-image pairing.
            createBodyLableHSV().forEachIndexed { index, floatArray ->

                val num = index + 1

                val model = AvatarBodyColorModel()
                model.colorHsvList = floatArray
                model.imageResource = RemoteResourceUtils.AVATAR_FACE_COLOR_BACKGROUND_URL + "face_color_$num.png"

                bidyColorData.add(model)

            }
            return bidyColorData
        }

        /**
         * Expects each channel in 0..255. Color.RGBToHSV writes hue in [0, 360) and saturation and
         * value in [0, 1] into the array it is given.
         */
        fun rgb2HSV(red: Int, green: Int, blue: Int): FloatArray {

            // A fresh array for each call keeps the returned entries from sharing storage.
            val h = floatArrayOf(0.0f, 0.0f, 0.0f)

            Color.RGBToHSV(red, green, blue, h)

            return h
        }
    }
}
