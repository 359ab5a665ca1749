package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * The app page a pile links to: linkType 1 opens appLink.
 */
data class App(
    var appLink: String? = "",
    var appTitle: String? = "",
    var linkType: Int = 0
) : Serializable
