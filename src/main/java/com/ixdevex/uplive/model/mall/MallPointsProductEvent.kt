/*
 * Pairs an Int type, defaulting to 0, with a nullable HashMap keyed by Int.
 */
package com.ixdevex.uplive.model.mall

class MallPointsProductEvent (var type: Int? = 0, var productMap: HashMap<Int, MallPointsProductList>? = null)
