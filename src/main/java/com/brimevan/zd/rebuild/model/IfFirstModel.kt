/*
 * Carries a first-time flag, awarded points and scene label, all defaulted.
 */
package com.brimevan.zd.rebuild.model

data class IfFirstModel(var ifFirst:Boolean = false,
                        var point:Int = 0,
                        var scene:String = ""
) {
}
