/*
 * A result entity type with no fields of its own.
 */
package com.ixdevex.weixin;

import unnamed.BaseEntity;

public class WeixinResultEntity<T> implements BaseEntity<T> {

}
