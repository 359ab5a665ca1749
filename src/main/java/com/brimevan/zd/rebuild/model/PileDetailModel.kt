/*
 * Holds the full detail of one pile as mutable nested parts, each defaulting to an empty instance,
 * list, zero or empty string, so a no-argument construction yields a complete object.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every nested part is Serializable too; app
 * alone is nullable and starts as null.
 */
data class PileDetailModel(
    var baseInfo: BaseInfo = BaseInfo(),
    var binders: List<Binder> = listOf(),
    var bluetooth: Bluetooth = Bluetooth(),
    var businessBelong: String = "",
    var connectorStatus: List<ConnectorStatu> = listOf(),
    var id: Int = 0,
    var location: Location = Location(),
    var operator: Operator = Operator(),
    var permission: Permission = Permission(),
    var protocol: Protocol = Protocol(),
    var reserves: List<Reserve> = listOf(),
    var setting: Setting = Setting(),
    var sim: Sim = Sim(),
    var status: Status = Status(),
    var time: Int = 0,
    var type: Type = Type(),
    var warranty: Warranty = Warranty(),
    var app: App? = null
) : Serializable
