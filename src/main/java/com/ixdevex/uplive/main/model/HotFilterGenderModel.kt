/*
 * Describes one gender filter option; equals and hashCode compare only gender, so two options that
 * differ just in label or icons count as equal in sets and lists.
 */
package com.ixdevex.uplive.main.model

class HotFilterGenderModel(
        var label: Int = 0,
        var gender: Int = 0,
        var defaultIcon:Int = 0,
        var selectIcon:Int = 0
) {
    override fun equals(other: Any?): Boolean {
        return (other is HotFilterGenderModel) && other.gender == gender
    }

    override fun hashCode(): Int {
        return gender
    }

    override fun toString(): String {
     return "gender $gender"
    }
}
