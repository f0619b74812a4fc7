/*
 * Builds Player implementations. createPlayer always returns the EXOPlayer variant bound to the
 * application context, and the other two variants ignore the context.
 */
package com.ixdevex.uplive.live.player

import android.content.Context

object PlayerFactory {

    fun createPlayer(context: Context): Player {
        return createExoPlayer(context)
    }

    fun createExoPlayer(context: Context): Player {
        val applicationContext = context.applicationContext
        return EXOPlayer(applicationContext)
    }

    fun createAndroidPlayer(context: Context): Player {
        return AndroidPlayer()
    }

    fun createLivePlayer(context: Context): Player {
        return LivePlayer()
    }
}
