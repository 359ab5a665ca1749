package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * 枪状态（PileDetailModel.connectorStatus）；status 为 ConnectorStatusCodeEnum 的 code，errorCode 非空为故障
 */
data class ConnectorStatu(
    var status: String = "",
    var errorCode: String? = ""
) : Serializable
