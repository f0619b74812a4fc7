/*
 * Empty open base type that adapter item models can extend.
 */
package com.ixdevex.uplive.base.adapter

open class BaseViewBindingModel {
}
