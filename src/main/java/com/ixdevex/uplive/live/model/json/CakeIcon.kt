/*
 * Holds the image URLs and animation data for a cake icon, and picks the image to show for a given
 * round.
 */
package com.ixdevex.uplive.live.model.json

class CakeIcon {

    var roundNum: Int = 0
    var durationTime: Long = 0
    var notStartImage: String = ""
    var firstLevelImage: String = ""
    var secondLevelImage: String = ""
    var thirdLevelImage: String = ""
    var animation: String = ""
    var md5: String = ""


    /**
     * Rounds 1, 2 and 3 map to the three level images; any other value, such as 0 or 4, falls back
     * to notStartImage.
     */
    fun getCurCakeImageUrl(round:Int): String {
        return  when(round){
            1->{
                firstLevelImage
            }
            2->{
                secondLevelImage
            }
            3->{
                thirdLevelImage
            }
            else->{
                notStartImage
            }
        }
    }

    override fun toString(): String {
        return "{ roundNum: $roundNum ,durationTime: $durationTime ," +
                "notStartImage: $notStartImage ,firstLevelImage: $firstLevelImage ," +
                "secondLevelImage: $secondLevelImage ,thirdLevelImage: $thirdLevelImage ," +
                "animation: $animation ,md5: $md5 }"
    }
}
