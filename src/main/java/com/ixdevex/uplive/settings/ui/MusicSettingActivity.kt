/*
 * Shows two switches that mirror and edit the background and dynamic music preferences kept in
 * UserConfigs. Once the toolbar is set up, each switch is loaded from its stored value, and every
 * later toggle is saved at once with no confirm step.
 */
package com.ixdevex.uplive.settings.ui

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.UserConfigs

class MusicSettingActivity: BaseUpActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_setting)
        val toolBar = UpToolBar(findViewById( R.id.llToolBar), this)
        toolBar.setTitleTextRes(R.string.volume_setting)
        toolBar.initNavigation()
        val backgroundMusicSwitch : SwitchCompat = this.findViewById<SwitchCompat>(R.id.background_music)
        val dynamicSwitch :SwitchCompat = this.findViewById<SwitchCompat>(R.id.dynamic_music)
        // Checked states are assigned before listeners exist, so loading the stored values does
        // not write them back.
        backgroundMusicSwitch.isChecked = UserConfigs.isBackgroundMusicOn()
        dynamicSwitch.isChecked = UserConfigs.isDynamicMusicEnabled()
        backgroundMusicSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserConfigs.setBackgroundMusic(isChecked)
        }

        dynamicSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserConfigs.setDynamicMusic(isChecked)
        }
    }
}
