/*
 * Mutable holder for a name, integer type, and start and end positions.
 */
package com.brimevan.zd.model

class EleItemData(
	var setName: String,
	var eleType: Int,
	var startPosition: Int,
	var endPosition: Int
)
