/*
 * Carries a user phone, a pile code and an EleItemDataNet list as mutable request properties.
 */
package com.brimevan.zd.model

class EleRequestData(userPhone: String, pileCode: String, pileValleyTimeEntityList: List<EleItemDataNet>) {
    var userPhone = ""

    var pileCode = ""

    var pileValleyTimeEntityList: List<EleItemDataNet>
    /**
     * Copies the constructor arguments over the empty-string defaults.
     */
    init {
        this.userPhone = userPhone
        this.pileCode = pileCode
        this.pileValleyTimeEntityList = pileValleyTimeEntityList
    }
}
