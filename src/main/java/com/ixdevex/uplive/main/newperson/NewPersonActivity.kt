/*
 * Hosts a NewPersonFragment for the intent's rank list type.
 */
package com.ixdevex.uplive.main.newperson

import com.ixdevex.uplive.base.BaseSimpleActivity

class NewPersonActivity : BaseSimpleActivity<NewPersonFragment>() {

    /**
     * Read lazily, once; falls back to 1002 when the key or the whole extras bundle is missing.
     */
    val rankListType: Int by lazy {
        intent.extras?.getInt("rank_list_key", 1002) ?: 1002
    }

    override fun instantiateFragment(): NewPersonFragment = NewPersonFragment.getInstance(rankListType)

}
