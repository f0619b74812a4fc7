package com.ixdevex.uplive.family.model

// 修改家族成功更新列表
class FamilyUpdateEvent (val model: FamilyModel)
