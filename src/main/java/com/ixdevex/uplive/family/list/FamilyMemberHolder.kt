package com.ixdevex.uplive.family.list

import com.ixdevex.uplive.family.model.FamilyMemberModel

class FamilyMemberHolder {

    private val adapter = FamilyMembersAdapter()

    /**
     * 设置申请List，按申请状态、结束时间、时间文案排序
     */
    fun setApplyList(list: List<FamilyMemberModel>?) {
        // Null clears the adapter. The sort is stable and returns a new list, so the caller's list
        // keeps its order.
        adapter.setList(list?.sortedWith(compareBy({ it.applyStatus }, { it.timeEnd }, { it.timeStr })))
    }

    inner class FamilyMembersAdapter {

        private val list = mutableListOf<FamilyMemberModel>()

        fun setList(newList: List<FamilyMemberModel>?) {
            list.clear()
            if (newList != null) {
                list.addAll(newList)
            }
        }

        /**
         * 刷新申请时间后重新排序
         */
        fun updateApplyTime() {
            // Re-sorts in place with the same keys as setApplyList.
            list.sortWith(compareBy({ it.applyStatus }, { it.timeEnd }, { it.timeStr }))
        }
    }
}
