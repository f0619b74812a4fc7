/*
 * Empty type with no fields or methods declared.
 */
package com.ixdevex.uplive.model.mall;

public class SendUserInfo {
}
