/*
 * Fetches the flavor config callback from the global holder on first access and reuses it
 * afterwards.
 */
package com.ixdevex.uplive.utils

import com.ixdevex.uplive.utils.callback.UtilsFlavorConfigsCallback
import unnamed.GlobalInstanceHolder

val utilsFlavorConfigs: UtilsFlavorConfigsCallback by lazy {
    GlobalInstanceHolder.getInstance().getUtilsFlavorConfigs()
}
