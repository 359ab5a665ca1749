/*
 * Holds a set of mutable, nullable values that mix text, numbers and untyped fields, each with a
 * default so an instance can be built with no arguments.
 */
package com.brimevan.zd.model

/**
 * Each field typed Any defaults to a new Any(), which equals only itself, so two instances built
 * with defaults are never equal under the generated equals.
 */
data class StatsBean(var actPayFee: String? = "0",
                     var chargeDay: String? = "",
                     var chargeMin: Any? = Any(),
                     var chargeMonth: String? = "",
                     var chargeTime: String? = "",
                     var chargeVal: Double? = 0.0,
                     var chargeYear: String? = "",
                     var chargelong: Int? = 0,
                     var count: Int? = 0,
                     var createdByName: String? = "",
                     var createdWhen: Any? = Any(),
                     var custCount: Any? = Any(),
                     var custPhone: String? = "",
                     var deductionElec: Any? = Any(),
                     var isDel: String? = "",
                     var lastModifiedByName: String? = "",
                     var lastModifiedWhen: Any? = Any(),
                     var noPayFee: Double? = 0.0,
                     var pileCount: Any? = Any(),
                     var servFee: Any? = Any(),
                     var tActFee: Any? = Any())
