/*
 * The three definitions a resource can be offered in, matched by name.
 */
package com.weldemex.cloud.core.entity;

public enum ResourceDefinition {
    SD, HD, SHD
}
