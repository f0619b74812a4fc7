/*
 * Activity that only hosts the fragment returned by NearbyFragment.newInstance().
 */
package com.ixdevex.uplive.main.nearby

import com.ixdevex.uplive.base.BaseSimpleActivity

class NearbyActivity : BaseSimpleActivity<NearbyFragment>() {

    override fun instantiateFragment(): NearbyFragment = NearbyFragment.newInstance()

}
