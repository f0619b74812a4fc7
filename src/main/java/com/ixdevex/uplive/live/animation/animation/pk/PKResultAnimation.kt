/*
 * Builds the PK result animation from a PKLevelChange when start runs. It adds an optional light
 * background, then a background, then one or two PKLevelComponents that carry the star counts
 * across the old and new levels. Any exception while building them is logged, and components
 * already registered stay in place.
 */
package com.ixdevex.uplive.live.animation.animation.pk

import android.content.Context

import com.ixdevex.uplive.live.model.json.PKLevelChange

import unnamed.AnimationController
import unnamed.Logger6

class PKResultAnimation(context: Context, val data: PKLevelChange) : AnimationController(context) {
    override fun start() {
        super.start()
        try {
            // The light background depends only on changeFlag being 0, so it also appears when the
            // level is unchanged.
            if (data.changeFlag == 0) {
                registerComponent(PKBgLightComponent(context))
            }
            registerComponent(PKBgComponent(context))

            // Levels are compared first, so changeFlag chooses the branch only when they differ,
            // and any nonzero flag then takes the last branch. Each component's last argument is
            // true only when the max star count it receives is negative.
            if (data.newLevel == data.oldLevel) {
                //没有升级
                registerComponent(
                        PKLevelComponent(
                                context,
                                data.oldLevelPic,
                                data.newMaxStar,
                                data.oldStar,
                                data.newStar,
                                0,
                                10000,
                                data.newMaxStar < 0
                        )
                )
            } else if (data.changeFlag == 0) {
                //升级
                registerComponent(
                        PKLevelComponent(
                                context,
                                data.oldLevelPic,
                                data.oldMaxStar,
                                data.oldStar,
                                data.oldMaxStar,
                                0,
                                1000,
                                data.oldMaxStar < 0
                        )
                )

                // The new level starts from 0 stars with the pair 1600, 10000, after the old
                // level's pair 0, 1000. For example, old 2 of max 3 and new 1 first fills 2 to 3,
                // then 0 to 1.
                registerComponent(
                        PKLevelComponent(
                                context,
                                data.newLevelPic,
                                data.newMaxStar,
                                0,
                                data.newStar,
                                1600,
                                10000,
                                data.newMaxStar < 0
                        )
                )


            } else {
                //降级
                registerComponent(
                        PKLevelComponent(
                                context,
                                data.oldLevelPic,
                                data.oldMaxStar,
                                data.oldStar,
                                0,
                                0,
                                1000,
                                data.oldMaxStar < 0
                        )
                )

                // After the old level drains to 0, the new level starts full at newMaxStar and
                // drops to newStar. For example, max 5 and newStar 4 goes from 5 to 4.
                registerComponent(
                        PKLevelComponent(
                                context,
                                data.newLevelPic,
                                data.newMaxStar,
                                data.newMaxStar,
                                data.newStar,
                                1600,
                                10000,
                                data.newMaxStar < 0
                        )
                )

            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

}
